package com.elmerel.cd.gui.homepage;

import com.elmerel.cd.gui.ArrowBullet;
import com.elmerel.cd.gui.MultilineLabelFactory;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.UIManager;

/**
 * Displays a homepage link.  The link label changes
 * colors when rolled over.
 * Also, an arrow gets put in before each link.
 */
public class HomepageLinkComponent extends JPanel {
   /**
    * Both fonts go to MultilineLabelFactory together; which one each line gets is decided there.
    */
   private static final Font[] LINK_LABEL_FONTS = { new Font("Trebuchet MS", Font.PLAIN, 10), new Font("Trebuchet MS", Font.ITALIC, 10) };

   /**
    * The link associated with this link component, might be null
    */
   private HomepageLink _link = null;
   /**
    * The white multi-line label.
    */
   JComponent _whiteMultilineLabel = null;
   /**
    * The multi-line label shown while the mouse is over the link
    */
   JComponent _colorMultilineLabel = null;
   
   /**
    * Default constructor, nothing fancy
    */
   public HomepageLinkComponent() {
      super();
      init();
   }

   private void init() {
      // The panel is rebuilt from scratch on every link change, so old children are cleared first.
      removeAll();
      setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
      setOpaque(false);
      
      // With no link the panel is left empty; the default constructor always hits this case.
      if (_link != null) {
         ArrowBullet arrow = new ArrowBullet();
         arrow.setForeground(new Color(181,181,255));
         arrow.setPreferredSize(new Dimension(5, 10));
         arrow.setMinimumSize(arrow.getPreferredSize());
         arrow.setMaximumSize(arrow.getPreferredSize());
         
         // Two labels are built up front so rollover only swaps children instead of recreating
         // text.
         _whiteMultilineLabel = MultilineLabelFactory.create(getLink().getLabel(), 
                                                             LINK_LABEL_FONTS,
                                                             Color.white,
                                                             JComponent.LEFT_ALIGNMENT);

         _colorMultilineLabel = MultilineLabelFactory.create(getLink().getLabel(), 
				                                               LINK_LABEL_FONTS,
				                                               UIManager.getColor("Library.darkBackground"),
				                                               JComponent.LEFT_ALIGNMENT);

         
         final JButton link = new JButton();
         link.setLayout(new BorderLayout());
         link.addMouseListener(new MouseAdapter() {
            // Swapping children needs revalidate so the button lays out the new label.
            public void mouseEntered(final MouseEvent ev) {
               link.removeAll();
               link.add(_colorMultilineLabel);
               link.revalidate();
            }
            
            public void mouseExited(final MouseEvent ev) {
               link.removeAll();
               link.add(_whiteMultilineLabel);
               link.revalidate();
            }
         });
         link.add(_whiteMultilineLabel);
         
         // setAction replaces the button's text and other properties from the action, so it runs
         // after the label is added, and the text an action name gives is cleared after it.
         if (_link.getAction() != null) {
            link.setAction(_link.getAction());
         }
         link.setText("");
         
         // Set after the action, since setAction also updates the button's action command.
         if (_link.getActionCommand() != null) {
            link.setActionCommand(_link.getActionCommand());
         }
         
         add(arrow);
         add(Box.createHorizontalStrut(4));
         add(link);
         
         // Pinning min and max to the preferred size keeps BoxLayout from stretching or squeezing
         // the link row.
         setMinimumSize(getPreferredSize());
         setMaximumSize(getPreferredSize());
            
         
      }
   }


   /**
    * Sets the link to display.
    */
   public void setLink(final HomepageLink l) 
   {
      // Passing the same link again, including null twice, skips the rebuild.
      if (l != _link) {
         _link = l;
         init();
      }
   }
   
   /**
    * returns the current link being displayed
    */
   public HomepageLink getLink()
   {
      return _link;
   }
   
}
