/*
 * A Swing panel that joins the controls, the GameField canvas and a BasicLogic. The logic's
 * listener turns each MyEvent into a drawing call on the canvas. On a win or loss it instead
 * changes the button icon, stops mouse input, reports a statistic and shows a message box. A mouse
 * adapter converts presses into cell positions for the logic. StartGame, called from the
 * constructor, the button and the difficulty list, resets the canvas and the logic together.
 */
package rootPackage;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import bririLin.BasicLogic;
import bririLin.MyEvent;
import bririLin.MyEventListener;

public class MainJPanel extends JPanel {
/**
 * Labels and messages come from the res/strings bundle for the default locale; getString throws if
 * a key used here is missing.
 */
static ResourceBundle resourceBundle = ResourceBundle.getBundle("res/strings", Locale.getDefault());

   public GameField panel;
   /**
    * The field is static, so each MainJPanel constructed replaces the one shared instance.
    */
   public static BasicLogic logic;
   private JButton jButton1;
   private JComboBox jComboBox1;
   private JLabel jLabel1;
   private JPanel jPanel1;
   MouseAdapter myAdapter;
   int Ycoord=0;
   /**
    * Must equal GameField's cell size, or clicks map to the wrong cell.
    */
   int wh=21;
   int i=0,j=0;
   /** Creates new form MainJPanel */
   public MainJPanel() {
        // Must run first, because the listener and StartGame below use jButton1 and jComboBox1.
        initComponents();
         
        jPanel1.setVisible(true); 
        panel=new GameField();
        panel.setVisible(true);
        Ycoord=80;
        add(panel,BorderLayout.CENTER);  
        logic = new BasicLogic();     
        logic.addMyEventListener(new MyEventListener()  
        {
        @Override
                        public void myEventOccurred(MyEvent evt)  
                        {    
                           
                        	// Ids One to Eight all draw the number equal to the id.
                        	switch (evt.getId())
                        	{	
                        	case MyEvent.Looser:
                        		jButton1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/res/images/ac.gif")));
                        		// Removing the mouse listener freezes the board until StartGame
                        		// adds it back.
                        		DontListenMouse();
                    			// Status 1 reports a loss and 0 reports a win.
                    			MineSweeperApplet.sendStat(MineSweeperApplet.gameName,1);
                     			JOptionPane.showMessageDialog(null,resourceBundle.getString("failMessage"),resourceBundle.getString("gameOver"),JOptionPane.PLAIN_MESSAGE);
                        		break;
                    		case MyEvent.EmptyUpper:
                    			panel.DrawEmptyUpper(evt.getI(), evt.getJ());
                    			break;
	        					// UnFlag redraws a covered square; BasicLogic has already sent
	        					// EmptyUpper for the same square.
	        					case MyEvent.UnFlag:
	        						panel.DrawEmptyUpper(evt.getI(), evt.getJ());
	        						break;
                    		case MyEvent.EmptyBack:
        						panel.DrawEmptyBack(evt.getI(), evt.getJ()); //нарисовать пустую клетку
        						break;
                        case MyEvent.Bomb: 
                        		panel.DrawBomb(evt.getI(), evt.getJ()); 
                        		//нарисовать бомбу
                        		break;
	        					case MyEvent.One:
	        						panel.DrawNumber(evt.getI(), evt.getJ(), evt.getId()); //нарисовать число
	        						break;
	        					case MyEvent.Two:
	        						panel.DrawNumber(evt.getI(), evt.getJ(), evt.getId()); //нарисовать число
	        						break;
	        					case MyEvent.Three:
	        						panel.DrawNumber(evt.getI(), evt.getJ(), evt.getId()); //нарисовать число
	        						break;
	        					case MyEvent.Four:
	        						panel.DrawNumber(evt.getI(), evt.getJ(), evt.getId()); //нарисовать число
	        						break;
	        					case MyEvent.Five:
	        						panel.DrawNumber(evt.getI(), evt.getJ(), evt.getId()); //нарисовать число
	        						break;
	        					case MyEvent.Six:
	        						panel.DrawNumber(evt.getI(), evt.getJ(), evt.getId()); //нарисовать число
	        						break;
	        					case MyEvent.Seven:
	        						panel.DrawNumber(evt.getI(), evt.getJ(), evt.getId()); //нарисовать число
	        						break;
	        					case MyEvent.Eight:
	        						panel.DrawNumber(evt.getI(), evt.getJ(), evt.getId()); //нарисовать число
	        						break;
	        						case MyEvent.Flag:
	        							panel.DrawFlag(evt.getI(), evt.getJ());
	        							break;
	        							case MyEvent.Winner:
	        								jButton1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/res/images/af.gif")));
	        								DontListenMouse();
	                            			MineSweeperApplet.sendStat(MineSweeperApplet.gameName,0);
	                         				JOptionPane.showMessageDialog(null,resourceBundle.getString("successMessage"),resourceBundle.getString("gameOver"),JOptionPane.PLAIN_MESSAGE);
	        								break;							
                            }
                            }  
        });

          
myAdapter=new MouseAdapter(){
         @Override
        public void mousePressed  (MouseEvent e){
        	// Converts pixels to a cell by integer division: a press at (50,100) gives i 2 and j
        	// 4. i follows the horizontal axis, which BasicLogic treats as its first index.
        	i=e.getX()/wh;        		
            j=e.getY()/wh;         

        	if ((e.getModifiersEx()&MouseEvent.BUTTON1_DOWN_MASK)!=0)
        	{
        	// Ctrl with the left button is handled like a right press, so it flags or unflags
        	// instead of opening.
        	if ((e.getModifiersEx()&MouseEvent.CTRL_DOWN_MASK)!=0)
	 			{
                logic.RightButtonDown(i, j);
	 		}
		else		
		{	
		logic.LeftButtonDown(i, j);
		}
        	}
		// right button alone, without any modifier keys
		if ((e.getModifiersEx()|MouseEvent.BUTTON3_DOWN_MASK)==MouseEvent.BUTTON3_DOWN_MASK)
				logic.RightButtonDown(i, j);
     
           
        }
    };
           
    jComboBox1.addActionListener (new ActionListener () {
      public void actionPerformed(ActionEvent e) {
        JComboBox cb = (JComboBox)e.getSource();
        // Changing the difficulty starts a new game immediately.
        StartGame(cb.getSelectedIndex());
      }
    });
	  
	    StartGame(0); 
   setVisible(true);        
  

}
   public void ListenMouse(){
	   panel.addMouseListener(myAdapter);
   }
   
