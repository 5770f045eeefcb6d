package norteMex;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;

public class SquareForDrawing {

    /**
     * Protected so the subclasses can reach it; its width doubles as its height.
     */
    protected Rectangle r;

    /** Creates a new instance of SquareForDrawing at pixel (x_, y_), wh_ pixels wide and high
     */
    public SquareForDrawing(int x_,int y_,int wh_)
    {
        // Both sides take wh_, so every square is drawn as a true square.
        r=new Rectangle(x_,y_,wh_,wh_);
    }

    public int getX()
    {
        return r.x;
    }

    public int getY()
    {
        return r.y;
    }

    public int getWH()
    {
        return r.width;
    }

    public void Draw(Graphics g)
    {
        g.setColor(Color.DARK_GRAY);
        // One-pixel outline from x to x+wh; the subclasses fill inside it.
        g.drawRect(getX(), getY(), getWH(), getWH());
    }

}
