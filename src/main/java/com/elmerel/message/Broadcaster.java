package com.elmerel.message;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Delivers each broadcast message at once, on the caller's thread, to every listener registered
 * for a type the message is an instance of.
 */
public class Broadcaster {
    private static final Broadcaster INSTANCE = new Broadcaster();

    public static Broadcaster get() {
        return INSTANCE;
    }

    /**
     * Registrations are never removed, and a listener registered twice is called twice.
     */
    public synchronized void registerListener(Class type, MessageListener listener) {
        _registrations.add(new Object[] {type, listener});
    }

    /**
     * Delivery runs outside the lock, so a listener may broadcast or register without deadlock. An
     * exception from a listener stops delivery to the rest.
     */
    public void broadcastMessage(Message message) {
        List registrations;
        // A listener may register others while handling the message; those wait for the next one.
        synchronized (this) {
            registrations = new ArrayList(_registrations);
        }
        for (Iterator iter = registrations.iterator(); iter.hasNext();) {
            Object[] registration = (Object[]) iter.next();
            // isInstance matches subtypes, so a listener registered for Message receives every
            // message.
            if (((Class) registration[0]).isInstance(message)) {
                ((MessageListener) registration[1]).handleMessage(message);
            }
        }
    }

    private final List _registrations = new ArrayList();
}
