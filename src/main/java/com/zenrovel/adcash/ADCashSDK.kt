package com.zenrovel.adcash

import android.app.Application

/**
 * Entry of the ad-cash SDK: host apps hand it their application so it reads its properties
 * (package, version) once.
 */
object ADCashSDK {
    internal var application: Application? = null
        private set

    object Builder {
        @JvmStatic
        fun externalRetrieveProperties(application: Application) {
            ADCashSDK.application = application
        }
    }
}
