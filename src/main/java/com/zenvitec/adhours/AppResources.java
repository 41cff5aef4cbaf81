/*
 * Maps resource names to int ids, one nested class per resource kind, so code can hand an id such
 * as layout.activity_lock or string.ok to platform resource lookups instead of a name. The outer
 * class holds no state of its own. Each field is a public static int that is not final, so it is
 * read at run time rather than copied into callers, and a write to it is seen by every later
 * reader. Within each nested class the values rise in declaration order, with gaps. Only the
 * styleable class differs: it pairs int arrays of attribute ids with index constants into those
 * arrays.
 */
package com.zenvitec.adhours;

/**
 * The value bands of the nested classes follow file order without overlap: anim ends at 2130772077
 * and array starts at 2130903040, and string ends at 2131952766 while style starts at 2132017155.
 * So an id from one nested class never equals an id from another. The exception is the small
 * styleable indices, which restart at 0 for each array. None of these fields is final, so none is
 * a constant expression. A switch therefore cannot use them as case labels, and branching on an id
 * needs if statements or a map.
 */
public final class AppResources {

    /**
     * Animation ids rise with gaps. For example, cycle_7 = 2130772014 and fade_in = 2130772020
     * differ by 6, while fade_in and fade_out differ by 1. Look each animation up by its field.
     * Adding an offset to one id to reach another is not backed by these values.
     */
    public static final class anim {
        public static int cycle_7 = 2130772014;
        public static int fade_in = 2130772020;
        public static int fade_out = 2130772021;
        /**
         * home_point_appear and home_point_disappear hold adjacent values (2130772023 and
         * 2130772024), and shake follows at 2130772051. The two are paired by name only, so a
         * caller that toggles between them must name each field.
         */
        public static int home_point_appear = 2130772023;
        public static int home_point_disappear = 2130772024;
        public static int shake = 2130772051;
        public static int slide_in_left = 2130772055;
        public static int slide_out_left = 2130772059;
        /**
         * The four tutorial_ entries take the consecutive values 2130772074 to 2130772077, the
         * highest in this class. The three fade-outs differ only by a direction suffix, so a
         * caller that chooses by direction needs its own mapping from direction to field.
         */
        public static int tutorial_fade_out_left = 2130772074;
        public static int tutorial_fade_out_right = 2130772075;
        public static int tutorial_fade_out_up = 2130772076;
        public static int tutorial_slide_in_down = 2130772077;
    }

    /**
     * Ids of whole array resources, three consecutive values from 2130903040. An id names the
     * array entry. The elements are fetched through the platform's resource lookups, not stored in
     * these ints.
     */
    public static final class array {
        public static int address_sido = 2130903040;
        public static int email_domains = 2130903041;
        public static int snooze_dialog_items = 2130903042;
    }

    /**
     * Attribute ids fall into two clusters. The eight entries from zenvitecColorPrimary to
     * zenvitecRewardIcon run from 2130968772 to 2130968779, and domains, iconSrc and text sit much
     * higher. The styleable arrays below name attributes with these same names through R.attr, not
     * through this nested class.
     */
    public static final class attr {
        /**
         * These eight names appear in the same order as the slots of the ZenvitecBuzzAd styleable
         * array below, and its index constants 0 to 7 follow that order too.
         */
        public static int zenvitecColorPrimary = 2130968772;
        public static int zenvitecColorPrimaryDark = 2130968773;
        public static int zenvitecColorPrimaryLight = 2130968774;
        public static int zenvitecColorPrimaryLighter = 2130968775;
        public static int zenvitecColorPrimaryLightest = 2130968776;
        public static int zenvitecColorVariant = 2130968777;
        public static int zenvitecCornerRadius = 2130968778;
        public static int zenvitecRewardIcon = 2130968779;
        /**
         * domains is the only attribute in the single-slot EmailAutoCompleteEditText array below.
         * Its value, 2130969041, is 262 above zenvitecRewardIcon (2130968779), another case
         * showing that ids within one class are not contiguous.
         */
        public static int domains = 2130969041;
        /**
         * iconSrc and text are the two attributes of the sign-in button styleable array, in that
         * order. So in that array iconSrc pairs with index 0 and text with index 1.
         */
        public static int iconSrc = 2130969226;
        public static int text = 2130969903;
    }

    /**
     * Color ids rise from 2131099708 to 2131100894. Several names form families that differ only
     * by suffix, such as the primary_, secondary_ and text_ runs. The families share nothing in
     * code, so each color is referenced through its own field.
     */
    public static final class color {
        public static int background_base = 2131099708;
        public static int background_emphasis = 2131099709;
        public static int background_overlay_light = 2131099714;
        public static int background_overlay_normal = 2131099715;
        public static int background_separator = 2131099716;
        public static int base200 = 2131099717;
        public static int base_content_700 = 2131099718;
        public static int black = 2131099719;
        public static int box_tutorial_layout = 2131099720;
        public static int button_fill_primary_lightest_text = 2131099747;
        public static int button_fill_primary_text = 2131099748;
        public static int button_fill_secondary_lightest_text = 2131099749;
        public static int button_text_primary_text = 2131099752;
        /**
         * The bz_ colors (2131099992 to 2131100016) form a run apart from the unprefixed
         * background_ colors, even where names differ only by prefix, as with bz_background_base
         * and background_base. Passing one where the other is meant still compiles, but it
         * resolves to a different resource.
         */
        public static int bz_background_base = 2131099992;
        public static int bz_background_elevation = 2131099993;
        public static int bz_background_overlay_light = 2131099995;
        public static int bz_background_overlay_lightest = 2131099996;
        public static int bz_background_overlay_ripple = 2131099998;
        public static int bz_text_description = 2131100014;
        public static int bz_text_disabled = 2131100015;
        public static int bz_text_emphasis = 2131100016;
        /**
         * The numeric suffix in bzv_black_012 to bzv_black_100 rises along with the ids 2131100018
         * to 2131100022, but it is part of the name only. The int carries no opacity, and
         * bzv_gray_darker simply takes the next value, 2131100023.
         */
        public static int bzv_black_012 = 2131100018;
        public static int bzv_black_055 = 2131100019;
        public static int bzv_black_070 = 2131100020;
        public static int bzv_black_087 = 2131100021;
        public static int bzv_black_100 = 2131100022;
        public static int bzv_gray_darker = 2131100023;
        public static int bzv_gray_light = 2131100025;
        public static int bzv_status_alert = 2131100027;
        public static int bzv_status_success = 2131100028;
        public static int bzv_white_070 = 2131100030;
        public static int checkbox_button_tint_blue = 2131100038;
        public static int checkbox_button_tint_white_opacity40 = 2131100039;
        public static int checkbox_fill_primary_text = 2131100040;
        public static int colorSecurityBackground = 2131100041;
        public static int dark_gray = 2131100061;
        public static int gray = 2131100122;
        /**
         * hs_primary through hs_primary_lightest take five consecutive ids, 2131100125 to
         * 2131100129. They form a separate family from primary_base and its siblings further down,
         * even though the suffixes match.
         */
        public static int hs_primary = 2131100125;
        public static int hs_primary_bg = 2131100126;
        public static int hs_primary_dark = 2131100127;
        public static int hs_primary_light = 2131100128;
        public static int hs_primary_lightest = 2131100129;
        public static int light_gray = 2131100135;
        public static int main_background = 2131100577;
        public static int naverpay_primary_dark = 2131100804;
        public static int naverpay_primary_lightest = 2131100805;
        public static int ok_button_disabled = 2131100809;
        public static int ok_button_enabled = 2131100810;
        public static int open_button_border = 2131100811;
        public static int pop_notification_icon_color = 2131100812;
        /**
         * primary_base and primary_base_opacity50 are adjacent (2131100814 and 2131100815), and
         * primary_dark follows at 2131100816. primary_lighter jumps to 2131100819, so no field in
         * this class resolves to 2131100817 or 2131100818.
         */
        public static int primary_base = 2131100814;
        public static int primary_base_opacity50 = 2131100815;
        public static int primary_dark = 2131100816;
        public static int primary_lighter = 2131100819;
        public static int primary_lightest = 2131100820;
        public static int secondary_base = 2131100832;
        public static int secondary_dark = 2131100833;
        public static int secondary_lighter = 2131100834;
        public static int secondary_lightest = 2131100835;
        public static int signup_email_autocomplete_bg = 2131100843;
        public static int text_assistive = 2131100852;
        public static int text_base = 2131100853;
        public static int text_dark_gray = 2131100854;
        public static int text_description = 2131100855;
        public static int text_disabled = 2131100856;
        public static int text_emphasis = 2131100857;
        public static int text_gray = 2131100858;
        public static int text_green = 2131100859;
        public static int text_light_gray = 2131100860;
        public static int text_muted = 2131100861;
        /**
         * The numbers inside text_opacity33, text_white_opacity33 and text_white_opacity70 belong
         * to the names. The ids are 2131100862, 2131100867 and 2131100868, so any alpha has to
         * come from the resolved color, not from the name or the int.
         */
        public static int text_opacity33 = 2131100862;
        public static int text_overlay = 2131100863;
        public static int text_red = 2131100864;
        public static int text_shortcut_light_black = 2131100865;
        public static int text_tutorial_layout = 2131100866;
        public static int text_white_opacity33 = 2131100867;
        public static int text_white_opacity70 = 2131100868;
        public static int transparent = 2131100872;
        public static int view_shortcut_divider = 2131100890;
        public static int white = 2131100891;
        public static int white_hint = 2131100892;
        public static int white_line = 2131100893;
        public static int white_opacity40 = 2131100894;
    }

