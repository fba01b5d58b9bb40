package com.elmerel.cd.gui.homepage;

import com.elmerel.cd.gui.FramelessButton;
import com.elmerel.cd.gui.MultilineLabelFactory;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.UIManager;

import org.apache.log4j.Category;

/**
 * A custom JComponent that represents a HomepageItem.
 */
public class HomepageItemComponent extends JPanel {

	private static final Category LOG = Category.getInstance(HomepageItemComponent.class);

	/**
	 * Half-transparent white, used for the separator line under each item.
	 */
	private static final Color WHITE_ALPHA = new Color(1.0f, 1.0f, 1.0f, 0.5f);
	final static Color LABEL_ROLLOVER_COLOR = new Color(204,204,204);

	/**
	 * Passed as an array to MultilineLabelFactory, which receives only this one font.
	 */
	private static final Font[] ITEM_DESCRIPTION_FONTS =
		{
			new Font("Trebuchet MS", Font.BOLD, 11), };

	HomepageItem _item = null;
	JButton _iconButton = null;
	private JButton _headerButton = null;

	/**
	 * Creates a new HomepageItemComponent, initializing it.
	 */
	public HomepageItemComponent() {
		init();
	}

	/**
	 * Initialization method.
	 * Prepares a HomepageItemComponent for use.
	 */
	private void init() {
		removeAll();

		// Items stack vertically: header button, separator line, then indented description.
		setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
		setAlignmentX(JComponent.LEFT_ALIGNMENT);
		setOpaque(false);

		if (_item != null) {
			add(createIconLabelComponent());
			add(createLinePanel());
			add(createDescriptionComponent());
		}
	}

	/**
	 * Creates a button for the item's icon and label.
	 * @return a JComponent representing the header section of the homepage item.
	 */
	private JComponent createIconLabelComponent() {
		boolean isActive =
			Boolean.valueOf(UIManager.getString("Homepage.activeItems")).booleanValue();

		if (isActive) {
			// The argument true matches the header of category features, which also use
			// FramelessButton(true).
			_iconButton = new FramelessButton(true) {
				public void paint(Graphics g) {
					if (getModel() != null && getModel().isArmed() && getModel().isPressed()) {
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
			_iconButton = new FramelessButton(true);
		}

		_iconButton.setLayout(new BoxLayout(_iconButton, BoxLayout.X_AXIS));
		_iconButton.setAlignmentX(JComponent.LEFT_ALIGNMENT);
		_iconButton.setAlignmentY(JComponent.BOTTOM_ALIGNMENT);

		final JLabel label = new JLabel(_item.getLabel());
		label.setForeground(Color.white);
		label.setFont(new Font("Trebuchet MS", Font.BOLD, 18));

		final JLabel icon = new JLabel(_item.getIcon());

		_iconButton.add(icon);
		_iconButton.add(Box.createHorizontalStrut(3));
		_iconButton.add(label);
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
					label.setForeground (LABEL_ROLLOVER_COLOR ) ;
				}

				public void mouseExited(MouseEvent ev) {
					// When the user leaves the icon, swap it back to the inactive icon.
					icon.setIcon(_item.getIcon());
					_iconButton.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
					label.setForeground(Color.white);
				}
			});
				
		}
		
		return _iconButton;
	}

	/**
	 * Creates a separator line to separate rows of homepage items.
	 * @return A JPanel representing a simple horizontal line that
	 * can be used to separate items.
	 */
	public JPanel createLinePanel() {
		JPanel panel = new JPanel();
		panel.setAlignmentX(JComponent.LEFT_ALIGNMENT);
		panel.setOpaque(false);
		panel.setBorder(
			BorderFactory.createMatteBorder(0, 0, 1, 0, WHITE_ALPHA));

		// The line has a fixed width and a height of one pixel.
		final int width = 494;

		panel.setPreferredSize(new Dimension(width, 1));
		panel.setMinimumSize(new Dimension(width, 1));
		panel.setMaximumSize(new Dimension(width, 1));

		return panel;
	}

	/**
	 * Creates an indented panel holding the item's description.
	 * @return a JComponent representing the item's description.
	 */
	private JComponent createDescriptionComponent() {		
		JPanel panel = new JPanel();
		panel.setAlignmentX(JComponent.LEFT_ALIGNMENT);
		panel.setOpaque(false);
		panel.setLayout(new BoxLayout(panel, BoxLayout.X_AXIS));

		// Reads the description through getItem(), so this must run after _item is set; the text
		// is drawn in white.
		JComponent description =
			MultilineLabelFactory.create(
				getItem().getDescription(),
				ITEM_DESCRIPTION_FONTS,
				Color.white,
				JComponent.LEFT_ALIGNMENT);

		// The 20 pixel strut indents the description beneath the header.
		panel.add(Box.createHorizontalStrut(20));
		panel.add(description);

		return panel;
	}

	/**
	 * Sets the item used to populate this HomepageItemComponent.
	 * @param item the new HomepageItem.
	 */
	public void setItem(HomepageItem item) {
		// Only a different instance triggers a rebuild; passing null clears the panel.
		if (item != _item) {
			_item = item;
			init();
		}
	}

	/**
	 * Retrieves the item used to populate this HomepageItemComponent.
	 * @return the HomepageItem.
	 */
	public HomepageItem getItem() {
		return _item;
	}

}
