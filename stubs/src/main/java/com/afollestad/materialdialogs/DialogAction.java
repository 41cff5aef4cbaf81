// Stand-in for com.afollestad.materialdialogs.DialogAction of material-dialogs 0.8 (see
// MaterialDialog): the three buttons of a dialog.
package com.afollestad.materialdialogs;

public enum DialogAction {
    POSITIVE, NEUTRAL, NEGATIVE
}
