package lib.GraphicControls;

import calrarel.CalraRel;

/**
 * Holds only the CalraRel hooks that ClassManager calls.
 */
public class b {

    static {
        CalraRel.classLoaded("lib.GraphicControls.b");
    }

    /**
     * Repeats the static block's report. CalraRel keeps each name only once.
     */
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("lib.GraphicControls.b");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
