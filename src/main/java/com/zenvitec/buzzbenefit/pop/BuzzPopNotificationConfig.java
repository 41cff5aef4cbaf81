/*
 * Holds the small icon, title, text, optional color and id for a notification. The private
 * constructor means a config can only be made through the nested Builder. The Builder starts from
 * defaults read from the given Context: the app's own icon and two string resources. Callers
 * override fields with chainable setters, and build() copies the current values into an immutable
 * config. The resource-id setters resolve their values at once, so a later plain setter for the
 * same field replaces them.
 */
package com.zenvitec.buzzbenefit.pop;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.zenvitec.buzzad.benefit.pop.R;

public class BuzzPopNotificationConfig {
    private final int smallIconResId;
    private final String title;
    private final String text;
    /**
     * Boxed so that null can mean no color was set; the Builder leaves it null unless color or
     * colorResId is called.
     */
    private final Integer color;
    private final int notificationId;

    /**
     * Used as the id whenever the Builder's notificationId setter is never called.
     */
    public static final int DEFAULT_NOTIFICATION_ID = 5000;

    private BuzzPopNotificationConfig(int smallIconResId, String title, String text, Integer color, int notificationId) {
        this.smallIconResId = smallIconResId;
        this.title = title;
        this.text = text;
        this.color = color;
        this.notificationId = notificationId;
    }

    public Integer getColor() {
        return color;
    }

    public int getNotificationId() {
        return notificationId;
    }

    public int getSmallIconResId() {
        return smallIconResId;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public static class Builder {
        /**
         * Holds the application context, so the resource lookups in the *ResId setters do not keep
         * the passed Context alive.
         */
        private final Context context;
        private int smallIconResId;
        private String title;
        private String text;
        private Integer color = null;
        private int notificationId = DEFAULT_NOTIFICATION_ID;

        public Builder(Context context) {
            this.context = context.getApplicationContext();
            // These defaults are read from the passed context, not the stored application context;
            // the small icon falls back to the icon in the app's ApplicationInfo.
            this.smallIconResId = context.getApplicationInfo().icon;
            this.title = context.getString(R.string.buzz_pop_notification_config_title);
            this.text = context.getString(R.string.buzz_pop_notification_config_text);
        }

        /**
         * Each call makes a new config from the current fields, so one Builder can produce several
         * configs, and later setter calls do not affect configs already built.
         */
        public BuzzPopNotificationConfig build() {
            return new BuzzPopNotificationConfig(
                    smallIconResId,
                    title,
                    text,
                    color,
                    notificationId
            );
        }

        public Builder color(int color) {
            this.color = color;
            return this;
        }

        public Builder colorResId(int colorResId) {
            // The resource is resolved to a color int now, so the config stores the value rather
            // than the resource id.
            this.color = ContextCompat.getColor(context, colorResId);
            return this;
        }

        public Builder notificationId(int notificationId) {
            this.notificationId = notificationId;
            return this;
        }

        public Builder smallIconResId(int smallIconResId) {
            this.smallIconResId = smallIconResId;
            return this;
        }

        public Builder text(String text) {
            this.text = text;
            return this;
        }

        public Builder textResId(int textResId) {
            this.text = context.getString(textResId);
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder titleResId(int titleResId) {
            this.title = context.getString(titleResId);
            return this;
        }
    }
}
