/*
 * Holds integer resource identifiers grouped by kind in nested classes, so callers name a resource
 * by kind and name, such as color.feed_primary, instead of by raw number. In every nested class
 * except styleable, each field maps one name to one id. Within each such class the values rise
 * strictly with the listed name order, so no two fields share a value, and the classes occupy
 * separate numeric bands that do not overlap. The styleable class links back to attr: its int
 * arrays list attr ids, and its plain int fields give positions within those arrays. No field is
 * final, so each value is read at run time and any assignment is seen by every caller.
 */
package com.zenvitec.buzzscreen.sdk;

/**
 * Resource identifiers of the BuzzScreen SDK.
 */
public final class ResourceIds {
  /**
   * Animation ids. The four interactive_guide_ entries are consecutive, 2130772025 to 2130772028,
   * but slide_from_bottom jumps to 2130772052 and slide_to_bottom to 2130772062, so one id can
   * never be derived by adding an offset to another; always name the field.
   */
  public static final class anim {
    public static int interactive_guide_down = 2130772025;

    public static int interactive_guide_left = 2130772026;

    public static int interactive_guide_right = 2130772027;

    public static int interactive_guide_up = 2130772028;

    public static int slide_from_bottom = 2130772052;

    public static int slide_from_right = 2130772053;

    public static int slide_from_top = 2130772054;

    public static int slide_to_bottom = 2130772062;

    public static int slide_to_right = 2130772063;
  }

  /**
   * Attribute ids, each of which reappears as an element of at least one styleable array at the
   * end of the class. Example: sl_pointer is 2130969789, the same number stored at
   * styleable.Slider[11], which is why styleable.Slider_sl_pointer is 11. Changing a value here
   * without the matching array element breaks that pairing.
   */
  public static final class attr {
    /**
     * Same number as the single element of styleable.AnimatedVectorLoopView, so it is read at
     * index 0 there.
     */
    public static int bz_avlv_duration = 2130968780;

    /**
     * Equal to the only element of styleable.LockPinNumberView, whose index constant for it is 0.
     */
    public static int pin_number_text_color = 2130969629;

    /**
     * Stored at styleable.SlidingLayout[0], with shadow_width, the next value up, at [1]. The name
     * shadow_left also exists in drawable with the unrelated value 2131231608, so the enclosing
     * class must be written out; with on-demand static imports of both classes, a bare shadow_left
     * is an ambiguous reference and will not compile.
     */
    public static int shadow_left = 2130969742;

    public static int shadow_width = 2130969743;

    /**
     * Listed in both styleable arrays for sliders: at index 10 in Slider and index 0 in Slider_v2.
     * The index depends on which array the lookup used, so Slider_v2_sl_left_icon must never be
     * applied to Slider.
     */
    public static int sl_left_icon = 2130969784;

    public static int sl_left_sub_icon = 2130969785;

    public static int sl_left_text_color = 2130969786;

    public static int sl_left_text_size = 2130969787;

    /**
     * Present only in Slider_v2, at index 4, and absent from the Slider array.
     */
    public static int sl_margin_bottom = 2130969788;

    /**
     * sl_pointer, sl_pointer_drag and sl_radius have consecutive values and sit at consecutive
     * indices 11, 12 and 13 of Slider, because that array lists its ids in ascending order.
     */
    public static int sl_pointer = 2130969789;

    public static int sl_pointer_drag = 2130969790;

    public static int sl_radius = 2130969791;

    /**
     * Found only in Slider_v2, at index 5. The next value, sl_right_icon, is found only in Slider,
     * at index 14. The two slider arrays share sl_left_icon and nothing else.
     */
    public static int sl_right_background = 2130969792;

    public static int sl_right_icon = 2130969793;

    public static int sl_right_sub_icon = 2130969794;

    public static int sl_right_text_color = 2130969795;

    public static int sl_right_text_size = 2130969796;

    /**
     * Stored at Slider[15]. The twenty entries after it, indices 16 to 35, have no field in this
     * class.
     */
    public static int sl_text_size = 2130969797;
  }

  /**
   * Color ids. Names compare character by character, so bz_text_base (2131100013) comes before
   * bzv_black_005 (2131100017): after the shared "bz", '_' sorts below 'v'. The gap from
   * bs_slider_background (2131099746) to bz_background_modal (2131099994) shows that neighbouring
   * fields can be far apart numerically.
   */
  public static final class color {
    public static int bs_cardview_background = 2131099731;

    public static int bs_cardview_black = 2131099732;

    public static int bs_cardview_gray = 2131099733;

    public static int bs_cardview_point = 2131099734;

    public static int bs_cardview_point_light = 2131099735;

    public static int bs_cardview_reward_layout_point_background = 2131099736;

    public static int bs_cardview_reward_layout_point_background_shadow = 2131099737;

    public static int bs_cardview_reward_layout_point_text = 2131099738;

    public static int bs_cardview_reward_layout_progress_background = 2131099739;

    public static int bs_cardview_reward_layout_progress_passed = 2131099740;

    public static int bs_cardview_text_default = 2131099741;

    public static int bs_cardview_white = 2131099742;

    /**
     * The three bs_security_pattern_ colors are consecutive values 2131099743 to 2131099745, but
     * no shown code relies on that adjacency, so keep referring to each by name.
     */
    public static int bs_security_pattern_correct = 2131099743;

    public static int bs_security_pattern_fail = 2131099744;

    public static int bs_security_pattern_regular = 2131099745;

    public static int bs_slider_background = 2131099746;

    public static int bz_background_modal = 2131099994;

    public static int bz_background_overlay_pressed = 2131099997;

    public static int bz_text_base = 2131100013;

    public static int bzv_black_005 = 2131100017;

    public static int bzv_gray_darkest = 2131100024;

    public static int bzv_gray_lightest = 2131100026;

    public static int bzv_white_005 = 2131100029;

    public static int bzv_white_100 = 2131100031;

    public static int feed_accent = 2131100109;

    public static int feed_accent_dark = 2131100110;

    public static int feed_accent_light = 2131100111;

    public static int feed_border_grid = 2131100112;

    public static int feed_border_list = 2131100113;

    public static int feed_dimmed_white = 2131100114;

    public static int feed_divider = 2131100115;

    public static int feed_list_background = 2131100116;

    public static int feed_primary = 2131100117;

    public static int feed_text_primary = 2131100118;

    public static int feed_text_secondary = 2131100119;

    public static int interactive_guide_background = 2131100130;

    public static int interactive_guide_gray = 2131100131;

    public static int interactive_guide_inactive = 2131100132;

    public static int interactive_guide_primary_color = 2131100133;

    public static int interactive_guide_secondary_color = 2131100134;
  }

