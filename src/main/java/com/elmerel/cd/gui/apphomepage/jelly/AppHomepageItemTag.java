package com.elmerel.cd.gui.apphomepage.jelly;

import com.elmerel.cd.actions.DialogActionFactory;
import com.elmerel.cd.gui.apphomepage.AppHomepageItem;
import com.elmerel.cd.gui.apphomepage.AppHomepageModel;
import com.elmerel.cd.gui.homepage.jelly.Constants;
import com.elmerel.cd.util.ResourceUtil;

import java.awt.Frame;

import javax.swing.Action;

import org.apache.commons.jelly.JellyTagException;
import org.apache.commons.jelly.MissingAttributeException;
import org.apache.commons.jelly.TagSupport;
import org.apache.commons.jelly.XMLOutput;

/**
 * A jelly tag that creates an AppHomepageItem and adds it to the current homepage model.
 */
public class AppHomepageItemTag extends TagSupport {
	private String _icon;
	private String _activeIcon;
	private String _action;
	private String _actionInstanceField;
	private String _actionInstanceMethod;
	private String _actionCommand;

	/**
	 * @return Returns the icon.
	 */
	public String getIcon() {
		return _icon;
	}

	/**
	 * @param icon The icon to set.
	 */
	public void setIcon(String icon) {
		_icon = icon;
	}

	/**
	 * @return Returns the activeIcon.
	 */
	public String getActiveIcon() {
		return _activeIcon;
	}

	/**
	 * @param activeIcon The activeIcon to set.
	 */
	public void setActiveIcon(String activeIcon) {
		_activeIcon = activeIcon;
	}

	/**
	 * Gets the action.
	 * @return action
	 */
	public String getAction() {
		return _action;
	}

	/**
	 * Sets the action.
	 * @param action The action to set
	 */
	public void setAction(String action) {
		_action = action;
	}

	/**
	 * Gets the actionInstanceField.
	 * @return actionInstanceField
	 */
	public String getActionInstanceField() {
		return _actionInstanceField;
	}

	/**
	 * Sets the actionInstanceField.
	 * @param actionInstanceField The actionInstanceField to set
	 */
	public void setActionInstanceField(String actionInstanceField) {
		_actionInstanceField = actionInstanceField;
	}

	/**
	 * Gets the actionInstanceMethod.
	 * @return actionInstanceMethod
	 */
	public String getActionInstanceMethod() {
		return _actionInstanceMethod;
	}

	/**
	 * Sets the actionInstanceMethod.
	 * @param actionInstanceMethod The actionInstanceMethod to set
	 */
	public void setActionInstanceMethod(String actionInstanceMethod) {
		_actionInstanceMethod = actionInstanceMethod;
	}

	/**
	 * Gets the actionCommand.
	 * @return Returns the actionCommand.
	 */
	public String getActionCommand() {
		return _actionCommand;
	}

	/**
	 * Sets the actionCommand.
	 * @param actionCommand The actionCommand to set.
	 */
	public void setActionCommand(String actionCommand) {
		_actionCommand = actionCommand;
	}

	public AppHomepageItemTag() {
		super();
	}

	/*
	 *  (non-Javadoc)
	 * @see org.apache.commons.jelly.Tag#doTag(org.apache.commons.jelly.XMLOutput)
	 */
	public void doTag(XMLOutput xmlOutput)
		throws MissingAttributeException, JellyTagException {

		// The icon attribute is resolved unconditionally, so a tag without it hands null to the
		// resource lookup; only activeIcon, action and actionCommand are optional.
		AppHomepageItem item = new AppHomepageItem();
		item.setIcon(ResourceUtil.instance().getImageIconResource(_icon));

		if (_activeIcon != null) {
			item.setActiveIcon(ResourceUtil.instance().getImageIconResource(_activeIcon));
		}

		if (_action != null) {
			Action action = null;
			try {

				// The action class is resolved by name; a static field is preferred over a static
				// no-argument method, and only when neither is given is a new instance built
				// through its public no-argument constructor.
				Class actionClass = Class.forName(_action);
				if (_actionInstanceField != null) {
					action = (Action) actionClass.getField(_actionInstanceField).get(null);
				} else if (_actionInstanceMethod != null) {
					action =
						(Action) actionClass.getMethod(_actionInstanceMethod, null).invoke(null, null);
				} else {
					action = (Action) actionClass.newInstance();
				}

				// A DialogActionFactory is not used directly but asked for the real action, built
				// against the "parentFrame" context variable, which must hold a Frame or be unset.
				if (action instanceof DialogActionFactory) {
					Frame parentFrame = (Frame) getContext().getVariable(Constants.PARAM_PARENT_FRAME);
					action = ((DialogActionFactory) action).createAction(parentFrame);
				}

			} catch (Exception e) {
				// Any failure while looking up, invoking, casting or creating the action is
				// wrapped here, so a bad action attribute stops the script rather than leaving an
				// item without its action.
				throw new JellyTagException("error creating action", e);
			}
			item.setAction(action);
		}
		if (_actionCommand != null) {
			item.setActionCommand(_actionCommand);
		}

		// Add this item to our homepage model.
		AppHomepageModel homepage = (AppHomepageModel) getContext().getVariable(Constants.PARAM_HOMEPAGE);
		// Requires an enclosing script to have set the "homepage" context variable to an
		// AppHomepageModel; items are added in document order.
		homepage.addItem(item);
	}

}
