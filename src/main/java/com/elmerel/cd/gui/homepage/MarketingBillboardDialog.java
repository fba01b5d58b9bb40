/*
 * A self-closing dialog that shows an image resource above a single store button. The button's
 * action command holds the marketing URL from the configurator. A click goes to both the shared
 * LaunchBrowserAction instance and this dialog, and the dialog disposes itself on that click.
 */
package com.elmerel.cd.gui.homepage;

import com.elmerel.cd.configurator.CdConfigurator;
import com.elmerel.cd.gui.SelfClosingDialog;
import com.elmerel.cd.gui.actions.LaunchBrowserAction;
import com.elmerel.cd.util.ResourceUtil;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;

public class MarketingBillboardDialog extends SelfClosingDialog implements ActionListener {

	public MarketingBillboardDialog(Frame owner, String title, String panelContentLocation) {
		super(owner, title);
		addPanelContent(panelContentLocation);
		addGoToStoreButton();
	}
	
	private void addPanelContent(String resourceLocation) {
		// Pads the image by 14 px at top and bottom and 24 px at left and right.
		getUpperPanel().setBorder(BorderFactory.createEmptyBorder(14, 24, 14, 24));
		JLabel billboardContent = new JLabel(ResourceUtil.instance().getImageIconResource(resourceLocation));
		getUpperPanel().add(billboardContent);
	}
	
	private void addGoToStoreButton() {
		JButton goToStoreButton = new JButton("Shop Online and Save!");
		// Listeners receive the URL from the event's action command.
		goToStoreButton.setActionCommand(CdConfigurator.getInstance().getMarketingURL());
		goToStoreButton.addActionListener(LaunchBrowserAction.getInstance());
		goToStoreButton.addActionListener(this);
		addButton(goToStoreButton);
		
	}
	
	/**
	 * Any action event that reaches this listener closes the dialog.
	 */
	public void actionPerformed(ActionEvent e) {
		dispose();
	}

}
