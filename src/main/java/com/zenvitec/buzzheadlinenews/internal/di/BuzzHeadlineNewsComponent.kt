/*
 * Dagger component that injects BuzzHeadlineNewsModule's bindings into a BuzzHeadlineNewsView.
 */
package com.zenvitec.buzzheadlinenews.internal.di

import com.zenvitec.buzzheadlinenews.BuzzHeadlineNewsView
import dagger.Component

@Component(modules = [BuzzHeadlineNewsModule::class])
internal interface BuzzHeadlineNewsComponent {
    fun inject(buzzHeadlineNewsView: BuzzHeadlineNewsView)
}
