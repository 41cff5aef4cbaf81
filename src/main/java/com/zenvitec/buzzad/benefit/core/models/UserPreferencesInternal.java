/*
 * Holds a user's autoplay preference as a Gson-mapped model. Code outside this package builds
 * instances only through Builder, because the constructor is package-private. Builder starts from
 * ON_WIFI, or from an existing instance's value when one is given, then lets callers override it
 * before build().
 */
package com.zenvitec.buzzad.benefit.core.models;

import com.google.gson.annotations.SerializedName;

public class UserPreferencesInternal {

    /**
     * Gson reads and writes this field under the JSON name "autoplay_type" instead of the Java
     * field name.
     */
    @SerializedName("autoplay_type")
    private AutoplayType mAutoplayType;

    UserPreferencesInternal(AutoplayType autoplayType) {
        mAutoplayType = autoplayType;
    }

    public AutoplayType getAutoplayType() {
        return mAutoplayType;
    }

    public static class Builder {
        private AutoplayType autoplayType = AutoplayType.ON_WIFI;

        /**
         * A null argument keeps the ON_WIFI default. Otherwise the existing value is copied, even
         * if it is null.
         */
        public Builder(UserPreferencesInternal userPreferencesInternal) {
            if (userPreferencesInternal != null) {
                this.autoplayType = userPreferencesInternal.getAutoplayType();
            }
        }

        public Builder autoplayType(AutoplayType autoplayType) {
            this.autoplayType = autoplayType;
            return this;
        }


        public UserPreferencesInternal build() {
            return new UserPreferencesInternal(autoplayType);
        }
    }
}
