/*
 * Draws a covered cell. After the base drawing it fills the inside light gray from one pixel in,
 * leaving the top and left edge pixels to the base drawing.
 */
package norteMex;

import java.awt.Color;
import java.awt.Graphics;

public class SquareUpper extends SquareForDrawing {


    /** Creates a new instance of SquareUpper
     */
    public SquareUpper(int x_,int y_,int wh_)
    {
        super(x_,y_,wh_);
    }


    @Override
    public void Draw(Graphics g)
    {
       super.Draw( g);        
        g.setColor(Color.LIGHT_GRAY);
        g.fillRect(super.getX() +1, super.getY() + 1, super.getWH() - 1, super.getWH() - 1);
        
    }
    
}
