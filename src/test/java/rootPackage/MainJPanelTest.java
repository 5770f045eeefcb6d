/*
 * Drives the whole game panel as a user would, by sending synthetic mouse presses to the board
 * component and clicking the start button and the mode box. What is on screen is read back from
 * the class of each entry in the board's square list, and the face from the start button icon's
 * file name. The panel's logic is static and a game starts on construction, so the setup replaces
 * its random mines with a known layout. The tests expect to run without a display, where a
 * game-ending click throws HeadlessException when its dialog opens.
 */
package rootPackage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.Color;
import java.awt.HeadlessException;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.junit.Before;
import org.junit.Test;

import bririLin.Boards;
import norteMex.SquareBack;
import norteMex.SquareFlag;
import norteMex.SquareMine;
import norteMex.SquareNumber;
import norteMex.SquareUpper;

/** The jobs as a user reaches them: the board's mouse handler, the start button and the mode box. */
public class MainJPanelTest
{
    private MainJPanel main;
    private JPanel top;
    private JButton button;

    @Before
    public void start()
    {
        main = new MainJPanel();
        // The panel's first child is the top bar, and the start button is the first child of the
        // top bar.
        top = (JPanel) main.getComponent(0);
        button = (JButton) top.getComponent(0);
        // 16 mines, as on the newbie board: a wall at i=5 and six more at i=9, j=0..5.
        int[] ij = new int[32];
        for (int k = 0; k < 16; k++)
        {
            ij[2 * k] = k < 10 ? 5 : 9;
            ij[2 * k + 1] = k % 10;
        }
        // The layout is a full wall of mines at column i=5, plus column i=9 for j=0..5. This
        // leaves 84 safe squares.
        Boards.layMines(MainJPanel.logic, 10, 10, ij);
    }

    private void press(int i, int j, int modifiers, int button)
    {
        // Squares are 21 pixels apart, and the +10 offset lands inside the square. For example,
        // (4,0) is pressed at pixel (94,10). The index i is the x axis and j is the y axis.
        main.panel.dispatchEvent(new MouseEvent(main.panel, MouseEvent.MOUSE_PRESSED, 0, modifiers, i * 21 + 10, j * 21 + 10, 1, false, button));
    }

    private void left(int i, int j)
    {
        press(i, j, MouseEvent.BUTTON1_DOWN_MASK, MouseEvent.BUTTON1);
    }

    private void right(int i, int j)
    {
        press(i, j, MouseEvent.BUTTON3_DOWN_MASK, MouseEvent.BUTTON3);
    }

    /** A click that ends the game: its dialog can't open without a display. */
    private void leftEndingGame(int i, int j)
    {
        try
        {
            left(i, j);
            fail("no end of game");
        }
        catch (HeadlessException e)
        {
        }
    }

    private Class<?> cell(int i, int j)
    {
        // The list is stored by column, so (4,9) is at index 49.
        return main.panel.list.get(i * 10 + j).getClass();
    }

    private int count(Class<?> c)
    {
        int n = 0;
        for (Object o : main.panel.list)
            if (o.getClass() == c)
                n++;
        return n;
    }

    private void assertFace(String gif)
    {
        assertTrue(((ImageIcon) button.getIcon()).getDescription().endsWith("/res/images/" + gif));
    }

    @Test
    public void startShowsControlsAndCoveredBoard()
    {
        assertFace("ab.gif");
        assertEquals("New game", button.getToolTipText());
        assertEquals("Mode", ((JLabel) top.getComponent(1)).getText());
        JComboBox<?> modes = (JComboBox<?>) top.getComponent(2);
        assertEquals("Master", modes.getItemAt(2));
        assertEquals(100, count(SquareUpper.class));
    }

