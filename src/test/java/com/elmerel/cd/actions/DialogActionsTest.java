/*
 * Runs three dialog actions against a configured test library and checks what each shows. The
 * perform helper fires an action on the event thread and then polls for the dialog it opens.
 * LibraryModel is switched between libraries so the same action object can be checked for several
 * libraries. Configurator properties set in setUp supply the billboard's title and store URL.
 */
package com.elmerel.cd.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.elmerel.cd.CdTestHelper;
import com.elmerel.cd.SwingTestUtil;
import com.elmerel.cd.configurator.MemoryCdConfigurator;
import com.elmerel.cd.model.Library;
import com.elmerel.cd.model.LibraryModel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class DialogActionsTest {
    private final CdTestHelper _helper = new CdTestHelper();

    @Before
    public void setUp() throws Exception {
        // The use calls come before setUp, and the properties below are set after it on the same
        // configurator instance.
        _helper.useConfigurator();
        _helper.useLibraries();
        _helper.setUp();
        // "Test Product" is the billboard title waited for below, and the URL is the store
        // button's action command.
        MemoryCdConfigurator.getInstance().setProperty("product.name", "Test Product");
        MemoryCdConfigurator.getInstance().setProperty("marketing.url", "https://store.example.com/");
    }

    @After
    public void tearDown() throws Exception {
        _helper.tearDown();
    }

    /**
     * Joins label texts with "|", so text split over two labels can still be matched, as with
     * "browsing|the" for EBK.
     */
    private static String text(ImageTextAction action) {
        return String.join("|", SwingTestUtil.texts(action.getDisplayTextComponent()));
    }

    private static JDialog perform(final ActionListener action, String title) throws Exception {
        // invokeLater returns at once, so this thread can poll for the dialog while the event
        // thread runs the action.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                action.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, null));
            }
        });
        return SwingTestUtil.waitForDialog(title);
    }

    @Test
    public void articlesShowTheImageAndTextOfTheCurrentLibrary() throws Exception {
        ImageTextAction action = (ImageTextAction) new ArticleDialogAction().createAction(null);

        JDialog dialog = perform(action, "Articles");
        // find returns labels in tree order, so index 0 is taken to be the image label.
        JLabel image = (JLabel) SwingTestUtil.find(dialog, JLabel.class).get(0);
        assertTrue(image.getIcon().toString().endsWith("images/dialog.png"));
        // texts includes the root label itself, so this checks the image label's own text.
        assertTrue(SwingTestUtil.texts(image).contains("to begin searching or browsing over 80,000 articles"));
        // invokeAndWait makes sure the dialog is gone before the library loop reads the action's
        // text.
        SwingUtilities.invokeAndWait(dialog::dispose);

        // The entries match libraries by index, and each is checked with contains rather than
        // equals.
        String[] expected = {"41,000", "21,000", "21,000", "18,000", "browsing|the"};
        Library[] libraries = {Library.STANDARD, Library.CONCISE, Library.READY_REF, Library.EBI, Library.EBK};
        for (int i = 0; i < libraries.length; i++) {
            LibraryModel.instance().setLibrary(libraries[i]);
            // The message carries the library and the actual text to show which case failed.
            assertTrue(libraries[i] + ": " + text(action), text(action).contains(expected[i]));
        }
    }

    @Test
    public void additionalContentHasTheLibraryGroupsTextAndImage() {
        ImageTextAction action = (ImageTextAction) new AdditionalContentDialogAction().createAction(null);

        assertEquals("Additional Online Content", action.getTitle());
        assertTrue(text(action).endsWith("(Internet access required)"));
        assertNotNull(action.getImageIcon());

        // For OSCARS the action has no text and no icon.
        LibraryModel.instance().setLibrary(Library.OSCARS);
        assertEquals("", text(action));
        assertNull(action.getImageIcon());
    }

    @Test
    public void theBillboardIsBuiltOnceAndItsStoreButtonHandsOnTheUrlAndCloses() throws Exception {
        ActionListener action = new MarketingBillboardAction().createAction(null);

        JDialog dialog = perform(action, "Test Product");
        final JButton store = SwingTestUtil.find(dialog, JButton.class).get(0);
        assertEquals("https://store.example.com/", store.getActionCommand());
        // Clicking the store button must close the dialog, which the displayable check confirms.
        SwingUtilities.invokeAndWait(store::doClick);
        assertFalse(dialog.isDisplayable());

        // A second run gives back the same dialog object, so it is built once and shown again.
        assertSame(dialog, perform(action, "Test Product"));
        SwingUtilities.invokeAndWait(dialog::dispose);
    }
}
