package com.zenvitec.buzzad.benefit.util;

import android.content.Context;

import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase;
import com.zenvitec.buzzad.benefit.presentation.InquiryUrlBuilder;
import com.zenvitec.buzzad.browser.BuzzAdBrowser;
import com.zenvitec.buzzlib.logger.BuzzLog;

/**
 * Opens the inquiry page of the signed-in user in the SDK's browser.
 */
public final class InquiryManager {
    private static final String TAG = "InquiryManager";

    private InquiryManager() {
    }

    public static void showInquiryPage(Context context) {
        BuzzAdBenefitBase base = BuzzAdBenefitBase.getInstance();
        String url = InquiryUrlBuilder.buildPageUrl(context, base.config.getAppId(), base.core.getUserProfile());
        if (url == null) {
            BuzzLog.e(TAG, "inquiry page url can't be built");
            return;
        }
        BuzzAdBrowser.getInstance(context).open(url);
    }

    /** The page is the same for every unit; unitId names the unit the user asked from. */
    public static void showInquiryPage(Context context, String unitId) {
        BuzzLog.d(TAG, "inquiry from unit " + unitId);
        showInquiryPage(context);
    }
}
