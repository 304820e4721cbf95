package snirc;

import calrarel.CalraRel;

/**
 * Holds only the CalraRel hooks that ClassManager calls.
 */
public class TextArea {

    static {
        CalraRel.classLoaded("snirc.TextArea");
    }

    /**
     * Repeats the static block's report. CalraRel keeps each name only once.
     */
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("snirc.TextArea");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
