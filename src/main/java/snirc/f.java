package snirc;

import calrarel.CalraRel;

/**
 * Holds only the CalraRel hooks that ClassManager calls.
 */
public class f {

    static {
        CalraRel.classLoaded("snirc.f");
    }

    /**
     * Repeats the static block's report. CalraRel keeps each name only once.
     */
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("snirc.f");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