  /**
   * Dimension ids, ordered by text rather than by the digits in a name. So bzv_space_4
   * (2131165445) and bzv_space_8 (2131165447) come after bzv_space_24 (2131165443), and
   * bzv_corner_radius_12 (2131165437) comes before bzv_corner_radius_8 (2131165439). A digit in a
   * name says nothing about the size of its id.
   */
  public static final class dimen {
    public static int bs_body3 = 2131165285;

    public static int bs_cardview_button_margin = 2131165286;

    public static int bs_cardview_button_text_size = 2131165287;

    public static int bs_cardview_description_text_size = 2131165288;

    public static int bs_cardview_header_icon_horizontal_margin = 2131165289;

    public static int bs_cardview_menu_border = 2131165290;

    public static int bs_cardview_menu_item_height = 2131165291;

    public static int bs_cardview_menu_width = 2131165292;

    public static int bs_cardview_title_text_size = 2131165293;

    public static int bs_exo_controller_button_large_margin = 2131165294;

    public static int bs_exo_controller_normal_text_size = 2131165295;

    public static int bs_exo_controller_small_text_size = 2131165296;

    public static int bs_exo_player_fullscreen_overlay_button_margin = 2131165297;

    public static int bs_exo_player_lockscreen_overlay_button_margin = 2131165298;

    public static int bs_interactive_guide_content_margin = 2131165299;

    public static int bs_interactive_guide_content_padding = 2131165300;

    public static int bs_privacy_policy_dialog_background_radius = 2131165301;

    public static int bs_slider_v2_background_radius = 2131165302;

    public static int bs_slider_v2_margin_left = 2131165303;

    public static int bs_slider_v2_margin_right = 2131165304;

    public static int bs_slider_v2_slider_right_margin_bottom = 2131165305;

    public static int bzv_corner_radius_12 = 2131165437;

    public static int bzv_corner_radius_8 = 2131165439;

    public static int bzv_space_12 = 2131165440;

    public static int bzv_space_20 = 2131165442;

    public static int bzv_space_24 = 2131165443;

    public static int bzv_space_4 = 2131165445;

    public static int bzv_space_8 = 2131165447;

    /**
     * Together with ring_thickness it closes the group on consecutive values 2131165537 and
     * 2131165538; the nearest earlier field, bzv_space_8, is at 2131165447.
     */
    public static int landing_reward_progress_ring_inner_radius_ratio = 2131165537;

    public static int landing_reward_progress_ring_thickness = 2131165538;
  }

  /**
   * Drawable ids, the largest group here. This group also holds shadow_left at 2131231608, a
   * different number from attr.shadow_left, so the enclosing class decides which resource a
   * reference means.
   */
  public static final class drawable {
    public static int bg_cardview = 2131230930;

    public static int bg_cardview_dialog = 2131230931;

    public static int bg_circle_gray = 2131230932;

    public static int bg_feed_accent_gradient = 2131230933;

    public static int bg_feed_gray_gradient = 2131230934;

    public static int bg_feed_indicator = 2131230935;

    public static int bg_feed_landing_quickview_button = 2131230936;

    public static int bg_feed_landing_quickview_icon = 2131230937;

    public static int bg_feed_landing_webview_button = 2131230938;

    public static int bg_feed_native_ad_button = 2131230939;

    public static int bg_feed_video_tag = 2131230940;

    public static int bg_landing = 2131230944;

    public static int bg_progress_bar_landing_page = 2131230945;

    public static int bg_ring_shape = 2131230946;

    public static int bg_round_corner = 2131230947;

    /**
     * bg_rounded_corner_8dp_white_background (2131230953) precedes bg_rounded_corner_background
     * (2131230954) because the digit '8' sorts below 'b'.
     */
    public static int bg_rounded_corner_8dp_white_background = 2131230953;

    public static int bg_rounded_corner_background = 2131230954;

    public static int bg_stu_opt_out_button = 2131230956;

    public static int bg_wallpaper = 2131230957;

    public static int bs_cardview_arrow_left = 2131230963;

    public static int bs_cardview_border_fab_button = 2131230964;

    public static int bs_cardview_border_menu = 2131230965;

    public static int bs_cardview_dots_vertical = 2131230966;

    public static int bs_cardview_icon_browser_black = 2131230967;

    public static int bs_cardview_icon_browser_white = 2131230968;

    public static int bs_cardview_icon_flash = 2131230969;

    public static int bs_cardview_icon_point = 2131230970;

    public static int bs_cardview_icon_share = 2131230971;

    public static int bs_cardview_landing_empty = 2131230972;

    public static int bs_cardview_landing_reward_background_circle = 2131230973;

    public static int bs_cardview_landing_reward_point_circle_bottom = 2131230974;

    public static int bs_cardview_landing_reward_point_circle_top = 2131230975;

    public static int bs_cardview_menu_item_selector = 2131230976;

    public static int bs_cardview_original_web_button = 2131230977;

    public static int bs_locker_arrow_bottom = 2131230978;

    public static int bs_locker_arrow_top = 2131230979;

    public static int bs_locker_background_bottom = 2131230980;

    public static int bs_locker_background_top = 2131230981;

    public static int bs_locker_default_ad_cover = 2131230982;

    public static int bs_locker_icon_adchoices = 2131230983;

    public static int bs_locker_icon_do_not_disturb = 2131230984;

    public static int bs_locker_icon_info = 2131230985;

    public static int bs_locker_icon_menu = 2131230986;

    public static int bs_locker_icon_more_vertical = 2131230987;

    public static int bs_locker_icon_warning = 2131230988;

    public static int bs_locker_landing = 2131230989;

    public static int bs_locker_landing_disabled = 2131230990;

    public static int bs_locker_landing_enabled = 2131230991;

    public static int bs_locker_landing_selected = 2131230992;

    public static int bs_locker_slider = 2131230993;

    public static int bs_locker_slider_drag = 2131230994;

    public static int bs_locker_slider_normal = 2131230995;

    public static int bs_locker_unlock = 2131230996;

    public static int bs_locker_unlock_disabled = 2131230997;

    public static int bs_locker_unlock_enabled = 2131230998;

    public static int bs_locker_unlock_selected = 2131230999;

    public static int bs_privacy_button_confirm = 2131231000;

    public static int bs_privacy_button_confirm_disabled = 2131231001;

    public static int bs_privacy_button_confirm_enabled = 2131231002;

    public static int bs_privacy_dialog_close = 2131231003;

    public static int bs_privacy_policy_dialog = 2131231004;

    public static int bs_privacy_policy_icon = 2131231005;

    public static int bs_privacy_policy_icon_red = 2131231006;

