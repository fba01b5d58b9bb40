/*
 * Test fixture that lets a test opt in to configurator, preferences, database, threading,
 * resource, library and look-and-feel helpers, then starts and stops all of them together. The use
 * methods only record a helper object or a flag. setUp runs the parent's setup first and then
 * starts each chosen helper in a fixed order. tearDown runs the parent's teardown and then stops
 * the helpers in the reverse of that order.
 */
package com.elmerel.cd;

import com.elmerel.cd.configurator.MemoryCdConfigurator;
import com.elmerel.cd.configurator.MemoryPreferenceConfigurator;
import com.elmerel.cd.model.Library;
import com.elmerel.cd.plaf.PlafTestHelper;
import com.elmerel.cd.util.ResourceUtilTestHelper;
import com.elmerel.cd.util.ThreadingTestHelper;
import com.elmerel.cd.util.ThreadingUtil;
import com.elmerel.dbtest.DatabaseTestConfig;
import com.elmerel.dbtest.DatabaseTestUtil;

public class CdTestHelper extends SystemPropertyTestHelper {

    /**
     * No use method starts anything; it must be called before setUp to have any effect. Calling
     * one of the use methods again replaces the helper built by the earlier call.
     */
    public void usePlaf() {
        _plafHelper = new PlafTestHelper();
    }

    public void usePlaf(String plafPropertiesFile) {
        _plafHelper = new PlafTestHelper(plafPropertiesFile);
    }

    public void useThreading() {
        _threadingHelper = new ThreadingTestHelper();
    }

    public void useThreading(ThreadingUtil.Type threadingType) {
        _threadingHelper = new ThreadingTestHelper(threadingType);
    }

    public void useDatabase(DatabaseTestConfig config) {
        _dbUtil = new DatabaseTestUtil(config);
    }

    public void useLibraries() {
        _libraryHelper = new LibraryTestHelper();
    }

    public void useLibraries(Library library) {
        _libraryHelper = new LibraryTestHelper(library);
    }

    public void useResource(String imageIndex, String imageData) {
        _resourceHelper = new ResourceUtilTestHelper(imageIndex, imageData);
    }

    public void useConfigurator() {
        _useConfigurator = true;
    }

    public void usePreferences() {
        _usePreferences = true;
    }

    public void setUp() throws Exception {
        super.setUp();

        // getInstance is called only for its effect and its result is discarded. Both
        // configurators are set up before the database, threading, resource, library and
        // look-and-feel helpers, so those helpers start after the configurators are in place.
        if (_useConfigurator) MemoryCdConfigurator.getInstance();
        if (_usePreferences) MemoryPreferenceConfigurator.getInstance();
        if (_dbUtil != null) _dbUtil.setUp();
        if (_threadingHelper != null) _threadingHelper.setUp();
        if (_resourceHelper != null) _resourceHelper.setUp();
        if (_libraryHelper != null) _libraryHelper.setUp();
        if (_plafHelper != null) _plafHelper.setUp();
    }

    public void tearDown() throws Exception {
        // super.tearDown runs before the helpers are stopped, whereas in setUp super.setUp runs
        // first as well.
        super.tearDown();

        // Helpers are stopped in exactly the reverse of their setUp order, so the configurators
        // are cleared last.
        if (_plafHelper != null) _plafHelper.tearDown();
        if (_libraryHelper != null) _libraryHelper.tearDown();
        if (_resourceHelper != null) _resourceHelper.tearDown();
        if (_threadingHelper != null) _threadingHelper.tearDown();
        if (_dbUtil != null) _dbUtil.tearDown();
        if (_usePreferences) MemoryPreferenceConfigurator.clearInstance();
        if (_useConfigurator) MemoryCdConfigurator.clearInstance();
    }

    private DatabaseTestUtil _dbUtil;
    private ThreadingTestHelper _threadingHelper;
    private ResourceUtilTestHelper _resourceHelper;
    private LibraryTestHelper _libraryHelper;
    private PlafTestHelper _plafHelper;
    private boolean _useConfigurator;
    private boolean _usePreferences;
}
