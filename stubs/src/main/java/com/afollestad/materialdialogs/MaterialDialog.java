// Stand-in for material-dialogs' MaterialDialog (com.afollestad.material-dialogs:core): the served
// AAR is built on the old android.support library, which this androidx app doesn't have. A plain
// framework AlertDialog whose item list, when it has one, is a ListView that getListView returns.
package com.afollestad.materialdialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.ListView;

public class MaterialDialog extends AlertDialog {
    ListView listView;

    protected MaterialDialog(Context context) {
        super(context);
    }

    @Override
    public ListView getListView() {
        return listView != null ? listView : super.getListView();
    }
}
