package com.elmerel.cd.gui.apphomepage.jelly;

import org.apache.commons.jelly.TagLibrary;

/**
 * The AppHomepageTagLibrary adds three jelly tags to build AppHomepageModels in jelly xml.
 * @see com.elmerel.cd.gui.apphomepage.jelly.AppHomepageTag
 * @see com.elmerel.cd.gui.apphomepage.jelly.AppHomepageItemTag
 */
public class AppHomepageTagLibrary extends TagLibrary {

	public AppHomepageTagLibrary() {
		super();
		
		// The tag names registered here are the element names used in the jelly xml, so renaming
		// one breaks existing scripts.
		registerTag(
			"apphomepage",
			AppHomepageTag.class);
		registerTag("item", AppHomepageItemTag.class);
		// Banner tags come from the homepage jelly package but share this library's namespace.
		registerTag("banner", com.elmerel.cd.gui.homepage.jelly.BannerTag.class);
	}

}
