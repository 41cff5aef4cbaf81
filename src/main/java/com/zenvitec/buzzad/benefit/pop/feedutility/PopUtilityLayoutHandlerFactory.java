/*
 * Creates a utility layout handler from a class object by reflection, passing in the Context held
 * by the factory.
 */
package com.zenvitec.buzzad.benefit.pop.feedutility;

import android.content.Context;

import com.zenvitec.buzzbenefit.pop.BuzzPopUtilityLayoutHandler;
import com.zenvitec.buzzlib.logger.BuzzLog;

import java.lang.reflect.InvocationTargetException;

public class PopUtilityLayoutHandlerFactory {
    private static final String logTag = "PopUtilityLayoutHandlerFactory";

    private final Context context;

    public PopUtilityLayoutHandlerFactory(Context context) {
        this.context = context;
    }

    public BuzzPopUtilityLayoutHandler create(Class<? extends BuzzPopUtilityLayoutHandler> handlerClass) {
        try {
            // The class must declare a constructor that takes exactly one Context. A private or
            // abstract class fails here, and an exception thrown inside the constructor arrives
            // wrapped in InvocationTargetException.
            return handlerClass.getDeclaredConstructor(Context.class).newInstance(context);
        } catch (NoSuchMethodException e) {
            BuzzLog.e(logTag, "NoSuchMethodException", e);
        } catch (InstantiationException e) {
            BuzzLog.e(logTag, "InstantiationException", e);
        } catch (IllegalAccessException e) {
            BuzzLog.e(logTag, "IllegalAccessException", e);
        } catch (InvocationTargetException e) {
            BuzzLog.e(logTag, "InvocationTargetException", e);
        }

        // Every reflective failure is logged and ends here, so callers must handle a null handler.
        return null;
    }
}
