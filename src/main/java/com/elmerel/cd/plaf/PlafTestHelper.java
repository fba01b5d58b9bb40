package com.elmerel.cd.plaf;

import java.util.Iterator;
import java.util.Map;

import javax.swing.UIManager;

/**
 * Installs a look-and-feel file for a test (the shipped one unless told otherwise) and puts back
 * what its keys held before.
 */
public class PlafTestHelper {
    public PlafTestHelper() {
        this(PlafLoader.DEFAULT_PLAF_FILE);
    }

    public PlafTestHelper(String plafPropertiesFile) {
        _plafPropertiesFile = plafPropertiesFile;
    }

    /**
     * Must run before tearDown, which puts back the map install returned.
     */
    public void setUp() throws Exception {
        _previous = PlafLoader.install(_plafPropertiesFile);
    }

    /**
     * Putting back null removes the key from UIManager's defaults, so keys the file added
     * disappear.
     */
    public void tearDown() {
        for (Iterator iter = _previous.entrySet().iterator(); iter.hasNext();) {
            Map.Entry entry = (Map.Entry) iter.next();
            UIManager.put(entry.getKey(), entry.getValue());
        }
    }

    private final String _plafPropertiesFile;
    private Map _previous;
}
