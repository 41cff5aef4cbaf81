/*
 * Receives the server reply to a game-score post from sendGameScore and keeps the activity, score
 * and both timestamps so the same request can be sent again. On success it shows the reply's
 * message field as a short toast. On error it opens a dialog whose retry button resends the kept
 * values through RetryClickListener and whose cancel button only dismisses it.
 */
package com.zenvitec.adhours.lockscreen.activity;

import android.widget.Toast;

import com.afollestad.materialdialogs.AlertDialogWrapper;
import com.zenvitec.adhours.R;
import com.zenvitec.adhours.common.network.volley.BilliClient;

import org.json.JSONException;
import org.json.JSONObject;

class ScoreListener implements BilliClient.ResponseListener {
    final LockActivity activity;
    final int score;
    final int startTs;
    final int endTs;

    ScoreListener(LockActivity activity, int score, final int startTs, final int endTs) {
        this.activity = activity;
        this.score = score;
        this.startTs = startTs;
        this.endTs = endTs;
    }

    public void showMessage(JSONObject response) {
        try {
            // A reply without a message key throws JSONException, which is only logged, so no
            // toast appears.
            String message = response.getString("message");
            Toast.makeText(activity.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onEnd() {
    }

    @Override
    public void onError(int errorCode, String errorMessage) {
        // Skips the dialog when no lock screen is in the foreground or this one is finishing;
        // isForeground is the static flag shared by all LockActivity instances.
        if (!LockActivity.isForeground || activity.isFinishing()) {
            return;
        }

        new AlertDialogWrapper.Builder(activity)
                .setMessage(R.string.lockactivity_game_score_resend)
                .setPositiveButton(R.string.sms_send_retry, new RetryClickListener(this))
                .setNegativeButton(R.string.cancel, new CancelClickListener(this))
                .create()
                .show();
    }

    @Override
    public void onSuccess(Object response) {
        JSONObject json = (JSONObject) response;
        showMessage(json);
    }
}