    public static int bs_privacy_policy_icon_warn = 2131231007;

    public static int bs_privacy_wait_icon = 2131231008;

    public static int bs_snackbar_background = 2131231009;

    public static int btn_exo_check = 2131231019;

    public static int btn_exo_more = 2131231020;

    public static int btn_exo_pause = 2131231021;

    public static int btn_exo_play = 2131231022;

    public static int btn_exo_restart = 2131231023;

    public static int bz_bg_buzzscreen_permission_window = 2131231194;

    public static int bz_bg_overlay_permission_dialog = 2131231195;

    public static int bz_bs_ic_overlay_permission_enabled = 2131231205;

    public static int bz_feed_toolbar_menu_item_pressed = 2131231209;

    public static int bz_feed_toolbar_menu_item_ripple = 2131231210;

    public static int bz_feed_toolbar_notification_badge = 2131231211;

    public static int bz_feed_toolbar_notification_badge_nine_plus = 2131231212;

    public static int calltoaction_button_border = 2131231219;

    public static int circular_landing_reward_progress_bar = 2131231228;

    public static int circular_loading_progress_bar = 2131231229;

    public static int circular_progress_bar = 2131231230;

    public static int circular_progress_bar_inactive = 2131231231;

    public static int circular_reward_progress_bar = 2131231232;

    public static int ic_add_circle_outline_black = 2131231308;

    public static int ic_arrow_back_white = 2131231314;

    public static int ic_arrow_left = 2131231316;

    public static int ic_arrow_right = 2131231317;

    public static int ic_arrow_up_dark = 2131231318;

    public static int ic_back_to_lockscreen = 2131231319;

    public static int ic_bookmark = 2131231320;

    public static int ic_bookmark_active = 2131231321;

    public static int ic_bookmark_inactive = 2131231322;

    public static int ic_cardview_landing_reward_check = 2131231329;

    public static int ic_cardview_quickview_arrow = 2131231330;

    public static int ic_close_dimmed_white = 2131231345;

    /**
     * ic_coin_animated (2131231346) comes before ic_coins (2131231347) because, after the common
     * "ic_coin", '_' sorts below 's'.
     */
    public static int ic_coin_animated = 2131231346;

    public static int ic_coins = 2131231347;

    public static int ic_compass_active = 2131231352;

    public static int ic_compass_inactive = 2131231353;

    public static int ic_do_not_disturb_alt_black = 2131231358;

    public static int ic_explore = 2131231361;

    public static int ic_feed_follow_active = 2131231363;

    public static int ic_feed_follow_dismiss = 2131231364;

    public static int ic_feed_follow_inactive = 2131231365;

    public static int ic_feed_tutorial_explore = 2131231366;

    public static int ic_feed_tutorial_for_you = 2131231367;

    public static int ic_feed_tutorial_videos = 2131231368;

    public static int ic_following = 2131231369;

    public static int ic_foryou = 2131231370;

    public static int ic_image_default = 2131231379;

    public static int ic_interactive_guide_direction = 2131231381;

    public static int ic_interactive_guide_hand = 2131231382;

    public static int ic_item_bookmark = 2131231383;

    public static int ic_item_bookmark_border = 2131231384;

    public static int ic_item_bookmark_border_white = 2131231385;

    public static int ic_item_bookmark_white = 2131231386;

    public static int ic_keyboard_arrow_down_white = 2131231387;

    public static int ic_lightning = 2131231389;

    public static int ic_lockscreen_banner_settings = 2131231390;

    public static int ic_more_vert_white = 2131231396;

    /**
     * Follows ic_more_vert_white (2131231396): after the shared "ic_more_vert", '_' sorts below
     * 'i'.
     */
    public static int ic_more_vertical_dots = 2131231397;

    public static int ic_open_in_browser = 2131231404;

    public static int ic_open_in_new = 2131231405;

    public static int ic_paperplane_active = 2131231406;

    public static int ic_paperplane_inactive = 2131231407;

    public static int ic_play_active = 2131231412;

    public static int ic_play_inactive = 2131231414;

    public static int ic_points = 2131231417;

    public static int ic_share = 2131231424;

    public static int ic_share_white = 2131231425;

    public static int ic_star_active = 2131231426;

    public static int ic_star_inactive = 2131231427;

    public static int ic_status_empty = 2131231428;

    public static int ic_status_error = 2131231429;

    public static int ic_status_network = 2131231430;

    public static int ic_stu_opt_out_button_arrow_right = 2131231432;

    public static int ic_union_arrow = 2131231435;

    public static int ic_unlock = 2131231436;

    public static int ic_video_tag = 2131231438;

    public static int ic_videos = 2131231439;

    public static int ico_exo_arrow_left = 2131231446;

    public static int ico_exo_check = 2131231447;

    public static int ico_exo_fullscreen = 2131231448;

    public static int ico_exo_volume_off = 2131231449;

    public static int ico_exo_volume_on = 2131231450;

    public static int landing_reward_progress_background_ring = 2131231468;

    public static int ring_shape = 2131231599;

    /**
     * Final drawable value and the same name as attr.shadow_left; the two numbers differ, so
     * passing one where the other is expected resolves a different resource.
     */
    public static int shadow_left = 2131231608;
  }

  /**
   * View ids. None of these fields is final, so a listener that dispatches on a clicked view's id
   * cannot use them as switch case labels and must compare with if/else. Capital letters sort
   * before lower-case ones here, which keeps the values rising across mixed-case names.
   */
  public static final class id {
    public static int activitySecuritySettings = 2131296357;

    public static int allowPermissionSwitch = 2131296471;

    public static int animatedView = 2131296477;

    public static int background = 2131296523;

    public static int bannerContainer = 2131296527;

    public static int bannerViewWrapper = 2131296529;

    public static int bsCampaignView = 2131296579;

    public static int bsCardviewLandingRewardPointCheck = 2131296580;

    public static int bsCardviewLandingRewardPointText = 2131296581;

    public static int bsCardviewLandingRewardProgressBar = 2131296582;

    public static int bsCardviewRewardDialogDescription = 2131296583;

    public static int bsCardviewRewardDialogEndGuideline = 2131296584;

    public static int bsCardviewRewardDialogImage = 2131296585;

    public static int bsCardviewRewardDialogLeave = 2131296586;

    public static int bsCardviewRewardDialogStay = 2131296587;

    public static int bsCardviewRewardDialogTitle = 2131296588;

    public static int bsExoControllerDescriptionText = 2131296589;

    public static int bsExoControllerGotoButton = 2131296590;

    public static int bsExoControllerIncentiveCheck = 2131296591;

    public static int bsExoControllerLayout = 2131296592;

    public static int bsExoControllerPlayEndLayout = 2131296593;

