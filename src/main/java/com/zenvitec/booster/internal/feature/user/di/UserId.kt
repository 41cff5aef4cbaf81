package com.zenvitec.booster.internal.feature.user.di

import javax.inject.Qualifier

/** The id of the host app's logged-in user (BuzzBooster.setUserId). */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class UserId
