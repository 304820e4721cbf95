package lib.Resources;

import calrarel.CalraRel;

/**
 * Holds only the CalraRel hooks that ClassManager calls.
 */
public class c {

    static {
        CalraRel.classLoaded("lib.Resources.c");
    }

    /**
     * Repeats the static block's report. CalraRel keeps each name only once.
     */
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("lib.Resources.c");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
