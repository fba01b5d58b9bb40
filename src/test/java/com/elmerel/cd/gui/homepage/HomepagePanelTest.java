/*
 * Builds a full HomepagePanel with the test look-and-feel and checks the heading, texts, items,
 * tip, features, library links and banner it holds. Its package-visible sub-panels are read
 * directly. Clicking a library link switches LibraryModel's library, and the panel rebuilds for
 * the new library.
 */
package com.elmerel.cd.gui.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.elmerel.cd.CdTestHelper;
import com.elmerel.cd.SwingTestUtil;
import com.elmerel.cd.model.Library;
import com.elmerel.cd.model.LibraryModel;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class HomepagePanelTest {
    private final CdTestHelper _helper = new CdTestHelper();

    @Before
    public void setUp() throws Exception {
        _helper.usePlaf();
        _helper.setUp();
    }

    @After
    public void tearDown() throws Exception {
        // Put back while the look-and-feel values are still there, since the panel rebuilds.
        LibraryModel.instance().setLibrary(Library.EB);
        _helper.tearDown();
    }

    /**
     * Link labels in tree order, read from each link's model rather than from its painted labels.
     */
    private static List<String> linkLabels(HomepagePanel panel) {
        List<String> labels = new ArrayList<String>();
        for (HomepageLinkComponent link : SwingTestUtil.find(panel, HomepageLinkComponent.class)) {
            labels.add(link.getLink().getLabel());
        }
        return labels;
    }

    @Test
    public void theHomepageHoldsEveryPartOfItsLibrary() {
        HomepagePanel panel = new HomepagePanel();

        // The heading is the content panel's first child, and it must carry an icon.
        JLabel heading = (JLabel) panel._homepageContentPanel.getComponent(0);
        assertNotNull(heading.getIcon());
        List<String> texts = SwingTestUtil.texts(panel._homepageContentPanel);
        assertTrue(texts.containsAll(List.of("Articles", "More Online Content", "Shop Online", "of the Full Library.")));
        assertEquals(3, SwingTestUtil.find(panel, HomepageItemComponent.class).size());
        assertEquals(1, SwingTestUtil.find(panel._tipPanel, HomepageTipComponent.class).size());

        // Features come back in tree order: a category, the online store, then the product tip.
        List<HomepageFeatureComponent> features = SwingTestUtil.find(panel, HomepageFeatureComponent.class);
        assertEquals("Discover", features.get(0).getFeature().getCategory());
        assertEquals("Online Store", features.get(1).getFeature().getLabel());
        assertTrue(features.get(2).getFeature() instanceof HomepageProductTipFeature);
        // The product tip shows under its feature's header.
        String tip = features.get(2).getFeature().getDescription();
        // The tip's lines are split on "|n" (the pipe is escaped in the regex), and only the first
        // line is looked for.
        assertTrue(SwingTestUtil.texts(features.get(2)).contains(tip.split("\\|n")[0]));

        // Five links, in this order, for the starting library.
        assertEquals(List.of("Student Library", "Elementary Library", "Standard Library", "Concise Library",
            "Ready Reference"), linkLabels(panel));
        assertEquals(1, SwingTestUtil.find(panel._bannerPanel, BannerComponent.class).size());
    }

    @Test
    public void aLinkRebuildsTheHomepageForItsLibrary() {
        HomepagePanel panel = new HomepagePanel();

        // Clicks the button inside the first link, which is "Student Library".
        SwingTestUtil.find(SwingTestUtil.find(panel, HomepageLinkComponent.class).get(0), JButton.class).get(0).doClick();

        // The click sets the shared library to EBI.
        assertSame(Library.EBI, LibraryModel.instance().getLibrary());
        assertTrue(SwingTestUtil.texts(panel._homepageContentPanel).contains("of the Student Library."));
        // After the rebuild the current library's own link is left out and five links remain.
        assertFalse(linkLabels(panel).contains("Student Library"));
        assertEquals(5, linkLabels(panel).size());
        assertEquals(3, SwingTestUtil.find(panel, HomepageItemComponent.class).size());
        assertEquals(1, SwingTestUtil.find(panel._bannerPanel, BannerComponent.class).size());
    }
}
