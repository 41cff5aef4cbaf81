/*
 * Provides the feed component's haptic feedback use case, built directly from the context.
 */
package com.zenvitec.buzzad.benefit.feed.di

import android.content.Context
import com.zenvitec.buzzad.benefit.core.haptic.domain.usecase.PerformHapticFeedbackUseCase

/**
 * Bindings of the feed component.
 */
abstract class FeedModule {
    companion object {
        /**
         * Makes the companion's provider a static method of FeedModule for Java callers.
         */
        @JvmStatic
        fun providePerformHapticFeedbackUseCase(context: Context): PerformHapticFeedbackUseCase = PerformHapticFeedbackUseCase(context)
    }
}
