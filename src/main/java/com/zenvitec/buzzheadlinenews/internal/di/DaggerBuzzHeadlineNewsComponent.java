/*
 * Wires BuzzHeadlineNewsView to its HeadlineNewsViewModel by building the whole object chain by
 * hand: remote data source, repository, use case, then a view model with three dispatchers.
 * create() and builder().build() both yield a ComponentImpl, and inject() sets the view's view
 * model through BuzzHeadlineNewsView_MembersInjector. Nothing is cached, so each inject call
 * builds a separate chain.
 */
package com.zenvitec.buzzheadlinenews.internal.di;

import com.zenvitec.buzzheadlinenews.BuzzHeadlineNewsView;
import com.zenvitec.buzzheadlinenews.BuzzHeadlineNewsView_MembersInjector;
import com.zenvitec.buzzheadlinenews.internal.data.HeadlineNewsRepositoryImpl;
import com.zenvitec.buzzheadlinenews.internal.data.source.HeadlineNewsRemoteDataSource;
import com.zenvitec.buzzheadlinenews.internal.domain.GetHeadlineNewsUseCase;
import com.zenvitec.buzzheadlinenews.internal.presentation.HeadlineNewsViewModel;

public final class DaggerBuzzHeadlineNewsComponent {
    public static BuzzHeadlineNewsComponent create() {
        return new Builder().build();
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private Builder() {
        }

        public BuzzHeadlineNewsComponent build() {
            return new ComponentImpl();
        }
    }

    /**
     * Keeps no cached instances, so two views injected from one component get distinct view
     * models, use cases and repositories.
     */
    private static final class ComponentImpl implements BuzzHeadlineNewsComponent {
        private final ComponentImpl self = this;

        @Override
        public void inject(BuzzHeadlineNewsView view) {
            injectView(view);
        }

        private BuzzHeadlineNewsView injectView(BuzzHeadlineNewsView instance) {
            BuzzHeadlineNewsView_MembersInjector.injectViewModel(instance, provideViewModel());

            return instance;
        }

        private HeadlineNewsViewModel provideViewModel() {
            // Dispatchers come from the static methods of the module factories, which null-check
            // the module's values. They are passed in main, IO, default order to match the
            // constructor's parameters.
            return new HeadlineNewsViewModel(provideUseCase(), BuzzHeadlineNewsModule_Companion_ProvidesMainDispatcherFactory.providesMainDispatcher(), BuzzHeadlineNewsModule_Companion_ProvidesIoDispatcherFactory.providesIoDispatcher(), BuzzHeadlineNewsModule_Companion_ProvidesDefaultDispatcherFactory.providesDefaultDispatcher());
        }

        private GetHeadlineNewsUseCase provideUseCase() {
            return new GetHeadlineNewsUseCase(provideRepository());
        }

        private HeadlineNewsRepositoryImpl provideRepository() {
            return new HeadlineNewsRepositoryImpl(new HeadlineNewsRemoteDataSource());
        }
    }
}
