package com.elmerel.cd.gui.homepage;

import com.elmerel.cd.model.ContentSourceType;

/**
 * Provides the ability to generate HomepageTips from a ContentSource object. 
 */
public interface ContentSourceTipFactory {

	/**
	 * Creates a new HomepageTip instance based on the information in the
	 * given ContentSourceType instance.
	 * @param contentSourceType the ContentSourceType used to generate a new HomepageTip.
	 * @return a new HomepageTip instance or null if the factory does not support
	 * the given ContentSourceType.
	 */
	HomepageTip createTip(ContentSourceType contentSourceType);
}
