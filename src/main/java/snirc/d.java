package snirc;

import calrarel.CalraRel;

/**
 * Holds only the CalraRel hooks that ClassManager calls.
 */
public class d {

    static {
        CalraRel.classLoaded("snirc.d");
    }

    /**
     * Repeats the static block's report. CalraRel keeps each name only once.
     */
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("snirc.d");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
