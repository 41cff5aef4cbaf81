/*
 * Dagger singleton component, built from BuzzCashButtonModule, that injects dependencies into a
 * BuzzCashButton instance.
 */
package com.zenvitec.feature.cashbutton.internal.di

import com.zenvitec.feature.cashbutton.BuzzCashButton

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(
    modules = [BuzzCashButtonModule::class],
)
internal interface BuzzCashButtonComponent {
    fun inject(buzzCashButton: BuzzCashButton)
}
