/*
 * Shows the battery optimization prompt over an activity, either as a restyled Material Snackbar
 * or as an AlertDialog when the Snackbar cannot be created. show tries createSnackBar first, and a
 * null result sends control to showFallbackDialog. Both paths build their message with
 * buildGuideText. Both "fix it" actions call openBatterySettingsWithOverlay with the activity's
 * own class as the return target and the InAppSnackbar trigger.
 */
package com.zenvitec.buzzscreen.sdk.battery;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Html;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenvitec.buzzad.benefit.core.utils.AppUtils;
import com.zenvitec.buzzcore.utils.DrawingUtils;
import com.zenvitec.buzzad.benefit.core.utils.PlatformUtils;
import com.zenvitec.buzzlib.logger.BuzzLog;
import com.zenvitec.buzzscreen.sdk.BuzzScreen;
import com.zenvitec.buzzscreen.sdk.ResourceIds;
import com.google.android.material.snackbar.Snackbar;

public class BatteryGuideSnackBar {
    /**
     * Snackbar.make can throw InflateException, logged as a missing AppCompat theme; null is
     * returned then so show picks the dialog.
     */
    private static Snackbar createSnackBar(View view) {
        Snackbar snackbar = null;
        try {
            // This text is never seen: styleSnackBar hides the default text view and resets the
            // duration to LENGTH_LONG before showing.
            snackbar = Snackbar.make(view, "BatteryGuide", Snackbar.LENGTH_INDEFINITE);
        } catch (InflateException e) {
            BuzzLog.d("BatteryGuideSnackBar", "Current activity does not have AppCompat theme", e);
        }
        return snackbar;
    }

    private static String buildGuideText(Context context) {
        String appName = AppUtils.getApplicationName(context);

        String text;
        // The background-restricted string takes the app name twice and the plain one takes it
        // once, so the format arguments must match each resource.
        if (PlatformUtils.isBackgroundRestricted(context))
            text = context.getResources().getString(ResourceIds.string.buzzscreen_battery_guide_text2, appName, appName);
        else
            text = context.getResources().getString(ResourceIds.string.buzzscreen_battery_guide_text, appName);
        return text;
    }

    private static void showFallbackDialog(Activity activity) {
        // Nothing is shown for a finishing activity, the same check made before the guide is
        // scheduled.
        if (activity.isFinishing()) return;

        String text = buildGuideText(activity);

        // The message may carry HTML markup, hence Html.fromHtml; being cancelable lets back close
        // the dialog without opening settings.
        new AlertDialog.Builder(activity)
                .setMessage(Html.fromHtml(text))
                .setPositiveButton(ResourceIds.string.buzzscreen_battery_fix_it_button, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        BuzzScreen.getInstance().openBatterySettingsWithOverlay(activity, activity.getClass(), BatteryGuideManager.TriggerType.InAppSnackbar);
                        dialog.dismiss();
                    }
                })
                .setNegativeButton(ResourceIds.string.buzzscreen_battery_dismiss_button, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setCancelable(true)
                .show();
    }

    private static void styleSnackBar(Activity activity, View view, Snackbar snackbar) {
        View snackbarView = snackbar.getView();
        // Padding is zeroed and an 8dp margin is set on each side, converted to pixels for the
        // view's context.
        snackbarView.setPadding(0, 0, 0, 0);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) snackbarView.getLayoutParams();
        layoutParams.setMargins(DrawingUtils.dipToPixel(view.getContext(), 8), DrawingUtils.dipToPixel(view.getContext(), 8), DrawingUtils.dipToPixel(view.getContext(), 8), DrawingUtils.dipToPixel(view.getContext(), 8));
        snackbarView.setLayoutParams(layoutParams);

        TextView snackbarTextView = snackbarView.findViewById(com.google.android.material.R.id.snackbar_text);
        // INVISIBLE hides the default text while it keeps its layout space; the inflated guide
        // view is then appended to the Snackbar's own view group.
        snackbarTextView.setVisibility(View.INVISIBLE);
        LayoutInflater layoutInflater = (LayoutInflater) view.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View snackbarGuideView = layoutInflater.inflate(ResourceIds.layout.view_battery_guide_snackbar, null);

        TextView guideTextView = snackbarGuideView.findViewById(ResourceIds.id.guideText);
        String text = buildGuideText(activity);
        guideTextView.setText(Html.fromHtml(text));

        TextView settingButton = snackbarGuideView.findViewById(ResourceIds.id.settingButton);
        settingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BuzzScreen.getInstance().openBatterySettingsWithOverlay(activity, activity.getClass(), BatteryGuideManager.TriggerType.InAppSnackbar);
                snackbar.dismiss();
            }
        });
        // The guide view is attached only when the Snackbar view is a ViewGroup; otherwise the bar
        // shows with its text hidden.
        if (snackbarView instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) snackbarView;
            parent.addView(snackbarGuideView);
        }
        snackbar.setDuration(Snackbar.LENGTH_LONG);
        snackbar.show();
    }

    /**
     * Called by BatteryGuideManager after its delay; the view anchors the Snackbar, and the
     * activity supplies strings and the return target.
     */
    public static void show(Activity activity, View view) {
        Snackbar snackbar = createSnackBar(view);
        if (snackbar != null)
            styleSnackBar(activity, view, snackbar);
        else
            showFallbackDialog(activity);
    }
}