    public static int bsExoControllerPlaycontrolButtonLayout = 2131296594;

    public static int bsExoControllerReplayButton = 2131296595;

    public static int bsExoControllerRewardProgressbar = 2131296596;

    public static int bsExoControllerTimeLeftForRewardText = 2131296597;

    public static int bsExoControllerTimebarLayout = 2131296598;

    public static int bsExoOverlayTimeLeftForRewardText = 2131296599;

    public static int bsExoPlayerBackButton = 2131296600;

    public static int bsExoPlayerFullscreenButton = 2131296601;

    public static int bsExoPlayerLandingButton = 2131296602;

    public static int bsExoPlayerLoadingProgressbar = 2131296603;

    public static int bsExoPlayerParticipatedCheck = 2131296604;

    public static int bsExoPlayerShadow = 2131296605;

    public static int bsExoPlayerSoundButton = 2131296606;

    public static int bsExoPlayerThumbnail = 2131296607;

    public static int bsFeedAdItemView = 2131296608;

    public static int bsLayoutFeed = 2131296609;

    public static int bsLayoutFeedCategories = 2131296610;

    public static int bsLayoutFeedChannelPage = 2131296611;

    public static int bsLayoutFeedChannels = 2131296612;

    public static int bsLayoutFeedLanding = 2131296613;

    public static int bsLockerFeedPager = 2131296614;

    public static int bsLockerFeedPagerWrapper = 2131296615;

    public static int bsLockerFeedPublisherRoot = 2131296616;

    public static int bsLockerRollingRoot = 2131296617;

    public static int bsPager = 2131296618;

    public static int bsSliderHorizontalPager = 2131296619;

    public static int btnDismiss = 2131296625;

    public static int btnSecurityPatternCancel = 2131296628;

    public static int btnSecurityPatternConfirm = 2131296629;

    public static int btnSecurityPatternOkay = 2131296630;

    public static int btnSecurityPatternSkip = 2131296631;

    public static int btnSecurityPincodeCancel = 2131296632;

    public static int btnSecurityPincodeConfirm = 2131296633;

    public static int btnSettings = 2131296634;

    public static int buttonCancel = 2131296636;

    public static int buttonClose = 2131296637;

    public static int buttonConfirm = 2131296638;

    public static int buttonGoBack = 2131296643;

    public static int buttonOK = 2131296644;

    public static int buttonsLayout = 2131296647;

    public static int buzzHeadlineNewsView = 2131296662;

    public static int checkboxConsent = 2131296718;

    public static int clockLayout = 2131296727;

    public static int closeButton = 2131296729;

    public static int contentBox = 2131296800;

    public static int controlEditPatternPassword = 2131296808;

    public static int controlEditPinPassword = 2131296809;

    public static int controlNone = 2131296810;

    public static int currentLockTypeHintNone = 2131296846;

    public static int currentLockTypeHintPattern = 2131296847;

    public static int currentLockTypeHintPincode = 2131296848;

    public static int description = 2131296881;

    public static int etPincode = 2131296949;

    public static int etSecurityHint = 2131296950;

    public static int exo_content_frame = 2131296963;

    public static int exo_controller_placeholder = 2131296965;

    public static int exo_overlay = 2131296970;

    public static int exo_pause = 2131296971;

    public static int exo_play = 2131296972;

    public static int fallbackText = 2131296989;

    public static int fullscreenFrameLayout = 2131297036;

    public static int guideText = 2131297065;

    public static int imageViewSlider = 2131297108;

    /**
     * interactiveGuide1 to interactiveGuide4 happen to be consecutive, 2131297121 to 2131297124,
     * but adjacency is not a rule of this class (the slide_ animations skip values), so map a step
     * number to its field explicitly.
     */
    public static int interactiveGuide1 = 2131297121;

    public static int interactiveGuide2 = 2131297122;

    public static int interactiveGuide3 = 2131297123;

    public static int interactiveGuide4 = 2131297124;

    public static int landingImageView = 2131297154;

    public static int layoutAppbar = 2131297157;

    public static int layoutCheckbox = 2131297163;

    public static int layoutContent = 2131297164;

    public static int layoutCoordinator = 2131297165;

    public static int layoutSecurityPatternBottom = 2131297172;

    public static int layoutSecurityPincodeBottom = 2131297173;

    public static int layoutTitle = 2131297178;

    public static int loadingProgress = 2131297195;

    public static int loadingView = 2131297196;

    public static int lockActionCardviewBackButton = 2131297200;

    public static int lockActionCardviewBodyLayout = 2131297201;

    public static int lockActionCardviewCleanmodeInduceLayout = 2131297202;

    public static int lockActionCardviewCleanmodeInduceLayoutArrow = 2131297203;

    public static int lockActionCardviewCleanmodeInduceLayoutImage = 2131297204;

    public static int lockActionCardviewCleanmodeInduceLayoutText = 2131297205;

    public static int lockActionCardviewDefaultbrowserButtonLayout = 2131297206;

    public static int lockActionCardviewEmptyView = 2131297207;

    public static int lockActionCardviewHeader = 2131297208;

    public static int lockActionCardviewLandingRewardCtaLayout = 2131297209;

    public static int lockActionCardviewLandingRewardLayout = 2131297210;

    public static int lockActionCardviewMenuButton = 2131297211;

    public static int lockActionCardviewMenuLayout = 2131297212;

    public static int lockActionCardviewProgressbar = 2131297213;

    public static int lockActionCardviewProgressbarBackground = 2131297214;

    public static int lockActionCardviewRewardProgressLayout = 2131297215;

    public static int lockActionCardviewShareButtonLayout = 2131297216;

    public static int lockActionCardviewTabOriginalPageButton = 2131297217;

    public static int lockActionCardviewTabQuickviewButton = 2131297218;

    public static int lockActionCardviewTitle = 2131297219;

    public static int lockActionCardviewWebviewLayout = 2131297220;

    public static int lockActionLoading = 2131297221;

    public static int lockSliderLeft = 2131297222;

    /**
     * Comes before lockerAmPm (2131297237) because 'V' sorts below 'e'. This is the same
     * capital-first rule that orders the other mixed-case names.
     */
    public static int lockViewRoot = 2131297223;

    public static int lockerAmPm = 2131297237;

    public static int lockerArrowBottom = 2131297238;

    public static int lockerArrowTop = 2131297239;

    public static int lockerClockLayout = 2131297240;

    public static int lockerDate = 2131297241;

    public static int lockerMenu = 2131297242;

    public static int lockerTime = 2131297243;

    public static int marginSpace = 2131297252;

    public static int negativeButton = 2131297350;

    public static int nextButton = 2131297355;

