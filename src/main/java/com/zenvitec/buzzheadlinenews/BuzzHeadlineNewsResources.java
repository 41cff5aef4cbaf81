/*
 * Holds integer resource identifiers for the headline news view, grouped by resource kind in
 * nested classes. The binding class uses the layout and id values to inflate the layout and find
 * its child views.
 */
package com.zenvitec.buzzheadlinenews;

public final class BuzzHeadlineNewsResources {
    public static final class id {
        public static int divider = 0x7f090286;
        public static int headlineNewsCategoryView = 0x7f09032d;
        public static int headlineNewsIconView = 0x7f09032e;
        public static int headlineNewsTitleView = 0x7f09032f;
    }

    public static final class layout {
        public static int buzz_headline_news_view = 0x7f0c0061;
    }

    public static final class color {
        public static int buzz_headline_news_white_100 = 0x7f060074;
    }

    public static final class drawable {
        public static int buzz_headline_news_background = 0x7f080177;
        public static int buzz_headline_news_icon = 0x7f080178;
    }
}