    /**
     * Dimension ids rise from 2131165267 to 2131166254. Related sizes share a prefix, such as the
     * lock_shortcut_dialog_ run and the lock_top_ run. A caller passes the field, and the actual
     * size is obtained only when the platform resolves the resource.
     */
    public static final class dimen {
        public static int actionbar_popup_activity_margin = 2131165267;
        public static int activity_subtitle_content_margin = 2131165268;
        public static int billi_signin_button_image_size = 2131165278;
        public static int billi_signin_button_padding_side = 2131165279;
        public static int billi_signin_button_padding_side_bottom = 2131165280;
        public static int billi_signin_button_padding_side_top = 2131165281;
        public static int body_text_size = 2131165282;
        public static int btn_main_height = 2131165306;
        public static int button_large_padding = 2131165307;
        public static int button_medium_padding = 2131165308;
        public static int button_radius = 2131165309;
        public static int button_radius_big = 2131165310;
        public static int button_small_padding_bottom = 2131165311;
        public static int button_small_padding_side = 2131165312;
        public static int button_small_padding_top = 2131165313;
        public static int button_text_size = 2131165314;
        public static int buy_gift_icon_size = 2131165315;
        public static int bz_pop_elevation = 2131165436;
        /**
         * The numbers in bzv_corner_radius_16 and the bzv_space_ names are part of the names. The
         * ids here (2131165438, 2131165441, 2131165444 and 2131165446) hold no size, so a size
         * must come from resolving the resource.
         */
        public static int bzv_corner_radius_16 = 2131165438;
        public static int bzv_space_16 = 2131165441;
        public static int bzv_space_32 = 2131165444;
        public static int bzv_space_48 = 2131165446;
        public static int captcha_image_height = 2131165448;
        public static int container_padding_side = 2131165461;
        public static int divider_height = 2131165514;
        public static int form_row_height = 2131165521;
        public static int form_row_title_width = 2131165522;
        public static int form_text_size = 2131165523;
        public static int headline_text_size = 2131165524;
        public static int help_icon_size = 2131165525;
        public static int home_total_point_text_size = 2131165533;
        public static int lock_gradation_height_bottom = 2131165539;
        public static int lock_gradation_height_top = 2131165540;
        public static int lock_shortcut_dialog_app_icon_size = 2131165541;
        public static int lock_shortcut_dialog_description_text_size = 2131165542;
        public static int lock_shortcut_dialog_margin_top = 2131165543;
        /**
         * lock_shortcut_dialog_padding (2131165544) and lock_shortcut_dialog_padding_half
         * (2131165545) are separate entries. Nothing in this class derives one from the other.
         */
        public static int lock_shortcut_dialog_padding = 2131165544;
        public static int lock_shortcut_dialog_padding_half = 2131165545;
        public static int lock_shortcut_dialog_plus_icon_size = 2131165546;
        public static int lock_shortcut_dialog_title_text_size = 2131165547;
        /**
         * The lock_top_clock_ entries run consecutively from 2131165548 to 2131165552.
         * lock_top_icon and the lock_top_new_icon_ sizes continue the same run up to 2131165557.
         */
        public static int lock_top_clock_date = 2131165548;
        public static int lock_top_clock_padding = 2131165549;
        public static int lock_top_clock_padding_right = 2131165550;
        public static int lock_top_clock_padding_top = 2131165551;
        public static int lock_top_clock_time = 2131165552;
        public static int lock_top_icon = 2131165553;
        public static int lock_top_icon_margin = 2131165554;
        public static int lock_top_new_icon_height = 2131165555;
        public static int lock_top_new_icon_margin_left = 2131165556;
        public static int lock_top_new_icon_width = 2131165557;
        public static int login_signup_button_width = 2131165558;
        public static int margin_big = 2131165947;
        public static int margin_normal = 2131165948;
        public static int margin_side = 2131165949;
        public static int margin_small = 2131165950;
        public static int signin_margin_top_big = 2131166252;
        public static int store_row_image_width = 2131166254;
    }

    /**
     * Drawable ids rise from 2131230870 to 2131231740. Declaration order follows value rather than
     * alphabetical order. For example, the zenvitec_ entries sit between
     * button_text_primary_background and bz_bg_utility_layout.
     */
    public static final class drawable {
        public static int agreement_background = 2131230870;
        public static int arrow_right_ico = 2131230922;
        public static int arrow_selector_ico = 2131230923;
        public static int badge = 2131230926;
        public static int baseline_arrow_forward = 2131230927;
        public static int bg_alert_naverpay = 2131230928;
        public static int bg_bottom_sheet_round_dialog = 2131230929;
        public static int bg_gradient_bottom_for_scroll = 2131230941;
        public static int bg_gradient_boundary = 2131230942;
        public static int bg_home_show_button = 2131230943;
        public static int bg_round_corner_button = 2131230948;
        public static int bg_round_corner_button_light_gray = 2131230949;
        public static int bg_round_corner_button_primary = 2131230950;
        public static int bg_round_corner_button_primary_lightest = 2131230951;
        public static int bg_round_corner_button_status_success = 2131230952;
        public static int bg_shortcut_plus = 2131230955;
        public static int bg_white_card = 2131230958;
        public static int billi_sign_button_background = 2131230959;
        /**
         * Several drawables come as a base and pushed pair with adjacent ids: blue_button
         * (2131230960) and blue_button_pushed (2131230961), item_card and item_card_pushed, and
         * transparent_button and transparent_button_pushed. Each is its own id, and a caller names
         * each one explicitly.
         */
        public static int blue_button = 2131230960;
        public static int blue_button_pushed = 2131230961;
        public static int border_tutorial = 2131230962;
        public static int btn_back_arrow_black = 2131231010;
        public static int btn_back_arrow_white = 2131231011;
        public static int btn_back_white_arrow = 2131231012;
        public static int btn_back_white_arrow_pressed = 2131231013;
        public static int btn_conversion_request_text = 2131231018;
        public static int btn_info = 2131231024;
        public static int btn_info_pressed = 2131231025;
        public static int btn_info_white = 2131231026;
        public static int btn_item_card = 2131231027;
        public static int btn_main = 2131231032;
        /**
         * The four btn_ok_rounded_rectangle_ entries take the consecutive values 2131231034 to
         * 2131231037. The disabled, enable, enable_default and enable_pressed variants are
         * separate ids, with no arithmetic link between them in code.
         */
        public static int btn_ok_rounded_rectangle_disabled = 2131231034;
        public static int btn_ok_rounded_rectangle_enable = 2131231035;
        public static int btn_ok_rounded_rectangle_enable_default = 2131231036;
        public static int btn_ok_rounded_rectangle_enable_pressed = 2131231037;
        public static int btn_password_show_hide = 2131231038;
        public static int btn_resend_rounded_rectangle = 2131231044;
        public static int btn_transparent = 2131231049;
        public static int btn_transparent_1 = 2131231050;
        public static int btn_transparent_2 = 2131231051;
        public static int btn_transparent_real = 2131231052;
        public static int button_fill_primary_background = 2131231053;
        public static int button_fill_primary_lightest_background = 2131231054;
        public static int button_fill_secondary_lightest_background = 2131231055;
        public static int button_text_primary_background = 2131231056;
        /**
         * The zenvitec_ drawables occupy 2131231147 to 2131231154, with gaps at 2131231148 to
         * 2131231150. No field here maps to those gap values.
         */
        public static int zenvitec_bg_bottom_sheet = 2131231147;
        public static int zenvitec_button_background_disable = 2131231151;
        public static int zenvitec_button_background_normal = 2131231152;
        public static int zenvitec_button_background_pressed = 2131231153;
        public static int zenvitec_button_background_selector = 2131231154;
        public static int bz_bg_utility_layout = 2131231196;
        public static int bz_bottom_sheet_dialog_rounded_corner_background = 2131231197;
        public static int bz_external_auth_error = 2131231206;
        public static int bz_external_auth_link = 2131231207;
        public static int bz_external_auth_loading_animated = 2131231208;
        public static int bz_ic_placeholder = 2131231213;
        public static int bz_ic_reward = 2131231214;
        public static int bzv_ic_arrow_left = 2131231215;
        public static int bzv_ic_circle_information = 2131231216;
        public static int bzv_ic_circle_question = 2131231217;
        public static int bzv_ic_inbox = 2131231218;
        public static int checkbox_fill_primary_background = 2131231221;
        public static int checkbox_no = 2131231222;
        public static int checkbox_no_gray = 2131231223;
        public static int checkbox_rect_primary = 2131231224;
        public static int checkbox_yes = 2131231225;
        public static int checkbox_yes_yellow = 2131231226;
        public static int circle = 2131231227;
        public static int cursor_edittext_signup = 2131231254;
        public static int default_bg = 2131231255;
        public static int default_item_ico = 2131231256;
        public static int empty_list_icon = 2131231262;
        /**
         * hide_password_ico (2131231306), show_password_ico (2131231609) and
         * btn_password_show_hide (2131231038) are three unrelated ids. A toggle that swaps between
         * the two icons must hold both fields.
         */
        public static int hide_password_ico = 2131231306;
        public static int honeyscreen_logo_name = 2131231307;
        public static int ic_alert = 2131231309;
        public static int ic_arrow_back_primary = 2131231312;
        public static int ic_check = 2131231331;
        public static int ic_check_box_rect = 2131231332;
        public static int ic_check_box_rect_checked = 2131231333;
        public static int ic_check_checked = 2131231334;
        public static int ic_check_primary = 2131231335;
        public static int ic_check_unchecked = 2131231336;
        public static int ic_checkbox = 2131231337;
        public static int ic_checkbox_checked_primary = 2131231338;
        public static int ic_chevron_down = 2131231339;
        public static int ic_chevron_right_primary = 2131231340;
        public static int ic_close_circle = 2131231344;
        public static int ic_email = 2131231359;
        public static int ic_empty_native_ad_placeholder = 2131231360;
        public static int ic_facebook = 2131231362;
        public static int ic_gift = 2131231373;
        public static int ic_home = 2131231374;
        public static int ic_honey_foreground = 2131231375;
        public static int ic_honeyscreen = 2131231376;
        public static int ic_honeyscreen_disable_with_bottom_shadow = 2131231377;
        public static int ic_honeyscreen_with_bottom_shadow = 2131231378;
        public static int ic_info = 2131231380;
        public static int ic_lucky_box = 2131231391;
        public static int ic_missionpack_diamond = 2131231395;
        public static int ic_notification = 2131231402;
        public static int ic_notification_pop_gift = 2131231403;
        public static int ic_person = 2131231410;
        public static int ic_point_coin = 2131231415;
        public static int ic_point_conversion_success_naverpay = 2131231416;
        public static int ic_question_circle = 2131231418;
        public static int ic_radio_rect = 2131231419;
        public static int ic_radio_rect_checked = 2131231420;
        public static int ic_reward = 2131231422;
        public static int ic_store = 2131231431;
        public static int ic_twitter = 2131231433;
        public static int ic_type_point = 2131231434;
        public static int ic_vertical_scroll = 2131231437;
        public static int ic_wallet = 2131231444;
        public static int ic_welcome = 2131231445;
        public static int ico_soldout_square = 2131231451;
        public static int icon_lock_menu = 2131231452;
        public static int icon_lock_point = 2131231453;
        public static int icon_lock_shortcut = 2131231454;
        public static int icon_new = 2131231455;
        public static int icon_pop = 2131231456;
        public static int icon_pop_reward_ready = 2131231457;
        public static int icon_pop_selected = 2131231458;
        public static int icon_pop_toolbar_newspaper = 2131231459;
        public static int icon_shortcut_plus = 2131231460;
        public static int image_border = 2131231461;
        public static int image_border_light = 2131231462;
        public static int image_on_fail = 2131231463;
        public static int image_stu_center = 2131231464;
        public static int item_card = 2131231466;
        public static int item_card_pushed = 2131231467;
        public static int line_background_overlay_light = 2131231469;
        public static int list_divider_margin = 2131231470;
        public static int lock_background_bottom = 2131231471;
        public static int lock_background_top = 2131231472;
        /**
         * onboarding_1 to onboarding_3 are consecutive, 2131231563 to 2131231565. A page number p
         * would map to 2131231562 + p only while these values stay as shown. Picking from the
         * three fields by index does not depend on the values.
         */
        public static int onboarding_1 = 2131231563;
        public static int onboarding_2 = 2131231564;
        public static int onboarding_3 = 2131231565;
        /**
         * drawable.onboarding_indicator (2131231566) and id.onboarding_indicator (2131297381)
         * share a name but not a value. Code must qualify the nested class, because the two are
         * not interchangeable.
         */
        public static int onboarding_indicator = 2131231566;
        public static int onboarding_indicator_selected = 2131231567;
        public static int onboarding_indicator_unselected = 2131231568;
        public static int pop_promotion = 2131231596;
        public static int ripple_bg_button = 2131231600;
        public static int ripple_bg_grid_item_button = 2131231601;
        public static int selector_check_on_off = 2131231602;
        public static int selector_checkbox_on_off = 2131231603;
        public static int selector_no = 2131231604;
        public static int selector_radiobutton = 2131231605;
        public static int selector_radiobutton_yellow = 2131231606;
        public static int selector_yes = 2131231607;
        public static int show_password_ico = 2131231609;
        public static int slider_pointer = 2131231610;
        public static int transparent_button = 2131231614;
        public static int transparent_button_pushed = 2131231615;
        public static int tutorial_landing_card = 2131231704;
        public static int tutorial_landing_ico = 2131231705;
        public static int tutorial_rolling_arrow = 2131231706;
        public static int tutorial_rolling_card = 2131231707;
        public static int tutorial_unlock_arrow = 2131231708;
        public static int tutorial_unlock_card = 2131231709;
        /**
         * The weather_ drawables form a grid named weather_a_b, with a from 0 to 6 and b from 1 to
         * 3, and the ids rise through the grid in that order. For a from 0 to 2, each cell also
         * has an _n twin at the next id, for example weather_0_1 = 2131231711 and weather_0_1_n =
         * 2131231712. Rows 3 to 6 have no such twins.
         */
        public static int weather_0_1 = 2131231711;
        public static int weather_0_1_n = 2131231712;
        public static int weather_0_2 = 2131231713;
        public static int weather_0_2_n = 2131231714;
        public static int weather_0_3 = 2131231715;
        public static int weather_0_3_n = 2131231716;
        public static int weather_1_1 = 2131231717;
        public static int weather_1_1_n = 2131231718;
        public static int weather_1_2 = 2131231719;
        public static int weather_1_2_n = 2131231720;
        public static int weather_1_3 = 2131231721;
        public static int weather_1_3_n = 2131231722;
        public static int weather_2_1 = 2131231723;
        public static int weather_2_1_n = 2131231724;
        public static int weather_2_2 = 2131231725;
        public static int weather_2_2_n = 2131231726;
        public static int weather_2_3 = 2131231727;
        public static int weather_2_3_n = 2131231728;
        /**
         * From here the ids step by one per cell with no _n twin: weather_3_1 = 2131231729 up to
         * weather_6_3 = 2131231740, twelve entries for four rows of three. Code that appends _n to
         * a name built from a and b finds no field for these rows.
         */
        public static int weather_3_1 = 2131231729;
        public static int weather_3_2 = 2131231730;
        public static int weather_3_3 = 2131231731;
        public static int weather_4_1 = 2131231732;
        public static int weather_4_2 = 2131231733;
        public static int weather_4_3 = 2131231734;
        public static int weather_5_1 = 2131231735;
        public static int weather_5_2 = 2131231736;
        public static int weather_5_3 = 2131231737;
        public static int weather_6_1 = 2131231738;
        public static int weather_6_2 = 2131231739;
        public static int weather_6_3 = 2131231740;
    }