    public static int optOutButton = 2131297398;

    public static int patternView = 2131297425;

    public static int pinCodeView = 2131297446;

    public static int pointsImageView = 2131297450;

    public static int popup = 2131297453;

    public static int popupButtonCancel = 2131297454;

    public static int popupButtonOk = 2131297455;

    public static int popupDialog = 2131297456;

    public static int popupLayout = 2131297457;

    public static int popupText = 2131297458;

    public static int positiveButton = 2131297467;

    public static int progress = 2131297480;

    public static int rootView = 2131297533;

    public static int scrollView = 2131297549;

    public static int securityViewBackgroundImage = 2131297563;

    public static int securityViewLayout = 2131297564;

    public static int settingButton = 2131297570;

    public static int sliderLeftIcon = 2131297613;

    public static int sliderLeftIconMain = 2131297614;

    public static int sliderLeftIconSub = 2131297615;

    public static int sliderLeftLayout = 2131297616;

    public static int sliderLeftText = 2131297617;

    public static int sliderPointer = 2131297618;

    public static int sliderRightIcon = 2131297619;

    public static int sliderRightIconMain = 2131297620;

    public static int sliderRightIconSub = 2131297621;

    public static int sliderRightLayout = 2131297622;

    public static int sliderRightText = 2131297623;

    public static int sliding = 2131297624;

    public static int spacer = 2131297643;

    public static int spacerHand = 2131297644;

    public static int subtitle = 2131297686;

    public static int swipeToUnlockComponentsWrapper = 2131297691;

    public static int swipeToUnlockDescription = 2131297692;

    public static int swipeToUnlockLayout = 2131297693;

    public static int swipeToUnlockLayoutDimmer = 2131297694;

    public static int textContent = 2131297721;

    /**
     * textContent2 lands right after textContent (2131297721), because a longer name with the same
     * prefix sorts after the shorter one.
     */
    public static int textContent2 = 2131297722;

    public static int textMessage = 2131297727;

    public static int textMessageAllowPermission = 2131297728;

    public static int textSecurityPatternDescription = 2131297731;

    public static int textSecurityPatternGuide = 2131297732;

    public static int textSecurityPatternHint = 2131297733;

    public static int textSecurityPincodeDescription = 2131297734;

    public static int textSecurityPincodeGuide = 2131297735;

    public static int textSecurityPincodeHint = 2131297736;

    public static int textTitle = 2131297740;

    public static int toolbar = 2131297774;

    public static int tutorialContent = 2131297792;

    public static int tutorialHand = 2131297793;

    public static int tutorialImageView = 2131297794;

    public static int tutorialIndicatorBackground = 2131297795;

    public static int tutorialNext = 2131297796;

    public static int tvHintDesc = 2131297805;

    public static int vGroupParent = 2131297821;

    public static int webview = 2131297846;

    /**
     * Largest view id in this class; every layout value below is higher, so an int from id can
     * never equal one from layout.
     */
    public static int widgetContainer = 2131297857;
  }

  /**
   * Layout ids. A name with an extra suffix sorts right after its base, for example
   * activity_simple_locker at 2131492934 and activity_simple_locker_sliding at 2131492935. The
   * four layout_slider_interactive_guide entries run from 2131493089 to 2131493092.
   */
  public static final class layout {
    public static int activity_custom_landing = 2131492921;

    public static int activity_security_hint_settings = 2131492930;

    public static int activity_security_settings = 2131492931;

    public static int activity_simple_locker = 2131492934;

    public static int activity_simple_locker_sliding = 2131492935;

    public static int buzz_banner_view_wrapper_layout = 2131492951;

    public static int bz_view_bs_overlay_permission_dialog = 2131492991;

    public static int dialog_bs_cardview_landing_reward_not_passed = 2131493010;

    public static int dialog_privacy_consent_grant = 2131493019;

    public static int dialog_privacy_consent_revoke = 2131493020;

    public static int dialog_privacy_consent_tease = 2131493021;

    public static int fragment_battery_guide_bottom_sheet = 2131493034;

    public static int fragment_bs_cardview_lock = 2131493037;

    public static int fragment_bs_cardview_lock_action = 2131493038;

    public static int fragment_bs_cardview_lock_action_loading = 2131493039;

    public static int fragment_bs_cardview_reward_progress = 2131493040;

    public static int fragment_locker_tutorial = 2131493051;

    public static int fragment_migration_slider_locker_interactive_guide = 2131493052;

    public static int fragment_slider_interactive_guide = 2131493065;

    public static int fragment_sliding_interactive_guide = 2131493066;

    public static int fragment_weather_widget_container = 2131493068;

    public static int layout_exo_buzz_controller_view = 2131493074;

    public static int layout_exo_buzz_player = 2131493075;

    public static int layout_exo_simple_player_fullscreen_overlay = 2131493076;

    public static int layout_exo_simple_player_lockscreen_landscape_overlay = 2131493077;

    public static int layout_exo_simple_player_lockscreen_vertical_overlay = 2131493078;

    public static int layout_migration_slider_interactive_guide1 = 2131493082;

    public static int layout_migration_slider_interactive_guide2 = 2131493083;

    public static int layout_migration_slider_interactive_guide3 = 2131493084;

    public static int layout_migration_slider_interactive_guide4 = 2131493085;

    public static int layout_slider_interactive_guide1 = 2131493089;

    public static int layout_slider_interactive_guide2 = 2131493090;

    public static int layout_slider_interactive_guide3 = 2131493091;

    public static int layout_slider_interactive_guide4 = 2131493092;

    /**
     * layout_sliding (2131493094) sorts just before layout_sliding_interactive_guide3
     * (2131493095), again because a shorter common prefix comes first.
     */
    public static int layout_sliding = 2131493094;

    public static int layout_sliding_interactive_guide3 = 2131493095;

    public static int layout_sliding_interactive_guide4 = 2131493096;

    public static int view_ad_exo_playback_control = 2131493236;

    public static int view_ad_exo_player = 2131493237;

    public static int view_battery_guide_banner = 2131493238;

    public static int view_battery_guide_snackbar = 2131493239;

    public static int view_buzz_lock = 2131493240;

    public static int view_image_view_slider = 2131493244;

    public static int view_overlay_permission_guide_banner = 2131493247;

    public static int view_security_pattern = 2131493248;

    public static int view_security_pattern_edit = 2131493249;

    public static int view_security_pattern_validation = 2131493250;

    public static int view_security_pincode = 2131493251;

    public static int view_security_pincode_edit = 2131493252;

    public static int view_security_pincode_validation = 2131493253;

    public static int view_simple_waiting_progress = 2131493254;

    public static int view_slider = 2131493255;

