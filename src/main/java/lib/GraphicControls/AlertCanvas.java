/*
 * Draws a message box on a Canvas: a shaded frame, a centered title, a scrollable text body held
 * in a ListControl, and markers "*", "+" and "#" for the left, center and right actions. Each
 * constructor sizes the panel from the canvas size, picks a font, fills the list and starts a
 * runningTitle thread when the title is too wide. show() makes the box current and plays the sound
 * for its type; key presses reach __keyPressed through CalraRel, which scrolls the text, passes a
 * Command to the listener or switches to the next Displayable. The title field is shared with the
 * runningTitle thread, which rewrites it while running; hideNotify and showNotify stop and restart
 * that thread.
 */
package lib.GraphicControls;

import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import lib.Font.BitmapFont;

import calrarel.FakeDisplay;
import calrarel.CalraRel;
import calrarel.misc.PublicKeys;

public class AlertCanvas extends Canvas implements PublicKeys {

    /**
     * Type codes tested by playSound; a value outside 0 to 4 plays no sound.
     */
    public static final int TYPE_ALARM = 0;
    public static final int TYPE_INFO = 1;
    public static final int TYPE_CONFIRMATION = 2;
    public static final int TYPE_ERROR = 3;
    public static final int TYPE_WARNING = 4;

    /**
     * Body text and its scroll position; setText refills it, paint draws it below the title.
     */
    public ListControl textlist;

    /**
     * left and top are the panel origin, width and height its size after the margins are taken
     * off; paint and __keyPressed derive every position from these.
     */
    private int width, height, left, top, fontSize, type, heightdiff;
    /**
     * Height of whichever font is in use; it sizes both the title row and the command row, so the
     * text area is height - 2 * fontHeight - 14 high.
     */
    private int fontHeight;
    private String title = null, text = null;
    private Command cmd_left, cmd_center, cmd_right;
    private CommandListener cl;
    private FakeDisplay display;
    private Displayable displayable;
    /**
     * Exactly one of font and sampleFont is set by the constructors; paint tests sampleFont !=
     * null to choose between them.
     */
    private Font font = null;
    private BitmapFont sampleFont = null;
    /**
     * Non-null only when the title was too wide at construction; while it runs, title holds just
     * the visible slice.
     */
    private runningTitle rt;
    private Image titleImage;
    private Graphics titleGraphics;

    static {
        // Reports the class to CalraRel when it is initialized, the same call
        // staticClinitSuperClone makes.
        CalraRel.classLoaded("lib.GraphicControls.d");
    }

    /**
     * @param display FakeDisplay
     * @param cl CommandListener
     * @param cmd_left Command
     * @param cmd_center Command
     * @param cmd_right Command
     * @param title String
     * @param text String
     * @param type int
     * @param font_size int
     */
    public AlertCanvas(FakeDisplay display, CommandListener cl, Command cmd_left, Command cmd_center,
                       Command cmd_right, String title, String text, int type, int font_size, int extra) {

        this.display = display;
        this.cl = cl;
        this.cmd_left = cmd_left;
        this.cmd_center = cmd_center;
        this.cmd_right = cmd_right;
        this.title = title;
        this.text = text;
        this.type = type;
        this.fontSize = font_size;
        this.heightdiff = 0;


        width = getWidth();
        height = getHeight();

        // Screens taller than 120 px get a 4 px side margin and a 16 px top and bottom margin;
        // smaller screens use the whole canvas.
        if (height > 120) {
            left = 4;
            top = 16;
        } else {
            left = 0;
            top = 0;
        }


        width -= (2 * left);
        height -= (2 * top);

        // A panel taller than wide is cut to width - 10 and moved down: a 176x208 canvas gives
        // width 168 and height 176, so top becomes 8 and height 158.
        if (height > width) {
            top = height - width;
            height = width - 10;
        }


        // This constructor uses the small system font; font_size only goes to ListControl.
        font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
        fontHeight = font.getHeight();
        // With height 158 and a 14 px font the list is 158 wide and 158 - 28 - 14 = 116 high.
        textlist = new ListControl(width - 10, height - 2 * fontHeight - 14, font_size, ListControl.CURSOR_NONE, null);
        textlist.addText(text);

        // A title wider than the panel less 12 px is handed to a runningTitle thread, which
        // empties title at once and then scrolls it.
        if (font.stringWidth(title) > (width - 12)) {
            rt = new runningTitle(this);
            rt.setPriority(Thread.MIN_PRIORITY);
            rt.start();
        }
    }

