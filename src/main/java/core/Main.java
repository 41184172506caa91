/*
 * Plays an 8 by 20 game with figure groups 4 and 5 at depth 3.
 */
package core;

public class Main {

    public static void main(String[] args) {
    int[] f = {4,5};    
    Game g = new Game(8,20,f);
    g.run(3);
 }    
}
