package snirc;

import calrarel.CalraRel;

/**
 * Holds only the CalraRel hooks that ClassManager calls.
 */
public class b {

    static {
        CalraRel.classLoaded("snirc.b");
    }

    /**
     * Repeats the static block's report. CalraRel keeps each name only once.
     */
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("snirc.b");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
