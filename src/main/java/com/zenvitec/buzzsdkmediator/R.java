package com.zenvitec.buzzsdkmediator;

public final class R {
    public static final class layout {
        // aapt resource value: 0x7F0C0057
        public static int buzz_banner_view_wrapper_layout = 2131492951;
    }
}
