package com.elmerel.cd.actions;

import com.elmerel.cd.gui.MultilineLabelFactory;
import com.elmerel.cd.model.Library;
import com.elmerel.cd.model.LibraryModel;
import com.elmerel.cd.util.ResourceUtil;

import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;

import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JComponent;

/**
 * Shows the articles dialog; built through createAction, with the no-argument constructor only
 * serving as a factory.
 */
public class ArticleDialogAction extends ImageTextAction {
    /**
     * Constructor required by the DialogActionFactory interface.
     */
    public ArticleDialogAction() {
    }

    /**
     * Creates an Action for displaying its dialog and sets the Action's parent Frame.
     * @param parentFrame
     *   The Frame used as the parent for the information dialog.
     * @return
     *   The ImageTextAction which displays a dialog when invoked.
     */
    public Action createAction(Frame parentFrame) {
        return new ArticleDialogAction(parentFrame);
    }

    /**
     * Full constructor.
     * @param parentFrame
     *   The Frame used as the parent for the information dialog.
     */
    private ArticleDialogAction(Frame parentFrame) {
        _parentFrame = parentFrame;
    }

    /**
     * Gets the text to display in the dialog.
     * @return
     *   A component containing the text to display in the dialog box.
     */
    protected JComponent getDisplayTextComponent() {
        Library currentLib = LibraryModel.instance().getLibrary();
        String displayText = null;

        // Each library gets its own article count, except CONCISE and READY_REF, which share one
        // text; an unlisted library leaves the text null.
        if (currentLib == Library.EB) {
            displayText = EB_DISPLAY_TEXT;
        }
        else if (currentLib == Library.EBK) {
            displayText = ELEMENTARY_DISPLAY_TEXT;
        }
        else if (currentLib == Library.EBI) {
            displayText = STUDENT_DISPLAY_TEXT;
        }
        else if (currentLib == Library.STANDARD) {
            displayText = STANDARD_DISPLAY_TEXT;
        }
        else if (currentLib == Library.CONCISE || currentLib == Library.READY_REF) {
            displayText = CONCISE_DISPLAY_TEXT;
        }

        return MultilineLabelFactory.create(displayText,
                ITEM_DESCRIPTION_FONTS,
                Color.white,
                JComponent.CENTER_ALIGNMENT);
    }

    /**
     * Gets the ImageIcon to display in the dialog box, based on the currently selected Library.
     * @return
     *   The ImageIcon to display.
     */
    protected ImageIcon getImageIcon() {
        Library currentLib = LibraryModel.instance().getLibrary();

        String displayImage = null;
        // Images are grouped more coarsely than texts: all four EB-family libraries share one
        // image, so STANDARD and CONCISE differ only in text.
        if (currentLib == Library.EB || currentLib == Library.STANDARD || currentLib == Library.CONCISE || currentLib == Library.READY_REF) {
            displayImage = EB_DISPLAY_IMAGE;
        }
        else if (currentLib == Library.EBK) {
            displayImage = ELEMENTARY_DISPLAY_IMAGE;
        }
        else if (currentLib == Library.EBI) {
            displayImage = STUDENT_DISPLAY_IMAGE;
        }
        return ResourceUtil.instance().getImageIconResource(displayImage);
    }

    /**
     * Gets the title of the dialog.
     * @return
     *   The title to use.
     */
    protected String getTitle() {
        return TITLE;
    }

    protected Frame getParentFrame() {
        return _parentFrame;
    }

    private Frame _parentFrame;
    /**
     * Only one font, so every marker in these texts must be |1.
     */
    private static final Font[] ITEM_DESCRIPTION_FONTS = {new Font(null,Font.BOLD, 10)};
    /**
     * |n marks a line break; the third line has no marker and follows the previous font.
     */
    private static final String EB_DISPLAY_TEXT =
        "|1Use the buttons on the main toolbar|nto begin searching or browsing over 80,000 articles|n" +
        "from the full 32-volume Encyclop\u00e6dia Britannica.";

    private static final String STANDARD_DISPLAY_TEXT =
        "|1Use the buttons on the main toolbar|nto begin searching or browsing over 41,000 articles|n" +
        "from the full 32-volume Encyclop\u00e6dia Britannica.";

    private static final String CONCISE_DISPLAY_TEXT =
        "|1Use the buttons on the main toolbar|nto begin searching or browsing over 21,000 articles|n" +
        "from the full 32-volume Encyclop\u00e6dia Britannica.";

    private static final String STUDENT_DISPLAY_TEXT =
        "|1Use the buttons on the main toolbar|nto begin searching or browsing over 18,000 articles|n" +
        "from the Britannica Student Encyclopedia." ;
    private static final String ELEMENTARY_DISPLAY_TEXT =
        "|1Use the buttons on the main toolbar|nto begin searching or browsing|n" +
        "the Britannica Elementary Encyclopedia.";
    /**
     * Keys looked up through ResourceUtil.
     */
    private static final String EB_DISPLAY_IMAGE = "Homepage.article.dialog.ebl";
    private static final String STUDENT_DISPLAY_IMAGE = "Homepage.article.dialog.bsl";
    private static final String ELEMENTARY_DISPLAY_IMAGE = "Homepage.article.dialog.bel";
        private static final String TITLE = "Articles";
}
