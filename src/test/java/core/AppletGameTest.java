/*
 * Builds the applet's text area with init, runs a game diagnostic and checks its log lands there,
 * then resets the static area so later tests print nothing into it.
 */
package core;

import static org.junit.Assert.*;

import org.junit.After;
import org.junit.Test;

public class AppletGameTest {

    @After
    public void noArea(){
        AppletGame.area = null;
    }

    @Test
    public void appletShowsTheGame(){
        new AppletGame().init();
        new Game(8, 20, null).test1();
        String text = AppletGame.area.getText();
        assertTrue(text, text.startsWith("Prazdna hra: 0.0\n"));
        assertTrue(text.contains("Lieta? true: trueMoze? true: trueLieta? false: falseMoze? false: false"));
        assertTrue(text.contains("spadne do: 1spadne do: 6"));
    }
}
