/*
 * Checks three homepage components on their own, without a homepage panel: the gradient panel's
 * painting, a link's arrow, labels and action, and a feature's description text. The look-and-feel
 * is installed through the helper before setUp, so UIManager colours are present when components
 * are built and painted.
 */
package com.elmerel.cd.gui.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.elmerel.cd.CdTestHelper;
import com.elmerel.cd.SwingTestUtil;
import com.elmerel.cd.gui.ArrowBullet;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.image.BufferedImage;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.UIManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class ComponentsAloneTest {
    private final CdTestHelper _helper = new CdTestHelper();

    @Before
    public void setUp() throws Exception {
        _helper.usePlaf();
        _helper.setUp();
    }

    @After
    public void tearDown() throws Exception {
        _helper.tearDown();
    }

    @Test
    public void theGradientPanelPaintsTheGradientAndTheLibraryImage() {
        HomepageGradientPanel panel = new HomepageGradientPanel();
        // The size is set by hand because nothing lays the panel out, and painting reads it.
        panel.setSize(600, 700);
        BufferedImage image = new BufferedImage(600, 700, BufferedImage.TYPE_INT_RGB);

        // Paints straight into an off-screen image, so no window has to be shown.
        panel.paint(image.getGraphics());

        // The top-right pixel must be exactly the top gradient colour read from UIManager.
        assertEquals(UIManager.getColor("Library.Homepage.background.topGradientColor").getRGB(), image.getRGB(590, 0));
        Color bottom = new Color(image.getRGB(590, 699));
        // Near the bottom the pixel must have little blue, under 0x40 out of 255.
        assertTrue(bottom.getBlue() < 0x40);
        // At y=100 the pixels at x=590 and x=100 differ, so the panel is not a plain horizontal
        // band there.
        assertNotEquals(image.getRGB(590, 100), image.getRGB(100, 100));
    }

    @Test
    public void aLinkShowsAnArrowAndItsLabelAndPerformsItsAction() {
        // A one-element array lets the anonymous action record the click.
        final boolean[] performed = {false};
        // "|n" splits the label into the two lines checked below.
        HomepageLink link = new HomepageLink("first|nsecond");
        link.setAction(new AbstractAction("named") {
            public void actionPerformed(ActionEvent e) {
                performed[0] = true;
            }
        });
        HomepageLinkComponent component = new HomepageLinkComponent();
        component.setLink(link);

        assertEquals(1, SwingTestUtil.find(component, ArrowBullet.class).size());
        assertEquals(List.of("first", "second"), SwingTestUtil.texts(component));
        // The action's name does not paint over the label.
        assertEquals("", SwingTestUtil.find(component, JButton.class).get(0).getText());
        SwingTestUtil.find(component, JButton.class).get(0).doClick();
        assertTrue(performed[0]);
    }

    @Test
    public void theMockFeatureShowsItsDescriptionUnderItsHeader() {
        HomepageFeatureComponent component = new HomepageFeatureComponent();
        // The mock feature is built with a null argument.
        component.setFeature(new MockHomepageFeature(null));

        // The "|1" font marker is in the description but not in the shown text.
        assertEquals("|1description", component.getFeature().getDescription());
        assertEquals(List.of("description"), SwingTestUtil.texts(component));
    }
}
