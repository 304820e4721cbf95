package snirc;

import calrarel.CalraRel;

/**
 * Holds only the CalraRel hooks that ClassManager calls.
 */
public class Window {

    static {
        CalraRel.classLoaded("snirc.Window");
    }

    /**
     * Repeats the static block's report. CalraRel keeps each name only once.
     */
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("snirc.Window");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
