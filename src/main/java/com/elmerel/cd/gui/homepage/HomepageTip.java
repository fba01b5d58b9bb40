/*
 * Extends a homepage item with a normal "more" icon and an active variant; both stay null until
 * they are set.
 */
package com.elmerel.cd.gui.homepage;

import javax.swing.Icon;

public class HomepageTip extends HomepageItem {

	private Icon _moreIcon = null;
	private Icon _activeMoreIcon = null;

	public HomepageTip() {
 	 	super();
	}

	public HomepageTip(String label) {
		super(label);
	}

	public void setMoreIcon(Icon i) {
		this._moreIcon = i;
	}

	public void setActiveMoreIcon(Icon i) {
		this._activeMoreIcon = i;
	}

	public Icon getMoreIcon() {
		return this._moreIcon;
	}

	public Icon getActiveMoreIcon() {
		return this._activeMoreIcon;
	}
}