   public void DontListenMouse(){
	   panel.removeMouseListener(myAdapter);
   }
   
   /**
    * Index 0 gives a 10 by 10 board with 16 mines, 1 gives 16 by 16 with 40, and 2 gives 30 cells
    * across and 16 down with 90. Any other index only resets the icon and the mouse listener.
    */
   public void StartGame(int a)
   {
	   
	   jButton1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/res/images/ab.gif")));
	   // Removing before adding keeps exactly one registration of myAdapter, so a restart does not
	   // make each press count twice.
	   DontListenMouse();
	   ListenMouse();
	   switch(a)
	   {
	   case 0: 
	      // The canvas must start before the logic, because logic.StartGame immediately sends an
	      // EmptyUpper event for every square into the canvas list.
	      panel.StartGame(10,10);
	      panel.setSize(10*wh+1,10*wh+1);	      
	      logic.StartGame(10,10,16);
	      break;
	   
	   case 1: 
	      panel.StartGame(16,16);
	      panel.setSize(16*wh+1,16*wh+1);	      
	      logic.StartGame(16,16,40);
	      break;
	   
	   case 2: 
	      panel.StartGame(30,16);
	      panel.setSize(30*wh+1,16*wh+1);	      
	      logic.StartGame(30,16,90);
	      break;

	   }
   }
   /**
    * This method is called from within the constructor to
    * initialize the form.
    */
   // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
   private void initComponents() {

      jPanel1 = new JPanel();
      jButton1 = new JButton();
      jLabel1 = new JLabel();
      jComboBox1 = new JComboBox<>();

      setLayout(new BorderLayout());

      jButton1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/res/images/ab.gif")));
      jButton1.setToolTipText(resourceBundle.getString("start"));
      jButton1.setFocusable(false);
      jButton1.setHorizontalTextPosition(SwingConstants.CENTER);
      jButton1.setVerticalTextPosition(SwingConstants.BOTTOM);
      jButton1.addActionListener(new ActionListener() {
         @Override
         public void actionPerformed(ActionEvent evt) {
            jButton1ActionPerformed(evt);
         }
      });

      jPanel1.add(jButton1);

      jLabel1.setText(resourceBundle.getString("mode"));
      jLabel1.setToolTipText(resourceBundle.getString("mode"));
      jPanel1.add(jLabel1);

      // The order of these items defines the indices that StartGame switches on.
      jComboBox1.setModel(new DefaultComboBoxModel<>(new String[] { resourceBundle.getString("newbie"), resourceBundle.getString("amateur"), resourceBundle.getString("master") }));
      jPanel1.add(jComboBox1);

      add(jPanel1, BorderLayout.NORTH);
   }// </editor-fold>//GEN-END:initComponents

   private void jButton1ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
     // Restarts with the difficulty currently selected.
     StartGame(jComboBox1.getSelectedIndex());
   }//GEN-LAST:event_jButton1ActionPerformed

}
