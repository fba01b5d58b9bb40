package com.elmerel.cd.gui.apphomepage;

import com.elmerel.cd.configurator.CdConfigurator;
import com.elmerel.cd.gui.homepage.BannerItem;
import com.elmerel.cd.gui.homepage.jelly.Constants;
import com.elmerel.cd.util.LangUtil;
import com.elmerel.jelly.JellyInvoker;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.jelly.JellyContext;
import org.apache.commons.jelly.JellyException;
import org.apache.log4j.Category;

/**
 * Class encapsulating the HomepageModel
 */
public class AppHomepageModel {
	/** Property identifying the name of our properties file */
	public static final String PROPERTIES_FILE_PROPERTY = "com.elmerel.cd.gui.homepage.properties";

	/** The name of the default Jelly file */
	public static final String DEFAULT_PROPERTIES_FILE = "apphomepage.jelly";

	/** the logger */
	private static final Category LOG = Category.getInstance(AppHomepageModel.class);

	/** loaded models */
	private static final Map CACHE = new HashMap();

	/**
	 * Creater method to return a model
	 *
	 * @param parentFrame the parent Frame
	 *
	 * @return the created model
	 */
	public static AppHomepageModel createHomepageModel(Frame parentFrame) {
		// Starts null and is always built fresh; the cache below is never read or filled here.
		AppHomepageModel model = null;

		if (model == null) {
			model = new AppHomepageModel();

			JellyContext context = new JellyContext();
			// The Jelly script fills this model through the "homepage" variable, calling the add
			// methods; the other variables let it reach the frame and configuration.
			context.setVariable(Constants.PARAM_HOMEPAGE, model);
			context.setVariable(Constants.PARAM_PARENT_FRAME, parentFrame);
			context.setVariable(Constants.VAR_CD_CONFIGURATOR, CdConfigurator.getInstance());

			String propFile = System.getProperty(PROPERTIES_FILE_PROPERTY);

			// An unset or empty system property falls back to the bundled default script.
			if (LangUtil.nullOrEmpty(propFile)) {
				if (LOG.isDebugEnabled()) {
					LOG.debug("using default homepage properties file: " + DEFAULT_PROPERTIES_FILE);
				}

				propFile = DEFAULT_PROPERTIES_FILE;
			}

			try {
				// The script is looked up on the class path, not the file system.
				URL url = AppHomepageModel.class.getClassLoader().getResource(propFile);

				// A missing script or a Jelly failure is only logged; the caller still gets an
				// empty model rather than null.
				if (url == null) {
					LOG.error("Could not find Jelly script " + propFile);
				}
				else {
					LOG.debug("executing jelly script: " + propFile);
					new JellyInvoker().processScript(url, context);
				}
			}
			catch (JellyException e) {
				LOG.error("error loading model properties", e);
			}
		}

		return model;
	}

	/**
	 * Clear the internal cache
	 */
	static void clearCache() {
		CACHE.clear();
	}

	/**
	 * Create a new HomepageModel
	 */
	public AppHomepageModel() {
		// Lists keep the order the script adds entries in, which sets the order shown on screen.
		_items = new ArrayList();
		_features = new ArrayList();
		_banners = new ArrayList();
	}

	/**
	 * Adds a banner
	 *
	 * @param banner the feature to add
	 */
	public void addBannerItem(BannerItem banner) {
		_banners.add(banner);
	}

	/**
	 * @return the banners
	 */
	public List getBanners() {
		// Read-only views; further entries go through the add methods only.
		return Collections.unmodifiableList(_banners);
	}

	/**
	 * Adds an item
	 *
	 * @param item the item to add
	 */
	public void addItem(AppHomepageItem item) {
		_items.add(item);
	}

	/**
	 * @return the items
	 */
	public List getItems() {
		return Collections.unmodifiableList(_items);
	}

	/**
	 * Adds a feature
	 *
	 * @param feature the feature to add
	 */
	public void addFeatureItem(BannerItem feature) {
		_features.add(feature);
	}

	/**
	 * @return the features
	 */
	public List getFeatures() {
		return Collections.unmodifiableList(_features);
	}

	private List _items = null;

	private List _features = null;

	private List _banners = null;
}
