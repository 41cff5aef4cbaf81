/*
 * Extends PlayerView with a thumbnail, shadow, loading bar, participation check, an inner
 * ControllerView and a run-time overlay with sound, landing, back and fullscreen buttons.
 * initViews finds the fixed parts from each constructor, but the overlay parts are found only in
 * initOverlayView, so their methods do nothing before that call. setPlayer moves two listeners
 * from the old player to the new one. They hide the thumbnail on the first frame, fit the content
 * frame's aspect ratio and optionally keep the screen on. updateView switches the controller and
 * overlay between the playing and finished states.
 */
package com.zenvitec.exoplayer2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zenvitec.buzzscreen.sdk.ResourceIds;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.video.VideoListener;

/**
 * A view for {@link com.google.android.exoplayer2.SimpleExoPlayer} media playbacks. This view extends {@link PlayerView}.
 */
public class BuzzPlayerView extends PlayerView {
    /**
     * Read by the state listener and by setKeepScreenOnWhilePlaying. While it is false, player
     * state changes leave the screen-on flag untouched.
     */
    private boolean keepScreenOnWhilePlaying = false;
    /**
     * Kept so that updateView's not-finished branch shows the landing button again only when it is
     * enabled, since the finished branch hides it.
     */
    private boolean landingButtonEnabled = false;

    /**
     * Found by id in initViews. When it is absent, the touch and click handlers are never
     * installed and every controller call below is skipped.
     */
    private ControllerView controllerView;
    /**
     * Looked up in initOverlayView, so it is null until an overlay has been inflated.
     */
    private TextView landingButton;

    private View shadowView;
    private ImageView thumbnailView;
    private ProgressBar loadingProgressBar;

    /**
     * These four, like the landing button, come from the overlay and are null until
     * initOverlayView runs.
     */
    private ImageButton soundButton;
    private ImageButton backButton;
    private ImageButton fullscreenButton;
    private TextView timeLeftForRewardTextView;
    /**
     * Unlike the overlay buttons, this check icon is found in initViews from the base layout.
     */
    private ImageView participatedCheckView;

