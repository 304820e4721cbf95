package lib.Resources;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

/**
 * Nur durch Suche nach Namen ueber create bzw. load eingebundene
 * Bilder werden durch diese Klasse verwaltet.
 */
public class ImageList {

    private Vector items = new Vector();
    private Image resImage;
    private int width = 0;
    private int height = 0;
    private int size = 0;

    static {
        CalraRel.classLoaded("lib.Resources.ImageList");
    }

    public ImageList() {
    }

    /**
     * @param resImage Das Image-Objekt, das aus seinem Namen geladen wurde.
     * @param width    Die Breite eines Frames aus der Originalquelle (images).
     */
    public void create(Image resImage, int width) {
        this.resImage = resImage;
        this.width = width;
        this.height = this.resImage.getHeight();
        // Frames that do not fit fully are dropped. Example: a 100-pixel strip with width 30 gives
        // 3 frames. A width of 0 throws ArithmeticException.
        this.size = this.resImage.getWidth() / width;


        // Frames of an earlier create or load are dropped first.
        items.removeAllElements();
        for (int x = 0; x < size; x++) {
            Image im = Image.createImage(width, this.height);
            Graphics g = im.getGraphics();
            // Shifting the strip left by width * x puts frame x at the origin of the scratch
            // image.
            g.drawImage(this.resImage, -width * x, 0, Graphics.TOP | Graphics.LEFT);
            // Copied into an immutable image so getImage returns frames that cannot be drawn on.
            items.addElement(Image.createImage(im));
        }
    }

    public void load(String name, int width) {
        try {

            resImage = CalraRel.createImage(name,"lib.Resources.ImageList");

            this.width = width;
            this.height = resImage.getHeight();
            this.size = resImage.getWidth() / width;

            // Frames of an earlier create or load are dropped first.
            items.removeAllElements();
            for (int x = 0; x < size; x++) {
                Image im = Image.createImage(width, this.height);
                Graphics g = im.getGraphics();
                g.drawImage(resImage, -width * x, 0, Graphics.TOP | Graphics.LEFT);
                items.addElement(Image.createImage(im));
            }
        } catch (Throwable t) {
            // Load failures, including checked ones, reach the caller unchanged without this
            // method declaring them.
            throw sneakyThrow(t);
        }
    }

    public void drawImage(Graphics g, int index, int x, int y) {
        int oldx = g.getClipX(),
                oldy = g.getClipY(),
                wid = g.getClipWidth(),
                hei = g.getClipHeight();

        // Returns early when the frame does not overlap the current clip at all.
        if (!((x + this.width > oldx) && (y + this.height > oldy) &&
                (x < oldx + wid) && (y < oldy + hei))) {          // Wenn das Bild nicht in den Cliparea gehoert.
            return;                                          // Am besten verlassen wir die Funktion sofort.
        }


        // The clip becomes the part of the frame that lies inside the caller's clip.
        g.clipRect(x, y, this.width, this.height);

        // Draws from the full strip, clipped to one frame, instead of the cut frame in items.
        g.drawImage(this.resImage, x - index * this.width, y, Graphics.TOP | Graphics.LEFT);

        // The caller's clip is restored so later drawing is not limited to this frame.
        g.setClip(oldx, oldy, wid, hei);
    }

    public Image getImage(int index) {
        return (Image) items.elementAt(index);
    }

    public int getWidth() {
        return this.width;
    }

    public int getHeight() {
        return this.height;
    }

    public int getSize() {
        return this.size;
    }

    /**
     * width, height and size keep their old values, so they no longer match the emptied list.
     */
    public void clear() {
        items.removeAllElements();
        this.resImage = null;


    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("lib.Resources.ImageList");
    }

    public static void staticSuperCleaningRoutine() {
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
