/*
 * Invoking this action makes the library given at construction the current one in LibraryModel.
 */
package com.elmerel.cd.actions;

import com.elmerel.cd.model.Library;
import com.elmerel.cd.model.LibraryModel;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 Action class to provide the ability to switch Libraries.
*/
public class SwitchLibrariesAction extends AbstractAction {
    public SwitchLibrariesAction(Library library) {
        _library = library;
    }

    /**
     * Every invocation sets the same library again; the action keeps no other state.
     */
    public void actionPerformed(ActionEvent e) {
        LibraryModel.instance().setLibrary(_library);
    }

    public Library getLibrary() {
        return _library;
    }

    private Library _library;
}
