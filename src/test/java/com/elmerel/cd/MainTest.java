/*
 * Starts the program through Main.main for each homepage kind and finds the frame it shows. Each
 * test checks the frame's contents and that clicking the first CurvedToggleButton disposes it. The
 * helper sets up only the look and feel here, and its tearDown runs after each test.
 */
package com.elmerel.cd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.elmerel.cd.gui.CurvedToggleButton;
import com.elmerel.cd.gui.apphomepage.AppHomepageItemComponent;
import com.elmerel.cd.gui.apphomepage.ApplicationHomepagePanel;
import com.elmerel.cd.gui.homepage.BannerComponent;
import com.elmerel.cd.gui.homepage.HomepagePanel;

import java.awt.Frame;

import javax.swing.JFrame;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class MainTest {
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

    /**
     * Main.main returns once the frame is shown, so the first showing frame is taken as the one it
     * made; frames disposed by earlier tests are no longer showing.
     */
    private static JFrame start(String... args) throws Exception {
        Main.main(args);
        for (Frame frame : Frame.getFrames()) {
            if (frame.isShowing()) {
                return (JFrame) frame;
            }
        }
        throw new AssertionError("no frame shown");
    }

    @Test
    public void startShowsTheLibraryHomepageAndCloseClosesIt() throws Exception {
        JFrame frame = start();

        // The title is the product name read from cd.properties.
        assertEquals("Elmerel Reference Library", frame.getTitle());
        assertEquals(1, SwingTestUtil.find(frame, HomepagePanel.class).size());

        SwingTestUtil.find(frame, CurvedToggleButton.class).get(0).doClick();
        // Not displayable means disposed, which Main's listener does to every frame.
        assertFalse(frame.isDisplayable());
    }

    @Test
    public void appShowsTheApplicationHomepageAndCloseClosesIt() throws Exception {
        JFrame frame = start("app");

        assertEquals(1, SwingTestUtil.find(frame, ApplicationHomepagePanel.class).size());
        assertEquals(3, SwingTestUtil.find(frame, AppHomepageItemComponent.class).size());
        assertEquals(1, SwingTestUtil.find(frame, BannerComponent.class).size());
        assertTrue(frame.isShowing());

        SwingTestUtil.find(frame, CurvedToggleButton.class).get(0).doClick();
        assertFalse(frame.isDisplayable());
    }
}
