/*
 * Shows a modal captcha dialog whose image Picasso loads from a URL while a progress bar spins.
 * The listener gets the trimmed answer only when it is non-empty. If the image fails to load, the
 * dialog closes with a network toast, so the user is never asked about an image that is not there.
 */
package com.zenvitec.adhours.sign;

import com.squareup.picasso.Callback;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.zenvitec.adhours.R;
import com.squareup.picasso.Picasso;

public class Captcha {
	
	public interface CallbackListener {
		public void onSubmit(String answer);
	}
	
	public static void showCaptcha (final Activity activity, final String imageUrl, final CallbackListener listener) {
		View captchaView = LayoutInflater.from(activity).inflate(R.layout.dialog_captcha, null);
		ImageView captchaImageView = (ImageView) captchaView.findViewById(R.id.captcha_image_view);
		final TextView answerView = (TextView) captchaView.findViewById(R.id.answer);
        final ProgressBar progressBar = (ProgressBar) captchaView.findViewById(R.id.captcha_image_loading);
		
        // autoDismiss(false) keeps the dialog open on a button press, so each callback must call
        // dismiss itself; this lets an empty answer show a hint instead of closing.
        final MaterialDialog dialog = new MaterialDialog.Builder(activity)
            .customView(captchaView, false)
            .title(activity.getString(R.string.captcha_title))
            .titleGravity(GravityEnum.CENTER)
            .positiveText(activity.getString(R.string.captcha_submit))
            .negativeText(activity.getString(R.string.captcha_cancel))
            .autoDismiss(false)
            .callback(new MaterialDialog.ButtonCallback() {
                @Override
                public void onPositive(MaterialDialog dialog) {
                    // Spaces alone count as empty: "  " shows the instruction toast, and nothing
                    // goes to the listener.
                    if (answerView.getText().toString().trim().isEmpty()) {
                        Toast.makeText(activity, activity.getString(R.string.captcha_instruction), Toast.LENGTH_SHORT).show();
                    } else {
                        listener.onSubmit(answerView.getText().toString().trim());
                        dialog.dismiss();
                    }
                }

                @Override
               public void onNegative(MaterialDialog dialog) {
                    dialog.dismiss();
               }
            })
            .build();
        
        progressBar.setVisibility(View.VISIBLE);

        Picasso.get()
                .load(imageUrl)
                .into(captchaImageView, new Callback() {
                    @Override
                    public void onError(Exception e) {
                        progressBar.setVisibility(View.GONE);
                        // Closes the dialog when the image cannot be loaded, so the user is not
                        // left answering a blank captcha.
                        dialog.dismiss();
                        Toast.makeText(activity, activity.getString(R.string.error_network), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess() {
                        progressBar.setVisibility(View.GONE);
                    }
                });
        // The dialog opens while the image may still be loading; the progress bar stays visible
        // until Picasso calls back.
        dialog.show();
	}
}
