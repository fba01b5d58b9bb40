/*
 * Builds the Swing panel for a library's homepage. It has a close button at the top, a left column
 * of product tips, and a right column with a heading icon, items, links, feature categories and
 * banners, all drawn over a vertical gradient. The content comes from a HomepageModel made for a
 * Library. updateHomepageModel rebuilds it once at construction and again on each LibraryChanged
 * message from the Broadcaster. Each rebuild empties and refills the reused panel fields through
 * createOriginLayout. The Close button only broadcasts a HideHomepageRequest; hiding the panel is
 * left to whoever listens for it.
 */
package com.elmerel.cd.gui.homepage;

import com.elmerel.cd.gui.CurvedToggleButton;
import com.elmerel.cd.message.LibraryChanged;
import com.elmerel.cd.model.Library;
import com.elmerel.cd.model.LibraryModel;
import com.elmerel.cd.util.ResourceUtil;
import com.elmerel.message.Broadcaster;
import com.elmerel.message.Message;
import com.elmerel.message.MessageListener;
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
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;

import org.apache.log4j.Category;

/**
 * Instances of <code>HomepagePanel</code> represents an alternative
 * homepage view.
 */
public class HomepagePanel
	extends JPanel
{

	private static final Category LOG =
		Category.getInstance(HomepagePanel.class);

	/**
	 * Half-transparent white, used as the one-pixel divider drawn under each category heading.
	 */
	private static final Color WHITE_ALPHA = new Color(1.0f, 1.0f, 1.0f, 0.5f);

	/**
	 * These three panels are put into the layout tree once by init, then emptied and refilled on
	 * every model update. Replacing the instances would leave the old ones on screen.
	 */
	JPanel _homepageContentPanel = new JPanel();
	JPanel _tipPanel = new JPanel();
	JPanel _bannerPanel = new JPanel();
	/**
	 * Tip column returned by createToolTipPanel; createBannersPanel also configures and returns
	 * this same instance, switching its layout axis.
	 */
	JPanel _panel = new JPanel();

	/**
	 * Null until init calls updateHomepageModel for the first time; replaced on every library
	 * change and read by createOriginLayout and createHeadingIcon.
	 */
	private HomepageModel _model = null;

	/**
	 * Constructs new <code>HomepagePanel</code>.
	 */
	public HomepagePanel()
	{
		init();
	}

	/**
	 * Paints the panel.
	 */
	public void paintComponent(Graphics g)
	{
		Graphics2D g2d = (Graphics2D)g;

		// The panel is non-opaque and this method does not call super, so this gradient is the
		// whole background.
		Color topGradientColor =
			UIManager.getColor("Library.Homepage.background.topGradientColor");
		Color bottomGradientColor =
			UIManager.getColor(
				"Library.Homepage.background.bottomGradientColor");

		// The gradient spans y = 0 to the full panel height, not the clip, so each repainted strip
		// gets the colour for its own position.
		Paint gradientPaint =
			new GradientPaint(
				0f,
				0f,
				topGradientColor,
				0f,
				getHeight(),
				bottomGradientColor);

		g2d.setPaint(gradientPaint);
		// Only the clip area is filled; the gradient above keeps the partial repaints consistent
		// with each other.
		g2d.fill(g.getClipBounds());

		// The icon key comes from the current library's id, e.g. id "abc" gives
		// "abc.left.homepageIcon", so a library change must trigger a repaint to swap it.
		String library = LibraryModel.instance().getLibrary().getId();
		String iconName = library + ".left.homepageIcon";
		Icon icon = getIcon(iconName);
		icon.paintIcon(this, g, 1, 1);
		Icon shadow =
			ResourceUtil.instance().getImageIconResource("Homepage.top.shadow");
		// The shadow is painted after the library icon, so it lies on top of it.
		shadow.paintIcon(this, g, 0, 0);
	}

	/**
	 * The layout is built before updateHomepageModel runs, so the reused panels already sit in the
	 * tree when they are filled.
	 */
	private void init()
	{
		// --- use border layout
		setLayout(new BorderLayout());

		// --- set opaque
		setOpaque(false);

		// --- close button panel at north
		JPanel topPanel = new JPanel();
		topPanel.setLayout(new BorderLayout());
		topPanel.setOpaque(false);
		topPanel.add(createCloseButtonPanel(), BorderLayout.EAST);
		add(topPanel, BorderLayout.NORTH);

		// --- homepage content panel at center
		JPanel homepanel = new JPanel();
		homepanel.setLayout(new BoxLayout(homepanel, BoxLayout.X_AXIS));
		homepanel.setAlignmentX(Component.LEFT_ALIGNMENT);
		homepanel.setAlignmentY(Component.TOP_ALIGNMENT);
		homepanel.setOpaque(false);
		homepanel.add(createLeftPanel());
		homepanel.add(createContentPanel());

		add(homepanel, BorderLayout.CENTER);

		// --- listen for library changes and update tip model and homepage response
		Broadcaster.get().registerListener(
			LibraryChanged.INSTANCEOF,
			new MessageListener()
			{
				// Runs for each LibraryChanged message. The repaint is needed because
				// paintComponent chooses its library icon from the current library id.
				public void handleMessage(Message msg)
				{
					LibraryChanged libraryChanged = (LibraryChanged)msg;
					updateHomepageModel(libraryChanged.getNewLibrary());
					repaint();
				}
			});

		// Initial fill. The constructor calls this before the panel has a parent, so
		// getParentFrame hands the model a new Frame here.
		updateHomepageModel(LibraryModel.instance().getLibrary());
		_homepageContentPanel.revalidate();
	}


	/**
	 * Fixed-width left column: a 43 px strut followed by the tip column.
	 */
	public JPanel createLeftPanel()
	{
		JPanel panel = new JPanel();
		panel.setLayout(new BoxLayout(panel, BoxLayout.X_AXIS));
		panel.setAlignmentX(Component.LEFT_ALIGNMENT);
		panel.setAlignmentY(Component.TOP_ALIGNMENT);
		panel.setOpaque(false);

		panel.add(Box.createHorizontalStrut(43));
		panel.add(createToolTipPanel());
		// The height read here already includes the tip column: a 290 px strut plus the 125 px tip
		// panel gives 415. All three sizes are pinned to 364 x that height.
		panel.setPreferredSize(
			new Dimension(364, panel.getPreferredSize().height));
		panel.setMaximumSize(
			new Dimension(364, panel.getPreferredSize().height));
		panel.setMinimumSize(
			new Dimension(364, panel.getPreferredSize().height));
		// The glue is added after the sizes are set explicitly, so it does not change them.
		panel.add(Box.createVerticalGlue());

		return panel;
	}

	/**
	 * Appends to the shared _panel, so every call stacks another strut and tip panel onto it. The
	 * 290 px strut pushes the tips down the column.
	 */
	public JPanel createToolTipPanel()
	{
		_panel.setLayout(new BoxLayout(_panel, BoxLayout.Y_AXIS));
		_panel.setAlignmentX(Component.LEFT_ALIGNMENT);
		_panel.setAlignmentY(Component.TOP_ALIGNMENT);
		_panel.setOpaque(false);

		_panel.add(Box.createVerticalStrut(290));
		_panel.add(createTipPanel());

		_panel.add(Box.createVerticalGlue());

		return _panel;
	}


	public JPanel createContentPanel()
	{
		JPanel panel = new JPanel();
		panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
		panel.setAlignmentX(Component.LEFT_ALIGNMENT);
		panel.setAlignmentY(Component.TOP_ALIGNMENT);
		panel.setOpaque(false);

		// Content begins 30 px below the close-button row.
		panel.add(Box.createVerticalStrut(30));
		panel.add(createHomepageContentPanel());

		panel.add(Box.createVerticalGlue());

		return panel;
	}

	/**
	 * Only configures the panel; its children are added later by createOriginLayout.
	 */
	public JPanel createHomepageContentPanel()
	{
		_homepageContentPanel.setLayout(
			new BoxLayout(_homepageContentPanel, BoxLayout.Y_AXIS));
		_homepageContentPanel.setAlignmentX(Component.LEFT_ALIGNMENT);
		_homepageContentPanel.setAlignmentY(Component.TOP_ALIGNMENT);
		_homepageContentPanel.setOpaque(false);

		return _homepageContentPanel;
	}

	public JPanel createTipPanel()
	{
		_tipPanel.setLayout(new BoxLayout(_tipPanel, BoxLayout.Y_AXIS));
		_tipPanel.setAlignmentX(Component.LEFT_ALIGNMENT);
		_tipPanel.setAlignmentY(Component.TOP_ALIGNMENT);
		_tipPanel.setOpaque(false);
		// The preferred size stays 183x125 however many tips are added.
		_tipPanel.setPreferredSize(new Dimension(183, 125));

		return _tipPanel;
	}

	/**
	 * Update the alternative homepage model and repaint.
	 */
	private void updateHomepageModel(Library library)
	{
		// The frame is looked up at call time. After the panel is placed in a window, later
		// library changes get the real enclosing frame.
		_model = HomepageModel.createHomepageModel(library, getParentFrame());
		// The panels are emptied first because createOriginLayout only appends.
		_homepageContentPanel.removeAll();
		_tipPanel.removeAll();
		_bannerPanel.removeAll();
		createOriginLayout();
		_homepageContentPanel.revalidate();
		revalidate();
	}

	public JPanel createCloseButtonPanel()
	{
		JPanel panel = new JPanel();
		panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
		panel.setAlignmentX(Component.LEFT_ALIGNMENT);
		panel.setAlignmentY(Component.TOP_ALIGNMENT);
		panel.setOpaque(false);

		// A one-pixel gap above the button.
		panel.add(Box.createVerticalStrut(1));
		CurvedToggleButton closeButton = new CurvedToggleButton("Close");
		closeButton.setSelectedBackground(
			UIManager.getColor("CurvedToggleButton.selectedBackground"));
		closeButton.setSelectedForeground(
			UIManager.getColor("CurvedToggleButton.selectedForeground"));
		closeButton.setForeground(
			UIManager.getColor("CurvedToggleButton.foreground"));
		closeButton.setBackground(
			UIManager.getColor("CurvedToggleButton.background"));
		closeButton.setRolloverForeground(
			UIManager.getColor("CurvedToggleButton.rolloverForeground"));
		closeButton.setRolloverBackground(
			UIManager.getColor("CurvedToggleButton.rolloverBackground"));
		closeButton.setRolloverEnabled(true);

		closeButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ev)
			{
				// Broadcasts the same shared request instance on every click.
				Broadcaster.get().broadcastMessage(
					HideHomepageRequest.INSTANCE);
			}
		});
		panel.add(closeButton);

		return panel;
	}


	/**
	 * Answers the background color.
	 */
	public Color getBackground()
	{
		// Always answers the look-and-feel colour, so a value passed to setBackground is never
		// returned here.
		return UIManager.getColor("Library.darkBackground");
	}



	/**
	 * Fills the panels in this order: heading icon, items, links, the feature row, then banners.
	 * Tips go to _tipPanel instead. The caller must empty the panels first.
	 */
	private void createOriginLayout()
	{
		JComponent headerIcon = createHeadingIcon();

		if (headerIcon != null)
		{
			_homepageContentPanel.add(headerIcon);
			_homepageContentPanel.add(Box.createVerticalStrut(30));
		}

		// --- add items
		if (_model != null)
		{
			List items = _model.getItems();
			if (items != null)
			{
				for (Iterator iter = items.iterator(); iter.hasNext();)
				{
					HomepageItem item = (HomepageItem)iter.next();

					JComponent itemComponent = createItemComponent(item);
					_homepageContentPanel.add(itemComponent);
					// Each item is followed by a 14 px gap.
					_homepageContentPanel.add(Box.createVerticalStrut(14));
				}
			}

			for (Iterator iter = _model.getLinks().iterator(); iter.hasNext();)
			{
				_homepageContentPanel.add(createLinkComponent((HomepageLink)iter.next()));
			}

			for (Iterator iter = _model.getTips().iterator(); iter.hasNext();)
			{
				HomepageProductTip tip = (HomepageProductTip)iter.next();

				JComponent tipComponent = createTipComponent(tip);
				_tipPanel.add(tipComponent);
			}

			// --- add categories and features
			Integer.parseInt(
				UIManager.getString("Homepage.originLayout.featureSpacing"));

			JPanel featuresPanel = new JPanel();
			featuresPanel.setLayout(new BoxLayout(featuresPanel, BoxLayout.X_AXIS));
			featuresPanel.setOpaque(false);
			featuresPanel.setAlignmentX(Component.LEFT_ALIGNMENT);
			featuresPanel.setAlignmentY(Component.TOP_ALIGNMENT);
			
			featuresPanel.add(Box.createHorizontalStrut(30));
			
			// Features come as a flat list, where a feature with a category starts a new group.
			// For [C1, a, b, C2, c], C1 is remembered, and a and b are collected. C2 then flushes
			// panel(C1,[a,b]) and becomes the current category. After the loop, panel(C2,[c]) is
			// flushed. A category with no following items is dropped, and items before any
			// category are grouped under null.
			Iterator iter = _model.getFeatures().iterator();
			HomepageFeature lastCategory = null;
			List featureItems = new ArrayList();
			while (iter.hasNext())
			{
				HomepageFeature feature = (HomepageFeature)iter.next();

				if (feature.getCategory() != null)
				{
					if (featureItems.size() > 0)
					{
						featuresPanel.add(
							createCategoryPanel(lastCategory, featureItems));
						featureItems = new ArrayList();
					}

					lastCategory = feature;
				}
				else
				{
					featureItems.add(feature);
				}
			}

			// This strut is appended before the final group is flushed, so it sits ahead of the
			// last category panel.
			featuresPanel.add(Box.createHorizontalStrut(10));
			
			if (featureItems.size() > 0)
			{
				featuresPanel.add(
					createCategoryPanel(lastCategory, featureItems));
				featureItems = new ArrayList();
			}
			
			_homepageContentPanel.add(featuresPanel);

			List banners = _model.getBanners();
			if (banners != null && banners.size() > 0)
			{
				// --- banner components
				_homepageContentPanel.add(Box.createVerticalStrut(15));

				// Returns the shared _bannerPanel, which updateHomepageModel empties, so struts
				// from earlier rebuilds do not pile up.
				JComponent bannerPanel = createBannerPanel();
				
				// On the standard library with exactly one banner, the lead-in is 72 + 31 = 103 px
				// instead of 31.
				if (LibraryModel.instance().getLibrary() == Library.STANDARD
					&& banners.size() == 1)
				{
					bannerPanel.add(Box.createHorizontalStrut(72));
				}
				
				bannerPanel.add(Box.createHorizontalStrut(31));

				for (iter = _model.getBanners().iterator();
					iter.hasNext();
					)
				{
					BannerItem banner = (BannerItem)iter.next();

					JComponent bannerComponent =
						createBannerComponent(banner);
					bannerPanel.add(bannerComponent);
				}
				_homepageContentPanel.add(bannerPanel);
			}
		}
		_tipPanel.revalidate();
		_homepageContentPanel.revalidate();
		// Pinning the maximum to the preferred size stops the enclosing BoxLayout from stretching
		// this column.
		_homepageContentPanel.setMaximumSize(_homepageContentPanel.getPreferredSize());
	}
	
	/**
	 * Creates and adds feature component for the given category
	 * with the given feature items.
	 */
	private JComponent createCategoryPanel(
		HomepageFeature category,
		List featureItems)
	{
		// Stacks the heading, a divider, a 2 px gap, then each item followed by a 2 px gap.
		JPanel categoryPanel = new JPanel();
		categoryPanel.setLayout(new BoxLayout(categoryPanel, BoxLayout.Y_AXIS));
		categoryPanel.setOpaque(false);
		categoryPanel.setAlignmentX(Component.LEFT_ALIGNMENT);
		categoryPanel.setAlignmentY(Component.TOP_ALIGNMENT);

		JComponent featureComponent = createFeatureComponent(category);
		featureComponent.setSize(featureComponent.getPreferredSize());
		categoryPanel.add(featureComponent);
		
		//line panel
		categoryPanel.add(createLinePanel());
		categoryPanel.add(Box.createVerticalStrut(2));

		for (Iterator iter = featureItems.iterator(); iter.hasNext();)
		{
			HomepageFeature feature =
				(HomepageFeature)iter.next();
			featureComponent = createFeatureComponent(feature);
			featureComponent.setSize(featureComponent.getPreferredSize());
			categoryPanel.add(featureComponent);
			categoryPanel.add(Box.createVerticalStrut(2));
		}

		// The maximum width is clamped to the minimum width, which is at least the 202 px divider.
		// The horizontal features row therefore cannot widen a category, while the height limit is
		// left as it was.
		categoryPanel.setMaximumSize(
			new Dimension(
				(int)categoryPanel.getMinimumSize().getWidth(),
				(int)categoryPanel.getMaximumSize().getHeight()));
		categoryPanel.setSize(
			new Dimension(
				(int)categoryPanel.getMinimumSize().getWidth(),
				(int)categoryPanel.getMaximumSize().getHeight()));

		return categoryPanel;
	}

	public JPanel createLinePanel()
	{
		JPanel panel = new JPanel();
		panel.setAlignmentX(Component.LEFT_ALIGNMENT);
		panel.setOpaque(false);
		// A border on the bottom edge only, one pixel thick, in WHITE_ALPHA.
		panel.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, WHITE_ALPHA));

		// Width and height are fixed at 202x1, so the divider never stretches.
		panel.setPreferredSize(new Dimension(202, 1));
		panel.setMinimumSize(new Dimension(202, 1));
		panel.setMaximumSize(new Dimension(202, 1));

		return panel;
	}


	/**
	 * Creates a heading icon to use.
	 * 
	 * @return The heading icon label, or <code>null</code> if the 
	 * homepage model's heading icon is <code>null</code>.
	 */
	private JComponent createHeadingIcon()
	{
		// Reads _model directly; createOriginLayout calls this first on every rebuild.
		Icon icon = _model.getIcon();

		if (icon == null)
		{
			if (LOG.isDebugEnabled())
			{
				LOG.debug("homepage model's heading icon is null");
			}

			return null;
		}

		JLabel headingIcon = new JLabel(icon, SwingConstants.LEFT);
		headingIcon.setAlignmentX(Component.LEFT_ALIGNMENT);
		// Sizes the label exactly to the icon so BoxLayout neither grows nor shrinks it.
		headingIcon.setPreferredSize(
			new Dimension(icon.getIconWidth(), icon.getIconHeight()));
		headingIcon.setMinimumSize(headingIcon.getPreferredSize());
		headingIcon.setMaximumSize(headingIcon.getPreferredSize());

		return headingIcon;
	}

	private JComponent createItemComponent(HomepageItem item)
	{
		JPanel itemPanel = new JPanel();
		itemPanel.setLayout(new BoxLayout(itemPanel, BoxLayout.X_AXIS));
		itemPanel.setAlignmentX(Component.LEFT_ALIGNMENT);
		itemPanel.setOpaque(false);

		// Indents each item 29 px.
		itemPanel.add(Box.createHorizontalStrut(29));

		HomepageItemComponent itemComponent = new HomepageItemComponent();
		itemComponent.setItem(item);

		itemPanel.add(itemComponent);

		return itemPanel;
	}

	private JComponent createTipComponent(HomepageProductTip tip)
	{
		HomepageTipComponent tipComponent = new HomepageTipComponent();
		tipComponent.setTip(tip);

		return tipComponent;
	}

	private JComponent createLinkComponent(HomepageLink link)
	{
		HomepageLinkComponent linkComponent = new HomepageLinkComponent();
		linkComponent.setLink(link);
		linkComponent.setAlignmentX(Component.LEFT_ALIGNMENT);

		return linkComponent;
	}

	private JComponent createFeatureComponent(HomepageFeature feature)
	{
		HomepageFeatureComponent featureComponent =
			new HomepageFeatureComponent();
		featureComponent.setFeature(feature);
		featureComponent.setAlignmentX(Component.LEFT_ALIGNMENT);

		return featureComponent;
	}

	/**
	 * Find the first parent that's a frame.
	 * 
	 * @return A <code>Frame</code>
	 */
	public Frame getParentFrame()
	{
		Container c = this;
		// Walks up getParent until it meets a Frame or runs out of parents.
		while (((c = c.getParent()) != null) && !(c instanceof Frame))
		{
			// loop until find enclosing parent container that's a Frame
		}

		if (c == null)
		{
			LOG.debug("returning new Frame() as parentFrame");

			// With no Frame ancestor, each call creates and returns a new Frame.
			return new Frame();
		}
		else
		{
			LOG.debug("found parent frame");
			return (Frame)c;
		}
	}

	/**
	 * Reuses _panel, the same instance createToolTipPanel fills, and sets it to the X axis.
	 */
	public JPanel createBannersPanel()
	{
		_panel.setLayout(new BoxLayout(_panel, BoxLayout.X_AXIS));
		_panel.setAlignmentX(Component.LEFT_ALIGNMENT);
		_panel.setAlignmentY(Component.TOP_ALIGNMENT);
		_panel.setOpaque(false);

		_panel.add(createBannerPanel());

		return _panel;
	}

	public JPanel createBannerPanel()
	{
		_bannerPanel.setLayout(new BoxLayout(_bannerPanel, BoxLayout.X_AXIS));
		_bannerPanel.setAlignmentX(Component.LEFT_ALIGNMENT);
		_bannerPanel.setAlignmentY(Component.TOP_ALIGNMENT);
		_bannerPanel.setOpaque(false);
		// A fixed preferred size of 183x200, whatever banners are added.
		_bannerPanel.setPreferredSize(new Dimension(183, 200));
		
		return _bannerPanel;
	}

	private JComponent createBannerComponent(BannerItem item)
	{
		BannerComponent bannerComponent = new BannerComponent();
		bannerComponent.setAlignmentY(Component.TOP_ALIGNMENT);
		bannerComponent.setItem(item);

		// The width is fixed at 212 while the component keeps its own preferred height. Minimum
		// and maximum copy this size so BoxLayout keeps it exact.
		bannerComponent.setPreferredSize(
			new Dimension(
				212,
				bannerComponent.getPreferredSize().height));
		bannerComponent.setMinimumSize(bannerComponent.getPreferredSize());
		bannerComponent.setMaximumSize(bannerComponent.getPreferredSize());

		bannerComponent.setOpaque(false);

		return bannerComponent;
	}


	/**
	 * Returns the icon for the given name.
	 */
	protected static ImageIcon getIcon(String name)
	{
		// Resolves the name through ResourceUtil; paintComponent builds such names from the
		// library id.
		return ResourceUtil.instance().getImageIconResource(name);
	}

}
