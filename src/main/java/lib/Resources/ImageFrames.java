package lib.Resources;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

/**
 * Nur durch Suche nach Namen ueber create bzw. load eingebundene
 * Bilder werden durch diese Klasse verwaltet.
 */
public class ImageFrames {

    private Vector items = new Vector();
    private Image resImage;
    private int width = 0;
    private int height = 0;
    private int size = 0;

    static {
        CalraRel.classLoaded("lib.Resources.b");
    }

    public ImageFrames() {
    }

    /**
     * @param resImage Das Image-Objekt, das aus seinem Namen geladen wurde.
     * @param width    Die Breite eines Frames aus der Originalquelle (images).
     */
    public void create(Image resImage, int width) {
        this.resImage = resImage;
        this.width = width;
        this.height = this.resImage.getHeight();
        // Integer division drops a partial last frame. Example: a 100-pixel strip with width 30
        // gives 3 frames. A width of 0 throws.
        this.size = this.resImage.getWidth() / width;


        // Frames of an earlier create or load are dropped first.
        items.removeAllElements();
        for (int x = 0; x < size; x++) {
            Image im = Image.createImage(width, this.height);
            Graphics g = im.getGraphics();
            // Shifting the strip left by width * x puts frame x at the origin of the scratch
            // image.
            g.drawImage(this.resImage, -width * x, 0, Graphics.TOP | Graphics.LEFT);
            items.addElement(Image.createImage(im));
        }
    }

    public void load(String name, int width) {
        try {

            resImage = CalraRel.createImage(name,"lib.Resources.b");

            this.width = width;
            this.height = resImage.getHeight();
            this.size = resImage.getWidth() / width;

            // Frames of an earlier create or load are dropped first.
            items.removeAllElements();
            for (int x = 0; x < this.size; x++) {
                Image im = Image.createImage(width, this.height);
                Graphics g = im.getGraphics();
                g.drawImage(resImage, -width * x, 0, Graphics.TOP | Graphics.LEFT);
                items.addElement(Image.createImage(im));
            }
        } catch (Throwable t) {
            // Failures are rethrown unchanged and not wrapped, even though this method declares no
            // exceptions.
            throw sneakyThrow(t);
        }
    }

    public void drawImage(Graphics g, int index, int x, int y) {
        int oldx = g.getClipX(),
                oldy = g.getClipY(),
                wid = g.getClipWidth(),
                hei = g.getClipHeight();

        // Frames that do not overlap the current clip are skipped without changing the clip.
        if (!((x + this.width > oldx) && (y + this.height > oldy) &&
                (x < oldx + wid) && (y < oldy + hei))) {          // Wenn das Bild nicht in den Cliparea gehoert.
            return;                                          // Am besten verlassen wir die Funktion sofort.
        }


        // The clip becomes the part of the frame that lies inside the caller's clip.
        g.clipRect(x, y, this.width, this.height);

        // The full strip is offset so that only frame index shows through the narrowed clip.
        g.drawImage(this.resImage, x - index * this.width, y, Graphics.TOP | Graphics.LEFT);

        // The caller's clip is restored after drawing.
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
     * width, height and size are not reset and will describe the frames that were removed.
     */
    public void clear() {
        items.removeAllElements();
        this.resImage = null;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("lib.Resources.b");
    }

    public static void staticSuperCleaningRoutine() {
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
