/*
 * Draws an opened, empty cell. After the base drawing it fills the inside gray from one pixel in,
 * so with wh 21 the fill is 20 by 20.
 */
package norteMex;

import java.awt.Color;
import java.awt.Graphics;

public class SquareBack extends SquareForDrawing{

    /** Creates a new instance of SquareBack
     */
    public SquareBack(int x_,int y_,int wh_)
    {
         super(x_,y_,wh_);
    }
  
    @Override
    public void Draw(Graphics g)
    {
        super.Draw( g);        
        g.setColor(Color.GRAY);
        g.fillRect(super.getX() +1, super.getY() + 1, super.getWH() - 1, super.getWH() - 1); 
    }
    
}
