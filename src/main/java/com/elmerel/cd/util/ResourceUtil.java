package com.elmerel.cd.util;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Properties;

import javax.swing.ImageIcon;

import org.apache.log4j.Category;

/**
 * Finds images by key: the image index, a properties file on the class path, names each key's
 * file in the image data folder.
 */
public class ResourceUtil {
    public static final String DEFAULT_IMAGE_INDEX = "images.properties";
    public static final String DEFAULT_IMAGE_DATA = "images/";

    private static final Category LOG = Category.getInstance(ResourceUtil.class);

    private static final ResourceUtil INSTANCE = new ResourceUtil();

    public static ResourceUtil instance() {
        return INSTANCE;
    }

    private ResourceUtil() {
        setImageResources(DEFAULT_IMAGE_INDEX, DEFAULT_IMAGE_DATA);
    }

    /**
     * Package-private for ResourceUtilTestHelper. Replaces the whole index, so no key from the
     * previous one remains.
     */
    synchronized void setImageResources(String imageIndex, String imageData) {
        _imageIndex = new Properties();
        // Joined directly to the file names, so it needs its trailing "/", as in "images/".
        _imageData = imageData;
        try (InputStream in = getClass().getClassLoader().getResourceAsStream(imageIndex)) {
            _imageIndex.load(in);
        }
        catch (IOException e) {
            // Logged, not thrown: keys that were not read just become unknown.
            LOG.error("could not read image index " + imageIndex, e);
        }
    }

    /**
     * @return the image for the key, or null for a null or unknown key
     */
    public synchronized ImageIcon getImageIconResource(String key) {
        if (key == null) {
            return null;
        }
        String fileName = _imageIndex.getProperty(key);
        URL url = fileName == null ? null : getClass().getClassLoader().getResource(_imageData + fileName);
        // An unlisted key and a listed file that is absent both log a warning and return null.
        if (url == null) {
            LOG.warn("no image for key " + key);
            return null;
        }
        return new ImageIcon(url);
    }

    private Properties _imageIndex;
    private String _imageData;
}
