package com.elmerel.cd.gui.homepage;

import javax.swing.Action;
import javax.swing.Icon;

/**
 * A simple javabean representation of an item on the homepage.
 * An item has a label, description, an icon, an active version of the
 * icon for when the user is rolling over the item in the GUI, and
 * an optional Action.
 */
public class HomepageItem {
	/**
	 * The category and its icon are left out of toString.
	 */
	private String _category;
	private Icon _categoryIcon;

	/**
	 * Creates a new HomepageItem.
	 */
	public HomepageItem() {
		// Leaves the label null until it is set.
		this(null);
	}
	/**
	 * Creates a new HomepageItem with the given label.
	 * @param label the new label.
	 */
	public HomepageItem(String label) {
		super();
		setLabel(label);
	}

	/**
	 * Gets the label.
	 * @return label
	 */
	public String getLabel() {
		return _label;
	}

	/**
	 * Sets the label.
	 * @param label The label to set
	 */
	public void setLabel(String label) {
		_label = label;
	}

	/**
	 * Gets the description.
	 * @return description
	 */
	public String getDescription() {
		return _desc;
	}

	/**
	 * Sets the description.
	 * @param desc The description to set
	 */
	public void setDescription(String desc) {
		_desc = desc;
	}

	/**
	 * Gets the action.
	 * @return action
	 */
	public Action getAction() {
		return _action;
	}

	/**
	 * Sets the action.
	 * @param a The action to set
	 */
	public void setAction(Action a) {
		this._action = a;
	}

	/**
	 * Gets the action command.
	 * @return action command
	 */
	public String getActionCommand() {
		return _actionCommand;
	}

	/**
	 * Sets the action command.
	 * @param actionCommand The action command to set
	 */
	public void setActionCommand(String actionCommand) {
		_actionCommand = actionCommand;
	}

	/**
	 * Gets the icon.
	 * @return icon
	 */
	public Icon getIcon() {
		return _icon;
	}

	/**
	 * Sets the icon.
	 * @param icon The icon to set
	 */
	public void setIcon(Icon icon) {
		_icon = icon;
	}

	/**
	 * Gets the active icon.
	 * @return active icon
	 */
	public Icon getActiveIcon() {
		return _activeIcon;
	}

	/**
	 * Sets the active icon.
	 * @param activeIcon The active icon to set
	 */
	public void setActiveIcon(Icon activeIcon) {
		_activeIcon = activeIcon;
	}

	/**
	 * Gets the category.
	 * @return category
	 */
	public String getCategory() {
		return _category;
	}

	/**
	 * Sets the category.
	 * @param category The category to set
	 */
	public void setCategory(String category) {
		_category = category;
	}

	/**
	* Gets the category icon.
	* @return category icon
	*/
	public Icon getCategoryIcon() {
		return _categoryIcon;
	}

	/**
	* Sets the category icon.
	* @param categoryIcon The category icon to set
	*/
	public void setCategoryIcon(Icon categoryIcon) {
		this._categoryIcon = categoryIcon;
	}

	/*
	 *  (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		// Unset fields print as "null"; for a label "A" with nothing else set this gives
		// "HomepageItem<A,null,null,null,null,null>".
		return new StringBuffer()
			.append("HomepageItem<")
			.append(_label)
			.append(",")
			.append(_desc)
			.append(",")
			.append(_action)
			.append(",")
			.append(_actionCommand)
			.append(",")
			.append(_icon)
			.append(",")
			.append(_activeIcon)
			.append(">")
			.toString();
	}

	private String _label = null;
	private String _desc = null;
	private Action _action = null;
	private String _actionCommand = null;
	private Icon _icon = null;
	private Icon _activeIcon = null;
}
