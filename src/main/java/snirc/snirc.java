package snirc;

import calrarel.CalraRel;

/**
 * Holds only the CalraRel hooks that ClassManager calls.
 */
public class snirc {

    static {
        CalraRel.classLoaded("snirc.snirc");
    }

    /**
     * Repeats the static block's report. CalraRel keeps each name only once.
     */
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("snirc.snirc");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
