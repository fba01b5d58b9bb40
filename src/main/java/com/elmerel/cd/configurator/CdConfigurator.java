/*
 * Loads the program's settings once, lazily, into a shared instance whose getters each read one
 * key from them. setInstance lets a subclass such as MemoryCdConfigurator swap that instance out
 * and later restore the earlier one, so both methods lock on the class.
 */
package com.elmerel.cd.configurator;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.apache.log4j.Category;

/**
 * The program's settings, read on first use from cd.properties on the class path.
 */
public class CdConfigurator {
    public static final String SETTINGS_FILE = "cd.properties";

    private static final Category LOG = Category.getInstance(CdConfigurator.class);

    private static CdConfigurator _instance;

    public static synchronized CdConfigurator getInstance() {
        if (_instance == null) {
            Properties settings = new Properties();
            try (InputStream in = CdConfigurator.class.getClassLoader().getResourceAsStream(SETTINGS_FILE)) {
                // If reading fails, the error is only logged and the instance is still built from
                // whatever was loaded, so getters return null for keys that were not read.
                settings.load(in);
            }
            catch (IOException e) {
                LOG.error("could not read " + SETTINGS_FILE, e);
            }
            _instance = new CdConfigurator(settings);
        }
        return _instance;
    }

    /**
     * Returns the instance it replaces so the caller can put it back; passing null makes the next
     * getInstance read the file again.
     */
    static synchronized CdConfigurator setInstance(CdConfigurator configurator) {
        CdConfigurator previous = _instance;
        _instance = configurator;
        return previous;
    }

    protected CdConfigurator(Properties settings) {
        _settings = settings;
    }

    public String getProductName() {
        return _settings.getProperty("product.name");
    }

    public String getProductPid() {
        return _settings.getProperty("product.pid");
    }

    public String getProductTipDbURL() {
        return _settings.getProperty("producttip.db.url");
    }

    public String getMarketingURL() {
        return _settings.getProperty("marketing.url");
    }

    protected final Properties _settings;
}
