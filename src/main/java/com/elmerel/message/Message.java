package com.elmerel.message;

/**
 * A message sent through the Broadcaster; listeners register for a message type.
 */
public interface Message {
}
