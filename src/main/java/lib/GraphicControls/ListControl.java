package lib.GraphicControls;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import lib.Font.BitmapFont;

import calrarel.CalraRel;

public class ListControl {
  /**
   * One drawable piece. paint uses the image if set, otherwise an in-range strip frame, otherwise
   * the text. width and height are measured at construction, and LineItem may raise height
   * afterwards so the piece sits on the bottom of a taller row.
   */
  private static class Item {
    public Image  image   = null;
    public String text    = null;
    public int    fontColor;
    public int    bgColor;
    public int    fontStyle;
    public int    fontSize;
    public int    width;
    public int    height;
    /**
     * -1 means no strip frame. The index is checked against the strip again when painting.
     */
    public int    imageIndex = -1;
    /**
     * Non-null only for bitmap-font text, and that is what sends paint down the bitmap branch.
     */
    private BitmapFont sampleFont = null;
    private final ListControl outer;

    static {
      // Reports loading of this class to CalraRel.classLoaded under a fixed name.
      // staticClinitSuperClone repeats the same call.
      CalraRel.classLoaded("lib.GraphicControls.e");
    }

    public Item(ListControl outer, Image image) {
      this.outer = outer;
      this.image = image;
      this.width = image.getWidth();
      this.height = image.getHeight();
    }
    /**
     * Size comes from the shared strip's frame size, so outer.images must be non-null here. The
     * ListControl entry points check this before calling.
     */
    public Item(ListControl outer, int image) {
      this.outer = outer;
      this.imageIndex = image;
      this.width = outer.images.getWidth();
      this.height = outer.images.getHeight();
    }

    public Item(ListControl outer, String text, int fontColor, int bgColor, int fontStyle, int fontSize) {
      this.outer = outer;
      this.text = text;
      this.fontColor = fontColor;
      this.bgColor = bgColor;
      this.fontStyle = fontStyle;
      this.fontSize = fontSize;

      // Measured with the system face. paint fetches the same face, style and size again, so the
      // drawn width matches this measurement.
      Font font = Font.getFont(Font.FACE_SYSTEM, fontStyle, fontSize);
      this.width = font.stringWidth(text);
      this.height = font.getHeight();
    }

    /**
     * fontColor is not set here and stays 0, so bitmap text always paints black.
     */
    public Item(ListControl outer, String text, BitmapFont sampleFont) {
      this.outer = outer;
      this.text = text;
      this.sampleFont = sampleFont;

      this.width = sampleFont.stringWidth(text);
      this.height = sampleFont.height;
    }

    /**
     * Every branch draws at y + height minus the content height, so shorter pieces line up on the
     * row's bottom. For example, in a row 20 high a 12-high image is drawn at y + 8.
     */
    public void paint(Graphics g, int x, int y) {
      if (this.image != null) {
        g.drawImage(this.image, x, y + this.height - this.image.getHeight(), Graphics.TOP | Graphics.LEFT);
      } else if (outer.images != null && imageIndex > -1 && imageIndex < outer.images.getSize()) {
           outer.images.drawImage(g, imageIndex, x, y + this.height - outer.images.getHeight());
      } else if (this.text != null) {
        if (this.sampleFont != null) {
          g.setColor(this.fontColor);
          this.sampleFont.drawString(g, this.text, x, y + this.height - this.sampleFont.height);
        } else {
          Font font = Font.getFont(Font.FACE_SYSTEM, this.fontStyle, this.fontSize);
          g.setFont(font);
          // White (0xffffff) is treated as no background: only other colors get a filled rectangle
          // behind the text.
          if (this.bgColor != 0xffffff) {
            g.setColor(this.bgColor);
            g.fillRect(x, y + this.height - font.getHeight(),
                font.stringWidth(this.text), font.getHeight());
          }
          g.setColor(this.fontColor);
          g.drawString(this.text, x, y + this.height - font.getHeight(), Graphics.TOP | Graphics.LEFT);
        }
      }
    }

    public static void staticClinitSuperClone() {
      CalraRel.classLoaded("lib.GraphicControls.e");
    }

    public static void staticSuperCleaningRoutine() {}
  }

  /**
   * One wrapped row. width is the sum of its pieces' widths, and height is the tallest piece so
   * far.
   */
  private static class LineItem {
    private Vector items;
    public int     width  = 0;
    public int     height = 0;
    private final ListControl outer;

