/*
 * Carries one change from the game logic to its listeners: an id from the constants below, a
 * square position and a count. Because of the swap, getI returns the value passed as j and getJ
 * returns the value passed as i.
 */
package bririLin;

import java.util.EventObject;

public class MyEvent extends EventObject
{

    public int getId()
	{
		return id;
	}

    public int getI()
	{
		return i;
	}


    public int getFlagOrMineCount()
	{
		return flagOrMineCount;
	}


    public int getJ()
	{
		return j;
	}

    /**
     * Ids 1 to 8 equal the numbers they stand for, so a neighbour-mine count can be used as the id
     * directly.
     */
    public static final int Looser = 0, One = 1, Two = 2, Three = 3, Four = 4, Five = 5, Six = 6, Seven = 7, Eight = 8,
	        Bomb = 9, Flag = 10, UnFlag = 11, EmptyUpper = 12, EmptyBack = 13, Winner = 14;
	
    private int i;
	private int j;
	private int flagOrMineCount;
	private int id;
    
    /** Creates a new instance of MyEvent; the two coordinates are stored swapped. */
    public MyEvent(Object source, int myevent, int i, int j,int MineOrFlagCount)
    {
        super(source);
        id = myevent;
        this.i = j;
        this.j = i;
        flagOrMineCount = MineOrFlagCount;
    }    

}
