/*
 * Fires mouse-entered events at homepage items, features, banners and links and checks how each
 * changes on rollover. Which look-and-feel is installed decides whether an item is active, so each
 * test installs its own before calling setUp and shares only tearDown. Active items take their
 * action, switch to the active icon, show a hand cursor and recolour their label. With
 * test-plaf.properties, items keep no action and keep their plain icon and white label.
 */
package com.elmerel.cd.gui.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.elmerel.cd.CdTestHelper;
import com.elmerel.cd.SwingTestUtil;
import com.elmerel.cd.actions.MockAction;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.UIManager;

import org.junit.After;
import org.junit.Test;

public class RolloverTest {
    /**
     * Two separate empty icons, told apart by identity with assertSame.
     */
    private static final ImageIcon ICON = new ImageIcon();
    private static final ImageIcon ACTIVE_ICON = new ImageIcon();

    private final CdTestHelper _helper = new CdTestHelper();

    @After
    public void tearDown() throws Exception {
        _helper.tearDown();
    }

    private static void enter(Component c) {
        // Calls the listeners directly with an event made up here, so no real mouse or shown
        // window is needed.
        for (MouseListener l : c.getMouseListeners()) {
            l.mouseEntered(new MouseEvent(c, MouseEvent.MOUSE_ENTERED, 0, 0, 1, 1, 0, false));
        }
    }

    /**
     * An item with both icons and the shared MockAction, set on a new item component.
     */
    private static HomepageItemComponent itemComponent() {
        HomepageItem item = new HomepageItem("label");
        item.setIcon(ICON);
        item.setActiveIcon(ACTIVE_ICON);
        item.setAction(MockAction.INSTANCE);
        HomepageItemComponent component = new HomepageItemComponent();
        component.setItem(item);
        return component;
    }

    @Test
    public void activeItemsTakeTheirActionAndChangeOnRollover() throws Exception {
        _helper.usePlaf();
        _helper.setUp();
        HomepageItemComponent item = itemComponent();
        enter(item._iconButton);
        // The button's child 0 is the icon label and child 2 the text label.
        JLabel icon = (JLabel) item._iconButton.getComponent(0);
        JLabel label = (JLabel) item._iconButton.getComponent(2);
        assertSame(MockAction.INSTANCE, item._iconButton.getAction());
        assertSame(ACTIVE_ICON, icon.getIcon());
        assertEquals(Cursor.HAND_CURSOR, item._iconButton.getCursor().getType());
        assertEquals(HomepageItemComponent.LABEL_ROLLOVER_COLOR, label.getForeground());

        HomepageFeature feature = new HomepageFeature("feature");
        feature.setIcon(ICON);
        feature.setActiveIcon(ACTIVE_ICON);
        HomepageFeatureComponent featureComponent = new HomepageFeatureComponent();
        featureComponent.setFeature(feature);
        enter(featureComponent._button);
        assertSame(ACTIVE_ICON, featureComponent._iconLabel.getIcon());
        // The header takes the UIManager colour "Library.lighterBackground" on rollover.
        assertEquals(UIManager.getColor("Library.lighterBackground"), featureComponent._header.getForeground());

        BannerItem banner = new BannerItem();
        banner.setIcon(ICON);
        banner.setActiveIcon(ACTIVE_ICON);
        BannerComponent bannerComponent = new BannerComponent();
        bannerComponent.setItem(banner);
        enter(bannerComponent._iconButton);
        assertSame(ACTIVE_ICON, ((JLabel) bannerComponent._iconButton.getComponent(0)).getIcon());

        HomepageLinkComponent link = new HomepageLinkComponent();
        link.setLink(new HomepageLink("link"));
        JButton linkButton = SwingTestUtil.find(link, JButton.class).get(0);
        enter(linkButton);
        // On rollover the link's own label stays the button's first child.
        assertSame(link._colorMultilineLabel, linkButton.getComponent(0));
    }

    @Test
    public void inactiveItemsHaveNoActionAndStayAsTheyAre() throws Exception {
        // With this look-and-feel the same item is built as inactive.
        _helper.usePlaf("test-plaf.properties");
        _helper.setUp();
        HomepageItemComponent item = itemComponent();
        enter(item._iconButton);
        assertNull(item._iconButton.getAction());
        assertSame(ICON, ((JLabel) item._iconButton.getComponent(0)).getIcon());
        // The label keeps its plain white colour.
        assertEquals(Color.white, item._iconButton.getComponent(2).getForeground());
    }
}
