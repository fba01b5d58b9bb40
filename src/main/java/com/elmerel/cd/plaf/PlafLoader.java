package com.elmerel.cd.plaf;

import java.awt.Color;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

import javax.swing.UIManager;

/**
 * Puts the values of a look-and-feel properties file on the class path into UIManager's defaults:
 * "#rrggbb" values as colours, the rest as strings.
 */
public class PlafLoader {
    public static final String DEFAULT_PLAF_FILE = "plaf.properties";

    /**
     * @return what each of the file's keys held before, null where it held nothing
     */
    public static Map install(String plafPropertiesFile) throws IOException {
        Properties values = new Properties();
        try (InputStream in = PlafLoader.class.getClassLoader().getResourceAsStream(plafPropertiesFile)) {
            values.load(in);
        }
        Map previous = new HashMap();
        for (Iterator iter = values.stringPropertyNames().iterator(); iter.hasNext();) {
            String key = (String) iter.next();
            // Trimmed, since Properties keeps trailing spaces, which Color.decode would reject.
            String value = values.getProperty(key).trim();
            // Recorded before overwriting so PlafTestHelper can put each key back; a key absent
            // before is recorded as null.
            previous.put(key, UIManager.get(key));
            // A value starting with "#" must be a valid colour such as "#102030", or Color.decode
            // throws and the keys after it are not installed.
            UIManager.put(key, value.startsWith("#") ? (Object) Color.decode(value) : value);
        }
        return previous;
    }
}
