/*
 * Builds a DirectVideoAdManager for a direct-video creative, passing the creative's video URL as
 * the URL to play; when BuzzLog is enabled, the constructor also logs the title and video URL.
 */
package com.zenvitec.locker;

import android.content.Context;

import com.zenvitec.buzzcore.model.creative.CreativeDirectVideo;
import com.zenvitec.buzzlib.logger.BuzzLog;
import com.zenvitec.buzzscreen.sdk.Campaign;

class DirectVideoAdPresenter extends VideoAdPresenter {
    DirectVideoAdPresenter(CreativeDirectVideo directVideo) {
        super(directVideo);
        // Logging is guarded so the strings are only built when verbose output is on.
        if (BuzzLog.isEnabled()) {
            BuzzLog.v("DirectVideoAdPresenter", "title:" + directVideo.getTitle());
            BuzzLog.v("DirectVideoAdPresenter", "videoUrl:" + directVideo.getVideoUrl());
        }
    }

    @Override
    protected DirectVideoAdManager createVideoAdManager(Context context, Campaign campaign) {
        // The creative is cast back to the type the constructor accepted.
        CreativeDirectVideo directVideo = (CreativeDirectVideo)creative;
        return new DirectVideoAdManager(context, campaign, directVideo.getVideoUrl());
    }
}
