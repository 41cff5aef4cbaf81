/*
 * Builds a new SdkAdPresenter for each CreativeSdk passed to create.
 */
package com.zenvitec.locker

import com.zenvitec.buzzcore.model.creative.CreativeSdk

internal class SdkAdPresenterFactory {
    fun create(creative: CreativeSdk): SdkAdPresenter {
        creative.network
        return SdkAdPresenter(creative)
    }
}
