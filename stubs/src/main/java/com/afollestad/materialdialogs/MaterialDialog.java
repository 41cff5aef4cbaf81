// Stand-in for com.afollestad.materialdialogs.MaterialDialog of material-dialogs 0.8 (the served
// releases that hold this API are built on the old support library, which this build doesn't
// have): a plain Dialog with a title, a message, a custom view or a list, and up to three buttons,
// laid out in code.
package com.afollestad.materialdialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

public class MaterialDialog extends Dialog {
    protected final Builder mBuilder;
    private ListView listView;
    private final Button[] buttons = new Button[3];

    protected MaterialDialog(Builder builder) {
        super(builder.context);
        mBuilder = builder;
        int pad = (int) (24 * builder.context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(builder.context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad / 2);
        if (builder.title != null) {
            TextView title = new TextView(builder.context);
            title.setText(builder.title);
            title.setTextSize(20);
            title.setGravity(builder.titleGravity.getGravityInt());
            root.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        if (builder.content != null) {
            TextView content = new TextView(builder.context);
            content.setText(builder.content);
            content.setId(android.R.id.message);
            root.addView(content);
        }
        if (builder.customView != null) {
            View custom = builder.customView;
            if (custom.getParent() instanceof ViewGroup) {
                ((ViewGroup) custom.getParent()).removeView(custom);
            }
            if (builder.wrapCustomViewInScroll) {
                ScrollView scroll = new ScrollView(builder.context);
                scroll.addView(custom);
                custom = scroll;
            }
            root.addView(custom, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        if (builder.items != null) {
            listView = new ListView(builder.context);
            listView.setAdapter(new ArrayAdapter<>(builder.context, android.R.layout.simple_list_item_1, builder.items));
            listView.setOnItemClickListener((parent, view, position, id) -> {
                if (builder.itemsCallback != null) {
                    builder.itemsCallback.onSelection(this, view, position, builder.items[position]);
                }
                if (builder.autoDismiss) {
                    dismiss();
                }
            });
            root.addView(listView);
        }
        LinearLayout buttonBar = new LinearLayout(builder.context);
        buttonBar.setGravity(Gravity.END);
        addButton(buttonBar, DialogAction.NEUTRAL, builder.neutralText);
        addButton(buttonBar, DialogAction.NEGATIVE, builder.negativeText);
        addButton(buttonBar, DialogAction.POSITIVE, builder.positiveText);
        root.addView(buttonBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
        setCancelable(builder.cancelable);
        if (builder.cancelListener != null) {
            setOnCancelListener(builder.cancelListener);
        }
    }

    private void addButton(LinearLayout bar, DialogAction action, CharSequence text) {
        if (text == null) {
            return;
        }
        Button button = new Button(mBuilder.context);
        button.setText(text);
        button.setOnClickListener(v -> onButtonClick(action));
        buttons[action.ordinal()] = button;
        bar.addView(button);
    }

    private void onButtonClick(DialogAction action) {
        ButtonCallback callback = mBuilder.callback;
        if (callback != null) {
            switch (action) {
                case POSITIVE:
                    callback.onPositive(this);
                    break;
                case NEGATIVE:
                    callback.onNegative(this);
                    break;
                default:
                    callback.onNeutral(this);
                    break;
            }
        }
        if (mBuilder.autoDismiss) {
            dismiss();
        }
    }

    /**
     * Returns null for any button given no text, since addButton creates only buttons that have
     * text, whereas the library's dialog always has all three buttons in its layout and hides the
     * unused ones.
     */
    public final Button getActionButton(DialogAction action) {
        return buttons[action.ordinal()];
    }

    public final ListView getListView() {
        return listView;
    }

    public final View getCustomView() {
        return mBuilder.customView;
    }

    public final Builder getBuilder() {
        return mBuilder;
    }

    public interface ListCallback {
        void onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text);
    }

    public abstract static class ButtonCallback {
        public void onPositive(MaterialDialog dialog) {
        }

        public void onNegative(MaterialDialog dialog) {
        }

        public void onNeutral(MaterialDialog dialog) {
        }
    }

    public static class Builder {
        protected final Context context;
        protected CharSequence title;
        protected GravityEnum titleGravity = GravityEnum.START;
        protected CharSequence content;
        protected View customView;
        protected boolean wrapCustomViewInScroll;
        protected CharSequence[] items;
        protected ListCallback itemsCallback;
        protected CharSequence positiveText;
        protected CharSequence negativeText;
        protected CharSequence neutralText;
        protected ButtonCallback callback;
        protected boolean autoDismiss = true;
        protected boolean cancelable = true;
        protected DialogInterface.OnCancelListener cancelListener;

        public Builder(Context context) {
            this.context = context;
        }

        public final Context getContext() {
            return context;
        }

        public Builder title(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder title(int titleRes) {
            return title(context.getText(titleRes));
        }

        public Builder titleGravity(GravityEnum gravity) {
            this.titleGravity = gravity;
            return this;
        }

        public Builder content(CharSequence content) {
            this.content = content;
            return this;
        }

        public Builder content(int contentRes) {
            return content(context.getText(contentRes));
        }

        public Builder customView(View view, boolean wrapInScrollView) {
            this.customView = view;
            this.wrapCustomViewInScroll = wrapInScrollView;
            return this;
        }

        public Builder items(CharSequence... items) {
            this.items = items;
            return this;
        }

        public Builder itemsCallback(ListCallback callback) {
            this.itemsCallback = callback;
            return this;
        }

        public Builder positiveText(CharSequence text) {
            this.positiveText = text;
            return this;
        }

        public Builder positiveText(int textRes) {
            return positiveText(context.getText(textRes));
        }

        public Builder negativeText(CharSequence text) {
            this.negativeText = text;
            return this;
        }

        public Builder negativeText(int textRes) {
            return negativeText(context.getText(textRes));
        }

        public Builder neutralText(CharSequence text) {
            this.neutralText = text;
            return this;
        }

        public Builder neutralText(int textRes) {
            return neutralText(context.getText(textRes));
        }

        public Builder callback(ButtonCallback callback) {
            this.callback = callback;
            return this;
        }

        public Builder autoDismiss(boolean dismiss) {
            this.autoDismiss = dismiss;
            return this;
        }

        public Builder cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder cancelListener(DialogInterface.OnCancelListener listener) {
            this.cancelListener = listener;
            return this;
        }

        public MaterialDialog build() {
            return new MaterialDialog(this);
        }

        public MaterialDialog show() {
            MaterialDialog dialog = build();
            dialog.show();
            return dialog;
        }
    }
}
