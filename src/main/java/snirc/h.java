package snirc;

import calrarel.CalraRel;

/**
 * Holds only the CalraRel hooks that ClassManager calls.
 */
public class h {

    static {
        CalraRel.classLoaded("snirc.h");
    }

    /**
     * Repeats the static block's report. CalraRel keeps each name only once.
     */
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("snirc.h");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
