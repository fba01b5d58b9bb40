/*
 * Turns a link element into a HomepageLink labelled from its label attribute. The link's action
 * switches to the destination library. The link is then added to the homepage model held in the
 * context under the homepage key.
 */
package com.elmerel.cd.gui.homepage.jelly;

import com.elmerel.cd.actions.SwitchLibrariesAction;
import com.elmerel.cd.gui.homepage.HomepageLink;
import com.elmerel.cd.gui.homepage.HomepageModel;
import com.elmerel.cd.model.Library;

import org.apache.commons.jelly.JellyTagException;
import org.apache.commons.jelly.MissingAttributeException;
import org.apache.commons.jelly.TagSupport;
import org.apache.commons.jelly.XMLOutput;

/** Tag handler class for <link> element. */
public class LinkTag extends TagSupport
{
  private String _label;
  private Library _dest;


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
   * Gets destination library.
   */
  public Library getDest() {
    return _dest;
  }


  /**
   * Sets destination library.
   */
  public void setDest(Library dest) {
    _dest = dest;
  }


  public void doTag(XMLOutput xmlOutput) 
    throws MissingAttributeException, JellyTagException
  {
    HomepageLink link = new HomepageLink();
    link.setLabel(_label);
    // A new switch action is built for each link element, and the destination is passed as given,
    // even when no dest attribute was set.
    link.setAction(new SwitchLibrariesAction(_dest));
    ((HomepageModel)getContext().getVariable(Constants.PARAM_HOMEPAGE)).addLink(link);
  }
}
