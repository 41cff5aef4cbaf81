/*
 * Holds an unchanging set of drawable resource IDs for the video player's controls, built through
 * the nested Builder. The Builder starts from library defaults, and each setter overwrites one
 * field and returns the Builder for chaining. build copies the current values into a new
 * VideoUIConfig through the private constructor. RESOURCE_NOT_SET (-1) marks an icon with no
 * drawable, and the play and pause icons start in that state.
 */
package com.zenvitec.buzzad.benefit.presentation.video;

import androidx.annotation.DrawableRes;

import com.zenvitec.buzzad.benefit.base.R;

import java.io.Serializable;

public class VideoUIConfig implements Serializable {
    /**
     * Marks a field with no drawable. The play and pause icons hold this value unless they are
     * set, and showFullscreen(false) puts it in the fullscreen icon.
     */
    public static final int RESOURCE_NOT_SET = -1;

    private int fullscreenIcon;
    private int soundIconSelector;
    private int playButtonIcon;
    private int pauseButtonIcon;
    private int goToButtonIcon;
    private int replayButtonIcon;

    public int getFullscreenIcon() {
        return fullscreenIcon;
    }

    public int getGoToButtonIcon() {
        return goToButtonIcon;
    }

    public int getPauseButtonIcon() {
        return pauseButtonIcon;
    }

    public int getPlayButtonIcon() {
        return playButtonIcon;
    }

    public int getReplayButtonIcon() {
        return replayButtonIcon;
    }

    public int getSoundIconSelector() {
        return soundIconSelector;
    }

    /**
     * Private, so instances come only from Builder.build. There are no setters, so a built config
     * does not change afterwards.
     */
    private VideoUIConfig(int fullscreenIcon, int soundIconSelector, int playButtonIcon, int pauseButtonIcon, int goToButtonIcon, int replayButtonIcon) {
        this.fullscreenIcon = fullscreenIcon;
        this.soundIconSelector = soundIconSelector;
        this.playButtonIcon = playButtonIcon;
        this.pauseButtonIcon = pauseButtonIcon;
        this.goToButtonIcon = goToButtonIcon;
        this.replayButtonIcon = replayButtonIcon;
    }

    /**
     * A Builder can be reused. build reads the current fields on each call, so later setter calls
     * do not alter configs that were already built.
     */
    public static class Builder {
        private int fullscreenIcon = R.drawable.buzz_native_ic_fullscreen;
        private int soundIconSelector = R.drawable.buzz_native_ic_volume;
        /**
         * Play and pause default to RESOURCE_NOT_SET, unlike the other icons, which start with
         * library drawables.
         */
        private int playButtonIcon = RESOURCE_NOT_SET;
        private int pauseButtonIcon = RESOURCE_NOT_SET;
        private int goToButtonIcon = R.drawable.buzz_native_ic_btn_more;
        private int replayButtonIcon = R.drawable.buzz_native_ic_btn_restart;

        public Builder() {
        }

        public VideoUIConfig build() {
            return new VideoUIConfig(fullscreenIcon, soundIconSelector, playButtonIcon, pauseButtonIcon, goToButtonIcon, replayButtonIcon);
        }

        /**
         * Set fullscreen icon of the video player. Default is `R.drawable.buzz_native_ic_fullscreen`.
         *
         * @param iconRes
         */
        public Builder fullscreenIcon(@DrawableRes int iconRes) {
            this.fullscreenIcon = iconRes;

            return this;
        }

        public Builder goToButtonIcon(@DrawableRes int videoGoToButtonRes) {
            this.goToButtonIcon = videoGoToButtonRes;

            return this;
        }

        public Builder pauseButtonIcon(@DrawableRes int buzzNativeVideoPauseButton) {
            this.pauseButtonIcon = buzzNativeVideoPauseButton;

            return this;
        }

        public Builder playButtonIcon(@DrawableRes int buzzNativeVideoPlayButton) {
            this.playButtonIcon = buzzNativeVideoPlayButton;

            return this;
        }

        public Builder replayButtonIcon(@DrawableRes int videoReplayButtonRes) {
            this.replayButtonIcon = videoReplayButtonRes;

            return this;
        }

        /**
         * Example: showFullscreen(false) sets fullscreenIcon to -1. showFullscreen(true) restores
         * the default drawable and discards any custom icon set earlier through fullscreenIcon.
         * Whichever of the two calls runs last wins.
         */
        public Builder showFullscreen(boolean showFullscreen) {
            this.fullscreenIcon = showFullscreen ? R.drawable.buzz_native_ic_fullscreen : RESOURCE_NOT_SET;

            return this;
        }

        /**
         * Set sound icon selector of the video player. Default is `R.drawable.buzz_native_ic_volume`.
         *
         * @param iconSelectorRes
         */
        public Builder soundIconSelector(@DrawableRes int iconSelectorRes) {
            this.soundIconSelector = iconSelectorRes;

            return this;
        }
    }
}