    /**
     * Ids for views, plus ids named after fragments and actions, rising from 2131296262 to
     * 2131297849. Nothing in the value marks an id as a view, a fragment or an action; only the
     * name tells them apart. Callers reference each field by name, so renaming a field means
     * renaming every use of it.
     */
    public static final class id {
        /**
         * The two MainActivity_PlaceHolder_ ids are the lowest in the class and are consecutive,
         * 2131296262 and 2131296263.
         */
        public static int MainActivity_PlaceHolder_1 = 2131296262;
        public static int MainActivity_PlaceHolder_2 = 2131296263;
        public static int accountInfoAddressContainer = 2131296306;
        public static int accountInfoBirthYearContainer = 2131296307;
        public static int accountInfoEditContainer = 2131296308;
        public static int accountInfoEmailContainer = 2131296309;
        public static int accountInfoGenderContainer = 2131296310;
        public static int accountInfoNickNameContainer = 2131296311;
        /**
         * Every action_ id is named action_source_to_target, and each source and target also
         * appears as an id in this class, except mainActivity2 and mainActivity3. For example,
         * action_signInEmailFragment_to_signInCaptchaFragment links signInEmailFragment
         * (2131297582) and signInCaptchaFragment (2131297580).
         */
        public static int action_deleteAccountAgreementFragment_to_deleteAccountFeedBackFragment = 2131296325;
        /**
         * Read by name, the delete-account actions form one chain: userInfoFragment to
         * deleteAccountAgreementFragment to deleteAccountFeedBackFragment to
         * deleteAccountSuccessFragment.
         */
        public static int action_deleteAccountFeedBackFragment_to_deleteAccountSuccessFragment = 2131296326;
        public static int action_onboardingFragment_to_signUpMainFragment = 2131296334;
        public static int action_signInCaptchaFragment_to_mainActivity3 = 2131296336;
        public static int action_signInCaptchaFragment_to_signUpAgreementFragment = 2131296337;
        public static int action_signInEmailFragment_to_signInCaptchaFragment = 2131296338;
        public static int action_signInEmailFragment_to_signInMainFragment = 2131296339;
        public static int action_signInMainFragment_to_signInCaptchaFragment = 2131296340;
        public static int action_signInMainFragment_to_signInEmailFragment = 2131296341;
        public static int action_signInMainFragment_to_signUpMainFragment = 2131296342;
        /**
         * Read by name, the sign-up actions form one chain: signUpAgreementFragment, then
         * signUpSmsAuthFragment, signUpEmailFragment, signUpNickNameFragment,
         * signUpBirthYearFragment and signUpProfileFragment, ending at mainActivity2.
         */
        public static int action_signUpAgreementFragment_to_signUpSmsAuthFragment = 2131296343;
        public static int action_signUpBirthYearFragment_to_signUpProfileFragment = 2131296344;
        public static int action_signUpEmailFragment_to_signUpNickNameFragment = 2131296345;
        public static int action_signUpMainFragment_to_signInCaptchaFragment = 2131296346;
        public static int action_signUpMainFragment_to_signInEmailFragment = 2131296347;
        public static int action_signUpMainFragment_to_signInMainFragment = 2131296348;
        public static int action_signUpMainFragment_to_signUpAgreementFragment = 2131296349;
        public static int action_signUpNickNameFragment_to_signUpBirthYearFragment = 2131296350;
        public static int action_signUpProfileFragment_to_mainActivity2 = 2131296351;
        public static int action_signUpSmsAuthFragment_to_signUpEmailFragment = 2131296352;
        public static int action_userInfoFragment_to_deleteAccountAgreementFragment = 2131296354;
        public static int action_userInfoFragment_to_editUserInfoFragment = 2131296355;
        public static int adTitleLayout = 2131296362;
        public static int addressContainer = 2131296449;
        public static int addressDivider = 2131296450;
        public static int addressInfo = 2131296451;
        public static int addressText = 2131296452;
        public static int addressTextChevron = 2131296453;
        public static int addressTitle = 2131296454;
        public static int agreeAll = 2131296461;
        public static int agreeAllDesciption = 2131296462;
        public static int agreePersonalInformation = 2131296463;
        public static int agreeTerm = 2131296464;
        public static int agreeToDeleteCheckBox = 2131296465;
        public static int agreeToDeleteDescription = 2131296466;
        public static int answer = 2131296478;
        public static int app_icon = 2131296481;
        public static int app_name = 2131296482;
        public static int authButton = 2131296505;
        public static int authCodeClear = 2131296506;
        public static int authCodeDivider = 2131296507;
        public static int authCodeEdit = 2131296508;
        public static int authProviderIcon = 2131296509;
        public static int backgroundLayout = 2131296524;
        public static int basic_background = 2131296540;
        public static int billi_webview = 2131296544;
        public static int birthYearClear = 2131296545;
        public static int birthYearDescription = 2131296546;
        public static int birthYearDivider = 2131296547;
        public static int birthYearEdit = 2131296548;
        public static int birthYearError = 2131296549;
        public static int birthYearInfo = 2131296550;
        public static int birthYearTitle = 2131296551;
        public static int brandIcon = 2131296567;
        /**
         * brandImage (2131296568) and brand_image (2131296570) are distinct ids that differ only
         * in naming style. They are not aliases, so a lookup by one never finds a view tagged with
         * the other.
         */
        public static int brandImage = 2131296568;
        public static int brandImageBackground = 2131296569;
        public static int brand_image = 2131296570;
        public static int brand_name = 2131296571;
        public static int btnAddShortcut = 2131296620;
        public static int btnAddShortcutIntro = 2131296621;
        public static int btnClearPasswordCurrent = 2131296622;
        public static int btnClearPasswordNew = 2131296623;
        public static int btnClearPasswordNewCheck = 2131296624;
        public static int btnNoticeClose = 2131296626;
        public static int btnNoticeNeverOpened = 2131296627;
        public static int buy_gift_confirm = 2131296648;
        public static int buy_gift_desc = 2131296649;
        public static int buy_gift_goods_img = 2131296650;
        public static int buy_gift_period = 2131296651;
        public static int buy_gift_price = 2131296652;
        public static int buy_gift_reward_remain = 2131296653;
        public static int buy_gift_store = 2131296654;
        public static int buzzBannerView = 2131296655;
        public static int buzzCtaView = 2131296657;
        public static int buzzMediaView = 2131296663;
        public static int buzz_native_ad_view = 2131296669;
        /**
         * captchaImageView (2131296691) and captcha_image_view (2131296693) are also distinct ids,
         * not two spellings of one. captcha_image_loading sits between them at 2131296692.
         */
        public static int captchaImageView = 2131296691;
        public static int captcha_image_loading = 2131296692;
        public static int captcha_image_view = 2131296693;
        public static int card_view = 2131296696;
        public static int carouselAbTestViewStub = 2131296697;
        public static int carouselLoadingProgressBar = 2131296698;
        public static int carouselRecyclerView = 2131296699;
        public static int cashLayout = 2131296701;
        public static int categoryTextView = 2131296702;
        public static int changePasswordNewCheck = 2131296711;
        public static int change_password_current = 2131296712;
        public static int change_password_find = 2131296713;
        public static int change_password_new = 2131296714;
        public static int change_password_save = 2131296715;
        public static int codeClear = 2131296733;
        public static int codeDivider = 2131296734;
        public static int codeEdit = 2131296735;
        public static int codeError = 2131296736;
        public static int confirmButton = 2131296792;
        public static int confirmButtonLayout = 2131296793;
        public static int confirmButtonTextView = 2131296794;
        public static int container = 2131296798;
        public static int conversion_brand_layout = 2131296811;
        public static int convertedDescription = 2131296812;
        public static int convertedPoints = 2131296813;
        public static int couponLayout = 2131296817;
        public static int coupon_detail_barcode = 2131296818;
        public static int coupon_detail_barcode_layout = 2131296819;
        public static int coupon_detail_comp_logo = 2131296820;
        public static int coupon_detail_coupon_layout = 2131296821;
        public static int coupon_detail_desc = 2131296822;
        public static int coupon_detail_html_coupon = 2131296823;
        public static int coupon_detail_html_coupon_empty = 2131296824;
        public static int coupon_detail_peoriod_bottom = 2131296825;
        public static int coupon_detail_peoriod_label = 2131296826;
        public static int coupon_detail_pin_number = 2131296827;
        public static int coupon_detail_store = 2131296828;
        public static int coupon_detail_sub_pin_number = 2131296829;
        public static int coupon_end_date = 2131296830;
        public static int coupon_image = 2131296831;
        public static int coupon_list = 2131296832;
        public static int coupon_list_empty = 2131296833;
        public static int coupon_list_empty_button = 2131296834;
        public static int coupon_list_empty_layout = 2131296835;
        public static int coupon_loading = 2131296836;
        public static int coupon_name = 2131296837;
        public static int coupon_status = 2131296838;
        public static int coupon_store = 2131296839;
        /**
         * Fragment-named ids are interleaved with plain view ids. For example, deleteAccountButton
         * follows this one at 2131296865, so only the name shows whether an id stands for a
         * fragment.
         */
        public static int deleteAccountAgreementFragment = 2131296864;
        public static int deleteAccountButton = 2131296865;
        public static int deleteAccountFeedBackFragment = 2131296866;
        public static int deleteAccountSubTitle = 2131296867;
        public static int deleteAccountSuccessFragment = 2131296868;
        public static int deleteAccountTitle = 2131296869;
        public static int delete_account = 2131296870;
        /**
         * delete_group_reason and the delete_reason_ entries run consecutively from 2131296871 to
         * 2131296878. In that run, delete_reason_1 to delete_reason_5 sit at 2131296872 to
         * 2131296876, followed by delete_reason_etc and delete_reason_etc_desc.
         */
        public static int delete_group_reason = 2131296871;
        public static int delete_reason_1 = 2131296872;
        public static int delete_reason_2 = 2131296873;
        public static int delete_reason_3 = 2131296874;
        public static int delete_reason_4 = 2131296875;
        public static int delete_reason_5 = 2131296876;
        public static int delete_reason_etc = 2131296877;
        public static int delete_reason_etc_desc = 2131296878;
        public static int description = 2131296881;
        public static int descriptionLayout = 2131296882;
        public static int descriptionTextView = 2131296883;
        public static int doneButton = 2131296903;
        public static int editTitle = 2131296920;
        public static int editUserInfoFragment = 2131296921;
        public static int emailClear = 2131296925;
        /**
         * Form fields follow a suffix pattern (Clear, Divider, Edit, Error, Info, Title), but not
         * every field has every suffix. phoneNumber has no Clear id, authCode has no Error id, and
         * birthYear alone adds Description. Code that builds names from the pattern will miss some
         * fields, so reference the fields directly.
         */
        public static int emailDivider = 2131296926;
        public static int emailEdit = 2131296927;
        public static int emailError = 2131296928;
        public static int emailInfo = 2131296929;
        public static int emailTitle = 2131296930;
        public static int etcLayout = 2131296951;
        public static int event_footer = 2131296952;
        public static int event_list = 2131296953;
        public static int event_list_empty = 2131296954;
        public static int event_message = 2131296955;
        public static int event_thumbnail = 2131296956;
        public static int event_title = 2131296957;
        public static int feedEntryText = 2131296990;
        public static int findEmail = 2131296995;
        public static int findPassword = 2131296996;
        public static int find_password_input_email = 2131296997;
        public static int find_password_my_email = 2131296998;
        public static int flexAdView = 2131297023;
        public static int fragment_container = 2131297028;
        public static int gender = 2131297038;
        public static int genderContainer = 2131297039;
        public static int genderFemale = 2131297040;
        public static int genderInfo = 2131297041;
        public static int genderMale = 2131297042;
        public static int genderTitle = 2131297043;
        public static int getting_started_button = 2131297044;
        public static int gift_image = 2131297047;
        public static int gift_layout = 2131297048;
        public static int gift_list = 2131297049;
        public static int gift_loading = 2131297050;
        public static int gift_price = 2131297051;
        public static int gift_sold_out = 2131297052;
        public static int gift_title = 2131297053;
        public static int homeBuzzBannerView = 2131297079;
        public static int homeCurrentPointIcon = 2131297080;
        public static int homeCurrentPointSection = 2131297081;
        public static int homeCurrentPointText = 2131297082;
        public static int home_current_point_title = 2131297083;
        public static int home_point_layout = 2131297084;
        public static int hsIcon = 2131297089;
        public static int hs_icon_white = 2131297090;
        public static int hs_logo_name = 2131297091;
        public static int iconImageView = 2131297093;
        public static int imageIcon = 2131297102;
        public static int imageNativeAdPlaceholder = 2131297103;
        public static int installed_app_bottom = 2131297118;
        public static int installed_app_list = 2131297119;
        public static int installed_app_loading = 2131297120;
        public static int ivLockPointer = 2131297145;
        public static int ivShortcutIcon = 2131297146;
        public static int layoutBody = 2131297158;
        public static int layoutChangePasswordCurrent = 2131297160;
        public static int layoutChangePasswordNew = 2131297161;
        public static int layoutChangePasswordNewCheck = 2131297162;
        public static int layoutFeedEntry = 2131297168;
        public static int layoutMissionPackEntryPointButton = 2131297169;
        public static int layoutShortcut = 2131297174;
        public static int layoutShowLuckyBoxEntryPointButton = 2131297175;
        public static int layoutShowLuckyBoxIcon = 2131297176;
        public static int layoutShowLuckyDrawEntryPointButton = 2131297177;
        public static int layoutVerticalScrollEntryPointButton = 2131297179;
        public static int lock_clock = 2131297224;
        public static int lock_date = 2131297225;
        public static int lock_game = 2131297226;
        public static int lock_headline_news = 2131297227;
        public static int lock_layout = 2131297228;
        public static int lock_loading = 2131297229;
        public static int lock_menu = 2131297230;
        public static int lock_offerwall_layout = 2131297231;
        public static int lock_offerwall_new_icon = 2131297232;
        public static int lock_power = 2131297233;
        public static int lock_shortcut_icon = 2131297234;
        public static int lock_time = 2131297235;
        public static int lock_weather = 2131297236;
        public static int locker_banner = 2131297244;
        public static int locker_slider = 2131297245;
        public static int loginButton = 2131297246;
        public static int marriageContainer = 2131297254;
        public static int missionPackEntryPointIcon = 2131297291;
        public static int mono = 2131297292;
        public static int myAccountTitle = 2131297329;
        public static int native_ad_place_holder = 2131297330;

