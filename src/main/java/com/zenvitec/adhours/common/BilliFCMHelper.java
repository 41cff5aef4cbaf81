/*
 * Fetches the Firebase messaging token, stores it in preferences when it changes, and triggers a
 * device-info update when the token has not yet been sent. registerToken clears the success flag,
 * marks the app as busy and requests the token; handleTokenResult runs when the request completes
 * and clears the busy flag. retryRegisterToken does nothing while a request is in progress, and
 * otherwise repeats whichever step is still incomplete. Three flags carry this state: the app's
 * busy flag plus the preference flags for token received and token sent.
 */
package com.zenvitec.adhours.common;

import android.content.Context;

import com.zenvitec.adhours.app.BilliApp;
import com.zenvitec.adhours.common.preference.BilliPreference;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

public class BilliFCMHelper {
    final private static String TAG = "BilliFCMHelper";

    public static void registerToken(final Context context, final BilliPreference billiPreference) {
        final BilliApp app = (BilliApp) context.getApplicationContext();
        // The busy flag is set and the success flag reset before the asynchronous request starts,
        // so a retry made in between sees the request as in progress.
        app.setProcessingFcmToken(true);
        billiPreference.setGetFCMTokenSuccess(false);
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> handleTokenResult(app, billiPreference, task));
    }

    private static void handleTokenResult(BilliApp app, BilliPreference billiPreference, Task<String> task) {
        // A failed task only clears the busy flag. The success flag stays false, so the next retry
        // requests the token again.
        if (!task.isSuccessful()) {
            app.setProcessingFcmToken(false);
            return;
        }

        String token = task.getResult();

        if (token != null) {
            // Only a new token is saved and marked unsent, so an unchanged token that was already
            // delivered is not sent again.
            if (!billiPreference.getPushtoken().equals(token)) {
                billiPreference.setSentTokentoServer(false);
                billiPreference.savePushtoken(token);
            }
            billiPreference.setGetFCMTokenSuccess(true);
            BilliLog.d(TAG, "FCM Registration Token: " + token);
        } else {
            BilliLog.d(TAG, "Failed to complete getToken");
        }

        // Sending requires a token in hand, an unsent state and a registered user. An unregistered
        // user keeps the unsent flag, so a later retry can send it.
        if (billiPreference.isGetFCMTokenSuccess() && !billiPreference.isSentTokentoServer() && app.user.isRegistered()) {
            sendTokenToServer(app);
        }

        app.setProcessingFcmToken(false);
    }

    public static void retryRegisterToken(Context context, BilliPreference billiPreference) {
        BilliApp app = (BilliApp) context.getApplicationContext();
        if (app.isProcessingFcmToken()) {
            return;
        }
        if (!billiPreference.isGetFCMTokenSuccess()) {
            BilliFCMHelper.registerToken(context, billiPreference);
        } else if (!billiPreference.isSentTokentoServer()) {
            BilliFCMHelper.sendTokenToServer(context);
        }
    }

    public static void sendTokenToServer(Context context) {
        BilliApp app = (BilliApp) context.getApplicationContext();
        // Delegates to the device-info update with a null listener, so nothing here learns whether
        // it succeeded.
        app.deviceInfo.update(null);
    }

}
