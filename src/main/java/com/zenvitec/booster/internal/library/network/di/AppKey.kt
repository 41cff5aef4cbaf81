package com.zenvitec.booster.internal.library.network.di

import javax.inject.Qualifier

/** The app key that the host app registered with BuzzBooster.init. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AppKey
