package com.elmerel.cd.gui.apphomepage;

import com.elmerel.cd.gui.FramelessButton;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.UIManager;

import org.apache.log4j.Category;

/**
 * An AppHomepageItemComponent is a JPanel implementing a Homepage Item
 */
public class AppHomepageItemComponent extends JPanel {
  private static final Category LOG = Category.getInstance(AppHomepageItemComponent.class);

  /**
   * Create a new HomepageItemComponent
   */
  public AppHomepageItemComponent() {
    init();
  }

  /**
   * Initialize all UI components
   */
  private void init() {
    removeAll();

    // Any previous item panel is removed first, so calling this again after a new item is set
    // rebuilds rather than stacks components.
    setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
    setAlignmentX(Component.LEFT_ALIGNMENT);
    setOpaque(false);

    //show the item component if available
    if (_item != null) {
      add(createItemComponent());
    }
  }

  /**
   * Create a template for the homepage item component.
   *
   * @return the JComponent for this homepage item component
   */
  private JComponent createItemComponent() {
    JPanel panel = new JPanel();
    panel.setOpaque(false);
    panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
    panel.setAlignmentX(Component.LEFT_ALIGNMENT);
    panel.add(createIconLabelComponent());
    return panel;
  }

  /**
   * Create the icon / label component
   *
   * @return the JComponent for this homepage item's icon and label
   */
  private JComponent createIconLabelComponent() {
    // A missing or non-"true" UI setting yields false, so items are inert buttons with no action,
    // hover icon or hand cursor.
    boolean isActive = Boolean.valueOf(UIManager.getString("Homepage.activeItems"));

    if (isActive) {
      _iconButton = new FramelessButton() {
        public void paint(java.awt.Graphics g) {
          if (this.getModel() != null) {
            // Shifts the whole painted button one pixel right and down only while it is both armed
            // and pressed, giving a pushed look.
            if (this.getModel().isArmed() && this.getModel().isPressed()) {
              //shift the painted text
              g.translate(1, 1);
            }
          }

          super.paint(g);
        }
      };

      if (_item.getAction() != null) {
        _iconButton.setAction(_item.getAction());
      }

      if (_item.getActionCommand() != null) {
        _iconButton.setActionCommand(_item.getActionCommand());
      }
    }
    else {
      _iconButton = new FramelessButton();
    }
    // The icon is added as a child label rather than the button icon, so the button is given its
    // own box layout to place it.
    _iconButton.setLayout(new BoxLayout(_iconButton, BoxLayout.X_AXIS));
    _iconButton.setAlignmentX(Component.LEFT_ALIGNMENT);
    _iconButton.setAlignmentY(Component.BOTTOM_ALIGNMENT);

    final JLabel icon = new JLabel(_item.getIcon());

    _iconButton.add(icon);
    _iconButton.add(Box.createHorizontalStrut(3));
    // Clears any text the Action may have put on the button so only the icon label shows.
    _iconButton.setText("");

    if (isActive) {
      _iconButton.addMouseListener(
          new MouseAdapter() {
            public void mouseEntered(MouseEvent ev) {
              if (_item.getActiveIcon() != null) {
                icon.setIcon(_item.getActiveIcon());
              }
              _iconButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
            }

            public void mouseExited(MouseEvent ev) {
              // Restores the normal icon even when no active icon was set, which is harmless then.
              icon.setIcon(_item.getIcon());
              _iconButton.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            }
          }
      );
    }

    return _iconButton;
  }

  /**
   * Sets and reinitializes the HomepageItem
   *
   * @param item the new item or null
   */
  public void setItem(AppHomepageItem item) {
    // Setting the same item again skips the rebuild; a different item, including null, rebuilds
    // the panel.
    if (item != _item) {
      _item = item;
      init();
    }
  }

  public AppHomepageItem getItem() {
    return _item;
  }

  AppHomepageItem _item = null;

  JButton _iconButton = null;
}
