package snirc;

import calrarel.CalraRel;

/**
 * Holds only the CalraRel hooks that ClassManager calls.
 */
public class SocketIrc {

    static {
        CalraRel.classLoaded("snirc.SocketIrc");
    }

    /**
     * Repeats the static block's report. CalraRel keeps each name only once.
     */
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("snirc.SocketIrc");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
