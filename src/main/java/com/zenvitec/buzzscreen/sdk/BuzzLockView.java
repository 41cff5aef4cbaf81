package com.zenvitec.buzzscreen.sdk;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * A full-screen cover drawn over other apps while the lock screen is left through the home,
 * recent apps or assist key: touching it brings the lock screen back and removes the cover.
 */
public class BuzzLockView extends FrameLayout {

    private final WindowManager windowManager;
    private boolean attached;

    public BuzzLockView(Context context) {
        super(context);
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        setBackgroundColor(0xFF000000);
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                detach();
                BuzzScreen.getInstance().showLockScreen();
            }
        });
    }

    void attach() {
        int type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT,
                type,
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                PixelFormat.OPAQUE);
        windowManager.addView(this, params);
        attached = true;
    }

    void detach() {
        if (attached) {
            windowManager.removeView(this);
            attached = false;
        }
    }
}