    static {
      CalraRel.classLoaded("lib.GraphicControls.f");
    }

    public LineItem(ListControl outer) {
      this.outer = outer;
      items = new Vector();
    }

    public boolean addImage(Image image) {
      // A piece fits only while the new width stays strictly below textListWidth - 5. With
      // textListWidth 117, a row at width 100 accepts an 11-wide image (111 < 112) but not a
      // 12-wide one. On false the row is unchanged, and the caller opens a new row.
      if (this.width + image.getWidth() < outer.textListWidth - 5) {
        this.width += image.getWidth();
        items.addElement(new Item(outer, image));
        // A taller piece raises the row height, and every earlier piece is stretched to match so
        // they all bottom-align. Otherwise only the new piece is raised to the row height.
        if (this.height < image.getHeight()) {
          this.height = image.getHeight();

          for (int i = 0; i < items.size(); i++)
            if ( ( (Item) items.elementAt(i)).height < this.height)
              ( (Item) items.elementAt(i)).height = this.height;
        } else
          ( (Item) items.lastElement()).height = this.height;
        return true;
      } else
        return false;
    }
    /**
     * Same fit rule, using the strip's frame size, so outer.images must be non-null.
     */
    public boolean addImage(int image) {
      if (this.width + outer.images.getWidth() < outer.textListWidth - 5) {
        this.width += outer.images.getWidth();
        items.addElement(new Item(outer, image));
        if (this.height < outer.images.getHeight()) {
          this.height = outer.images.getHeight();

          for (int i = 0; i < items.size(); i++)
            if ( ( (Item) items.elementAt(i)).height < this.height)
              ( (Item) items.elementAt(i)).height = this.height;
        } else
          ( (Item) items.lastElement()).height = this.height;
        return true;
      } else
        return false;
    }

    /**
     * Same fit-and-stretch rule, with the text measured in the system font.
     */
    public boolean addText(String text, int fontColor, int bgColor, int fontStyle, int fontSize) {
      Font font = Font.getFont(Font.FACE_SYSTEM, fontStyle, fontSize);

      if (this.width + font.stringWidth(text) < outer.textListWidth - 5) {
        this.width += font.stringWidth(text);
        items.addElement(new Item(outer, text, fontColor, bgColor, fontStyle, fontSize));
        if (this.height < font.getHeight()) {
          this.height = font.getHeight();

          for (int i = 0; i < items.size(); i++)
            if ( ( (Item) items.elementAt(i)).height < this.height)
              ( (Item) items.elementAt(i)).height = this.height;
        } else
          ( (Item) items.lastElement()).height = this.height;
        font = null;
        return true;
      } else {
        font = null;
        return false;
      }
    }

    /**
     * Same rule, measured with the bitmap font's stringWidth and its fixed height.
     */
    public boolean addText(String text, BitmapFont sampleFont) {
      if (this.width + sampleFont.stringWidth(text) < outer.textListWidth - 5) {
        this.width += sampleFont.stringWidth(text);
        items.addElement(new Item(outer, text, sampleFont));
        if (this.height < sampleFont.height) {
          this.height = sampleFont.height;

          for (int i = 0; i < items.size(); i++)
            if ( ( (Item) items.elementAt(i)).height < this.height)
              ( (Item) items.elementAt(i)).height = this.height;
        } else
          ( (Item) items.lastElement()).height = this.height;
        return true;
      } else
        return false;
    }

    /**
     * Pieces share the row's top y and are laid out left to right, each advancing x by its own
     * width.
     */
    public void paint(Graphics g, int x, int y) {
      if (!items.isEmpty())
        for (int i = 0; i < items.size(); i++) {
          ( (Item) items.elementAt(i)).paint(g, x, y);
          x += ( (Item) items.elementAt(i)).width;
        }
    }

    public static void staticClinitSuperClone() {
      CalraRel.classLoaded("lib.GraphicControls.f");
    }

    public static void staticSuperCleaningRoutine() {}
  }

  /**
   * One list entry. It holds its wrapped rows, the raw text added so far, and its type. height is
   * the sum of its row heights, recomputed after every add.
   */
  private static class ListItem {
    private Vector lines;
    /**
     * Accumulates the unwrapped input. This is what getItemText returns.
     */
    public String  text   = "";
    public int     height = 0;
    /**
     * Becomes TYPE_URL only through addURL.
     */
    public int     type   = TYPE_PLAIN;
    private final ListControl outer;

