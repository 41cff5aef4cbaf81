/*
 * Maps symbolic names to Android resource identifiers, grouped into static nested classes named
 * after the platform's resource types. The file does no computation and holds no state beyond
 * these field values. A caller reads a field such as R_2.color.zenvitec_color_base_white and
 * passes the int to a platform API, which looks it up in the app's packaged resources. Each int
 * uses the platform's 0xPPTTEEEE layout: 0x7f in the top byte, then a type byte shared by every
 * field of one nested class, then a 16-bit entry index. Every field is public static int without
 * final, so none is a compile-time constant. None can be a switch case label, and each read loads
 * the field's current value.
 */
package com.zenvitec.buzzlib;

/**
 * Has only static nested classes, so code never needs an instance. References always take the form
 * R_2.group.name, and the group decides which resolving API applies. Passing an id from one group
 * to an API for another type, such as a dimen id to getColor, makes the lookup find no resource of
 * the expected type.
 */
public final class R_2 {
    /**
     * Every value here starts with 0x7f01. An id resolves through
     * AnimationUtils.loadAnimation(context, id), or it can go to
     * Activity.overridePendingTransition(enter, exit). That call must come right after
     * startActivity or finish to affect that transition.
     */
    public static final class anim {
        /**
         * The twelve ids run without gaps from 0x7f01001e to 0x7f010029 and rise in declaration
         * order. For this first field the low 16 bits are 0x001e, so its entry index is 30 within
         * the anim type.
         */
        public static int zenvitec_amin_bottom_sheet_show = 0x7f01001e;
        public static int zenvitec_amin_popup_background_show = 0x7f01001f;
        /**
         * The show and hide names form pairs only by name; no code links one id to the other.
         * Handing overridePendingTransition two show ids or two hide ids is not rejected here; it
         * just loads whichever resources those ids name.
         */
        public static int zenvitec_anim_bottom_sheet_hide = 0x7f010020;
        public static int zenvitec_anim_popup_background_hide = 0x7f010021;
        public static int zenvitec_anim_toast_hide = 0x7f010022;
        public static int zenvitec_anim_toast_show = 0x7f010023;
        public static int zenvitec_fade_in_short = 0x7f010024;
        public static int zenvitec_fade_out_short = 0x7f010025;
        /**
         * The direction words in slide_in and slide_out names are part of the name only, because
         * the int carries no direction. Matching an entering id with a leaving id is left entirely
         * to the caller.
         */
        public static int zenvitec_slide_in_from_bottom_to_top = 0x7f010026;
        public static int zenvitec_slide_in_from_right_to_left = 0x7f010027;
        public static int zenvitec_slide_out_from_left_to_right = 0x7f010028;
        public static int zenvitec_slide_out_from_top_to_bottom = 0x7f010029;
    }
    /**
     * Every value here starts with 0x7f06. Each int is a resource id, not a packed ARGB colour.
     * Resolve it with ContextCompat.getColor(context, id) or Resources.getColor before handing it
     * to a method such as View.setBackgroundColor. That method treats its int as colour bits, so
     * an unresolved id would be drawn as whatever colour its own bits spell.
     */
    public static final class color {
        /**
         * The 217 ids run without gaps from 0x7f06007f to 0x7f060157, in the same order as the
         * sorted field names. Adding or removing a colour resource can move every later id, so
         * code should reference these fields rather than copy their hex values into other places.
         */
        public static int zenvitec_benefit_hub_background_bold = 0x7f06007f;
        public static int zenvitec_benefit_hub_background_default = 0x7f060080;
        public static int zenvitec_benefit_hub_background_emphasis = 0x7f060081;
        public static int zenvitec_benefit_hub_background_moderate = 0x7f060082;
        public static int zenvitec_benefit_hub_background_subtle = 0x7f060083;
        public static int zenvitec_benefit_hub_background_subtle_emphasis = 0x7f060084;
        public static int zenvitec_benefit_hub_border_default = 0x7f060085;
        public static int zenvitec_benefit_hub_brand_primary = 0x7f060086;
        public static int zenvitec_benefit_hub_brand_primary_light = 0x7f060087;
        public static int zenvitec_benefit_hub_brand_primary_lightest = 0x7f060088;
        public static int zenvitec_benefit_hub_brand_primary_strong = 0x7f060089;
        public static int zenvitec_benefit_hub_brand_primary_subtle = 0x7f06008a;
        public static int zenvitec_benefit_hub_button_pressed_overlay = 0x7f06008b;
        public static int zenvitec_benefit_hub_dim_overlay_ui = 0x7f06008c;
        public static int zenvitec_benefit_hub_dimmed_background = 0x7f06008d;
        public static int zenvitec_benefit_hub_error_bg = 0x7f06008e;
        public static int zenvitec_benefit_hub_error_text = 0x7f06008f;
        public static int zenvitec_benefit_hub_filter_background = 0x7f060090;
        public static int zenvitec_benefit_hub_filter_background_selected = 0x7f060091;
        public static int zenvitec_benefit_hub_filter_overlay = 0x7f060092;
        public static int zenvitec_benefit_hub_filter_text = 0x7f060093;
        public static int zenvitec_benefit_hub_filter_text_selected = 0x7f060094;
        public static int zenvitec_benefit_hub_info_bg = 0x7f060095;
        public static int zenvitec_benefit_hub_info_text = 0x7f060096;
        public static int zenvitec_benefit_hub_notice_bg = 0x7f060097;
        public static int zenvitec_benefit_hub_notice_text = 0x7f060098;
        public static int zenvitec_benefit_hub_success_bg = 0x7f060099;
        public static int zenvitec_benefit_hub_success_text = 0x7f06009a;
        public static int zenvitec_benefit_hub_text_default = 0x7f06009b;
        public static int zenvitec_benefit_hub_text_disabled = 0x7f06009c;
        public static int zenvitec_benefit_hub_text_highlight = 0x7f06009d;
        public static int zenvitec_benefit_hub_text_overlay = 0x7f06009e;
        public static int zenvitec_benefit_hub_text_shopping = 0x7f06009f;
        public static int zenvitec_benefit_hub_text_subtle = 0x7f0600a0;
        public static int zenvitec_benefit_hub_text_supportive = 0x7f0600a1;
        public static int zenvitec_benefit_hub_text_title = 0x7f0600a2;
        /**
         * The base, primary and theme colour groups below share the same 0x7f06 type byte as the
         * palette shades above. Only the name sets them apart, and any role that name suggests has
         * no support in this code.
         */
        public static int zenvitec_color_base_bg_default = 0x7f0600a3;
        public static int zenvitec_color_base_bg_moderate_emphasis = 0x7f0600a4;
        public static int zenvitec_color_base_bg_strong_emphasis = 0x7f0600a5;
        public static int zenvitec_color_base_bg_subtle_emphasis = 0x7f0600a6;
        public static int zenvitec_color_base_black = 0x7f0600a7;
        public static int zenvitec_color_base_fg_on_surface_default = 0x7f0600a8;
        public static int zenvitec_color_base_fg_on_surface_disabled = 0x7f0600a9;
        public static int zenvitec_color_base_fg_on_surface_emphasis = 0x7f0600aa;
        public static int zenvitec_color_base_fg_on_surface_muted = 0x7f0600ab;
        public static int zenvitec_color_base_fg_on_surface_subtle = 0x7f0600ac;
        public static int zenvitec_color_base_white = 0x7f0600ad;
        /**
         * Ids follow character order, not the number in the suffix. For example, blue_400 is
         * 0x7f0600b1, blue_50 is 0x7f0600b2 and blue_500 is 0x7f0600b3. Comparing two ids
         * therefore says nothing about which shade is lighter, and code must not sort or pick
         * shades by id value.
         */
        public static int zenvitec_color_blue_100 = 0x7f0600ae;
        public static int zenvitec_color_blue_200 = 0x7f0600af;
        public static int zenvitec_color_blue_300 = 0x7f0600b0;
        public static int zenvitec_color_blue_400 = 0x7f0600b1;
        public static int zenvitec_color_blue_50 = 0x7f0600b2;
        public static int zenvitec_color_blue_500 = 0x7f0600b3;
        /**
         * The int carries no opacity of its own. Any alpha that the name opacity_10 suggests lives
         * in the colour resource that 0x7f0600b4 points to. Applying extra alpha in code after
         * resolving it would multiply with the alpha already in the resolved colour.
         */
        public static int zenvitec_color_blue_500_opacity_10 = 0x7f0600b4;
        public static int zenvitec_color_blue_500_opacity_20 = 0x7f0600b5;
        public static int zenvitec_color_blue_500_opacity_60 = 0x7f0600b6;
        public static int zenvitec_color_blue_600 = 0x7f0600b7;
        public static int zenvitec_color_blue_700 = 0x7f0600b8;
        public static int zenvitec_color_blue_800 = 0x7f0600b9;
        public static int zenvitec_color_blue_900 = 0x7f0600ba;
        public static int zenvitec_color_blue_950 = 0x7f0600bb;
        public static int zenvitec_color_gray_100 = 0x7f0600bc;
        public static int zenvitec_color_gray_200 = 0x7f0600bd;
        public static int zenvitec_color_gray_300 = 0x7f0600be;
        public static int zenvitec_color_gray_400 = 0x7f0600bf;
        public static int zenvitec_color_gray_50 = 0x7f0600c0;
        public static int zenvitec_color_gray_500 = 0x7f0600c1;
        public static int zenvitec_color_gray_600 = 0x7f0600c2;
        public static int zenvitec_color_gray_700 = 0x7f0600c3;
        public static int zenvitec_color_gray_800 = 0x7f0600c4;
        public static int zenvitec_color_gray_900 = 0x7f0600c5;
        public static int zenvitec_color_gray_950 = 0x7f0600c6;
        public static int zenvitec_color_gray_990 = 0x7f0600c7;
        /**
         * These opacity variants also get their alpha only from the resource they point to.
         * Resolving 0x7f0600c8 and 0x7f0600c9 gives two separate colours; the code does not derive
         * one from the other.
         */
        public static int zenvitec_color_gray_black_opacity_20 = 0x7f0600c8;
        public static int zenvitec_color_gray_black_opacity_60 = 0x7f0600c9;
        public static int zenvitec_color_gray_white = 0x7f0600ca;
        public static int zenvitec_color_gray_white_opacity_20 = 0x7f0600cb;
        public static int zenvitec_color_green_100 = 0x7f0600cc;
        public static int zenvitec_color_green_200 = 0x7f0600cd;
        public static int zenvitec_color_green_300 = 0x7f0600ce;
        public static int zenvitec_color_green_400 = 0x7f0600cf;
        public static int zenvitec_color_green_50 = 0x7f0600d0;
        public static int zenvitec_color_green_500 = 0x7f0600d1;
        public static int zenvitec_color_green_600 = 0x7f0600d2;
        public static int zenvitec_color_green_700 = 0x7f0600d3;
        public static int zenvitec_color_green_800 = 0x7f0600d4;
        public static int zenvitec_color_green_900 = 0x7f0600d5;
        public static int zenvitec_color_primary_bg_accent_default = 0x7f0600d6;
        public static int zenvitec_color_primary_bg_accent_emphasis = 0x7f0600d7;
        public static int zenvitec_color_primary_bg_accent_strong_emphasis = 0x7f0600d8;
        public static int zenvitec_color_primary_bg_accent_subtle = 0x7f0600d9;
        public static int zenvitec_color_primary_bg_accent_subtle_emphasis = 0x7f0600da;
        public static int zenvitec_color_primary_bg_accent_subtle_strong_emphasis = 0x7f0600db;
        public static int zenvitec_color_primary_fg_on_accent_default = 0x7f0600dc;
        public static int zenvitec_color_primary_fg_on_accent_disabled = 0x7f0600dd;
        public static int zenvitec_color_primary_fg_on_surface_icon = 0x7f0600de;
        public static int zenvitec_color_primary_fg_on_surface_text = 0x7f0600df;
        public static int zenvitec_color_primary_stroke_default = 0x7f0600e0;
        public static int zenvitec_color_primary_stroke_subtle = 0x7f0600e1;
        public static int zenvitec_color_primary_theme_100 = 0x7f0600e2;
        public static int zenvitec_color_primary_theme_200 = 0x7f0600e3;
        public static int zenvitec_color_primary_theme_300 = 0x7f0600e4;
        public static int zenvitec_color_primary_theme_400 = 0x7f0600e5;
        public static int zenvitec_color_primary_theme_50 = 0x7f0600e6;
        public static int zenvitec_color_primary_theme_500 = 0x7f0600e7;
        public static int zenvitec_color_primary_theme_600 = 0x7f0600e8;
        public static int zenvitec_color_primary_theme_700 = 0x7f0600e9;
        public static int zenvitec_color_primary_theme_800 = 0x7f0600ea;
        public static int zenvitec_color_primary_theme_900 = 0x7f0600eb;
        public static int zenvitec_color_primary_theme_950 = 0x7f0600ec;
        public static int zenvitec_color_primary_theme_default = 0x7f0600ed;
        public static int zenvitec_color_red_100 = 0x7f0600ee;
        public static int zenvitec_color_red_200 = 0x7f0600ef;
        public static int zenvitec_color_red_300 = 0x7f0600f0;
        public static int zenvitec_color_red_400 = 0x7f0600f1;
        public static int zenvitec_color_red_50 = 0x7f0600f2;
        public static int zenvitec_color_red_500 = 0x7f0600f3;
        public static int zenvitec_color_red_600 = 0x7f0600f4;
        public static int zenvitec_color_red_700 = 0x7f0600f5;
        public static int zenvitec_color_red_800 = 0x7f0600f6;
        public static int zenvitec_color_red_900 = 0x7f0600f7;
        /**
         * Resolution uses the Context's current configuration. If alternative colour resources
         * exist, for example for a night mode, the same id such as 0x7f0600f8 can give different
         * colours. Resolve with the Context whose configuration the displayed view uses.
         */
        public static int zenvitec_color_theme_background = 0x7f0600f8;
        public static int zenvitec_color_theme_base_100 = 0x7f0600f9;
        public static int zenvitec_color_theme_base_200 = 0x7f0600fa;
        public static int zenvitec_color_theme_base_300 = 0x7f0600fb;
        public static int zenvitec_color_theme_base_content = 0x7f0600fc;
        public static int zenvitec_color_theme_base_content_100 = 0x7f0600fd;
        public static int zenvitec_color_theme_base_content_400 = 0x7f0600fe;
        public static int zenvitec_color_theme_base_content_600 = 0x7f0600ff;
        public static int zenvitec_color_theme_base_content_700 = 0x7f060100;
        public static int zenvitec_color_theme_neutral_black = 0x7f060101;
        public static int zenvitec_color_theme_neutral_white = 0x7f060102;
        public static int zenvitec_color_theme_primary = 0x7f060103;
        public static int zenvitec_color_theme_primary_content = 0x7f060104;
        public static int zenvitec_color_theme_stroke_100 = 0x7f060105;
        public static int zenvitec_color_yellow_100 = 0x7f060106;
        public static int zenvitec_color_yellow_200 = 0x7f060107;
        public static int zenvitec_color_yellow_300 = 0x7f060108;
        public static int zenvitec_color_yellow_400 = 0x7f060109;
        public static int zenvitec_color_yellow_50 = 0x7f06010a;
        public static int zenvitec_color_yellow_500 = 0x7f06010b;
        public static int zenvitec_color_yellow_600 = 0x7f06010c;
        public static int zenvitec_color_yellow_700 = 0x7f06010d;
        public static int zenvitec_color_yellow_800 = 0x7f06010e;
        public static int zenvitec_color_yellow_900 = 0x7f06010f;
        public static int zenvitec_color_zinc_100 = 0x7f060110;
        public static int zenvitec_color_zinc_200 = 0x7f060111;
        public static int zenvitec_color_zinc_300 = 0x7f060112;
        public static int zenvitec_color_zinc_400 = 0x7f060113;
        public static int zenvitec_color_zinc_50 = 0x7f060114;
        public static int zenvitec_color_zinc_500 = 0x7f060115;
        public static int zenvitec_color_zinc_600 = 0x7f060116;
        public static int zenvitec_color_zinc_700 = 0x7f060117;
        public static int zenvitec_color_zinc_800 = 0x7f060118;
        public static int zenvitec_color_zinc_900 = 0x7f060119;
        public static int zenvitec_color_zinc_950 = 0x7f06011a;
        /**
         * A component colour id and the palette shade it may resolve to are separate ids. Changing
         * what a palette entry resolves to changes this one only if the resource definitions link
         * them, and nothing in this class does.
         */
        public static int zenvitec_components_button_pressed_overlay = 0x7f06011b;
        public static int zenvitec_components_button_type_emphasis_base = 0x7f06011c;
        public static int zenvitec_components_button_type_emphasis_content = 0x7f06011d;
        public static int zenvitec_components_modal_content_background = 0x7f06011e;
        public static int zenvitec_cta_view_color_default = 0x7f06011f;
        public static int zenvitec_cta_view_color_pressed = 0x7f060120;
        public static int zenvitec_dimmer_default = 0x7f060121;
        public static int zenvitec_dimmer_hover_overlay_100 = 0x7f060122;
        public static int zenvitec_dimmer_hover_overlay_200 = 0x7f060123;
        public static int zenvitec_dimmer_hover_overlay_50 = 0x7f060124;
        public static int zenvitec_dimmer_important = 0x7f060125;
        public static int zenvitec_dimmer_minor = 0x7f060126;
        public static int zenvitec_native_overlay_background = 0x7f060127;
        public static int zenvitec_phantombox_background_base = 0x7f060128;
        public static int zenvitec_phantombox_background_elevation = 0x7f060129;
        public static int zenvitec_phantombox_background_emphasis = 0x7f06012a;
        public static int zenvitec_phantombox_background_modal = 0x7f06012b;
        public static int zenvitec_phantombox_background_overlay_drastic = 0x7f06012c;
        public static int zenvitec_phantombox_background_overlay_light = 0x7f06012d;
        public static int zenvitec_phantombox_background_overlay_lightest = 0x7f06012e;
        public static int zenvitec_phantombox_background_overlay_pressed = 0x7f06012f;
        public static int zenvitec_phantombox_background_overlay_ripple = 0x7f060130;
        public static int zenvitec_phantombox_background_seperator = 0x7f060131;
        /**
         * Here the suffixes are zero-padded to three digits, so character order and numeric order
         * agree. The ids rise from black_002 at 0x7f060132 to black_100 at 0x7f06013b, matching
         * the numbers in the names, which is not true of the blue shades above.
         */
        public static int zenvitec_phantombox_black_002 = 0x7f060132;
        public static int zenvitec_phantombox_black_005 = 0x7f060133;
        public static int zenvitec_phantombox_black_012 = 0x7f060134;
        public static int zenvitec_phantombox_black_015 = 0x7f060135;
        public static int zenvitec_phantombox_black_033 = 0x7f060136;
        public static int zenvitec_phantombox_black_040 = 0x7f060137;
        public static int zenvitec_phantombox_black_055 = 0x7f060138;
        public static int zenvitec_phantombox_black_070 = 0x7f060139;
        public static int zenvitec_phantombox_black_087 = 0x7f06013a;
        public static int zenvitec_phantombox_black_100 = 0x7f06013b;
        public static int zenvitec_phantombox_dimmer_base = 0x7f06013c;
        public static int zenvitec_phantombox_dimmer_drastic = 0x7f06013d;
        public static int zenvitec_phantombox_gray_dark = 0x7f06013e;
        public static int zenvitec_phantombox_gray_darker = 0x7f06013f;
        public static int zenvitec_phantombox_gray_darkest = 0x7f060140;
        public static int zenvitec_phantombox_gray_light = 0x7f060141;
        public static int zenvitec_phantombox_gray_lighter = 0x7f060142;
        public static int zenvitec_phantombox_gray_lightest = 0x7f060143;
        public static int zenvitec_phantombox_gray_snow = 0x7f060144;
        public static int zenvitec_phantombox_status_alert = 0x7f060145;
        public static int zenvitec_phantombox_status_best = 0x7f060146;
        public static int zenvitec_phantombox_status_error = 0x7f060147;
        public static int zenvitec_phantombox_status_success = 0x7f060148;
        public static int zenvitec_phantombox_status_warning = 0x7f060149;
        public static int zenvitec_phantombox_text_assistive = 0x7f06014a;
        public static int zenvitec_phantombox_text_base = 0x7f06014b;
        public static int zenvitec_phantombox_text_deem = 0x7f06014c;
        public static int zenvitec_phantombox_text_description = 0x7f06014d;
        public static int zenvitec_phantombox_text_disabled = 0x7f06014e;
        public static int zenvitec_phantombox_text_emphasis = 0x7f06014f;
        public static int zenvitec_phantombox_text_overlay = 0x7f060150;
        /**
         * As with the black run, the white run from 0x7f060151 to 0x7f060156 sorts by its padded
         * suffix. The suffix is still just name text, and the resolved alpha comes from the
         * resource itself.
         */
        public static int zenvitec_phantombox_white_005 = 0x7f060151;
        public static int zenvitec_phantombox_white_015 = 0x7f060152;
        public static int zenvitec_phantombox_white_033 = 0x7f060153;
        public static int zenvitec_phantombox_white_040 = 0x7f060154;
        public static int zenvitec_phantombox_white_070 = 0x7f060155;
        public static int zenvitec_phantombox_white_100 = 0x7f060156;
        /**
         * This is the last colour id at 0x7f060157. The next group starts its entries at 0x0096
         * under type 0x07, which shows that entry numbering is counted per type and not shared
         * across groups.
         */
        public static int zenvitec_transparent_color = 0x7f060157;
    }
    /**
     * Every value here starts with 0x7f07. The int is an id, not a length. Resolve it with
     * Resources.getDimensionPixelSize for a rounded whole-pixel size, getDimensionPixelOffset for
     * a truncated one, or getDimension for a float. Each returns pixels already scaled for the
     * current display density.
     */
    public static final class dimen {
        /**
         * The 95 ids run without gaps from 0x7f070096 to 0x7f0700f4 in sorted-name order. The
         * letter-sized entries such as 2xl, lg and xs follow character order, not size order.
         */
        public static int zenvitec_benefit_hub_filter_min_width = 0x7f070096;
        public static int zenvitec_border_radius_rounded = 0x7f070097;
        public static int zenvitec_border_radius_rounded_2xl = 0x7f070098;
        public static int zenvitec_border_radius_rounded_3xl = 0x7f070099;
        public static int zenvitec_border_radius_rounded_full = 0x7f07009a;
        public static int zenvitec_border_radius_rounded_lg = 0x7f07009b;
        public static int zenvitec_border_radius_rounded_md = 0x7f07009c;
        public static int zenvitec_border_radius_rounded_sm = 0x7f07009d;
        public static int zenvitec_border_radius_rounded_xl = 0x7f07009e;
        public static int zenvitec_bottom_sheet_corner_radius = 0x7f07009f;
        public static int zenvitec_components_button_size_large_p_y = 0x7f0700a0;
        public static int zenvitec_components_button_size_large_radii = 0x7f0700a1;
        public static int zenvitec_components_modal_content_gap = 0x7f0700a2;
        public static int zenvitec_components_modal_content_p_b = 0x7f0700a3;
        public static int zenvitec_components_modal_content_p_t = 0x7f0700a4;
        public static int zenvitec_components_modal_content_p_x = 0x7f0700a5;
        /**
         * The abbreviated suffixes in this component group, such as p_b, p_t, p_x and radii, are
         * kept exactly as declared. These ids carry no information beyond the resource they point
         * to.
         */
        public static int zenvitec_components_modal_content_radii = 0x7f0700a6;
        public static int zenvitec_content_size_text_2xl = 0x7f0700a7;
        public static int zenvitec_content_size_text_3xl = 0x7f0700a8;
        public static int zenvitec_content_size_text_4xl = 0x7f0700a9;
        public static int zenvitec_content_size_text_base = 0x7f0700aa;
        public static int zenvitec_content_size_text_lg = 0x7f0700ab;
        public static int zenvitec_content_size_text_sm = 0x7f0700ac;
        public static int zenvitec_content_size_text_xl = 0x7f0700ad;
        public static int zenvitec_content_size_text_xs = 0x7f0700ae;
        public static int zenvitec_cta_view_corner_radius = 0x7f0700af;
        public static int zenvitec_cta_view_cta_text_view_margin_start = 0x7f0700b0;
        public static int zenvitec_cta_view_cta_text_view_padding_horizontal = 0x7f0700b1;
        public static int zenvitec_cta_view_icon_size = 0x7f0700b2;
        public static int zenvitec_cta_view_min_height = 0x7f0700b3;
        public static int zenvitec_cta_view_padding_horizontal = 0x7f0700b4;
        public static int zenvitec_cta_view_padding_vertical = 0x7f0700b5;
        public static int zenvitec_cta_view_reward_layout_corner_radius = 0x7f0700b6;
        public static int zenvitec_cta_view_reward_layout_padding = 0x7f0700b7;
        public static int zenvitec_cta_view_reward_text_view_padding_horizontal = 0x7f0700b8;
        public static int zenvitec_icon_default = 0x7f0700b9;
        public static int zenvitec_phantombox_button_radius = 0x7f0700ba;
        /**
         * The digits in corner_radius_12 are part of the name only, because 0x7f0700bb encodes no
         * size. Character order also puts corner_radius_2 at 0x7f0700bd after corner_radius_16 at
         * 0x7f0700bc, so neighbouring ids are not neighbouring sizes.
         */
        public static int zenvitec_phantombox_corner_radius_12 = 0x7f0700bb;
        public static int zenvitec_phantombox_corner_radius_16 = 0x7f0700bc;
        public static int zenvitec_phantombox_corner_radius_2 = 0x7f0700bd;
        public static int zenvitec_phantombox_corner_radius_24 = 0x7f0700be;
        public static int zenvitec_phantombox_corner_radius_4 = 0x7f0700bf;
        public static int zenvitec_phantombox_corner_radius_6 = 0x7f0700c0;
        public static int zenvitec_phantombox_corner_radius_8 = 0x7f0700c1;
        /**
         * The elevation ids follow character order, running heavier, heaviest, heavy, then the
         * reversed variants. Any ranking implied by these words exists only in the resolved
         * values, so read the resources rather than comparing ids.
         */
        public static int zenvitec_phantombox_elevation_heavier = 0x7f0700c2;
        public static int zenvitec_phantombox_elevation_heaviest = 0x7f0700c3;
        public static int zenvitec_phantombox_elevation_heavy = 0x7f0700c4;
        public static int zenvitec_phantombox_elevation_heavy_reversed = 0x7f0700c5;
        public static int zenvitec_phantombox_elevation_light = 0x7f0700c6;
        public static int zenvitec_phantombox_elevation_lighter = 0x7f0700c7;
        public static int zenvitec_phantombox_elevation_lightest = 0x7f0700c8;
        public static int zenvitec_phantombox_elevation_lightest_reversed = 0x7f0700c9;
        /**
         * As with the radii, character order places space_4 at 0x7f0700d0 between space_32 and
         * space_40, and space_8 last at 0x7f0700d3. A loop over consecutive ids would therefore
         * not visit the sizes in increasing order.
         */
        public static int zenvitec_phantombox_space_12 = 0x7f0700ca;
        public static int zenvitec_phantombox_space_16 = 0x7f0700cb;
        public static int zenvitec_phantombox_space_20 = 0x7f0700cc;
        public static int zenvitec_phantombox_space_24 = 0x7f0700cd;
        public static int zenvitec_phantombox_space_28 = 0x7f0700ce;
        public static int zenvitec_phantombox_space_32 = 0x7f0700cf;
        public static int zenvitec_phantombox_space_4 = 0x7f0700d0;
        public static int zenvitec_phantombox_space_40 = 0x7f0700d1;
        public static int zenvitec_phantombox_space_48 = 0x7f0700d2;
        public static int zenvitec_phantombox_space_8 = 0x7f0700d3;
        public static int zenvitec_radius_card = 0x7f0700d4;
        public static int zenvitec_radius_default = 0x7f0700d5;
        public static int zenvitec_radius_event_icons = 0x7f0700d6;
        public static int zenvitec_radius_popup = 0x7f0700d7;
        /**
         * spacing_1_5 sits at 0x7f0700df, after spacing_16 at 0x7f0700de. After the shared text
         * spacing_1, the underscore has code 0x5f and the digit 6 has code 0x36, so the underscore
         * sorts later. The letter-named spacings l, m, px, s, side, xl, xs and xxxl then follow
         * the numeric ones within the same run.
         */
        public static int zenvitec_spacing_05 = 0x7f0700d8;
        public static int zenvitec_spacing_1 = 0x7f0700d9;
        public static int zenvitec_spacing_10 = 0x7f0700da;
        public static int zenvitec_spacing_11 = 0x7f0700db;
        public static int zenvitec_spacing_12 = 0x7f0700dc;
        public static int zenvitec_spacing_14 = 0x7f0700dd;
        public static int zenvitec_spacing_16 = 0x7f0700de;
        public static int zenvitec_spacing_1_5 = 0x7f0700df;
        public static int zenvitec_spacing_2 = 0x7f0700e0;
        public static int zenvitec_spacing_20 = 0x7f0700e1;
        public static int zenvitec_spacing_24 = 0x7f0700e2;
        public static int zenvitec_spacing_2_5 = 0x7f0700e3;
        public static int zenvitec_spacing_3 = 0x7f0700e4;
        public static int zenvitec_spacing_36 = 0x7f0700e5;
        public static int zenvitec_spacing_3_5 = 0x7f0700e6;
        public static int zenvitec_spacing_4 = 0x7f0700e7;
        public static int zenvitec_spacing_5 = 0x7f0700e8;
        public static int zenvitec_spacing_6 = 0x7f0700e9;
        public static int zenvitec_spacing_7 = 0x7f0700ea;
        public static int zenvitec_spacing_8 = 0x7f0700eb;
        public static int zenvitec_spacing_9 = 0x7f0700ec;
        public static int zenvitec_spacing_l = 0x7f0700ed;
        public static int zenvitec_spacing_m = 0x7f0700ee;
        public static int zenvitec_spacing_px = 0x7f0700ef;
        public static int zenvitec_spacing_s = 0x7f0700f0;
        public static int zenvitec_spacing_side = 0x7f0700f1;
        public static int zenvitec_spacing_xl = 0x7f0700f2;
        public static int zenvitec_spacing_xs = 0x7f0700f3;
        public static int zenvitec_spacing_xxxl = 0x7f0700f4;
    }