    /**
     * @param display FakeDisplay
     * @param next Displayable
     * @param title String
     * @param text String
     * @param type int
     * @param font_size int
     */
    public AlertCanvas(FakeDisplay display, Displayable next, String title, String text, int type, int font_size, int extra_height) {
        this.display = display;
        this.displayable = next;
        this.title = title;
        this.text = text;
        this.type = type;
        this.fontSize = font_size;
        this.heightdiff = 0;


        width = getWidth();
        height = getHeight();


        // Unlike the first constructor, the margins apply at every screen height, and the right
        // action is switching to next rather than a Command.
        left = 4;
        top = 16;
        width -= (2 * left);
        height -= (2 * top);

        if (height > width) {
            top = height - width;
            height = width - 10;
        }

        // A negative font_size selects the bitmap font read from /fonts/font.bin; any other value
        // is passed to Font.getFont as the size.
        if (font_size < 0) {
            sampleFont = new BitmapFont("/fonts/font.bin");
            fontHeight = sampleFont.height;
            if (sampleFont.stringWidth(title) > (width - 12)) {
                rt = new runningTitle(this);
                rt.setPriority(Thread.MIN_PRIORITY);
                rt.start();
            }
        } else {
            font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, font_size);
            fontHeight = font.getHeight();
            if (font.stringWidth(title) > (width - 12)) {
                rt = new runningTitle(this);
                rt.setPriority(Thread.MIN_PRIORITY);
                rt.start();
            }
        }

