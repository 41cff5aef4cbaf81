/*
 * Each nested class copies ids from the generated R class into public static fields. A field is
 * read when its nested class is first used, and every field of that class is set at once. The
 * fields are not final, so readers get the value at run time rather than a constant inlined at
 * compile time. Code that assigns one of them changes what every later reader sees.
 */
package com.zenvitec.buzzscreen.sdk;

/**
 * Resource ids of the SDK's feed screens, read from R at class load: the names that the feed code
 * and its view bindings use through this table.
 */
public final class AppResources {
    /**
     * Each nested class here is named after the matching class inside R. So AppResources.anim.x
     * reads the same way as R.anim.x and holds the same int when the class loads.
     */
    public static final class anim {
        /**
         * Removing or renaming the R.anim resource breaks the build here, because every
         * initializer refers to R directly.
         */
        public static int slide_from_right = R.anim.slide_from_right;
        public static int slide_to_right = R.anim.slide_to_right;
    }

    /**
     * Drawable ids listed under their R names. Their images and gradients live in the resource
     * files, not in this table.
     */
    public static final class drawable {
        public static int bg_feed_accent_gradient = R.drawable.bg_feed_accent_gradient;
        public static int bg_feed_gray_gradient = R.drawable.bg_feed_gray_gradient;
        /**
         * The name is taken as it stands from R. Nothing in this table checks that the drawable
         * matches its name.
         */
        public static int ic_arrow_back_white = R.drawable.ic_arrow_back_white;
        public static int ic_feed_follow_active = R.drawable.ic_feed_follow_active;
        public static int ic_feed_follow_inactive = R.drawable.ic_feed_follow_inactive;
        public static int ic_feed_tutorial_explore = R.drawable.ic_feed_tutorial_explore;
        public static int ic_toolbar_bookmark = R.drawable.ic_toolbar_bookmark;
        public static int ic_toolbar_explore = R.drawable.ic_toolbar_explore;
    }

    /**
     * View ids used to find views in inflated layouts. An id resolves only within a layout that
     * declares it, so a lookup in some other view returns nothing.
     */
    public static final class id {
        public static int appBar = R.id.appBar;
        public static int bottomBorder = R.id.bottomBorder;
        public static int bottomController = R.id.bottomController;
        public static int bottomLayout = R.id.bottomLayout;
        public static int bsFeedAdItemView = R.id.bsFeedAdItemView;
        public static int bsLayoutFeedCategories = R.id.bsLayoutFeedCategories;
        public static int bsLayoutFeedChannelPage = R.id.bsLayoutFeedChannelPage;
        public static int bsLayoutFeedChannels = R.id.bsLayoutFeedChannels;
        public static int bsLayoutFeedLanding = R.id.bsLayoutFeedLanding;
        public static int buttonCallToAction = R.id.buttonCallToAction;
        public static int channelLayout = R.id.channelLayout;
        public static int description = R.id.description;
        public static int errorView = R.id.errorView;
        public static int followStateBar = R.id.followStateBar;
        public static int imageAd = R.id.imageAd;
        public static int imageBookmark = R.id.imageBookmark;
        public static int imageDismiss = R.id.imageDismiss;
        public static int imageFollow = R.id.imageFollow;
        public static int imageFollowIcon = R.id.imageFollowIcon;
        public static int imageIcon = R.id.imageIcon;
        public static int imageMain = R.id.imageMain;
        public static int imageMore = R.id.imageMore;
        public static int imageShare = R.id.imageShare;
        public static int layoutMain = R.id.layoutMain;
        /**
         * Short ids such as menu, title and pager are copied like the rest. This table does not
         * check whether another module declares an id with the same name.
         */
        public static int menu = R.id.menu;
        public static int messageAnchor = R.id.messageAnchor;
        public static int navigation = R.id.navigation;
        public static int pageIndicatorView = R.id.pageIndicatorView;
        public static int pager = R.id.pager;
        public static int progressBar = R.id.progressBar;
        public static int quickViewButton = R.id.quickViewButton;
        public static int quickViewToolTip = R.id.quickViewToolTip;
        public static int recycler = R.id.recycler;
        public static int swipeLayout = R.id.swipeLayout;
        public static int textAction = R.id.textAction;
        public static int textCallToAction = R.id.textCallToAction;
        public static int textChannel = R.id.textChannel;
        public static int textDescription = R.id.textDescription;
        public static int textDismiss = R.id.textDismiss;
        public static int textFollow = R.id.textFollow;
        public static int textMessage = R.id.textMessage;
        public static int textMeta = R.id.textMeta;
        public static int textName = R.id.textName;
        public static int textSponsored = R.id.textSponsored;
        public static int textSubTitle = R.id.textSubTitle;
        public static int textTitle = R.id.textTitle;
        public static int title = R.id.title;
        public static int toolbar = R.id.toolbar;
        public static int topBorder = R.id.topBorder;
        public static int vPartMain = R.id.vPartMain;
        public static int videoFrame = R.id.videoFrame;
        public static int videoTag = R.id.videoTag;
        public static int viewTypeSelector = R.id.viewTypeSelector;
        public static int webView = R.id.webView;
        /**
         * As with every field here, the value is fixed at class load unless some code assigns a
         * new one.
         */
        public static int webViewButton = R.id.webViewButton;
    }

