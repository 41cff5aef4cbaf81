/*
 * Keeps NativeAd objects in a HashMap keyed by string, wrapping each in a new PopObject. set
 * replaces any earlier entry under the same key. get returns null for a key that was never set.
 */
package com.zenvitec.buzzad.benefit.pop.di;

import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd;

import java.util.HashMap;
import java.util.Map;

public class PopObjectHolder {
    private Map<String, PopObject> objects;
    public PopObjectHolder() {
        objects = new HashMap<>();
    }
    public PopObject get(String key) {
        return objects.get(key);
    }
    public void set(String key, NativeAd nativeAd) {
        objects.put(key, new PopObject(nativeAd));
    }

    public static class PopObject {
        private NativeAd nativeAd;

        public PopObject(NativeAd nativeAd) {
            this.nativeAd = nativeAd;
        }

        public NativeAd getNativeAd() {
            return nativeAd;
        }
    }
}
