/*
 * Shows an image creative full screen and handles a tap on it. getItemView() stretches the image
 * over the whole area with a spinner in the middle, loads the image through the inherited
 * screenImageLoader, and lets generate() put it on a white background with an optional AdChoices
 * view in the top-right corner. click() builds the tracked click URL and opens it either in the
 * landing overlay activity or in an external browser.
 */
package com.zenvitec.locker;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.zenvitec.buzzcore.model.creative.CreativeImage;
import com.zenvitec.buzzlib.imageloader.Options;
import com.zenvitec.buzzlib.logger.BuzzLog;
import com.zenvitec.buzzscreen.sdk.Campaign;
import com.zenvitec.buzzscreen.sdk.DirectClickHelper;
import com.zenvitec.buzzscreen.sdk.model.session.RollingSession;

public class ImagePresenter extends CampaignPresenter<CreativeImage> {
	ImagePresenter(CreativeImage creative) {
		super(creative);
		if (BuzzLog.isEnabled()) {
			BuzzLog.v("ImagePresenter", "imageUrl:" + creative.getImageUrl());
		}
	}

	/**
	 * Taps are handled only when the creative has a non-empty click URL.
	 */
	@Override
	public boolean canHandleClick() {
		return !TextUtils.isEmpty(creative.getClickUrl());
	}

	@Override
	public void click(Activity activity, Campaign campaign, RollingSession rollingSession) {
		// DirectClickHelper turns the raw click URL into the one that is opened, using the
		// campaign and rolling session.
		String clickUrl = DirectClickHelper.getClickUrl(creative.getClickUrl(), campaign, rollingSession);

		// Only the "overlay" landing type tries the in-app overlay activity; any other value goes
		// straight to the external browser.
		if ("overlay".equals(creative.getLandingType())) {
			try {
				Intent intent = new Intent(activity, BuzzLocker.getInstance().getLandingOverlayActivityClass());
				intent.putExtra(LandingOverlayActivity.KEY_URL, clickUrl);
				activity.startActivity(intent);
			} catch (ActivityNotFoundException e) {
				BuzzLog.d("ImagePresenter", "ActivityNotFoundException LandingOverlayActivity");
				BuzzLocker.getInstance().landingToExternal(clickUrl, campaign.getPreferredBrowser());
			}
		} else {
			BuzzLocker.getInstance().landingToExternal(clickUrl, campaign.getPreferredBrowser());
		}
	}

	@Override
	public void destroyItemView() {
		super.destroyItemView();
	}

	/**
	 * The item view fills the white RelativeLayout. A non-null view is pinned to the top-right
	 * corner at its own size and is added last, so it is drawn above the item.
	 */
	public ViewGroup generate(Context context, View itemView, View view) {
		RelativeLayout viewGroup = new RelativeLayout(context);
		viewGroup.setBackgroundColor(Color.parseColor("#ffffff"));
		viewGroup.addView(itemView,
				new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

		if (view != null) {
			RelativeLayout.LayoutParams viewLayoutParams = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			viewLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			viewLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
			viewGroup.addView(view, viewLayoutParams);
		}

		return viewGroup;
	}

	@Override
	public View getItemView(Activity activity, Campaign campaign, boolean autoplay) {
		// The container holds the image and the spinner; generate() then wraps it with the
		// AdChoices view.
		RelativeLayout layout = new RelativeLayout(activity);

		ViewGroup.LayoutParams imageLayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		ImageView imageView = new ImageView(activity);
		// FIT_XY stretches the image to the view's bounds without keeping its aspect ratio.
		imageView.setScaleType(ImageView.ScaleType.FIT_XY);
		layout.addView(imageView, imageLayoutParams);

		// The spinner stays hidden until the loader reports onStart, and it is hidden again on
		// success or error.
		final ProgressBar progress = new ProgressBar(activity, null, android.R.attr.progressBarStyle);
		progress.setVisibility(View.GONE);
		progress.setIndeterminate(true);
		RelativeLayout.LayoutParams progressLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		progressLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
		layout.addView(progress, progressLayoutParams);

		// Stored in the inherited field, presumably so the base class can reach it after this
		// method returns; the autoplay flag is passed through to the loader.
		screenImageLoader = new AdaptiveScreenImageLoader(creative.getImageUrl(), imageView, autoplay);
		// The loader is given the image resource that BuzzLocker supplies for when there is
		// nothing to show.
		screenImageLoader.setImageResourceOnEmpty(BuzzLocker.getInstance().getImageResourceOnEmpty());

		// This may be null; generate() then adds no corner view.
		final View adchoiceView = createAdchoiceView(activity, campaign, creative.getAdchoiceUrl());
		ViewGroup viewGroup = generate(activity, layout, adchoiceView);
		screenImageLoader.displayImage(new Options.ImageLoaderListener() {
			@Override
			public void onStart() {
				if(!progress.isShown()) {
					progress.setVisibility(View.VISIBLE);
				}
			}

			@Override
			public void onSuccess() {
				progress.setVisibility(View.GONE);
			}

			@Override
			public void onError(Exception e) {
				progress.setVisibility(View.GONE);
			}
		});

		return viewGroup;
	}
}
