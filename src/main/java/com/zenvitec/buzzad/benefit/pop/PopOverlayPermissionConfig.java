/*
 * A config object whose values are fixed once Builder.build copies them. The pop name is the only
 * value the Builder requires. The three texts fall back to the library's string resources, the
 * request code defaults to 0, and the settings intent and both listeners stay null unless they are
 * set. Code that shows the dialog reads the config only through the getters.
 */
package com.zenvitec.buzzad.benefit.pop;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

/**
 * What the overlay permission dialog shows and does: its texts, the settings screen it opens with
 * which request code, and the listeners told about continue or cancel.
 */
public class PopOverlayPermissionConfig {
    @StringRes
    private final int popName;
    @StringRes
    private final int title;
    @StringRes
    private final int message;
    @StringRes
    private final int messageAllowPermission;
    /**
     * Null when the builder was never given one.
     */
    private final Intent settingsIntent;
    private final int requestCode;
    /**
     * Null unless set, so callers check before calling it.
     */
    @Nullable
    private final OnContinueListener onContinueListener;
    @Nullable
    private final OnCancelListener onCancelListener;

    /**
     * Values are copied at build time, so later changes to the builder do not reach a config that
     * was already built.
     */
    private PopOverlayPermissionConfig(Builder builder) {
        this.popName = builder.popName;
        this.title = builder.title;
        this.message = builder.message;
        this.messageAllowPermission = builder.messageAllowPermission;
        this.settingsIntent = builder.settingsIntent;
        this.requestCode = builder.requestCode;
        this.onContinueListener = builder.onContinueListener;
        this.onCancelListener = builder.onCancelListener;
    }

    /**
     * Like the other text getters, this returns a string resource id that still has to be resolved
     * through getString.
     */
    public int getPopName() {
        return popName;
    }

    public int getTitle() {
        return title;
    }

    public int getMessage() {
        return message;
    }

    public int getMessageAllowPermission() {
        return messageAllowPermission;
    }

    /**
     * May be null; see settingsIntent.
     */
    public Intent getSettingsIntent() {
        return settingsIntent;
    }

    /**
     * 0 unless the builder set another code.
     */
    public int getRequestCode() {
        return requestCode;
    }

    @Nullable
    public OnContinueListener getOnContinueListener() {
        return onContinueListener;
    }

    @Nullable
    public OnCancelListener getOnCancelListener() {
        return onCancelListener;
    }

    public interface OnContinueListener {
        void onContinue();
    }

    public interface OnCancelListener {
        void onCancel();
    }

    public static class Builder {
        private final int popName;
        /**
         * The Builder has no setters for the three texts, so these defaults are always the texts
         * used.
         */
        private int title = R.string.buzz_pop_overlay_permission_dialog_title;
        private int message = R.string.buzz_pop_overlay_permission_dialog_message;
        private int messageAllowPermission = R.string.buzz_pop_overlay_permission_dialog_message_allow_permission;
        private Intent settingsIntent;
        private int requestCode = 0;
        private OnContinueListener onContinueListener;
        private OnCancelListener onCancelListener;

        /**
         * @param popName string resource of the pop's name, the first argument of the message
         */
        public Builder(@StringRes int popName) {
            this.popName = popName;
        }

        public Builder settingsIntent(@NonNull Intent settingsIntent) {
            this.settingsIntent = settingsIntent;
            return this;
        }

        public Builder requestCode(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        /**
         * Passing null clears a listener that was set earlier.
         */
        public Builder setOnContinueListener(OnContinueListener onContinueListener) {
            this.onContinueListener = onContinueListener;
            return this;
        }

        public Builder setOnCancelListener(OnCancelListener onCancelListener) {
            this.onCancelListener = onCancelListener;
            return this;
        }

        /**
         * Each call makes a new config from the builder's current values, even when no settings
         * intent was set.
         */
        public PopOverlayPermissionConfig build() {
            return new PopOverlayPermissionConfig(this);
        }
    }
}
