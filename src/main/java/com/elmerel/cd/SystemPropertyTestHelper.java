package com.elmerel.cd;

import java.util.Properties;

/**
 * Saves the system properties before a test and restores them after it.
 */
public class SystemPropertyTestHelper {
    public void setUp() throws Exception {
        // A clone, so properties the test sets or removes never reach the saved copy.
        _saved = (Properties) System.getProperties().clone();
    }

    public void tearDown() throws Exception {
        System.setProperties(_saved);
    }

    private Properties _saved;
}
