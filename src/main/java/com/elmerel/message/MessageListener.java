package com.elmerel.message;

/**
 * Receives the messages of the type it was registered for with the Broadcaster.
 */
public interface MessageListener {
    /**
     * Called on the broadcasting thread, before broadcastMessage returns.
     */
    void handleMessage(Message msg);
}
