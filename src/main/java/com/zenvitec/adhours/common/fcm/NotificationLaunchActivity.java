/*
 * Trampoline activity opened from a push notification. It reads the messageId and link extras. A
 * non-blank messageId is reported as a click through the app's tracker. It then opens the link as
 * a VIEW intent, or the app's launch intent when the link is blank or no activity can handle it,
 * and finishes immediately.
 */
package com.zenvitec.adhours.common.fcm;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.zenvitec.adhours.app.BilliApp;
import com.zenvitec.adhours.common.BilliLog;
import com.zenvitec.adhours.common.util.StringUtil;

public class NotificationLaunchActivity extends Activity {
	private static final String TAG = NotificationLaunchActivity.class.getSimpleName();

	private void launchMainApp() {
		// Returns null when the package has no launcher entry, in which case nothing is started.
		Intent mainIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
		if (mainIntent != null) {
			mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(mainIntent);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Intent currentIntent = getIntent();
		String messageId = currentIntent.getStringExtra("messageId");
		String link = currentIntent.getStringExtra("link");

		// A blank or missing messageId skips tracking but still launches.
		if (!StringUtil.isBlank(messageId)) {
			BilliApp app = (BilliApp) getApplicationContext();
			app.tracker.trackingPushNotificationClick(messageId);
		}

		if (StringUtil.isBlank(link)) {
			launchMainApp();
		} else {
			try {
				Intent linkIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
				linkIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(linkIntent);
			} catch (ActivityNotFoundException e) {
				BilliLog.e(TAG, "Failure to launch activity", e);
				launchMainApp();
			}
		}

		// Finishing unconditionally keeps this activity out of the back stack whichever branch
		// ran.
		finish();
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}
}
