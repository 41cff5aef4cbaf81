/*
 * Inflates the controller layout into itself and offers show, hide and setter methods for its
 * parts. These are the play and pause group, reward progress bar, time-left label, incentive
 * check, description, and the play-end layout with replay and goto buttons. BuzzPlayerView finds
 * this view by id and forwards its calls here. Parts are found once in initViews, and most methods
 * skip missing parts. The exceptions are the progress bar, which must exist when the view is
 * built, and the description, which must exist before setDescriptionText.
 */
package com.zenvitec.exoplayer2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenvitec.buzzscreen.sdk.ResourceIds;

public class ControllerView extends RelativeLayout {
    /**
     * The scale of the reward progress bar. setRewardProgress takes values out of 1000, so 250
     * fills a quarter and 1000 fills it completely.
     */
    public static final int REWARD_PROGRESSBAR_MAX = 1000;

    /**
     * Holds the play and pause buttons, so its visibility controls both at once.
     */
    private RelativeLayout playControlButtonLayout;
    private ImageButton playButton;
    private ImageButton pauseButton;
    private ProgressBar rewardProgressBar;
    private TextView timeLeftForRewardTextView;
    private ImageView incentiveCheckView;
    private TextView descriptionTextView;
    private LinearLayout playEndLayout;
    private LinearLayout replayButtonLayout;
    private LinearLayout gotoButtonLayout;

    public ControllerView(Context context) {
        super(context);
        initViews(context);
    }

    public ControllerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public ControllerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        // attachToRoot true makes the layout's views descendants of this RelativeLayout, which the
        // lookups below rely on.
        LayoutInflater.from(context).inflate(ResourceIds.layout.layout_exo_buzz_controller_view, this, true);

        playControlButtonLayout = findViewById(ResourceIds.id.bsExoControllerPlaycontrolButtonLayout);
        playButton = findViewById(ResourceIds.id.exo_play);
        pauseButton = findViewById(ResourceIds.id.exo_pause);

        rewardProgressBar = findViewById(ResourceIds.id.bsExoControllerRewardProgressbar);
        timeLeftForRewardTextView = findViewById(ResourceIds.id.bsExoControllerTimeLeftForRewardText);

        incentiveCheckView = findViewById(ResourceIds.id.bsExoControllerIncentiveCheck);
        descriptionTextView = findViewById(ResourceIds.id.bsExoControllerDescriptionText);

        playEndLayout = findViewById(ResourceIds.id.bsExoControllerPlayEndLayout);
        replayButtonLayout = findViewById(ResourceIds.id.bsExoControllerReplayButton);
        gotoButtonLayout = findViewById(ResourceIds.id.bsExoControllerGotoButton);

