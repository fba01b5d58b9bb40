package com.elmerel.cd.gui;

import javax.swing.BorderFactory;
import javax.swing.JButton;

/**
 * A button that paints no border, focus ring or background, so the labels put inside it show alone.
 */
public class FramelessButton extends JButton {
    public FramelessButton() {
        this(false);
    }

    /**
     * @param header true for a header, which keeps no margin so it lines up with the line below it
     */
    public FramelessButton(boolean header) {
        setBorderPainted(false);
        setFocusPainted(false);
        setContentAreaFilled(false);
        setOpaque(false);
        if (header) {
            setBorder(BorderFactory.createEmptyBorder());
        }
    }
}
