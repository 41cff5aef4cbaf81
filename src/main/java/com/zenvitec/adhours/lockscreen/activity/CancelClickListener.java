/*
 * Dismisses the score-resend dialog when its cancel button is pressed, so the failed game score is
 * not sent again.
 */
package com.zenvitec.adhours.lockscreen.activity;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {
    final ScoreListener scoreListener;

    CancelClickListener(ScoreListener scoreListener) {
        this.scoreListener = scoreListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
