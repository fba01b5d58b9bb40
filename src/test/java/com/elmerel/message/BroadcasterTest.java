/*
 * Checks that a listener registered for one message type with the shared Broadcaster gets only
 * that type.
 */
package com.elmerel.message;

import static org.junit.Assert.assertEquals;

import com.elmerel.cd.message.LibraryChanged;
import com.elmerel.cd.model.Library;
import com.elmerel.message.cd.gui.homepage.HideHomepageRequest;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class BroadcasterTest {
    @Test
    public void aListenerGetsOnlyTheMessagesOfItsType() {
        final List<Message> received = new ArrayList<Message>();
        // Registered on the shared Broadcaster for LibraryChanged messages only.
        Broadcaster.get().registerListener(LibraryChanged.INSTANCEOF, new MessageListener() {
            public void handleMessage(Message msg) {
                received.add(msg);
            }
        });
        LibraryChanged changed = new LibraryChanged(Library.EBI);

        // This message is of another type, so the listener must not receive it.
        Broadcaster.get().broadcastMessage(HideHomepageRequest.INSTANCE);
        Broadcaster.get().broadcastMessage(changed);

        assertEquals(1, received.size());
        // Only the LibraryChanged message arrives.
        assertEquals(changed, received.get(0));
    }
}
