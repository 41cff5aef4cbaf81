// Stand-in for material-dialogs' AlertDialogWrapper (com.afollestad.material-dialogs:core): the
// served AAR is built on the old android.support library. The builder collects what the callers
// set and makes a MaterialDialog (a framework AlertDialog) from it.
package com.afollestad.materialdialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class AlertDialogWrapper {
    public static class Builder {
        private final Context context;
        private final MaterialDialog dialog;

        public Builder(Context context) {
            this.context = context;
            this.dialog = new MaterialDialog(context);
        }

        public Builder setTitle(int titleRes) {
            return setTitle(context.getText(titleRes));
        }

        public Builder setTitle(CharSequence title) {
            dialog.setTitle(title);
            return this;
        }

        public Builder setMessage(int messageRes) {
            return setMessage(context.getText(messageRes));
        }

        public Builder setMessage(CharSequence message) {
            dialog.setMessage(message);
            return this;
        }

        public Builder setPositiveButton(int textRes, DialogInterface.OnClickListener listener) {
            return setPositiveButton(context.getText(textRes), listener);
        }

        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, text, listener);
            return this;
        }

        public Builder setNegativeButton(int textRes, DialogInterface.OnClickListener listener) {
            return setNegativeButton(context.getText(textRes), listener);
        }

        public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, text, listener);
            return this;
        }

        public Builder setNeutralButton(int textRes, DialogInterface.OnClickListener listener) {
            return setNeutralButton(context.getText(textRes), listener);
        }

        public Builder setNeutralButton(CharSequence text, DialogInterface.OnClickListener listener) {
            dialog.setButton(DialogInterface.BUTTON_NEUTRAL, text, listener);
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            dialog.setCancelable(cancelable);
            return this;
        }

        public Builder setOnCancelListener(DialogInterface.OnCancelListener listener) {
            dialog.setOnCancelListener(listener);
            return this;
        }

        public Builder setView(View view) {
            dialog.setView(view);
            return this;
        }

        public Builder setItems(int itemsRes, DialogInterface.OnClickListener listener) {
            return setItems(context.getResources().getTextArray(itemsRes), listener);
        }

        public Builder setItems(CharSequence[] items, final DialogInterface.OnClickListener listener) {
            ListView listView = new ListView(context);
            listView.setAdapter(new ArrayAdapter<CharSequence>(context, android.R.layout.simple_list_item_1, items));
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    listener.onClick(dialog, position);
                }
            });
            dialog.listView = listView;
            dialog.setView(listView);
            return this;
        }

        public Dialog create() {
            return dialog;
        }

        public Dialog show() {
            dialog.show();
            return dialog;
        }
    }
}
