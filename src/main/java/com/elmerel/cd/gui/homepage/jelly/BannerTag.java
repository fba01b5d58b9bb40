package com.elmerel.cd.gui.homepage.jelly;

import com.elmerel.cd.actions.DialogActionFactory;
import com.elmerel.cd.gui.apphomepage.AppHomepageModel;
import com.elmerel.cd.gui.homepage.BannerItem;
import com.elmerel.cd.gui.homepage.HomepageModel;
import com.elmerel.cd.util.ResourceUtil;

import java.awt.Frame;

import javax.swing.Action;

import org.apache.commons.jelly.JellyTagException;
import org.apache.commons.jelly.MissingAttributeException;
import org.apache.commons.jelly.TagSupport;
import org.apache.commons.jelly.XMLOutput;

/** Tag handler class for <banner> element. */
public class BannerTag extends TagSupport
{
  private String _icon;
  private String _activeIcon;
  private String _action;
  private String _actionInstanceField;
  private String _actionInstanceMethod;
  private String _actionCommand;
  private String _page;

  /**
   * Gets icon location.
   */
  public String getIcon() {
    return _icon;
  }


  /**
   * Sets icon location.
   */
  public void setIcon(String icon) {
    _icon = icon;
  }


  /**
   * Gets page tag attribute.
   */
  public String getPage() {
    return _page;
  }


  /**
   * Sets page tag attribute.
   */
  public void setPage(String page) {
    _page = page;
  }


  /**
   * Gets active icon location.
   */
  public String getActiveIcon() {
    return _activeIcon;
  }


  /**
   * Sets active icon location.
   */
  public void setActiveIcon(String activeIcon) {
    _activeIcon = activeIcon;
  }


  /**
   * Gets action.
   */
  public String getAction() {
    return _action;
  }


  /**
   * Sets action.
   */
  public void setAction(String action) {
    _action = action;
  }


  /**
   * Gets the name of a field in the action class which will be used to 
   * instantiate the action instance.
   */
  public String getActionInstanceField() {
    return _actionInstanceField;
  }


  /**
   * Sets the name of a field in the action class which will be used to
   * instantiate the action instance.
   */
  public void setActionInstanceField(String actionInstanceField) {
    _actionInstanceField = actionInstanceField;
  }


  /**
   * Gets the name of a method in the action class which will be used to 
   * instantiate the action instance.
   */
  public String getActionInstanceMethod() {
    return _actionInstanceMethod;
  }


  /**
   * Sets the name of a method in the action class which will be used to
   * instantiate the action instance.
   */
  public void setActionInstanceMethod(String actionInstanceMethod) {
    _actionInstanceMethod = actionInstanceMethod;
  }


  /**
   * Gets the action command string.
   */
  public String getActionCommand() {
    return _actionCommand;
  }


  /**
   * Sets the action command string.
   */
  public void setActionCommand(String actionCommand) {
    _actionCommand = actionCommand;
  }


  /**
   * Builds one BannerItem from the tag attributes and adds it to the model stored under
   * "homepage". Any failure while loading or creating the action is rethrown as a
   * JellyTagException.
   */
  public void doTag(XMLOutput xmlOutput) 
    throws MissingAttributeException, JellyTagException
  {
    BannerItem item = new BannerItem();
    item.setIcon(ResourceUtil.instance().getImageIconResource(_icon));
    // The active icon is optional and is only set when given. The plain icon is always looked up,
    // even when it is null.
    if( _activeIcon != null)
      item.setActiveIcon(ResourceUtil.instance().getImageIconResource(_activeIcon));
    if (_action != null) {
      Action action = null;
      try {
        // The action is resolved in a fixed order: a static field if one is named, else a static
        // no-argument method, else the public no-argument constructor. If both a field and a
        // method are named, the field wins.
        Class actionClass = Class.forName(_action);
        if (_actionInstanceField != null) {
          action = (Action)actionClass.getField(_actionInstanceField).get(null);
        }
        else if (_actionInstanceMethod != null) {
          action = (Action)actionClass.getMethod(_actionInstanceMethod, null).invoke(null, null);
        }
        else {
          action = (Action)actionClass.newInstance();
        }
        // A DialogActionFactory is only a factory here. It is swapped for the action it creates,
        // with the parent frame taken from the context.
        if (action instanceof DialogActionFactory) {
          Frame parentFrame = (Frame)getContext().getVariable(Constants.PARAM_PARENT_FRAME);
          action = ((DialogActionFactory)action).createAction(parentFrame);
        }
      }
      catch(Exception e) {
        throw new JellyTagException("error creating action", e);
      }
      item.setAction(action);
    }
    if (_actionCommand != null) {
      item.setActionCommand(_actionCommand);
    }
    // With no page attribute the model is cast to HomepageModel; with any page value it is cast to
    // AppHomepageModel. The page value itself is never read, so the variable's real type must
    // match or the cast fails.
    if( _page == null)
      ((HomepageModel)getContext().getVariable(Constants.PARAM_HOMEPAGE)).addBannerItem(item);
    else ((AppHomepageModel)getContext().getVariable(Constants.PARAM_HOMEPAGE)).addBannerItem(item);

  }
}
