/*
 * Builds the application homepage, which has a gradient background with a left-side image and a
 * top shadow, a Close button at the top right, a fixed-width left banner column, and an item
 * column. The constructor runs init, which first lays out empty container panels held in fields,
 * then loads an AppHomepageModel through its Jelly script, and finally fills _homepageContentPanel
 * and _bannerPanel from that model in createOriginLayout. The public create methods configure
 * those shared field panels and add children to them, so each call adds another set of children.
 */
package com.elmerel.cd.gui.apphomepage;

import com.elmerel.cd.gui.CurvedToggleButton;
import com.elmerel.cd.gui.homepage.BannerComponent;
import com.elmerel.cd.gui.homepage.BannerItem;
import com.elmerel.cd.util.ResourceUtil;
import com.elmerel.message.Broadcaster;
import com.elmerel.message.cd.gui.homepage.HideHomepageRequest;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Iterator;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.UIManager;

import org.apache.log4j.Category;

public class ApplicationHomepagePanel extends JPanel {
  private static final Category LOG = Category.getInstance(ApplicationHomepagePanel.class);

  /**
   * Create a new HomepagePanel
   */
  public ApplicationHomepagePanel() {
    init();
  }

  /**
   * Paints the homepage background
   *
   * @param g the graphic context
   */
  public void paintComponent(Graphics g) {
    // Swing hands a Graphics2D to paintComponent, which makes the cast hold during normal
    // painting.
    Graphics2D g2d = (Graphics2D) g;

    //draw gradient
    Color topGradientColor = UIManager.getColor("AppHomepage.background.topGradientColor");
    Color bottomGradientColor = UIManager.getColor("AppHomepage.background.bottomGradientColor");

    // The x coordinates are both 0, so the colour changes only from top to bottom; with a height
    // of 600, row 300 is halfway between the two colours.
    Paint gradientPaint =
        new GradientPaint(0, 0, topGradientColor, 0, getHeight(), bottomGradientColor);

    g2d.setPaint(gradientPaint);
    // Only the clip area is filled, but the gradient is anchored to the panel's own coordinates,
    // so partial repaints still match the full background.
    g2d.fill(g.getClipBounds());

    //draw the left side of the homepage background
    String iconName = "Application.homepage.leftIcon";
    Icon icon = getIcon(iconName);
    icon.paintIcon(this, g, 1, 1);

    //draw shadow
    Icon shadow = ResourceUtil.instance().getImageIconResource("Homepage.top.shadow");
    // The shadow is painted last, so it lies over the gradient and the left icon at the top-left
    // corner.
    shadow.paintIcon(this, g, 0, 0);
  }

  private void init() {
    setLayout(new BorderLayout());
    setOpaque(false);

    JPanel topPanel = new JPanel();
    topPanel.setLayout(new BorderLayout());
    topPanel.setOpaque(false);
    // Putting the button panel in EAST of a BorderLayout inside NORTH places the Close button at
    // the top right.
    topPanel.add(createCloseButtonPanel(), BorderLayout.EAST);
    add(topPanel, BorderLayout.NORTH);

    JPanel homepanel = new JPanel();
    homepanel.setLayout(new BoxLayout(homepanel, BoxLayout.X_AXIS));
    homepanel.setAlignmentX(Component.LEFT_ALIGNMENT);
    homepanel.setAlignmentY(Component.TOP_ALIGNMENT);
    homepanel.setOpaque(false);

    homepanel.add(createLeftPanel());
    homepanel.add(createContentPanel());
    add(homepanel, BorderLayout.CENTER);

    // This runs from the constructor, before this panel can have a parent, so getParentFrame finds
    // no Frame ancestor and the Jelly script receives a new Frame.
    _model = AppHomepageModel.createHomepageModel(getParentFrame());

    // This must come after the model is loaded and after createContentPanel and createLeftPanel
    // have placed the field panels that it fills.
    createOriginLayout();
    _homepageContentPanel.revalidate();
  }