    /**
     * Layout ids passed to inflation. Each entry names one layout resource of the feed screens.
     */
    public static final class layout {
        public static int activity_video_player = R.layout.activity_video_player;
        public static int feed_landing_page_toolbar = R.layout.feed_landing_page_toolbar;
        public static int feed_quickview_tooltip = R.layout.feed_quickview_tooltip;
        public static int feed_tab_toolbar = R.layout.feed_tab_toolbar;
        public static int view_feed = R.layout.view_feed;
        public static int view_feed_ad_item = R.layout.view_feed_ad_item;
        public static int view_feed_base_tab = R.layout.view_feed_base_tab;
        public static int view_feed_category_grid_item = R.layout.view_feed_category_grid_item;
        public static int view_feed_category_list_item = R.layout.view_feed_category_list_item;
        public static int view_feed_channel_grid_item = R.layout.view_feed_channel_grid_item;
        public static int view_feed_channel_list_item = R.layout.view_feed_channel_list_item;
        public static int view_feed_channel_page = R.layout.view_feed_channel_page;
        public static int view_feed_content_item = R.layout.view_feed_content_item;
        public static int view_feed_error = R.layout.view_feed_error;
        public static int view_feed_indicator = R.layout.view_feed_indicator;
        public static int view_feed_landing = R.layout.view_feed_landing;
        public static int view_feed_landing_item = R.layout.view_feed_landing_item;
        public static int view_feed_recycler_list = R.layout.view_feed_recycler_list;
        public static int view_feed_refresh = R.layout.view_feed_refresh;
        /**
         * Like the others, this value is just an int. The layout's views are only created when the
         * layout is inflated.
         */
        public static int view_feed_tutorial = R.layout.view_feed_tutorial;
    }

    /**
     * String ids. The text itself is looked up for the current locale when the id is resolved
     * through Resources, not when this class loads.
     */
    public static final class string {
        public static int buzzscreen_channel_status_follow = R.string.buzzscreen_channel_status_follow;
        public static int buzzscreen_channel_status_following = R.string.buzzscreen_channel_status_following;
        public static int buzzscreen_share_dialog_title = R.string.buzzscreen_share_dialog_title;
        public static int buzzscreen_title_bookmarks = R.string.buzzscreen_title_bookmarks;
        public static int buzzscreen_title_explore = R.string.buzzscreen_title_explore;
        public static int buzzscreen_title_for_you = R.string.buzzscreen_title_for_you;
        public static int buzzscreen_tutorial_bookmark_message = R.string.buzzscreen_tutorial_bookmark_message;
        public static int buzzscreen_tutorial_explore_message = R.string.buzzscreen_tutorial_explore_message;
        public static int buzzscreen_tutorial_explore_title = R.string.buzzscreen_tutorial_explore_title;
        /**
         * Copied from R under its own name like the other entries.
         */
        public static int bz_browser_error_browser = R.string.bz_browser_error_browser;
    }
}
