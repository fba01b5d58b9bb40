package com.elmerel.message.cd.gui.homepage;

import com.elmerel.message.Message;

/**
 * Asks whoever shows the homepage to hide it.
 */
public class HideHomepageRequest implements Message {
    /**
     * Carries no data, so one shared instance serves every request.
     */
    public static final HideHomepageRequest INSTANCE = new HideHomepageRequest();

    private HideHomepageRequest() {
    }
}
