/*
 * Abstract FrameLayout overlay for a video player. Subclasses receive play time updates through
 * onVideoPlayTimeUpdated and expose the sound button, remaining-time view and fullscreen button
 * for the player to use.
 */
package com.zenvitec.buzzad.benefit.presentation.video.custom;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

public abstract class VideoPlayerOverlayView extends FrameLayout {
    public VideoPlayerOverlayView(@NonNull Context context) {
        super(context);
    }

    public abstract void onVideoPlayTimeUpdated(long progress, long duration, long currentPosition);

    public abstract ImageView getSoundButton();

    public abstract View getRemainingTimeView();

    public abstract View getFullscreenButton();
}
