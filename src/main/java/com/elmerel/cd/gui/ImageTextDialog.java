/*
 * Builds a modal dialog whose centre is the image as a JLabel with the text component on top of
 * it, and whose bottom row holds an OK button that disposes it.
 */
package com.elmerel.cd.gui;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * A modal dialog showing an image with a text component over it, and a button that closes it.
 */
public class ImageTextDialog extends JDialog {
    public ImageTextDialog(Frame parent, String title, ImageIcon image, JComponent text) {
        super(parent, title, true);
        JLabel imageLabel = new JLabel(image);
        // With GridBagLayout and default constraints, the single text component is centred over
        // the image.
        imageLabel.setLayout(new GridBagLayout());
        imageLabel.add(text);
        getContentPane().add(imageLabel, BorderLayout.CENTER);

        JButton okButton = new JButton("OK");
        okButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                dispose();
            }
        });
        JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttonPanel.add(okButton);
        getContentPane().add(buttonPanel, BorderLayout.SOUTH);
        pack();
        // Centres on the parent only when it is on screen; otherwise null centres the dialog on
        // the screen.
        setLocationRelativeTo(parent != null && parent.isShowing() ? parent : null);
    }
}