    static {
      CalraRel.classLoaded("lib.GraphicControls.g");
    }

    public ListItem(ListControl outer) {
      this.outer = outer;
      lines = new Vector();
    }

    /**
     * The first row is created on demand. An image that does not fit the current last row goes
     * into a fresh row.
     */
    public void addImage(Image image) {
      if (lines.isEmpty())
        lines.addElement(new LineItem(outer));

      if (!( (LineItem) lines.lastElement()).addImage(image)) {
        lines.addElement(new LineItem(outer));
        ( (LineItem) lines.lastElement()).addImage(image);
      }
      // Keeps height in step with the rows, because the list's scrolling arithmetic reads it
      // directly.
      this.getHeight();
    }

    public void addImage(int image) {
      if (lines.isEmpty())
        lines.addElement(new LineItem(outer));

      if (!( (LineItem) lines.lastElement()).addImage(image)) {
        lines.addElement(new LineItem(outer));
        ( (LineItem) lines.lastElement()).addImage(image);
      }
      this.getHeight();
    }

    /**
     * System-font text: the text is split into lines, then into words, and wrapped word by word.
     */
    public void addText(String text, int fontColor, int bgColor, int fontStyle, int fontSize) {
      this.text += text;

      if (lines.isEmpty())
        lines.addElement(new LineItem(outer));

      // "\r\n" becomes two separators and a lone "\r" becomes one, before splitting on "\n".
      String s[] = lib.Utils.TextUtils.splitString(lib.Utils.TextUtils.replace(lib.Utils.TextUtils.replace(text, "\r\n", "\n\n"), "\r", "\n"), "\n");

      // Empty segments are skipped, so in this font path blank lines add no row.
      for (int i = 0; i < s.length; i++)
        if (!s[i].equals("")) {
          // With more than one segment, each non-empty segment starts a new row, including the
          // first one. The on-demand row created above can then stay empty with height 0.
          if (s.length > 1)
            lines.addElement(new LineItem(outer));

          // Each word is added with a trailing space, so word widths include the gap.
          String ss[] = lib.Utils.TextUtils.splitString(s[i], " ");

          for (int j = 0; j < ss.length; j++)
            if (!( (LineItem) lines.lastElement()).addText(ss[j] + " ", fontColor, bgColor, fontStyle, fontSize)) {
              lines.addElement(new LineItem(outer));
              if (ss[j].length() == 0)
                ((LineItem) lines.lastElement()).addText(" ", fontColor, bgColor, fontStyle, fontSize);
              else if (!((LineItem) lines.lastElement()).addText(ss[j] + " ", fontColor, bgColor, fontStyle, fontSize)) {
                // word wider than a whole line: break it into pieces that fit
                String sss[] = lib.Utils.TextUtils.splitString(ss[j],
                    Font.getFont(Font.FACE_SYSTEM,
                                 fontStyle, fontSize),
                    outer.textListWidth - 10);

                // Pieces of an over-long word are added without trailing spaces and carried to new
                // rows as they fill. They are asked for at textListWidth - 10, which is below the
                // row limit of -5.
                for (int k = 0; k < sss.length; k++)
                  if (!( (LineItem) lines.lastElement()).addText(sss[k],
                      fontColor, bgColor, fontStyle, fontSize)) {
                    lines.addElement(new LineItem(outer));
                    ( (LineItem) lines.lastElement()).addText(sss[k], fontColor, bgColor, fontStyle, fontSize);
                  }
              }
            }
        }
      this.getHeight();
    }
    /**
     * Bitmap-font variant of the wrapping above.
     */
    public void addText(String text, BitmapFont sampleFont) {
      this.text += text;

      if (lines.isEmpty())
        lines.addElement(new LineItem(outer));

      // Unlike the system-font path, "\r\n" collapses to a single "\n" here.
      String s[] = lib.Utils.TextUtils.splitString(lib.Utils.TextUtils.replace(lib.Utils.TextUtils.replace(text, "\r\n", "\n"), "\r", "\n"), "\n");

      for (int i = 0; i < s.length; i++)
          if (s[i].equals("")) {
            lines.addElement(new LineItem(outer));
            ((LineItem) lines.lastElement()).addText(" ", sampleFont);
          }
          else {
            if (s.length > 1)
              lines.addElement(new LineItem(outer));

            String ss[] = lib.Utils.TextUtils.splitString(s[i], " ");

            for (int j = 0; j < ss.length; j++)
              if (!( (LineItem) lines.lastElement()).addText(ss[j] + " ", sampleFont)) {
                lines.addElement(new LineItem(outer));
                if (ss[j].length() == 0)
                  ((LineItem) lines.lastElement()).addText(" ", sampleFont);
                else if (!((LineItem) lines.lastElement()).addText(ss[j] + " ", sampleFont)) {
                  // After an over-long word is cut and placed, a trailing space piece is appended
                  // so the next word is separated.
                  String sss[] = lib.Utils.TextUtils.splitString(ss[j], sampleFont, outer.textListWidth - 10);

                  for (int k = 0; k < sss.length; k++)
                    if (!( (LineItem) lines.lastElement()).addText(sss[k], sampleFont)) {
                      lines.addElement(new LineItem(outer));
                      ( (LineItem) lines.lastElement()).addText(sss[k], sampleFont);
                    }
                  ((LineItem) lines.lastElement()).addText(" ", sampleFont);
                }
              }
        }
        this.getHeight();
    }

