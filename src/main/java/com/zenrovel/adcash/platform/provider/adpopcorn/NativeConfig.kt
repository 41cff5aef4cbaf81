package com.zenrovel.adcash.platform.provider.adpopcorn

/**
 * The host's layout for one network's native ad: the layout and the ids of its title and image.
 */
data class NativeConfig(val layoutId: Int, val titleViewId: Int = 0, val imageViewId: Int = 0)
