/*
 * Times how long a user stays away after opening a campaign's landing page, and reports early
 * returns. reset() binds the campaign, start() records the time, and stop() reports the elapsed
 * time. It reports only for an ad campaign, only when a listener exists, and only when the elapsed
 * time is at or under the threshold. reset() must have set a campaign before stop() runs after a
 * start().
 */
package com.zenvitec.locker;

import com.zenvitec.buzzscreen.sdk.Campaign;

import java.util.HashMap;
import java.util.Map;

public class LandingAction {
	private long startTime;
	/**
	 * 10 min × 60 s × 1000 ms = 600000 ms unless updateEarlyReturnThreshold changes it.
	 */
	private long earlyReturnThreshold = 10 * 60 * 1000;
	private boolean started;
	private Campaign campaign;

	private final LandingActionListener listener;

	public LandingAction(LandingActionListener listener) {
		this.listener = listener;
	}

	public void reset(Campaign campaign) {
		started = false;
		this.campaign = campaign;
	}

	public void start() {
		started = true;
		startTime = System.currentTimeMillis();
	}

	/**
	 * Without a matching start(), stop() does nothing. Stopping also clears the flag, so a second
	 * stop() reports nothing.
	 */
	public void stop() {
		if (!started) {
			return;
		}

		started = false;

		long elapsedTime = System.currentTimeMillis() - startTime;

		if (campaign.isAd() && listener != null) {
			if (elapsedTime <= earlyReturnThreshold) {
				listener.onEarlyReturned(buildEventParams(elapsedTime));
			}
		}
	}

	public void updateEarlyReturnThreshold(long early_return_threshold) {
		this.earlyReturnThreshold = early_return_threshold;
	}

	/**
	 * Example: a return after 30000 ms with the default threshold gives time_period 30000 and
	 * time_threshold 600000, together with the campaign id.
	 */
	private Map<String, Object> buildEventParams(long elapsedTime) {
		Map<String, Object> params = new HashMap<String, Object>();

		params.put("lineitem_id", campaign.getId());
		params.put("time_period", elapsedTime);
		params.put("time_threshold", earlyReturnThreshold);

		return params;
	}

	public interface LandingActionListener {
		public void onEarlyReturned(Map<String, Object> params);
	}
}
