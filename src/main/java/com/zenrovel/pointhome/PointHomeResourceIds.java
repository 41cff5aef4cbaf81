/*
 * Holds the integer resource identifiers this package refers to, grouped into nested holders by
 * resource kind. The binding classes pass layout values to LayoutInflater.inflate and id values to
 * ViewBindings.findChildViewById and Resources.getResourceName, so each value must match what the
 * app's resources register under that name. Fields are static but not final, so they are not
 * compile-time constants: readers fetch the current value at run time, and a reassignment changes
 * every later lookup. Every holder has a private constructor and is never instantiated.
 */
package com.zenrovel.pointhome;

public final class PointHomeResourceIds {
  private PointHomeResourceIds() {
  }

  /**
   * Color identifiers; the binding classes never read these.
   */
  public static final class color {
    public static int avtcb_clr_fill_error = 2131099704;

    public static int avtcb_clr_off = 2131099705;

    public static int avtcb_clr_pale_blue = 2131099706;

    public static int avtcb_clr_white = 2131099707;

    public static int black = 2131099719;

    public static int white = 2131100891;

    private color() {
    }
  }

  public static final class dimen {
    public static int fab_margin = 2131165517;

    public static int webview_rounded_corner = 2131166268;

    private dimen() {
    }
  }

  /**
   * Drawable identifiers, most prefixed ph_; like the other holders they are mutable statics, not
   * inlined constants.
   */
  public static final class drawable {
    public static int ph_br_rounded_top = 2131231571;

    public static int ph_bt_circle_black_close = 2131231572;

    public static int ph_bt_circle_white_close = 2131231573;

    public static int ph_bt_layout_negative = 2131231574;

    public static int ph_bt_layout_positive = 2131231575;

    public static int ph_di_close_black = 2131231576;

    public static int ph_di_round_background = 2131231577;

    public static int ph_fb_close_white = 2131231578;

    public static int ph_fb_coin_stroke_unit = 2131231579;

    public static int ph_fb_frame_unit = 2131231580;

    public static int ph_fb_hole = 2131231581;

    public static int ph_fb_ic_coin_fill_unit = 2131231582;

    public static int ph_fb_ic_coin_fly = 2131231583;

    public static int ph_fb_ic_coin_mark_c_unit = 2131231584;

    public static int ph_fb_ic_coin_off = 2131231585;

    public static int ph_fb_ic_coin_on = 2131231586;

    public static int ph_fb_ic_service_error = 2131231587;

    public static int ph_fb_ic_service_inspection = 2131231588;

    public static int ph_fb_ic_service_no_connect = 2131231589;

    public static int ph_fb_ic_service_not_allow = 2131231590;

    public static int ph_fb_ic_service_progress = 2131231591;

    public static int ph_fb_shp_ol_oval_ff0000 = 2131231592;

    public static int ph_fb_shp_ol_oval_ffffff = 2131231593;

    public static int ph_ic_circle_placeholder = 2131231594;

    public static int ph_ic_service_not_connect = 2131231595;

    private drawable() {
    }
  }

  /**
   * View identifiers read by the bindings' bind methods; each lookup stores the id first, so on
   * failure the same value is turned back into a resource name for the exception message. A
   * binding fails whenever its inflated layout lacks any id it requires.
   */
  public static final class id {
    /**
     * The avt_cp_ ids are the six views AvtcbLyComponentFloatingButtonBinding.bind requires,
     * looked up there in the same order as declared here.
     */
    public static int avt_cp_base_drop_zone_view = 2131296515;

    public static int avt_cp_base_overlay_cashButtonView = 2131296516;

    public static int avt_cp_base_wrap_drag_zone = 2131296517;

    public static int avt_cp_cbsp_ly_attendance_contents = 2131296518;

    public static int avt_cp_iv_drop_zone_delete = 2131296519;

    public static int avt_cp_tv_drop_zone_info = 2131296520;

    public static int avt_cp_tv_drop_zone_info_description = 2131296521;

    /**
     * Looked up by PhBannerAdViewBinding.bind; banner_frame is not, because that binding uses its
     * root view as bannerFrame.
     */
    public static int banner_content = 2131296531;

    public static int banner_frame = 2131296534;

    /**
     * bottom_sheet_button, bottom_sheet_content and bottom_sheet_title are the three views
     * BottomWidgetLayoutBinding.bind requires.
     */
    public static int bottom_sheet_button = 2131296559;

    public static int bottom_sheet_content = 2131296560;

    public static int bottom_sheet_title = 2131296562;

    public static int container = 2131296798;

    public static int interstitial_content = 2131297132;

    public static int interstitial_frame = 2131297136;

