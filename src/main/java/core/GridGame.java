/*
 * Models a Tetris board whose playing cells are ringed by filled border cells, so neighbour checks
 * at the edges need no bounds tests. The second constructor derives a board from a copy of
 * another, stamps a placed figure, clears full rows and sets end, keeping per-row counts and
 * column heights in step with the cells for evaluate and the search.
 */
package core;

import java.util.ArrayList;
import java.util.Vector;

public class GridGame {
    /**
     * Rows bottom to top: three filled border rows, then height playing rows plus one spare row,
     * each with two filled cells on either side of width playing cells.
     */
    private ArrayList<Vector<Boolean>> newGrid;
  /**
   * Filled-cell count per playing row; a row is full when its count reaches width.
   */
  private ArrayList<Integer> horizontal;
  private int width, height;
  // vyska tvorena figurkami
  // pre rýchlu kontrolu úspešného pádu jednotlivých typov
  private int[] heightGame;
  /**
   * True once any playing column is taller than height-5.
   */
  public boolean end;

  // empty board surrounded by a filled border
  public GridGame(int w, int h){
      width = w;
      height = h;
      end = false;
      // From here w and h include the borders; border columns get height h, above any playing
      // column.
      w = w + 4;
      h = h + 4;
      newGrid = new ArrayList<Vector<Boolean>> (h);
      for (int i=0; i < 3; i++) {
          Vector<Boolean> b = new Vector<Boolean>(w);
          
          // buffer init
          for (int j=0; j < w; j++){
              b.add(true);
          }
          
          newGrid.add(b);
      }
      for (int i=3; i < h; i++) {
          Vector<Boolean> b = new Vector<Boolean>(w);
          // buffer init
          for (int j=0; j < 2; j++){
              b.add(true);
          }
          // real Tetris grid init
          for (int j=2; j < w-2; j++){
              b.add(false);
          }
          // buffer init
          for (int j=w-2; j < w; j++){
              b.add(true);
          }          
              newGrid.add(b);
      }
      horizontal = new ArrayList<Integer>(height);
      for (int i=0; i < height; i++) {
          horizontal.add(0);
      }
      heightGame = new int[w];
      for (int i=0; i < w; i++) {
          heightGame[i] = 0;
      }
      for (int i=0; i < 2; i++) {
          heightGame[i] = h;
      }
      for (int i=w-2; i < w; i++) {
          heightGame[i] = h;
      }
  }

  /**
   * Rows and counts are copied, so g is left as it was.
   */
  public GridGame(GridGame g, Figure f){
      int w = 4 + g.getWidth();      
      setWidth(g.getWidth());
      setHeight(g.getHeight());
      ArrayList<Vector<Boolean>> oldGrid = g.getNewGrid();
      newGrid = new ArrayList<Vector<Boolean>> (oldGrid.size());
      for (int i=0; i < oldGrid.size(); i++){
          newGrid.add((Vector<Boolean>)oldGrid.get(i).clone());
      }
      horizontal = (ArrayList<Integer>)g.getHorizontal().clone();
      heightGame = new int[w];
      for (int i=0; i < w; i++){
          heightGame[i] = g.getHeightGame(i-2);
      }
      int x = f.getPos().getX();
      int y = f.getPos().getY();
      GridFigure gf = f.getGrFig();
      // Figure cells at offsets -2..1 around its position are filled, counted in their rows and
      // raise their columns to the cell's row plus one.
      for (int i=-2; i < 2; i++){
          for (int j=-2; j < 2; j++){
            if (gf.getValue(i,j) ){
                setValue(x+i,y+j,gf.getValue(i,j));
                setHorizontal(y+j, getHorizontal(y+j)+1);
                setHeightGame(x+i,y+j+1);
            }
          }
      }      
      // Rows are cleared before end is computed, so completing rows can bring columns back under
      // the limit.
      repair(f);
      end = isEnd();
  }

  private boolean isEnd() {
      int height = getHeight();
      for (int i = 0; i < getWidth(); i++){
          // With height 20, a column of height 16 or more ends the game.
          if (getHeightGame(i) > (height-5)){
              return true;
          }
      }
      return false;
  }

  // removes full rows among those the placed figure can touch
  private void repair(Figure f) {
      int y = f.getPos().getY();
      // Checks rows y+1 down to y-2, the rows the figure spans, top first so deleting a row never
      // shifts one still to check; getHorizontal gives -1 outside the board, never full.
      for (int i = 1; i > -3; i--){
        if (getHorizontal(i+y) >= width) {
            deleteLine(y+i);
        }
      }
  }
  
