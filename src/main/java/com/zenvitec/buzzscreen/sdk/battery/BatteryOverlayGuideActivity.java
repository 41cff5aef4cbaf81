package com.zenvitec.buzzscreen.sdk.battery;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zenvitec.buzzresource.extensions.WindowInsetsUtil;

/**
 * Host activity that displays the battery optimization guide as a
 * bottom sheet overlay. Launched alongside the system battery settings intent
 * by {@link BatteryGuideManager#openBatterySettingsWithOverlay}.
 * <p>
 * Once the dialog is dismissed, the activity finishes itself.
 */
public class BatteryOverlayGuideActivity extends AppCompatActivity {
    /**
     * Fragment tag used when the bottom sheet is added to this activity's FragmentManager.
     */
    public static final String BATTERY_GUIDE_BOTTOM_SHEET = "BATTERY_GUIDE_BOTTOM_SHEET";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A fresh fragment per launch, or the restored one after recreation. Its dismiss listener
        // finishes this activity, so no empty host activity stays on the stack.
        BatteryOverlayGuideDialogFragment batteryGuideBottomSheet = (BatteryOverlayGuideDialogFragment)
                getSupportFragmentManager().findFragmentByTag(BATTERY_GUIDE_BOTTOM_SHEET);
        boolean restored = batteryGuideBottomSheet != null;
        if (!restored) {
            batteryGuideBottomSheet = BatteryOverlayGuideDialogFragment.getInstance();
        }
        batteryGuideBottomSheet.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                finish();
            }
        });
        if (!restored) {
            batteryGuideBottomSheet.show(getSupportFragmentManager(), BATTERY_GUIDE_BOTTOM_SHEET);
        }

        WindowInsetsUtil.setupWindowInsets(this);
    }
}
