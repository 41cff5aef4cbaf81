package com.zenrovel.adcash.platform.provider.basement.bannerad

/**
 * A provider's banner chain over a placement's properties.
 */
abstract class AdsviserBanner {
    abstract val propertySize: Int

    abstract fun requestAD()

    abstract fun onPause()

    abstract fun onResume()

    abstract fun onDestroy()
}