    /**
     * Content is inset 3 pixels, and rows stack downward by their heights.
     */
    public void paint(Graphics g, int x, int y) {
      x += 3;
      if (!lines.isEmpty())
        for (int i = 0; i < lines.size(); i++) {
          ( (LineItem) lines.elementAt(i)).paint(g, x, y);
          y += ( (LineItem) lines.elementAt(i)).height;
        }
    }

    /**
     * Sets the height field rather than returning it: the sum of all row heights, or 0 with no
     * rows.
     */
    private void getHeight() {
      this.height = 0;

      for (int i = 0; i < lines.size(); i++)
        this.height += ( (LineItem) lines.elementAt(i)).height;
    }

    public static void staticClinitSuperClone() {
      CalraRel.classLoaded("lib.GraphicControls.g");
    }

    public static void staticSuperCleaningRoutine() {}
  }

  /**
   * Only CURSOR_RECT draws a highlight in drawItems.
   */
  public static final int CURSOR_NONE  = 0;
  public static final int CURSOR_RECT  = 1;

  public static final int TYPE_PLAIN   = 0;
  public static final int TYPE_URL     = 1;

  public int cursorStyle = CURSOR_NONE;

  /**
   * currentItem is the selected entry and topItem is the first visible entry. topPosition is the
   * pixel offset of topItem's top from the view top, 0 or negative when a tall entry is partly
   * scrolled out.
   */
  public int currentItem = 0;
  public int topItem     = 0;
  public int topPosition = 0;

  /**
   * textListWidth and textListHeight are the constructor size minus 3, leaving room for the frame
   * and scroll bar. A fontSize of -1 sends text through the bitmap font.
   */
  public int textListWidth;
  public int textListHeight;
  public int fontSize;

  /**
   * Shared frame strip, which may be null. The image-index add and insert methods check it and the
   * index before doing anything.
   */
  private lib.Resources.ImageFrames images;
  public Vector items;

  /**
   * Loaded only when fontSize is negative, but addText uses it only when fontSize is exactly -1.
   */
  private BitmapFont sampleFont = null;

  static {
    CalraRel.classLoaded("lib.GraphicControls.h");
  }

  public ListControl(int width, int height, int fontSize, int cursorStyle, lib.Resources.ImageFrames images) {
    this.textListWidth = width - 3;
    this.textListHeight = height - 3;
    this.fontSize = fontSize;
    this.cursorStyle = cursorStyle;

    this.images = images;

    if (fontSize < 0)
       sampleFont = new BitmapFont("/fonts/font.bin");

    items = new Vector();
  }

  /**
   * Same setup as the constructor, but items are kept. Existing entries keep rows wrapped for the
   * old width, and a non-negative fontSize leaves any loaded bitmap font in place.
   */
  public void setAttributes(int width, int height, int fontSize, int cursorStyle, lib.Resources.ImageFrames images) {
    this.textListWidth = width - 3;
    this.textListHeight = height - 3;
    this.fontSize = fontSize;
    this.cursorStyle = cursorStyle;

    this.images = images;

    if (fontSize < 0)
       sampleFont = new BitmapFont("/fonts/font.bin");
  }

