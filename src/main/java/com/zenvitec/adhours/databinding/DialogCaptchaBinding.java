/*
 * Gives typed access to the dialog_captcha layout: a RelativeLayout root holding an EditText, a
 * ProgressBar and an ImageView. The inflate overloads build the tree and hand it to bind. bind
 * checks the three children in order and builds the holder only when all exist; otherwise it
 * throws NullPointerException naming the first missing ID.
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
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.zenvitec.adhours.AppResources;

public final class DialogCaptchaBinding implements ViewBinding {
    private final RelativeLayout rootView;

    /**
     * The EditText found under ID answer. It is non-null on any built instance, because bind calls
     * the constructor only after every lookup succeeds.
     */
    @NonNull
    public final EditText answer;

    @NonNull
    public final ProgressBar captchaImageLoading;

    @NonNull
    public final ImageView captchaImageView;

    private DialogCaptchaBinding(@NonNull RelativeLayout rootView, @NonNull EditText answer,
            @NonNull ProgressBar captchaImageLoading, @NonNull ImageView captchaImageView) {
        this.rootView = rootView;
        this.answer = answer;
        this.captchaImageLoading = captchaImageLoading;
        this.captchaImageView = captchaImageView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCaptchaBinding bind(@NonNull View rootView) {
        // The first missing required child view breaks out to report its ID.
        int id;
        missingId: {
            id = AppResources.id.answer;
            EditText answer = ViewBindings.findChildViewById(rootView, id);
            if (answer == null) {
                break missingId;
            }

            id = AppResources.id.captcha_image_loading;
            ProgressBar captchaImageLoading = ViewBindings.findChildViewById(rootView, id);
            if (captchaImageLoading == null) {
                break missingId;
            }

            id = AppResources.id.captcha_image_view;
            ImageView captchaImageView = ViewBindings.findChildViewById(rootView, id);
            if (captchaImageView == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a RelativeLayout; any other type
            // throws ClassCastException here.
            return new DialogCaptchaBinding((RelativeLayout) rootView, answer, captchaImageLoading,
                    captchaImageView);
        }
        // id holds the last ID tried. If answer is found but captcha_image_loading is not, control
        // breaks out with id set to captcha_image_loading, and captcha_image_view is never looked
        // up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogCaptchaBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root stays detached and gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCaptchaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppResources.layout.dialog_captcha, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