    public static int view_slider_v2 = 2131493256;

    public static int view_slider_v2_left_indicator = 2131493257;

    public static int view_slider_v2_right_indicator = 2131493258;
  }

  /**
   * String ids. buzzscreen_guide4_subtitle (2131951808) comes before buzzscreen_guide_next
   * (2131951809) because the digit '4' sorts below '_'.
   */
  public static final class string {
    public static int buzzscreen_battery_dismiss_button = 2131951776;

    public static int buzzscreen_battery_fix_it_button = 2131951777;

    public static int buzzscreen_battery_guide_text = 2131951778;

    public static int buzzscreen_battery_guide_text2 = 2131951779;

    public static int buzzscreen_battery_simple_guide_text = 2131951780;

    public static int buzzscreen_cancel_button = 2131951781;

    public static int buzzscreen_cardview_clean = 2131951782;

    public static int buzzscreen_cardview_cleanmode_button_description = 2131951783;

    public static int buzzscreen_cardview_content = 2131951784;

    public static int buzzscreen_cardview_open_in_default_browser = 2131951785;

    public static int buzzscreen_cardview_reward_duration_not_passed_dialog_description = 2131951786;

    public static int buzzscreen_cardview_reward_duration_not_passed_dialog_leave_button = 2131951787;

    public static int buzzscreen_cardview_reward_duration_not_passed_dialog_stay_button = 2131951788;

    public static int buzzscreen_cardview_reward_duration_not_passed_dialog_title = 2131951789;

    public static int buzzscreen_cardview_share = 2131951790;

    public static int buzzscreen_cardview_share_invalid_url_msg = 2131951791;

    public static int buzzscreen_category_top_stories = 2131951792;

    public static int buzzscreen_default_cta = 2131951793;

    public static int buzzscreen_dialog_message_applied = 2131951794;

    public static int buzzscreen_dialog_message_empty_campaign_reason = 2131951795;

    public static int buzzscreen_dialog_message_report_accepted = 2131951796;

    public static int buzzscreen_download_button = 2131951797;

    public static int buzzscreen_feed_tutorial_done = 2131951798;

    public static int buzzscreen_feedback_has_been_sent = 2131951799;

    public static int buzzscreen_filtered_channels_dialog_title = 2131951800;

    public static int buzzscreen_guide1_description = 2131951801;

    public static int buzzscreen_guide1_subtitle = 2131951802;

    public static int buzzscreen_guide2_description = 2131951803;

    public static int buzzscreen_guide2_subtitle = 2131951804;

    public static int buzzscreen_guide3_description = 2131951805;

    public static int buzzscreen_guide3_subtitle = 2131951806;

    public static int buzzscreen_guide4_description = 2131951807;

    public static int buzzscreen_guide4_subtitle = 2131951808;

    public static int buzzscreen_guide_next = 2131951809;

    public static int buzzscreen_landing_button_text = 2131951810;

    public static int buzzscreen_landing_timeout_feedback_button = 2131951811;

    public static int buzzscreen_landing_timeout_warning = 2131951812;

    public static int buzzscreen_menu_dialog_adchoices = 2131951813;

    public static int buzzscreen_menu_dialog_empty_campaign_reason = 2131951814;

    public static int buzzscreen_menu_dialog_remove_channel = 2131951815;

    public static int buzzscreen_menu_dialog_remove_content = 2131951816;

    public static int buzzscreen_menu_dialog_report_campaign = 2131951817;

    public static int buzzscreen_menu_dialog_show_filtered_channels = 2131951818;

    public static int buzzscreen_migration_guide1_description = 2131951819;

    public static int buzzscreen_migration_guide1_subtitle = 2131951820;

    public static int buzzscreen_migration_guide2_description = 2131951821;

    public static int buzzscreen_migration_guide2_subtitle = 2131951822;

    public static int buzzscreen_migration_guide4_description = 2131951823;

    public static int buzzscreen_migration_guide4_subtitle = 2131951824;

    public static int buzzscreen_migration_guide5_description = 2131951825;

    /**
     * Sits between buzzscreen_migration_guide5_description (2131951825) and
     * buzzscreen_migration_guide5_subtitle (2131951827). The extra "_reward" suffix places it
     * after the bare description and before "_subtitle".
     */
    public static int buzzscreen_migration_guide5_description_reward = 2131951826;

    public static int buzzscreen_migration_guide5_subtitle = 2131951827;

    public static int buzzscreen_migration_guide_button_close = 2131951828;

    public static int buzzscreen_network_error_retry = 2131951829;

    public static int buzzscreen_next_button = 2131951830;

    public static int buzzscreen_ok_button = 2131951831;

    public static int buzzscreen_overlay_permission_close_lockscreen_button = 2131951832;

    public static int buzzscreen_overlay_permission_dialog_message = 2131951833;

    public static int buzzscreen_overlay_permission_dialog_message_above11version = 2131951834;

    public static int buzzscreen_overlay_permission_dialog_message_allow_permission = 2131951835;

    public static int buzzscreen_overlay_permission_dialog_negative_button = 2131951836;

    public static int buzzscreen_overlay_permission_dialog_positive_button = 2131951837;

    public static int buzzscreen_overlay_permission_dialog_title = 2131951838;

    public static int buzzscreen_overlay_permission_guide_text = 2131951839;

    public static int buzzscreen_overlay_permission_later_button = 2131951840;

    public static int buzzscreen_overlay_permission_ok_button = 2131951841;

    public static int buzzscreen_privacy_age_under_16_notice = 2131951842;

    public static int buzzscreen_privacy_cancel_button = 2131951843;

    public static int buzzscreen_privacy_confirm_button = 2131951844;

    public static int buzzscreen_privacy_consent_third_party_partners_policies_title = 2131951845;

    public static int buzzscreen_privacy_go_back_button = 2131951846;

    public static int buzzscreen_privacy_ok_button = 2131951847;

    public static int buzzscreen_privacy_revoke_checkbox = 2131951848;

    public static int buzzscreen_privacy_revoke_content = 2131951849;

    public static int buzzscreen_privacy_revoke_content2 = 2131951850;

    public static int buzzscreen_privacy_revoke_title = 2131951851;

    public static int buzzscreen_privacy_tease_consent_content = 2131951852;

    public static int buzzscreen_privacy_wait_title = 2131951853;

    public static int buzzscreen_replay_button_text = 2131951854;

    public static int buzzscreen_report_dialog_title = 2131951855;

    public static int buzzscreen_report_message_broken_web_page = 2131951856;

    public static int buzzscreen_report_message_disagree_with_it = 2131951857;

    public static int buzzscreen_report_message_etc = 2131951858;

