/*
 * Turns a tip element into a HomepageTip, or into an instance of the class named by the className
 * attribute. It then sets the tip's icon, label, more icon and active more icon, and adds it to
 * the homepage model in the context. The named class is loaded by reflection and built with its
 * no-argument constructor, and it must be a HomepageTip. A failure to load, build or cast it is
 * rethrown as a JellyTagException.
 */
package com.elmerel.cd.gui.homepage.jelly;

import com.elmerel.cd.gui.homepage.HomepageModel;
import com.elmerel.cd.gui.homepage.HomepageTip;
import com.elmerel.cd.util.ResourceUtil;

import org.apache.commons.jelly.JellyTagException;
import org.apache.commons.jelly.MissingAttributeException;
import org.apache.commons.jelly.TagSupport;
import org.apache.commons.jelly.XMLOutput;

/** Tag handler class for <tip> element. */
public class TipTag extends TagSupport
{
  private String _icon;
  private String _moreIcon;
  private String _activeMoreIcon;
  private String _label;
  private String _className;

  /**
   * Gets icon.
   */
  public String getIcon() {
    return _icon;
  }

  /**
   * Gets more icon.
   */
  public String getMoreIcon() {
    return _moreIcon;
  }

  /**
   * Gets Active more icon.
   */
  public String getActiveMoreIcon() {
    return _activeMoreIcon;
  }

  /**
   * Sets icon location.
   */
  public void setIcon(String icon) {
    _icon = icon;
  }


  /**
   * Sets more icon.
   */
  public void setMoreIcon(String moreIcon) {
    _moreIcon = moreIcon;
  }

  /**
   * Sets Active more icon.
   */
  public void setActiveMoreIcon(String activeMoreIcon) {
    _activeMoreIcon = activeMoreIcon;
  }


  /**
   * Gets label.
   */
  public String getLabel() {
    return _label;
  }


  /**
   * Sets label.
   */
  public void setLabel(String label) {
    _label = label;
  }


  /**
   * Gets class name.
   */
  public String getClassName() {
    return _className;
  }


  /**
   * Sets class name.
   */
  public void setClassName(String className) {
    _className = className;
  }


  public void doTag(XMLOutput xmlOutput) 
    throws MissingAttributeException, JellyTagException
  {
    HomepageTip tip = null;
    try {
      // Without className a plain HomepageTip is built, and naming a subclass lets the script
      // choose the tip type.
      if (_className == null) {
        tip = new HomepageTip();
      }
      else {
        tip = (HomepageTip)Class.forName(_className).newInstance();
      }
    }
    catch(Exception ex) {
      // The cause is kept, so the script error shows why the class could not be loaded, built or
      // cast.
      throw new JellyTagException("error creating homepage tip ", ex);
    }
    tip.setIcon(ResourceUtil.instance().getImageIconResource(_icon));
    tip.setLabel(_label);

    // Both more icons are looked up whether or not their attributes were set, so a missing
    // attribute passes a null location to the resource lookup.
    tip.setMoreIcon(ResourceUtil.instance().getImageIconResource(_moreIcon));
    tip.setActiveMoreIcon(ResourceUtil.instance().getImageIconResource(_activeMoreIcon));

    ((HomepageModel)getContext().getVariable(Constants.PARAM_HOMEPAGE)).addTip(tip);
  }
}
