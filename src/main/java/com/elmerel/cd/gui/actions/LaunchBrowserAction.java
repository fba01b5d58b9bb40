/*
 * One shared, stateless listener that opens the action command as a URI in the desktop browser.
 */
package com.elmerel.cd.gui.actions;

import java.awt.Desktop;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URI;

import org.apache.log4j.Category;

/**
 * Opens the event's action command, a URL, in the system's web browser.
 */
public class LaunchBrowserAction implements ActionListener {
    private static final Category LOG = Category.getInstance(LaunchBrowserAction.class);

    private static final LaunchBrowserAction INSTANCE = new LaunchBrowserAction();

    public static LaunchBrowserAction getInstance() {
        return INSTANCE;
    }

    public void actionPerformed(ActionEvent e) {
        try {
            Desktop.getDesktop().browse(new URI(e.getActionCommand()));
        }
        catch (Exception ex) {
            // Any failure, such as a command that is not a valid URI or a desktop that cannot
            // browse, is logged rather than passed back to the event's source.
            LOG.error("could not open " + e.getActionCommand() + " in the web browser", ex);
        }
    }
}
