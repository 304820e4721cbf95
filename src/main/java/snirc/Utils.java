package snirc;

import calrarel.CalraRel;

/**
 * Holds only the CalraRel hooks that ClassManager calls.
 */
public class Utils {

    static {
        CalraRel.classLoaded("snirc.Utils");
    }

    /**
     * Repeats the static block's report. CalraRel keeps each name only once.
     */
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("snirc.Utils");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
