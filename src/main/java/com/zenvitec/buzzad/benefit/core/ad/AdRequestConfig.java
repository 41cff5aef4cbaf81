/*
 * Holds the options of an ad request, built only through the nested Builder, since the constructor
 * is private. The Builder collects optional values with chained setters, and build() passes them
 * to that constructor. Fields left unset stay null, except refresh, which defaults to false, and
 * supportedTypes, which starts as an empty list. Arrays and the list are stored as given, not
 * copied.
 */
package com.zenvitec.buzzad.benefit.core.ad;

import java.util.ArrayList;
import java.util.List;

/**
 * Ad request configuration.
 */
public class AdRequestConfig {
    private final String[] categories;
    private final Integer count;
    private final String[] cpsCategories;
    private final boolean refresh;
    private final String[] revenueTypes;
    /**
     * A raw List, but the getter and the Builder setter expose it as List<AdType>; it is null only
     * if supportedTypes(null) was called.
     */
    private final List supportedTypes;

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

    /**
     * Returns the stored list itself, so changes made through it are seen by this config and by
     * the Builder that built it.
     */
    public List<AdType> getSupportedTypes() {
        return supportedTypes;
    }

    public boolean shouldRefresh() {
        return refresh;
    }

    private AdRequestConfig(Integer count, List supportedTypes, boolean refresh, String[] revenueTypes, String[] categories, String[] cpsCategories) {
        this.count = count;
        this.supportedTypes = supportedTypes;
        this.refresh = refresh;
        this.revenueTypes = revenueTypes;
        this.categories = categories;
        this.cpsCategories = cpsCategories;
    }

    public static class Builder {
        private String[] categories;
        private Integer count;
        private String[] cpsCategories;
        private boolean refresh;
        private String[] revenueTypes;
        /**
         * Starts empty rather than null, so build() without supportedTypes gives an empty list.
         */
        private List supportedTypes = new ArrayList();

        /**
         * Can be called repeatedly; each built config shares the Builder's current array and list
         * references.
         */
        public AdRequestConfig build() {
            return new AdRequestConfig(this.count, this.supportedTypes, this.refresh, this.revenueTypes, this.categories, this.cpsCategories);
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

        public Builder refresh(boolean refresh) {
            this.refresh = refresh;
            return this;
        }

        public Builder revenueTypes(String[] revenueTypes) {
            this.revenueTypes = revenueTypes;
            return this;
        }

        public Builder supportedTypes(List<AdType> supportedTypes) {
            this.supportedTypes = supportedTypes;
            return this;
        }
    }
}
