/*
 * Shows a marketing billboard dialog when performed. The public no-arg instance only acts as a
 * DialogActionFactory; createAction returns a new action bound to a parent Frame. That action
 * builds its dialog once, on the first invocation, and shows the same dialog on every later one.
 */
package com.elmerel.cd.actions;

import com.elmerel.cd.configurator.CdConfigurator;
import com.elmerel.cd.gui.homepage.MarketingBillboardDialog;

import java.awt.Frame;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;

public class MarketingBillboardAction extends AbstractAction implements DialogActionFactory {
	
	private static final String STORE_IMAGE_FILE_NAME = "Homepage.onlinestore.dialog";
	
	public MarketingBillboardAction() {}
	
	public Action createAction(Frame parentFrame) {
		return new MarketingBillboardAction(parentFrame);
	}
	
	private MarketingBillboardAction(Frame parent) {
		super("MarketingBillboardDialogAction");
		_parent = parent;
	}

	public void actionPerformed(ActionEvent event) {
		getMarketingBillboardDialog().show();
	}
	
	/**
	 * Gets the MarketingBillboardDialog, creating it on first use.
	 * 
	 * @return The MarketingBillboardDialog instance.
	 */
	private MarketingBillboardDialog getMarketingBillboardDialog() {
		// The product name is read from CdConfigurator only when the dialog is first built, so a
		// later change to the product name does not reach a dialog that already exists.
		if(null == _marketingBillboardDialog) {
			_marketingBillboardDialog =
				new MarketingBillboardDialog(
						_parent,
						CdConfigurator.getInstance().getProductName(),
					STORE_IMAGE_FILE_NAME);
		}
		return _marketingBillboardDialog;
	}
	
	private MarketingBillboardDialog _marketingBillboardDialog;
	private Frame _parent;
}
