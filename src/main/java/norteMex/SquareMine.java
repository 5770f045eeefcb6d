package norteMex;

import java.awt.Color;
import java.awt.Graphics;

public class SquareMine extends SquareBack{

    /** Creates a new instance of SquareMine
     */
    public SquareMine(int x_,int y_,int wh_)
    {
        super(x_,y_,wh_);
    }

    @Override
    public void Draw(Graphics g)
    {
        // The opened background goes down first, so the ball is painted over it.
        super.Draw( g);
        g.setColor(Color.BLACK);
        // A black ball in the middle of the opened square.
        g.fillOval(getX() + 5, getY() + 5, getWH() - 9, getWH() - 9);
    }

}
