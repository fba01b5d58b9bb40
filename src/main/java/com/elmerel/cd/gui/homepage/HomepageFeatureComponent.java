package com.elmerel.cd.gui.homepage;

import com.elmerel.cd.gui.FramelessButton;
import com.elmerel.cd.gui.MultilineLabelFactory;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.UIManager;

/**
 * A custom JComponent that represents a HomepageFeature.
 */
public class HomepageFeatureComponent extends JPanel {

	HomepageFeature _feature = null;

	JButton _button = null;
	JLabel _header = null;
	JLabel _iconLabel = null;

	private static final Font[] DESCRIPTION_FONTS = { new Font("Trebuchet MS", Font.PLAIN, 10) };

	/**
	 * Creates a new HomepageFeatureComponent, initializing it.
	 */
	public HomepageFeatureComponent() {
		init();
	}

	/**
	 * Initialization method.
	 * Prepares a HomepageFeatureComponent for use.
	 */
	private void init() {
		removeAll();

		setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
		setOpaque(false);

		boolean isActive =
			Boolean.valueOf(UIManager.getString("Homepage.activeItems")).booleanValue();

		// Build the feature's button.
		if (_feature != null) {
			_header = new JLabel();
			_iconLabel = new JLabel();

			// A feature without a category shows its icon in a small bold header; a category
			// feature shows only its label, larger and italic, with no icon.
			if (_feature.getCategory() == null) {
				_iconLabel.setIcon(_feature.getIcon());
				_header.setFont(new Font("Trebuchet MS", Font.BOLD, 11));
				_button = new FramelessButton();
			} else {
				_header.setFont(new Font("Trebuchet MS", Font.BOLD | Font.ITALIC, 15));
				_button = new FramelessButton(true);
			}
			_button.setLayout(new BoxLayout(_button, BoxLayout.X_AXIS));
			if (_feature.getAction() != null) {
				_button.setAction(_feature.getAction());
			}
			if (_feature.getActionCommand() != null) {
				_button.setActionCommand(_feature.getActionCommand());
			}
			_header.setHorizontalAlignment(JLabel.LEFT);
			_header.setForeground(Color.white);
			_header.setText(_feature.getLabel());

			// Activate this item if active.
			if (isActive) {
				_button.addMouseListener(new MouseAdapter() {
					public void mouseEntered(MouseEvent ev) {
						// When the user enters the feature, swap it out with the active icon.
						if (_feature.getActiveIcon() != null)
							{
							_iconLabel.setIcon(_feature.getActiveIcon());
						}
						_button.setCursor(new Cursor(Cursor.HAND_CURSOR));
						_header.setForeground(UIManager.getColor("Library.lighterBackground"));
					}

					public void mouseExited(MouseEvent ev) {
						// When the user leaves the feature, swap it back.
						_iconLabel.setIcon(_feature.getIcon());
						_button.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
						_header.setForeground(Color.white);
					}
				});

			}

			if (_feature.getCategory() == null) {
				_button.add(Box.createHorizontalStrut(3));
				_button.add(_iconLabel);
				_button.add(Box.createHorizontalStrut(3));
			}
			_button.add(_header);
			_button.setText("");

			_button.setAlignmentX(LEFT_ALIGNMENT);
			add(_button);
			// The description, such as a product tip, shows under the header.
			if (_feature.getDescription() != null) {
				add(MultilineLabelFactory.create(_feature.getDescription(), DESCRIPTION_FONTS, Color.white, LEFT_ALIGNMENT));
			}
			// Pinning minimum and maximum to the preferred size stops the BoxLayout of a parent
			// from stretching or squeezing the feature.
			setMinimumSize(getPreferredSize());
			setMaximumSize(getPreferredSize());
		}
	}

	/**
	 * Sets the feature used to populate this HomepageFeatureComponent.
	 * @param feature the new HomepageFeature.
	 */
	public void setFeature(HomepageFeature feature) {
		// Only a different instance triggers a rebuild.
		if (feature != _feature) {
			_feature = feature;
			init();
		}
	}

	/**
	 * Retrieves the feature used to populate this HomepageFeatureComponent.
	 * @return the HomepageFeature.
	 */
	public HomepageFeature getFeature() {
		return _feature;
	}

}