        /**
         * navigation
         */
        public static int nav_home = 2131297337;
        /**
         * id.nav_sign (2131297340) and navigation.nav_sign (2131755008) share a name but are
         * different values in different nested classes. nav_home and nav_host have no counterpart
         * in the navigation class.
         */
        public static int nav_host = 2131297338;
        public static int nav_sign = 2131297340;
        public static int nickNameClear = 2131297356;
        public static int nickNameDivider = 2131297357;
        public static int nickNameEdit = 2131297358;
        public static int nickNameError = 2131297359;
        public static int nickNameInfo = 2131297360;
        public static int nickNameTitle = 2131297361;
        public static int notEarnLayout = 2131297367;
        public static int onboardingFragment = 2131297379;
        public static int onboarding_image = 2131297380;
        public static int onboarding_indicator = 2131297381;
        public static int onboarding_view_pager = 2131297382;
        public static int passwordCheckClear = 2131297415;
        public static int passwordCheckDivider = 2131297416;
        public static int passwordClear = 2131297417;
        public static int passwordDivider = 2131297418;
        public static int passwordEdit = 2131297419;
        public static int passwordError = 2131297420;
        public static int passwordcheckEdit = 2131297422;
        public static int personalContainer = 2131297428;
        public static int phoneNumberDivider = 2131297442;
        public static int phoneNumberEdit = 2131297443;
        public static int phoneNumberError = 2131297444;
        public static int pointLayout = 2131297448;
        public static int point_name = 2131297449;
        public static int popRewardModeLayout = 2131297452;
        public static int popup_close_icon = 2131297462;
        public static int popup_info_icon = 2131297463;
        public static int popup_layout = 2131297464;
        public static int popup_title = 2131297465;
        public static int primaryLight = 2131297472;
        public static int progress = 2131297480;
        public static int publisherIcon = 2131297484;
        public static int questionButton = 2131297485;
        /**
         * reasonNCheckBox and reasonNTitle alternate with consecutive ids for N from 1 to 5. With
         * the values shown, reason N's checkbox is 2131297488 + 2N and its title is one more: N =
         * 3 gives 2131297494 and 2131297495. reasonEct and reasonEctTitle continue the run at
         * 2131297500 and 2131297501.
         */
        public static int reason1CheckBox = 2131297490;
        public static int reason1Title = 2131297491;
        public static int reason2CheckBox = 2131297492;
        public static int reason2Title = 2131297493;
        public static int reason3CheckBox = 2131297494;
        public static int reason3Title = 2131297495;
        public static int reason4CheckBox = 2131297496;
        public static int reason4Title = 2131297497;
        public static int reason5CheckBox = 2131297498;
        public static int reason5Title = 2131297499;
        public static int reasonEct = 2131297500;
        public static int reasonEctTitle = 2131297501;
        public static int refundLayout = 2131297505;
        /**
         * resean1Container to resean6Container run from 2131297510 to 2131297515. That makes six
         * containers, equal in count to the five numbered reasons plus the reasonEct pair.
         */
        public static int resean1Container = 2131297510;
        public static int resean2Container = 2131297511;
        public static int resean3Container = 2131297512;
        public static int resean4Container = 2131297513;
        public static int resean5Container = 2131297514;
        public static int resean6Container = 2131297515;
        public static int resendButton = 2131297516;
        public static int retryButton = 2131297518;
        public static int reward_point_remain = 2131297522;
        public static int reward_point_remain_title = 2131297523;
        public static int rvGridShortcut = 2131297537;
        public static int scrollContainer = 2131297546;
        public static int signInCaptchaFragment = 2131297580;
        public static int signInDivider = 2131297581;
        public static int signInEmailFragment = 2131297582;
        public static int signInMainFragment = 2131297583;
        public static int signInMainHsIcon = 2131297584;
        public static int signInMainSignIn = 2131297585;
        public static int signInMainSignInWithEmail = 2131297586;
        public static int signInMainSignInWithFacebook = 2131297587;
        public static int signInMainSubTitle = 2131297588;
        public static int signInMainTitle = 2131297589;
        public static int signInPrivacy = 2131297590;
        public static int signInTerms = 2131297591;
        public static int signUpAgreementFragment = 2131297592;
        public static int signUpBirthYearFragment = 2131297593;
        public static int signUpButton = 2131297594;
        public static int signUpEmailFragment = 2131297595;
        public static int signUpMainFragment = 2131297596;
        public static int signUpMainHsIcon = 2131297597;
        public static int signUpMainSignIn = 2131297598;
        public static int signUpMainSignUpWithEmail = 2131297599;
        public static int signUpMainSubTitle = 2131297600;
        public static int signUpMainTitle = 2131297601;
        public static int signUpNickNameFragment = 2131297602;
        public static int signUpProfileFragment = 2131297603;
        public static int signUpSmsAuthFragment = 2131297604;
        public static int smsLayout = 2131297627;
        public static int sms_auth_message = 2131297628;
        public static int sms_auth_phone_number = 2131297629;
        public static int sms_auth_retry = 2131297630;
        public static int sms_auth_verification_number = 2131297631;
        public static int sms_send_country_code = 2131297632;
        public static int sms_send_message_bottom = 2131297633;
        public static int sms_send_message_top = 2131297634;
        public static int sms_send_phone_number = 2131297635;
        /**
         * The store point section has Icon, Section, Text and Title ids (2131297669 to
         * 2131297672). The home counterpart uses homeCurrentPointIcon, homeCurrentPointSection and
         * homeCurrentPointText plus a differently styled home_current_point_title, so shared code
         * cannot swap a prefix to move between the two.
         */
        public static int storeCurrentPointIcon = 2131297669;
        public static int storeCurrentPointSection = 2131297670;
        public static int storeCurrentPointText = 2131297671;
        public static int storeCurrentPointTitle = 2131297672;
        public static int storeEntryPointButton = 2131297673;
        public static int store_brand_layout = 2131297674;
        public static int store_brand_recycler = 2131297675;
        public static int store_copyright = 2131297676;
        public static int store_loading = 2131297677;
        public static int store_name = 2131297678;
        public static int store_share_dialog_message_1 = 2131297679;
        public static int store_share_dialog_message_2 = 2131297680;
        public static int store_share_sub_title = 2131297681;
        public static int store_share_title = 2131297682;
        public static int subtitle = 2131297686;
        public static int surfaceLockGame = 2131297688;
        public static int switchEnableLock = 2131297695;
        public static int switchEnablePop = 2131297696;
        public static int switchEnableRewardNotification = 2131297697;
        public static int tabHomeLayout = 2131297699;
        public static int tabHomeScrollView = 2131297700;
        public static int tabStoreBuzzBannerView = 2131297702;
        public static int tabStoreScrollView = 2131297703;
        public static int termContainer = 2131297717;
        public static int termsOfService = 2131297718;
        public static int textDescription = 2131297724;
        public static int textNativeAdPlaceholderDescription = 2131297729;
        public static int textTitle = 2131297740;
        public static int textTitleLockscreen = 2131297741;
        public static int textTitleLockscreenDescription = 2131297742;
        public static int textTitlePop = 2131297743;
        public static int textTitlePopDescription = 2131297744;
        public static int textTitlePush = 2131297745;
        public static int textTitlePushDescription = 2131297746;
        public static int textVersion = 2131297748;
        public static int throbber = 2131297762;
        public static int title = 2131297764;
        public static int titleContainer = 2131297765;
        public static int titleLayout = 2131297769;
        public static int titleText = 2131297770;
        public static int titleTextView = 2131297771;
        public static int toolbar = 2131297774;
        public static int toolbarTitle = 2131297775;
        public static int tutorial_arrow = 2131297797;
        public static int tutorial_card = 2131297798;
        public static int tutorial_card_description = 2131297799;
        public static int tutorial_card_image = 2131297800;
        public static int tutorial_card_title = 2131297801;
        public static int userInfoFragment = 2131297818;
        public static int verificationNumberContainer = 2131297822;
        public static int verticalScrollEntryPointIcon = 2131297824;
        public static int vgShortcutIntro = 2131297826;
        public static int weatherContainer = 2131297840;
        public static int webViewContainer = 2131297845;
        public static int welcome_message_1 = 2131297847;
        public static int welcome_message_2 = 2131297848;
        public static int welcome_title = 2131297849;
    }

