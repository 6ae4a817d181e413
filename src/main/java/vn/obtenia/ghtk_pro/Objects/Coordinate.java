/*
 * Holds a position with an optional top offset or size; each public constructor sets only its own
 * fields and leaves the rest at 0, and the no-argument constructor is private.
 */
package vn.obtenia.ghtk_pro.Objects;

public class Coordinate {
    public float X = 0, Y = 0, Top = 0, Width = 0, Height = 0;

    private Coordinate(){

    }

    public Coordinate(float x, float y){
        this.X = x;
        this.Y = y;
    }

    public Coordinate(float x, float y, float top){
        this.X = x;
        this.Y = y;
        this.Top = top;
    }

    public Coordinate(float x, float y, float width, float height){
        this.X = x;
        this.Y = y;
        this.Width = width;
        this.Height = height;
    }
}
