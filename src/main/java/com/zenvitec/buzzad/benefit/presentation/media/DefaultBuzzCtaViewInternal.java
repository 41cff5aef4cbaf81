/*
 * Default CTA view: inflates a layout with a background, a reward label and a CTA label, colors
 * them from the shared color theme, and toggles which label shows for each state the presenter
 * picks. Only the participated state marks the view selected; the other states clear it.
 */
package com.zenvitec.buzzad.benefit.presentation.media;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import com.zenvitec.buzzad.benefit.base.R;
import com.zenvitec.buzzbenefit.BuzzCtaView;
import com.zenvitec.buzzresource.BuzzBenefitColorTheme;

import java.util.Locale;

public class DefaultBuzzCtaViewInternal extends BuzzCtaView {
    private final TextView rewardTextView;
    private final TextView ctaTextView;

    public DefaultBuzzCtaViewInternal(Context context) {
        this(context, null);
    }

    public DefaultBuzzCtaViewInternal(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DefaultBuzzCtaViewInternal(Context context, AttributeSet attrs, int defStypeAttr) {
        super(context, attrs, defStypeAttr);
        // Process-wide AppCompat switch that lets vector drawables referenced from resources load
        // on older platforms; it is set before the layout below is inflated.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        // Inflates into this view, so the lookups below find the labels among its children.
        inflate(getContext(), R.layout.buzz_native_ad_view_cta, this);
        View backgroundLayout = findViewById(R.id.backgroundLayout);
        rewardTextView = findViewById(R.id.textReward);
        ctaTextView = findViewById(R.id.textCta);

        BuzzBenefitColorTheme benefitColorTheme = BuzzBenefitColorTheme.INSTANCE;
        backgroundLayout.setBackground(benefitColorTheme.getCtaViewBackground(context));
        rewardTextView.setTextColor(benefitColorTheme.getCtaTextColor(context));
        ctaTextView.setTextColor(benefitColorTheme.getCtaTextColor(context));
    }

    /**
     * Depth-first, so every descendant and not only direct children gets the flag, because
     * View.setEnabled does not reach children on its own.
     */
    private void setChildrenEnabled(ViewGroup root, boolean inEnabled) {
        for (int i = 0; i < root.getChildCount(); i++) {
            View target = root.getChildAt(i);
            target.setEnabled(inEnabled);
            if (target instanceof ViewGroup) {
                setChildrenEnabled((ViewGroup) target, inEnabled);
            }
        }
    }

    @Override
    public void renderViewParticipatedState(String callToAction) {
        ctaTextView.setVisibility(VISIBLE);
        ctaTextView.setText(getContext().getString(R.string.buzz_native_cta_done));
        rewardTextView.setVisibility(GONE);
        setSelected(true);
    }

    @Override
    public void renderViewParticipatingState(String callToAction) {
        ctaTextView.setVisibility(VISIBLE);
        ctaTextView.setText(getContext().getString(R.string.buzz_base_action_ad_participating));
        rewardTextView.setVisibility(GONE);
        setSelected(false);
    }

    @Override
    public void renderViewRewardAvailableState(String callToAction, int reward) {
        // Only the reward label shows; the CTA text is still updated while hidden.
        ctaTextView.setVisibility(GONE);
        ctaTextView.setText(callToAction);
        rewardTextView.setVisibility(VISIBLE);
        // Locale.US fixes the grouping separator, e.g. 12345 becomes +12,345 whatever the device
        // locale.
        rewardTextView.setText(String.format(Locale.US, "+%,d", reward));
        setSelected(false);
    }

    @Override
    public void renderViewRewardNotAvailableState(String unavailableRewardText) {
        ctaTextView.setVisibility(VISIBLE);
        ctaTextView.setText(unavailableRewardText);
        rewardTextView.setVisibility(GONE);
        setSelected(false);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        setChildrenEnabled(this, enabled);
    }
}
