/*
 * Holds the state of a minefield and reports every visible change to registered MyEventListener
 * objects; it never draws anything itself. StartGame builds a row-major list of Square objects,
 * announces each one as covered, and then places the mines. After that, LeftButtonDown and
 * RightButtonDown change squares and fire MyEvent objects for opened cells, numbers, flags, mines,
 * a loss or a win. The row and column counts, the list and the two counters are shared by these
 * methods, so StartGame must run before either button method.
 */
package bririLin;

import java.util.ArrayList;
import java.util.Random;

import javax.swing.event.EventListenerList;

public class BasicLogic
{
	/**
	 * Listeners are stored under the key MyEventListener.class, and fireMyEvent filters on that
	 * same key.
	 */
	protected EventListenerList listenerList = new EventListenerList(); 
	//<editor-fold defaultstate="collapsed" desc="Listener">
/**************************************************************************************************EVENTHENDLINGS*****************************************************************************************************************/

	public void addMyEventListener(MyEventListener listener) {
                listenerList.add(MyEventListener.class,listener);  
        }  
     
    public void removeMyEventListener(MyEventListener listener) {
                listenerList.remove(MyEventListener.class, listener);  
        }  
     
    public void fireMyEvent(MyEvent evt) {
               
                // The array alternates class and listener, so each registration takes two slots.
                // The loop steps by two and calls only the entries keyed by MyEventListener.class,
                // in array order.
                Object[] listeners = listenerList.getListenerList();  
             
                for (int i = 0; i < listeners.length; i += 2) {  
                        if (listeners[i] == MyEventListener.class) {  
                                ((MyEventListener)listeners[i + 1]).myEventOccurred(evt);  
                        }  
                }
        }       
//</editor-fold>
	
   private  ArrayList SquareArray=null;
   /**
    * row bounds the first index and coloumn bounds the second; GetSquare and IsInField both depend
    * on these values.
    */
   private int row;
   private int coloumn;
   private int minecount;
   /**
    * Starts equal to minecount and moves by one for each flag placed or removed. The current value
    * travels in Flag and UnFlag events.
    */
   private int flagcount;
   /**
    * Counts the safe squares that are still closed; the game is won when it reaches zero.
    */
   private int nominecount;    

   //<editor-fold defaultstate="collapsed" desc="SQUARE GET">
   protected   Square GetSquare(int i,int j)
    {	
    	// Row-major layout: with coloumn 16, square (2,3) is element 2*16+3 = 35. Callers that may
    	// pass a position outside the field check IsInField first.
    	return (Square)SquareArray.get(i*coloumn+j);
    }
 //</editor-fold>
   

   //<editor-fold defaultstate="collapsed" desc="START END">
/**************************************************************************************************START END*****************************************************************************************************************/
   
    public void StartGame(int row_, int coloumn_,int mines_)
    {
    	// Drops the previous board before the new sizes are stored.
    	EndGame();
        row=row_;coloumn=coloumn_;minecount=mines_;flagcount=minecount;
	// NewArray must come after the size assignments, because it sizes the list and computes the
	// safe count from them. Mining comes last because it needs every square to exist.
	NewArray();
	Mining();
    }


    private void EndGame()
    {
    	DeleteArray();
    }

   
    private void NewArray()
    {
    	// Example: a 10 by 10 board with 16 mines leaves 84 safe squares to open.
    	nominecount=row*coloumn-minecount;
      	SquareArray = new ArrayList(row*coloumn);
         for (int i = 0; i < row; i++)
         {
            for (int j = 0; j < coloumn; j++)
            {
                SquareArray.add(new Square());
                
                // Sends one EmptyUpper per square, in the same row-major order the list is filled,
                // so a listener receives the covered board square by square.
                fireMyEvent(new MyEvent  (this,MyEvent.EmptyUpper,i,j,-1));
            }
        }
    }


    private void DeleteArray()
    {
    	// Guards the first StartGame, when no list exists yet.
    	if (SquareArray!=null)
    	{
            SquareArray.clear();
            SquareArray=null;
                    }
    }
//</editor-fold>
   
//<editor-fold defaultstate="collapsed" desc="LOGICAL">
   /**************************************************************************************************LOGICAL FUNCTIONS***********************************************************************************************************/

   protected void Mining()
    {
    	int i, j, m=0;
    	Random r = new Random();
    	 // A square that already holds a mine is drawn again, so exactly minecount distinct
    	 // squares end up mined. minecount must not exceed row*coloumn, or this loop cannot
    	 // finish.
    	 while (m < minecount)
         {
             i = r.nextInt(row);
            j = r.nextInt(coloumn);
            if (!GetSquare(i,j).isMine())
            {
                 GetSquare(i,j).setMine(true);
                 m++;
            }
        }
    }


   
   public void RightButtonDown(int i, int j)
    {
     	Square sq=GetSquare(i, j);
    	// Unflagging fires EmptyUpper to redraw the cover, then UnFlag with the raised count.
    	if (sq.isFlag())
    	{
    		sq.setFlag(false);
    		flagcount++;
    		fireMyEvent  (new MyEvent  (this,MyEvent.EmptyUpper,i,j,-1));
    		fireMyEvent  (new MyEvent  (this,MyEvent.UnFlag,i,j,flagcount));    		
    	}
    	else
    	{
    		// Open squares cannot be flagged, so the press is ignored.
    		if (!GetSquare(i, j).isOpen())
    		{
    			sq.setFlag(true);
    			flagcount--;
    			fireMyEvent(new MyEvent(this,MyEvent.Flag,i,j,flagcount));
    		}
    	}
    }


