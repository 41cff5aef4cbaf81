/*
 * Builds one BuzzPlayerView per instance, chooses its overlay from a layout id, and forwards each
 * view call to it unchanged. Callers add getPlayerView to their layout. They move one ExoPlayer
 * Player between wrappers with switchTargetViewWrapper, which attaches it to the new view and
 * detaches it from the old one. The context is kept only so getContext can return it.
 */
package com.zenvitec.exoplayer2;

import android.content.Context;
import android.view.View;

import com.zenvitec.buzzscreen.sdk.ResourceIds;
import com.google.android.exoplayer2.Player;

/**
 * Holds one {@link BuzzPlayerView} with the overlay of the given layout, and passes the video ad
 * calls on to it. {@link #getPlayerView()} is the view to add to a layout.
 */
public class VideoAdViewWrapper {
    /**
     * The context given at construction, returned unchanged by getContext.
     */
    private final Context context;
    /**
     * Created in the constructor and never replaced, so every forwarding method acts on the same
     * view.
     */
    private final BuzzPlayerView playerView;

    /**
     * @param overlayLayoutId one of the layout_exo_simple_player_*_overlay layouts; any other id
     *                        gets the vertical lockscreen overlay.
     */
    public VideoAdViewWrapper(Context context, int overlayLayoutId) {
        this.context = context;
        playerView = new BuzzPlayerView(context);
        // The overlay is set once here, and no method changes it later.
        playerView.initOverlayView(toOverlayType(overlayLayoutId));
    }

    private static BuzzPlayerView.OverlayType toOverlayType(int overlayLayoutId) {
        // Compares resource ids by value, so the id passed must come from the same ResourceIds
        // table. The fullscreen id maps to Fullscreen and the landscape lockscreen id maps to
        // Landscape.
        if (overlayLayoutId == ResourceIds.layout.layout_exo_simple_player_fullscreen_overlay) {
            return BuzzPlayerView.OverlayType.Fullscreen;
        } else if (overlayLayoutId == ResourceIds.layout.layout_exo_simple_player_lockscreen_landscape_overlay) {
            return BuzzPlayerView.OverlayType.Landscape;
        }
        return BuzzPlayerView.OverlayType.Vertical;
    }

    /**
     * Moves the player from oldWrapper's view to newWrapper's; either wrapper may be null.
     */
    public static void switchTargetViewWrapper(Player player, VideoAdViewWrapper oldWrapper, VideoAdViewWrapper newWrapper) {
        // Passing the same wrapper twice, or two nulls, changes nothing. Without this check, the
        // old wrapper's setPlayer(null) would undo the new setPlayer on the same view.
        if (oldWrapper == newWrapper) {
            return;
        }
        if (newWrapper != null) {
            // The new view takes the player before the old one lets go, so while both wrappers
            // exist the player is attached to a view at every step.
            newWrapper.setPlayer(player);
        }
        if (oldWrapper != null) {
            oldWrapper.setPlayer(null);
        }
    }

    public Context getContext() {
        return context;
    }

    /**
     * Returned as a plain View, so callers can add it to any layout without depending on
     * BuzzPlayerView.
     */
    public View getPlayerView() {
        return playerView;
    }

    /**
     * Passing null detaches the player from this view, as switchTargetViewWrapper does for the old
     * wrapper.
     */
    public void setPlayer(Player player) {
        playerView.setPlayer(player);
    }

    public void setUseController(boolean useController) {
        playerView.setUseController(useController);
    }

    public void showController() {
        playerView.showController();
    }

    public void hideController() {
        playerView.hideController();
    }

    public void updateView() {
        playerView.updateView();
    }

    public void showLoading() {
        playerView.showLoading();
    }

    public void hideLoading() {
        playerView.hideLoading();
    }

    /**
     * Forwards the progress value unchanged; no range check is made here.
     */
    public void setRewardProgress(int progress) {
        playerView.setRewardProgress(progress);
    }

    public void showIncentiveCheck() {
        playerView.showIncentiveCheck();
    }

    public void hideIncentiveCheck() {
        playerView.hideIncentiveCheck();
    }

    public void showTimeLeftForRewardText() {
        playerView.showTimeLeftForRewardText();
    }

    public void hideTimeLeftForRewardText() {
        playerView.hideTimeLeftForRewardText();
    }

    public void setTimeLeftForRewardText(String text) {
        playerView.setTimeLeftForRewardText(text);
    }

    public void setDescriptionText(String text) {
        playerView.setDescriptionText(text);
    }

    public void hideOverlayFrameLayout() {
        playerView.hideOverlayFrameLayout();
    }

    public void showParticipatedCheckImageView() {
        playerView.showParticipatedCheckImageView();
    }

    public void hideReplayButtonInPlayEndLayout() {
        playerView.hideReplayButtonInPlayEndLayout();
    }

    public void showFullscreenButton() {
        playerView.showFullscreenButton();
    }

    public void hideFullscreenButton() {
        playerView.hideFullscreenButton();
    }

    public void hideShadowView() {
        playerView.hideShadowView();
    }

    public void setLandingButtonEnabled(boolean enabled) {
        playerView.setLandingButtonEnabled(enabled);
    }

    public void setControlLayoutBackgroundColor(int backgroundColor) {
        playerView.setControlLayoutBackgroundColor(backgroundColor);
    }

    public void setKeepScreenOnWhilePlaying(boolean keepScreenOnWhilePlaying) {
        playerView.setKeepScreenOnWhilePlaying(keepScreenOnWhilePlaying);
    }

    public void setOnGotoButtonClickListener(View.OnClickListener listener) {
        playerView.setOnGotoButtonClickListener(listener);
    }

    public void setOnReplayButtonClickListener(View.OnClickListener listener) {
        playerView.setOnReplayButtonClickListener(listener);
    }

    public void setOnFullscreenButtonClickListener(View.OnClickListener listener) {
        playerView.setOnFullscreenButtonClickListener(listener);
    }

    public void setOnLandingButtonClickListener(View.OnClickListener listener) {
        playerView.setOnLandingButtonClickListener(listener);
    }

    public void setOnBackButtonClickListener(View.OnClickListener listener) {
        playerView.setOnBackButtonClickListener(listener);
    }
}
