/*
 * Qualifier that marks an injected value as the app id.
 */
package com.zenvitec.buzzlib.dagger.base.qualifier

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AppId
