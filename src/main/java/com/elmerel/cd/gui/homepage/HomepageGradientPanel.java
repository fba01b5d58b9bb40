package com.elmerel.cd.gui.homepage;

import com.elmerel.cd.model.LibraryModel;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Paint;

import javax.swing.Icon;
import javax.swing.JPanel;
import javax.swing.UIManager;

/**
 * HomepageGradientPanel paints the homepage panels background with a vertical gradient.
 * Also paints the background image for the current library.
 * 
 */
public class HomepageGradientPanel extends JPanel {
    
    /*
     *  (non-Javadoc)
     * @see javax.swing.JComponent#paintComponent(java.awt.Graphics)
     */
    public void paintComponent(Graphics g) {
        Color topGradientColor;
        Color bottomGradientColor;
        Graphics2D g2d;
        
        // Paint a vertical gradient.
        g2d = (Graphics2D)g;
        topGradientColor = UIManager.getColor(
        	"Library.Homepage.background.topGradientColor");
        bottomGradientColor = UIManager.getColor(
    	    "Library.Homepage.background.bottomGradientColor");                
        // The gradient runs from the top to the bottom of the full panel height, while only the
        // clip area is filled, so partial repaints line up with the whole.
        Paint gradientPaint = new GradientPaint(0.0f, 0.0f,
                topGradientColor, 0.0f, getHeight(), bottomGradientColor);            
        g2d.setPaint(gradientPaint);
        g2d.fill(g.getClipBounds());
        
		// Paint the background image for this library.
		String library = LibraryModel.instance().getLibrary().getId();
		// The icon key is the library id followed by ".left.homepageIcon"; for id "x" this gives
		// "x.left.homepageIcon".
		String iconName = library + ".left.homepageIcon";
		Icon icon = HomepagePanel.getIcon(iconName);
		// The library image is drawn one pixel in from the top-left corner, over the gradient.
		icon.paintIcon(this, g, 1, 1);    
    } 	
}
