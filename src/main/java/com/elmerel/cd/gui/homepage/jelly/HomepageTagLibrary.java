package com.elmerel.cd.gui.homepage.jelly;

import org.apache.commons.jelly.TagLibrary;

/** 
 * Tag library for homepage elements.
 */
public class HomepageTagLibrary extends TagLibrary
{
  /**
   * Each tag class is cached in a static field and loaded only on first use. Later instances of
   * the library reuse the cached class.
   */
  static Class homepageTagClass;
  static Class itemTagClass;
  static Class featureTagClass;
  static Class linkTagClass;
  static Class tipTagClass;
  static Class bannerTagClass;


  public HomepageTagLibrary() {
    // Each element name is mapped to its handler class. Renaming or moving a tag class requires
    // changing the string here as well.
    registerTag("homepage", homepageTagClass == null ? 
                (homepageTagClass = loadClass("com.elmerel.cd.gui.homepage.jelly.HomepageTag")) : 
                homepageTagClass);
    registerTag("item", itemTagClass == null ? 
                (itemTagClass = loadClass("com.elmerel.cd.gui.homepage.jelly.ItemTag")) : 
                itemTagClass);
    registerTag("feature", featureTagClass == null ? 
                (featureTagClass = loadClass("com.elmerel.cd.gui.homepage.jelly.FeatureTag")) : 
                featureTagClass);
    registerTag("link", linkTagClass == null ? 
                (linkTagClass = loadClass("com.elmerel.cd.gui.homepage.jelly.LinkTag")) : 
                linkTagClass);
    registerTag("tip", tipTagClass == null ? 
                (tipTagClass = loadClass("com.elmerel.cd.gui.homepage.jelly.TipTag")) : 
                tipTagClass);
    registerTag("banner", bannerTagClass == null ? 
                (bannerTagClass = loadClass("com.elmerel.cd.gui.homepage.jelly.BannerTag")) : 
                bannerTagClass);
  }
                
  /**
   * A missing class becomes NoClassDefFoundError, an Error, so a bad class name fails construction
   * of the library instead of being skipped.
   */
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    }
    catch(ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
