package com.elmerel.cd.gui.homepage;

import com.elmerel.cd.configurator.CdConfigurator;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

import org.apache.log4j.Category;

/**
 * Instances of <code>HomepageProductTip</code> are used in the alternative 
 * product home page to describe a tip about products.
 */
public class HomepageProductTip extends HomepageTip 
{
	/**
	 * This field is static and shared by all tips, so each new tip avoids the index that the
	 * previous tip showed last.
	 */
	public static int lastTipID = 999;
	
	public Vector vTips = new Vector();
	public int totalNumTips;
	public int tipID = 1;
	private String _productPid = null;
	private String _uri = null;
	private String _currentTipText = null;

	private static final Category LOG =
		Category.getInstance(HomepageProductTip.class);
	

	public HomepageTip createTip() {
		
		return new HomepageProductTip();
	}
    
	/*
	 * Loads the tips and picks a random starting tip that differs
	 * from the one shown last.
	 */
	public  HomepageProductTip() {

		this.set_uri(CdConfigurator.getInstance().getProductTipDbURL());
		this.vTips = populateVtips();
		// Example: with 5 tips the starting index is 0 to 4.
		tipID = (int) (Math.random() * vTips.size());
		// a single tip has no other to pick
		while (this.tipID == lastTipID && vTips.size() > 1)tipID = (int) (Math.random() * vTips.size());
		
		this.doNextTip();
	}
	
    private Vector populateVtips() {
    	
        Vector v = new Vector();
        Connection conn = null;
        Statement stmt = null;
        ResultSet rset = null;
        String query = "select TipDesc from PRODUCTTIPS";
        
        try {  
        	// Any SQLException is logged and leaves the vector empty; doNextTip then shows
        	// placeholder text.
        	conn = DriverManager.getConnection(this.get_uri());         
	        stmt = conn.createStatement();
	        rset = stmt.executeQuery(query);

	        int i = 0;
	        for (; rset.next();i++) {
	           v.add(i,rset.getString(1)); 
	        }            
	        // The index arithmetic uses the size, the number of rows read.
	        v.trimToSize();
	        setTotalNumTips(i);
        
        } catch (SQLException e) { 
        	
        	LOG.warn("Couldn't populate tooltips",e);
        	
        } finally {

        	// Either handle may still be null if the connection failed, so any exception from
        	// close is ignored.
        	try{stmt.close();}catch(Exception e){}
        	try{conn.close();}catch(Exception e){}
        }

        return v;
    }

	public void doNextTip() {
		
		if (vTips.size() <= 0) {
			
			LOG.warn("No tips loaded");
			this.setDescription("No data loaded now");
			this.set_currentTipText("No data loaded now|nChange line|nchange line again");
			
		} else {
			
	        // The modulo wraps the index so that repeated calls cycle through all the tips.
	        this.set_currentTipText (vTips.get(tipID%vTips.size()).toString());
	        this.setDescription(this.get_currentTipText());
			lastTipID = tipID%vTips.size();
	        tipID++;
		}
	}//end doNextTip()

	public String get_productPid() {
		return _productPid;
	}

	public void setTotalNumTips(int i) {
		totalNumTips = i;
	}

	public int getTotalNumTips() {
		return totalNumTips;
	}

	public String get_uri() {
		return _uri;
	}

	public void set_uri(String string) {
		_uri = string;
	}


	public String get_currentTipText() {
		return _currentTipText;
	}

	public void set_currentTipText(String string) {
		_currentTipText = string;
	}

}//End HomepageProductTip
