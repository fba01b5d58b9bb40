/*
 * Builds an AppHomepageModel from the test script named by a system property and checks that three
 * items and the first banner were made, each with an action holding the frame passed in.
 */
package com.elmerel.cd.gui.apphomepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.elmerel.cd.CdTestHelper;
import com.elmerel.cd.actions.MockAction;
import com.elmerel.cd.gui.homepage.BannerItem;

import java.awt.Frame;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class AppHomepageModelTest {
    private final CdTestHelper _helper = new CdTestHelper();

    @Before
    public void setUp() throws Exception {
        _helper.setUp();
        // Set after the helper's setUp, so it picks the script for this test.
        System.setProperty(AppHomepageModel.PROPERTIES_FILE_PROPERTY, "test-apphomepage.jelly");
    }

    @After
    public void tearDown() throws Exception {
        _helper.tearDown();
    }

    @Test
    public void theNamedScriptMakesItsActionsWithTheParentFrameUntilABadClassStopsIt() {
        Frame frame = new Frame();

        AppHomepageModel model = AppHomepageModel.createHomepageModel(frame);

        assertEquals(3, model.getItems().size());
        for (Object item : model.getItems()) {
            // Each item's action is a MockAction that was given the frame passed to
            // createHomepageModel.
            assertSame(frame, ((MockAction) ((AppHomepageItem) item).getAction()).getParentFrame());
        }
        assertSame(frame, ((MockAction) ((BannerItem) model.getBanners().get(0)).getAction()).getParentFrame());
    }
}
