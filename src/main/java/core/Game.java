/*
 * Runs an adversarial Tetris game: BadStep picks, among the groups in figures, the one whose best
 * placement found by GoodStep scores highest, and that figure is dropped at GoodStep's position to
 * build the next GridGame. Lower scores mean better boards. The static weights and hGG are shared
 * by every board's evaluate call; hGG is set only by the constructor, so a Game must exist before
 * boards are scored.
 */
package core;

/**
 *
 * Main board tetris game class
 */

public class Game {
    private GridGame grGame;
    public static double p1 = 30;
    public static double p2 = 20;
    public static double p3 = 30;
    public static double p4 = 25;
    public static double p5 = 12.5;
    /**
     * Static, so the most recently built Game sets it for all boards.
     */
    public static double hGG;
    public static int pocFig = 19;  // figure types 0..18, scanned by BadStep.play_zz
    /**
     * Group ids handed to GroupFigure.group by BadStep.play; the constructor replaces them when f
     * is not null.
     */
    public static int[] figures = {  2,  3};

    public Game(int w, int h, int[] f){
        grGame = new GridGame(w,h);
        hGG = h;
        AppletGame.printArea("Prazdna hra: "+grGame.evaluate()+"\n");
        System.out.println("Prazdna hra: "+grGame.evaluate());
        if (f != null){
            figures = f;
        }
    }

    /**
     * Depth h gives BadStep h-1 remaining steps, so run(3) alternates three opponent choices with
     * placements before evaluate scores a board.
     */
    public void run(int h){
        GridGame playGame = grGame;
        BadStep bs = new BadStep(playGame,h-1);
        bs.play();
        int n = 0;
        CyclicGame check = new CyclicGame(10);
        try{
        // Stops when the board has ended, when some group had no placement that keeps the game
        // going (GoodStep then returns Double.MAX_VALUE, which BadStep keeps as max), or when
        // CyclicGame reports a repeat.
        for (; (!playGame.end) && ((bs.max < Double.MAX_VALUE)&&(!check.checkCyclicGame(bs.max,n))); n++ ){
            AppletGame.printArea("Evaluation: "+bs.max+"\n");
            AppletGame.printArea("typ: "+bs.worstFigure.type+"\n");
            AppletGame.printArea("Position: "+bs.insert.getX()+"-"+bs.insert.getY()+"\n");
            AppletGame.printArea("Step: "+n+"\n");
            System.out.println("Evaluation: "+bs.max);
            System.out.println("typ: "+bs.worstFigure.type);
            System.out.println("Position: "+bs.insert.getX()+"-"+bs.insert.getY());
            System.out.println("Step: "+n);
            Figure f = new Figure(bs.worstFigure.type);
            f.setPos(bs.insert.getX(),bs.insert.getY());
            // The previous board is copied, not modified.
            playGame  = new GridGame(playGame, f);
            AppletGame.printArea("Evaluation play game: "+playGame.evaluate()+"\n");
            System.out.println("Evaluation play game: "+playGame.evaluate());
            playGame.print();
            bs = new BadStep(playGame,h-1);
            bs.play();
        }
        if(check.checkCyclicGame(bs.max,-1)){
            AppletGame.printArea("The GAME is cyclic\n");
            System.out.println("The GAME is cyclic");
        }
        else {
            AppletGame.printArea("END GAME after "+n+" steps"+"\n");
            System.out.println("END GAME after "+n+" steps");
        }
       }
       catch(Exception e){
       e.printStackTrace();
       }
    }

    /*
    * Weighted score of a board: maximum height, average height relative to
    * the board height, and the counts of big, medium and small holes.
    */
    public static double evaluate(int max, int avg, int big, int med, int small){
        // avg receives the sum of column heights. Example with hGG 20: max 3, avg 10, one big
        // hole, two small: 30*3 + 20*10/20 + 30*1 + 12.5*2 = 155.
        return p1*max+p2*avg/hGG+p3*big+p4*med+p5*small;
    }

    public void test3(){
        GridGame playGame = grGame;
        Figure f = new Figure(14);
        f.setPos(8,1);
        playGame  = new GridGame(playGame, f);
        playGame.print();
        AppletGame.printArea("Evaluation play game: "+playGame.evaluate());
    }

    /**
     * Four rounds at depth 2, without checking for the end of the game.
     */
    public void test2(){
        GridGame playGame = grGame;

        for (int i=0; i < 4; i++) {

        playGame.print();
        BadStep bs = new BadStep(playGame,2);
        bs.play();
        AppletGame.printArea("typ: "+bs.worstFigure.type);
        AppletGame.printArea("Position: "+bs.insert.getX()+"-"+bs.insert.getY());
        AppletGame.printArea("Evaluation: "+bs.max);
        Figure f = new Figure(bs.worstFigure.type);
            f.setPos(bs.insert.getX(),bs.insert.getY());
            playGame  = new GridGame(playGame, f);
        }
    }

    /**
     * The first four labels print the expected answer beside the result; moveDown runs on the
     * empty board and again after cell (3,0) is filled and column 3 raised to height 5.
     */
    public void test1(){
        Figure fig1 = new Figure(2);
        AppletGame.printArea("Lieta? true: "+fig1.isFlying(grGame, 5, 10));
        AppletGame.printArea("Moze? true: "+fig1.canHold(grGame, 3, 1));
        AppletGame.printArea("Lieta? false: "+fig1.isFlying(grGame, 3, 1));
        AppletGame.printArea("Moze? false: "+fig1.canHold(grGame, 2, 0));
        AppletGame.printArea("spadne do: "+fig1.moveDown(grGame, 4));
        grGame.setValue(3, 0, true);
        grGame.setHeightGame(3,5);
        AppletGame.printArea("spadne do: "+fig1.moveDown(grGame, 4));
    }
    /**
     * Same loop as run without the cycle check or exception handler.
     */
    public void test3(int h){
        GridGame playGame = grGame;
        BadStep bs = new BadStep(playGame,h-1);
        bs.play();
        int n =0;
        while ((!playGame.end) && (bs.max < Double.MAX_VALUE)  ){
        AppletGame.printArea("Evaluation: "+bs.max+"\n");
        AppletGame.printArea("typ: "+bs.worstFigure.type+"\n");
        AppletGame.printArea("Position: "+bs.insert.getX()+"-"+bs.insert.getY()+"\n");
        System.out.println("Evaluation: "+bs.max);
        System.out.println("typ: "+bs.worstFigure.type);
        System.out.println("Position: "+bs.insert.getX()+"-"+bs.insert.getY());
        Figure f = new Figure(bs.worstFigure.type);
        f.setPos(bs.insert.getX(),bs.insert.getY());
        playGame  = new GridGame(playGame, f);
        playGame.print();
        bs = new BadStep(playGame,h-1);
        bs.play();
        n++;
        }
        AppletGame.printArea("END GAME after "+n+" steps"+"\n");
        System.out.println("END GAME after "+n+" steps");
    }
}
