// Stand-in for the Umeng analytics SDK: keeps the page collection mode it is given.
package com.umeng.analytics;

/**
 * Only records the mode given; nothing is collected.
 */
public class MobclickAgent {
    public static PageMode pageMode;

    public enum PageMode {
        AUTO
    }

    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
    }
}