  public JPanel createLeftPanel() {
    JPanel panel = new JPanel();
    panel.setLayout(new BoxLayout(panel, BoxLayout.X_AXIS));
    panel.setAlignmentX(Component.LEFT_ALIGNMENT);
    panel.setAlignmentY(Component.TOP_ALIGNMENT);
    panel.setOpaque(false);

    // The 35-pixel left margin is inside the 316-pixel column width set below.
    panel.add(Box.createHorizontalStrut(35));
    panel.add(createBannersPanel());

    // Preferred, maximum and minimum are all 316 wide, so BoxLayout neither stretches nor shrinks
    // this column. The height comes from the preferred height at this moment, before any banners
    // are added.
    panel.setPreferredSize(new Dimension(316, panel.getPreferredSize().height));
    panel.setMaximumSize(new Dimension(316, panel.getPreferredSize().height));
    panel.setMinimumSize(new Dimension(316, panel.getPreferredSize().height));

    return panel;
  }

  public JPanel createBannersPanel() {
    _panel.setLayout(new BoxLayout(_panel, BoxLayout.Y_AXIS));
    _panel.setAlignmentX(Component.LEFT_ALIGNMENT);
    _panel.setAlignmentY(Component.CENTER_ALIGNMENT);
    _panel.setOpaque(false);

    // The 255-pixel strut pushes the banners down, and the glue below takes up any remaining
    // height.
    _panel.add(Box.createVerticalStrut(255));
    _panel.add(createBannerPanel());
    _panel.add(Box.createVerticalGlue());

    return _panel;
  }

  public JPanel createContentPanel() {
    JPanel panel = new JPanel();
    panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
    panel.setAlignmentX(Component.LEFT_ALIGNMENT);
    panel.setAlignmentY(Component.TOP_ALIGNMENT);
    panel.setOpaque(false);
    panel.add(createHomepageContentPanel());
    panel.add(Box.createVerticalGlue());

    return panel;
  }

  public JPanel createHomepageContentPanel() {
    _homepageContentPanel.setLayout(new BoxLayout(_homepageContentPanel, BoxLayout.Y_AXIS));
    _homepageContentPanel.setAlignmentX(Component.LEFT_ALIGNMENT);
    _homepageContentPanel.setAlignmentY(Component.TOP_ALIGNMENT);
    _homepageContentPanel.setOpaque(false);

    return _homepageContentPanel;
  }

  public JPanel createBannerPanel() {
    _bannerPanel.setLayout(new BoxLayout(_bannerPanel, BoxLayout.Y_AXIS));
    _bannerPanel.setAlignmentX(Component.LEFT_ALIGNMENT);
    _bannerPanel.setAlignmentY(Component.TOP_ALIGNMENT);
    _bannerPanel.setOpaque(false);
    // Banner components are added later by createOriginLayout.
    _bannerPanel.setPreferredSize(new Dimension(183, 200));

    return _bannerPanel;
  }

  public JPanel createCloseButtonPanel() {
    JPanel panel = new JPanel();
    panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
    panel.setAlignmentX(Component.LEFT_ALIGNMENT);
    panel.setAlignmentY(Component.TOP_ALIGNMENT);
    panel.setOpaque(false);
    panel.add(Box.createVerticalStrut(1));

    CurvedToggleButton closeButton = new CurvedToggleButton("Close");
    closeButton.setSelectedBackground(UIManager.getColor("CurvedToggleButton.selectedBackground"));
    closeButton.setSelectedForeground(UIManager.getColor("CurvedToggleButton.selectedForeground"));
    closeButton.setForeground(UIManager.getColor("CurvedToggleButton.foreground"));
    closeButton.setBackground(UIManager.getColor("CurvedToggleButton.background"));
    closeButton.setRolloverForeground(UIManager.getColor("CurvedToggleButton.rolloverForeground"));
    closeButton.setRolloverBackground(UIManager.getColor("CurvedToggleButton.rolloverBackground"));
    closeButton.setRolloverEnabled(true);
    closeButton.addActionListener(
        new ActionListener() {
          public void actionPerformed(ActionEvent ev) {
            // Closing is requested through the message broadcaster; the panel does not hide itself
            // here.
            Broadcaster.get().broadcastMessage(HideHomepageRequest.INSTANCE);
          }
        }
    );

    panel.add(closeButton);

    return panel;
  }