    /**
     * Layout ids rise from 2131492915 to 2131493246. Names are grouped by prefix (activity_,
     * dialog_, fragment_, tab_ and view_) and by the _in_list suffix. The prefix exists only in
     * the name; the int carries no kind.
     */
    public static final class layout {
        public static int activity_account_info = 2131492915;
        public static int activity_billi_web = 2131492916;
        public static int activity_buy_gift = 2131492917;
        public static int activity_change_password = 2131492918;
        public static int activity_coupon = 2131492919;
        public static int activity_coupon_detail = 2131492920;
        public static int activity_delete_account = 2131492924;
        public static int activity_event = 2131492925;
        public static int activity_inquiry = 2131492926;
        public static int activity_lock = 2131492927;
        public static int activity_reward_history = 2131492928;
        public static int activity_reward_mode = 2131492929;
        public static int activity_show_gift = 2131492932;
        public static int activity_signup_signin = 2131492933;
        public static int activity_splash = 2131492936;
        public static int activity_version_info = 2131492937;
        public static int app_in_list = 2131492939;
        public static int billi_sign_in_button = 2131492944;
        public static int billi_view_utility_layout = 2131492945;
        public static int button_tiny_light_primary_background_navigation = 2131492949;
        public static int bz_external_auth_comeback_dummy_activity = 2131492987;
        public static int bz_external_auth_dummy_activity = 2131492988;
        public static int bz_external_auth_fragment = 2131492989;
        public static int bz_external_auth_loading_fragment = 2131492990;
        public static int coupon_in_list = 2131492992;
        public static int dialog_captcha = 2131493011;
        public static int dialog_find_my_password = 2131493014;
        public static int dialog_find_password = 2131493015;
        public static int dialog_force_update = 2131493016;
        public static int dialog_pop_promotion = 2131493018;
        public static int dialog_sms_auth = 2131493022;
        public static int dialog_sms_send = 2131493023;
        public static int dialog_store_share = 2131493024;
        public static int dialog_welcome = 2131493025;
        public static int event_in_list = 2131493026;
        public static int fragment_billi_notice_web_view = 2131493035;
        public static int fragment_billi_weather_container = 2131493036;
        /**
         * The three fragment_delete_account_ layouts are consecutive (2131493041 to 2131493043).
         * Their names match the three deleteAccount fragment ids in the id class: agreement,
         * feedback and success.
         */
        public static int fragment_delete_account_agreement = 2131493041;
        public static int fragment_delete_account_feedback = 2131493042;
        public static int fragment_delete_account_success = 2131493043;
        public static int fragment_dialog_shortcut = 2131493044;
        public static int fragment_edit_user_info = 2131493045;
        public static int fragment_external_auth_error = 2131493047;
        public static int fragment_external_auth_login_single = 2131493048;
        public static int fragment_home = 2131493049;
        public static int fragment_installed_app = 2131493050;
        public static int fragment_onboarding = 2131493053;
        public static int fragment_point_conversion_success = 2131493054;
        /**
         * fragment_sign_in_captcha, fragment_sign_in_email and fragment_sign_in_main are
         * consecutive (2131493055 to 2131493057). By name they match signInCaptchaFragment,
         * signInEmailFragment and signInMainFragment.
         */
        public static int fragment_sign_in_captcha = 2131493055;
        public static int fragment_sign_in_email = 2131493056;
        public static int fragment_sign_in_main = 2131493057;
        /**
         * The seven fragment_sign_up_ layouts take the consecutive ids 2131493058 to 2131493064.
         * By name they match the seven signUp fragment ids: agreement, birth year, email, main,
         * nick name, profile and sms auth.
         */
        public static int fragment_sign_up_agreement = 2131493058;
        public static int fragment_sign_up_birth_year = 2131493059;
        public static int fragment_sign_up_email = 2131493060;
        public static int fragment_sign_up_main = 2131493061;
        public static int fragment_sign_up_nick_name = 2131493062;
        public static int fragment_sign_up_profile = 2131493063;
        public static int fragment_sign_up_sms_auth = 2131493064;
        public static int fragment_user_info = 2131493067;
        public static int gift_in_list = 2131493070;
        public static int onboarding_pager_item = 2131493198;
        public static int popup_activity_top = 2131493207;
        public static int tab_reward = 2131493228;
        public static int tab_store = 2131493229;
        public static int tab_store_brand_grid_in_list = 2131493230;
        public static int tab_store_brand_recycle = 2131493231;
        public static int tab_store_conversion_banner = 2131493232;
        public static int tab_store_name = 2131493233;
        public static int tutorial_layout = 2131493234;
        public static int view_buzz_native_ad = 2131493241;
        public static int view_buzz_native_ad_carousel = 2131493242;
        public static int view_fragment_dialog_shortcut_item = 2131493243;
        public static int view_lock_game = 2131493245;
        public static int view_native_ad_place_holder = 2131493246;
    }