  public void setImageList(lib.Resources.ImageFrames images) {
    this.images = images;
  }

  /**
   * No bounds check, unlike getItemText: index must be a valid entry.
   */
  public int getItemType(int index) {
    return ( (ListItem) items.elementAt(index)).type;
  }

  /**
   * Any out-of-range index yields "".
   */
  public String getItemText(int index) {
    if (index > -1 && index < items.size())
      return ( (ListItem) items.elementAt(index)).text;
    else
      return "";
  }

  /**
   * Inserts a new entry, shifting later ones down. Vector.insertElementAt throws if index is
   * beyond size.
   */
  public void insertImage(Image image, int index) {
    items.insertElementAt(new ListItem(this), index);
    ( (ListItem) items.elementAt(index)).addImage(image);
  }
  /**
   * A null strip or out-of-range frame means nothing is inserted.
   */
  public void insertImage(int imageIndex, int index) {
    if (this.images != null && imageIndex > -1 && imageIndex < this.images.getSize()) {
      items.insertElementAt(new ListItem(this), index);
      ((ListItem) items.elementAt(index)).addImage(imageIndex);
    }
  }
  /**
   * Uses the system-font path with black text, white meaning no background, and plain style.
   */
  public void insertText(String text, int index) {
    items.insertElementAt(new ListItem(this), index);
    ( (ListItem) items.elementAt(index)).addText(text, 0, 0xffffff, Font.STYLE_PLAIN, fontSize);
  }

  public void addImage(Image image) {
    items.addElement(new ListItem(this));
    ( (ListItem) items.lastElement()).addImage(image);
  }
  /**
   * Appends to the existing entry at index. Any index at or past the end adds a new entry instead.
   */
  public void addImage(Image image, int index) {
    if (index < items.size())
      ( (ListItem) items.elementAt(index)).addImage(image);
    else
      addImage(image);
  }
  public void addImage(int imageIndex) {
    if (this.images != null && imageIndex > -1 && imageIndex < this.images.getSize()) {
      items.addElement(new ListItem(this));
      ((ListItem) items.lastElement()).addImage(imageIndex);
    }
  }
  /**
   * The strip check comes first, so an invalid frame neither extends an entry nor adds one.
   */
  public void addImage(int imageIndex, int index) {
    if (this.images != null && imageIndex > -1 && imageIndex < this.images.getSize()) {
      if (index < items.size())
        ( (ListItem) items.elementAt(index)).addImage(imageIndex);
      else
        addImage(imageIndex);
    }
  }
  /**
   * Defaults: black text, no background fill, plain style, and the list's fontSize.
   */
  public void addText(String text) {
    addText(text, 0, 0xffffff, Font.STYLE_PLAIN, fontSize);
  }
  public void addText(String text, int index) {
    addText(text, 0, 0xffffff, Font.STYLE_PLAIN, fontSize, index);
  }
  public void addText(String text, int fontColor, int bgColor, int fontStyle, int fontSize) {
    addText(text, fontColor, bgColor, fontStyle, fontSize, items.size());
  }

