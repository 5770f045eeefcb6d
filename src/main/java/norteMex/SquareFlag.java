/*
 * Draws a flagged cell: first the light gray covered cell from SquareUpper, then a black pole and
 * a red triangular flag positioned from the corner and width of r.
 */
package norteMex;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;

public class SquareFlag extends SquareUpper{


    /** Creates a new instance of SquareFlag
     */
    public SquareFlag(int x_,int y_,int wh_)
    {
        super(x_,y_,wh_);
    }
      
    @Override
    public void Draw(Graphics g)
    {
        super.Draw( g);
        Point p1,p2,p3,p4;
        // Example: with r at (0,0) and 21 wide, the pole runs from (5,21) up to (5,0), and the
        // flag is the filled triangle (5,10), (5,0), (21,10).
        p1=new Point((int)(r.getX()+5),(int)(r.getY()+r.getWidth()));
        p2=new Point((int)(r.getX()+5),(int)(r.getY()+10));
        p3=new Point((int)(r.getX()+5),(int)(r.getY()));
        p4=new Point((int)(r.getX()+r.getWidth()),(int)(r.getY()+10));
        int[] f1=new int[3];
        f1[0]=(int)p2.getX();f1[1]=(int)p3.getX();f1[2]=(int)p4.getX();
        int[] f2=new int[3];
        f2[0]=(int)p2.getY();f2[1]=(int)p3.getY();f2[2]=(int)p4.getY();
        g.setColor(Color.BLACK);
        g.drawLine((int)p1.getX(),(int)p1.getY(),f1[0],f2[0]);
        g.drawLine(f1[0],f2[0],f1[1],f2[1]);
        g.drawLine(f1[1],f2[1],f1[2],f2[2]);
        g.setColor(Color.RED); 
        g.fillPolygon(f1,f2,3);        
    }
    
    
}
