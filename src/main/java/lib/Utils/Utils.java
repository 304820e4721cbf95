package lib.Utils;

import calrarel.CalraRel;

/**
 * Holds only the CalraRel hooks that ClassManager calls.
 */
public class Utils
{
	static
	{
		CalraRel.classLoaded("lib.Utils.Utils");
	}

	/**
	 * Repeats the static block's report. CalraRel keeps each name only once.
	 */
	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("lib.Utils.Utils");
	}

	public static void staticSuperCleaningRoutine()
	{
	}
}
