/*
 * Caches typefaces loaded from assets, keyed by asset path, so each font file is loaded at most
 * once per process after a successful load.
 */
package com.zenvitec.adhours.common.util;

import android.content.Context;
import android.graphics.Typeface;

import java.util.Hashtable;

public class FontCache {

    private static Hashtable typeCache = new Hashtable();

    //Returns a typeface object with the specified font applied
    public static Typeface get(String fontName, Context context) {
        Typeface tf = (Typeface) typeCache.get(fontName);

        if (tf == null) {
            try {
                // A failed load returns null and caches nothing, so the next call for the same
                // name tries again.
                tf = Typeface.createFromAsset(context.getAssets(), fontName);
            }
            catch (Exception e) {
                return null;
            }

            typeCache.put(fontName, tf);
        }

        return tf;
    }
}
