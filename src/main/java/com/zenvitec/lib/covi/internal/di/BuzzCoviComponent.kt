/*
 * Dagger component that fills a BuzzCovi's injected members from BuzzCoviModule.
 */
package com.zenvitec.lib.covi.internal.di

import com.zenvitec.lib.covi.BuzzCovi
import dagger.Component

@Component(modules = [BuzzCoviModule::class])
interface BuzzCoviComponent {
    fun inject(buzzCovi: BuzzCovi)
}
