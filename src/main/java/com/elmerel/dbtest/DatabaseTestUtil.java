package com.elmerel.dbtest;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

/**
 * Opens a test database, runs its script's statements (separated by ';') and keeps the connection
 * open until tearDown, so an in-memory database lives for the whole test.
 */
public class DatabaseTestUtil {
    public DatabaseTestUtil(DatabaseTestConfig config) {
        _config = config;
    }

    public void setUp() throws Exception {
        String script;
        try (InputStream in = getClass().getClassLoader().getResourceAsStream(_config.getScriptResource())) {
            script = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // Opened only after the script is read, so a failed read opens no connection.
        _connection = DriverManager.getConnection(_config.getUrl());
        try (Statement statement = _connection.createStatement()) {
            // Every ';' ends a statement, so the script may contain ';' only between statements.
            String[] sql = script.split(";");
            for (int i = 0; i < sql.length; i++) {
                // Skips the empty piece after the final ';' and blank stretches between
                // statements.
                if (sql[i].trim().length() > 0) {
                    statement.execute(sql[i]);
                }
            }
        }
    }

    /**
     * Call only after setUp, which opens the connection.
     */
    public void tearDown() throws Exception {
        _connection.close();
    }

    private final DatabaseTestConfig _config;
    private Connection _connection;
}
