/*
 * A Swing panel that shows a HomepageProductTip as an icon column beside a content column. The
 * content column holds the wrapped tip text and a "More Tips" button. init rebuilds all children
 * from the tip and the cached description. Until setTip is called the panel stays empty, and
 * setTip throws on a null tip. Each button click moves the tip on, caches its new text and
 * rebuilds the whole panel, button included.
 */
package com.elmerel.cd.gui.homepage;

import com.elmerel.cd.gui.FramelessButton;
import com.elmerel.cd.gui.MultilineLabelFactory;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.UIManager;

public class HomepageTipComponent extends JPanel {
	/**
	 * A single-font array, passed as-is to MultilineLabelFactory.
	 */
	private static final Font[] TIP_DESCRIPTION_FONTS = { new Font("Trebuchet MS", Font.BOLD, 11) };

	HomepageProductTip _tip = null;
	private String _tipDescription = null;
	/**
	 * The underlined variant, shown only while the pointer hovers over the button.
	 */
	String buttonText = "<html><u>More Tips</u></html>";

	public HomepageTipComponent() {
		init();
	}

	private void init() {

		// Clearing first means repeated calls replace the children instead of appending more.
		this.removeAll();
		this.setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
		this.setAlignmentX(Component.LEFT_ALIGNMENT);
		this.setOpaque(false);
		if(_tip != null) {
			add(createIconPanel());
			add(createTipContentPanel());
			setOpaque(false);
		}
	}

	public void setTip(HomepageProductTip tip) {
		this._tip = tip;
		// The text is cached before init runs, because createTipContentPanel reads the cache and
		// not the tip.
		setTipDescription(_tip.get_currentTipText());
		init();
	}

	public HomepageTip getTip() {
		return _tip;
	}

	public JPanel createIconPanel() {
		JPanel outer = new JPanel();
		outer.setLayout(new BoxLayout(outer, BoxLayout.Y_AXIS));
		outer.setAlignmentX(Component.LEFT_ALIGNMENT);
		outer.setAlignmentY(BOTTOM_ALIGNMENT);
		outer.setOpaque(false);

		JLabel iconLabel = new JLabel(_tip.getIcon());
		outer.add(iconLabel);

		return outer;
	}
	
	public JButton createButtonPanel() {
		// A missing value or any value other than "true" (ignoring case) gives false, which turns
		// off the hover effects.
		boolean bActiveItems = Boolean.valueOf(UIManager.getString("Homepage.activeItems")).booleanValue();
		// Each rebuild creates a new button, and each new button captures the tip held at that
		// moment.
		final HomepageProductTip fTip = this._tip;
		
		JButton buttonPanel = new FramelessButton();
		
		final JLabel iconButton = new JLabel(_tip.getMoreIcon());

		buttonPanel.setLayout(new BoxLayout(buttonPanel, BoxLayout.X_AXIS));
		buttonPanel.setAlignmentX(Component.LEFT_ALIGNMENT);
		buttonPanel.setAlignmentY(CENTER_ALIGNMENT);
		buttonPanel.setOpaque(false);

		final JLabel textButton = new JLabel() ;
		textButton.setForeground(Color.white);
		textButton.setFont(textButton.getFont().deriveFont(Font.PLAIN, 11));
		
		ActionListener productTipActionListener = new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				fTip.doNextTip();
				setTipDescription(fTip.get_currentTipText());
				// Rebuilding swaps in new children, and revalidate makes Swing lay them out.
				init();
				revalidate();
			}
			
		};
			
		if(bActiveItems){
			buttonPanel.addMouseListener(new MouseAdapter() {
				public void mouseEntered(MouseEvent e) {
					// The hover look is applied only when an active icon exists. Leaving the
					// button always restores the normal icon and the plain label.
					if(_tip.getActiveMoreIcon() != null) {
						iconButton.setIcon(_tip.getActiveMoreIcon());
					    textButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
					    textButton.setText(buttonText);
					}
				}
				public void mouseExited(MouseEvent e) {
					iconButton.setIcon(_tip.getMoreIcon());
				    textButton.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
				    textButton.setText("More Tips");
				}
			});
		}
		// The click handler is attached whether or not hover effects are on.
		buttonPanel.addActionListener(productTipActionListener);
		
		textButton.setOpaque(false);
		textButton.setText("More Tips");
		buttonPanel.add(iconButton);
		buttonPanel.add(Box.createHorizontalStrut(3));
		buttonPanel.add(textButton);

		return buttonPanel;
	}

	private void setTipDescription(String tipDescription) {
		_tipDescription = tipDescription;
		
	}

	private String getTipDescription() {
		return _tipDescription;
	}

	public JPanel createTipContentPanel() {
		JPanel outer = new JPanel();
		outer.setLayout(new BorderLayout());
		outer.setOpaque(false);
		
		JButton buttonPanel = createButtonPanel();
		
		// Adds 15 px of space above the content and 7 px to its left.
		outer.add(Box.createVerticalStrut(15), BorderLayout.NORTH);
		outer.add(Box.createHorizontalStrut(7), BorderLayout.WEST);

		JPanel iconPanel = new JPanel();
		iconPanel.setLayout(new BoxLayout(iconPanel, BoxLayout.Y_AXIS));
		iconPanel.setAlignmentX(Component.LEFT_ALIGNMENT);
		iconPanel.setOpaque(false);
		
		JComponent ml = MultilineLabelFactory.create(getTipDescription(), TIP_DESCRIPTION_FONTS, Color.white, Component.LEFT_ALIGNMENT);
		
		// The text sits above the button, and the trailing glue takes up any extra height below
		// them.
		iconPanel.add(Box.createVerticalStrut(15));
		iconPanel.add(ml);
		iconPanel.add(buttonPanel);
		iconPanel.add(Box.createVerticalGlue());
		outer.add(iconPanel, BorderLayout.CENTER);
		outer.add(Box.createVerticalGlue(), BorderLayout.SOUTH);

		return outer;
	}

}
