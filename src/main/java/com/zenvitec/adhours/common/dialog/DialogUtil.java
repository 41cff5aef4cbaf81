/*
 * Static helpers that build and show progress and alert dialogs. Most alert dialogs go through
 * AlertDialogWrapper.Builder. The showAlertDialogSafely overloads pass control down to the widest
 * one, adding defaults on the way: no title, a cancelable dialog, an OK listener that only
 * dismisses, and no cancel listener. The showAlertDialogWithClick overloads pass down to the
 * String-based one. That one does not show anything right away. Instead it sets a click listener
 * on a view, and each click builds a new help dialog with an optional contact button and optional
 * tracking. The other builders treat an empty title or negative label as "leave it out".
 */
package com.zenvitec.adhours.common.dialog;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;

import com.afollestad.materialdialogs.AlertDialogWrapper;
import com.zenvitec.adhours.AppResources;
import com.zenvitec.adhours.app.BilliApp;
import com.zenvitec.adhours.common.BaseActivity;

public class DialogUtil
{
    public static ProgressDialog makeProgressDialog(Context context)
    {
        // An empty message means no message is set, so the dialog shows only the indeterminate
        // indicator.
        return makeProgressDialog(context, "");
    }

    public static ProgressDialog makeProgressDialog(Context context, String message)
    {
        ProgressDialog progressDialog = new ProgressDialog(context, AppResources.style.ProgressDialogStyle);
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(true);

        progressDialog.setInverseBackgroundForced(false);
        progressDialog.setCanceledOnTouchOutside(true);

        // TextUtils.isEmpty treats null the same as "", so both skip setMessage.
        if (!TextUtils.isEmpty(message)) {
            progressDialog.setMessage(message);
        }

        // Makes the dialog window background transparent, leaving the custom style to draw the
        // visible parts.
        progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        return progressDialog;
    }

    public static void showAlertDialogSafely(Context context, String message)
    {
        // No title, cancelable, and OK simply dismisses.
        showAlertDialogSafely(context, null, message, true);
    }

