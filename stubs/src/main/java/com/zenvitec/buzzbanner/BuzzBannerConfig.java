// Stand-in for the banner ad SDK's BuzzBannerConfig: the placement and size of one banner.
package com.zenvitec.buzzbanner;

public final class BuzzBannerConfig {
    private final String placementId;
    private final BuzzBanner.BannerSize bannerSize;

    private BuzzBannerConfig(Builder builder) {
        this.placementId = builder.placementId;
        this.bannerSize = builder.bannerSize;
    }

    public String getPlacementId() {
        return placementId;
    }

    public BuzzBanner.BannerSize getBannerSize() {
        return bannerSize;
    }

    public static final class Builder {
        private String placementId;
        private BuzzBanner.BannerSize bannerSize = BuzzBanner.BannerSize.W320XH50;

        public Builder placementId(String placementId) {
            this.placementId = placementId;
            return this;
        }

        public Builder bannerSize(BuzzBanner.BannerSize bannerSize) {
            this.bannerSize = bannerSize;
            return this;
        }

        public BuzzBannerConfig build() {
            return new BuzzBannerConfig(this);
        }
    }
}
