package com.elmerel.cd.gui;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;

/**
 * A modal dialog with an upper panel for its content and a row of buttons ending in its own Close
 * button, which closes it.
 */
public class SelfClosingDialog extends JDialog {
    public SelfClosingDialog(Frame owner, String title) {
        super(owner, title, true);
        getContentPane().add(_upperPanel, BorderLayout.CENTER);
        getContentPane().add(_buttonPanel, BorderLayout.SOUTH);
        JButton closeButton = new JButton("Close");
        closeButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                dispose();
            }
        });
        _buttonPanel.add(closeButton);
    }

    public JPanel getUpperPanel() {
        return _upperPanel;
    }

    public void addButton(JButton button) {
        // Inserts before the last component, the Close button, so Close stays at the right end.
        _buttonPanel.add(button, _buttonPanel.getComponentCount() - 1);
    }

    /**
     * Sizes the dialog to its content each time it is shown.
     */
    public void show() {
        // Packing here, not in the constructor, sizes the dialog to whatever was added to the
        // upper panel after construction.
        pack();
        // Centres on the owner only while it is showing; otherwise on the screen.
        setLocationRelativeTo(getOwner() != null && getOwner().isShowing() ? getOwner() : null);
        super.show();
    }

    private final JPanel _upperPanel = new JPanel();
    private final JPanel _buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
}