    /**
     * Every value here starts with 0x7f08. Unlike colour and dimen, this run has gaps: 0x7f0801ab
     * and 0x7f0801af through 0x7f0801b2 have no field here, so no id can be found by adding an
     * offset to a neighbour. ContextCompat.getDrawable returns a Drawable that can share constant
     * state with other copies. Call mutate() before tinting or changing it if other users must not
     * see the change.
     */
    public static final class drawable {
        public static int zenvitec_benefit_hub_modal_close_background = 0x7f0801aa;
        public static int zenvitec_bg_cta_view_reward_layout = 0x7f0801ac;
        public static int zenvitec_bg_snackbar = 0x7f0801ad;
        public static int zenvitec_bottom_sheet_background = 0x7f0801ae;
        public static int zenvitec_event_zone_background = 0x7f0801b3;
        public static int zenvitec_ic_arrow_left = 0x7f0801b4;
        public static int zenvitec_ic_checkfield = 0x7f0801b5;
        public static int zenvitec_ic_chevron_down = 0x7f0801b6;
        public static int zenvitec_ic_chevron_left = 0x7f0801b7;
        public static int zenvitec_ic_chevron_right = 0x7f0801b8;
        public static int zenvitec_ic_chevron_up = 0x7f0801b9;
        public static int zenvitec_ic_close = 0x7f0801ba;
        public static int zenvitec_ic_close_circle = 0x7f0801bb;
        public static int zenvitec_ic_coins = 0x7f0801bc;
        public static int zenvitec_ic_menu_hamburger = 0x7f0801bd;
        public static int zenvitec_ic_open_present = 0x7f0801be;
        public static int zenvitec_ic_question_mark = 0x7f0801bf;
        public static int zenvitec_ic_revive = 0x7f0801c0;
        public static int zenvitec_ic_reward = 0x7f0801c1;
        public static int zenvitec_ic_settings = 0x7f0801c2;
        public static int zenvitec_ic_square_question = 0x7f0801c3;
        public static int zenvitec_icon_article = 0x7f0801c4;
        public static int zenvitec_icon_base_reward_coin = 0x7f0801c5;
        public static int zenvitec_icon_red_dot = 0x7f0801c6;
        public static int zenvitec_icon_roulette = 0x7f0801c7;
        public static int zenvitec_icon_scroll_to_top = 0x7f0801c8;
        public static int zenvitec_image_pop_enable = 0x7f0801c9;
        public static int zenvitec_profile_background = 0x7f0801ca;
        /**
         * Whether this entry or the v5 and v6 button entries below resolve to a state-dependent
         * drawable depends on the resource they point to. The code gives them no state handling,
         * and they are resolved the same way as the other drawable ids.
         */
        public static int zenvitec_radio_button_text_selector = 0x7f0801cb;
        public static int zenvitec_scroll_to_top_background = 0x7f0801cc;
        public static int zenvitec_trailing_close_button = 0x7f0801cd;
        /**
         * The base, claimed, disable, normal, pressed and strong variants are separate ids with
         * adjacent values from 0x7f0801ce to 0x7f0801d5. Switching a view between them means
         * setting a different id; nothing here groups them.
         */
        public static int zenvitec_v5_button_background = 0x7f0801ce;
        public static int zenvitec_v5_button_background_base = 0x7f0801cf;
        public static int zenvitec_v5_button_background_claimed = 0x7f0801d0;
        public static int zenvitec_v5_button_background_disable = 0x7f0801d1;
        public static int zenvitec_v5_button_background_normal = 0x7f0801d2;
        public static int zenvitec_v5_button_background_pressed = 0x7f0801d3;
        public static int zenvitec_v5_button_background_strong = 0x7f0801d4;
        public static int zenvitec_v5_button_background_strong_normal = 0x7f0801d5;
        public static int zenvitec_v6_button_large_background = 0x7f0801d6;
        public static int zenvitec_v6_button_large_background_normal = 0x7f0801d7;
        public static int zenvitec_v6_button_large_background_pressed = 0x7f0801d8;
        public static int zenvitec_v6_modal_background = 0x7f0801d9;
    }
    /**
     * Every value here starts with 0x7f09, and the ids are sparse: 0x7f09012a to 0x7f09012c, then
     * 0x7f09021e, 0x7f090523 and 0x7f0905f1. View.findViewById returns null when no view in the
     * searched hierarchy carries the id. A lookup such as bottomSheetCardView finds a view only
     * after a layout that declares it has been inflated into that hierarchy.
     */
    public static final class id {
        public static int bottomSheetBackground = 0x7f09012a;
        public static int bottomSheetCardView = 0x7f09012b;
        public static int bottomSheetHeader = 0x7f09012c;
        /**
         * Unlike the other groups, these names have no zenvitec prefix. The lookup rule is the
         * same: the int must match an id set on a view in the hierarchy being searched, or the
         * result is null.
         */
        public static int container = 0x7f09021e;
        public static int shape_circle = 0x7f090523;
        public static int topMargin = 0x7f0905f1;
    }
    /**
     * Every value here starts with 0x7f0c. Pass an id to Activity.setContentView or
     * LayoutInflater.inflate(id, parent, attachToRoot). Inflating with a null parent drops the
     * root element's layout_ parameters, so give a parent with attachToRoot false when the view
     * will be added later.
     */
    public static final class layout {
        public static int zenvitec_activity_zenvitec_bottom_sheet = 0x7f0c0072;
        /**
         * The two layout ids are adjacent, 0x7f0c0072 and 0x7f0c0073, but no code ties them
         * together. Choosing this variant over the other is entirely the caller's decision.
         */
        public static int zenvitec_activity_zenvitec_bottom_sheet_wrap_content = 0x7f0c0073;
    }

