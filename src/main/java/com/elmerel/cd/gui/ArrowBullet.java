package com.elmerel.cd.gui;

import java.awt.Graphics;

import javax.swing.JComponent;

/**
 * A right-pointing arrow in the foreground colour, filling the component.
 */
public class ArrowBullet extends JComponent {
    protected void paintComponent(Graphics g) {
        g.setColor(getForeground());
        // Corners top-left, middle of the right edge, bottom-left; e.g. 10 by 8 gives (0,0),
        // (10,4), (0,8).
        g.fillPolygon(new int[] {0, getWidth(), 0}, new int[] {0, getHeight() / 2, getHeight()}, 3);
    }
}
