package com.elmerel.cd.actions;

import java.awt.Frame;

import javax.swing.Action;

/**
 * Lets a dialog action be built once per parent Frame from a shared prototype.
 */
public interface DialogActionFactory {
    /**
     * Creates an Action which creates a dialog box when invoked.
     * @param parent
     *   The Frame to use as the parent Frame of the dialog.
     * @return
     *   The Action.
     */
    public Action createAction(Frame parent);
}