    /**
     * A single mipmap id, 2131689473, in a band between layout and navigation.
     */
    public static final class mipmap {
        public static int ic_honey = 2131689473;
    }

    /**
     * Two consecutive ids, 2131755008 and 2131755009. Of the two names, only nav_sign also appears
     * in the id class, where it has another value.
     */
    public static final class navigation {
        public static int nav_sign = 2131755008;
        public static int nav_user_info = 2131755009;
    }

    /**
     * A single plurals id. The count that selects a variant is supplied when the resource is read
     * with a quantity, not stored here.
     */
    public static final class plurals {
        public static int lockactivity_noti_content = 2131820544;
    }

    /**
     * Three raw ids with gaps: ball = 2131886081, coin = 2131886083 and luckydraw = 2131886087. No
     * field here resolves to the values in between.
     */
    public static final class raw {
        public static int ball = 2131886081;
        public static int coin = 2131886083;
        public static int luckydraw = 2131886087;
    }

    /**
     * String ids rise from 2131951648 to 2131952766. An id names an entry, not its text; the text
     * returned depends on the device configuration at lookup time. Numbered names take ids in
     * name-sort order rather than by the number in the name.
     */
    public static final class string {
        public static int account_delete = 2131951648;
        public static int action_name_event = 2131951649;
        public static int action_server_error = 2131951650;
        public static int activation_error = 2131951651;
        public static int activation_title = 2131951652;
        public static int address_desciption = 2131951653;
        public static int agree_all = 2131951654;
        public static int agree_and_continue = 2131951655;
        public static int agree_to_delete_account_description = 2131951656;
        public static int agreelayout_all_terms_agree = 2131951657;
        public static int agreelayout_collection_and_usage_personal_information = 2131951658;
        public static int agreelayout_terms_of_use_agree = 2131951659;
        /**
         * string.app_name (2131951661) and id.app_name (2131296482) share a name in different
         * nested classes. Passing the id one where text is wanted resolves to a different
         * resource.
         */
        public static int app_name = 2131951661;
        public static int app_name_desc = 2131951662;
        public static int bab_feed_title = 2131951688;
        public static int benefit_hub_title = 2131951690;
        public static int billi_error_code_600_event_already_participated = 2131951691;
        public static int birthyear = 2131951692;
        public static int buygiftactivity_default_alert = 2131951699;
        public static int buygiftactivity_share_facebook = 2131951700;
        public static int buygiftactivity_share_facebook_cancelled = 2131951701;
        public static int buygiftactivity_share_facebook_error = 2131951702;
        public static int buygiftactivity_share_reward = 2131951703;
        public static int buygiftactivity_share_reward_error = 2131951704;
        public static int buygiftactivity_share_reward_error_retry = 2131951705;
        public static int buygiftactivity_title = 2131951706;
        /**
         * zenvitec_feed_promotion_cta (2131951925) sits after buygiftactivity_title (2131951706)
         * and directly before the next entry at 2131951926. This shows again that declaration
         * order follows id value, not name.
         */
        public static int zenvitec_feed_promotion_cta = 2131951925;
        public static int buzzvilactivity_back_exit = 2131951926;
        public static int buzzvilactivity_period_end = 2131951927;
        public static int bz_extauth_zenvitec = 2131951940;
        public static int bz_extauth_error_button = 2131951941;
        public static int bz_extauth_error_title = 2131951942;
        public static int bz_extauth_loading = 2131951943;
        public static int bz_extauth_login_single_provider_button = 2131951944;
        public static int bz_extauth_login_single_provider_description = 2131951945;
        public static int bz_extauth_login_single_provider_title = 2131951946;
        public static int bz_extauth_terms_message = 2131951947;
        public static int bz_landing_condition_not_satisfied_message = 2131951948;
        /**
         * Generic dialog words are spread through the class by name: cancel is 2131951956, confirm
         * is 2131952000, no is 2131952371, ok is 2131952388, and yes is 2131952766, the last
         * string id.
         */
        public static int cancel = 2131951956;
        public static int cannot_find_id = 2131951957;
        public static int captcha_cancel = 2131951958;
        public static int captcha_code = 2131951959;
        public static int captcha_instruction = 2131951960;
        public static int captcha_submit = 2131951961;
        public static int captcha_title = 2131951962;
        public static int captcha_wrong_answer = 2131951963;
        public static int carousel_to_feed_link_text = 2131951964;
        public static int changepasswordactivity_changed = 2131951965;
        public static int changepasswordactivity_description = 2131951966;
        public static int changepasswordactivity_title = 2131951967;
        public static int changeprofileactivity_cannot_be_modified = 2131951968;
        public static int check_env_on_launch = 2131951972;
        public static int close = 2131951974;
        public static int collection_and_usage_personal_information = 2131951979;
        public static int com_google_firebase_crashlytics_mapping_file_id = 2131951980;
        public static int come_back = 2131951981;
        public static int confirm = 2131952000;
        public static int contact_email = 2131952001;
        public static int contact_email_chooser_title = 2131952002;
        public static int contact_email_mail_title_etc = 2131952003;
        public static int currency = 2131952006;
        public static int delete_account_feedback_ect_description = 2131952009;
        public static int delete_account_feedback_title = 2131952010;
        public static int delete_account_subtitle = 2131952011;
        public static int delete_account_title = 2131952012;
        public static int deleteaccountactivity_are_you_sure = 2131952013;
        public static int deleteaccountactivity_deleted = 2131952014;
        public static int deleteaccountactivity_message = 2131952015;
        /**
         * deleteaccountactivity_reason_1 to deleteaccountactivity_reason_6 take the consecutive
         * ids 2131952016 to 2131952021. reason_maxlength and reason_required follow at 2131952022
         * and 2131952023.
         */
        public static int deleteaccountactivity_reason_1 = 2131952016;
        public static int deleteaccountactivity_reason_2 = 2131952017;
        public static int deleteaccountactivity_reason_3 = 2131952018;
        public static int deleteaccountactivity_reason_4 = 2131952019;
        public static int deleteaccountactivity_reason_5 = 2131952020;
        public static int deleteaccountactivity_reason_6 = 2131952021;
        public static int deleteaccountactivity_reason_maxlength = 2131952022;
        public static int deleteaccountactivity_reason_required = 2131952023;
        public static int deleteaccountactivity_sub_title = 2131952024;
        public static int deleteaccountactivity_title = 2131952025;
        public static int disable_lock = 2131952027;
        public static int do_auch_check = 2131952028;
        public static int do_delete_account = 2131952029;
        public static int do_sign_up = 2131952030;
        public static int earn = 2131952032;
        public static int email = 2131952033;
        public static int empty_nickname = 2131952034;
        public static int enter_email_password_title = 2131952035;
        public static int error_activity_not_found = 2131952037;
        public static int error_integrity_validation = 2131952039;
        public static int error_network = 2131952042;
        public static int etc = 2131952043;
        public static int eventactivity_empty = 2131952044;
        public static int extauth_deeplink_path = 2131952087;
        public static int extauth_deeplink_scheme = 2131952088;
        public static int fb_app_id = 2131952095;
        public static int findid_auto_message_username = 2131952097;
        public static int findid_auto_stop = 2131952098;
        public static int findid_login = 2131952099;
        public static int findid_message_email_message = 2131952100;
        public static int findid_message_email_title = 2131952101;
        public static int findid_message_no_usage = 2131952102;
        public static int findid_message_no_usage_button = 2131952103;
        public static int findid_message_username = 2131952104;
        public static int findpasswordactivity_caution = 2131952105;
        public static int findpasswordactivity_find_password = 2131952106;
        public static int findpasswordactivity_find_password_my = 2131952107;
        public static int findpasswordactivity_find_password_send = 2131952108;
        public static int findpasswordactivity_success = 2131952109;
        public static int firebase_database_url = 2131952110;
        public static int gcm_defaultSenderId = 2131952112;
        public static int goToMain = 2131952113;
        public static int google_api_key = 2131952114;
        public static int google_app_id = 2131952115;
        public static int google_crash_reporting_api_key = 2131952116;
        public static int help_icon_account_info = 2131952117;
        public static int help_icon_cancel = 2131952118;
        public static int help_icon_contact = 2131952119;
        public static int help_icon_coupon = 2131952120;
        public static int help_icon_login = 2131952121;
        public static int help_icon_password_change = 2131952122;
        public static int help_icon_products = 2131952123;
        public static int help_icon_reward_history = 2131952124;
        public static int help_icon_settings = 2131952125;
        public static int help_icon_signup_step2 = 2131952126;
        public static int help_icon_signup_with_email = 2131952127;
        public static int help_icon_title = 2131952128;
        /**
         * In name order, hide_lock_24h comes first at 2131952131, before hide_lock_2h
         * (2131952132), hide_lock_4h (2131952133) and hide_lock_8h (2131952134). The id order is
         * therefore 24, 2, 4, 8 hours rather than 2, 4, 8, 24, so choosing one by duration needs
         * an explicit mapping.
         */
        public static int hide_lock_24h = 2131952131;
        public static int hide_lock_2h = 2131952132;
        public static int hide_lock_4h = 2131952133;
        public static int hide_lock_8h = 2131952134;
        public static int home_can_get_total_point = 2131952135;
        public static int home_current_point = 2131952136;
        public static int home_current_point_wait = 2131952137;
        public static int home_feed_entry_point_text = 2131952138;
        public static int home_lucky_box_entry_point_text = 2131952139;
        public static int home_lucky_box_entry_point_title = 2131952140;
        public static int home_lucky_draw_entry_point_text = 2131952141;
        public static int home_lucky_draw_entry_point_title = 2131952142;
        public static int home_mission_pack_entry_point_text = 2131952143;
        public static int home_mission_pack_entry_point_title = 2131952144;
        public static int home_vertical_scroll_entry_point_text = 2131952145;
        public static int home_vertical_scroll_entry_point_title = 2131952146;
        public static int hs_interstitial_title = 2131952147;
        public static int inquiry_cash = 2131952151;
        public static int inquiry_coupon = 2131952152;
        public static int inquiry_etc = 2131952153;
        public static int inquiry_not_earned_point = 2131952154;
        public static int inquiry_point = 2131952155;
        public static int inquiry_refund = 2131952156;
        public static int inquiry_sms = 2131952157;
        public static int inquiry_title = 2131952158;
        public static int invalid_authcode = 2131952159;
        public static int invalid_email_error_message = 2131952160;
        public static int invalid_input_value = 2131952161;
        public static int invalid_password_error_message = 2131952162;
        public static int invalid_phone_number = 2131952163;
        public static int invalid_token_dialog_finish = 2131952164;
        public static int invalid_token_dialog_login = 2131952165;
        public static int lock_tutorial_landing_description = 2131952167;
        public static int lock_tutorial_landing_title = 2131952168;
        public static int lock_tutorial_rolling_description = 2131952169;
        public static int lock_tutorial_rolling_title = 2131952170;
        public static int lock_tutorial_unlock_description = 2131952171;
        public static int lock_tutorial_unlock_title = 2131952172;
        public static int lockactivity_charged = 2131952173;
        public static int lockactivity_charging = 2131952174;
        public static int lockactivity_game_score_resend = 2131952175;
        public static int lockscreen_activation_error = 2131952176;
        public static int lockscreen_activation_message = 2131952177;
        public static int loginactivity_empty_password = 2131952178;
        public static int loginactivity_error = 2131952179;
        public static int logout = 2131952180;
        public static int logout_confirm_message = 2131952181;
        /**
         * main_banner_placement_id is a string id like any other. The value a caller passes on is
         * the string's text, read at run time, not this int. The same holds for
         * my_page_banner_placement_id and point_conversion_banner_placement_id.
         */
        public static int main_banner_placement_id = 2131952254;
        public static int mainactivity_deactivated_due_to_no_overlay_permission_msg = 2131952255;
        public static int mainactivity_notice_close = 2131952256;
        public static int mainactivity_notice_never_opened = 2131952257;
        /**
         * mainactivity_welcome_default_message1, mainactivity_welcome_default_message2 and
         * mainactivity_welcome_default_title are consecutive (2131952258 to 2131952260). The two
         * messages differ by their final digit, but each must still be named as its own field.
         */
        public static int mainactivity_welcome_default_message1 = 2131952258;
        public static int mainactivity_welcome_default_message2 = 2131952259;
        public static int mainactivity_welcome_default_title = 2131952260;
        public static int menu_contact = 2131952283;
        public static int menu_coupon = 2131952284;
        public static int menu_events = 2131952285;
        public static int menu_faq = 2131952286;
        public static int menu_guide = 2131952287;
        public static int menu_guide_pop = 2131952288;
        public static int menu_notice = 2131952289;
        public static int menu_proposal = 2131952290;
        public static int menu_reward_mode = 2131952291;
        public static int my_account = 2131952354;
        public static int my_coupon_empty_button_text = 2131952355;
        public static int my_coupon_empty_description = 2131952356;
        public static int my_coupon_empty_title = 2131952357;
        public static int my_page_banner_placement_id = 2131952358;
        public static int need_verification_title = 2131952365;
        public static int next = 2131952366;
        public static int nickname = 2131952367;
        public static int nicknameactivity_error_nickname_length = 2131952368;
        public static int nicknameactivity_error_nickname_required = 2131952369;
        public static int nicknameactivity_error_nickname_space = 2131952370;
        public static int no = 2131952371;
        public static int notification_bar_desc = 2131952374;
        public static int notification_bar_dialog_desc = 2131952375;
        public static int notification_bar_title = 2131952376;
        public static int ok = 2131952388;
        public static int onboarding_getting_started = 2131952389;
        public static int oss_license = 2131952390;
        public static int password = 2131952391;
        public static int password_check = 2131952392;
        public static int password_not_matched = 2131952393;
        public static int phone_number = 2131952399;
        public static int point_conversion_banner_placement_id = 2131952400;
        public static int point_to_be_expired = 2131952419;
        public static int point_to_be_expired_description = 2131952420;
        public static int point_to_be_expired_text = 2131952421;
        public static int pointconversionactivity_announce_empty_text = 2131952422;
        public static int pointconversionactivity_announce_text = 2131952423;
        public static int pointconversionactivity_conversion_already_requested_error = 2131952424;
        public static int pointconversionactivity_conversion_amount = 2131952425;
        public static int pointconversionactivity_conversion_inquiry_error_default = 2131952426;
        public static int pointconversionactivity_conversion_retry = 2131952427;
        public static int pointconversionactivity_conversion_retry_error_default = 2131952428;
        public static int pointconversionactivity_conversion_success_caution = 2131952429;
        public static int pointconversionactivity_conversion_success_caution_hyperlink_naverpay = 2131952430;
        public static int pointconversionactivity_conversion_success_history = 2131952431;
        public static int pointconversionactivity_convert_point_big_title = 2131952432;
        public static int pointconversionactivity_convert_point_button = 2131952433;
        public static int pointconversionactivity_convert_point_hint = 2131952434;
        public static int pointconversionactivity_convert_point_title = 2131952435;
        public static int pointconversionactivity_get_total_point = 2131952436;
        public static int pointconversionactivity_help_description = 2131952437;
        /**
         * The point conversion error strings (max_point_error, no_point_error and
         * not_enough_point_error) are separate ids. The choice among them is made by whoever shows
         * the message; nothing here ties an id to a condition.
         */
        public static int pointconversionactivity_max_point_error = 2131952438;
        public static int pointconversionactivity_minimum_amount = 2131952439;
        public static int pointconversionactivity_no_point_error = 2131952440;
        public static int pointconversionactivity_not_enough_point_error = 2131952441;
        public static int pointconversionactivity_use_all_point = 2131952442;
        public static int pop_activation_message = 2131952443;
        public static int pop_notification_bar_desc = 2131952444;
        public static int pop_notification_bar_title = 2131952445;
        public static int pop_promotion_dialog_button_cancel = 2131952446;
        public static int pop_promotion_dialog_button_confirm = 2131952447;
        public static int pop_promotion_dialog_description = 2131952448;
        public static int pop_promotion_dialog_title = 2131952449;
        public static int privacyactivity_title = 2131952452;
        public static int profile_info = 2131952453;
        public static int profileactivity_address_required = 2131952454;
        public static int profileactivity_address_title = 2131952455;
        public static int profileactivity_birth_year_required = 2131952456;
        public static int profileactivity_birth_year_title = 2131952457;
        public static int profileactivity_done_btn = 2131952458;
        public static int profileactivity_privacy_agree_required = 2131952459;
        public static int profileactivity_select = 2131952460;
        public static int profileactivity_sex_required = 2131952461;
        public static int profileactivity_subdesc = 2131952462;
        public static int profileactivity_subtitle = 2131952463;
        public static int profileactivity_title = 2131952464;
        public static int profileactivity_welcome_reward_info = 2131952465;
        public static int profileactivity_welcome_reward_recommender = 2131952466;
        public static int project_id = 2131952467;
        public static int proposal_email = 2131952468;
        public static int proposal_email_chooser_title = 2131952469;
        public static int required = 2131952472;
        public static int resend_sms_auth_code = 2131952473;
        public static int resend_sms_auth_code_description = 2131952474;
        public static int rewardhistoryactivity_title = 2131952475;
        public static int rewardmodeactivity_description = 2131952476;
        public static int rewardmodeactivity_lockscreen = 2131952477;
        public static int rewardmodeactivity_lockscreen_description = 2131952478;
        public static int rewardmodeactivity_pop = 2131952479;
        public static int rewardmodeactivity_pop_description = 2131952480;
        public static int rewardmodeactivity_reward_notification = 2131952481;
        public static int send_sms_auth_code = 2131952495;
        public static int set_birth_year_description = 2131952496;
        public static int setting = 2131952497;
        public static int settingactivity_delete_account = 2131952498;
        public static int settingactivity_enable_app_shortcuts = 2131952499;
        public static int settingactivity_enable_location = 2131952500;
        public static int settingactivity_enable_location_msg = 2131952501;
        public static int settingactivity_enable_notification_title = 2131952502;
        public static int settingactivity_password = 2131952503;
        public static int sex_female = 2131952504;
        public static int sex_male = 2131952505;
        public static int shortcut_dialog_guide = 2131952506;
        public static int shortcut_dialog_my_apps = 2131952507;
        public static int shortcut_dialog_title = 2131952508;
        public static int shortcut_remove = 2131952509;
        public static int shortcut_title = 2131952510;
        public static int sign_in = 2131952513;
        public static int sign_in_captcha_title = 2131952514;
        public static int sign_in_main_subtitle = 2131952515;
        public static int sign_in_main_title = 2131952516;
        public static int sign_in_with_email = 2131952517;
        public static int sign_in_with_email_subtitle = 2131952518;
        public static int sign_in_with_facebook = 2131952519;
        public static int sign_in_with_facebook_duplicate = 2131952520;
        public static int sign_in_with_facebook_error_message = 2131952521;
        public static int sign_in_with_facebook_required_sign_up = 2131952522;
        public static int sign_up = 2131952523;
        public static int sign_up_agreement_subtitle = 2131952524;
        public static int sign_up_agreement_title = 2131952525;
        public static int sign_up_birthyear_subtitle = 2131952526;
        public static int sign_up_birthyear_title = 2131952527;
        public static int sign_up_main_subtitle = 2131952528;
        public static int sign_up_main_title = 2131952529;
        public static int sign_up_nickname_subtitle = 2131952530;
        public static int sign_up_profile_subtitle = 2131952531;
        public static int sign_up_profile_title = 2131952532;
        public static int sign_up_sms_auth_title = 2131952533;
        public static int sign_up_with_email = 2131952534;
        public static int sign_up_with_email_subtitle = 2131952535;
        public static int sign_up_with_facebook = 2131952536;
        public static int signupactivity_agree_privacy = 2131952537;
        public static int signupactivity_agree_terms = 2131952538;
        public static int signupactivity_email_confirm = 2131952539;
        public static int signupactivity_error_email = 2131952540;
        public static int signupactivity_error_password_long = 2131952541;
        /**
         * The 10 in signupactivity_error_password_short_10 and xml_signup_password_desc_10 is part
         * of the name only. Any length rule lives in the code that shows these strings, not in the
         * ids 2131952542 and 2131952762.
         */
        public static int signupactivity_error_password_short_10 = 2131952542;
        public static int signupactivity_subdesc = 2131952543;
        public static int signupactivity_subtitle = 2131952544;
        public static int signupactivity_title = 2131952545;
        public static int signupsmsauthactivity_send_retry = 2131952546;
        public static int signupsmsauthactivity_sms_fail_msg = 2131952547;
        public static int signupsmsauthactivity_subdesc = 2131952548;
        public static int signupsmsauthactivity_subtitle = 2131952549;
        public static int signupsmsauthactivity_title = 2131952550;
        public static int sms_auth = 2131952551;
        public static int sms_auth_code = 2131952552;
        public static int sms_auth_title = 2131952553;
        public static int sms_phone_number = 2131952554;
        public static int sms_send = 2131952555;
        public static int sms_send_retry = 2131952556;
        public static int sms_send_title = 2131952557;
        public static int sms_verification_number = 2131952558;
        public static int snooze_lock_dialog_title = 2131952559;
        public static int store_feed_entry_point_text = 2131952564;
        public static int store_feed_entry_point_title = 2131952565;
        public static int store_point_conversion_money = 2131952566;
        public static int store_point_name_description = 2131952567;
        public static int storeactivity_buy_succeed_dialog_desc = 2131952568;
        public static int storeactivity_buy_succeed_dialog_storage_link_button = 2131952569;
        public static int storeactivity_buy_succeed_dialog_title = 2131952570;
        public static int storeactivity_copyright = 2131952571;
        public static int storeactivity_empty = 2131952572;
        public static int storeactivity_need_more_point = 2131952573;
        public static int storeactivity_sold_out_message = 2131952574;
        public static int success_to_delete_account_subtitle = 2131952575;
        public static int success_to_delete_account_title = 2131952576;
        public static int tab_home_feed_entry_button = 2131952580;
        public static int tab_home_mission_pack_entry_button = 2131952581;
        public static int tab_home_no_available_ad_error = 2131952582;
        public static int tab_name_home = 2131952583;
        public static int tab_name_my_page = 2131952584;
        public static int tab_name_store = 2131952585;
        public static int term = 2131952587;
        public static int termsactivity_title = 2131952588;
        public static int trial_deprecated_message = 2131952592;
        public static int trial_deprecated_title = 2131952593;
        public static int version_information_copyright = 2131952722;
        public static int version_information_format = 2131952723;
        public static int version_information_title = 2131952724;
        public static int view = 2131952725;
        public static int view_detail = 2131952726;
        public static int welcome_go_lockscreen = 2131952728;
        public static int xml_buy_gift_buy = 2131952729;
        public static int xml_buy_gift_desc = 2131952730;
        public static int xml_buy_gift_period = 2131952731;
        public static int xml_buy_gift_store = 2131952732;
        public static int xml_buy_gift_usage = 2131952733;
        public static int xml_change_password_button = 2131952734;
        public static int xml_change_password_current_password = 2131952735;
        public static int xml_change_password_forgot = 2131952736;
        public static int xml_change_password_new_password = 2131952737;
        public static int xml_login_email = 2131952738;
        public static int xml_login_find_id = 2131952739;
        public static int xml_login_find_password = 2131952740;
        public static int xml_login_password = 2131952741;
        public static int xml_login_signup_login = 2131952742;
        public static int xml_login_signup_signup = 2131952743;
        public static int xml_nickname_nickname = 2131952744;
        public static int xml_nickname_nickname_hint = 2131952745;
        public static int xml_nickname_recommender = 2131952746;
        public static int xml_nickname_recommender_hint = 2131952747;
        public static int xml_profile_address = 2131952748;
        public static int xml_profile_address_select = 2131952749;
        public static int xml_profile_birth_year = 2131952750;
        public static int xml_profile_modify_button = 2131952751;
        public static int xml_profile_modify_done_button = 2131952752;
        public static int xml_profile_select_birth = 2131952753;
        public static int xml_profile_sex = 2131952754;
        public static int xml_profile_sex_female = 2131952755;
        public static int xml_profile_sex_male = 2131952756;
        public static int xml_setting_on_off = 2131952757;
        public static int xml_setting_pop_on_off = 2131952758;
        public static int xml_setting_sub_title_support = 2131952759;
        public static int xml_setting_sub_title_system = 2131952760;
        public static int xml_signup_email = 2131952761;
        public static int xml_signup_password_desc_10 = 2131952762;
        public static int xml_signup_signup = 2131952763;
        public static int xml_version_privacy = 2131952764;
        public static int xml_version_terms = 2131952765;
        public static int yes = 2131952766;
    }

