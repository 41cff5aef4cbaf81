/*
 * Groups resource id constants by resource type in nested classes, in the shape of Android's R, so
 * code reads them as R_2.id.title and the like. Every field is a static final int with a literal
 * value, which makes each one a compile-time constant.
 */
package com.zenvitec.adhours;

/**
 * The app's resource ids under a second name, as the generated bindings and the helpers that were
 * written against it read them; the values are those of AppResources, which R is pinned to.
 */
public final class R_2 {
    /**
     * As compile-time constants, these values are copied by javac into the code that reads them. A
     * changed value here reaches a caller only when that caller is recompiled.
     */
    public static final class array {
        public static final int address_sido = 0x7f030000;
    }

    public static final class color {
        public static final int background_overlay_light = 0x7f060042;
        public static final int secondary_base = 0x7f0604a0;
    }

    /**
     * Views are matched by number, not by name, so each value here must equal the id the resource
     * table gives that name.
     */
    public static final class id {
        public static final int addressDivider = 0x7f0900c2;
        public static final int addressTextChevron = 0x7f0900c5;
        public static final int btnAddShortcut = 0x7f09016c;
        public static final int btnAddShortcutIntro = 0x7f09016d;
        public static final int codeEdit = 0x7f0901df;
        public static final int deleteAccountSubTitle = 0x7f090263;
        public static final int deleteAccountTitle = 0x7f090265;
        public static final int gender = 0x7f09030e;
        public static final int genderContainer = 0x7f09030f;
        public static final int hsIcon = 0x7f090341;
        public static final int passwordDivider = 0x7f09048a;
        public static final int reason1Title = 0x7f0904d3;
        public static final int reason2Title = 0x7f0904d5;
        public static final int reason3Title = 0x7f0904d7;
        public static final int reason4Title = 0x7f0904d9;
        public static final int reason5Title = 0x7f0904db;
        public static final int reasonEctTitle = 0x7f0904dd;
        public static final int resean1Container = 0x7f0904e6;
        public static final int resean2Container = 0x7f0904e7;
        public static final int resean3Container = 0x7f0904e8;
        public static final int resean4Container = 0x7f0904e9;
        public static final int resean5Container = 0x7f0904ea;
        public static final int resean6Container = 0x7f0904eb;
        public static final int rvGridShortcut = 0x7f090501;
        public static final int scrollContainer = 0x7f09050a;
        public static final int subtitle = 0x7f090596;
        public static final int title = 0x7f0905e4;
        public static final int titleLayout = 0x7f0905e9;
        public static final int vgShortcutIntro = 0x7f090622;
    }

    /**
     * These values are passed to LayoutInflater.inflate; a value that names no layout makes
     * inflation throw Resources.NotFoundException.
     */
    public static final class layout {
        public static final int fragment_delete_account_success = 0x7f0c00b3;
        public static final int fragment_dialog_shortcut = 0x7f0c00b4;
        public static final int fragment_sign_in_email = 0x7f0c00c0;
        public static final int fragment_sign_up_birth_year = 0x7f0c00c3;
        public static final int fragment_sign_up_email = 0x7f0c00c4;
        public static final int fragment_sign_up_profile = 0x7f0c00c7;
        public static final int fragment_sign_up_sms_auth = 0x7f0c00c8;
    }

    /**
     * String ids resolve through Resources.getString, which throws Resources.NotFoundException for
     * an unknown id.
     */
    public static final class string {
        public static final int error_network = 0x7f1301aa;
        public static final int profileactivity_address_title = 0x7f130347;
    }
}
