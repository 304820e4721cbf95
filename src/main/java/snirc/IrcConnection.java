package snirc;

import calrarel.CalraRel;

/**
 * Holds only the CalraRel hooks that ClassManager calls.
 */
public class IrcConnection {

    static {
        CalraRel.classLoaded("snirc.IrcConnection");
    }

    /**
     * Repeats the static block's report. CalraRel keeps each name only once.
     */
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("snirc.IrcConnection");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