    /**
     * Style and theme ids rise from 2132017155 to 2132018543. Each id names a whole style, which
     * the platform applies as a unit; no field here refers to a single attribute within a style.
     */
    public static final class style {
        public static int AccountInfoContainer = 2132017155;
        public static int AppBottomSheetDialogTheme = 2132017167;
        public static int AppModalStyle = 2132017168;
        public static int BillCustomCheckBox = 2132017446;
        public static int BilliAppBaseTheme = 2132017447;
        public static int BilliAppTheme = 2132017448;
        public static int BilliLockerBackground = 2132017449;
        public static int BilliNoAnimation = 2132017450;
        public static int BilliSignInButton = 2132017451;
        public static int BilliSignInButtonText = 2132017452;
        public static int BilliTransparentBackground = 2132017453;
        public static int BtnMain = 2132017456;
        public static int BtnOkRoundedRectangle = 2132017457;
        public static int ButtonLarge = 2132017458;
        public static int ButtonLargeFillPrimaryLightest = 2132017459;
        public static int ButtonLargeFillSecondaryLightest = 2132017460;
        public static int ButtonMedium = 2132017461;
        public static int ButtonMediumFillPrimary = 2132017462;
        public static int ButtonSmall = 2132017463;
        public static int ButtonSmallFillPrimary = 2132017464;
        public static int ButtonSmallTextPrimary = 2132017465;
        public static int CheckBoxSmallFillPrimary = 2132017481;
        public static int DrawerButtonLayoutStyle = 2132017483;
        public static int DrawerButtonTextStyle = 2132017484;
        public static int FormTitle = 2132017499;
        public static int HSButton = 2132017500;
        public static int HeadlineText = 2132017501;
        public static int HelpIconWhite = 2132017502;
        public static int LockInstalledAppsFragment = 2132017563;
        public static int LockShortcutDialogFragment = 2132017564;
        public static int LoginSignupButton = 2132017567;
        public static int NativeCarouselToFeedLink = 2132017595;
        public static int ProgressDialogStyle = 2132017643;
        public static int RewardModeDescription = 2132017644;
        public static int RewardModeLayout = 2132017645;
        public static int RewardModeSwitch = 2132017646;
        public static int RewardModeTextWrapper = 2132017647;
        public static int RewardModeTitle = 2132017648;
        public static int SettingsComboBox = 2132017666;
        public static int SettingsFunctionLayout = 2132017667;
        public static int SettingsImageArrowRight = 2132017668;
        public static int SettingsSubText = 2132017669;
        public static int SignupFlowEditTextStyle = 2132017735;
        public static int StoreProductLabel = 2132017738;
        public static int StoreProductMessage = 2132017739;
        public static int TabHomeGridItem = 2132017740;
        /**
         * TextH1, TextH1Bold, TextH1Regular, TextH2 and TextH2Bold take the consecutive ids
         * 2132017866 to 2132017870. The weight variants are separate styles, not modifiers on
         * TextH1 or TextH2.
         */
        public static int TextH1 = 2132017866;
        public static int TextH1Bold = 2132017867;
        public static int TextH1Regular = 2132017868;
        public static int TextH2 = 2132017869;
        public static int TextH2Bold = 2132017870;
        public static int Theme_Zenvitec_RoundCornerBottomSheetDialog = 2132017897;
        public static int Widget_Zenvitec_RoundCornerBottomSheet = 2132018171;
        /**
         * The bzv_h styles have gaps: h1 is 2132018531, h2_bold 2132018532, h4 2132018534, h4_bold
         * 2132018535, h6 2132018538, h6_bold 2132018539, h8 2132018542 and h9 2132018543. There is
         * no field for 2132018533, 2132018536, 2132018537, 2132018540 or 2132018541.
         */
        public static int bzv_h1 = 2132018531;
        public static int bzv_h2_bold = 2132018532;
        public static int bzv_h4 = 2132018534;
        public static int bzv_h4_bold = 2132018535;
        public static int bzv_h6 = 2132018538;
        public static int bzv_h6_bold = 2132018539;
        public static int bzv_h8 = 2132018542;
        public static int bzv_h9 = 2132018543;
    }

