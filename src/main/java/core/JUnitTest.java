/*
 * Runs a full game from system properties width, height, depth and figures, where figures holds
 * one digit per group id, for example 45 for groups 4 and 5; an empty figures string keeps Game's
 * default groups.
 */
package core;

import junit.framework.TestCase;

public class JUnitTest extends TestCase {
    
     public void testCreate(){
        String text = System.getProperty("width");        
        int w = Integer.parseInt(text);        
        text = System.getProperty("height");        
        int h = Integer.parseInt(text);       
        text = System.getProperty("depth");        
        int d = Integer.parseInt(text);
        text = System.getProperty("figures");
        int length = text.length();
        int[] f = null;
        if (length != 0) {
            f = new int[length];

            for(int i = 0; i < length; i++){
                f[i] = Integer.parseInt(text.substring(i,i+1));
            }
        }
        Game g = new Game(w,h,f);            
            g.run(d);            
    }
    
    
}
