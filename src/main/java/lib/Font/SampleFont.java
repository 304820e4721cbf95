package lib.Font;

import calrarel.CalraRel;

/**
 * Holds only the CalraRel hooks that ClassManager calls.
 */
public class SampleFont {

    static {
        CalraRel.classLoaded("lib.Font.SampleFont");
    }

    /**
     * Repeats the static block's report. CalraRel keeps each name only once.
     */
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("lib.Font.SampleFont");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
