package norteMex;

import java.awt.Color;
import java.awt.Graphics;

public class SquareNumber extends SquareBack{

    private int n;

    /** Creates a new instance of SquareNumber showing n, the count of mines around it
     */
    public SquareNumber(int x_,int y_,int wh_,int n_)
    {
        super(x_,y_,wh_);
        n=n_;
    }

    @Override
    public void Draw(Graphics g)
    {
        super.Draw( g);
        g.setColor(Color.BLACK);
        // The baseline sits 5 pixels above the bottom edge, and the digit starts a third of the
        // way in.
        g.drawString(Integer.toString(n), getX() + getWH() / 3, getY() + getWH() - 5);
    }

}
