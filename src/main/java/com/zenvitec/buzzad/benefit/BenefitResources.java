/*
 * Holds integer identifiers for Android resources, grouped into nested classes named after
 * resource kinds (color, drawable, id, layout, string) in the shape of an Android R class. Code
 * refers to a color, drawable, view id, layout or string through these fields by name rather than
 * by writing out the number.
 */
package com.zenvitec.buzzad.benefit;

/**
 * None of the fields is final, so none is a compile-time constant: Java code that reads one
 * fetches its current value at run time instead of having it inlined, and any reassignment is seen
 * by every later reader.
 */
public final class BenefitResources {

    public static final class color {
        public static int buzz_entry_point_checkbox_color = 2131099759;
    }

    /**
     * Values here run in steps of one in declaration order, and each is written out by hand, so
     * adding or removing an entry does not shift the others.
     */
    public static final class drawable {
        public static int buzz_entry_point_banner_empty = 2131231066;
        public static int buzz_entry_point_banner_indicator_background = 2131231067;
        public static int buzz_entry_point_bg_fab_anchor = 2131231068;
        public static int buzz_entry_point_bg_fab_text = 2131231069;
        public static int buzz_entry_point_bottom_sheet_empty = 2131231070;
        public static int buzz_entry_point_fab_empty = 2131231071;
        public static int buzz_entry_point_fab_shadow = 2131231072;
        public static int buzz_entry_point_ic_close_button = 2131231073;
        public static int buzz_entry_point_ic_fab_anchor = 2131231074;
        public static int buzz_entry_point_popup_empty = 2131231075;
    }

    /**
     * Every value in this group differs from every other one, so code that compares ids from this
     * class cannot match two entries by mistake.
     */
    public static final class id {
        public static int buttonBottomSheetClose = 2131296635;
        public static int buttonFab = 2131296642;
        public static int buttonPopupDialogClose = 2131296646;
        public static int cardViewBottomSheetContent = 2131296694;
        public static int cardViewPopupDialogContent = 2131296695;
        public static int checkDoNotShowToday = 2131296716;
        public static int fabTooltipAnchor = 2131296986;
        public static int fabTooltipText = 2131296987;
        public static int imageBottomSheet = 2131297101;
        public static int imagePopupDialog = 2131297104;
        public static int imageViewFab = 2131297107;
        public static int layoutBottomSheetContent = 2131297159;
        public static int layoutFabText = 2131297166;
        public static int layoutFabTooltip = 2131297167;
        public static int layoutPopupDialogContent = 2131297170;
        public static int layoutRoot = 2131297171;
        public static int textFabMessage = 2131297726;
    }

    public static final class layout {
        public static int buzz_entry_point_bottom_sheet_default = 2131492955;
        public static int buzz_entry_point_fab_default = 2131492956;
        public static int buzz_entry_point_popup_dialog_default = 2131492957;
    }

    public static final class string {
        public static int buzz_entry_point_do_not_show_today = 2131951726;
    }
}