    public static int buzzscreen_report_message_misleading_or_scam = 2131951859;

    public static int buzzscreen_report_message_offensive = 2131951860;

    public static int buzzscreen_report_message_sexually_inappropriate = 2131951861;

    public static int buzzscreen_report_message_unclear_image = 2131951862;

    public static int buzzscreen_report_message_violent_or_prohibited = 2131951863;

    public static int buzzscreen_security_already_not_using = 2131951864;

    public static int buzzscreen_security_applied_not_using = 2131951865;

    public static int buzzscreen_security_banner_setting_button = 2131951866;

    public static int buzzscreen_security_banner_text = 2131951867;

    public static int buzzscreen_security_button_cancel = 2131951868;

    public static int buzzscreen_security_button_confirm = 2131951869;

    public static int buzzscreen_security_button_continue = 2131951870;

    public static int buzzscreen_security_button_ok = 2131951871;

    public static int buzzscreen_security_button_retry = 2131951872;

    public static int buzzscreen_security_button_skip = 2131951873;

    public static int buzzscreen_security_current_lock_type = 2131951874;

    public static int buzzscreen_security_hint_edit_text_hint = 2131951875;

    public static int buzzscreen_security_none = 2131951876;

    public static int buzzscreen_security_none_desc = 2131951877;

    public static int buzzscreen_security_overlay_permission_msg = 2131951878;

    public static int buzzscreen_security_pattern = 2131951879;

    public static int buzzscreen_security_pattern_desc = 2131951880;

    public static int buzzscreen_security_pattern_draw_new_pattern = 2131951881;

    public static int buzzscreen_security_pattern_draw_old_pattern = 2131951882;

    public static int buzzscreen_security_pattern_draw_pattern = 2131951883;

    public static int buzzscreen_security_pattern_draw_to_confirm = 2131951884;

    public static int buzzscreen_security_pattern_hint = 2131951885;

    public static int buzzscreen_security_pattern_hint_desc = 2131951886;

    public static int buzzscreen_security_pattern_preview_new_pattern = 2131951887;

    public static int buzzscreen_security_pattern_release_when_finished = 2131951888;

    public static int buzzscreen_security_pattern_temporary_saved = 2131951889;

    public static int buzzscreen_security_pattern_too_short = 2131951890;

    public static int buzzscreen_security_pattern_toolbar_text = 2131951891;

    public static int buzzscreen_security_pattern_warning_notice = 2131951892;

    public static int buzzscreen_security_pattern_wrong_pattern = 2131951893;

    public static int buzzscreen_security_pattern_wrong_pattern_try_again = 2131951894;

    public static int buzzscreen_security_permission_banner_text = 2131951895;

    public static int buzzscreen_security_pincode = 2131951896;

    public static int buzzscreen_security_pincode_desc = 2131951897;

    public static int buzzscreen_security_pincode_enter_code = 2131951898;

    public static int buzzscreen_security_pincode_enter_new_code = 2131951899;

    public static int buzzscreen_security_pincode_enter_old_code = 2131951900;

    public static int buzzscreen_security_pincode_enter_to_confirm = 2131951901;

    public static int buzzscreen_security_pincode_hint = 2131951902;

    public static int buzzscreen_security_pincode_hint_desc = 2131951903;

    public static int buzzscreen_security_pincode_tap_confirm = 2131951904;

    public static int buzzscreen_security_pincode_tap_continue = 2131951905;

    public static int buzzscreen_security_pincode_too_short = 2131951906;

    public static int buzzscreen_security_pincode_toolbar_text = 2131951907;

    public static int buzzscreen_security_pincode_warning_notice = 2131951908;

    public static int buzzscreen_security_pincode_wrong_pin = 2131951909;

    public static int buzzscreen_security_screen_lock = 2131951910;

    public static int buzzscreen_security_stu_opt_out_button = 2131951911;

    public static int buzzscreen_security_stu_opt_out_done = 2131951912;

    public static int buzzscreen_security_stu_opt_out_popup_text = 2131951913;

    public static int buzzscreen_security_stu_opt_out_rollback_no_security_popup_text = 2131951914;

    public static int buzzscreen_security_stu_opt_out_rollback_popup_text = 2131951915;

    public static int buzzscreen_security_swipe_to_unlock = 2131951916;

    public static int buzzscreen_security_warning_duplicated_lock = 2131951917;

    /**
     * Last string, at 2131951928, eleven above the previous field. It sorts after every
     * buzzscreen_ entry because "bz_" follows "buz" ('z' is above 'u').
     */
    public static int bz_browser_error_browser = 2131951928;
  }

  /**
   * Style ids. Names starting with a capital letter come before the lower-case bzv_ ones, so
   * TransparentBackground (2132018097) precedes bzv_h3_bold (2132018533). These are the highest
   * values in the class.
   */
  public static final class style {
    public static int BatteryTransparentBackground = 2132017445;

    public static int BuzzLockViewColorControlHighlight = 2132017468;

    public static int CardViewMenuIcon = 2132017478;

    public static int CardViewMenuItemLayout = 2132017479;

    public static int CardViewMenuTextLayout = 2132017480;

    public static int ExoPlayerButton = 2132017493;

    public static int FeedContextMenuDialog = 2132017494;

    public static int FeedTabLayout = 2132017495;

    public static int FeedTransparentBackground = 2132017496;

    public static int LockerBackground = 2132017565;

    public static int LockerContextMenuDialog = 2132017566;

    public static int SliderDefaultStyle = 2132017736;

    public static int Theme_Zenvitec_BuzzScreenOverlayPermissionDialog = 2132017895;

    public static int Theme_Zenvitec_RotatableBottomSheet = 2132017896;

    public static int TransparentBackground = 2132018097;

    /**
     * The bzv_ styles have values that are close together but not consecutive (2132018533,
     * 2132018536, 2132018537, 2132018540, 2132018541), so none can be reached by adding to
     * another.
     */
    public static int bzv_h3_bold = 2132018533;

    public static int bzv_h5 = 2132018536;

    public static int bzv_h5_bold = 2132018537;

    public static int bzv_h7 = 2132018540;

    public static int bzv_h7_bold = 2132018541;
  }

  /**
   * Holds two kinds of member. The int arrays list attr ids in ascending order. Each int field
   * named Array_attr is the position of that attr within the array called Array. The prefix is the
   * only link between an index constant and its array, so reordering or inserting an array element
   * without renumbering that array's fields makes a lookup read the wrong attribute without any
   * error.
   */
  public static final class styleable {
    public static int AnimatedVectorLoopView_bz_avlv_duration = 0;

    public static int LockPinNumberView_pin_number_text_color = 0;

