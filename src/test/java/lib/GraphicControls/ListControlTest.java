/*
 * Lays out, paints and moves through ListControl objects on the emulated device, reading the
 * laid-out lines through reflection because the items keep them in private fields. checkLayout
 * tests each line of the first item against the list's width and the font's height, and painted
 * renders a 100 by 80 list into an Image and counts the pixels of one colour. The tests cover the
 * system font, the bitmap font chosen by a negative font size, image items, links and cursor
 * movement.
 */
package lib.GraphicControls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.Test;

import calrarel.Emulator;
import lib.Resources.ImageFrames;

public class ListControlTest {

    /**
     * Holds a double space, a word wider than 100 pixels in the small system font, and a CR LF
     * break: the cases the layout must handle.
     */
    private static final String TEXT = "A list  lays out words, breaks Pneumonoultramicroscopicsilicovolcanoconiosis "
            + "over lines\r\nand keeps line breaks.";

    static {
        // Starts the headless device before any test makes a Font, an Image or a ListControl.
        Emulator.display();
    }

    // the laid out lines of an item: the ListItem's lines, each a LineItem
    private static Vector lines(ListControl lc, int index) throws Exception {
        Object item = lc.items.elementAt(index);
        Field lines = item.getClass().getDeclaredField("lines");
        lines.setAccessible(true);
        return (Vector) lines.get(item);
    }

    private static int field(Object o, String name) throws Exception {
        // getDeclaredField finds only fields declared on the object's own class, not inherited
        // ones.
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.getInt(o);
    }

    // Every line fits the list's width and is a font's height, and the item keeps its whole text.
    // Returns the number of lines that hold something.
    private static int checkLayout(ListControl lc, int lineHeight) throws Exception {
        Vector lines = lines(lc, 0);
        int filled = 0;
        for (int i = 0; i < lines.size(); i++) {
            int width = field(lines.elementAt(i), "width");
            assertTrue(width < lc.textListWidth - 5);
            // Lines of width 0 count as empty, and their height is not checked.
            if (width > 0) {
                assertEquals(lineHeight, field(lines.elementAt(i), "height"));
                filled++;
            }
        }
        // The item's text keeps the double space and the CR LF, however it was broken into lines.
        assertEquals(TEXT, lc.getItemText(0));
        return filled;
    }

    // paints a 100 x 80 list and counts the pixels of that colour in its top rows
    private static int painted(ListControl lc, int colour, int rows) {
        Image image = Image.createImage(100, 80);
        lc.paint(image.getGraphics(), 0, 0);
        int[] pixels = new int[100 * rows];
        image.getRGB(pixels, 0, 100, 0, 0, 100, rows);
        int count = 0;
        for (int i = 0; i < pixels.length; i++) {
            // The mask drops the alpha byte, so only the RGB value is compared.
            count += (pixels[i] & 0xffffff) == colour ? 1 : 0;
        }
        return count;
    }

    @Test
    public void textIsLaidOutInLinesThatFit() throws Exception {
        ListControl lc = new ListControl(100, 80, Font.SIZE_SMALL, ListControl.CURSOR_NONE, null);
        lc.addText(TEXT);
        Font font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
        assertTrue(font.stringWidth("Pneumonoultramicroscopicsilicovolcanoconiosis") > 100);
        assertTrue(checkLayout(lc, font.getHeight()) >= 6);
    }

    @Test
    public void bitmapFontLaysOutAndPaints() throws Exception {
        // A font size of -1 picks the bitmap font, whose lines checkLayout expects to be 8 pixels
        // high.
        ListControl lc = new ListControl(100, 80, -1, ListControl.CURSOR_NONE, null);
        lc.addText(TEXT);
        // the line break, CR LF, starts one new line
        assertEquals(7, checkLayout(lc, 8));

        assertTrue(painted(lc, 0x000000, 12) > 20);

        // a control switched to the bitmap font by setAttributes lays out the same
        lc = new ListControl(100, 80, Font.SIZE_SMALL, ListControl.CURSOR_NONE, null);
        lc.setAttributes(100, 80, -1, ListControl.CURSOR_NONE, null);
        lc.addText(TEXT);
        assertEquals(7, checkLayout(lc, 8));
    }

    @Test
    public void imageItemsShowTheirFrame() {
        Image strip = Image.createImage(30, 10);
        Graphics g = strip.getGraphics();
        g.setColor(0xff0000);
        g.fillRect(0, 0, 10, 10);
        g.setColor(0x0000ff);
        g.fillRect(10, 0, 10, 10);
        g.setColor(0x00ff00);
        g.fillRect(20, 0, 10, 10);
        ImageFrames frames = new ImageFrames();
        // The strip holds three 10 by 10 squares, red, blue and green from the left.
        frames.create(strip, 10);

        ListControl lc = new ListControl(100, 80, Font.SIZE_SMALL, ListControl.CURSOR_NONE, frames);
        lc.addImage(1);
        // Index 3 lies past the three squares, and the assertion below expects this call to add no
        // item.
        lc.addImage(3);
        assertEquals(1, lc.items.size());

        // 100 blue pixels make one whole 10 by 10 square, so item 1 shows the second frame,
        // counting from 0, and neither of the others.
        assertEquals(100, painted(lc, 0x0000ff, 20));
        assertEquals(0, painted(lc, 0xff0000, 20) + painted(lc, 0x00ff00, 20));
    }

    @Test
    public void linksBecomeUrlItems() {
        ListControl lc = new ListControl(200, 80, Font.SIZE_SMALL, ListControl.CURSOR_NONE, null);
        lc.addTextWithURL("see https://www.example.org/a?b=1 or mailto:me@example.org now");
        // The space before a link is dropped from the plain piece, while the space after it starts
        // the next piece, as in " or".
        String[] texts = {"see", "https://www.example.org/a?b=1", " or", "mailto:me@example.org", " now"};
        int[] types = {ListControl.TYPE_PLAIN, ListControl.TYPE_URL, ListControl.TYPE_PLAIN, ListControl.TYPE_URL,
            ListControl.TYPE_PLAIN};
        assertEquals(texts.length, lc.items.size());
        for (int i = 0; i < texts.length; i++) {
            assertEquals(texts[i], lc.getItemText(i));
            assertEquals(types[i], lc.getItemType(i));
        }
    }

    @Test
    public void cursorMovesAndScrolls() {
        ListControl lc = new ListControl(100, 60, Font.SIZE_SMALL, ListControl.CURSOR_RECT, null);
        for (int i = 0; i < 20; i++) {
            lc.addText("item " + i);
        }
        for (int i = 0; i < 10; i++) {
            lc.down();
        }
        assertEquals(10, lc.currentItem);
        assertTrue(lc.topItem > 0);
        for (int i = 0; i < 20; i++) {
            // Twenty presses, more than the ten steps back, check that up stops at the first item.
            lc.up();
        }
        assertEquals(0, lc.currentItem);
        assertEquals(0, lc.topItem);
        assertEquals(0, lc.topPosition);

        // end reaches the last of the twenty items, index 19, and scrolls the view.
        lc.end();
        assertEquals(19, lc.currentItem);
        assertTrue(lc.topItem > 0);
        lc.home();
        assertEquals(0, lc.currentItem);
        assertEquals(0, lc.topItem);
        assertEquals(0, lc.topPosition);
    }
}
