package snirc;

import calrarel.CalraRel;

/**
 * Holds only the CalraRel hooks that ClassManager calls.
 */
public class m {

    static {
        CalraRel.classLoaded("snirc.m");
    }

    /**
     * Repeats the static block's report. CalraRel keeps each name only once.
     */
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("snirc.m");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
