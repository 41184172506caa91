package core;

/**
 * One of the 19 figure types (see GroupFigure): one rotation of a four-cell piece, its cells
 * set in a GridFigure at column offset x and row offset y, both -2..1, around the position.
 */
public class Figure {
    // x,y offsets of the four cells of each type; rows count upwards
    private static final int[][] cells = {
        {-1,-1,  0,-1, -1, 0,  0, 0},   // 0  square
        { 0,-2,  0,-1,  0, 0,  0, 1},   // 1  straight, standing
        {-2,-1, -1,-1,  0,-1,  1,-1},   // 2  straight, lying
        {-1,-1,  0,-1,  0, 0,  1, 0},   // 3  S
        { 0,-1,  0, 0, -1, 0, -1, 1},   // 4
        { 0,-1,  1,-1, -1, 0,  0, 0},   // 5  Z
        {-1,-1, -1, 0,  0, 0,  0, 1},   // 6
        {-1,-1, -1, 0,  0, 0,  1, 0},   // 7  L
        { 0,-1,  0, 0,  0, 1, -1, 1},   // 8
        {-1,-1,  0,-1,  1,-1,  1, 0},   // 9
        {-1,-1, -1, 0, -1, 1,  0,-1},   // 10
        {-1,-1,  0,-1,  1,-1, -1, 0},   // 11 J
        {-1,-1, -1, 0, -1, 1,  0, 1},   // 12
        { 1,-1, -1, 0,  0, 0,  1, 0},   // 13
        { 0,-1,  0, 0,  0, 1, -1,-1},   // 14
        { 0,-1, -1, 0,  0, 0,  1, 0},   // 15 T
        {-1,-1,  0,-1,  1,-1,  0, 0},   // 16
        { 0,-1,  0, 0,  0, 1, -1, 0},   // 17
        { 0,-1,  0, 0,  0, 1,  1, 0},   // 18
    };
    public int type;
    private Position pos;
    private GridFigure grFig;

    public Figure(int type){
        this.type = type;
        pos = new Position(0,0);
        grFig = new GridFigure();
        // lowest cell of each column; 2 marks a column without cells
        int[] low = {2, 2, 2, 2};
        for (int i=0; i < 8; i += 2){
            int x = cells[type][i];
            int y = cells[type][i+1];
            grFig.setValue(x, y, true);
            low[x+2] = Math.min(low[x+2], y);
        }
        grFig.setHeight(low[0], low[1], low[2], low[3]);
    }

    public int getType(){
        return type;
    }

    public void setPos(int x, int y){
        pos.setPos(x, y);
    }

    public Position getPos(){
        return pos;
    }

    public GridFigure getGrFig(){
        return grFig;
    }

    // every cell of the figure placed at (x,y) falls on an empty board cell
    public boolean canHold(GridGame g, int x, int y){
        for (int i=-2; i < 2; i++)
            for (int j=-2; j < 2; j++)
                if (grFig.getValue(i,j) && g.getValue(x+i, y+j))
                    return false;
        return true;
    }

    public boolean isFlying(GridGame g, int x, int y){
        return canHold(g, x, y-1);
    }

    // row at which the figure dropped straight down in column x comes to rest
    public int moveDown(GridGame g, int x){
        int y = Integer.MIN_VALUE;
        for (int i=-2; i < 2; i++)
            if (grFig.getHeight(i) < 2)
                y = Math.max(y, g.getHeightGame(x+i) - grFig.getHeight(i));
        return y;
    }
}
