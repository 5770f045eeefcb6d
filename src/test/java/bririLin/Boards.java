package bririLin;

/**
 * Test helper: sets the mines of the logic's current board through its protected GetSquare, since
 * the game places them at random.
 */
public class Boards
{
    /** Clears every mine of a row by coloumn board, then sets one at each (i, j) pair given. */
    public static void layMines(BasicLogic logic, int row, int coloumn, int... ij)
    {
        // StartGame has already placed random mines, so all of them are cleared first.
        for (int i = 0; i < row; i++)
            for (int j = 0; j < coloumn; j++)
                logic.GetSquare(i, j).setMine(false);
        // ij is a flat list of (i, j) pairs, so its length must be even.
        for (int k = 0; k < ij.length; k += 2)
            logic.GetSquare(ij[k], ij[k + 1]).setMine(true);
    }

    public static int countMines(BasicLogic logic, int row, int coloumn)
    {
        int c = 0;
        for (int i = 0; i < row; i++)
            for (int j = 0; j < coloumn; j++)
                if (logic.GetSquare(i, j).isMine())
                    c++;
        return c;
    }
}
