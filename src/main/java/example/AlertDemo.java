/*
 * A MIDlet that builds one AlertCanvas the first time it starts and shows it on every start, then
 * acts on the commands the alert hands back through commandAction. Commands are matched by
 * identity with the three fields, so the same objects must be given to AlertCanvas and tested
 * here. The class reports its name to CalraRel from its static block and again from
 * staticClinitSuperClone.
 */
package example;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.midlet.MIDlet;

import lib.GraphicControls.AlertCanvas;

import calrarel.CalraRel;
import calrarel.FakeDisplay;

/**
 * Shows an AlertCanvas with three commands: * prints which command came, fire or 0 opens a second
 * alert in the bitmap font (its # key comes back here), # ends the MIDlet.
 */
public class AlertDemo extends MIDlet implements CommandListener {

    private Command cmd_left = new Command("Print", Command.SCREEN, 1);
    private Command cmd_center = new Command("Open", Command.OK, 1);
    private Command cmd_right = new Command("Exit", Command.EXIT, 1);
    private FakeDisplay display;
    private AlertCanvas alert;

    static {
        CalraRel.classLoaded("example.AlertDemo");
    }

    protected void startApp() {
        // startApp can run again after pauseApp, so the guard builds the wrapper and the alert
        // only once, and later starts show the same alert object.
        if (display == null) {
            display = new FakeDisplay(Display.getDisplay(this));
            alert = new AlertCanvas(display, this, cmd_left, cmd_center, cmd_right,
                    "Welcome to the alert demo, a title that is too wide for the box",
                    "This box is an AlertCanvas. Keys 8 and 2, or the arrows, move the text down and up; "
                    + "9 and 3 move a page, 7 and 1 go to the end and the start.\n\n"
                    + "The markers at the bottom stand for the three commands. "
                    + "* prints which command came, fire or 0 opens a second alert, and # ends this demo.\n\n"
                    + "A word wider than a line is broken: Donaudampfschifffahrtsgesellschaftskapitaenskajuete.\n\n"
                    + "The last paragraph is here to make the text taller than the box.",
                    AlertCanvas.TYPE_INFO, Font.SIZE_SMALL, 0);
        }
        alert.show();
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
    }

    public void commandAction(Command c, Displayable d) {
        if (c == cmd_left) {
            System.out.println("Command: " + c.getLabel());
        } else if (c == cmd_center) {
            // The second alert's next screen is alert, so its # key shows the first alert again; a
            // font size of -1 selects the bitmap font.
            new AlertCanvas(display, alert, "Bitmap font",
                    "This alert draws its text with the bitmap font. Press # to go back.",
                    AlertCanvas.TYPE_CONFIRMATION, -1, 0).show();
        } else if (c == cmd_right) {
            notifyDestroyed();
        }
    }

    /**
     * Reports the same name as the static block, so the name can be recorded again after it was
     * removed from CalraRel.loadedClasses.
     */
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("example.AlertDemo");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
