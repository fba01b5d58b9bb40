/*
 * Checks that a known image key gives an icon 420 pixels wide and that an unknown or null key
 * gives null.
 */
package com.elmerel.cd.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class ResourceUtilTest {
    @Test
    public void aKnownKeyGivesItsImageAnUnknownOrNullKeyNothing() {
        assertEquals(420, ResourceUtil.instance().getImageIconResource("Homepage.onlinestore.dialog").getIconWidth());
        assertNull(ResourceUtil.instance().getImageIconResource("No.such.key"));
        assertNull(ResourceUtil.instance().getImageIconResource(null));
    }
}
