package lib.GraphicControls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Image;

import org.junit.Test;

import calrarel.Emulator;
import calrarel.FakeDisplay;

public class AlertCanvasTest {

    private static final String BODY = "One two three four five six seven eight nine ten eleven twelve. "
            + "Thirteen fourteen fifteen sixteen seventeen eighteen nineteen twenty.\n\n"
            + "Twenty-one twenty-two twenty-three twenty-four twenty-five twenty-six.\n\n"
            + "Twenty-seven twenty-eight twenty-nine thirty thirty-one thirty-two.";

    /**
     * All tests share the one Display that Emulator starts.
     */
    private final FakeDisplay display = Emulator.display();
    private final Command left = new Command("L", Command.SCREEN, 1);
    private final Command center = new Command("C", Command.OK, 1);
    private final Command right = new Command("R", Command.EXIT, 1);
    /**
     * JUnit makes a new instance for each test, so fired starts empty every time.
     */
    private final Vector fired = new Vector();

    private AlertCanvas commandForm() {
        CommandListener cl = new CommandListener() {
            public void commandAction(Command c, Displayable d) {
                fired.addElement(c);
            }
        };
        return new AlertCanvas(display, cl, left, center, right, "Title", BODY,
                AlertCanvas.TYPE_INFO, Font.SIZE_SMALL, 0);
    }

    @Test
    public void keysFireTheirCommands() {
        AlertCanvas a = commandForm();
        // As the expected list below shows, -6 fires the left command and -7 the right one, as *
        // and # do.
        int[] keys = {Canvas.KEY_STAR, -6, a.getKeyCode(Canvas.FIRE), Canvas.KEY_NUM0, Canvas.KEY_POUND, -7};
        for (int i = 0; i < keys.length; i++) {
            a.keyPressed(keys[i]);
        }
        // Each command fires twice, once for each of its two keys, in the order the keys were
        // pressed.
        Command[] expected = {left, left, center, center, right, right};
        assertEquals(expected.length, fired.size());
        for (int i = 0; i < expected.length; i++) {
            assertSame(expected[i], fired.elementAt(i));
        }
    }

    @Test
    public void eightAndTwoScrollTheBody() {
        AlertCanvas a = commandForm();
        a.keyPressed(Canvas.KEY_NUM8);
        // Scrolling down makes topPosition negative. Key 2 must bring it back to exactly 0, and
        // neither key fires a command.
        assertTrue(a.textlist.topPosition < 0);
        a.keyPressed(Canvas.KEY_NUM2);
        assertEquals(0, a.textlist.topPosition);
        assertEquals(0, fired.size());
    }

    @Test
    public void poundReturnsToTheGivenScreen() throws InterruptedException {
        Canvas next = commandForm();
        AlertCanvas a = new AlertCanvas(display, next, "Title", BODY, AlertCanvas.TYPE_INFO, Font.SIZE_SMALL, 0);
        a.show();
        a.keyPressed(Canvas.KEY_POUND);
        // the Display changes screens in its own event thread
        for (int i = 0; i < 100 && display.getDisplay().getCurrent() != next; i++) {
            Thread.sleep(20);
        }
        assertSame(next, display.getDisplay().getCurrent());
    }

    // A title wider than the box scrolls in a thread that ends while the alert is hidden and
    // starts again when it is shown.
    @Test
    public void runningTitleStopsWhileHidden() throws Exception {
        AlertCanvas a = new AlertCanvas(display, null, "A title that is much too wide for the box of the alert", BODY,
                AlertCanvas.TYPE_INFO, Font.SIZE_SMALL, 0);
        // rt is private, so it is read by reflection to get the title thread the alert holds.
        Field rt = AlertCanvas.class.getDeclaredField("rt");
        rt.setAccessible(true);
        a.show();
        // Making another screen current hides a, so its title thread has to end within the 3 s
        // join.
        display.setCurrent(commandForm());
        Thread first = (Thread) rt.get(a);
        first.join(3000);
        assertFalse(first.isAlive());

        a.show();
        // showNotify puts the new thread in rt just before it starts it
        for (int i = 0; i < 100 && !((Thread) rt.get(a)).isAlive(); i++) {
            Thread.sleep(20);
        }
        assertTrue(((Thread) rt.get(a)).isAlive());
    }

    // The title is drawn white, framed in black, over the light grey box; in the system font and,
    // with a negative font size, in the bitmap font.
    @Test
    public void titleIsDrawnFramed() {
        assertTrue(titleHasColours(commandForm()));
        assertTrue(titleHasColours(new AlertCanvas(display, null, "Title", BODY, AlertCanvas.TYPE_INFO, -1, 0)));
    }

    private static boolean titleHasColours(AlertCanvas a) {
        Image image = Image.createImage(a.getWidth(), a.getHeight());
        a.paint(image.getGraphics());
        // Nine rows: 20 to 28 inclusive.
        int[] band = new int[a.getWidth() * 9];
        // On the default device the box's top is 16 and the title starts 5 below it: rows 20 to
        // 28, inside the box's frame, hold its outline and its letters.
        image.getRGB(band, 0, a.getWidth(), 0, 20, a.getWidth(), 9);
        boolean white = false, black = false;
        for (int i = 0; i < band.length; i++) {
            int x = i % a.getWidth();
            // Only columns 13 to width − 13 are counted, to stay inside the box's frame.
            if (x > 12 && x < a.getWidth() - 12) {
                // Alpha is masked off, so only the RGB value is compared.
                white |= (band[i] & 0xffffff) == 0xffffff;
                black |= (band[i] & 0xffffff) == 0;
            }
        }
        return white && black;
    }
}
