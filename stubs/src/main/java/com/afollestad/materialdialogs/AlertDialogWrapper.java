// Stand-in for com.afollestad.materialdialogs.AlertDialogWrapper of material-dialogs 0.8 (see
// MaterialDialog): an AlertDialog.Builder-shaped front for MaterialDialog.Builder. Each button and
// list item reports to its DialogInterface.OnClickListener with the MaterialDialog as the dialog.
package com.afollestad.materialdialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class AlertDialogWrapper {

    public static class Builder {
        private final MaterialDialog.Builder builder;
        private DialogInterface.OnClickListener onPositive;
        private DialogInterface.OnClickListener onNegative;
        private DialogInterface.OnClickListener onNeutral;

        public Builder(Context context) {
            builder = new MaterialDialog.Builder(context);
        }

        public Builder setTitle(int titleRes) {
            builder.title(titleRes);
            return this;
        }

        public Builder setTitle(CharSequence title) {
            builder.title(title);
            return this;
        }

        public Builder setMessage(int messageRes) {
            builder.content(messageRes);
            return this;
        }

        public Builder setMessage(CharSequence message) {
            builder.content(message);
            return this;
        }

        public Builder setView(View view) {
            builder.customView(view, false);
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            builder.cancelable(cancelable);
            return this;
        }

        public Builder setOnCancelListener(DialogInterface.OnCancelListener listener) {
            builder.cancelListener(listener);
            return this;
        }

        public Builder setItems(int itemsRes, DialogInterface.OnClickListener listener) {
            return setItems(builder.getContext().getResources().getTextArray(itemsRes), listener);
        }

        public Builder setItems(CharSequence[] items, final DialogInterface.OnClickListener listener) {
            builder.items(items);
            builder.itemsCallback((dialog, itemView, which, text) -> listener.onClick(dialog, which));
            return this;
        }

        public Builder setPositiveButton(int textRes, DialogInterface.OnClickListener listener) {
            return setPositiveButton(builder.getContext().getText(textRes), listener);
        }

        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            builder.positiveText(text);
            onPositive = listener;
            return this;
        }

        public Builder setNegativeButton(int textRes, DialogInterface.OnClickListener listener) {
            return setNegativeButton(builder.getContext().getText(textRes), listener);
        }

        public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            builder.negativeText(text);
            onNegative = listener;
            return this;
        }

        public Builder setNeutralButton(int textRes, DialogInterface.OnClickListener listener) {
            return setNeutralButton(builder.getContext().getText(textRes), listener);
        }

        public Builder setNeutralButton(CharSequence text, DialogInterface.OnClickListener listener) {
            builder.neutralText(text);
            onNeutral = listener;
            return this;
        }

        public Dialog create() {
            builder.callback(new MaterialDialog.ButtonCallback() {
                @Override
                public void onPositive(MaterialDialog dialog) {
                    if (onPositive != null) {
                        onPositive.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                    }
                }

                @Override
                public void onNegative(MaterialDialog dialog) {
                    if (onNegative != null) {
                        onNegative.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                    }
                }

                @Override
                public void onNeutral(MaterialDialog dialog) {
                    if (onNeutral != null) {
                        onNeutral.onClick(dialog, DialogInterface.BUTTON_NEUTRAL);
                    }
                }
            });
            return builder.build();
        }

        public Dialog show() {
            Dialog dialog = create();
            dialog.show();
            return dialog;
        }
    }
}
