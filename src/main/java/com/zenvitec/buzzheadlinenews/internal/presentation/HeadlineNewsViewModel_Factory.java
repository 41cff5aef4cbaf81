/*
 * Builds HeadlineNewsViewModel objects from a use case and three coroutine dispatchers, each
 * supplied by its own Provider. The constructor and create() only store the four providers. get()
 * resolves all four on every call and forwards them to newInstance, so each call yields a new view
 * model built from freshly requested dependencies.
 */
package com.zenvitec.buzzheadlinenews.internal.presentation;

import kotlinx.coroutines.CoroutineDispatcher;

import com.zenvitec.buzzheadlinenews.internal.domain.GetHeadlineNewsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HeadlineNewsViewModel_Factory implements Factory {
    private final Provider<GetHeadlineNewsUseCase> useCaseProvider;

    /**
     * The three dispatcher providers share one type, so only their position decides which is main,
     * IO or default; swapping arguments in create() or the constructor would still compile but
     * would route work to the wrong dispatcher.
     */
    private final Provider<CoroutineDispatcher> mainDispatcherProvider;

    private final Provider<CoroutineDispatcher> ioDispatcherProvider;

    private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

    public HeadlineNewsViewModel_Factory(
            Provider<GetHeadlineNewsUseCase> useCaseProvider,
            Provider<CoroutineDispatcher> mainDispatcherProvider,
            Provider<CoroutineDispatcher> ioDispatcherProvider,
            Provider<CoroutineDispatcher> defaultDispatcherProvider
    ) {
        this.useCaseProvider = useCaseProvider;
        this.mainDispatcherProvider = mainDispatcherProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
        this.defaultDispatcherProvider = defaultDispatcherProvider;
    }

    @Override
    public HeadlineNewsViewModel get() {
        // Providers are queried left to right in constructor order: use case, main, IO, default.
        return newInstance(useCaseProvider.get(), mainDispatcherProvider.get(), ioDispatcherProvider.get(), defaultDispatcherProvider.get());
    }

    public static HeadlineNewsViewModel_Factory create(
            Provider<GetHeadlineNewsUseCase> useCaseProvider,
            Provider<CoroutineDispatcher> mainDispatcherProvider,
            Provider<CoroutineDispatcher> ioDispatcherProvider,
            Provider<CoroutineDispatcher> defaultDispatcherProvider
    ) {
        return new HeadlineNewsViewModel_Factory(useCaseProvider, mainDispatcherProvider, ioDispatcherProvider, defaultDispatcherProvider);
    }

    public static HeadlineNewsViewModel newInstance(
            GetHeadlineNewsUseCase useCase, CoroutineDispatcher mainDispatcher,
            CoroutineDispatcher ioDispatcher, CoroutineDispatcher defaultDispatcher
    ) {
        return new HeadlineNewsViewModel(useCase, mainDispatcher, ioDispatcher, defaultDispatcher);
    }
}
