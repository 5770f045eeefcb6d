package bririLin;

/**
 * One square of the board: whether it holds a mine, carries a flag and is open.
 */
public class Square
{

    public boolean isMine()
	{
		return mine;
	}

    public void setMine(boolean mine)
	{
		this.mine = mine;
	}

    public boolean isFlag()
	{
		return flag;
	}

    public void setFlag(boolean flag)
	{
		this.flag = flag;
	}

    public boolean isOpen()
	{
		return open;
	}

    public void setOpen(boolean open)
	{
		this.open = open;
	}

    /**
     * All three start false, so a new square is closed, unflagged and holds no mine.
     */
    private boolean mine;
	private boolean flag;
	private boolean open;

}