    public static void showAlertDialogSafely(Context context, String title, String message, boolean isCancelable)
    {
        showAlertDialogSafely(context, title, message, isCancelable, new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                dialog.dismiss();
            }
        });
    }

    public static void showAlertDialogSafely(Context context,
        String title,
        String message,
        boolean isCancelable,
        DialogInterface.OnClickListener positiveListener)
    {
        showAlertDialogSafely(context, title, message, isCancelable, positiveListener, null);
    }

    public static void showAlertDialogSafely(Context context,
        String title,
        String message,
        boolean isCancelable,
        DialogInterface.OnClickListener positiveListener,
        DialogInterface.OnCancelListener cancelListener)
    {
        // Showing a dialog for an activity that is finishing can throw a window token error, so
        // such calls return silently; contexts that are not activities skip this check.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }

        AlertDialogWrapper.Builder builder = new AlertDialogWrapper.Builder(context);
        builder.setMessage(message);
        builder.setPositiveButton(AppResources.string.ok, positiveListener).setCancelable(isCancelable);
        // Set only when given, so the builder keeps its default cancel behaviour otherwise.
        if (cancelListener != null) {
            builder.setOnCancelListener(cancelListener);
        }

        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }

        builder.create().show();
    }

    /**
     * @param message dialog 내용
     */
    public static void showAlertDialogWithCenterText(Context context, String message)
    {
        // Shows right away, without the finishing-activity check used by showAlertDialogSafely,
        // and leaves cancelability at the builder default.
        AlertDialogWrapper.Builder builder = new AlertDialogWrapper.Builder(context);
        builder.setMessage(message);
        builder.setPositiveButton(AppResources.string.ok, new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                dialog.dismiss();
            }
        });

        builder.create().show();
    }

    /**
     * 클릭시 도움말을 출력한다.
     * @param view 클릭 이벤트를 수신할 타겟 뷰
     * @param helpMessageId 도움말 id
     */
    public static void showAlertDialogWithClick(final BaseActivity activity, View view, final int helpMessageId, final boolean showContact)
    {
        // Passes a null app together with an empty tracking key; this works because the click
        // handler reads app only when the key is not empty.
        showAlertDialogWithClick(activity, view, AppResources.string.help_icon_title, helpMessageId, showContact, null, "");
    }

    public static void showAlertDialogWithClick(final BaseActivity activity,
        View view,
        final int helpMessageId,
        final boolean showContact,
        final BilliApp app,
        String trackingKey)
    {
        showAlertDialogWithClick(activity, view, AppResources.string.help_icon_title, helpMessageId, showContact, app, trackingKey);
    }

    public static void showAlertDialogWithClick(final BaseActivity activity,
        View view,
        final int titleMessageId,
        final int helpMessageId,
        final boolean showContact,
        final BilliApp app,
        String trackingKey)
    {
        // Resource ids become strings here, at registration time, not when the view is clicked.
        DialogUtil.showAlertDialogWithClick(activity,
            view,
            activity.getString(titleMessageId),
            activity.getString(helpMessageId),
            showContact,
            app,
            trackingKey);
    }

    public static void showAlertDialogWithClick(final BaseActivity activity,
        View view,
        final String helpMessageTitle,
        final String helpMessage,
        final boolean showContact,
        final BilliApp app,
        final String trackingKey)
    {
        // Replaces any earlier click listener on the view, and every click creates a new dialog
        // rather than reusing one.
        view.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // A non-zero compareTo against "" means the key is not empty, so app must be
                // non-null whenever trackingKey is not empty, and trackingKey itself must never be
                // null.
                if (trackingKey.compareTo("") != 0) {
                    app.tracker.trackingHelp(trackingKey);
                }

                // The positive button, labelled with the cancel string, only dismisses, while the
                // negative "contact" button opens the activity's inquiry screen.
                if (showContact) {
                    new AlertDialogWrapper.Builder(activity)
                        .setTitle(helpMessageTitle)
                        .setMessage(helpMessage)
                        .setPositiveButton(AppResources.string.help_icon_cancel, new DialogInterface.OnClickListener()
                        {
                            public void onClick(DialogInterface dialog, int whichButton)
                            {
                                dialog.dismiss();
                            }
                        })
                        .setNegativeButton(AppResources.string.help_icon_contact, new DialogInterface.OnClickListener()
                        {
                            public void onClick(DialogInterface dialog, int whichButton)
                            {
                                // Closes the help dialog before the inquiry screen starts, so it
                                // does not stay open behind it.
                                dialog.dismiss();
                                activity.startInquiryActivity();
                            }
                        })
                        .create()
                        .show();
                } else {
                    // Same dialog without the contact button.
                    new AlertDialogWrapper.Builder(activity).setTitle(helpMessageTitle)
                        .setMessage(helpMessage)
                        .setPositiveButton(AppResources.string.help_icon_cancel, new DialogInterface.OnClickListener()
                        {
                            public void onClick(DialogInterface dialog, int whichButton)
                            {
                                dialog.dismiss();
                            }
                        })
                        .create()
                        .show();
                }
            }
        });
    }

    public static void showAlertDialogWithNegativeButton(Context context,
        String title,
        String message,
        String positiveText,
        String negativeText,
        boolean isCancelable,
        DialogInterface.OnClickListener positiveListener,
        DialogInterface.OnClickListener negativeListener)
    {
        AlertDialogWrapper.Builder builder = new AlertDialogWrapper.Builder(context);
        // An empty or null positiveText falls back to the OK string; for example, passing "" still
        // gives an "OK" button that is wired to positiveListener.
        builder.setMessage(message)
            .setPositiveButton(TextUtils.isEmpty(positiveText) ? context.getString(AppResources.string.ok) : positiveText, positiveListener)
            .setCancelable(isCancelable);

        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        // With an empty negativeText no negative button is added and negativeListener is ignored,
        // giving a single-button dialog.
        if (!TextUtils.isEmpty(negativeText)) {
            builder.setNegativeButton(negativeText, negativeListener);
        }

        builder.create().show();
    }

    public static void showAlertDialogWithNegativeButtonAndCustomView(Context context,
        String title,
        String positiveText,
        String negativeText,
        boolean isCancelable,
        DialogInterface.OnClickListener positiveListener,
        DialogInterface.OnClickListener negativeListener,
        View customView)
    {
        AlertDialogWrapper.Builder builder = new AlertDialogWrapper.Builder(context);
        // Shows customView in place of a message, but follows the same fallback rules for the
        // title and buttons as showAlertDialogWithNegativeButton.
        builder
            .setPositiveButton(TextUtils.isEmpty(positiveText) ? context.getString(AppResources.string.ok) : positiveText, positiveListener)
            .setCancelable(isCancelable)
            .setView(customView);

        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        if (!TextUtils.isEmpty(negativeText)) {
            builder.setNegativeButton(negativeText, negativeListener);
        }

        builder.create().show();
    }

}
