/*
 * Dagger scope: one instance per component for each binding annotated with it.
 */
package com.zenvitec.buzzscreen.sdk.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class BuzzScreenScope
