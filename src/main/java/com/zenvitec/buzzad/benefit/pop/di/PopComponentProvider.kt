package com.zenvitec.buzzad.benefit.pop.di

import android.content.Context

/**
 * Registered in Injection under "BuzzAdBenefit-pop" once the SDK is initialized.
 */
interface PopComponentProvider {
    fun getPopComponent(context: Context): PopComponent
}