  /**
   * Adds a separate entry typed TYPE_URL, drawn as blue (0xff) underlined system-font text.
   */
  public void addURL(String text, int bgColor) {
    items.addElement(new ListItem(this));
    ( (ListItem) items.lastElement()).type = TYPE_URL;
    ( (ListItem) items.lastElement()).addText(text, 0xff, bgColor, Font.STYLE_UNDERLINED, fontSize);
  }
  /**
   * Empty text is ignored. When index is not an existing entry, a new entry is appended and then
   * fetched by index, so index must equal items.size() in that case, which the five-argument
   * overload passes.
   */
  public void addText(String text, int fontColor, int bgColor, int fontStyle, int fontSize, int index) {
    if (text.length() > 0) {
      if (index < items.size()) {
        if (fontSize == -1)
          ((ListItem) items.elementAt(index)).addText(text, sampleFont);
        else
          ((ListItem) items.elementAt(index)).addText(text, fontColor, bgColor, fontStyle, fontSize);
      } else {
        items.addElement(new ListItem(this));
        if (fontSize == -1)
          ((ListItem) items.elementAt(index)).addText(text, sampleFont);
        else
          ((ListItem) items.elementAt(index)).addText(text, fontColor, bgColor, fontStyle, fontSize);
      }
    }
  }
  public void addTextWithURL(String text) {
    addTextWithURL(text, 0, 0xffffff, Font.STYLE_PLAIN, fontSize, items.size());
  }
  public void addTextWithURL(String text, int fontColor, int bgColor, int fontStyle, int fontSize, int index) {
    if (text.length() > 0) {
      int pos = text.toLowerCase().indexOf("http://");

      if (pos == -1)
        pos = text.toLowerCase().indexOf("ftp://");
      if (pos == -1)
        pos = text.toLowerCase().indexOf("mailto:");
      if (pos == -1)
        pos = text.toLowerCase().indexOf("https://");
      if (pos == -1)
        pos = text.toLowerCase().indexOf("www.");

      if (pos > -1) {
        // The text before the link is handled recursively. It stops one character short of pos, so
        // the separator just before the link, usually a space, is not kept.
        if (pos > 1)
          addTextWithURL(text.substring(0, pos - 1), fontColor, bgColor, fontStyle, fontSize, index);

        String strNew = text.substring(pos);
        int    p      = 0;

        // the link ends at the first character that cannot be part of a URL
        for (p = 0; p < strNew.length(); p++) {
          char ch = strNew.charAt(p);

          if ( (ch >= '-' && ch <= ':') || (ch >= '@' && ch <= 'Z') || (ch >= 'a' && ch <= 'z') ||
              ch == '?' || ch == '=' || ch == '_' || ch == '&' || ch == '%')
            continue;
          else
            break;
        }

        // The link becomes its own URL entry. The rest is processed recursively as a new entry at
        // the end of the list.
        if (p > -1) {
          addURL(strNew.substring(0, p), bgColor);
          addTextWithURL(strNew.substring(p), fontColor, bgColor, fontStyle, fontSize, items.size());
        } else
          addURL(strNew, bgColor);
      } else if (index < items.size())
        ( (ListItem) items.elementAt(index)).addText(text, fontColor, bgColor, fontStyle, fontSize);
      else {
        items.addElement(new ListItem(this));
        ( (ListItem) items.elementAt(index)).addText(text, fontColor, bgColor, fontStyle, fontSize);
      }
    }
  }

  /**
   * An empty entry has height 0 until content is added.
   */
  public void addItem() {
    items.addElement(new ListItem(this));
  }

  public void deleteItem(int index) {
    items.removeElementAt(index);
  }

  /**
   * Acts only if there is an entry above or the top entry is partly scrolled. Inside the view the
   * cursor simply moves up.
   */
  public void up() {
    if (currentItem > 0 || topPosition < 0) {
      if (currentItem > topItem)
        --currentItem;
      else if (topPosition < 0) {
        // scroll a tall item in fixed steps of 24 pixels
        topPosition += 24;

        // A tall entry scrolls back 24 pixels per call, clamped at 0. From -60 the steps are -36,
        // -12, 0.
        if (topPosition > 0)
          topPosition = 0;
      }
      else {
        // At the top of the view, both topItem and currentItem step back one. An entry taller than
        // the view is shown bottom-aligned: with a view 100 high and an entry 160 high,
        // topPosition becomes -60.
        topPosition = 0;
        --topItem;
        --currentItem;

       if ( ( (ListItem) items.elementAt(currentItem)).height > textListHeight)
          topPosition = textListHeight - ( (ListItem) items.elementAt(currentItem)).height;
      }
    }
  }

