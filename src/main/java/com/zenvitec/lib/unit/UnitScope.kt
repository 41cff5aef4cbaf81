package com.zenvitec.lib.unit

import javax.inject.Scope

/**
 * Dagger scope of UnitComponent: one instance of each scoped binding per built component.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class UnitScope
