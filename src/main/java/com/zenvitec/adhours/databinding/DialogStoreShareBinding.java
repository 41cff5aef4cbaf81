/*
 * Holds the dialog_store_share layout's LinearLayout root and its four TextViews: a title, a
 * subtitle and two message lines. inflate builds the tree from the layout and calls bind. bind
 * looks up each child by ID in declaration order and builds the holder only when all four exist,
 * so a built instance never has a null child field. Any absent child ends in a
 * NullPointerException naming its resource.
 */
package com.zenvitec.adhours.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvitec.adhours.AppResources;

public final class DialogStoreShareBinding implements ViewBinding {
    /**
     * The root passed to bind, narrowed to LinearLayout so getRoot can return that type.
     */
    private final LinearLayout rootView;

    @NonNull
    public final TextView storeShareDialogMessage1;

    @NonNull
    public final TextView storeShareDialogMessage2;

    @NonNull
    public final TextView storeShareSubTitle;

    @NonNull
    public final TextView storeShareTitle;

    private DialogStoreShareBinding(@NonNull LinearLayout rootView,
            @NonNull TextView storeShareDialogMessage1,
            @NonNull TextView storeShareDialogMessage2, @NonNull TextView storeShareSubTitle,
            @NonNull TextView storeShareTitle) {
        this.rootView = rootView;
        this.storeShareDialogMessage1 = storeShareDialogMessage1;
        this.storeShareDialogMessage2 = storeShareDialogMessage2;
        this.storeShareSubTitle = storeShareSubTitle;
        this.storeShareTitle = storeShareTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogStoreShareBinding bind(@NonNull View rootView) {
        // The first missing required child view breaks out to report its ID.
        int id;
        missingId: {
            id = AppResources.id.store_share_dialog_message_1;
            TextView storeShareDialogMessage1 = ViewBindings.findChildViewById(rootView, id);
            if (storeShareDialogMessage1 == null) {
                break missingId;
            }

            // Searched for only after message 1 is found, so its absence is reported only when
            // message 1 exists.
            id = AppResources.id.store_share_dialog_message_2;
            TextView storeShareDialogMessage2 = ViewBindings.findChildViewById(rootView, id);
            if (storeShareDialogMessage2 == null) {
                break missingId;
            }

            id = AppResources.id.store_share_sub_title;
            TextView storeShareSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (storeShareSubTitle == null) {
                break missingId;
            }

            id = AppResources.id.store_share_title;
            TextView storeShareTitle = ViewBindings.findChildViewById(rootView, id);
            if (storeShareTitle == null) {
                break missingId;
            }

            // The cast needs the root to be a LinearLayout; any other type throws
            // ClassCastException.
            return new DialogStoreShareBinding((LinearLayout) rootView, storeShareDialogMessage1,
                    storeShareDialogMessage2, storeShareSubTitle, storeShareTitle);
        }
        // getResourceName gives the full package:type/entry form. For example, when only the title
        // is missing, the message ends in id/store_share_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogStoreShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogStoreShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent for layout params but false for attaching. addView attaches the
        // root afterwards when asked, which needs a non-null parent.
        View root = inflater.inflate(AppResources.layout.dialog_store_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
