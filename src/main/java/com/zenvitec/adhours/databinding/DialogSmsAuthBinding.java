/*
 * Gives typed access to the dialog_sms_auth layout: three TextViews and an EditText under a
 * LinearLayout root. Callers get an instance from inflate, which builds the tree and calls bind,
 * or by calling bind on an existing root. bind checks the four children in a fixed order and
 * builds the holder only when every one exists. Otherwise it throws NullPointerException with the
 * first missing resource name.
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

public final class DialogSmsAuthBinding implements ViewBinding {
    private final LinearLayout rootView;

    @NonNull
    public final TextView smsAuthMessage;

    @NonNull
    public final TextView smsAuthPhoneNumber;

    @NonNull
    public final TextView smsAuthRetry;

    @NonNull
    public final EditText smsAuthVerificationNumber;

    private DialogSmsAuthBinding(@NonNull LinearLayout rootView, @NonNull TextView smsAuthMessage,
            @NonNull TextView smsAuthPhoneNumber, @NonNull TextView smsAuthRetry,
            @NonNull EditText smsAuthVerificationNumber) {
        this.rootView = rootView;
        this.smsAuthMessage = smsAuthMessage;
        this.smsAuthPhoneNumber = smsAuthPhoneNumber;
        this.smsAuthRetry = smsAuthRetry;
        this.smsAuthVerificationNumber = smsAuthVerificationNumber;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSmsAuthBinding bind(@NonNull View rootView) {
        // The first missing required child view breaks out to report its ID.
        int id;
        missingId: {
            id = AppResources.id.sms_auth_message;
            TextView smsAuthMessage = ViewBindings.findChildViewById(rootView, id);
            if (smsAuthMessage == null) {
                break missingId;
            }

            id = AppResources.id.sms_auth_phone_number;
            TextView smsAuthPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (smsAuthPhoneNumber == null) {
                break missingId;
            }

            id = AppResources.id.sms_auth_retry;
            TextView smsAuthRetry = ViewBindings.findChildViewById(rootView, id);
            if (smsAuthRetry == null) {
                break missingId;
            }

            // Declared as EditText, so a view of another type under sms_auth_verification_number
            // throws ClassCastException here instead of reaching the null check.
            id = AppResources.id.sms_auth_verification_number;
            EditText smsAuthVerificationNumber = ViewBindings.findChildViewById(rootView, id);
            if (smsAuthVerificationNumber == null) {
                break missingId;
            }

            // Each local is non-null here, because every lookup above is followed by a break on
            // null.
            return new DialogSmsAuthBinding((LinearLayout) rootView, smsAuthMessage,
                    smsAuthPhoneNumber, smsAuthRetry, smsAuthVerificationNumber);
        }
        // If sms_auth_message and sms_auth_phone_number exist but sms_auth_retry does not, id was
        // last set to sms_auth_retry, which becomes the reported name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogSmsAuthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSmsAuthBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps parent for layout params only. The optional attach happens through
        // addView, before bind.
        View root = inflater.inflate(AppResources.layout.dialog_sms_auth, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
