package com.elmerel.cd;

import com.elmerel.cd.model.Library;
import com.elmerel.cd.model.LibraryModel;

/**
 * Sets the current library for a test (EB unless told otherwise) and puts the previous one back.
 */
public class LibraryTestHelper {
    public LibraryTestHelper() {
        this(Library.EB);
    }

    public LibraryTestHelper(Library library) {
        _library = library;
    }

    public void setUp() {
        // Saved before switching, so tearDown puts back exactly what was current, whatever it was.
        _previous = LibraryModel.instance().getLibrary();
        LibraryModel.instance().setLibrary(_library);
    }

    /**
     * Goes through setLibrary, so listeners get a LibraryChanged only when the saved library
     * differs from the test's one.
     */
    public void tearDown() {
        LibraryModel.instance().setLibrary(_previous);
    }

    private final Library _library;
    private Library _previous;
}
