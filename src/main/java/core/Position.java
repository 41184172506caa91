package core;

/**
 * A board cell (x,y); rows count from the bottom.
 */
public class Position {
    private int x, y;

    public Position(int x, int y){
        setPos(x, y);
    }

    public void setPos(int x, int y){
        this.x = x;
        this.y = y;
    }

    public int getX(){
        return x;
    }

    public int getY(){
        return y;
    }
}
