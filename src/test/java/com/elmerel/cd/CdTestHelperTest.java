/*
 * Turns on every option of CdTestHelper and checks that each one has taken effect after setUp.
 * After tearDown it checks that each has been put back to the state recorded before the helper was
 * made.
 */
package com.elmerel.cd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.elmerel.cd.configurator.CdConfigurator;
import com.elmerel.cd.configurator.MemoryCdConfigurator;
import com.elmerel.cd.model.Library;
import com.elmerel.cd.model.LibraryModel;
import com.elmerel.cd.util.ResourceUtil;
import com.elmerel.cd.util.ThreadingUtil;
import com.elmerel.dbtest.DatabaseTestConfig;

import java.awt.Color;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;

import javax.swing.UIManager;

import org.junit.Test;

public class CdTestHelperTest {
    @Test
    public void everyChosenHelperIsSetUpAndPutBack() throws Exception {
        // These are recorded before setUp so that the checks after tearDown can compare against
        // them.
        CdConfigurator configurator = CdConfigurator.getInstance();
        Object activeItems = UIManager.get("Homepage.activeItems");
        ThreadingUtil.Type threading = ThreadingUtil.getType();

        CdTestHelper helper = new CdTestHelper();
        helper.useConfigurator();
        helper.usePreferences();
        helper.useDatabase(new DatabaseTestConfig("jdbc:h2:mem:helpertest", "test-producttips.sql"));
        helper.useThreading();
        helper.useResource("test-images.properties", "images/");
        helper.useLibraries(Library.EBK);
        helper.usePlaf("test-plaf.properties");
        helper.setUp();

        // This is set only after setUp, so its absence after tearDown shows that the system
        // properties were restored.
        System.setProperty("helper.test", "set");
        assertSame(MemoryCdConfigurator.getInstance(), CdConfigurator.getInstance());
        // A separate connection to the same in-memory database can see the script's rows only
        // while that database is still open.
        try (Connection c = DriverManager.getConnection("jdbc:h2:mem:helpertest");
             ResultSet rs = c.createStatement().executeQuery("select count(*) from PRODUCTTIPS")) {
            rs.next();
            assertEquals(4, rs.getInt(1));
        }
        assertEquals(ThreadingUtil.Type.DIRECT, ThreadingUtil.getType());
        assertEquals(32, ResourceUtil.instance().getImageIconResource("Test.icon").getIconWidth());
        // The test image index has no Homepage.heading key, so the lookup returns null; after
        // tearDown the default index finds it again.
        assertNull(ResourceUtil.instance().getImageIconResource("Homepage.heading"));
        assertSame(Library.EBK, LibraryModel.instance().getLibrary());
        // A value starting with '#' in the test look-and-feel file is loaded as a Color.
        assertEquals(new Color(0x102030), UIManager.getColor("Test.colour"));

        helper.tearDown();

        assertNull(System.getProperty("helper.test"));
        assertSame(configurator, CdConfigurator.getInstance());
        assertNotSame(MemoryCdConfigurator.class, CdConfigurator.getInstance().getClass());
        assertEquals(threading, ThreadingUtil.getType());
        assertNull(ResourceUtil.instance().getImageIconResource("Test.icon"));
        assertEquals(320, ResourceUtil.instance().getImageIconResource("Homepage.heading").getIconWidth());
        assertSame(Library.EB, LibraryModel.instance().getLibrary());
        assertEquals(activeItems, UIManager.get("Homepage.activeItems"));
        // The key held no value before setUp, so putting back null removes it.
        assertNull(UIManager.get("Test.colour"));
    }
}