    /**
     * PhActivityLayoutBinding does not search for this id; it treats its root view as main.
     */
    public static int main = 2131297251;

    public static int net_error_close = 2131297351;

    public static int ph_background_layer = 2131297429;

    public static int ph_content_container = 2131297430;

    public static int ph_error_title = 2131297431;

    public static int ph_error_title_description = 2131297432;

    /**
     * The ph_fb_ ids from here through ph_fb_tv_coin are required by
     * AvtcbLyCashbuttonWidgetBinding.bind, which checks them in this declared order.
     */
    public static int ph_fb_bg_cover_frame = 2131297433;

    public static int ph_fb_bg_cover_hole = 2131297434;

    public static int ph_fb_iv_center_icon = 2131297435;

    public static int ph_fb_iv_frame = 2131297436;

    public static int ph_fb_iv_stateholder = 2131297437;

    public static int ph_fb_tv_coin = 2131297438;

    public static int ph_popup_banner_close = 2131297439;

    public static int ph_sdk_container = 2131297440;

    public static int ph_sdk_dummy_container = 2131297441;

    public static int popup_banner_close_position = 2131297459;

    public static int popup_banner_container = 2131297460;

    public static int popup_banner_content = 2131297461;

    /**
     * Last lookup in AvtcbLyCashbuttonWidgetBinding.bind, so it is reported missing only when
     * every ph_fb_ view was found.
     */
    public static int progressBar = 2131297481;

    public static int root = 2131297532;

    public static int state_container = 2131297663;

    private id() {
    }
  }

  /**
   * Layout identifiers; each binding's inflate passes one of these to LayoutInflater.inflate, for
   * example ph_activity_layout for PhActivityLayoutBinding, then binds the inflated root.
   */
  public static final class layout {
    public static int avtcb_ly_cashbutton_widget = 2131492942;

    /**
     * Inflated by AvtcbLyComponentFloatingButtonBinding, whose bind casts the root to
     * RelativeLayout.
     */
    public static int avtcb_ly_component_floating_button = 2131492943;

    public static int bottom_widget_layout = 2131492946;

    public static int ph_activity_layout = 2131493199;

    /**
     * Inflated by PhBannerAdViewBinding; its root must be a FrameLayout because bind uses it as
     * bannerFrame.
     */
    public static int ph_banner_ad_view = 2131493200;

    public static int ph_bottom_sheet_network_error_popup = 2131493201;

    public static int ph_dashboard_content_view = 2131493202;

    public static int ph_interstitial_ad_view = 2131493203;

    public static int ph_main_presenter = 2131493204;

    public static int ph_popup_ad_view = 2131493205;

    public static int ph_state_view = 2131493206;

    private layout() {
    }
  }

  /**
   * String identifiers; code refers to them by field name, so renaming a field breaks its callers
   * at compile time.
   */
  public static final class string {
    public static int app_name = 2131951661;

    public static int first_fragment_label = 2131952111;

    public static int next = 2131952366;

    public static int point_home_string_dialog_message_request_adid = 2131952401;

    public static int point_home_string_dialog_message_session_expiration = 2131952402;

    public static int point_home_string_dialog_message_session_init_delay = 2131952403;

    public static int point_home_string_dialog_message_session_init_fail = 2131952404;

    public static int point_home_string_dialog_negative = 2131952405;

    public static int point_home_string_dialog_positive = 2131952406;

    public static int point_home_string_dialog_request_adid_positive = 2131952407;

    public static int point_home_string_dialog_title_request_adid = 2131952408;

    public static int point_home_string_dialog_title_session_expiration = 2131952409;

    public static int point_home_string_dialog_title_session_init_delay = 2131952410;

    public static int point_home_string_dialog_title_session_init_fail = 2131952411;

    public static int point_home_string_server_connection_error = 2131952412;

    public static int point_home_string_server_network_error = 2131952413;

    public static int point_home_string_server_unknown_errorr = 2131952414;

    public static int point_home_string_state_messeage_network_error = 2131952415;

    public static int point_home_string_state_title_loading = 2131952416;

    public static int point_home_string_state_title_network_error = 2131952417;

    public static int point_home_string_unable_out_browser = 2131952418;

    public static int previous = 2131952451;

    public static int second_fragment_label = 2131952493;

    public static int title_activity_main = 2131952589;

    private string() {
    }
  }

  public static final class style {
    public static int BottomSheet = 2132017454;

    public static int BottomSheetDialog = 2132017455;

    public static int MyDialogTheme = 2132017594;

    public static int NegativeButtonStyle = 2132017596;

    public static int PositiveButtonStyle = 2132017611;

    public static int Theme_PointHome_Activity = 2132017982;

    private style() {
    }
  }
}