    /**
     * Each int[] lists attribute ids taken from R.attr. Each int named Array_attr is the position
     * of that attribute in its array. A styled-attribute lookup made with one of these arrays
     * returns values in the array's order, so the index constants select them. The arrays are
     * public and non-final, so a write to one element is seen by every later lookup that uses that
     * array.
     */
    public static final class styleable {
        /**
         * Two slots: index 0 holds R.attr.iconSrc and index 1 holds R.attr.text, matching the two
         * constants that follow. A lookup with this array yields the text attribute at index 1,
         * and index 2 would be past the end.
         */
        public static int[] BilliSignInButton = {R.attr.iconSrc, R.attr.text};
        public static int BilliSignInButton_iconSrc = 0;
        public static int BilliSignInButton_text = 1;
        /**
         * Eight entries, indexed 0 to 7 by the ZenvitecBuzzAd_* constants in the same order as the
         * array. zenvitecRewardIcon = 7 is the last slot, so an index of 8 or more would be out of
         * range.
         */
        public static int[] ZenvitecBuzzAd = {R.attr.zenvitecColorPrimary, R.attr.zenvitecColorPrimaryDark, R.attr.zenvitecColorPrimaryLight, R.attr.zenvitecColorPrimaryLighter, R.attr.zenvitecColorPrimaryLightest, R.attr.zenvitecColorVariant, R.attr.zenvitecCornerRadius, R.attr.zenvitecRewardIcon};
        /**
         * Worked example: with the array above, ZenvitecBuzzAd_zenvitecCornerRadius = 6 selects
         * R.attr.zenvitecCornerRadius. This constant's value 0 also belongs to
         * BilliSignInButton_iconSrc and EmailAutoCompleteEditText_domains, so each index must be
         * used only with its own array.
         */
        public static int ZenvitecBuzzAd_zenvitecColorPrimary = 0;
        public static int ZenvitecBuzzAd_zenvitecColorPrimaryDark = 1;
        public static int ZenvitecBuzzAd_zenvitecColorPrimaryLight = 2;
        public static int ZenvitecBuzzAd_zenvitecColorPrimaryLighter = 3;
        public static int ZenvitecBuzzAd_zenvitecColorPrimaryLightest = 4;
        public static int ZenvitecBuzzAd_zenvitecColorVariant = 5;
        public static int ZenvitecBuzzAd_zenvitecCornerRadius = 6;
        public static int ZenvitecBuzzAd_zenvitecRewardIcon = 7;
        /**
         * A single slot holding R.attr.domains. The only valid index is 0, given by the constant
         * below; any other index is out of range for this array.
         */
        public static int[] EmailAutoCompleteEditText = {R.attr.domains};
        public static int EmailAutoCompleteEditText_domains = 0;
    }

    /**
     * One xml id, 2132148228, the highest resource value in the class and in a band of its own
     * above the style ids.
     */
    public static final class xml {
        public static int remote_config_defaults = 2132148228;
    }
}
