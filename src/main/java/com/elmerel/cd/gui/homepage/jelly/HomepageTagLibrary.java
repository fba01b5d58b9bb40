package com.elmerel.cd.gui.homepage.jelly;

import org.apache.commons.jelly.TagLibrary;

/** 
 * Tag library for homepage elements.
 */
public class HomepageTagLibrary extends TagLibrary
{
  public HomepageTagLibrary() {
    // Each element name is mapped to its handler class.
    registerTag("homepage", HomepageTag.class);
    registerTag("item", ItemTag.class);
    registerTag("feature", FeatureTag.class);
    registerTag("link", LinkTag.class);
    registerTag("tip", TipTag.class);
    registerTag("banner", BannerTag.class);
  }
}