  /**
   * Create the origin layout
   */
  private void createOriginLayout() {
    // This 30-pixel gap sits above the first item, and it is added even when the model is null.
    _homepageContentPanel.add(Box.createVerticalStrut(30));

    if (_model != null) {
      //add items, each indented less than the one above it
      int nbrOfItems = _model.getItems().size();
      Iterator iter = _model.getItems().iterator();
      int currentItem = 0;

      while (iter.hasNext()) {
        AppHomepageItem item = (AppHomepageItem) iter.next();
        JPanel itemPanel = new JPanel();
        itemPanel.setLayout(new BoxLayout(itemPanel, BoxLayout.X_AXIS));
        itemPanel.setAlignmentX(Component.LEFT_ALIGNMENT);
        itemPanel.setOpaque(false);

        // Indent is (count - index) * 15. For three items that gives 45, 30 and 15, so the last
        // item still gets 15 pixels.
        itemPanel.add(Box.createHorizontalStrut((nbrOfItems - currentItem) * 15));

        JComponent itemComponent = createItemComponent(item);
        itemPanel.add(itemComponent);

        _homepageContentPanel.add(itemPanel);
        // A 14-pixel gap follows every item, including the last one.
        _homepageContentPanel.add(Box.createVerticalStrut(14));

        currentItem += 1;
      }

      //add banner
      iter = _model.getBanners().iterator();

      while (iter.hasNext()) {
        BannerItem banner = (BannerItem) iter.next();

        JComponent bannerComponent = createBannerComponent(banner);
        // The banner is given its preferred size right away, so it has a non-zero size before the
        // first layout pass.
        bannerComponent.setSize(bannerComponent.getPreferredSize());
        _bannerPanel.add(bannerComponent);
        _bannerPanel.add(Box.createVerticalStrut(15));
      }
    }

    _homepageContentPanel.revalidate();

    // Capping the maximum at the preferred size stops the content column's BoxLayout from
    // stretching this panel; the vertical glue added in createContentPanel takes the extra height
    // instead.
    _homepageContentPanel.setMaximumSize(_homepageContentPanel.getPreferredSize());
  }

  private JComponent createItemComponent(AppHomepageItem item) {
    AppHomepageItemComponent itemComponent = new AppHomepageItemComponent();
    // setItem must come before the size calls, because it builds the children whose preferred
    // height is read below.
    itemComponent.setItem(item);

    // The width is fixed at 578 and the height is the item's own. Minimum and maximum are set
    // equal, so BoxLayout keeps this exact size.
    itemComponent.setPreferredSize(
        new Dimension(578, itemComponent.getPreferredSize().height));

    itemComponent.setMinimumSize(itemComponent.getPreferredSize());
    itemComponent.setMaximumSize(itemComponent.getPreferredSize());

    return itemComponent;
  }

  private JComponent createBannerComponent(BannerItem item) {
    BannerComponent bannerComponent = new BannerComponent();
    bannerComponent.setItem(item);

    // Banners are sized the same way as items, but with a fixed width of 278.
    bannerComponent.setPreferredSize(
        new Dimension(278, bannerComponent.getPreferredSize().height));

    bannerComponent.setMinimumSize(bannerComponent.getPreferredSize());
    bannerComponent.setMaximumSize(bannerComponent.getPreferredSize());

    return bannerComponent;
  }

  /**
   * Find the parent frame if possible.
   */
  public Frame getParentFrame() {
    Container parentContainer = this;

    // The loop body is empty and all the work happens in the condition, which climbs parents until
    // it reaches null or the first Frame.
    while (
        ((parentContainer = parentContainer.getParent()) != null) &&
        !(parentContainer instanceof Frame)) {
    }

    if (parentContainer == null) {
      LOG.debug("returning new Frame() as parentFrame");

      // A new, unshown Frame is created on every call that has no Frame ancestor.
      return new Frame();
    }
    else {
      LOG.debug("found parent frame");

      return (Frame) parentContainer;
    }
  }

  protected static ImageIcon getIcon(String name) {
    return ResourceUtil.instance().getImageIconResource(name);
  }

  /**
   * Field initializers run before the constructor body, so these panels already exist when init
   * calls the create methods.
   */
  JPanel _homepageContentPanel = new JPanel();

  JPanel _bannerPanel = new JPanel();

  JPanel _panel = new JPanel();

  /**
   * This stays null until init loads the model, and createOriginLayout skips items and banners
   * while it is null.
   */
  private AppHomepageModel _model = null;
}
