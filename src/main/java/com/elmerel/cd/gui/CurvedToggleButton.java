/*
 * Paints a toggle button itself as a pill with centred text, picking colours by state: selected
 * first, then rollover, otherwise the component's own background and foreground. The constructor
 * turns off the look-and-feel's fill, border and focus painting so that only paintComponent draws.
 */
package com.elmerel.cd.gui;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.BorderFactory;
import javax.swing.JToggleButton;

/**
 * A toggle button drawn with rounded ends, in its own colours while selected and while the mouse
 * is over it (when rollover is enabled).
 */
public class CurvedToggleButton extends JToggleButton {
    public CurvedToggleButton(String text) {
        super(text);
        setContentAreaFilled(false);
        setBorderPainted(false);
        setFocusPainted(false);
        setOpaque(false);
        // The empty border leaves 3 pixels above and below the text and 12 at each side in the
        // preferred size.
        setBorder(BorderFactory.createEmptyBorder(3, 12, 3, 12));
    }

    public void setSelectedBackground(Color c) {
        _selectedBackground = c;
    }

    public void setSelectedForeground(Color c) {
        _selectedForeground = c;
    }

    public void setRolloverBackground(Color c) {
        _rolloverBackground = c;
    }

    public void setRolloverForeground(Color c) {
        _rolloverForeground = c;
    }

    protected void paintComponent(Graphics g) {
        Color background = getBackground();
        Color foreground = getForeground();
        if (getModel().isSelected()) {
            background = _selectedBackground;
            foreground = _selectedForeground;
        }
        else if (isRolloverEnabled() && getModel().isRollover()) {
            background = _rolloverBackground;
            foreground = _rolloverForeground;
        }
        // Working on a copy keeps the antialiasing hint and colours from reaching later painting;
        // the copy is disposed at the end.
        Graphics2D g2d = (Graphics2D) g.create();
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g2d.setColor(background);
        // An arc as large as the height makes each end a half circle, e.g. height 24 gives ends of
        // radius 12; one is taken off the width and height to keep the edge inside the bounds.
        g2d.fillRoundRect(0, 0, getWidth() - 1, getHeight() - 1, getHeight(), getHeight());
        FontMetrics metrics = g2d.getFontMetrics(getFont());
        g2d.setFont(getFont());
        g2d.setColor(foreground);
        // The baseline centres the text line: with height 24, font height 16 and ascent 12 it is
        // (24-16)/2+12 = 16.
        g2d.drawString(getText(), (getWidth() - metrics.stringWidth(getText())) / 2,
            (getHeight() - metrics.getHeight()) / 2 + metrics.getAscent());
        g2d.dispose();
    }

    private Color _selectedBackground;
    private Color _selectedForeground;
    private Color _rolloverBackground;
    private Color _rolloverForeground;
}
