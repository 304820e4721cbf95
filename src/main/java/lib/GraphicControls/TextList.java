package lib.GraphicControls;

import calrarel.CalraRel;

/**
 * Holds only the CalraRel hooks that ClassManager calls.
 */
public class TextList {

    static {
        CalraRel.classLoaded("lib.GraphicControls.TextList");
    }

    /**
     * Repeats the static block's report. CalraRel keeps each name only once.
     */
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("lib.GraphicControls.TextList");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
