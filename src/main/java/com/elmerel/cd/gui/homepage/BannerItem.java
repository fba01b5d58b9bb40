package com.elmerel.cd.gui.homepage;

import com.elmerel.cd.gui.apphomepage.AppHomepageItem;

/**
 * An AppHomepageItem used to configure BannerComponent instances.
 */

public class BannerItem extends AppHomepageItem {}
