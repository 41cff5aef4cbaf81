/*
 * Events a native ad request reports back to its host: a loaded view together with the network
 * that filled it, a click, an impression, a failure, or a need to verify the user's age first.
 */
package com.zenrovel.cashblock.library.component.adsvise.adsviser.nativead

import android.view.View
import com.zenrovel.cashblock.library.component.adsvise.adsviser.AdsviserError
import com.zenrovel.cashblock.library.component.adsvise.adsviser.AdsviserNetworkUnit

interface NativeCallback {
    fun onLoaded(adView: View, networkUnit: AdsviserNetworkUnit)
    fun onClicked()
    fun onImpression()
    fun onFailed(error: AdsviserError)
    fun onNeedAgeVerification()
}
