package calrarel;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

/**
 * The display as the screens see it. MIDP's Display has no public constructor, so this one wraps
 * the Display of the MIDlet.
 */
public class FakeDisplay
{
	private Display display;

	/**
	 * display must not be null: setCurrent hands every screen change straight to it.
	 */
	public FakeDisplay(Display display)
	{
		this.display = display;
	}

	public void setCurrent(Displayable displayable)
	{
		display.setCurrent(displayable);
	}

	public Display getDisplay()
	{
		return display;
	}
}
