/*
 * Checks the board rules on 8-by-20 boards: where a figure fits, flies and comes to rest, how full
 * rows clear, the board score and cyclic detection. place returns the board built from g with one
 * figure set at (x,y), so placements chain.
 */
package core;

import static org.junit.Assert.*;

import org.junit.Test;

public class RulesTest {

    static GridGame place(GridGame g, int type, int x, int y){
        Figure f = new Figure(type);
        f.setPos(x, y);
        return new GridGame(g, f);
    }

    @Test
    public void figureHoldsFliesAndDrops(){
        GridGame g = new GridGame(8, 20);
        Figure lying = new Figure(2);
        // Lying straight at (5,10) fills row 9, columns 3-6; one row lower is still free, so it
        // flies.
        assertTrue(lying.isFlying(g, 5, 10));
        assertTrue(lying.canHold(g, 3, 1));
        assertFalse(lying.isFlying(g, 3, 1));
        assertFalse(lying.canHold(g, 2, 0));   // floor
        assertFalse(lying.canHold(g, 7, 5));   // right wall
        // Every column's lowest cell sits at offset -1 and every height is 0, so it rests at 0 + 1
        // = 1.
        assertEquals(1, lying.moveDown(g, 4));
        g.setValue(3, 0, true);
        // Column 3's height is set apart from its one cell, so the drop below uses 5 + 1 = 6.
        g.setHeightGame(3, 5);
        assertFalse(lying.canHold(g, 4, 1));
        assertEquals(6, lying.moveDown(g, 4));
        // T pointing down: its left cell, a row above its lowest, comes to rest on column 3
        assertEquals(5, new Figure(15).moveDown(g, 4));
    }

    @Test
    public void fullRowsAreCleared(){
        GridGame g = new GridGame(8, 20);
        g = place(g, 2, 2, 1);    // row 0, columns 0-3
        g = place(g, 9, 5, 1);    // row 0, columns 4-6, and (6,1)
        g = place(g, 2, 2, 2);    // row 1, columns 0-3
        g = place(g, 0, 5, 2);    // rows 1-2, columns 4-5
        g = place(g, 1, 7, 2);    // column 7, rows 0-3: rows 0 and 1 are full
        int[] heights = {0, 0, 0, 0, 1, 1, 0, 2};
        for (int x = 0; x < 8; x++){
            assertEquals("column " + x, heights[x], g.getHeightGame(x));
            assertEquals(x == 4 || x == 5 || x == 7, g.getValue(x, 0));
        }
        // After clearing, old row 2 (columns 4, 5, 7) is row 0 and old row 3 (column 7) is row 1.
        assertEquals(3, g.getHorizontal(0));
        assertEquals(1, g.getHorizontal(1));
        assertEquals(0, g.getHorizontal(2));
        assertTrue(g.getValue(7, 1));
        assertFalse(g.getValue(7, 2));
        assertFalse(g.end);
    }

    @Test
    public void evaluateWeighsTheBoard(){
        Game.hGG = 20;
        assertEquals(185, Game.evaluate(4, 10, 1, 0, 2), 0);
    }

    @Test
    public void cyclicOnceAScoreRepeatsNTimes(){
        CyclicGame c = new CyclicGame(3);
        // With n = 3, score 5 reaches a count of 3 only at step 3; step -1 reads the count without
        // adding.
        assertFalse(c.checkCyclicGame(5, 0));
        assertFalse(c.checkCyclicGame(7, 1));
        assertFalse(c.checkCyclicGame(5, 2));
        assertFalse(c.checkCyclicGame(5, -1));   // asks only
        assertFalse(c.checkCyclicGame(5, -1));
        assertTrue(c.checkCyclicGame(5, 3));
        assertTrue(c.checkCyclicGame(5, -1));
        assertFalse(c.checkCyclicGame(7, -1));
    }
}
