package com.elmerel.cd.configurator;

/**
 * The user's preferences held in memory for tests; while created, it stands for the stored ones.
 */
public class MemoryPreferenceConfigurator {
    private static MemoryPreferenceConfigurator _instance;

    public static synchronized MemoryPreferenceConfigurator getInstance() {
        if (_instance == null) {
            _instance = new MemoryPreferenceConfigurator();
        }
        return _instance;
    }

    /**
     * The next getInstance makes a new object, so nothing set on the old one carries over between
     * tests.
     */
    public static synchronized void clearInstance() {
        _instance = null;
    }
}
