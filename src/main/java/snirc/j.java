package snirc;

import calrarel.CalraRel;

/**
 * Holds only the CalraRel hooks that ClassManager calls.
 */
public class j {

    static {
        CalraRel.classLoaded("snirc.j");
    }

    /**
     * Repeats the static block's report. CalraRel keeps each name only once.
     */
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("snirc.j");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
