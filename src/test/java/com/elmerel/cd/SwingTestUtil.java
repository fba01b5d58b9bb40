/*
 * Test helpers that walk a Swing component tree to collect components of a given type or their
 * label texts, and that poll the open windows until a dialog with a given title appears. texts
 * builds on find, so both visit components in the same depth-first order.
 */
package com.elmerel.cd;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JLabel;

/**
 * Finds components in a tree for the tests.
 */
public class SwingTestUtil {
    /**
     * Visits the tree depth-first in pre-order and includes root itself when it matches, so a
     * JLabel passed as root is counted as well as any labels inside it.
     */
    public static <T> List<T> find(Component root, Class<T> type) {
        List<T> found = new ArrayList<T>();
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        if (root instanceof Container) {
            for (Component child : ((Container) root).getComponents()) {
                found.addAll(find(child, type));
            }
        }
        return found;
    }

    /** The texts of all labels under root, in order. */
    public static List<String> texts(Component root) {
        List<String> texts = new ArrayList<String>();
        for (JLabel label : find(root, JLabel.class)) {
            // Labels with null or empty text are left out, so only visible text is returned.
            if (label.getText() != null && label.getText().length() > 0) {
                texts.add(label.getText());
            }
        }
        return texts;
    }

    /** Waits up to five seconds for a showing dialog with the given title. */
    public static JDialog waitForDialog(String title) throws InterruptedException {
        // 100 rounds with a 50 ms sleep between them gives the five seconds.
        for (int i = 0; i < 100; i++) {
            for (Window window : Window.getWindows()) {
                // isShowing skips dialogs that are hidden or disposed, so a stale dialog with the
                // same title is not returned.
                if (window instanceof JDialog && window.isShowing() && title.equals(((JDialog) window).getTitle())) {
                    return (JDialog) window;
                }
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no dialog titled " + title);
    }
}
