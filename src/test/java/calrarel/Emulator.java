package calrarel;

import javax.microedition.lcdui.Display;

import example.AlertDemo;

/**
 * Starts MicroEmulator's headless device once for all tests, and gives them the Display of a
 * MIDlet that is made but not started.
 */
public class Emulator {

    private static FakeDisplay display;

    public static synchronized FakeDisplay display() {
        if (display == null) {
            // The device is started before Display.getDisplay is called. The lock and the null
            // check keep this to one start for all tests.
            org.microemu.app.Headless.main(new String[0]);
            display = new FakeDisplay(Display.getDisplay(new AlertDemo()));
        }
        return display;
    }
}
