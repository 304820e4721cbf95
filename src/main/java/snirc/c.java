package snirc;

import calrarel.CalraRel;

/**
 * Holds only the CalraRel hooks that ClassManager calls.
 */
public class c {

    static {
        CalraRel.classLoaded("snirc.c");
    }

    /**
     * Repeats the static block's report. CalraRel keeps each name only once.
     */
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("snirc.c");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
