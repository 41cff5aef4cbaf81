package com.zenvitec.buzzscreen.sdk.security.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The lock screen's own PIN input, as its layouts place it. No code reads
 * from it: the lock screen sends the user to the system's security settings instead.
 */
public class LockPinCodeView extends FrameLayout {
    public LockPinCodeView(Context context) {
        super(context);
    }

    public LockPinCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
