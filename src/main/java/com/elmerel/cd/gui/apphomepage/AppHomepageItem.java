/*
 * Holds the four values behind one homepage entry. The Action and action command are copied onto
 * the item component's button only when the look-and-feel flag "Homepage.activeItems" is true. The
 * plain icon is always shown, and the active icon replaces it while the mouse is over that button.
 */
package com.elmerel.cd.gui.apphomepage;

import javax.swing.Action;
import javax.swing.Icon;

/**
 * Bean representation of an application homepage action button
 */
public class AppHomepageItem {
  public Action getAction() {
    return _action;
  }

  public void setAction(Action a) {
    _action = a;
  }

  public String getActionCommand() {
    return _actionCommand;
  }

  public void setActionCommand(String actionCommand) {
    _actionCommand = actionCommand;
  }

  public Icon getIcon() {
    return _icon;
  }

  public void setIcon(Icon icon) {
    _icon = icon;
  }

  public Icon getActiveIcon() {
    return _activeIcon;
  }

  public void setActiveIcon(Icon activeIcon) {
    _activeIcon = activeIcon;
  }

  /**
   * Returns detailed String representation of this Object
   *
   * @return String representation
   */
  public String toString() {
    return new StringBuffer()
        .append("AppHomepageItem<")
        .append(",")
        .append(_action)
        .append(",")
        .append(_actionCommand)
        .append(",")
        .append(_icon)
        .append(",")
        .append(_activeIcon)
        .append(">")
        .toString();
  }

  /**
   * All four fields start null. The item component checks the action, action command and active
   * icon for null before using them, but passes the plain icon straight to a JLabel.
   */
  private Action _action = null;
  private String _actionCommand = null;
  private Icon _icon = null;
  private Icon _activeIcon = null;
}
