package com.elmerel.cd.gui;

import java.awt.Color;
import java.awt.Font;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Builds a column of labels from marked text: "|n" starts a new line, and "|1", "|2", ... switch to
 * fonts[0], fonts[1], ... for the text after them. Text before any marker uses fonts[0].
 */
public class MultilineLabelFactory {
    /**
     * One digit only, so markers run from "|1" to "|9"; each must name an existing element of
     * fonts.
     */
    private static final Pattern FONT_MARKER = Pattern.compile("\\|(\\d)");

    /**
     * @return one label per line in the foreground colour, or an empty component for null text
     */
    public static JComponent create(String text, Font[] fonts, Color foreground, float alignmentX) {
        JPanel panel = new JPanel();
        panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
        panel.setOpaque(false);
        panel.setAlignmentX(alignmentX);
        if (text == null) {
            return panel;
        }
        // The font carries over from line to line until a marker changes it.
        Font font = fonts[0];
        // Limit -1 keeps trailing empty strings, so text ending in "|n" gets an empty last label.
        String[] lines = text.split("\\|n", -1);
        for (int i = 0; i < lines.length; i++) {
            Matcher marker = FONT_MARKER.matcher(lines[i]);
            // With several markers on one line, the last one sets the whole line's font.
            while (marker.find()) {
                font = fonts[Integer.parseInt(marker.group(1)) - 1];
            }
            JLabel label = new JLabel(marker.replaceAll(""));
            label.setFont(font);
            label.setForeground(foreground);
            label.setAlignmentX(alignmentX);
            panel.add(label);
        }
        return panel;
    }
}
