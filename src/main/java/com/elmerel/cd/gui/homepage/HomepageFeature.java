package com.elmerel.cd.gui.homepage;

/**
 * A simple javabean representation of a feature on the homepage.
 * A feature has a label, description, an icon, an active version of the
 * icon for when the user is rolling over the feature in the GUI, and
 * an optional Action.
 */
public class HomepageFeature extends HomepageItem {
	/**
	 * Creates a new HomepageFeature.
	 */
	public HomepageFeature() {
		// Leaves the label null until it is set.
		this(null);
	}

	/**
	 * Creates a new HomepageFeature with the given label.
	 * @param label the new label.
	 */
	public HomepageFeature(String label) {
		super(label);	
	}	
}