    @Test
    public void leftClickOpensNumberOrEmptyRegion()
    {
        // (4,0) borders the wall, so it opens as a number and does not spread, which leaves (0,4)
        // covered.
        left(4, 0);
        assertEquals(SquareNumber.class, cell(4, 0));
        assertEquals(SquareUpper.class, cell(0, 4));
        // Columns 0 to 3 have no mines nearby, so the region opens up to the numbered column 4 and
        // stops before the wall.
        left(0, 0);
        assertEquals(SquareBack.class, cell(3, 9));
        assertEquals(SquareNumber.class, cell(4, 9));
        assertEquals(SquareUpper.class, cell(6, 0));
    }

    @Test
    public void squaresArePaintedInsideTheirOutlines()
    {
        left(4, 0);
        BufferedImage image = new BufferedImage(211, 211, BufferedImage.TYPE_INT_RGB);
        main.panel.paint(image.getGraphics());
        // (1,1) is inside the covered square (0,0), and (85,1) is inside the opened square (4,0).
        // Pixel 21 and the corner (210,210) fall on outlines, so fills must not paint over the
        // outlines.
        assertEquals(Color.LIGHT_GRAY.getRGB(), image.getRGB(1, 1));
        assertEquals(Color.GRAY.getRGB(), image.getRGB(4 * 21 + 1, 1));
        assertEquals(Color.DARK_GRAY.getRGB(), image.getRGB(21, 10));
        assertEquals(Color.DARK_GRAY.getRGB(), image.getRGB(210, 210));
    }

    @Test
    public void rightClickOrCtrlClickTogglesFlag()
    {
        right(6, 0);
        assertEquals(SquareFlag.class, cell(6, 0));
        left(6, 0);
        // A plain left click on a flag is ignored. Ctrl with the left button acts as a right
        // click.
        assertEquals(SquareFlag.class, cell(6, 0));
        right(6, 0);
        assertEquals(SquareUpper.class, cell(6, 0));
        press(6, 0, MouseEvent.BUTTON1_DOWN_MASK | MouseEvent.CTRL_DOWN_MASK, MouseEvent.BUTTON1);
        assertEquals(SquareFlag.class, cell(6, 0));
        left(4, 0);
        right(4, 0);
        // A right click on an opened number changes nothing.
        assertEquals(SquareNumber.class, cell(4, 0));
    }

    @Test
    public void clickOnMineShowsAllMinesAndEndsGame()
    {
        leftEndingGame(5, 0);
        assertFace("ac.gif");
        // Losing shows all 16 mines. After that, further clicks no longer change the board.
        assertEquals(16, count(SquareMine.class));
        left(0, 0);
        assertEquals(SquareUpper.class, cell(0, 0));
    }

    @Test
    public void openingLastSafeSquareWins()
    {
        left(0, 0);
        assertFace("ab.gif");
        // From (7,9) the empty region spreads over columns 6 to 8 and over (9,6) to (9,9), which
        // opens the last safe squares. Winning leaves the mines covered and removes the board's
        // mouse listener.
        leftEndingGame(7, 9);
        assertFace("af.gif");
        assertEquals(16, count(SquareUpper.class));
        assertEquals(0, main.panel.getMouseListeners().length);
    }

    @Test
    public void startButtonStartsNewGame()
    {
        leftEndingGame(5, 0);
        button.doClick();
        assertFace("ab.gif");
        assertEquals(100, count(SquareUpper.class));
        assertEquals(16, Boards.countMines(MainJPanel.logic, 10, 10));
        // Starting again lays 16 new random mines and adds the mouse listener back exactly once.
        assertEquals(1, main.panel.getMouseListeners().length);
    }

    @Test
    public void modeBoxStartsBoardOfChosenSize()
    {
        JComboBox<?> modes = (JComboBox<?>) top.getComponent(2);
        // Index 2 ("Master") gives a 30 by 16 board with 90 mines. Index 1 gives 16 by 16 with 40
        // mines.
        modes.setSelectedIndex(2);
        assertEquals(480, main.panel.list.size());
        assertEquals(90, Boards.countMines(MainJPanel.logic, 30, 16));
        modes.setSelectedIndex(1);
        assertEquals(256, main.panel.list.size());
        assertEquals(40, Boards.countMines(MainJPanel.logic, 16, 16));
    }
}