   public void LeftButtonDown(int i, int j)
    {
   	    	 
    	Square sq=GetSquare(i, j);
    	
        // Flagged squares ignore left presses, so a flag keeps a mine from being clicked.
        if (sq.isFlag())
        {              
        }
        else
        {
            if (!sq.isMine())
            {
                // Pressing a square that is already open does nothing.
                if (!sq.isOpen())
                {                    
                    RecursiveOpening(i,j);
                    // The win test runs only after a safe opening; one press may have lowered the
                    // counter by many squares through the flood fill.
                    if (nominecount==0)
                    	 fireMyEvent  (new MyEvent  (this,MyEvent.Winner,i,j,-1));
                    
    }
            
            
            }
            else
            {
                // On a mine, every mine is revealed first and then the loss is announced.
                ShowAllMines();
                fireMyEvent(new MyEvent(this,MyEvent.Looser,i,j,-1));                
            }
    }
    }


    /**
     * Opens one square and counts it off nominecount. It then reports the square's neighbour-mine
     * count or, when that count is zero, reports an empty square and recurses into each closed,
     * unflagged, non-mine neighbour inside the field. A square is marked open before any recursion
     * and open squares are skipped, so each square is opened at most once. A flagged safe square
     * stays closed until it is unflagged and clicked, so no win is possible while one remains
     * flagged.
     */
    protected   void RecursiveOpening(int i, int j)
    {
        GetSquare(i,j).setOpen(true);
        nominecount--;
        int n = InspectionOfNeighbourhood(i,j);
        if (n == 0)
        {
        	fireMyEvent(new MyEvent(this,MyEvent.EmptyBack,i,j,-1));
        	// The k steps walk a ring around the start cell: up, then right, down, down, left, left,
        	// up, up, visiting all eight neighbours and ending at the up-left one.
        	for (int k = 0; k < 8; k++)
            {
        		// i and j are the parameters themselves, moved step by step. The recursive call
        		// gets copies, so the ring walk continues correctly after it returns.
        		if ((k == 0) || (k == 6) || (k == 7)) i--;
                if ((k == 2) || (k == 3)) i++;
                if (k == 1) j++;
                if ((k == 4) || (k == 5)) j--;
                if (IsInField(i,j))
                {
                    if ((!GetSquare(i,j).isMine()) && (!GetSquare(i,j).isFlag()) && (!GetSquare(i,j).isOpen()))
                    {
                        RecursiveOpening(i,j);
                    }
                }
            }
        }                
        else
        {
        	// Here n is 1 to 8 and serves directly as the event id One to Eight.
        	fireMyEvent(new MyEvent(this,n,i,j,0));
        }
    }

   protected   void ShowAllMines()
    {
        for (int i = 0; i < row; i++)
        {
            for (int j = 0; j < coloumn; j++)
            {
                if (GetSquare(i, j).isMine())
                {
                	fireMyEvent(new MyEvent(this,MyEvent.Bomb,i,j,-1));                    
                }
            }
        }       
    }


  /**
   * Follows the same eight-step ring as RecursiveOpening and sums TestOneNeighbour over it, so the
   * result is 0 to 8. For the corner (0,0), five of the eight positions lie outside the field and
   * add nothing.
   */
  protected  int InspectionOfNeighbourhood(int i, int j)
    {
        int c = 0;
        for (int k = 0; k < 8; k++)
        {
        	if ((k == 0) || (k == 6) || (k == 7)) i--;
            if ((k == 2) || (k == 3)) i++;
            if (k == 1) j++;
            if ((k == 4) || (k == 5)) j--;
            c += TestOneNeighbour(i,j);
        }
        return c;
    }


    /**
     * Returns 1 only for a mined square inside the field, so positions off the board count as
     * safe.
     */
    protected   int  TestOneNeighbour(int i,int j)
    {
        if (IsInField(i,j))
        {
        	
            if (GetSquare(i,j).isMine())
            		return 1;   
            
            
            else
            	return 0;
           
         }
        else
        	return 0;
            
    }


    /**
     * True only when 0 <= i < row and 0 <= j < coloumn.
     */
    protected   boolean IsInField(int i,int j)
    {    
    	if (((i >= 0) && (i < row)) && ((j >= 0) && (j < coloumn)))
    		return true;
        
        else
        	return false;
       
    }
//</editor-fold>

}
