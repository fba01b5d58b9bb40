package com.elmerel.cd.gui.homepage;

import com.elmerel.cd.configurator.CdConfigurator;
import com.elmerel.cd.gui.homepage.jelly.Constants;
import com.elmerel.cd.model.Library;
import com.elmerel.cd.util.LangUtil;
import com.elmerel.jelly.JellyInvoker;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.Icon;

import org.apache.commons.jelly.JellyContext;
import org.apache.commons.jelly.JellyException;
import org.apache.log4j.Category;

/**
 * The HomepageModel provides data to the 
 * homepage.  The data is populated by a single Jelly script.
 * 
 * HomepageModel instances are cached per library, as it's
 * expensive to create a new HomepageModel.
 */
public class HomepageModel 
{
   /**
    * This variable tells us which properties file (jelly) to read.
    */
   public static final String PROPERTIES_FILE_PROPERTY = "com.elmerel.cd.gui.homepage.properties";
   /**
    * The default properties file (used if PROPERTIES_FILE_PROPERTY is not specified)
    */
   public static final String DEFAULT_PROPERTIES_FILE = "homepage.jelly";
   
   private static final Category LOG = Category.getInstance(HomepageModel.class);

   /**
    * Keyed by library with a plain HashMap and no synchronization; entries live until clearCache.
    */
   private static final Map CACHE = new HashMap();   
   
   private List _items = null;         // HomepageItems
   private List _tips = null;          // HomepageTips
   private List _features = null;
   private List _featureItems = null;
   private List _links = null;         // HomepageLinks
   private List _banners = null;       // List of BannerItems
   
   private Icon _icon = null;
   
   /**
    * Returns the appropriate model depending on the
    * library being displayed.  The model is filled in by a Jelly
    * script, which might be overridden using the system property
    * PROPERTIES_FILE_PROPERTY
    */
   public static HomepageModel createHomepageModel(final Library l, final Frame parent)
   {
      // A cached model is returned as is, so the parent frame of later calls is ignored for that
      // library.
      HomepageModel h = (HomepageModel) CACHE.get(l);
      if (h == null) {
         if (LOG.isDebugEnabled()) {
            LOG.debug("creating new, non-cached homepage model for library " + l);
         }
         h = new HomepageModel();
         
         // Set up a JellyContext with some common variables
         final JellyContext ctx = new JellyContext();
         ctx.setVariable(Constants.PARAM_LIBRARY, l);
         ctx.setVariable(Constants.PARAM_HOMEPAGE, h);
         ctx.setVariable(Constants.PARAM_PARENT_FRAME, parent);
         ctx.setVariable(Constants.VAR_CD_CONFIGURATOR, CdConfigurator.getInstance());
         
         // can access libraries as variables too
         ctx.setVariable(Constants.VAR_EB, Library.EB);
         ctx.setVariable(Constants.VAR_EBI, Library.EBI);
         ctx.setVariable(Constants.VAR_EBK, Library.EBK);
         ctx.setVariable(Constants.VAR_STANDARD, Library.STANDARD);
         ctx.setVariable(Constants.VAR_CONCISE, Library.CONCISE);
         ctx.setVariable(Constants.VAR_READY_REF, Library.READY_REF);
         ctx.setVariable(Constants.VAR_OSCARS, Library.OSCARS);
         ctx.setVariable(Constants.VAR_OLYMPICS, Library.OLYMPICS);
         
         // An empty property is treated like an unset one and falls back to the default file.
         String propFile = System.getProperty(PROPERTIES_FILE_PROPERTY);
         if (LangUtil.nullOrEmpty(propFile)) {
        	 if (LOG.isDebugEnabled()) {
        		 LOG.debug("using default homepage properties file: " + DEFAULT_PROPERTIES_FILE);
        	 }
        	 propFile = DEFAULT_PROPERTIES_FILE;
         }
         
         try {
	         // Resolved against the classpath, not the file system.
	         final URL url = HomepageModel.class.getClassLoader().getResource(propFile);
	         // A missing script still reaches the cache put, so that library keeps an empty model
	         // with no retry.
	         if (url == null) {
	        	LOG.error("Could not find Jelly script " + propFile);
	         } else {
	        	LOG.debug("executing jelly script: " + propFile);
	        	final JellyInvoker jelly = new JellyInvoker();
	        	jelly.processScript(url, ctx);
	         }
		
	        // Reached only when no JellyException was thrown; after a script error the partly
	        // filled model is returned but not cached, so the next call runs the script again.
	        CACHE.put(l, h);
         }catch (JellyException je) {
            // Pretty serious error here...
            LOG.error("error loading model properties", je);
         }
      }
      
      return h;
   }
   
   /**
    * This method exists only for testing purposes, so we
    * don't have cache issues
    */
   static void clearCache()
   {
      CACHE.clear();
   }
   
   /**
    * All lists start empty rather than null, so the getters never return null.
    */
   public HomepageModel() 
   {
      _tips = new ArrayList();
      _items = new ArrayList();
      _features = new ArrayList();
      _featureItems = new ArrayList();
      _links = new ArrayList();
      _banners = new ArrayList();
   }
   
   /**
    * Allow explicit population of tips
    */
   public void addTip(final HomepageTip t) {
      _tips.add(t);
   }
   
   /**
    * Allow explicit population of banners
    */
   public void addBannerItem(final BannerItem b) {
      _banners.add(b);
   }
   
   /**
    * Returns banners
    */
   public List getBanners() {
      // The views are read-only but track later adds, since they wrap the live lists.
      return Collections.unmodifiableList(_banners);
   }
   
   /**
    * Returns tips
    */
   public List getTips() {
      return Collections.unmodifiableList(_tips);
   }
   
   /**
    * Allow explicit population of homepage items
    */
   public void addItem(final HomepageItem hi) {
      _items.add(hi);
   }
   
   /**
    * Returns a list of homepage items
    */
   public List getItems() {
      return Collections.unmodifiableList(_items);
   }
   
   public void addFeature(final HomepageFeature f) {
      _features.add(f);
   }
   
   public List getFeatures() {
      return Collections.unmodifiableList(_features);
   }
   
   /**
    * Nothing in this class adds to this list, so it stays empty unless filled some other way.
    */
   public List getFeatureItems() {
      return Collections.unmodifiableList(_featureItems);
   }
   
   /**
    * Allow explicit population of homepage links
    */
   public void addLink(final HomepageLink l) {
      _links.add(l);
   }
   
   /**
    * retrieves homepage links
    */
   public List getLinks() {
      return Collections.unmodifiableList(_links);
   }
   
   /**
    * Returns an Icon to use in the homepage panel
    */
   public Icon getIcon() {
      return _icon;
   }
   
   /**
    * Set the icon to display in the homepage panel
    */
   public void setIcon(final Icon icon) {
      _icon = icon;
   }
   
   
}
