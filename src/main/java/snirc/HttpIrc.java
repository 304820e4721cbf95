package snirc;

import calrarel.CalraRel;

/**
 * Holds only the CalraRel hooks that ClassManager calls.
 */
public class HttpIrc {

    static {
        CalraRel.classLoaded("snirc.HttpIrc");
    }

    /**
     * Repeats the static block's report. CalraRel keeps each name only once.
     */
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("snirc.HttpIrc");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
