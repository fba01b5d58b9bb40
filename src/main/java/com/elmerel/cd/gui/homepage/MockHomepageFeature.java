/*
 * Records the content source type passed to its factory, and returns a fixed placeholder when the
 * inherited description is null. The no-argument instance leaves its content source null and is
 * used only to create others.
 */
package com.elmerel.cd.gui.homepage;

import com.elmerel.cd.model.ContentSourceType;

public class MockHomepageFeature extends HomepageFeature
		implements ContentSourceFeatureFactory {
	
	private ContentSourceType _contentSource;

	@SuppressWarnings("unused")
	public MockHomepageFeature() {
	}
	
	public MockHomepageFeature(ContentSourceType contentSource) {
		_contentSource = contentSource;
	}

	@Override
	public HomepageFeature createFeature(ContentSourceType contentSource) {
		return new MockHomepageFeature(contentSource);
	}
	
	public ContentSourceType getContentSource() {
		return _contentSource;
	}

	@Override
	public String getDescription() {
		String desc = super.getDescription();
		return desc != null ? desc : "|1description";
	}
}
