/*
 * Checks that ImageList and ImageFrames split a horizontal strip into frames of a given width,
 * whether built from an Image or loaded by resource name. It also checks that drawing one frame
 * paints only that frame inside the current clip, and that a missing resource raises IOException.
 * Each test builds both classes and hands their output to the shared checkers assertFrames and
 * assertDrawnInsideFrameAndClip.
 */
package lib.Resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.Test;

import calrarel.Emulator;

/**
 * ImageList and ImageFrames cut a strip into frames the same way: each test runs both.
 */
public class ImageListTest {

    /**
     * assertFrames expects frame i to be solid COLOURS[i]: red, then green, then blue.
     */
    private static final int[] COLOURS = {0xff0000, 0x00ff00, 0x0000ff};

    static {
        // Runs once before any test creates or draws an Image.
        Emulator.display();
    }

    private static void assertFrames(int size, Image[] frames) {
        // The 7-pixel strip cut at width 2 must give 3 frames, so the spare last column does not
        // count as a frame.
        assertEquals(3, size);
        for (int i = 0; i < 3; i++) {
            // read back through a mutable copy: the host's getRGB of an immutable image prints
            // a stack trace when headless
            Image copy = Image.createImage(2, 2);
            copy.getGraphics().drawImage(frames[i], 0, 0, Graphics.TOP | Graphics.LEFT);
            int[] pixels = new int[4];
            copy.getRGB(pixels, 0, 2, 0, 0, 2, 2);
            for (int p = 0; p < 4; p++) {
                // The alpha byte is masked off, so only the RGB part is compared.
                assertEquals(COLOURS[i], pixels[p] & 0xffffff);
            }
        }
    }

    @Test
    public void createCutsAStripIntoFrames() {
        // A width of 7 rather than 6 leaves one extra column past the third frame.
        Image strip = Image.createImage(7, 2);
        Graphics g = strip.getGraphics();
        for (int i = 0; i < 3; i++) {
            g.setColor(COLOURS[i]);
            // Frame i covers x 2i to 2i+1: red at 0 to 1, green at 2 to 3, blue at 4 to 5.
            g.fillRect(2 * i, 0, 2, 2);
        }
        ImageList list = new ImageList();
        list.create(strip, 2);
        ImageFrames frames = new ImageFrames();
        frames.create(strip, 2);
        assertFrames(list.getSize(), new Image[] {list.getImage(0), list.getImage(1), list.getImage(2)});
        assertFrames(frames.getSize(), new Image[] {frames.getImage(0), frames.getImage(1), frames.getImage(2)});
    }

    @Test
    public void loadReadsAStripByName() {
        ImageList list = new ImageList();
        // The resource is read from the test classpath, and the checks require it to hold the same
        // three 2-pixel colour blocks.
        list.load("/strip.png", 2);
        ImageFrames frames = new ImageFrames();
        frames.load("/strip.png", 2);
        assertFrames(list.getSize(), new Image[] {list.getImage(0), list.getImage(1), list.getImage(2)});
        assertFrames(frames.getSize(), new Image[] {frames.getImage(0), frames.getImage(1), frames.getImage(2)});
    }

    // Draws the green frame at x -1 and the red one at x 3, with the clip ending at x 4, on a
    // white 6 x 2 image: only pixels 0 and 3 may change, and the clip is left as it was.
    private static void assertDrawnInsideFrameAndClip(Object list) {
        Image image = Image.createImage(6, 2);
        Graphics g = image.getGraphics();
        // The clip stops before x 4, so the red frame drawn at x 3 may reach only column 3.
        g.setClip(0, 0, 4, 2);
        if (list instanceof ImageList) {
            ((ImageList) list).drawImage(g, 1, -1, 0);
            ((ImageList) list).drawImage(g, 0, 3, 0);
        } else {
            ((ImageFrames) list).drawImage(g, 1, -1, 0);
            ((ImageFrames) list).drawImage(g, 0, 3, 0);
        }
        // Drawing a frame must leave the clip set above unchanged.
        assertEquals(4, g.getClipWidth());
        int[] row = new int[6];
        image.getRGB(row, 0, 6, 0, 1, 6, 1);
        // The green frame at x -1 shows only its right column at x 0, and the red one at x 3 is
        // cut to column 3. Columns 1, 2, 4 and 5 keep the new mutable image's white.
        int[] expected = {0x00ff00, 0xffffff, 0xffffff, 0xff0000, 0xffffff, 0xffffff};
        for (int i = 0; i < 6; i++) {
            assertEquals(expected[i], row[i] & 0xffffff);
        }
    }

    @Test
    public void drawImageKeepsToTheFrameAndTheClip() {
        ImageList list = new ImageList();
        list.load("/strip.png", 2);
        assertDrawnInsideFrameAndClip(list);
        ImageFrames frames = new ImageFrames();
        frames.load("/strip.png", 2);
        assertDrawnInsideFrameAndClip(frames);
    }

    @Test
    public void loadOfAMissingNameThrows() {
        Object[] loaders = {new ImageList(), new ImageFrames()};
        for (int i = 0; i < loaders.length; i++) {
            try {
                if (loaders[i] instanceof ImageList) {
                    ((ImageList) loaders[i]).load("/missing.png", 2);
                } else {
                    ((ImageFrames) loaders[i]).load("/missing.png", 2);
                }
                // An AssertionError is an Error, not an Exception, so it escapes the catch below
                // and fails the test.
                throw new AssertionError("no exception");
            } catch (Exception e) {
                // Any other exception type thrown by load fails here.
                assertTrue(e instanceof IOException);
            }
        }
    }
}
