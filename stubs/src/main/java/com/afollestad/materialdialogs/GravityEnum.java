// Stand-in for com.afollestad.materialdialogs.GravityEnum of material-dialogs 0.8 (the served
// releases that hold this API are built on the old support library, which this build doesn't have).
package com.afollestad.materialdialogs;

import android.view.Gravity;

public enum GravityEnum {
    START, CENTER, END;

    public int getGravityInt() {
        switch (this) {
            case CENTER:
                return Gravity.CENTER_HORIZONTAL;
            case END:
                return Gravity.END;
            default:
                return Gravity.START;
        }
    }
}
