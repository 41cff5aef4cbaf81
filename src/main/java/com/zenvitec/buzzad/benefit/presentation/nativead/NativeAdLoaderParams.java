/*
 * Immutable set of options for loading native ads, filled in through the nested Builder: a count,
 * an image-type flag, a refresh flag and three string filters. Any field left unset on the Builder
 * reaches the params as null or false.
 */
package com.zenvitec.buzzad.benefit.presentation.nativead;

public class NativeAdLoaderParams {

    /**
     * Boxed, so null means the Builder never set a count.
     */
    private final Integer count;
    private final boolean imageTypeEnabled;
    private final boolean refresh;
    /**
     * The arrays are kept as the caller passed them, so later changes to the caller's array show
     * through these getters.
     */
    private final String[] revenueTypes;
    private final String[] categories;
    private final String[] cpsCategories;

    public String[] getCategories() {
        return categories;
    }

    public Integer getCount() {
        return count;
    }

    public String[] getCpsCategories() {
        return cpsCategories;
    }

    public String[] getRevenueTypes() {
        return revenueTypes;
    }

    public boolean isImageTypeEnabled() {
        return imageTypeEnabled;
    }

    public boolean shouldRefresh() {
        return refresh;
    }

    /**
     * Private, so instances come only from Builder.build.
     */
    private NativeAdLoaderParams(Integer count, boolean imageTypeEnabled, boolean refresh, String[] revenueTypes, String[] categories, String[] cpsCategories) {
        this.count = count;
        this.imageTypeEnabled = imageTypeEnabled;
        this.refresh = refresh;
        this.revenueTypes = revenueTypes;
        this.categories = categories;
        this.cpsCategories = cpsCategories;
    }

    public static class Builder {
        private Integer count;
        private boolean imageTypeEnabled;
        private boolean refresh;
        private String[] revenueTypes;
        private String[] categories;
        private String[] cpsCategories;

        /**
         * Each call makes a new params object from the Builder's current values, so one Builder
         * can produce several variants.
         */
        public NativeAdLoaderParams build() {
            return new NativeAdLoaderParams(count, imageTypeEnabled, refresh, revenueTypes, categories, cpsCategories);
        }

        public Builder categories(String[] categories) {
            this.categories = categories;
            return this;
        }

        public Builder count(Integer count) {
            this.count = count;
            return this;
        }

        public Builder cpsCategories(String[] cpsCategories) {
            this.cpsCategories = cpsCategories;
            return this;
        }

        /**
         * IMAGE type 광고를 포함할지 여부.
         * Default: false
         */
        public Builder imageTypesEnabled(boolean imageTypeEnabled) {
            this.imageTypeEnabled = imageTypeEnabled;
            return this;
        }

        public Builder refresh(boolean refresh) {
            this.refresh = refresh;
            return this;
        }

        public Builder revenueTypes(String[] revenueTypes) {
            this.revenueTypes = revenueTypes;
            return this;
        }
    }
}
