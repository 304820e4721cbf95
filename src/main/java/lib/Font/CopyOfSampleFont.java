package lib.Font;

import calrarel.CalraRel;

/**
 * Holds only the CalraRel hooks that ClassManager calls.
 */
public class CopyOfSampleFont {

    static {
        CalraRel.classLoaded("lib.Font.CopyOfSampleFont");
    }

    /**
     * Repeats the static block's report. CalraRel keeps each name only once.
     */
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("lib.Font.CopyOfSampleFont");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
