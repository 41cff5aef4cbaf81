package com.zenvitec.buzzad.benefit.presentation.nativead;

/**
 * Hears NativeAdEventManager's ad-data changes (-1 when the change carries no value).
 */
interface NativeAdInternalEventListener {
    void onAdDataChanged(int value);
}
