package adv;

import javax.swing.JApplet;
import javax.swing.JPanel;

/**
 * Stand-in for the games site's ad panel, which is outside this code: a plain panel that shows no
 * ads.
 */
public class AdvPanel
{
    private JPanel panel = new JPanel();

    public AdvPanel(JApplet applet)
    {
    }

    public JPanel getPanel()
    {
        return panel;
    }
}
