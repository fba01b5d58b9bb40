package com.elmerel.cd.gui.homepage.jelly;

import com.elmerel.cd.actions.DialogActionFactory;
import com.elmerel.cd.gui.homepage.HomepageItem;
import com.elmerel.cd.gui.homepage.HomepageModel;
import com.elmerel.cd.util.ResourceUtil;

import java.awt.Frame;

import javax.swing.Action;

import org.apache.commons.jelly.JellyTagException;
import org.apache.commons.jelly.MissingAttributeException;
import org.apache.commons.jelly.TagSupport;
import org.apache.commons.jelly.XMLOutput;

/** Tag handler class for <item> element. */
public class ItemTag extends TagSupport
{
  private String _icon;
  private String _activeIcon;
  private String _label;
  private String _description;
  private String _action;
  private String _actionInstanceField;
  private String _actionInstanceMethod;
  private String _actionCommand;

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
   * Gets active icon.
   */
  public String getActiveIcon() {
    return _activeIcon;
  }


  /**
   * Sets Active icon. 
   */
  public void setActiveIcon(String activeIcon) {
    _activeIcon = activeIcon;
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
   * Gets description.
   */
  public String getDescription() {
    return _description;
  }


  /**
   * Sets description.
   */
  public void setDescription(String description) {
    _description = description;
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
   * Builds one HomepageItem from the tag attributes and adds it to the model stored under
   * "homepage".
   */
  public void doTag(XMLOutput xmlOutput) 
    throws MissingAttributeException, JellyTagException
  {
    HomepageItem item = new HomepageItem();
    // The icon is always looked up, even when null. The active icon is looked up only when given.
    item.setIcon(ResourceUtil.instance().getImageIconResource(_icon));
    if( _activeIcon != null)
      item.setActiveIcon(ResourceUtil.instance().getImageIconResource(_activeIcon));
    // The label and description are copied as given, including null values.
    item.setLabel(_label);
    item.setDescription(_description);
    if (_action != null) {
      Action action = null;
      try {
        Class actionClass = Class.forName(_action);
        // The action is resolved in a fixed order: a static field, else a static no-argument
        // method, else the public no-argument constructor.
        if (_actionInstanceField != null) {
          action = (Action)actionClass.getField(_actionInstanceField).get(null);
        }
        else if (_actionInstanceMethod != null) {
          action = (Action)actionClass.getMethod(_actionInstanceMethod, null).invoke(null, null);
        }
        else {
          action = (Action)actionClass.newInstance();
        }
        // A DialogActionFactory is exchanged for the action it creates, with the parent frame
        // taken from the context.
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
    ((HomepageModel)getContext().getVariable(Constants.PARAM_HOMEPAGE)).addItem(item);
  }
}
