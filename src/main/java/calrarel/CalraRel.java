package calrarel;

import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

import javax.microedition.lcdui.Image;

import calrarel.misc.PublicKeys;

/**
 * Runtime helper that every class reports to: it records which classes were loaded, opens their
 * resources and hands key events on to the screens.
 */
public abstract class CalraRel
{
	/**
	 * The names reported by classLoaded, each once, in the order they were first reported.
	 */
	public static final Vector loadedClasses = new Vector();

	/**
	 * Synchronized so that two class initialisers reporting at once cannot both pass the contains
	 * check and add the same name twice.
	 */
	public static synchronized void classLoaded(String className)
	{
		if (!loadedClasses.contains(className))
		{
			loadedClasses.addElement(className);
		}
	}

	/**
	 * className is not used. A name without a leading slash is looked up in the package of c.
	 */
	public static InputStream getResourceAsStream(Class c, String name, String className)
	{
		return c.getResourceAsStream(name);
	}

	public static Image createImage(String name, String className) throws IOException
	{
		return Image.createImage(name);
	}

	public static void globalKeyPressed(PublicKeys screen, int key)
	{
		screen.__keyPressed(key);
	}

	public static void globalKeyRepeated(PublicKeys screen, int key)
	{
		screen.__keyRepeated(key);
	}

	public static void globalKeyReleased(PublicKeys screen, int key)
	{
		screen.__keyReleased(key);
	}
}