  private void deleteLine(int i){
      // Cells and count of row i are dropped and an empty bordered row added on top, keeping sizes
      // fixed.
      horizontal.remove(i); 
      horizontal.add(0);
      newGrid.remove(i+3);
      int w = width + 4;
      Vector<Boolean> b = new Vector<Boolean>(w);
          // buffer init
          for (int j=0; j < 2; j++){
              b.add(true);
          }
          // real Tetris grid init
          for (int j=2; j < w-2; j++){
              b.add(false);
          }
          // buffer init
          for (int j=w-2; j < w; j++){
              b.add(true);
          }
      newGrid.add(b);
      for (int j=2; j < width+2; j++){
          updateHeightGame(i,j);
      }
      
  }

  /**
   * j is an array column index. A column taller than i+1 had cells above row i and drops by one;
   * otherwise its top was in row i and updateHeight searches down.
   */
  private void updateHeightGame(int i, int j) {
      if((i+1) < heightGame[j]){
          heightGame[j] = heightGame[j] - 1;
      }
      else updateHeight(i,j);
  }

  /**
   * Lowers the height a row at a time while the cell below is empty; the bottom border stops it.
   * Example: top in deleted row 5, rows 4 and 3 empty, row 2 filled: height goes 6, 5, 4, 3.
   */
  private void updateHeight(int i, int j) {
      heightGame[j] = heightGame[j] - 1;
        if (getValue(j-2, i-1)== false){
           updateHeightGame(i-1,j);
        }
  }
  
  public boolean getValue(int x, int y){
      return newGrid.get(y+3).get(x+2);
  }

  public void setValue(int x, int y, boolean v){
      newGrid.get(y+3).set(x+2,v);
  }

  public int getHeight(){
      return height;
  }

  public int getWidth(){
      return width;
  }

  public int getHeightGame(int x){
      return heightGame[x+2];
  }

  public void setHeightGame(int x, int v){
      // osetrit maximum    
      heightGame[x+2] = Math.max(heightGame[x+2], v);
  }

  public int[] getHeightGame(){
      return heightGame;
  }
  
  public int getMaxHeight(){
      int maxH = 0;
      int thisH = 0;
      for (int i = 0; i < width; i++){
            thisH = getHeightGame(i);
            maxH = Math.max(maxH,thisH);
      }
      return maxH;
  }

  public void setHeight(int height) {
        this.height = height;
  }

  public void setWidth(int width) {
        this.width = width;
  }

  /**
   * An empty cell with a filled cell above is a big hole if both side neighbours are filled, else
   * medium; an empty cell open above but walled on both sides is small. Borders count as filled.
   * avgH is the sum of heights.
   */
  public double evaluate(){
      // bad hole jako block
      int bigHole = 0;
      // meedium hole
      int mediumHole = 0;
      // small hole
      int smallHole = 0;
      // default mozno odstranit
      int surpriseHole = 0;
      for (int i=0; i < height; i++)
            for (int j=0; j < width; j++){
                if (newGrid.get(i+3).get(j+2) == false){
                    if (newGrid.get(i+4).get(j+2) == true){
                        if ((newGrid.get(i+3).get(j+1) == true) && (newGrid.get(i+3).get(j+3) == true ) ){
                            bigHole++;
                        }
                        else mediumHole++;
                    }
                    else if ((newGrid.get(i+3).get(j+1) == true) && (newGrid.get(i+3).get(j+3) == true ) ){
                            smallHole++;
                         }
                }
            }
      int maxH = 0;
      int avgH = 0;
      int thisH = 0;
      for (int i = 0; i < width; i++){
            thisH = getHeightGame(i);
            maxH = Math.max(maxH,thisH);
            avgH = avgH + thisH;
      }
      return Game.evaluate(maxH, avgH, bigHole, mediumHole, smallHole);
  }

    /**
     * Live references; the copy constructor clones them.
     */
    public ArrayList<Vector<Boolean>> getNewGrid() {
        return newGrid;
    }

    public void setHorizontal(int i, int v) {
        horizontal.set(i, v);
    }

    public ArrayList<Integer> getHorizontal() {
        return horizontal;
    }

    public int getHorizontal(int i) {
        if ((i >=0) && (i <height))
            return horizontal.get(i);
        else
            return -1;
    }

  public void print(){
      AppletGame.printArea("---------------\n");
      System.out.println("---------------");
      for (int i=height-1; i > -1; i--){
          AppletGame.printArea("|");
          System.out.print("|");
          for (int j=0; j < width; j++){
              if  (newGrid.get(i+3).get(j+2)){
                  AppletGame.printArea("*");
                  System.out.print("*");
              }
              else {
                  AppletGame.printArea(" ");
                  System.out.print(" ");
              }
          }
          AppletGame.printArea("|\n");
          System.out.println("|");
      }
      AppletGame.printArea("---------------\n");
      System.out.println("---------------");
  }
}
