package lib.GraphicControls;

import calrarel.CalraRel;

/**
 * Holds only the CalraRel hooks that ClassManager calls.
 */
public class Emotions {

    static {
        CalraRel.classLoaded("lib.GraphicControls.Emotions");
    }

    /**
     * Repeats the static block's report. CalraRel keeps each name only once.
     */
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("lib.GraphicControls.Emotions");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
