package com.zenvitec.buzzad.benefit.presentation.media;

import com.zenvitec.buzzad.benefit.core.models.CreativeVideoSdkCovi;
import com.zenvitec.buzzad.benefit.presentation.video.VideoUIConfig;

/**
 * A media component that plays a video creative. Implementations are Views, so setAlpha is the
 * View's own.
 */
public interface VideoMediaViewComponent extends MediaViewComponent {

    void setAlpha(float alpha);

    void updateCreative(CreativeVideoSdkCovi creative);

    void onClicked(boolean landingRequired);

    void setScaleValue(float scaleX, float scaleY);

    void updateVideoUiConfig(VideoUIConfig videoUIConfig);
}