    /**
     * Fields are listed by name, but the indices follow the array. Slider_android_stepSize is 2
     * while Slider_android_value is 1, because Slider[1] is 16842788 and Slider[2] is 16843078.
     */
    public static int Slider_android_enabled = 0;

    public static int Slider_android_stepSize = 2;

    public static int Slider_android_value = 1;

    /**
     * Together with Slider_android_valueTo at 4, this closes the five leading Slider entries.
     * Their values are all below every attr id in this class, which is why they come first in the
     * ascending array.
     */
    public static int Slider_android_valueFrom = 3;

    public static int Slider_android_valueTo = 4;

    /**
     * Indices 5 to 9 point at Slider entries 2130969196, 2130969197, 2130969293, 2130969294 and
     * 2130969518. None of these has a field in attr, so these constants are the only names for
     * them in this class.
     */
    public static int Slider_haloColor = 5;

    public static int Slider_haloRadius = 6;

    public static int Slider_labelBehavior = 7;

    public static int Slider_labelStyle = 8;

    public static int Slider_minTouchTargetSize = 9;

    /**
     * Slider[10] is 2130969784, equal to attr.sl_left_icon. Slider_v2_sl_left_icon is 0 for that
     * same id, so each index is valid only with the array its prefix names.
     */
    public static int Slider_sl_left_icon = 10;

    public static int Slider_sl_pointer = 11;

    public static int Slider_sl_pointer_drag = 12;

    public static int Slider_sl_radius = 13;

    /**
     * Index 14 holds attr.sl_right_icon (2130969793) right after sl_radius (2130969791) at 13. The
     * value between them, attr.sl_right_background, belongs only to Slider_v2, so it takes no
     * position here.
     */
    public static int Slider_sl_right_icon = 14;

    public static int Slider_sl_text_size = 15;

    /**
     * From here to 35, each index points at a Slider entry that has no field in attr. The array
     * has 36 entries, so 35 is the last valid index and these constants cover every position
     * exactly once.
     */
    public static int Slider_thumbColor = 16;

    public static int Slider_thumbElevation = 17;

    public static int Slider_thumbHeight = 18;

    public static int Slider_thumbRadius = 19;

    public static int Slider_thumbStrokeColor = 20;

    public static int Slider_thumbStrokeWidth = 21;

    public static int Slider_thumbTrackGapSize = 22;

    public static int Slider_thumbWidth = 23;

    public static int Slider_tickColor = 24;

    public static int Slider_tickColorActive = 25;

    public static int Slider_tickColorInactive = 26;

    public static int Slider_tickRadiusActive = 27;

    public static int Slider_tickRadiusInactive = 28;

    public static int Slider_tickVisible = 29;

    /**
     * The trackColor to trackStopIndicatorSize constants take 30 to 35, the final six positions,
     * matching the last six elements of Slider from 2130970029 to 2130970038.
     */
    public static int Slider_trackColor = 30;

    public static int Slider_trackColorActive = 31;

    public static int Slider_trackColorInactive = 32;

    public static int Slider_trackHeight = 33;

    public static int Slider_trackInsideCornerSize = 34;

    public static int Slider_trackStopIndicatorSize = 35;

    /**
     * Indices restart at 0 because these address the separate nine-element Slider_v2 array.
     * Slider_v2_sl_left_icon and Slider_sl_left_icon (10) name the same attr id at different
     * positions.
     */
    public static int Slider_v2_sl_left_icon = 0;

    public static int Slider_v2_sl_left_sub_icon = 1;

    public static int Slider_v2_sl_left_text_color = 2;

    public static int Slider_v2_sl_left_text_size = 3;

    /**
     * Reads attr.sl_margin_bottom (2130969788), which appears in Slider_v2 only.
     */
    public static int Slider_v2_sl_margin_bottom = 4;

    /**
     * Jumps from sl_margin_bottom (2130969788) at 4 to sl_right_background (2130969792) at 5. The
     * attr ids between them, sl_pointer through sl_radius, belong to Slider only.
     */
    public static int Slider_v2_sl_right_background = 5;

    public static int Slider_v2_sl_right_sub_icon = 6;

    public static int Slider_v2_sl_right_text_color = 7;

    /**
     * Index 8 is the last position of Slider_v2, so these nine constants, 0 to 8, cover the array
     * exactly once.
     */
    public static int Slider_v2_sl_right_text_size = 8;

    /**
     * Together with SlidingLayout_shadow_width, this takes 0 and 1, matching attr.shadow_left and
     * attr.shadow_width at those positions in SlidingLayout. The drawable named shadow_left is
     * unrelated to this pair.
     */
    public static int SlidingLayout_shadow_left = 0;

    public static int SlidingLayout_shadow_width = 1;

    /**
     * One-element array holding attr.bz_avlv_duration, so index 0 is its only valid position. Like
     * every array here, it is a public mutable field that nothing copies: writing to an element
     * changes what every later lookup with it returns.
     */
    public static int[] AnimatedVectorLoopView = new int[] {
      2130968780
    };

    /**
     * One-element array holding attr.pin_number_text_color, read at
     * LockPinNumberView_pin_number_text_color, which is 0.
     */
    public static int[] LockPinNumberView = new int[] {
      2130969629
    };

    /**
     * 36 ids in ascending order: five low values, then attr ids. The attr fields of this class
     * occupy positions 10 to 15: sl_left_icon, sl_pointer, sl_pointer_drag, sl_radius,
     * sl_right_icon and sl_text_size. Every position from 0 to 35 has exactly one Slider_ index
     * constant.
     */
    public static int[] Slider = new int[] {
      16842766, 16842788, 16843078, 16843486, 16843487, 2130969196, 2130969197, 2130969293, 2130969294, 2130969518,
      2130969784, 2130969789, 2130969790, 2130969791, 2130969793, 2130969797, 2130969971, 2130969972, 2130969973,
      2130969978, 2130969979, 2130969980, 2130969984, 2130969985, 2130969986, 2130969987, 2130969988, 2130969992,
      2130969993, 2130969994, 2130970029, 2130970030, 2130970031, 2130970036, 2130970037, 2130970038
    };

    /**
     * Nine attr ids in ascending order, each matched by a Slider_v2_ index constant from 0 to 8.
     * Only the first, sl_left_icon, also appears in Slider.
     */
    public static int[] Slider_v2 = new int[] {
      2130969784, 2130969785, 2130969786, 2130969787, 2130969788, 2130969792, 2130969794, 2130969795, 2130969796
    };

    /**
     * Two attr ids, attr.shadow_left then attr.shadow_width, in the same order as their index
     * constants 0 and 1.
     */
    public static int[] SlidingLayout = new int[] {
      2130969742, 2130969743
    };
  }
}
