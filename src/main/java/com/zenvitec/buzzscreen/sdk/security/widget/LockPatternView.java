package com.zenvitec.buzzscreen.sdk.security.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The lock screen's own pattern input, as its layouts place it. No code reads
 * from it: the lock screen sends the user to the system's security settings instead.
 */
public class LockPatternView extends FrameLayout {
    public LockPatternView(Context context) {
        super(context);
    }

    public LockPatternView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