  /**
   * First moves the cursor if the selected entry's bottom is still inside the view. Then, if the
   * bottom is at or past the view edge, it scrolls 24 pixels at a time through an entry taller
   * than the view, or else scrolls just enough to leave that bottom 2 pixels above the view edge.
   */
  public void down() {
    if (currentItem < items.size()) {
      if (getItemsHeight(topItem, currentItem) + topPosition < textListHeight &&
          currentItem < items.size() - 1)
        currentItem++;

      // Example: view 100, entries 40/40/40, topItem 0, topPosition 0, currentItem 1. 80 < 100
      // moves the cursor to 2. 120 >= 100 gives topPosition -= 120 - 100 + 2, so topPosition is
      // -22.
      if (getItemsHeight(topItem, currentItem) + topPosition >= textListHeight)
        if (topPosition + ( (ListItem) items.elementAt(currentItem)).height > textListHeight) {
          topPosition -= 24;

          if (topPosition + ( (ListItem) items.elementAt(currentItem)).height < textListHeight)
            topPosition = textListHeight - ( (ListItem) items.elementAt(currentItem)).height - 2;
        }
        else if (getItemsHeight(topItem, currentItem) + topPosition == textListHeight) {
          if (currentItem < items.size() - 1)
            currentItem++;

          if (topPosition + ( (ListItem) items.elementAt(currentItem)).height > textListHeight)
            topPosition -= 24;
          else
            topPosition -= getItemsHeight(topItem, currentItem) + topPosition - textListHeight + 2;
        }
        else
          topPosition -= getItemsHeight(topItem, currentItem) + topPosition - textListHeight + 2;

      // Drops entries scrolled fully above the view, adding their heights back so topPosition
      // stays relative to the new topItem. In the example, -22 + 40 > 0, so topItem stays 0.
      while (topPosition + ( (ListItem) items.elementAt(topItem)).height <= 0 && topItem < items.size() - 1) {
        topPosition += ( (ListItem) items.elementAt(topItem)).height;
        topItem++;
      }
    }
  }

  /**
   * Does nothing unless the content is taller than textListHeight - 5.
   */
  public void pageDown() {
    if (getItemsHeight(0, items.size() - 1) > (textListHeight - 5)) {
      // With at least two view heights left below the top, it moves one full view. Otherwise it
      // scrolls just enough to bring the end of the content to the view bottom.
      if (getItemsHeight(topItem, items.size() - 1) + topPosition >= textListHeight * 2) {
          topPosition -= textListHeight;
          while (topPosition + ( (ListItem) items.elementAt(topItem)).height < 0 & topItem < items.size() - 2) {
            topPosition += ( (ListItem) items.elementAt(topItem)).height;
            ++topItem;
          }
      }
      else {
        topPosition -= getItemsHeight(topItem, items.size() - 1) + topPosition - textListHeight;
          while (topPosition + ( (ListItem) items.elementAt(topItem)).height <= 0 & topItem < items.size() - 2) {
            topPosition += ( (ListItem) items.elementAt(topItem)).height;
            ++topItem;
          }
      }

      // Moves the cursor to the first entry whose bottom passes the view bottom. That entry then
      // becomes the top entry, with topPosition lowered by one pixel.
      while (topPosition + getItemsHeight(topItem, currentItem) < textListHeight && currentItem < items.size())
        currentItem++;

      topItem = currentItem;
      --topPosition;
    }
  }

  /**
   * If the entries up to topItem are taller than the view, it steps topItem back until the entries
   * from it to the old top fill a view or entry 0 is reached. Otherwise it returns to the start.
   * The selection follows the new top.
   */
  public void pageUp() {
    int index = topItem;

    if (getItemsHeight(0, topItem) > textListHeight) {
          topPosition = 0;
          while (getItemsHeight(topItem, index) < textListHeight & topItem > 0)
            --topItem;
      }
      else {
        topPosition = 0;
        topItem = 0;
      }
      currentItem = topItem;
    }

  /**
   * Selects the last entry. When the content is taller than the view, the offset is taken from
   * entry 0 so the last bottom sits 2 pixels above the view edge: with entries 40/40/40 and view
   * 100, that is 100 - 120 - 2 = -22.
   */
  public void end() {
    topItem = 0;
    currentItem = items.size() - 1;

    if (getItemsHeight(0, currentItem) > textListHeight) {
      topPosition = textListHeight - getItemsHeight(0, currentItem) - 2;
    // Then skips entries hidden above, as in down(). The loop stops two entries before the end.
    while (topPosition + ( (ListItem) items.elementAt(topItem)).height <= 0 & topItem < items.size() - 2) {
      topPosition += ( (ListItem) items.elementAt(topItem)).height;
      ++topItem;
    }
  }
  }

  public void home() {
    topPosition = 0;
    currentItem = 0;
    topItem = 0;
  }

  /**
   * Scrolling state is reset together with the items, so no index points past the empty list.
   */
  public void clear() {
    items.removeAllElements();
    topPosition = 0;
    topItem = 0;
    currentItem = 0;
  }

  /**
   * Both ends are inclusive, and start > end gives 0. Indices must be valid for elementAt.
   */
  private int getItemsHeight(int start, int end) {
    int height = 0;

    for (int i = start; i <= end; i++)
      height += ( (ListItem) items.elementAt(i)).height;

    return height;
  }

