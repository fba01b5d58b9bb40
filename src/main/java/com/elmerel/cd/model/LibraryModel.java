/*
 * One shared instance holds the current library, which starts at EB.
 */
package com.elmerel.cd.model;

import com.elmerel.cd.message.LibraryChanged;
import com.elmerel.message.Broadcaster;

/**
 * Holds the current library and broadcasts LibraryChanged when it changes.
 */
public class LibraryModel {
    private static final LibraryModel INSTANCE = new LibraryModel();

    public static LibraryModel instance() {
        return INSTANCE;
    }

    public Library getLibrary() {
        return _library;
    }

    public void setLibrary(Library library) {
        // Setting the library it already holds sends nothing; otherwise the listeners run on the
        // caller's thread before setLibrary returns.
        if (library != _library) {
            _library = library;
            Broadcaster.get().broadcastMessage(new LibraryChanged(library));
        }
    }

    private Library _library = Library.EB;
}
