package com.zenvitec.adhours.common;

import android.app.Activity;

import com.zenvitec.adhours.AppResources;
import com.zenvitec.adhours.common.util.BilliUtil;

import java.util.Locale;

public class BilliEmailChooserHelper {
    /**
     * A null or empty mail title falls back to a default string. The locale is then appended
     * with '-' in place of '_', so "Name" under en_US becomes "Name_en-US". Null additional text
     * becomes "".
     */
    public static void openEmailChooser(Activity activity, String to, String chooserTitle, String mailTitle, String additional_text) {
        if (mailTitle == null || "".equals(mailTitle)) {
            mailTitle = activity.getString(AppResources.string.contact_email_mail_title_etc);
        }
        mailTitle = String.format("%s_%s", mailTitle, Locale.getDefault().toString().replace('_', '-'));
        if (additional_text == null) {
            additional_text = "";
        }
        BilliUtil.openEmailChooser(activity, to, chooserTitle, mailTitle, additional_text);
    }

    public static void openEmailChooserForContact(Activity activity) {
        openEmailChooserForContact(activity, null, null);
    }

    public static void openEmailChooserForContact(Activity activity, String mailTitle, String additional_text) {
        openEmailChooser(activity, activity.getString(AppResources.string.contact_email), activity.getString(AppResources.string.contact_email_chooser_title), mailTitle, additional_text);
    }
}
