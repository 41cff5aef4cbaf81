/*
 * Holds the values of one ad request, built through the nested Builder. Unit id and supported
 * types are required by the Builder's constructor and cannot be changed afterwards. Size, paging
 * key and the three filter arrays are optional and stay null if not set. Supported types here is a
 * single String rather than the list used by AdRequestConfig.
 */
package com.zenvitec.buzzad.benefit.core.ad;

/**
 * Ad request parameters.
 */
public class AdRequestParams {
    private final String[] categories;
    private final String[] cpsCategories;
    /**
     * Null means no paging key was set.
     */
    private final String pagingKey;
    private final String[] revenueTypes;
    /**
     * Integer rather than int, so an unset size is null, not zero.
     */
    private final Integer size;
    private final String supportedTypes;
    private final String unitId;

    public String[] getCategories() {
        return categories;
    }

    public String[] getCpsCategories() {
        return cpsCategories;
    }

    public String getPagingKey() {
        return pagingKey;
    }

    public String[] getRevenueTypes() {
        return revenueTypes;
    }

    public Integer getSize() {
        return size;
    }

    public String getSupportedTypes() {
        return supportedTypes;
    }

    public String getUnitId() {
        return unitId;
    }

    private AdRequestParams(String unitId, String supportedTypes, Integer size, String pagingKey, String[] revenueTypes, String[] categories, String[] cpsCategories) {
        this.unitId = unitId;
        this.supportedTypes = supportedTypes;
        this.size = size;
        this.pagingKey = pagingKey;
        this.revenueTypes = revenueTypes;
        this.categories = categories;
        this.cpsCategories = cpsCategories;
    }

    public static class Builder {
        private String[] categories;
        private String[] cpsCategories;
        private String pagingKey;
        private String[] revenueTypes;
        private Integer size;
        private final String supportedTypes;
        private final String unitId;

        /**
         * The two required values are fixed here; every other field can be set later, in any
         * order.
         */
        public Builder(String unitId, String supportedTypes) {
            this.unitId = unitId;
            this.supportedTypes = supportedTypes;
        }

        /**
         * Arrays are passed by reference, not copied, so later changes to a caller's array show in
         * the built params.
         */
        public AdRequestParams build() {
            return new AdRequestParams(this.unitId, this.supportedTypes, this.size, this.pagingKey, this.revenueTypes, this.categories, this.cpsCategories);
        }

        public Builder categories(String[] categories) {
            this.categories = categories;
            return this;
        }

        public Builder cpsCategories(String[] cpsCategories) {
            this.cpsCategories = cpsCategories;
            return this;
        }

        public Builder pagingKey(String pagingKey) {
            this.pagingKey = pagingKey;
            return this;
        }

        public Builder revenueTypes(String[] revenueTypes) {
            this.revenueTypes = revenueTypes;
            return this;
        }

        public Builder size(Integer size) {
            this.size = size;
            return this;
        }
    }
}
