/*
 * Handles the homepage element by running its body only when the element's library attribute is
 * the very Library object stored in the context under the library key, so one script can describe
 * homepages for several libraries while only the matching one fills the homepage model. If an icon
 * location is given, the loaded icon is set on the model before the body runs.
 */
package com.elmerel.cd.gui.homepage.jelly;

import com.elmerel.cd.gui.homepage.HomepageModel;
import com.elmerel.cd.model.Library;
import com.elmerel.cd.util.ResourceUtil;

import javax.swing.Icon;

import org.apache.commons.jelly.JellyTagException;
import org.apache.commons.jelly.MissingAttributeException;
import org.apache.commons.jelly.TagSupport;
import org.apache.commons.jelly.XMLOutput;

/** Tag handler class for <homepage> element. */
public class HomepageTag extends TagSupport
{
  private Library _library;
  private String _icon;


  /**
   * Gets library.
   */
  public Library getLibrary() {
    return _library;
  }


  /**
   * Sets library.
   */
  public void setLibrary(Library library) {
    _library = library;
  }



  /**
   * Gets icon.
   */
  public String getIcon() {
    return _icon;
  }


  /**
   * Sets icon.
   */
  public void setIcon(String icon) {
    _icon = icon;
  }


  public void doTag(XMLOutput xmlOutput) 
    throws MissingAttributeException, JellyTagException
  {
    // Only the homepage for the current library is processed.
    Library library = (Library)getContext().getVariable(Constants.PARAM_LIBRARY);
    // This compares references rather than calling equals, so a missing library attribute matches
    // only when the context holds no library either.
    if (_library == library) {
      if (_icon != null) {
        Icon icon = ResourceUtil.instance().getImageIconResource(_icon);
        ((HomepageModel)getContext().getVariable(Constants.PARAM_HOMEPAGE)).setIcon(icon);
      }
      invokeBody(xmlOutput);
    }
  }
}
