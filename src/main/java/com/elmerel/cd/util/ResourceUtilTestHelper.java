package com.elmerel.cd.util;

/**
 * Points ResourceUtil at a test image index and data folder, and back at the defaults after.
 */
public class ResourceUtilTestHelper {
    public ResourceUtilTestHelper(String imageIndex, String imageData) {
        _imageIndex = imageIndex;
        _imageData = imageData;
    }

    public void setUp() {
        ResourceUtil.instance().setImageResources(_imageIndex, _imageData);
    }

    /**
     * Restores the defaults, not what was set before setUp, and reads the default index from the
     * class path again.
     */
    public void tearDown() {
        ResourceUtil.instance().setImageResources(ResourceUtil.DEFAULT_IMAGE_INDEX, ResourceUtil.DEFAULT_IMAGE_DATA);
    }

    private final String _imageIndex;
    private final String _imageData;
}
