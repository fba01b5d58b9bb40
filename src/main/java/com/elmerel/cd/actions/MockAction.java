/*
 * A DialogActionFactory whose actions do nothing when performed; each action from createAction
 * keeps the given Frame so that a test can read it back through getParentFrame.
 */
package com.elmerel.cd.actions;

import java.awt.Frame;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;

public class MockAction extends AbstractAction implements DialogActionFactory {
    /**
     * INSTANCE is built with the no-arg constructor, so its parent frame is null.
     */
    public static final MockAction INSTANCE = new MockAction();

    public static MockAction instance() {
        return INSTANCE;
    }

    public MockAction() {}

    private MockAction(Frame parentFrame) {
        _parentFrame = parentFrame;
    }

    public void actionPerformed(ActionEvent e) {

    }

    public Action createAction(Frame parentFrame) {
        return new MockAction(parentFrame);
    }

    public Frame getParentFrame() {
        return _parentFrame;
    }

    private Frame _parentFrame;
}
