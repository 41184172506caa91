/*
 * Runs the game entry points with standard output redirected to a byte buffer and checks the
 * printed log. The buffer is swapped in before each test and the console restored after; printed
 * returns and empties it, so each check sees only output since the last call.
 */
package core;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import junit.framework.TestResult;
import junit.framework.TestSuite;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class JobsTest {
    private final PrintStream console = System.out;
    private ByteArrayOutputStream out = new ByteArrayOutputStream();

    private String printed(){
        String s = out.toString();
        out.reset();
        return s;
    }

    @Before
    public void capture(){
        System.setOut(new PrintStream(out));
    }

    @After
    public void restore(){
        System.setOut(console);
    }

    @Test
    public void mainPlaysToTheEnd(){
        Main.main(new String[0]);
        // Trimming drops the final line break, so lastIndexOf finds where the last line starts;
        // without any break, -1 + 1 checks the whole text.
        String s = printed().trim();
        assertTrue(s.startsWith("Prazdna hra: 0.0"));
        assertTrue(s.contains("Step: 0"));
        assertTrue(s, s.substring(s.lastIndexOf('\n') + 1).startsWith("END GAME after "));
    }

    /**
     * The figures property picks the sequence for JUnitTest, run through the JUnit 3 text runner
     * so failures come back as a TestResult instead of failing this test.
     */
    private TestResult configured(String figures){
        System.setProperty("figures", figures);
        return junit.textui.TestRunner.run(new TestSuite(JUnitTest.class));
    }

    @Test
    public void configuredGame(){
        System.setProperty("width", "8");
        System.setProperty("height", "20");
        System.setProperty("depth", "2");
        assertTrue(configured("23").wasSuccessful());
        assertTrue(printed().contains("END GAME after "));
        assertTrue(configured("1").wasSuccessful());
        assertTrue(printed().contains("The GAME is cyclic"));
        // With width cleared and figures empty, the configured run must report exactly one error,
        // a NumberFormatException.
        System.clearProperty("width");
        TestResult r = configured("");
        assertEquals(1, r.errorCount());
        assertTrue(r.errors().nextElement().thrownException() instanceof NumberFormatException);
    }

    @Test
    public void diagnosticsRun(){
        new Game(10, 20, new int[] {2, 3}).test3();
        Game g = new Game(8, 20, null);
        g.test2();
        g.test3(2);
        assertTrue(printed().contains("END GAME after "));
    }

    @Test
    public void badStepVariantsScoreEachFigure(){
        GridGame g = new GridGame(8, 20);
        // Static fields are fixed here so earlier tests cannot sway the scores.
        Game.hGG = 20;
        Game.figures = new int[] {0, 1, 2, 3, 4, 5, 6};
        g = RulesTest.place(g, 12, 1, 1);
        double play = new BadStep(g, 0).play();
        assertEquals(play, new BadStep(g, 0).play_z(), 0);
        BadStep zz = new BadStep(g, 0);
        double max = zz.play_zz();
        for (int t = 0; t < Game.pocFig; t++)
            assertTrue(new GoodStep(g, new Figure(t), 0).play_zz() <= max);
        assertEquals(max, new GoodStep(g, new Figure(zz.worstFigure.type), 0).play_zz(), 0);
        assertNotNull(zz.insert);
    }
}
