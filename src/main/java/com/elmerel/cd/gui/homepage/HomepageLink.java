package com.elmerel.cd.gui.homepage;

import javax.swing.Action;

/**
 * Homepage links are displayed in the homepage link panel.  They have a label
 * and an action that is performed when the link is clicked. 
 */
public class HomepageLink 
{
   private String _label = null;
   private Action _action = null;
   private String _actionCommand = null;
   
   /**
    * Default ctor
    */
   public HomepageLink()
   {
      this(null);
   }
   
   /**
    * Ctor for passing in link label
    */
   public HomepageLink(String label)
   {
      setLabel(label);
   }
   
   /**
    * Get the label for this link
    * 
    * @return value of _label
    */
   public String getLabel()
   {
      return _label;
   }

   /**
    * Set the label for this link
    * 
    * @param label Value to assign to this.label.
    */
   public void setLabel(final String label)
   {
      _label = label;
   }

   
   /**
    * Get the action to perform on click
    */
   public Action getAction()
   {
      return _action;
   }
   
   
   /**
    * Set the action to perform when this link is clicked
    */
   public void setAction(final Action a)
   {
      _action = a;
   }
   
   /**
    * Get the optional action command for this link.
    */
   public String getActionCommand()
   {
      return _actionCommand;
   }
   
   /**
    * Set an optional action command.
    */
   public void setActionCommand(final String actionCmd)
   {
      _actionCommand = actionCmd;
   }
   
   
}
