/*
 * Loads homepage models from a test Jelly script named by a system property and checks the items,
 * actions and features made for each library. Models are cached per library, so setUp clears the
 * cache before each test; otherwise a model from an earlier test would be returned. Actions are
 * made by a factory from a field, method or constructor and get the frame passed in. A failing
 * action class stops the script, is logged, and leaves a model that is not cached.
 */
package com.elmerel.cd.gui.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.elmerel.cd.CdTestHelper;
import com.elmerel.cd.actions.MockAction;
import com.elmerel.cd.model.ContentSourceType;
import com.elmerel.cd.model.Library;

import java.awt.Frame;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.jelly.JellyTagException;
import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggingEvent;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class HomepageModelTest {
    private final CdTestHelper _helper = new CdTestHelper();
    /**
     * The frame the actions should receive.
     */
    private final Frame _frame = new Frame();

    @Before
    public void setUp() throws Exception {
        _helper.setUp();
        System.setProperty(HomepageModel.PROPERTIES_FILE_PROPERTY, "test-homepage.jelly");
        // Without this, the cached model of an earlier test would be returned, and the script
        // property would have no effect.
        HomepageModel.clearCache();
    }

    @After
    public void tearDown() throws Exception {
        _helper.tearDown();
    }

    private static List<String> labels(HomepageModel model) {
        List<String> labels = new ArrayList<String>();
        for (Object item : model.getItems()) {
            labels.add(((HomepageItem) item).getLabel());
        }
        return labels;
    }

    @Test
    public void theNamedScriptFillsOneCachedModelPerLibrary() {
        HomepageModel model = HomepageModel.createHomepageModel(Library.EBK, _frame);

        assertEquals(List.of("field", "method", "constructor"), labels(model));
        // The cache is keyed on the library alone: a call with another frame still gets the first
        // model.
        assertSame(model, HomepageModel.createHomepageModel(Library.EBK, new Frame()));
        assertNotSame(model, HomepageModel.createHomepageModel(Library.EB, _frame));
        // EB has a separate model with no items.
        assertEquals(0, HomepageModel.createHomepageModel(Library.EB, _frame).getItems().size());
    }

    @Test
    public void aMissingScriptGivesAnEmptyModel() {
        // Overrides the name set in setUp; because the cache was cleared, the missing script is
        // really tried.
        System.setProperty(HomepageModel.PROPERTIES_FILE_PROPERTY, "no-such-script.jelly");

        HomepageModel model = HomepageModel.createHomepageModel(Library.EB, _frame);

        assertEquals(0, model.getItems().size());
        assertEquals(0, model.getFeatures().size());
    }

    @Test
    public void actionsComeFromFieldMethodOrConstructorThroughTheFactory() {
        HomepageModel model = HomepageModel.createHomepageModel(Library.EBK, _frame);

        for (Object item : model.getItems()) {
            MockAction action = (MockAction) ((HomepageItem) item).getAction();
            // Every action is a new MockAction, not the shared INSTANCE, and holds the frame
            // passed in.
            assertNotSame(MockAction.INSTANCE, action);
            assertSame(_frame, action.getParentFrame());
        }
        MockHomepageFeature feature = (MockHomepageFeature) model.getFeatures().get(0);
        assertSame(ContentSourceType.ELEMENTARY, feature.getContentSource());
        assertEquals("mock", feature.getLabel());
    }

    @Test
    public void aBadActionClassStopsTheScriptAndIsLogged() {
        final List<LoggingEvent> events = new ArrayList<LoggingEvent>();
        // A capturing appender records what HomepageModel logs during the test.
        Logger.getLogger(HomepageModel.class).addAppender(new AppenderSkeleton() {
            protected void append(LoggingEvent event) {
                events.add(event);
            }

            public void close() {
            }

            public boolean requiresLayout() {
                return false;
            }
        });

        HomepageModel model = HomepageModel.createHomepageModel(Library.OSCARS, _frame);

        // Only the item read before the bad class is kept.
        assertEquals(List.of("before"), labels(model));
        // The failed model is not cached: a second call builds a new one.
        assertNotSame(model, HomepageModel.createHomepageModel(Library.OSCARS, _frame));
        // The last logged event carries the JellyTagException.
        assertTrue(events.get(events.size() - 1).getThrowableInformation().getThrowable() instanceof JellyTagException);
    }
}
