/*
 * Creates GetHeadlineNewsUseCase objects around a HeadlineNewsRepository. get() pulls a repository
 * from the stored Provider every time and passes it to newInstance, so each call gives a new use
 * case. create() serves callers that hold a provider, and newInstance serves callers that already
 * hold a repository.
 */
package com.zenvitec.buzzheadlinenews.internal.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetHeadlineNewsUseCase_Factory implements Factory {
    private final Provider<HeadlineNewsRepository> repositoryProvider;

    public GetHeadlineNewsUseCase_Factory(
            Provider<HeadlineNewsRepository> repositoryProvider
    ) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public GetHeadlineNewsUseCase get() {
        return newInstance(repositoryProvider.get());
    }

    public static GetHeadlineNewsUseCase_Factory create(
            Provider<HeadlineNewsRepository> repositoryProvider
    ) {
        return new GetHeadlineNewsUseCase_Factory(repositoryProvider);
    }

    public static GetHeadlineNewsUseCase newInstance(
            HeadlineNewsRepository repository
    ) {
        return new GetHeadlineNewsUseCase(repository);
    }
}
