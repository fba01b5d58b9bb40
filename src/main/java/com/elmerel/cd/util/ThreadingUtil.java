package com.elmerel.cd.util;

/**
 * Holds how work is run: on the Swing event thread or directly on the caller's thread.
 */
public class ThreadingUtil {
    public enum Type {
        SWING,
        DIRECT
    }

    /**
     * Access is synchronized, so a change is seen by every thread.
     */
    private static Type _type = Type.SWING;

    public static synchronized Type getType() {
        return _type;
    }

    public static synchronized void setType(Type type) {
        _type = type;
    }
}
