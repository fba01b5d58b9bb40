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
 * Shows the additional online content dialog; the public no-argument constructor lets it act as a
 * factory, and createAction builds the real instance.
 */
public class AdditionalContentDialogAction extends ImageTextAction {
    /**
     * Constructor required by the DialogActionFactory interface.
     */
    public AdditionalContentDialogAction() {
    }

    /**
     * Creates an Action for displaying its dialog and sets the Action's parent Frame.
     * @param parentFrame
     *   The Frame used as the parent for the information dialog.
     * @return
     *   The ImageTextAction which displays a dialog when invoked.
     */
    public Action createAction(Frame parentFrame) {
        return new AdditionalContentDialogAction(parentFrame);
    }

    /**
     * Full constructor.
     * @param parentFrame
     *   The Frame used as the parent for the information dialog.
     */
    private AdditionalContentDialogAction(Frame parentFrame) {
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

        // EB, STANDARD, CONCISE and READY_REF share the EB text; any other library leaves
        // displayText null.
        if (currentLib == Library.EB || currentLib == Library.STANDARD || currentLib == Library.CONCISE || currentLib == Library.READY_REF) {
            displayText = EB_DISPLAY_TEXT;
        }
        else if (currentLib == Library.EBK) {
            displayText = ELEMENTARY_DISPLAY_TEXT;
        }
        else if (currentLib == Library.EBI) {
            displayText = STUDENT_DISPLAY_TEXT;
        }

        // The first font applies to the |1 lines and the second to the |2 line, which in each text
        // is only the internet access note.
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
        // Uses the same library grouping as the text, so image and text stay matched; an unlisted
        // library passes a null key.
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
     * Two fonts, bold 10 and bold 9, one for each marker level used in the texts below.
     */
    private static final Font[] ITEM_DESCRIPTION_FONTS = {new Font(null,Font.BOLD, 10), new Font(null,Font.BOLD, 9)};
    /**
     * In these texts |n marks a line break and |1 or |2 picks the font.
     */
    private static final String EB_DISPLAY_TEXT =
        "|1Use the \"More Online Content\" button in |nthe Search Results area to view additional|nvideos, magazine articles, and more.|n" +
        "|2(Internet access required)";

    private static final String STUDENT_DISPLAY_TEXT =
        "|1Use the \"More Online Content\" button in|nthe Search Results area to view additional|nvideos, magazine articles, and more.|n" +
        "|2(Internet access required)";
    private static final String ELEMENTARY_DISPLAY_TEXT =
        "|1Use the \"More Online Content\" button in|nthe Search Results area to view additional|nvideos, magazine articles, and more.|n" +
        "|2(Internet access required)";

	/**
	 * Keys looked up through ResourceUtil, not file paths.
	 */
	private static final String EB_DISPLAY_IMAGE = "Homepage.aoc.dialog.ebl";
	private static final String STUDENT_DISPLAY_IMAGE = "Homepage.aoc.dialog.bsl";
	private static final String ELEMENTARY_DISPLAY_IMAGE = "Homepage.aoc.dialog.bel";
    private static final String TITLE = "Additional Online Content";
}
