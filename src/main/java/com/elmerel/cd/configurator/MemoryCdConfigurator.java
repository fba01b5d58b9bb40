package com.elmerel.cd.configurator;

import java.util.Properties;

/**
 * A CdConfigurator held in memory for tests: it starts empty, and while it is installed
 * CdConfigurator.getInstance() returns it.
 */
public class MemoryCdConfigurator extends CdConfigurator {
    private static CdConfigurator _replaced;
    private static MemoryCdConfigurator _memoryInstance;

    /**
     * The first call installs this configurator in CdConfigurator and remembers the one it
     * replaced; later calls return the same object until clearInstance.
     */
    public static synchronized MemoryCdConfigurator getInstance() {
        if (_memoryInstance == null) {
            _memoryInstance = new MemoryCdConfigurator();
            _replaced = setInstance(_memoryInstance);
        }
        return _memoryInstance;
    }

    /**
     * Puts the replaced configurator back; without an installed one it does nothing, so calling it
     * twice changes nothing.
     */
    public static synchronized void clearInstance() {
        if (_memoryInstance != null) {
            setInstance(_replaced);
            _memoryInstance = null;
            _replaced = null;
        }
    }

    private MemoryCdConfigurator() {
        super(new Properties());
    }

    /**
     * Sets a value under its cd.properties key, e.g. "producttip.db.url".
     */
    public void setProperty(String key, String value) {
        _settings.setProperty(key, value);
    }
}
