/*
 * Applet entry point. init decides whether game results are reported, places a MainJPanel in the
 * centre with an AdvPanel below it, and starts the easiest game. MainJPanel calls sendStat at each
 * win or loss.
 */
package rootPackage;

import adv.AdvPanel;

import java.awt.BorderLayout;

import javax.swing.JApplet;
import javax.swing.JPopupMenu;

import stat.InfoSender;

public class MineSweeperApplet extends JApplet
{
  public static final String gameName = "minesweeper";
  /**
   * Stays true, so nothing is sent, unless init finds the applet was loaded from one of the two
   * hosts it checks.
   */
  public static boolean localRun = true; //статистика не отсылается

  public static void sendStat(String game, int status) {
            if (!localRun) {
                // A RuntimeException thrown while sending is dropped, so a failed report cannot
                // interrupt the end-of-game handling.
                try {
                    InfoSender.sendInfo(game, status);
                } catch (RuntimeException e) {
                }
            }
        }
  
    private MainJPanel panel; //главная часть игры
    
    
    @Override
    public void init() //инициализация аплета
    {       
          
        if (this.getCodeBase().getHost().equalsIgnoreCase("games.example")|| this.getCodeBase().getHost().equalsIgnoreCase("www.games.example"))
            MineSweeperApplet.localRun=false; //статистика отсылается
        
        // Heavyweight popups let the combo box list appear over the AWT canvas, which would
        // otherwise cover a lightweight popup.
        JPopupMenu.setDefaultLightWeightPopupEnabled(false);

        panel=new MainJPanel();
        panel.setVisible(true);
        getContentPane().add(panel,BorderLayout.CENTER);
        AdvPanel advPanel=new AdvPanel(this);
        getContentPane().add(advPanel.getPanel(),BorderLayout.SOUTH);

        panel.StartGame(0);
        
        
    }
    
   
    @Override
    public void start() 
    {
    }
    
}
