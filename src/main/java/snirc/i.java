package snirc;

import calrarel.CalraRel;

/**
 * Holds only the CalraRel hooks that ClassManager calls.
 */
public class i {

    static {
        CalraRel.classLoaded("snirc.i");
    }

    /**
     * Repeats the static block's report. CalraRel keeps each name only once.
     */
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("snirc.i");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
