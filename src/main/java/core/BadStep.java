package core;

/**
 *
 * @todo Trieda musi hladat najhorsi ruch pre protihraca
 */

public class BadStep {
    private int step;  // number steps in advance
    private GridGame g;
    public Figure worstFigure;
    public Position insert;
    public double max;

    /**
     * max starts at -1 so the first group is taken. If no group is scanned, worstFigure and insert
     * stay null.
     */
    public BadStep(GridGame gr, int s){        
        max = -1;
        g = gr;
        step = s;
        worstFigure = null;
    }

    /**
     * Picks the figure index (0 .. pocFig-1) whose best reply scores highest.
     */
    public double play_zz(){        
        int n = Game.pocFig;
        for (int i = 0; i < n; i++){
            GoodStep gs = new GoodStep(g,new Figure(i),step);
            double p = gs.play_zz();
            // The strict comparison keeps the first index when scores are equal.
            if (p > max){
                max = p;
                worstFigure = new Figure(i);
                insert = gs.getBestPosition();
            }
        }
        return max;
    }

    /**
     * For each figure group takes the lowest score of its rotations,
     * then keeps the group with the highest such score.
     */
    public double play_z(){
        int n = Game.figures.length;
        for (int i=0; i < n; i++){
            int groupFigures[] = GroupFigure.group(Game.figures[i]);
            double min = Double.MAX_VALUE;
            int figure_id = 0;
            Position pom = null;
            for (int j=0; j < groupFigures.length; j++){
                GoodStep gs = new GoodStep(g,new Figure(groupFigures[j]),step);
                double p = gs.play_zz();
                // "<=" keeps the last rotation among equal minima. The ">=" below likewise prefers
                // the later group on ties.
                if(p <= min){
                    min = p;
                    figure_id = groupFigures[j];
                    pom = new Position(gs.bestPosition.getX(),gs.bestPosition.getY());
                }
            }
            if(min >= max){
                max = min;
                worstFigure = new Figure(figure_id);
                insert = pom;
            }
        }
        return max;
    }

    /**
     * Chooses the figure group whose best placement scores highest.
     */
    public double play(){
        // Each group's score is already GoodStep's minimum over its types and positions, so this
        // is a max-min choice. A group with no non-ending placement scores Double.MAX_VALUE. That
        // score wins here and stops Game.run.
        int n = Game.figures.length;
        double min = 0;
        for (int i=0; i < n; i++){
            int figure_id = 0;
            Position pom = null;
            GoodStep gs = new GoodStep(g,Game.figures[i],step);
            min = gs.play();
            figure_id = gs.bestFigure;
            pom = new Position(gs.bestPosition.getX(),gs.bestPosition.getY());
            if(min >= max){
                max = min;
                worstFigure = new Figure(figure_id);
                insert = pom;
            }
        }
        return max;
    }
}
