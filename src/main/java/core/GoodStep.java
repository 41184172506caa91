/*
 * Finds the lowest-scoring landing for a figure by searching the positions it can reach moving
 * left, right and down from near the top middle. With steps left, each landing is scored by
 * BadStep's worst next figure, making this the min side of a min-max search. play tries every
 * rotation of a group; play_zz searches the one figure from the first constructor.
 */
package core;

public class GoodStep {
    private Figure f;
    private double min;
    private int step;  // number steps in advance
    private boolean t[][];
    private GridGame g;
    public Position bestPosition;
    public int bestFigure;
    private int group;

    public GoodStep(GridGame gr, Figure f, int s){
        g = gr;
        min = Double.MAX_VALUE;
        step = s;
        this.f = f;
        // Visited marks; the group constructor leaves t unset until play calls deleteLocation.
        t = new boolean[g.getWidth()][gr.getHeight()];
        for (int i=0; i < g.getWidth(); i++)
            for (int j=0; j < g.getHeight(); j++)
                t[i][j] = false;
        bestPosition = new Position(0,0);
    }
    
    public GoodStep(GridGame gr, int group, int s){
        g = gr;
        min = Double.MAX_VALUE;
        step = s;
        this.group = group;        
        bestPosition = new Position(0,0);
    }

    public double play(){
        int groupFigures[] = GroupFigure.group(group);
        for (int j=0; j < groupFigures.length; j++){
            f = new Figure(groupFigures[j]);
            // min and bestPosition carry over between rotations, so the result covers the whole
            // group.
            deleteLocation(g);
            // On an empty 8 by 20 board the search starts at column 4, row 2.
            int h = Math.min(g.getMaxHeight()+2, g.getHeight()-2);
            recursive(g.getWidth()/2, h);
        }
        return min;
    }
    private void deleteLocation(GridGame gr){
        t = new boolean[gr.getWidth()][gr.getHeight()];
        for (int i=0; i < gr.getWidth(); i++)
            for (int j=0; j < gr.getHeight(); j++)
                t[i][j] = false;
    }
    public double play_zz(){
        int h = Math.min(g.getMaxHeight()+2, g.getHeight()-2);
        recursive(g.getWidth()/2, h);
      return min;
    }

    // Explores reachable positions; where the figure rests, scores the resulting board
    private void recursive(int x, int y){
        if ((x >=0) && (x < g.getWidth()) &&
           (y >= 0) && (y < g.getHeight()) && !t[x][y]){
            // Each cell is handled once per search.
            t[x][y] = true;
            if (f.canHold(g, x, y)){
              if (f.isFlying(g,x,y)){
                recursive(x-1,y);
                recursive(x+1,y);
                recursive(x,y-1);
              } else {
                f.setPos(x, y);
                GridGame newG = new GridGame(g, f);
                if  (!newG.end){
                    double m = 0.0;
                    if (step>0){
                        BadStep bs = new BadStep(newG,step-1);
                        m = bs.play();
                    }else m = newG.evaluate();
                    // >= lets a later equal score replace the earlier landing.
                    if (min >= m) {
                        min = m;
                        bestPosition.setPos(x,y);
                        bestFigure = f.getType();
                    }
                }
                // After a landing the search only moves sideways; it never moves up.
                recursive(x-1,y);
                recursive(x+1,y);
              }
            }
        }
    }
    public Position getBestPosition(){
        return bestPosition;
    }
}
