package snirc;

import calrarel.CalraRel;

/**
 * Holds only the CalraRel hooks that ClassManager calls.
 */
public class UIHandler {

    static {
        CalraRel.classLoaded("snirc.UIHandler");
    }

    /**
     * Repeats the static block's report. CalraRel keeps each name only once.
     */
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("snirc.UIHandler");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
