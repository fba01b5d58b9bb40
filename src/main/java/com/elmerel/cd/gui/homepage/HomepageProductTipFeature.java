/*
 * Loads tip texts over JDBC and shows them one at a time as this feature's description. Only rows
 * whose product column and content-source column both equal 1 are kept. The factory method builds
 * a configured instance. Its constructor reads the tips and picks a random starting index that
 * avoids the static lastTipID, which all instances share. It then shows that tip, and each later
 * doNextTip call steps through the list in a circle.
 */
package com.elmerel.cd.gui.homepage;

import com.elmerel.cd.configurator.CdConfigurator;
import com.elmerel.cd.model.ContentSourceType;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

import org.apache.log4j.Category;

public class HomepageProductTipFeature extends HomepageFeature implements ContentSourceFeatureFactory {

	/**
	 * Shared by all instances, so a newly created feature avoids starting on the tip that was
	 * shown last.
	 */
	public static int lastTipID = 999;
	
	public Vector vTips = new Vector();
	public int totalNumTips;

	/**
	 * Grows without bound; it is reduced modulo the list size each time it is used.
	 */
	public int tipID = 1;
	private ContentSourceType _contentSourceType= null;
	private String _productPid = null;
	private String _uri = null;
	private String _currentTipText = null;

	@Override
	public HomepageFeature createFeature(ContentSourceType contentSource) {
		return new HomepageProductTipFeature(contentSource);
	}


	@SuppressWarnings("unused")
	public HomepageProductTipFeature() {
 	 	super();
	}

	private HomepageProductTipFeature(ContentSourceType contentSourceType){
		super();

		set_uri(CdConfigurator.getInstance().getProductTipDbURL());
		set_contentSourceType(contentSourceType);
		set_productPid(CdConfigurator.getInstance().getProductPid());
		// The uri, content source and product pid must already be set, because populateVtips
		// builds the query and connection from them.
		vTips = populateVtips();
		// Start at a random tip other than the one shown last
		tipID = (int) (Math.random() * vTips.size());
		// The loop redraws only when there are at least two tips. For example, with 3 tips and
		// lastTipID 1, a draw of 1 is retried until it gives 0 or 2.
		while (tipID == lastTipID && vTips.size() > 1) {
	    	tipID = (int) (Math.random() * vTips.size());
		}
		doNextTip();
	}


 	private Vector populateVtips(){
 		Vector tmpVector = new Vector();
		Connection conn = null;
		Statement s = null;
		ResultSet rs = null;
		// The product pid and the content-source name act as column names, and each of those
		// columns must equal 1.
		String query = "select TipDesc from PRODUCTTIPS where " + get_productPid() + " =1 and " + get_contentSourceTypeName() + " = 1";
		try {
			conn = DriverManager.getConnection( get_uri() );
			s = conn.createStatement();
			rs = s.executeQuery(query);

			int i=0;
			while (rs.next () ){
				tmpVector.add(i, rs.getString(1));
				i++;
			}
			// The index arithmetic elsewhere uses the size, the number of rows read.
			tmpVector.trimToSize();
			// This runs only if the read finishes; after an SQLException, totalNumTips keeps its
			// old value and any rows read so far are still returned.
			setTotalNumTips(i);
		} catch (SQLException e) {
			LOG.warn("Couldn't populate tooltips", e);
		} finally {
			// Closing the statement also closes its result set under JDBC. Close errors are
			// ignored, including those from a statement or connection that was never created.
			try {
				s.close();
			} catch (Exception ignore){}
			try {
				conn.close();
			} catch (Exception ignore){}
		}
		return  tmpVector;
	}


	public void doNextTip(){
 		if (vTips.size() > 0){
			// For example, with 3 tips and tipID 4, this shows index 1, records 1 as lastTipID and
			// moves tipID to 5.
			this.set_currentTipText(vTips.get(tipID % (vTips.size())).toString());
    		this.setDescription(this.get_currentTipText());
			lastTipID = tipID % (vTips.size());
			tipID++;
		} else {
			LOG.warn("No tips loaded");
			this.setDescription("");
		}
 	}


	public ContentSourceType get_contentSourceType() {
		return _contentSourceType;
	}

	public String get_contentSourceTypeName() {
		return _contentSourceType.getName();
	}

	public String get_productPid() {
		return _productPid;
	}

	public void set_contentSourceType(ContentSourceType type) {
		_contentSourceType = type;
	}

	public void set_productPid(String pid) {
		_productPid = pid;
	}

	public void setTotalNumTips(int totalNumTips) {
		this.totalNumTips = totalNumTips;
	}

	public int getTotalNumTips() {
		return totalNumTips;
	}

	public String get_uri() {
		return _uri;
	}


	public void set_uri(String uri) {
		this._uri = uri;
	}

	private static final Category LOG = Category.getInstance(HomepageProductTipFeature.class);


	public String get_currentTipText() {
		return _currentTipText;
	}


	public void set_currentTipText(String text) {
		_currentTipText = text;
	}

}
