package com.elmerel.cd.message;

import com.elmerel.cd.model.Library;
import com.elmerel.message.Message;

/**
 * Sent by the LibraryModel when the current library changes.
 */
public class LibraryChanged implements Message {
    /** The type to register for with the Broadcaster. */
    public static final Class INSTANCEOF = LibraryChanged.class;

    /**
     * The library that became current; setLibrary sends this only when it differs from the
     * previous one.
     */
    public LibraryChanged(Library newLibrary) {
        _newLibrary = newLibrary;
    }

    public Library getNewLibrary() {
        return _newLibrary;
    }

    private final Library _newLibrary;
}