    /**
     * Added to the current player's video component in setPlayer and removed when the player is
     * replaced.
     */
    private final VideoListener videoSizeListener = new VideoListener() {
        @Override
        public void onRenderedFirstFrame() {
            // The thumbnail covers the surface only until real video is drawn. It becomes visible
            // again when the player is cleared or the video finishes.
            hideThumbnail();
        }

        @Override
        public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
            // Looked up on each size change; if the layout has no content frame, the change is
            // ignored.
            AspectRatioFrameLayout contentFrameLayout = BuzzPlayerView.this.findViewById(ResourceIds.id.exo_content_frame);

            if (contentFrameLayout != null) {
                float aspectRatio;
                // A zero height would divide by zero, so the frame falls back to a square ratio of
                // 1.
                if (height == 0) {
                    aspectRatio = 1;
                } else {
                    // Applies the pixel aspect to the width. For example, 1920x1080 with ratio 1.0
                    // gives about 1.78, and 1440x1080 with ratio 4/3 gives 1920/1080, the same
                    // 1.78.
                    aspectRatio = (width * pixelWidthHeightRatio) / height;
                }

                contentFrameLayout.setAspectRatio(aspectRatio);
            }
        }
    };

    /**
     * Attached alongside the video listener in setPlayer to keep the screen-on flag in step with
     * playback.
     */
    private final Player.EventListener playerEventListener = new Player.DefaultEventListener() {
        @SuppressWarnings("ResourceType")
        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            if (keepScreenOnWhilePlaying) {
                // The screen stays on while play is requested and the media has not ended,
                // including while buffering. Pausing or reaching the end lets it turn off.
                setKeepScreenOn(playWhenReady && playbackState != Player.STATE_ENDED);
            }
        }
    };

    public BuzzPlayerView(Context context) {
        super(context);
        // Runs after the superclass constructor, so findViewById searches the player layout the
        // superclass has inflated.
        initViews();
    }

    public BuzzPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public BuzzPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Aligns description text to top.
     */
    public void alignDescriptionTextToTop() {
        if (controllerView != null) {
            controllerView.alignDescriptionTextToTop();
        }
    }

    /**
     * Hides {@link BuzzPlayerView#backButton}.
     */
    public void hideBackButton() {
        if (backButton != null) {
            backButton.setVisibility(GONE);
        }
    }

    /**
     * Hides description text.
     */
    public void hideDescription() {
        if (controllerView != null) {
            controllerView.hideDescription();
        }
    }

    /**
     * Hides {@link BuzzPlayerView#fullscreenButton}.
     */
    public void hideFullscreenButton() {
        if (fullscreenButton != null) {
            fullscreenButton.setVisibility(GONE);
        }
    }

    /**
     * Hides incentive check icon.
     */
    public void hideIncentiveCheck() {
        if (controllerView != null) {
            controllerView.hideIncentiveCheck();
        }
    }

    /**
     * Hides loading ProgressBar.
     */
    public void hideLoading() {
        if (loadingProgressBar != null) {
            loadingProgressBar.setVisibility(GONE);
        }
    }

    /**
     * Hides overlay FrameLayout.
     */
    public void hideOverlayFrameLayout() {
        // getOverlayFrameLayout can return null when the player layout has no overlay frame, so
        // the check is needed.
        View overlayFrameLayout = getOverlayFrameLayout();
        if (overlayFrameLayout != null) {
            overlayFrameLayout.setVisibility(GONE);
        }
    }

    public void hideParticipatedCheckImageView() {
        if (participatedCheckView != null) {
            participatedCheckView.setVisibility(GONE);
        }
    }

    /**
     * Hides play button and pause button.
     */
    public void hidePlayControlButtonLayout() {
        if (controllerView != null) {
            controllerView.hidePlayControlButtonLayout();
        }
    }

    /**
     * Hides play end layout.
     */
    public void hidePlayEndLayout() {
        if (controllerView != null) {
            controllerView.hidePlayEndLayout();
        }
    }

    /**
     * Hides replay button in play end layout.
     */
    public void hideReplayButtonInPlayEndLayout() {
        if (controllerView != null) {
            controllerView.hideReplayButtonInPlayEndLayout();
        }
    }

    /**
     * Hides shadow view.
     */
    public void hideShadowView() {
        if (shadowView != null) {
            shadowView.setVisibility(GONE);
        }
    }

    /**
     * Hides {@link BuzzPlayerView#soundButton}.
     */
    public void hideSoundButton() {
        if (soundButton != null) {
            soundButton.setVisibility(GONE);
        }
    }

    /**
     * Hides thumbnail image view.
     */
    public void hideThumbnail() {
        if (thumbnailView != null) {
            // INVISIBLE rather than GONE keeps the thumbnail's layout space, so showing it again
            // does not shift other views.
            thumbnailView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Hides time left for reward text view.
     */
    public void hideTimeLeftForRewardText() {
        if (controllerView != null) {
            controllerView.hideTimeLeftForRewardText();
        }
    }

    private void hideLandingButton() {
        if (landingButton != null) {
            landingButton.setVisibility(GONE);
        }
    }

    private void initViews() {
        // These parts come from the player layout itself. Any that are missing stay null, and
        // their show and hide methods do nothing.
        thumbnailView = findViewById(ResourceIds.id.bsExoPlayerThumbnail);
        shadowView = findViewById(ResourceIds.id.bsExoPlayerShadow);
        participatedCheckView = findViewById(ResourceIds.id.bsExoPlayerParticipatedCheck);
        loadingProgressBar = findViewById(ResourceIds.id.bsExoPlayerLoadingProgressbar);

        controllerView = findViewById(ResourceIds.id.bsExoControllerLayout);
        if (controllerView != null) {
            // The custom touch handling turns a tap on the player into a click, which the click
            // listener below uses to toggle the controller.
            setOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Touches are consumed only when the controller is in use and a player is
                    // attached. Otherwise, returning false lets the event go to default handling.
                    if (BuzzPlayerView.this.getUseController() && BuzzPlayerView.this.getPlayer() != null) {
                        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                            // Marking the view pressed on ACTION_DOWN and returning true keeps the
                            // rest of the gesture coming to this listener.
                            v.setPressed(true);
                        } else if (event.getActionMasked() == MotionEvent.ACTION_UP && v.isPressed()) {
                            // Click only when this touch did not just move the focus to the view
                            boolean result = true;
                            // If the view can take focus in touch mode and its focus request
                            // succeeds, result becomes false and this tap only focuses the view,
                            // so a second tap clicks. If the view is already focused or cannot
                            // take focus, the tap clicks at once.
                            if (v.isFocusable() && v.isFocusableInTouchMode()) {
                                if (!v.isFocused()) {
                                    result = !v.requestFocus();
                                }
                            }

                            if (result) {
                                v.performClick();
                            }

                            // Cleared after the click so the next ACTION_DOWN starts from an
                            // unpressed view.
                            v.setPressed(false);
                        } else {
                            // Moves and other actions are not consumed. An ACTION_UP without an
                            // earlier press also lands here.
                            return false;
                        }

                        return true;
                    }

                    return false;
                }
            });

            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // isShown is true only when the controller and all its ancestors are visible.
                    // A hidden controller is shown, and a visible one is hidden only if
                    // hide-on-touch is enabled.
                    if (!controllerView.isShown()) {
                        BuzzPlayerView.this.showController();
                    } else if (getControllerHideOnTouch()) {
                        BuzzPlayerView.this.hideController();
                    }
                }
            });
        }
    }

    private void showLandingButton() {
        if (landingButton != null) {
            landingButton.setVisibility(VISIBLE);
        }
    }

    /**
     * Initializes overlay view.
     *
     * @param overlayType Type of overlay inflations.
     */
    public void initOverlayView(final OverlayType overlayType) {
        int layout;
        // Fullscreen and Landscape each have their own layout. Vertical, and any other value,
        // falls through to the vertical lockscreen layout.
        switch (overlayType) {
            case Fullscreen:
                layout = ResourceIds.layout.layout_exo_simple_player_fullscreen_overlay;
                break;
            case Landscape:
                layout = ResourceIds.layout.layout_exo_simple_player_lockscreen_landscape_overlay;
                break;
            default:
                layout = ResourceIds.layout.layout_exo_simple_player_lockscreen_vertical_overlay;
                break;
        }

        // The static View.inflate attaches the chosen layout to the overlay frame. If that frame
        // is null, nothing is attached and the lookups below find no new overlay parts.
        inflate(getContext(), layout, getOverlayFrameLayout());

        // The search covers the whole view tree, which now includes the inflated overlay.
        soundButton = findViewById(ResourceIds.id.bsExoPlayerSoundButton);
        landingButton = findViewById(ResourceIds.id.bsExoPlayerLandingButton);
        backButton = findViewById(ResourceIds.id.bsExoPlayerBackButton);
        fullscreenButton = findViewById(ResourceIds.id.bsExoPlayerFullscreenButton);
        timeLeftForRewardTextView = findViewById(ResourceIds.id.bsExoOverlayTimeLeftForRewardText);

        if (soundButton != null) {
            soundButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only SimpleExoPlayer offers setVolume here, so with any other Player the tap
                    // does nothing.
                    if (getPlayer() instanceof SimpleExoPlayer) {
                        SimpleExoPlayer player = (SimpleExoPlayer) getPlayer();
                        // Toggles between full volume 1 and silence 0, then refreshes the icon to
                        // match the new state.
                        if (VideoUtils.isMuted(player)) {
                            player.setVolume(1);
                        } else {
                            player.setVolume(0);
                        }

                        updateSoundButton();
                    }
                }
            });
        }
    }

    /**
     * Sets background color for {@link BuzzPlayerView#controllerView}.
     *
     * @param backgroundColor background color
     */
    public void setControlLayoutBackgroundColor(int backgroundColor) {
        if (controllerView != null) {
            controllerView.setBackgroundColor(backgroundColor);
        }
    }

    /**
     * Sets description text.
     *
     * @param text description text
     */
    public void setDescriptionText(String text) {
        if (controllerView != null) {
            controllerView.setDescriptionText(text);
        }
    }

    /**
     * Sets {@link #keepScreenOnWhilePlaying}.
     *
     * @param keepScreenOnWhilePlaying whether keep screen on while playing or not.
     */
    public void setKeepScreenOnWhilePlaying(boolean keepScreenOnWhilePlaying) {
        // Applied right away because the state listener only reacts to later state changes.
        // Without this, a player that is already playing would not get the flag until its next
        // change.
        this.keepScreenOnWhilePlaying = keepScreenOnWhilePlaying;

        Player player = getPlayer();
        if (keepScreenOnWhilePlaying && player != null) {
            setKeepScreenOn(player.getPlayWhenReady() && player.getPlaybackState() != Player.STATE_ENDED);
        } else {
            // Disabling the option, or having no player, clears the flag and undoes whatever the
            // listener last set.
            setKeepScreenOn(false);
        }
    }

    /**
     * Sets {@link #landingButtonEnabled}.
     *
     * @param enabled true for showing {@link #landingButton} and false for hiding.
     */
    public void setLandingButtonEnabled(boolean enabled) {
        // Stored for updateView and applied now when the overlay exists. Before initOverlayView,
        // only the flag changes.
        this.landingButtonEnabled = enabled;
        if (landingButton != null) {
            landingButton.setVisibility(enabled ? VISIBLE : GONE);
        }
    }

    /**
     * Sets {@link View.OnClickListener} for {@link BuzzPlayerView#backButton}.
     *
     * @param listener the click listener of {@link BuzzPlayerView#backButton}.
     */
    public void setOnBackButtonClickListener(OnClickListener listener) {
        if (backButton != null) {
            backButton.setOnClickListener(listener);
        }
    }

    /**
     * Sets {@link View.OnClickListener} for {@link BuzzPlayerView#fullscreenButton}.
     *
     * @param listener the click listener of {@link BuzzPlayerView#fullscreenButton}.
     */
    public void setOnFullscreenButtonClickListener(OnClickListener listener) {
        if (fullscreenButton != null) {
            fullscreenButton.setOnClickListener(listener);
        }
    }

    /**
     * Sets {@link View.OnClickListener} for goto button.
     *
     * @param listener the click listener of goto button.
     */
    public void setOnGotoButtonClickListener(OnClickListener listener) {
        if (controllerView != null) {
            controllerView.setOnGotoButtonClickListener(listener);
        }
    }

    /**
     * Sets {@link View.OnClickListener} for {@link BuzzPlayerView#landingButton}.
     *
     * @param listener the click listener of {@link BuzzPlayerView#landingButton}.
     */
    public void setOnLandingButtonClickListener(OnClickListener listener) {
        if (landingButton != null) {
            landingButton.setOnClickListener(listener);
        }
    }

    /**
     * Sets {@link View.OnClickListener} for replay button.
     *
     * @param listener the click listener of replay button.
     */
    public void setOnReplayButtonClickListener(OnClickListener listener) {
        if (controllerView != null) {
            controllerView.setOnReplayButtonClickListener(listener);
        }
    }

    @Override
    public void setPlayer(Player player) {
        // Setting the same player again returns early, so listeners are not added twice and the
        // controller is not hidden again.
        if (getPlayer() == player) {
            return;
        }

        // The old player's listeners are removed before super.setPlayer so its later events stop
        // reaching this view.
        if (getPlayer() != null) {
            Player.VideoComponent lastVideoComponent = getPlayer().getVideoComponent();
            if (lastVideoComponent != null) {
                lastVideoComponent.removeVideoListener(videoSizeListener);
            }

            getPlayer().removeListener(playerEventListener);
        }

        super.setPlayer(player);

        if (player != null) {
            // A new player starts with the controller hidden. getPlayer now returns the new
            // player, so the listeners go to it.
            hideController();

            Player.VideoComponent currentVideoComponent = getPlayer().getVideoComponent();
            if (currentVideoComponent != null) {
                currentVideoComponent.addVideoListener(videoSizeListener);
            }

            getPlayer().addListener(playerEventListener);
        } else {
            // Clearing the player shows the thumbnail again in place of the last frame.
            showThumbnail();
        }
    }

    /**
     * Sets reward progress.
     *
     * @param progress progress value
     */
    public void setRewardProgress(int progress) {
        if (controllerView != null) {
            controllerView.setRewardProgress(progress);
        }
    }

    /**
     * Sets time left for reward.
     *
     * @param text time left for reward text
     */
    public void setTimeLeftForRewardText(String text) {
        // The text goes to the controller's label and, if present, to the overlay's own label.
        if (controllerView != null) {
            controllerView.setTimeLeftForRewardText(text);
        }

        if (timeLeftForRewardTextView != null) {
            timeLeftForRewardTextView.setText(text);
        }
    }

    /**
     * Shows {@link BuzzPlayerView#backButton}.
     */
    public void showBackButton() {
        if (backButton != null) {
            backButton.setVisibility(VISIBLE);
        }
    }

    /**
     * Shows description text.
     */
    public void showDescription() {
        if (controllerView != null) {
            controllerView.showDescription();
        }
    }

    /**
     * Shows {@link BuzzPlayerView#fullscreenButton}.
     */
    public void showFullscreenButton() {
        if (fullscreenButton != null) {
            fullscreenButton.setVisibility(VISIBLE);
        }
    }

    /**
     * Shows incentive check icon.
     */
    public void showIncentiveCheck() {
        if (controllerView != null) {
            controllerView.showIncentiveCheck();
        }
    }

    /**
     * Shows loading ProgressBar.
     */
    public void showLoading() {
        if (loadingProgressBar != null) {
            loadingProgressBar.setVisibility(VISIBLE);
        }
    }

    /**
     * Shows overlay FrameLayout.
     */
    public void showOverlayFrameLayout() {
        View overlayFrameLayout = getOverlayFrameLayout();
        if (overlayFrameLayout != null) {
            overlayFrameLayout.setVisibility(VISIBLE);
        }
    }

    public void showParticipatedCheckImageView() {
        if (participatedCheckView != null) {
            participatedCheckView.setVisibility(VISIBLE);
        }
    }

    /**
     * Shows play button and pause button.
     */
    public void showPlayControlButtonLayout() {
        if (controllerView != null) {
            controllerView.showPlayControlButtonLayout();
        }
    }

    /**
     * Shows play end layout.
     */
    public void showPlayEndLayout() {
        if (controllerView != null) {
            controllerView.showPlayEndLayout();
        }
    }

    /**
     * Shows replay button in play end layout.
     */
    public void showReplayButtonInPlayEndLayout() {
        if (controllerView != null) {
            controllerView.showReplayButtonInPlayEndLayout();
        }
    }

    /**
     * Shows shadow view.
     */
    public void showShadowView() {
        if (shadowView != null) {
            shadowView.setVisibility(VISIBLE);
        }
    }

    /**
     * Shows {@link BuzzPlayerView#soundButton}.
     */
    public void showSoundButton() {
        if (soundButton != null) {
            soundButton.setVisibility(VISIBLE);
        }
    }

    /**
     * Shows thumbnail image view.
     */
    public void showThumbnail() {
        if (thumbnailView != null) {
            thumbnailView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows time left for reward.
     */
    public void showTimeLeftForRewardText() {
        if (controllerView != null) {
            // The controller's label is shown only when the overlay has no time-left label; with
            // an overlay label, this call does nothing.
            if (timeLeftForRewardTextView == null) {
                controllerView.showTimeLeftForRewardText();
            }
        }
    }

    /**
     * Updates sound button icon depending on whether the player is muted.
     */
    public void updateSoundButton() {
        // Needs both an inflated overlay and a player. The icon shows volume off when VideoUtils
        // reports the player as muted.
        if (soundButton != null && getPlayer() != null) {
            if (VideoUtils.isMuted(getPlayer())) {
                soundButton.setImageDrawable(getContext().getResources().getDrawable(ResourceIds.drawable.ico_exo_volume_off));
            } else {
                soundButton.setImageDrawable(getContext().getResources().getDrawable(ResourceIds.drawable.ico_exo_volume_on));
            }
        }
    }

    /**
     * Updates view visibility depending on whether current video is finished or not.
     */
    @SuppressWarnings("ConstantConditions")
    public void updateView() {
        // When finished, the end layout and thumbnail are shown, and the controls, description,
        // time-left label, sound button and landing button are hidden. Otherwise the end layout
        // goes away and the controls and description return. The sound button and time-left label
        // are not shown again here and need their own show calls.
        if (VideoUtils.isVideoFinished(getPlayer())) {
            showPlayEndLayout();
            hidePlayControlButtonLayout();
            hideDescription();
            showThumbnail();
            hideTimeLeftForRewardText();
            hideSoundButton();
            hideLandingButton();
        } else {
            hidePlayEndLayout();
            showPlayControlButtonLayout();
            showDescription();

            // The landing button returns only when enabled, since the finished branch hid it
            // regardless of the flag.
            if (landingButtonEnabled) {
                showLandingButton();
            }
        }

        // Runs in both branches so the sound icon matches the current volume even when the
        // playback state did not change.
        updateSoundButton();
    }

    /**
     * Chooses the overlay layout in initOverlayView, where Vertical takes the default branch.
     */
    public enum OverlayType {
        Fullscreen,
        Landscape,
        Vertical
    }
}
