package com.elmerel.cd.gui.homepage;

import com.elmerel.cd.gui.FramelessButton;

import java.awt.Cursor;
import java.awt.Graphics;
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
 * A custom JComponent that represents a BannerItem.
 */
public class BannerComponent extends JPanel {
	/**
	 * A log4j Category instance.
	 */
	private final static Category LOG =
		Category.getInstance(BannerComponent.class);

	BannerItem _item = null;
	JButton _iconButton = null;

	/**
	 * Creates a new BannerComponent, initializing it.
	 */
	public BannerComponent() {
		init();
	}
	
	/**
	 * Initialization method.
	 * Prepares a BannerComponent for use.
	 */
	private void init() {
		// Called again on every item change, so old children are removed before the panel is
		// rebuilt.
		removeAll();
		
		setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
		setAlignmentX(JComponent.LEFT_ALIGNMENT);
		setOpaque(false);
		// With no item the panel stays empty; the item component is built only once an item is
		// set.
		if (_item != null) 
		{
			add(createItemComponent());
		}
	}
	
	/**
	 * Creates a panel for the item holding its icon.
	 * @return a JPanel representing the banner item.
	 */
	private JComponent createItemComponent()
	{
		JPanel panel = new JPanel();
		panel.setOpaque(false);
		panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
		panel.setAlignmentX(JComponent.LEFT_ALIGNMENT);

		panel.add(createIconLabelComponent());
	
		return panel;
	}

	/**
	 * Creates a button for the item's icon.
	 * @return a JComponent representing the item's icon.
	 */
	private JComponent createIconLabelComponent()
	{			
		// The "Homepage.activeItems" look-and-feel flag decides whether the button gets the
		// action, press offset and rollover behaviour; a missing value reads as false.
		boolean isActive = Boolean.valueOf(
			UIManager.getString("Homepage.activeItems")).booleanValue();
		
		if (isActive) {
			_iconButton = new FramelessButton() {
				public void paint(Graphics g) {
					if (getModel() != null && getModel().isArmed() && getModel().isPressed()) 
					{
						// Shifts the painting one pixel right and down while the button is held,
						// giving a pressed look without a frame.
						g.translate(1, 1);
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
		} else {
			_iconButton = new FramelessButton();
		}

		_iconButton.setLayout(new BoxLayout(_iconButton, BoxLayout.X_AXIS));
		_iconButton.setAlignmentX(JComponent.LEFT_ALIGNMENT);
		_iconButton.setAlignmentY(JComponent.BOTTOM_ALIGNMENT);

		// The icon sits in a child label rather than on the button, so the rollover swaps that
		// label's icon and the button text is cleared.
		final JLabel icon = new JLabel(_item.getIcon());

		_iconButton.add(icon);
		_iconButton.add(Box.createHorizontalStrut(3));
		_iconButton.setText("");
		
		// Activate this item if active.
		if (isActive) {
			_iconButton.addMouseListener(new MouseAdapter() {
				public void mouseEntered(MouseEvent ev) {
					// When the user enters the icon, swap it out with the active icon.
					if (_item.getActiveIcon() != null) {
						icon.setIcon(_item.getActiveIcon());
					}
					_iconButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
					
				}
	
				public void mouseExited(MouseEvent ev) {
					// When the user leaves the icon, swap it back to the inactive icon.
					icon.setIcon(_item.getIcon());
					_iconButton.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
				}
			});			

		}

		return _iconButton;		
	}	

	/**
	 * Sets the item used to populate this BannerComponent.
	 * @param item the new BannerItem.
	 */
	public void setItem(BannerItem item) {
		// Only a different instance triggers a rebuild; setting the same item again leaves the
		// components as they are.
		if (item != _item) 
		{
			_item = item;
			init();
		}
	}
	
	/**
	 * Retrieves the BannerItem used to populate this BannerComponent.
	 * @return the BannerItem.
	 */	
	public BannerItem getItem() {
		return _item;
	}
	


}
