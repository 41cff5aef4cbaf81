/*
 * Picks and builds the presenter that shows a creative, based on the creative's type. Each known
 * type is cast to its own creative subclass and wrapped in the matching presenter. SDK creatives
 * are passed on to a separate SDK presenter factory.
 */
package com.zenvitec.locker;

import com.zenvitec.buzzcore.model.creative.Creative;
import com.zenvitec.buzzcore.model.creative.CreativeDirectVideo;
import com.zenvitec.buzzcore.model.creative.CreativeImage;
import com.zenvitec.buzzcore.model.creative.CreativeJS;
import com.zenvitec.buzzcore.model.creative.CreativeNative;
import com.zenvitec.buzzcore.model.creative.CreativeSdk;
import com.zenvitec.buzzcore.model.creative.CreativeVastVideo;
import com.zenvitec.buzzcore.model.creative.CreativeWeb;
import com.zenvitec.buzzlib.logger.BuzzLog;

/**
 * Create a {@link CampaignPresenter} whose view can be shown.
 * Call {@link #create(Creative)} method.
 */
public class CampaignPresenterFactory {
    private static final String TAG = CampaignPresenterFactory.class.getSimpleName();

    public static CampaignPresenter create(
            final Creative creative
    ) {
        // A null creative throws here, because getType() is called before any check.
        BuzzLog.d(TAG, "create CampaignPresenter for creative : " + creative.getType());
        switch (creative.getType()) {
            case NATIVE:
                return new NativeAdPresenter((CreativeNative)creative);
            case SDK:
                // A new SdkAdPresenterFactory is made on each call, so no state carries over
                // between SDK creatives.
                SdkAdPresenterFactory sdkAdPresenterFactory = new SdkAdPresenterFactory();
                return sdkAdPresenterFactory.create((CreativeSdk)creative);
            case HTML:
                return new WebPresenter((CreativeWeb)creative);
            case JS:
                return new WebPresenter((CreativeJS)creative);
            case VIDEO:
                return new DirectVideoAdPresenter((CreativeDirectVideo)creative);
            case VAST:
                return new VastPresenter((CreativeVastVideo)creative);
            // Any type not listed above is treated as an image creative, so the cast throws
            // ClassCastException if the object is not a CreativeImage.
            default:
                return new ImagePresenter((CreativeImage)creative);
        }
    }
}
