package com.elmerel.cd.gui.homepage.jelly;

import com.elmerel.cd.actions.DialogActionFactory;
import com.elmerel.cd.gui.homepage.ContentSourceFeatureFactory;
import com.elmerel.cd.gui.homepage.HomepageFeature;
import com.elmerel.cd.gui.homepage.HomepageModel;
import com.elmerel.cd.model.Library;
import com.elmerel.cd.util.ResourceUtil;

import java.awt.Frame;

import javax.swing.Action;

import org.apache.commons.jelly.JellyTagException;
import org.apache.commons.jelly.MissingAttributeException;
import org.apache.commons.jelly.TagSupport;
import org.apache.commons.jelly.XMLOutput;

/** Tag handler class for <feature> element. */
public class FeatureTag extends TagSupport
{
  private String _icon;
  private String _activeIcon;
  private String _label;
  private String _category;
  private String _description;
  private String _className;
  private String _action;
  private String _actionInstanceField;
  private String _actionInstanceMethod;
  private String _actionCommand;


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


  /**
   * Gets active icon.
   */
  public String getActiveIcon() {
    return _activeIcon;
  }


  /**
   * Sets active icon.
   */
  public void setActiveIcon(String icon) {
    _activeIcon = icon;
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
   * Gets category.
   */
  public String getCategory() {
    return _category;
  }


  /**
   * Sets category.
   */
  public void setCategory(String category) {
    _category = category;
  }


  /**
   * Builds one HomepageFeature from the tag attributes, attaches an optional action, and adds it
   * to the model stored under "homepage".
   */
  public void doTag(XMLOutput xmlOutput) 
    throws MissingAttributeException, JellyTagException
  {
    HomepageFeature feature = null;
    try {
      if (_className == null) {
        feature = new HomepageFeature();
      }
      else {
        // The named class must be a HomepageFeature subclass with a public no-argument
        // constructor. A wrong type fails the cast and is reported as a JellyTagException.
        feature = (HomepageFeature)Class.forName(_className).newInstance();
        // A ContentSourceFeatureFactory is only a factory. It is replaced by the feature it builds
        // from the current library's content source, so the "library" variable must be set.
        if (feature instanceof ContentSourceFeatureFactory) {
          Library library = (Library)getContext().getVariable(Constants.PARAM_LIBRARY);
          feature = ((ContentSourceFeatureFactory)feature).createFeature(library.getContentSource());
        }
      }
    }
    catch(Exception ex) {
      throw new JellyTagException("error creating homepage feature", ex);
    }
    if (_category != null) {
      feature.setCategory(_category);
    }    
    // Icons are applied only when no category is given. A category suppresses both the icon and
    // the active icon even when they are supplied.
    if (_icon != null && _category == null) {
      feature.setIcon(ResourceUtil.instance().getImageIconResource(_icon));
    }
    if( _activeIcon!=null && _category == null) {
      feature.setActiveIcon(ResourceUtil.instance().getImageIconResource(_activeIcon));
    }
    // The label is always set, even to null, while the description is only set when present.
    feature.setLabel(_label);
    if (_description != null) {
      feature.setDescription(_description);
    }
    if (_action != null) {
      Action action = null;
      try {
        Class actionClass = Class.forName(_action);
        // The action is resolved in a fixed order: a static field first, then a static no-argument
        // method, then the public constructor. Only the first one named is used.
        if (_actionInstanceField != null) {
          action = (Action)actionClass.getField(_actionInstanceField).get(null);
        }
        else if (_actionInstanceMethod != null) {
          action = (Action)actionClass.getMethod(_actionInstanceMethod, null).invoke(null, null);
        }
        else {
          action = (Action)actionClass.newInstance();
        }
        // A DialogActionFactory is replaced by the dialog action it creates for the parent frame
        // in the context.
        if (action instanceof DialogActionFactory) {
          Frame parent = (Frame)getContext().getVariable(Constants.PARAM_PARENT_FRAME);
          action = ((DialogActionFactory)action).createAction(parent);
        }
      }
      catch(Exception ex) {
        throw new JellyTagException("error creating action", ex);
      }
      feature.setAction(action);
    }
    if (_actionCommand != null) {
      feature.setActionCommand(_actionCommand);
    }
    ((HomepageModel)getContext().getVariable(Constants.PARAM_HOMEPAGE)).addFeature(feature);
  }
}
