package com.elmerel.cd.gui.homepage;

import com.elmerel.cd.model.ContentSourceType;

/**
 * Provides the ability to generate HomepageFeatures from a ContentSource object. 
 */
public interface ContentSourceFeatureFactory {

	/**
	 * Creates a new HomepageFeature instance based on the information in the
	 * given ContentSourceType instance.
	 * @param contentSourceType the ContentSourceType used to generate a new HomepageFeature.
	 * @return a new HomepageFeature instance or null if the factory does not support
	 * the given ContentSourceType.
	 */
	HomepageFeature createFeature(ContentSourceType contentSourceType);
}