  /**
   * paint passes y already shifted by topPosition, so startY recovers the view top. Drawing stops
   * once the painted extent reaches textListHeight or the entries run out.
   */
  private void drawItems(Graphics g, int x, int y) {
    y += 2;
    int index = topItem;
    int startY = y - topPosition;

    if (!items.isEmpty())
      while (y - startY < textListHeight & index < items.size()) {
        // The selected entry gets a light fill and four separate border lines that leave the
        // corners open.
        if (index == currentItem & cursorStyle == CURSOR_RECT) {
          g.setColor(0xdbe1e7);
          g.fillRect(x + 3, y, textListWidth - 6, ( (ListItem) items.elementAt(index)).height);
          g.setColor(0xb4b4b4);
          g.drawLine(x + 2, y, x + 2, y + ( (ListItem) items.elementAt(index)).height - 1);
          g.drawLine(x + 3, y - 1, x + textListWidth - 4, y - 1);
          g.drawLine(x + 3, y + ( (ListItem) items.elementAt(index)).height, x + textListWidth - 4, y + ( (ListItem) items.elementAt(index)).height);
          g.drawLine(x + textListWidth - 3, y, x + textListWidth - 3, y + ( (ListItem) items.elementAt(index)).height - 1);
        }
          ((ListItem) items.elementAt(index)).paint(g, x, y);
        y += ( (ListItem) items.elementAt(index)).height;
        index++;
      }
  }

  /**
   * contentHeight is total height × 1000 / textListHeight. The bar offset and height then reduce
   * to scrolled × view / total and view² / total. With view 100 and total 400: the bar is 25 high
   * and, after scrolling 200 pixels, starts 50 down.
   */
  private void drawScrollBar(Graphics g, int x, int y) {
    int xu = x + textListWidth;
    g.setColor(0xb4b4b4);
    g.drawRect(xu - 1, y, 4, textListHeight);
    g.setColor(0xe6e6e6);
    g.drawRect(xu, y, 1, textListHeight);

    if (!items.isEmpty()) {
      int contentHeight = getItemsHeight(0, items.size() - 1) * 1000;
      contentHeight /= textListHeight;
      int barY = y;

      // contentHeight rounds to 0 when the entries have almost no height. Both divisions are
      // skipped then, and the bar stays 0 high.
      if (contentHeight != 0)
        barY += ( ( -topPosition + getItemsHeight(0, topItem) -
                   ( (ListItem) items.elementAt(topItem)).height) * 1000 / contentHeight);

      int barHeight = 0;
      if (contentHeight != 0)
          barHeight = (textListHeight * 1000) / contentHeight;

      // The bar is drawn only when it is shorter than the track, that is, when the content is
      // taller than the view.
      if (barHeight < textListHeight) {
        g.setColor(0xaac8fa);
        g.fillRect(xu, barY, 2, barHeight);
        g.setColor(0x6482b4);
        g.fillRect(xu + 1, barY, 1, barHeight);

        g.setColor(100, 100, 100);
        g.drawRect(xu - 1, barY, 3, barHeight);
      }
    }
  }

  /**
   * Saves the caller's clip, clips to the control so partly scrolled entries are cut off, and
   * clears the area to white before the items and scroll bar are drawn.
   */
  public void paint(Graphics g, int x, int y) {
    int _clipX = g.getClipX();
    int _clipY = g.getClipY();
    int _clipWidth = g.getClipWidth();
    int _clipHeight = g.getClipHeight();

    g.setClip(x, y, textListWidth + 3, textListHeight + 1);
    g.setColor(0xffffff);
    g.fillRect(x, y + 1, textListWidth + 3, textListHeight);

    drawItems(g, x, y + topPosition);
    drawScrollBar(g, x, y + 1);

    // The clip is restored before the frame is drawn, so the outer rectangle is not cut by the
    // control's clip.
    g.setClip(_clipX, _clipY, _clipWidth, _clipHeight);
    g.setColor(100, 100, 100);
    g.drawRect(x, y, textListWidth + 2, textListHeight + 1);
  }

  /**
   * Same fixed-name CalraRel.classLoaded call as the static block. staticSuperCleaningRoutine does
   * nothing.
   */
  public static void staticClinitSuperClone() {
    CalraRel.classLoaded("lib.GraphicControls.h");
  }

  public static void staticSuperCleaningRoutine() {}
}
