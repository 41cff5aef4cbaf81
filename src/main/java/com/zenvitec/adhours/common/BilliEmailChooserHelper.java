package com.zenvitec.adhours.common;

import android.app.Activity;

import com.zenvitec.adhours.AppResources;
import com.zenvitec.adhours.common.util.BilliUtil;

import java.util.Locale;

public class BilliEmailChooserHelper {
    /**
     * A null or empty sender label falls back to a default string. The locale is then appended
     * with '-' in place of '_', so "Name" under en_US becomes "Name_en-US". Null additional text
     * becomes "".
     */
    public static void openEmailChooser(Activity activity, String to, String subject, String from, String additional_text) {
        if (from == null || "".equals(from)) {
            from = activity.getString(AppResources.string.contact_email_mail_title_etc);
        }
        from = String.format("%s_%s", from, Locale.getDefault().toString().replace('_', '-'));
        if (additional_text == null) {
            additional_text = "";
        }
        BilliUtil.openEmailChooser(activity, to, subject, from, additional_text);
    }

    public static void openEmailChooserForContact(Activity activity) {
        openEmailChooserForContact(activity, null, null);
    }

    public static void openEmailChooserForContact(Activity activity, String from, String additional_text) {
        openEmailChooser(activity, activity.getString(AppResources.string.contact_email), activity.getString(AppResources.string.contact_email_chooser_title), from, additional_text);
    }
}
