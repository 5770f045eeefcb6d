/*
 * An AWT canvas that keeps one drawable square per cell in a list and repaints by drawing the
 * whole list in order. Each Draw method converts a cell to pixel offsets in the shared X and Y
 * fields, builds the matching kind of square there and hands it to SendToBuffer, which stores it
 * in the cell's row-major slot. StartGame must run before any Draw call, because it creates the
 * list.
 */
package rootPackage;

import java.awt.Canvas;
import java.awt.Graphics;
import java.util.ArrayList;

import norteMex.SquareBack;
import norteMex.SquareFlag;
import norteMex.SquareForDrawing;
import norteMex.SquareMine;
import norteMex.SquareNumber;
import norteMex.SquareUpper;

public class GameField extends Canvas{
     ArrayList list;
   
   private int row,column,wh;
  /** Creates a new instance of GameField
    */
   public GameField(){   
   // wh is the cell size in pixels and matches the 21 that MainJPanel uses to turn mouse positions
   // into cells.
   wh=21;      
   }
   
   private int X=0,Y=0;

   public void StartGame(int row_,int coloumn_){
   EndGame();
   setSize(row_*wh+1,coloumn_*wh+1);
   row=row_;
   column=coloumn_;
   list = new ArrayList(row*column);
   repaint();
   }
   
   public void EndGame(){
     list=null;
     X=0;
     Y=0;     
     repaint();
        }
   
   public void paint(Graphics g){    
  for (int i=0;i<list.size();i++)        
  ((SquareForDrawing)list.get(i)).Draw(g);  
   }
   
   public void DrawFlag(int i,int j){
       // The second argument becomes the horizontal offset and the first becomes the vertical one.
       this.FromJIToXY(j,i);
       this.SendToBuffer(new SquareFlag(X,Y,wh));
       
   }
   
   public void DrawEmptyUpper(int i,int j){
       this.FromJIToXY(j,i);
       this.SendToBuffer(new SquareUpper(X,Y,wh));
   }
   
   public void DrawEmptyBack(int i,int j){
       this.FromJIToXY(j,i);
       this.SendToBuffer(new SquareBack(X,Y,wh));
   }
   
   public void DrawBomb(int i,int j){
       this.FromJIToXY(j,i);
       this.SendToBuffer(new SquareMine(X,Y,wh));
   }
   
   public void DrawNumber(int i,int j,int n){
       this.FromJIToXY(j,i);
       this.SendToBuffer(new SquareNumber(X,Y,wh,n));
   }
   
   // Fills the buffer in order on the first pass, then replaces cells by position.
   private  void SendToBuffer(SquareForDrawing sq){ 
       
       int i,j;       
       i=sq.getX()/wh;
       j=sq.getY()/wh;
       // Example: with column 16, X 42 and Y 63 give slot 2*16+3 = 35. Appending on the first pass
       // is correct only when cells arrive in slot order, as the covered board sent by
       // BasicLogic.NewArray does.
       i=i*column+j;
       if (list.size()<row*column) 
       list.add(sq); 
       else {       
           list.set(i, sq);           
       }
       repaint();
   }
   
   public void FromJIToXY(int x,int y){
   X=x*wh;
   Y=y*wh;
       }  
    
    
}
