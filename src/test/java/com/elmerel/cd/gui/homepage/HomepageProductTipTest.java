/*
 * Checks HomepageProductTip and HomepageProductTipFeature against tips loaded into an in-memory H2
 * database. Before setUp, the helper is given the database and its SQL script. After setUp, the
 * configurator gets that database URL and a product id, so the tip code reads from that database
 * and sees that product. Tips are shown one at a time, and the next one is shown on request or by
 * a "more" button.
 */
package com.elmerel.cd.gui.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elmerel.cd.CdTestHelper;
import com.elmerel.cd.SwingTestUtil;
import com.elmerel.cd.configurator.MemoryCdConfigurator;
import com.elmerel.cd.model.ContentSourceType;
import com.elmerel.dbtest.DatabaseTestConfig;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JButton;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class HomepageProductTipTest {
    /**
     * The same URL is given to the database helper and to the configurator, so both use the one
     * in-memory database.
     */
    private static final String URL = "jdbc:h2:mem:tiptest";

    private final CdTestHelper _helper = new CdTestHelper();

    @Before
    public void setUp() throws Exception {
        _helper.useConfigurator();
        _helper.useDatabase(new DatabaseTestConfig(URL, "test-producttips.sql"));
        _helper.setUp();
        MemoryCdConfigurator.getInstance().setProperty("producttip.db.url", URL);
        MemoryCdConfigurator.getInstance().setProperty("product.pid", "TESTPID");
    }

    @After
    public void tearDown() throws Exception {
        _helper.tearDown();
    }

    @Test
    public void theTipsShowInTurnAndWrapAround() {
        HomepageProductTip tip = new HomepageProductTip();

        List<String> shown = new ArrayList<String>();
        shown.add(tip.get_currentTipText());
        // Four steps after the first tip give five texts in all.
        for (int i = 0; i < 4; i++) {
            tip.doNextTip();
            shown.add(tip.get_currentTipText());
        }

        // The first four texts are the four tips in some order; the order itself is not checked.
        assertEquals(Set.of("tip one", "tip two", "tip three", "tip four"), new HashSet<String>(shown.subList(0, 4)));
        // The fifth text is the first again, so after four tips the sequence wraps to the start.
        assertEquals(shown.get(0), shown.get(4));
        // The description is the current tip text.
        assertEquals(shown.get(4), tip.getDescription());
    }

    @Test
    public void withoutTheDatabaseATipSaysNoDataIsLoaded() {
        // IFEXISTS=TRUE stops H2 from creating a database that does not exist, so the connection
        // fails.
        MemoryCdConfigurator.getInstance().setProperty("producttip.db.url", "jdbc:h2:mem:none;IFEXISTS=TRUE");

        HomepageProductTip tip = new HomepageProductTip();

        assertTrue(tip.get_currentTipText().startsWith("No data loaded now"));
    }

    @Test
    public void theFeatureHoldsOnlyTheTipsFlaggedForTheProductAndContentSource() {
        HomepageFeature feature = new HomepageProductTipFeature().createFeature(ContentSourceType.STUDENT);

        Set<String> shown = new HashSet<String>();
        // Four steps yield only two distinct tips, so only tips two and four are flagged for
        // TESTPID and STUDENT.
        for (int i = 0; i < 4; i++) {
            shown.add(feature.getDescription());
            ((HomepageProductTipFeature) feature).doNextTip();
        }

        assertEquals(Set.of("tip two", "tip four"), shown);
        // With no tips for ELEMENTARY, the description is empty.
        assertEquals("", new HomepageProductTipFeature().createFeature(ContentSourceType.ELEMENTARY).getDescription());
    }

    @Test
    public void moreTipsShowsTheNextTip() {
        HomepageTipComponent component = new HomepageTipComponent();
        HomepageProductTip tip = new HomepageProductTip();
        component.setTip(tip);
        String first = tip.get_currentTipText();

        // The component's first button shows the next tip.
        SwingTestUtil.find(component, JButton.class).get(0).doClick();

        List<String> texts = SwingTestUtil.texts(component);
        assertTrue(texts.contains(tip.get_currentTipText()));
        // The first tip text must no longer be among the shown labels.
        assertTrue(!texts.contains(first));
    }
}
