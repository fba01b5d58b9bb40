package com.elmerel.cd.util;

/**
 * Sets the threading type for a test, directly on the caller's thread unless told otherwise, and
 * puts the previous one back after.
 */
public class ThreadingTestHelper {
    public ThreadingTestHelper() {
        this(ThreadingUtil.Type.DIRECT);
    }

    public ThreadingTestHelper(ThreadingUtil.Type type) {
        _type = type;
    }

    /**
     * Records the current type first, so tearDown puts back exactly that, even if it was not
     * SWING.
     */
    public void setUp() {
        _previous = ThreadingUtil.getType();
        ThreadingUtil.setType(_type);
    }

    public void tearDown() {
        ThreadingUtil.setType(_previous);
    }

    private final ThreadingUtil.Type _type;
    private ThreadingUtil.Type _previous;
}
