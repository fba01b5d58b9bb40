package com.elmerel.cd.gui.apphomepage.jelly;

import org.apache.commons.jelly.JellyTagException;
import org.apache.commons.jelly.MissingAttributeException;
import org.apache.commons.jelly.TagSupport;
import org.apache.commons.jelly.XMLOutput;

/**
 * A jelly tag corresponding to the AppHomepageModel class.
 * @see com.elmerel.cd.gui.apphomepage.jelly.AppHomepageTagLibrary
 * @see com.elmerel.cd.gui.apphomepage.AppHomepageModel
 * @see com.elmerel.cd.gui.apphomepage.jelly.AppHomepageItemTag
 */
public class AppHomepageTag extends TagSupport {

	/**
	 * Default constructor.
	 */
	public AppHomepageTag() {
		super();
	}

	/*
	 *  (non-Javadoc)
	 * @see org.apache.commons.jelly.Tag#doTag(org.apache.commons.jelly.XMLOutput)
	 */
	public void doTag(XMLOutput xmlOutput)
		throws MissingAttributeException, JellyTagException {
			
		// Only evaluates its child tags; the model they add to comes from the "homepage" context
		// variable, which this tag does not set.
		invokeBody(xmlOutput);
	}

}
