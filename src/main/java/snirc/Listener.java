package snirc;

import calrarel.CalraRel;

/**
 * Holds only the CalraRel hooks that ClassManager calls.
 */
public class Listener {

    static {
        CalraRel.classLoaded("snirc.Listener");
    }

    /**
     * Repeats the static block's report. CalraRel keeps each name only once.
     */
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("snirc.Listener");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
