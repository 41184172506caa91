/*
 * Holds a figure's 4 by 4 shape with per-row and per-column values, all addressed by offsets -2 to
 * 1 from the figure's reference cell, so getValue(-2,-2) reads fig[0][0].
 */
package core;

public class GridFigure {
    private boolean fig[][] = new boolean [4][4];
    private int[] height;
    private int[] width;

    public GridFigure(){
        for (int i = 0; i < 4; i++)
            for (int j = 0; j < 4; j++)
                fig[i][j] = false;

        height = new int[4];
        width = new int[4];
    }

    public void setHeight(int a, int b, int c, int d){
        height[0] = a;
        height[1] = b;
        height[2] = c;
        height[3] = d;
    }

    /**
     * setHeight stores a..d at offsets -2..1 in that order.
     */
    public int getHeight(int x){
        return height[x+2];
    }

    public void setWidth(int a, int b, int c, int d){
        width[0] = a;
        width[1] = b;
        width[2] = c;
        width[3] = d;
    }

    public int getWidth(int y){
        return width[y+2];
    }

    public boolean getValue(int x, int y){
        return fig[x+2][y+2];
    }

    public void setValue(int x, int y, boolean v){
        fig[x+2][y+2] = v;
    }

}
