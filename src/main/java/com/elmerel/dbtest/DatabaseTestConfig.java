package com.elmerel.dbtest;

/**
 * A test database: its JDBC URL and the SQL script resource that fills it.
 */
public class DatabaseTestConfig {
    /**
     * scriptResource is a class-path name such as "test-producttips.sql", not a file path.
     */
    public DatabaseTestConfig(String url, String scriptResource) {
        _url = url;
        _scriptResource = scriptResource;
    }

    public String getUrl() {
        return _url;
    }

    public String getScriptResource() {
        return _scriptResource;
    }

    private final String _url;
    private final String _scriptResource;
}
