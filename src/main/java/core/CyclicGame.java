package core;

import java.util.HashMap;

/**
 * Tells when a game keeps coming back to the same position: a score recorded n times.
 */
public class CyclicGame {
    private int n;
    private HashMap<Double, Integer> scores = new HashMap<Double, Integer>();

    public CyclicGame(int n){
        this.n = n;
    }

    /**
     * A step >= 0 records the score; step -1 only asks.
     */
    public boolean checkCyclicGame(double score, int step){
        Integer count = scores.get(score);
        int c = (count == null) ? 0 : count;
        if (step >= 0){
            c++;
            scores.put(score, c);
        }
        return c >= n;
    }
}
