package snirc;

import calrarel.CalraRel;

/**
 * Holds only the CalraRel hooks that ClassManager calls.
 */
public class e {

    static {
        CalraRel.classLoaded("snirc.e");
    }

    /**
     * Repeats the static block's report. CalraRel keeps each name only once.
     */
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("snirc.e");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
