/*
 * Binds the dialog_sms_send layout's LinearLayout root and four children to final fields: a
 * country code TextView, two message TextViews and a phone number EditText. inflate builds the
 * tree, attaches it if asked, and passes its root to bind. bind finds each child by ID in order
 * and builds the holder only after all four are found.
 */
package com.zenvitec.adhours.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvitec.adhours.AppResources;

public final class DialogSmsSendBinding implements ViewBinding {
    private final LinearLayout rootView;

    @NonNull
    public final TextView smsSendCountryCode;

    @NonNull
    public final TextView smsSendMessageBottom;

    @NonNull
    public final TextView smsSendMessageTop;

    @NonNull
    public final EditText smsSendPhoneNumber;

    /**
     * Private, so every instance passes through bind's checks and has non-null child fields.
     */
    private DialogSmsSendBinding(@NonNull LinearLayout rootView,
            @NonNull TextView smsSendCountryCode, @NonNull TextView smsSendMessageBottom,
            @NonNull TextView smsSendMessageTop, @NonNull EditText smsSendPhoneNumber) {
        this.rootView = rootView;
        this.smsSendCountryCode = smsSendCountryCode;
        this.smsSendMessageBottom = smsSendMessageBottom;
        this.smsSendMessageTop = smsSendMessageTop;
        this.smsSendPhoneNumber = smsSendPhoneNumber;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSmsSendBinding bind(@NonNull View rootView) {
        // The first missing required child view breaks out to report its ID.
        int id;
        missingId: {
            id = AppResources.id.sms_send_country_code;
            TextView smsSendCountryCode = ViewBindings.findChildViewById(rootView, id);
            if (smsSendCountryCode == null) {
                break missingId;
            }

            id = AppResources.id.sms_send_message_bottom;
            TextView smsSendMessageBottom = ViewBindings.findChildViewById(rootView, id);
            if (smsSendMessageBottom == null) {
                break missingId;
            }

            id = AppResources.id.sms_send_message_top;
            TextView smsSendMessageTop = ViewBindings.findChildViewById(rootView, id);
            if (smsSendMessageTop == null) {
                break missingId;
            }

            id = AppResources.id.sms_send_phone_number;
            // A view under sms_send_phone_number that is not an EditText throws ClassCastException
            // at this assignment, before the null check.
            EditText smsSendPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (smsSendPhoneNumber == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout's top element is not a
            // LinearLayout.
            return new DialogSmsSendBinding((LinearLayout) rootView, smsSendCountryCode,
                    smsSendMessageBottom, smsSendMessageTop, smsSendPhoneNumber);
        }
        // id is overwritten before each lookup. If every child is absent, the first check breaks
        // out and the message names sms_send_country_code.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogSmsSendBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the root is created without a parent and left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSmsSendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not passed to the inflater. When it is true, addView attaches the
        // root, so parent must be non-null.
        View root = inflater.inflate(AppResources.layout.dialog_sms_send, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
