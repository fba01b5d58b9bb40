package com.elmerel.cd.actions;

import com.elmerel.cd.gui.ImageTextDialog;

import java.awt.Frame;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.ImageIcon;
import javax.swing.JComponent;

/**
 * Template for dialogs that pair an image with text; subclasses supply the parts and
 * actionPerformed assembles them.
 */
public abstract class ImageTextAction extends AbstractAction implements DialogActionFactory {
    /**
     * Displays the dialog box.
     * @param ae
     *   The ActionEvent to process.
     */
    public void actionPerformed(ActionEvent ae) {
        // All four parts are fetched on each invocation, so a library switch between clicks
        // changes the image and text.
        Frame parent = getParentFrame();
        String title = getTitle();
        ImageIcon image = getImageIcon();
        JComponent displayText = getDisplayTextComponent();

        // A new dialog is built every time, unlike MarketingBillboardAction, which reuses one.
        ImageTextDialog dialog = new ImageTextDialog(parent, title, image, displayText);
        dialog.show();
    }

    /**
     * Gets the Frame which is the parent of the dialog box.
     * @return
     *   The Frame.
     */
    protected abstract Frame getParentFrame();

    /**
     * Gets the image to display in the dialog.
     * @return
     *   The image to display.
     */
    protected abstract ImageIcon getImageIcon();

    /**
     * Gets the text to display in the dialog.
     * @return
     *   A component containing the text to display in the dialog box.
     */
    protected abstract JComponent getDisplayTextComponent();

    /**
     * Gets the title of the dialog box.
     * @return
     *   The title to use.
     */
    protected abstract String getTitle();
}
