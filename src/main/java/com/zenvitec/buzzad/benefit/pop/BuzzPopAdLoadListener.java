/*
 * Callback with a single no-argument onComplete notification for ad loading.
 */
package com.zenvitec.buzzad.benefit.pop;

public interface BuzzPopAdLoadListener {

    void onComplete();
}
