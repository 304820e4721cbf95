package lib.Font;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * Bitmap font read from a resource file. The file holds one byte, the line height H in pixels;
 * then 95 bytes, the widths of the characters ' ' to '~'; then H bytes for each of those
 * characters, its pixel rows from the top, bit 7 being the leftmost pixel.
 */
public class BitmapFont {

    private static final int FIRST = 32;
    private static final int COUNT = 95;

    public int height;
    private byte[] widths = new byte[COUNT];
    private byte[] masks;

    static {
        CalraRel.classLoaded("lib.Font.c");
    }

    public BitmapFont(String name) {
        try {
            InputStream is = CalraRel.getResourceAsStream(getClass(), name, "lib.Font.c");
            if (is == null) {
                throw new IOException(name);
            }
            DataInputStream dis = new DataInputStream(is);
            // Read first because the size of masks depends on it: a height of 8 gives 95 * 8 = 760
            // mask bytes.
            height = dis.readUnsignedByte();
            masks = new byte[COUNT * height];
            // readFully throws EOFException when the file ends early, so a short file fails here
            // rather than leaving zeros in the arrays.
            dis.readFully(widths);
            dis.readFully(masks);
            dis.close();
        } catch (Throwable t) {
            // As in ImageList.load, a missing or short file reaches the caller unchanged.
            throw sneakyThrow(t);
        }
    }

    // A character the font lacks is taken as the space, which draws nothing.
    private int glyph(char ch) {
        // The index runs from 0 to 94. For example, 'A' (65) maps to 33.
        return (ch >= FIRST && ch < FIRST + COUNT) ? ch - FIRST : 0;
    }

    public int stringWidth(String text) {
        int width = 0;
        for (int i = 0; i < text.length(); i++) {
            // Only the stored advances are summed, with nothing added between characters. This
            // matches how far drawString moves x.
            width += widths[glyph(text.charAt(i))];
        }
        return width;
    }

    /**
     * Sets the glyphs' pixels in the current colour, with the text's top-left corner at (x, y).
     */
    public void drawString(Graphics g, String text, int x, int y) {
        for (int i = 0; i < text.length(); i++) {
            int n = glyph(text.charAt(i));
            for (int row = 0; row < height; row++) {
                // & 0xff turns the signed byte into 0..255, so that bit 7 is the leftmost pixel.
                int bits = masks[n * height + row] & 0xff;
                // Each shift moves the next pixel into bit 7. The loop stops once no set bits
                // remain. Example: 0xA0 sets columns 0 and 2.
                for (int col = 0; bits != 0; col++, bits = (bits << 1) & 0xff) {
                    if ((bits & 0x80) != 0) {
                        g.fillRect(x + col, y + row, 1, 1);
                    }
                }
            }
            // x advances by the stored width, whatever pixels the glyph set.
            x += widths[n];
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("lib.Font.c");
    }

    public static void staticSuperCleaningRoutine() {
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable is rethrown as it is. The return type only
        // lets a caller write throw.
        throw (T) thrown;
    }
}
