package core;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.TextArea;

/**
 * The applet window: shows the log of the game that core.Main plays.
 */
public class AppletGame extends Applet {
    // null until an applet is created, so console runs print nothing here
    public static TextArea area;

    public static void printArea(String s){
        if (area != null){
            area.append(s);
        }
    }

    public void init(){
        setLayout(new BorderLayout());
        area = new TextArea();
        area.setFont(new Font(Font.MONOSPACED, Font.PLAIN, 12));
        add(area, BorderLayout.CENTER);
    }

    public void start(){
        // the game runs beside the host's thread, so the window shows each turn as it comes
        new Thread(() -> Main.main(new String[0])).start();
    }
}