        textlist = new ListControl(width - 10, height - 2 * fontHeight - 14, font_size, ListControl.CURSOR_NONE, null);
        textlist.addText(text);
    }

    public void playSound() {
        if (type == AlertCanvas.TYPE_ALARM) {
            // The sound comes from the matching MIDP AlertType, played on the display wrapped by
            // FakeDisplay.
            AlertType.ALARM.playSound(display.getDisplay());
        } else if (type == AlertCanvas.TYPE_INFO) {
            AlertType.INFO.playSound(display.getDisplay());
        } else if (type == AlertCanvas.TYPE_CONFIRMATION) {
            AlertType.CONFIRMATION.playSound(display.getDisplay());
        } else if (type == AlertCanvas.TYPE_ERROR) {
            AlertType.ERROR.playSound(display.getDisplay());
        } else if (type == AlertCanvas.TYPE_WARNING) {
            AlertType.WARNING.playSound(display.getDisplay());
        }
    }

    /**
     * @param displayable Displayable
     */
    public void setDisplayable(Displayable displayable) {
        this.displayable = displayable;
    }

    public void show() {
        display.setCurrent(this);
        playSound();
    }

    /**
     * @param text String
     */
    public void setText(String text) {
        this.text = text;
        // Cleared first, or the new text would be appended after the old.
        textlist.clear();
        textlist.addText(text);
    }

    /**
     * @param title String
     */
    public void setTitle(String title) {
        // While a runningTitle thread runs it overwrites title every 500 ms, so a title set here
        // is replaced by the scrolling one.
        this.title = title;
    }

    /**
     * @return String
     */
    public String getText() {
        return text;
    }

    /**
     * @return String
     */
    public String getTitle() {
        return title;
    }

    /**
     * @param g Graphics
     */
    protected void paint(Graphics g) {
        // The frame is nested rectangles in several shades, each inset a pixel further, and the
        // inside is then filled.
        g.setColor(50, 50, 50);
        g.drawRect(left, top, width - 1, height - 1);
        g.setColor(191, 193, 208);
        g.drawRect(left + 1, top + 1, width - 3, height - 3);
        g.setColor(241, 241, 241);
        g.drawRect(left + 1, top + 1, width - 4, height - 4);
        g.setColor(219, 222, 232);
        g.drawRect(left + 2, top + 2, width - 5, height - 5);
        g.setColor(255, 255, 255);
        g.drawRect(left + 2, top + 2, width - 6, height - 6);
        g.setColor(212, 208, 200);
        g.drawRect(left + 3, top + 3, width - 7, height - 7);
        g.setColor(241, 243, 248);
        g.fillRect(left + 4, top + 4, width - 8, height - 8);

        if (sampleFont != null) {
            // Centered: x is the panel middle less half the title width, 5 px below the panel top.
            lib.Utils.TextUtils.drawFramedText(g, sampleFont, title, left + width / 2 - sampleFont.stringWidth(title) / 2, top + 5, 0xffffff, 0x000000);
        } else {
            lib.Utils.TextUtils.drawFramedText(g, font, title, left + width / 2 - font.stringWidth(title) / 2, top + 5, 0xffffff, 0x000000);
        }

        // Markers share the bottom row, fontHeight + 6 above the panel bottom.
        if (cmd_left != null) {
            if (sampleFont != null) {
                lib.Utils.TextUtils.drawFramedText(g, sampleFont, "*", left + 10, top + height - fontHeight - 6, 0x00ff00, 0x000000);
            } else {
                lib.Utils.TextUtils.drawFramedText(g, font, "*", left + 10, top + height - fontHeight - 6, 0x00ff00, 0x000000);
            }
        }
        if (cmd_center != null) {
            if (sampleFont != null) {
                lib.Utils.TextUtils.drawFramedText(g, sampleFont, "+", left + width / 2 - 2, top + height - fontHeight - 6, 0x0000ff, 0x000000);
            } else {
                lib.Utils.TextUtils.drawFramedText(g, font, "+", left + width / 2 - 2, top + height - fontHeight - 6, 0x0000ff, 0x000000);
            }
        }
        // "#" also shows when only a next Displayable is set, because the right key then switches
        // to it.
        if (cmd_right != null || displayable != null) {
            if (sampleFont != null) {
                lib.Utils.TextUtils.drawFramedText(g, sampleFont, "#", left + width - 15, top + height - fontHeight - 6, 0xff0000, 0x000000);
            } else {
                lib.Utils.TextUtils.drawFramedText(g, font, "#", left + width - 15, top + height - fontHeight - 6, 0xff0000, 0x000000);
            }
        }

        // The text starts one title row below the top, the same origin that __keyPressed repaints.
        textlist.paint(g, left + 5, top + fontHeight + 7);
    }

    /**
     * @param key int
     */
    public void keyPressed(int key) {
        // Keys go through CalraRel.globalKeyPressed; the handling for this screen is in
        // __keyPressed.
        CalraRel.globalKeyPressed(this, key);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("lib.GraphicControls.d");
    }

    // Negative key codes are device-specific soft and navigation keys.
    public void __keyPressed(int key) {
        // Each scroll branch moves the list and then repaints only the text area; up and down also
        // take the 2 and 8 digit keys, 3 and 9 page, 1 and 7 jump to the start and end.
        if (getGameAction(key) == Canvas.UP || key == Canvas.KEY_NUM2 || key == -13) {
            textlist.up();
            repaint(left + 5, top + fontHeight + 7, width - 8, height - 2 * fontHeight - 12);
        } else if (getGameAction(key) == Canvas.DOWN || key == Canvas.KEY_NUM8 || key == -14) {
            textlist.down();
            repaint(left + 5, top + fontHeight + 7, width - 8, height - 2 * fontHeight - 12);
        } else if (key == Canvas.KEY_NUM9) {
            textlist.pageDown();
            repaint(left + 5, top + fontHeight + 7, width - 8, height - 2 * fontHeight - 12);
        } else if (key == Canvas.KEY_NUM3) {
            textlist.pageUp();
            repaint(left + 5, top + fontHeight + 7, width - 8, height - 2 * fontHeight - 12);
        } else if (key == Canvas.KEY_NUM1) {
            textlist.home();
            repaint(left + 5, top + fontHeight + 7, width - 8, height - 2 * fontHeight - 12);
        } else if (key == Canvas.KEY_NUM7) {
            textlist.end();
            repaint(left + 5, top + fontHeight + 7, width - 8, height - 2 * fontHeight - 12);
        }

        // The command checks are separate ifs after the scroll chain; each Command is passed with
        // a null Displayable.
        if (getGameAction(key) == Canvas.FIRE ||
                key == Canvas.KEY_NUM0) {
            if (cmd_center != null) {
                cl.commandAction(cmd_center, null);
            }
        }

        if (key == Canvas.KEY_STAR || key == -6 || key == -1 ||
                key == -11) {
            if (cmd_left != null) {
                cl.commandAction(cmd_left, null);
            }
        }

        // With no right Command the right key goes to the Displayable from the second constructor
        // or setDisplayable; with neither it does nothing.
        if (key == -4 || key == -7 || key == Canvas.KEY_POUND ||
                key == -12) {
            if (cmd_right != null) {
                cl.commandAction(cmd_right, null);
            } else {
                if (displayable != null) {
                    display.setCurrent(displayable);
                }
            }
        }
    }

    /**
     * @param key int
     */
    public void keyRepeated(int key) {
        CalraRel.globalKeyRepeated(this, key);
    }

    /**
     * Empty, so repeats cause no scrolling or command here.
     */
    public void __keyRepeated(int key) {
    }

    /**
     * @param key int
     */
    public void keyReleased(int key) {
        CalraRel.globalKeyReleased(this, key);
    }

    /**
     * Empty, so releases cause no action here.
     */
    public void __keyReleased(int key) {
    }

    /**
     * The running title stops while the alert is hidden, so a dismissed alert leaves no thread
     * behind.
     */
    protected void hideNotify() {
        if (rt != null) {
            rt.run = false;
        }
    }

    /**
     * A running title stopped by hideNotify goes on from where it stopped.
     */
    protected void showNotify() {
        // title is set back to the rotated text because the new thread copies it from there; the
        // old thread ends after its current sleep since its run is false.
        if (rt != null && !rt.run) {
            title = rt.rotatedTitle;
            rt = new runningTitle(this);
            rt.setPriority(Thread.MIN_PRIORITY);
            rt.start();
        }
    }

    public static void staticSuperCleaningRoutine() {
    }

    // Scrolls a title that is too wide to fit.
    private static class runningTitle extends Thread {
        /**
         * The loop runs while run is true; AlertCanvas.hideNotify sets it to false.
         */
        public boolean run;
        /**
         * The full title, rotated one character left each tick; showNotify reads it to resume.
         */
        private String rotatedTitle;
        /**
         * How many characters are shown at once.
         */
        private int size;
        private final AlertCanvas outer;

        static {
            CalraRel.classLoaded("lib.GraphicControls.c");
        }

        /**
         * @param ac AlertCanvas
         */
        public runningTitle(AlertCanvas ac) {
            outer = ac;
            run = true;
            rotatedTitle = ac.title;
            // The visible count is the panel width less 20 divided by the width of "D": with width
            // 168 and an 8 px "D", 148 / 8 = 18 characters.
            size = (ac.width - 20) / (ac.font != null ? ac.font.charWidth('D') : ac.sampleFont.stringWidth("D"));
            // Emptied so the unscrolled title is not drawn before the first tick.
            ac.title = "";
        }

        public void run() {
            while (run) {
                // A title of fewer than size characters is shown whole.
                outer.title = rotatedTitle.substring(0, Math.min(size, rotatedTitle.length()));
                // Moves the first character to the end, so "ABCD" becomes "BCDA" and the slice
                // shifts one place per tick.
                rotatedTitle = rotatedTitle.substring(1) + rotatedTitle.charAt(0);
                // Repaints only the title strip, not the whole panel.
                outer.repaint(outer.left + 10, outer.top + 5, outer.width - 25, outer.fontHeight + 5);
                try {
                    sleep(500);
                } catch (InterruptedException e1) {
                }
            }
        }

        public static void staticClinitSuperClone() {
            CalraRel.classLoaded("lib.GraphicControls.c");
        }

        public static void staticSuperCleaningRoutine() {
        }

    }

}
