package lib.Utils;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

import lib.Font.BitmapFont;

import calrarel.CalraRel;

/**
 * Classe d'utilitaires pour le texte : remplacement, decoupage et texte encadre
 */
public class TextUtils
{
	// Signale le chargement de la classe au gestionnaire CalraRel
	static
	{
		CalraRel.classLoaded("lib.Utils.c");
	}

	/**
	 * Remplace chaque occurrence de from par to, de gauche a droite
	 */
	public static String replace(String text, String from, String to)
	{
		// splitString always returns at least one piece, so pieces[0] exists even when from never
		// occurs.
		String[] pieces = splitString(text, from);
		StringBuffer result = new StringBuffer(pieces[0]);
		for (int i = 1; i < pieces.length; i++)
		{
			result.append(to).append(pieces[i]);
		}
		return result.toString();
	}

	/**
	 * Decoupe le texte aux delimiteurs. Every piece is kept: two delimiters in a row, or one at
	 * either end, give an empty piece.
	 */
	public static String[] splitString(String text, String delimiter)
	{
		Vector pieces = new Vector();
		int start = 0;
		int pos;
		// delimiter must not be empty: an empty one is found at start every time, so start never
		// moves. Example: "a,,b" split at "," gives "a", "", "b".
		while ((pos = text.indexOf(delimiter, start)) > -1)
		{
			pieces.addElement(text.substring(start, pos));
			// The search resumes after the whole delimiter, so matches never overlap. "aaa" split
			// at "aa" gives "" and "a".
			start = pos + delimiter.length();
		}
		pieces.addElement(text.substring(start));
		String[] result = new String[pieces.size()];
		pieces.copyInto(result);
		return result;
	}

	/**
	 * Decoupe le texte en morceaux, each the longest that fits in width pixels, with at least one
	 * character.
	 */
	public static String[] splitString(String text, Font font, int width)
	{
		return splitToWidth(text, font, width);
	}

	public static String[] splitString(String text, BitmapFont font, int width)
	{
		return splitToWidth(text, font, width);
	}

	/**
	 * Dessine le texte (coin haut gauche en x, y) entoure d'un contour d'un pixel en frameColor
	 */
	public static void drawFramedText(Graphics g, Font font, String text, int x, int y, int color, int frameColor)
	{
		drawFramed(g, font, text, x, y, color, frameColor);
	}

	public static void drawFramedText(Graphics g, BitmapFont font, String text, int x, int y, int color, int frameColor)
	{
		drawFramed(g, font, text, x, y, color, frameColor);
	}

	// font is a javax.microedition.lcdui.Font or a BitmapFont
	private static int stringWidth(Object font, String text)
	{
		// Anything that is not a Font is cast to BitmapFont, so only these two types may be
		// passed.
		return font instanceof Font ? ((Font) font).stringWidth(text) : ((BitmapFont) font).stringWidth(text);
	}

	private static void drawString(Graphics g, Object font, String text, int x, int y)
	{
		if (font instanceof Font)
		{
			// This leaves the font set on the Graphics for any later drawing by the caller.
			g.setFont((Font) font);
			g.drawString(text, x, y, Graphics.TOP | Graphics.LEFT);
		}
		else
		{
			((BitmapFont) font).drawString(g, text, x, y);
		}
	}

	private static String[] splitToWidth(String text, Object font, int width)
	{
		Vector pieces = new Vector();
		int start = 0;
		// An empty text gives an empty array, unlike the delimiter split, which gives one empty
		// piece.
		while (start < text.length())
		{
			// Each piece takes at least one character even when that character alone is wider than
			// width. This makes the loop always advance, even for a width of 0.
			int end = start + 1;
			// The whole candidate substring is measured each time, not the sum of single
			// characters.
			while (end < text.length() && stringWidth(font, text.substring(start, end + 1)) <= width)
			{
				end++;
			}
			pieces.addElement(text.substring(start, end));
			start = end;
		}
		String[] result = new String[pieces.size()];
		pieces.copyInto(result);
		return result;
	}

	private static void drawFramed(Graphics g, Object font, String text, int x, int y, int color, int frameColor)
	{
		// The outline is the text drawn one pixel off in each direction, under the text itself.
		g.setColor(frameColor);
		// Only the four side offsets are drawn, so the diagonal corners of the outline are left
		// unset.
		drawString(g, font, text, x - 1, y);
		drawString(g, font, text, x + 1, y);
		drawString(g, font, text, x, y - 1);
		drawString(g, font, text, x, y + 1);
		// The last colour set is color, so the Graphics keeps that colour after the call.
		g.setColor(color);
		drawString(g, font, text, x, y);
	}

	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("lib.Utils.c");
	}

	public static void staticSuperCleaningRoutine()
	{
	}
}
