package lib.GraphicControls;

import calrarel.CalraRel;

/**
 * Holds only the CalraRel hooks that ClassManager calls.
 */
public class MessageBox {

    static {
        CalraRel.classLoaded("lib.GraphicControls.MessageBox");
    }

    /**
     * Repeats the static block's report. CalraRel keeps each name only once.
     */
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("lib.GraphicControls.MessageBox");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
