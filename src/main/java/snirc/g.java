package snirc;

import calrarel.CalraRel;

/**
 * Holds only the CalraRel hooks that ClassManager calls.
 */
public class g {

    static {
        CalraRel.classLoaded("snirc.g");
    }

    /**
     * Repeats the static block's report. CalraRel keeps each name only once.
     */
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("snirc.g");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
