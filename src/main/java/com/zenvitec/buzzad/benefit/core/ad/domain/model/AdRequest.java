/*
 * Holds the parameters of an ad request as an immutable value. The nested Builder takes a unit id,
 * supported types and a user profile as required inputs, and lets the optional size, paging key,
 * revenue types and categories be set before build() copies everything into an AdRequest. Array
 * options are flattened into strings when set: categories as comma-joined lists and revenue types
 * as JSON-style array text. equals and hashCode cover all eight fields.
 */
package com.zenvitec.buzzad.benefit.core.ad.domain.model;

import android.text.TextUtils;

import com.zenvitec.buzzad.benefit.core.models.UserProfileInternal;

import java.util.Objects;

public class AdRequest {
    private final String unitId;
    private final String supportedTypes;
    private final UserProfileInternal userProfile;
    private final Integer size;
    private final String pagingKey;
    private final String revenueTypes;
    private final String categories;
    private final String cpsCategories;

    @Override
    public boolean equals(Object object) {
        if (object instanceof AdRequest) {
            final AdRequest adRequest = (AdRequest) object;
            // Required fields are compared by calling equals on this object's values, so they must
            // be non-null. Optional fields go through null-tolerant comparisons, where two nulls
            // count as equal.
            return unitId.equals(adRequest.unitId)
                    && supportedTypes.equals(adRequest.supportedTypes)
                    && userProfile.equals(adRequest.userProfile)
                    && Objects.equals(size, adRequest.size)
                    && TextUtils.equals(pagingKey, adRequest.pagingKey)
                    && TextUtils.equals(revenueTypes, adRequest.revenueTypes)
                    && TextUtils.equals(categories, adRequest.categories)
                    && TextUtils.equals(cpsCategories, adRequest.cpsCategories);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Hashes the same eight fields that equals compares, so equal requests get equal hash
        // codes. Objects.hash accepts nulls.
        return Objects.hash(unitId, supportedTypes, userProfile, size, pagingKey, revenueTypes,
                categories, cpsCategories);
    }

    public String getCategories() {
        return categories;
    }

    public String getCpsCategories() {
        return cpsCategories;
    }

    public String getPagingKey() {
        return pagingKey;
    }

    public String getRevenueTypes() {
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

    public UserProfileInternal getUserProfile() {
        return userProfile;
    }

    /**
     * Private, so instances come only from Builder.build().
     */
    private AdRequest(String unitId, String supportedTypes, UserProfileInternal userProfile,
                      Integer size, String pagingKey, String revenueTypes, String categories, String cpsCategories) {
        this.unitId = unitId;
        this.supportedTypes = supportedTypes;
        this.userProfile = userProfile;
        this.size = size;
        this.pagingKey = pagingKey;
        this.revenueTypes = revenueTypes;
        this.categories = categories;
        this.cpsCategories = cpsCategories;
    }

    public static class Builder {

        private final String unitId;
        private final String supportedTypes;
        private final UserProfileInternal userProfile;

        private Integer size;
        private String pagingKey;
        private String revenueTypes;
        private String categories;
        private String cpsCategories;

        public Builder(String unitId, String supportedTypes, UserProfileInternal userProfile) {
            this.unitId = unitId;
            this.supportedTypes = supportedTypes;
            this.userProfile = userProfile;
        }

        /**
         * Null stays null, so an unset list stays absent instead of becoming an empty string. For
         * example, {"a","b"} becomes a,b.
         */
        private String joinCommaSeparated(String[] array) {
            if (array == null) {
                return null;
            } else {
                return TextUtils.join(",", array);
            }
        }

        /**
         * Wraps each element in quotes inside brackets: {"a","b"} gives ["a","b"] and an empty
         * array gives [""]. Null stays null.
         */
        private String toJsonArray(String[] array) {
            if (array == null) {
                return null;
            } else {
                return "[\"" + TextUtils.join("\",\"", array) + "\"]";
            }
        }

        /**
         * Snapshots the builder's current values. The builder can be changed and built again
         * without altering requests already built.
         */
        public AdRequest build() {
            return new AdRequest(
                    unitId,
                    supportedTypes,
                    userProfile,
                    size,
                    pagingKey,
                    revenueTypes,
                    categories,
                    cpsCategories
            );
        }

        /**
         * Calling this again overwrites the earlier value, and passing null clears it.
         */
        public Builder categories(String[] categories) {
            this.categories = joinCommaSeparated(categories);
            return this;
        }

        public Builder cpsCategories(String[] cpsCategories) {
            this.cpsCategories = joinCommaSeparated(cpsCategories);
            return this;
        }

        public Builder pagingKey(String pagingKey) {
            this.pagingKey = pagingKey;
            return this;
        }

        /**
         * Stored as JSON-style array text, unlike the comma-joined category setters.
         */
        public Builder revenueTypes(String[] revenueTypes) {
            this.revenueTypes = toJsonArray(revenueTypes);
            return this;
        }

        public Builder size(Integer size) {
            this.size = size;
            return this;
        }
    }
}
