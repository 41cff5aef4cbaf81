/*
 * Resource id tables grouped by Android resource kind, laid out like a generated R class so code
 * in this package can name animations, colors, dimensions, drawables, view ids, layouts, styles
 * and strings. The web clients pass the string ids to Context.getString for their toasts. Each
 * field is a static int that is not final, so any code can reassign it and later readers see the
 * new value. A lookup with an id the running app's resources do not contain throws
 * Resources.NotFoundException.
 */
package com.zenvitec.buzzad.browser;

public final class BrowserR {

    /**
     * Animation ids named for the landing open, close and complete steps, meant for animation
     * loaders such as AnimationUtils.loadAnimation.
     */
    public static final class anim {
        public static int bz_browser_landing_close_animation = 2130772010;
        public static int bz_browser_landing_complete_animation = 2130772011;
        public static int bz_browser_landing_open_animation = 2130772012;
    }

    /**
     * Color ids for the reward badge, the guide dialog text and buttons, and the progress ring;
     * ContextCompat.getColor turns each into an ARGB value.
     */
    public static final class color {
        public static int bz_browser_landing_reward_background = 2131099999;
        public static int bz_browser_landing_reward_background_circle = 2131100000;
        public static int bz_browser_landing_reward_check = 2131100001;
        public static int bz_browser_landing_reward_guide_background = 2131100002;
        public static int bz_browser_landing_reward_guide_cancel_button_text = 2131100003;
        public static int bz_browser_landing_reward_guide_confirm_button_text = 2131100004;
        public static int bz_browser_landing_reward_guide_message_text = 2131100005;
        public static int bz_browser_landing_reward_guide_title_text = 2131100006;
        public static int bz_browser_landing_reward_how_to_confirm_button_text = 2131100007;
        public static int bz_browser_reward_layout_how_to_description_text = 2131100008;
        public static int bz_browser_reward_layout_how_to_title_text = 2131100009;
        public static int bz_browser_reward_layout_point_text = 2131100010;
        public static int bz_browser_reward_layout_progress_background = 2131100011;
        public static int bz_browser_reward_layout_progress_passed = 2131100012;
    }

    /**
     * Dimension ids for reward icon margins, point text size and progress ring geometry;
     * Resources.getDimensionPixelSize converts each to pixels for the current display density.
     */
    public static final class dimen {
        public static int bz_browser_landing_reward_icon_margin_horizontal = 2131165431;
        public static int bz_browser_landing_reward_icon_margin_vertical = 2131165432;
        public static int bz_browser_landing_reward_point_text_size = 2131165433;
        public static int bz_browser_landing_reward_progress_ring_inner_radius_ratio = 2131165434;
        public static int bz_browser_landing_reward_progress_ring_thickness = 2131165435;
    }

    /**
     * Drawable ids for the reward background, check mark, loading image, progress bar and its
     * background ring.
     */
    public static final class drawable {
        public static int bz_browser_circular_landing_reward_progress_bar = 2131231198;
        public static int bz_browser_landing_reward_background = 2131231199;
        public static int bz_browser_landing_reward_background_circle = 2131231200;
        public static int bz_browser_landing_reward_check = 2131231201;
        public static int bz_browser_landing_reward_guide_background = 2131231202;
        public static int bz_browser_landing_reward_loading_center_img = 2131231203;
        public static int bz_browser_landing_reward_progress_background_ring = 2131231204;
    }

    /**
     * View ids for findViewById inside the inflated browser, guide dialog and reward progress
     * layouts; an id absent from the inflated tree yields null.
     */
    public static final class id {
        public static int browserLayout = 2131296572;
        public static int browserProgressBar = 2131296573;
        public static int bzBrowserHowToConfirmButton = 2131296678;
        public static int bzBrowserHowToDescription = 2131296679;
        public static int bzBrowserHowToLayout = 2131296680;
        public static int bzBrowserHowToTitle = 2131296681;
        public static int bzBrowserLandingRewardPointCheck = 2131296682;
        public static int bzBrowserLandingRewardPointText = 2131296683;
        public static int bzBrowserLandingRewardProgressBar = 2131296684;
        public static int bzBrowserLandingRewardProgressLayout = 2131296685;
        public static int fragmentContainer = 2131297027;
        public static int guideCancelButton = 2131297061;
        public static int guideConfirmButton = 2131297062;
        public static int guideMessage = 2131297063;
        public static int guidePointProgressExample = 2131297064;
        public static int guideTitle = 2131297066;
        public static int landingProgressLayout = 2131297155;
    }

    /**
     * Layout ids for the browser activity, browser fragment, reward guide dialog and reward
     * progress view, for setContentView or LayoutInflater.
     */
    public static final class layout {
        public static int bz_browser_activity_bz_browser = 2131492983;
        public static int bz_browser_fragment_bz_browser = 2131492984;
        public static int bz_browser_landing_reward_guide_dialog = 2131492985;
        public static int bz_browser_reward_progress_layout = 2131492986;
    }

    /**
     * Theme ids, one for the reward guide dialog and one for the web view screen.
     */
    public static final class style {
        public static int BzBrowser_Theme_Zenvitec_RewardGuideDialog = 2132017473;
        public static int BzBrowser_Theme_Zenvitec_WebView = 2132017474;
    }

    /**
     * String ids for error toasts and the reward guide and how-to texts; BuzzAdWebChromeClient and
     * BuzzAdWebViewClient read bz_browser_error_browser and bz_browser_unable_to_open_link.
     */
    public static final class string {
        public static int bz_browser_error_browser = 2131951928;
        public static int bz_browser_landing_reward_how_to_confirm = 2131951929;
        public static int bz_browser_landing_reward_how_to_description = 2131951930;
        public static int bz_browser_landing_reward_how_to_title = 2131951931;
        public static int bz_browser_reward_guide_button = 2131951932;
        public static int bz_browser_reward_guide_cancel_button = 2131951933;
        public static int bz_browser_reward_guide_leave_title = 2131951934;
        public static int bz_browser_reward_guide_message = 2131951935;
        public static int bz_browser_reward_guide_stay_button = 2131951936;
        public static int bz_browser_reward_guide_title = 2131951937;
        public static int bz_browser_unable_to_open_link = 2131951938;
        public static int bz_browser_unable_to_start_due_to_loading = 2131951939;
    }

}
