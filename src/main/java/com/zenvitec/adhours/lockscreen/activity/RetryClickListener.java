/*
 * Handles the retry button of the score-resend dialog by calling sendGameScore again with the kept
 * score and timestamps, which sends a new request with a new listener.
 */
package com.zenvitec.adhours.lockscreen.activity;

import android.content.DialogInterface;

class RetryClickListener implements DialogInterface.OnClickListener {
    final ScoreListener scoreListener;

    RetryClickListener(ScoreListener scoreListener) {
        this.scoreListener = scoreListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        scoreListener.activity.sendGameScore(scoreListener.score, scoreListener.startTs, scoreListener.endTs);
    }
}
