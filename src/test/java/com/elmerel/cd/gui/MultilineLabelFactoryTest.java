/*
 * Checks that MultilineLabelFactory turns a marked-up string into one label per line, with each
 * label's font chosen by its font marker and the colour and x alignment passed through.
 */
package com.elmerel.cd.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.awt.Color;
import java.awt.Font;

import javax.swing.JComponent;
import javax.swing.JLabel;

import org.junit.Test;

public class MultilineLabelFactoryTest {
    private static final Font[] FONTS = {new Font(null, Font.PLAIN, 10), new Font(null, Font.BOLD, 12)};

    @Test
    public void eachLineIsALabelInTheFontItsMarkerPicks() {
        // "|n" ends a line and "|2" or "|1" picks FONTS[1] or FONTS[0]; unmarked lines keep the
        // last font, so "fourth" stays bold after "|2third".
        JComponent c = MultilineLabelFactory.create("first|nsecond|n|2third|nfourth|n|1fifth", FONTS, Color.red, 0.5f);

        String[] texts = {"first", "second", "third", "fourth", "fifth"};
        Font[] fonts = {FONTS[0], FONTS[0], FONTS[1], FONTS[1], FONTS[0]};
        assertEquals(5, c.getComponentCount());
        for (int i = 0; i < texts.length; i++) {
            JLabel label = (JLabel) c.getComponent(i);
            assertEquals(texts[i], label.getText());
            assertSame(fonts[i], label.getFont());
            assertEquals(Color.red, label.getForeground());
        }
        assertEquals(0.5f, c.getAlignmentX(), 0f);
    }

    @Test
    public void nullTextGivesAnEmptyComponent() {
        // A null text gives a component with no labels.
        assertEquals(0, MultilineLabelFactory.create(null, FONTS, Color.red, 0f).getComponentCount());
    }
}
