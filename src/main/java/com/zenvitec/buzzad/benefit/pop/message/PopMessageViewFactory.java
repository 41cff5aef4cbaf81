/*
 * Builds message views for the pop feature, either by reflecting on a given class's Context
 * constructor or by directly building the default custom message view, always with the factory's
 * Context.
 */
package com.zenvitec.buzzad.benefit.pop.message;

import android.content.Context;

import com.zenvitec.buzzbenefit.pop.BuzzPopMessageView;
import com.zenvitec.buzzlib.logger.BuzzLog;

import java.lang.reflect.InvocationTargetException;

public class PopMessageViewFactory {
    private static final String logTag = "PopMessageViewFactory";

    private final Context context;

    public PopMessageViewFactory(Context context) {
        this.context = context;
    }

    public BuzzPopMessageView createAdView(Class<? extends BuzzPopMessageView> viewClass) {
        try {
            // The view class needs a constructor that takes exactly one Context, and a private
            // constructor or an abstract class makes this call fail.
            return viewClass.getDeclaredConstructor(Context.class).newInstance(context);
        } catch (NoSuchMethodException e) {
            BuzzLog.e(logTag, "NoSuchMethodException", e);
        } catch (InstantiationException e) {
            BuzzLog.e(logTag, "InstantiationException", e);
        } catch (IllegalAccessException e) {
            BuzzLog.e(logTag, "IllegalAccessException", e);
        } catch (InvocationTargetException e) {
            BuzzLog.e(logTag, "InvocationTargetException", e);
        }

        // The catches only log, so every reflective failure ends here with null.
        return null;
    }

    /**
     * No reflection is used here, so it never returns null for a missing constructor.
     */
    public PopCustomMessageView createCustomMessageView() {
        return new DefaultPopCustomMessageView(context);
    }
}