    /**
     * Every value here starts with 0x7f12, and this group has one entry.
     * Resources.openRawResource(id) returns an InputStream over the file as packaged. The caller
     * owns that stream and must close it, for example with try-with-resources, or the underlying
     * handle stays open.
     */
    public static final class raw {
        public static int zenvitec_native_overlay_default_lottie = 0x7f120002;
    }

    /**
     * Every value here starts with 0x7f14. Theme ids can go to Activity.setTheme, which must run
     * before setContentView, or be named in the manifest. Text style ids can go to
     * TextView.setTextAppearance(int), which needs API level 23 or above, or to
     * TextViewCompat.setTextAppearance for lower levels.
     */
    public static final class style {
        public static int ZenvitecFeed_Theme_Zenvitec_FixedOrientationTransparentBackground = 0x7f14013e;
        public static int ZenvitecFeed_Theme_NoActionBar = 0x7f14013f;
        public static int ZenvitecResource_Theme_Zenvitec_AppCompat_Translucent = 0x7f140140;
        /**
         * Declaration order and id order differ here. This entry is 0x7f14013d, below the three
         * entries above it at 0x7f14013e to 0x7f140140. Code must not assume that the first
         * declared style has the lowest id, or that the themes form one ascending run.
         */
        public static int Zenvitec_Theme_Zenvitec_RotatableBottomSheet = 0x7f14013d;
        /**
         * The 33 text style ids run without gaps from 0x7f140542 to 0x7f140562. Between the themes
         * and these styles lies a wide range of ids with no field in this class.
         */
        public static int zenvitec_phantombox_h1 = 0x7f140542;
        public static int zenvitec_phantombox_h1_bold = 0x7f140543;
        public static int zenvitec_phantombox_h2 = 0x7f140544;
        public static int zenvitec_phantombox_h2_bold = 0x7f140545;
        public static int zenvitec_phantombox_h3 = 0x7f140546;
        public static int zenvitec_phantombox_h3_bold = 0x7f140547;
        public static int zenvitec_phantombox_h4 = 0x7f140548;
        public static int zenvitec_phantombox_h4_bold = 0x7f140549;
        public static int zenvitec_phantombox_h5 = 0x7f14054a;
        public static int zenvitec_phantombox_h5_bold = 0x7f14054b;
        public static int zenvitec_phantombox_h6 = 0x7f14054c;
        public static int zenvitec_phantombox_h6_bold = 0x7f14054d;
        public static int zenvitec_phantombox_h7 = 0x7f14054e;
        public static int zenvitec_phantombox_h7_bold = 0x7f14054f;
        public static int zenvitec_phantombox_h8 = 0x7f140550;
        public static int zenvitec_phantombox_h8_bold = 0x7f140551;
        public static int zenvitec_phantombox_h9 = 0x7f140552;
        public static int zenvitec_phantombox_h9_bold = 0x7f140553;
        /**
         * A text appearance only sets attributes that the style defines. Attributes it omits keep
         * the view's earlier values, so applying several of these styles one after another can
         * leave a mix of settings.
         */
        public static int zenvitec_text_base_medium = 0x7f140554;
        public static int zenvitec_text_lg_bold = 0x7f140555;
        public static int zenvitec_text_lg_semibold = 0x7f140556;
        /**
         * The 12, 14 and 16 in these names are name text only, and the int 0x7f140557 encodes no
         * font size. The size and weight a view gets come from the style resource at the moment it
         * is applied.
         */
        public static int zenvitec_text_size_12_regular = 0x7f140557;
        public static int zenvitec_text_size_12_semibold = 0x7f140558;
        public static int zenvitec_text_size_14_bold = 0x7f140559;
        public static int zenvitec_text_size_14_regular = 0x7f14055a;
        public static int zenvitec_text_size_14_semibold = 0x7f14055b;
        public static int zenvitec_text_size_16_bold = 0x7f14055c;
        public static int zenvitec_text_size_16_regular = 0x7f14055d;
        public static int zenvitec_text_size_16_semibold = 0x7f14055e;
        /**
         * The headline styles follow the numeric-size styles in character order: headline_1 at
         * 0x7f14055f through headline_3 at 0x7f140561. The last field, text_xl_semibold at
         * 0x7f140562, closes the run, and there are no further groups after this one.
         */
        public static int zenvitec_text_size_headline_1 = 0x7f14055f;
        public static int zenvitec_text_size_headline_2 = 0x7f140560;
        public static int zenvitec_text_size_headline_3 = 0x7f140561;
        public static int zenvitec_text_xl_semibold = 0x7f140562;
    }
}
