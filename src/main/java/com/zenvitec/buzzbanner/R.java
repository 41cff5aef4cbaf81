package com.zenvitec.buzzbanner;

public final class R {
  public static final class attr {
    /**
     * 배너 사이즈
     */
    public static int bz_banner_size = 0x7f0400cd;
    /**
     * 배너의 placement id
     */
    public static int bz_placement_id = 0x7f0400ce;
  }
  public static final class dimen {
    public static int bz_banner_height_100 = 0x7f0700f5;
    public static int bz_banner_height_50 = 0x7f0700f6;
  }
  public static final class id {
    public static int bannerAdView = 0x7f09010e;
    public static int size_320x100 = 0x7f090547;
    public static int size_320x50 = 0x7f090548;
    public static int size_DYNAMIC = 0x7f090549;
  }
  public static final class layout {
    public static int buzz_banner_view_layout = 0x7f0c0056;
  }
  public static final class styleable {
    public static int BuzzBannerView_bz_banner_size;
    public static int BuzzBannerView_bz_placement_id = 1;
    public static int[] BuzzBannerView = { 0x7f0400cd, 0x7f0400ce };
    static {
    	BuzzBannerView_bz_banner_size = 0;

    }
  }
}
