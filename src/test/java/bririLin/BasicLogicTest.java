/*
 * Tests the board logic without a screen by recording every MyEvent it fires and comparing the
 * sequence of event ids with the expected one. Each test starts a game and then uses
 * Boards.layMines to replace the random mines with a fixed layout, so every expected count can be
 * worked out by hand. The tests cover neighbour counts at edges, opening an empty region, flags,
 * winning and restarting.
 */
package bririLin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

public class BasicLogicTest
{
    /**
     * JUnit 4 creates a new instance for each test method, so each test gets its own logic and its
     * own event list.
     */
    private BasicLogic logic = new BasicLogic();
    private List<MyEvent> events = new ArrayList<>();

    @Before
    public void listen()
    {
        logic.addMyEventListener(events::add);
    }

    private List<Integer> ids()
    {
        List<Integer> ids = new ArrayList<>();
        for (MyEvent e : events)
            ids.add(e.getId());
        return ids;
    }

    /** A board of one line, 7 squares long, with its only mine at (3,0). */
    private void lineWithMineAtThree()
    {
        // The seven squares read 0 1 2 M 4 5 6. Events are cleared after the layout is set, so
        // only the clicks that follow are counted.
        logic.StartGame(7, 1, 1);
        Boards.layMines(logic, 7, 1, 3, 0);
        events.clear();
    }

    @Test
    public void neighbourCountAtEdgeAndInside()
    {
        logic.StartGame(3, 3, 8);
        // All eight squares around (1,1) are mined. The edge square (0,1) has five neighbours,
        // four of them mined. The corner square (2,2) has three neighbours, of which (1,2) and
        // (2,1) are mines.
        Boards.layMines(logic, 3, 3, 0, 0, 0, 1, 0, 2, 1, 0, 1, 2, 2, 0, 2, 1, 2, 2);
        assertEquals(8, logic.InspectionOfNeighbourhood(1, 1));
        assertEquals(4, logic.InspectionOfNeighbourhood(0, 1));
        assertEquals(2, logic.InspectionOfNeighbourhood(2, 2));

        // (0,3) is off the board, though stored right before (1,0).
        Boards.layMines(logic, 3, 3, 1, 0);
        // A count of 1 here would mean the neighbour with j=3 had wrapped into the next row.
        assertEquals(0, logic.InspectionOfNeighbourhood(0, 2));
    }

    @Test
    public void emptySquareOpensItsRegionAndStopsAtTheNumberedEdge()
    {
        lineWithMineAtThree();
        logic.LeftButtonDown(0, 0);
        // (0,0) and (1,0) have no mine around them, so opening spreads to (2,0), which borders the
        // mine. It opens as One, and opening stops there.
        assertEquals(Arrays.asList(MyEvent.EmptyBack, MyEvent.EmptyBack, MyEvent.One), ids());
        assertEquals(2, events.get(2).getJ());
        assertFalse(logic.GetSquare(3, 0).isOpen());
        assertFalse(logic.GetSquare(4, 0).isOpen());
    }

    @Test
    public void flagsOnlyOnClosedSquaresAndFlaggedSquaresStayClosed()
    {
        lineWithMineAtThree();
        logic.LeftButtonDown(6, 0);
        events.clear();
        // Opening (6,0) also opened (5,0) and (4,0), so a right click on the open square (5,0)
        // must fire nothing.
        logic.RightButtonDown(5, 0);
        assertTrue(events.isEmpty());

        logic.RightButtonDown(1, 0);
        logic.LeftButtonDown(1, 0);
        logic.LeftButtonDown(0, 0);
        // The left click on the flagged square is ignored, and opening (0,0) does not spread
        // through the flag. The remaining-count drops from 1 mine to 0.
        assertEquals(Arrays.asList(MyEvent.Flag, MyEvent.EmptyBack), ids());
        assertEquals(0, events.get(0).getFlagOrMineCount());
        assertFalse(logic.GetSquare(1, 0).isOpen());
        assertFalse(logic.GetSquare(2, 0).isOpen());

        events.clear();
        logic.RightButtonDown(1, 0);
        assertEquals(Arrays.asList(MyEvent.EmptyUpper, MyEvent.UnFlag), ids());
        assertEquals(1, events.get(1).getFlagOrMineCount());
    }

    @Test
    public void winComesOnlyWhenTheLastSafeSquareOpens()
    {
        lineWithMineAtThree();
        logic.LeftButtonDown(0, 0);
        logic.LeftButtonDown(2, 0);
        // Repeated clicks on an already open square must not bring the win forward.
        logic.LeftButtonDown(2, 0);
        logic.LeftButtonDown(2, 0);
        assertFalse(ids().contains(MyEvent.Winner));
        // This opens (6,0), (5,0) and (4,0). Together with 0 to 2, all six safe squares are then
        // open.
        logic.LeftButtonDown(6, 0);
        assertEquals(Integer.valueOf(MyEvent.Winner), ids().get(ids().size() - 1));
    }

    @Test
    public void restartLeavesNothingOfTheOldBoard()
    {
        lineWithMineAtThree();
        logic.LeftButtonDown(0, 0);
        logic.RightButtonDown(6, 0);
        // The new 3 by 3 board with 2 mines must drop the open squares and the flag from the old
        // game.
        logic.StartGame(3, 3, 2);
        assertEquals(2, Boards.countMines(logic, 3, 3));
        for (int i = 0; i < 3; i++)
            for (int j = 0; j < 3; j++)
                assertFalse(logic.GetSquare(i, j).isOpen() || logic.GetSquare(i, j).isFlag());
        events.clear();
        logic.RightButtonDown(0, 0);
        // The counter starts again from the new game's 2 mines: 2 − 1 flag = 1.
        assertEquals(1, events.get(0).getFlagOrMineCount());
    }
}