        // Set right after lookup so any progress passed later is read against the 1000 scale. This
        // line has no null check, so the layout must contain the progress bar.
        rewardProgressBar.setMax(REWARD_PROGRESSBAR_MAX);
    }

    /**
     * Aligns description to top.
     */
    public void alignDescriptionTextToTop() {
        if (descriptionTextView != null) {
            // The cast assumes the description sits in a RelativeLayout. Adding ALIGN_PARENT_TOP
            // and setting the params again pins it to that parent's top on the next layout pass.
            LayoutParams params = (LayoutParams) descriptionTextView.getLayoutParams();
            params.addRule(ALIGN_PARENT_TOP);
            descriptionTextView.setLayoutParams(params);
        }
    }

    /**
     * Hides description text.
     */
    public void hideDescription() {
        if (descriptionTextView != null) {
            descriptionTextView.setVisibility(GONE);
        }
    }

    /**
     * Hides incentive check icon.
     */
    public void hideIncentiveCheck() {
        if (incentiveCheckView != null) {
            // INVISIBLE keeps the icon's space so nearby views do not move, while the description
            // and time-left label use GONE and give up their space.
            incentiveCheckView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Hides {@link ControllerView#playButton} and {@link ControllerView#pauseButton}.
     */
    public void hidePlayControlButtonLayout() {
        if (playControlButtonLayout != null) {
            // INVISIBLE keeps the group's space, and the end layout below is hidden the same way.
            playControlButtonLayout.setVisibility(INVISIBLE);
        }
    }

    /**
     * Hides {@link ControllerView#playEndLayout}.
     */
    public void hidePlayEndLayout() {
        if (playEndLayout != null) {
            playEndLayout.setVisibility(INVISIBLE);
        }
    }

    /**
     * Hides {@link ControllerView#replayButtonLayout}.
     */
    public void hideReplayButtonInPlayEndLayout() {
        if (replayButtonLayout != null) {
            // GONE removes the replay button's space while the rest of the end layout stays in
            // place.
            replayButtonLayout.setVisibility(GONE);
        }
    }

    /**
     * Hides time left for reward text view.
     */
    public void hideTimeLeftForRewardText() {
        if (timeLeftForRewardTextView != null) {
            timeLeftForRewardTextView.setVisibility(GONE);
        }
    }

    /**
     * Sets description text.
     *
     * @param text description text
     */
    public void setDescriptionText(String text) {
        // Unlike the other methods, this one has no null check, so the layout must contain the
        // description view.
        descriptionTextView.setText(text);
    }

    /**
     * Sets {@link View.OnClickListener} for {@link ControllerView#gotoButtonLayout}.
     *
     * @param listener the click listener of {@link ControllerView#gotoButtonLayout}.
     */
    public void setOnGotoButtonClickListener(OnClickListener listener) {
        if (gotoButtonLayout != null) {
            gotoButtonLayout.setOnClickListener(listener);
        }
    }

    /**
     * Sets {@link View.OnClickListener} for {@link ControllerView#replayButtonLayout}.
     *
     * @param listener the click listener of {@link ControllerView#replayButtonLayout}.
     */
    public void setOnReplayButtonClickListener(OnClickListener listener) {
        if (replayButtonLayout != null) {
            replayButtonLayout.setOnClickListener(listener);
        }
    }

    /**
     * Sets reward progress.
     *
     * @param progress progress value
     */
    public void setRewardProgress(int progress) {
        if (rewardProgressBar != null) {
            // Read against REWARD_PROGRESSBAR_MAX, so callers pass a value from 0 to 1000.
            rewardProgressBar.setProgress(progress);
        }
    }

    /**
     * Sets time left for reward.
     *
     * @param text time left for reward text
     */
    public void setTimeLeftForRewardText(String text) {
        if (timeLeftForRewardTextView != null) {
            // Null text is ignored and the current label stays. Text identical to the current
            // label is skipped, so repeated calls with the same string do not reset the label.
            if (text != null && !text.contentEquals(timeLeftForRewardTextView.getText())) {
                timeLeftForRewardTextView.setText(text);
            }
        }
    }

    /**
     * Shows description text.
     */
    public void showDescription() {
        if (descriptionTextView != null) {
            descriptionTextView.setVisibility(VISIBLE);
        }
    }

    /**
     * Shows incentive check icon.
     */
    public void showIncentiveCheck() {
        if (incentiveCheckView != null) {
            incentiveCheckView.setVisibility(VISIBLE);
        }
    }

    /**
     * Shows {@link ControllerView#playButton} and {@link ControllerView#pauseButton}.
     */
    public void showPlayControlButtonLayout() {
        if (playControlButtonLayout != null) {
            playControlButtonLayout.setVisibility(VISIBLE);
        }
    }

     /**
     * Shows {@link ControllerView#playEndLayout}.
     */
    public void showPlayEndLayout() {
        if (playEndLayout != null) {
            playEndLayout.setVisibility(VISIBLE);
        }
    }

    /**
     * Shows {@link ControllerView#replayButtonLayout}.
     */
    public void showReplayButtonInPlayEndLayout() {
        if (replayButtonLayout != null) {
            replayButtonLayout.setVisibility(VISIBLE);
        }
    }

    /**
     * Shows time left for reward text view.
     */
    public void showTimeLeftForRewardText() {
        if (timeLeftForRewardTextView != null) {
            timeLeftForRewardTextView.setVisibility(VISIBLE);
        }
    }
}
