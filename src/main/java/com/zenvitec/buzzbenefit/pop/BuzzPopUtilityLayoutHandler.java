package com.zenvitec.buzzbenefit.pop;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;

/**
 * Handler that supplies a custom utility view.
 */
@Deprecated
public abstract class BuzzPopUtilityLayoutHandler {
    /**
     * Create utility view and return the instance.
     * @param container Parent {@link ViewGroup} of the utility view
     * @return A created {@link View}
     */
    @UiThread
    public abstract View onCreateView(ViewGroup container);

    /**
     * The context is not stored. Subclasses that need it must keep their own reference.
     */
    public BuzzPopUtilityLayoutHandler(Context context) {
    }
}
