/*
 * Maps a group id 0 to 6 to the figure type ids that make up that group, covering types 0 to 18
 * once each: one type for group 0, two for groups 1 to 3, four for groups 4 to 6. Each call
 * returns a fresh array.
 */
package core;

public class GroupFigure {

    private static int[] g0(){
        // Holds the single type 0, the array's default value.
        int[] group = new int[1];
        return group;
    }

    private static int[] g1(){
        int[] group = new int[2];
        group[0] = 1;
        group[1] = 2;
        return group;
    }

    private static int[] g2(){
        int[] group = new int[2];
        group[0] = 3;
        group[1] = 4;
        return group;
    }

    private static int[] g3(){
        int[] group = new int[2];
        group[0] = 5;
        group[1] = 6;
        return group;
    }

    private static int[] g4(){
        int[] group = new int[4];
        group[0] = 7;
        group[1] = 8;
        group[2] = 9;
        group[3] = 10;
        return group;
    }

    private static int[] g5(){
        int[] group = new int[4];
        group[0] = 11;
        group[1] = 12;
        group[2] = 13;
        group[3] = 14;
        return group;
    }

    private static int[] g6(){
        int[] group = new int[4];
        group[0] = 15;
        group[1] = 16;
        group[2] = 17;
        group[3] = 18;
        return group;
    }

    public static int[] group(int g){
        switch (g){
            case 0: return g0();
            case 1: return g1();
            case 2: return g2();
            case 3: return g3();
            case 4: return g4();
            case 5: return g5();
            case 6: return g6();
        }
        // Any other id gives null; BadStep and GoodStep read its length directly, so such an id
        // throws there.
        return null;
    }


}
