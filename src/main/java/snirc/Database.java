package snirc;

import calrarel.CalraRel;

/**
 * Holds only the CalraRel hooks that ClassManager calls.
 */
public class Database {

    static {
        CalraRel.classLoaded("snirc.Database");
    }

    /**
     * Repeats the static block's report. CalraRel keeps each name only once.
     */
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("snirc.Database");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
