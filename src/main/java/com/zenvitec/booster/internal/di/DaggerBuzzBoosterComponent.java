/*
 * Builds the SDK's object graph: the constructor links providers for the network stack (token
 * manager, header interceptor, OkHttp client, Gson, Retrofit, API), config, events, in-app
 * messages, notifications and local storage, and the inject methods hand their results to
 * activities, fragments and views. Providers wrapped in DoubleCheck yield one instance for the
 * life of this component, while the others build a fresh object on each get(). Each userComponent
 * call builds a UserComponentImpl that binds one user id and its own point, banner, gifticon,
 * list, reward, campaign and referral providers, and reaches the app-wide providers of the
 * enclosing instance. issueToken asks the API for a token in the background and stores it on the
 * shared token manager. The constructor calls no get(), so no object behind a provider exists
 * until something first asks for it.
 */
package com.zenvitec.booster.internal.di;

import android.content.Context;

import com.zenvitec.booster.external.BannerFragment;
import com.zenvitec.booster.external.BannerFragment_MembersInjector;
import com.zenvitec.booster.external.BuzzBooster;
import com.zenvitec.booster.external.BuzzBooster_MembersInjector;
import com.zenvitec.booster.internal.feature.banner.domain.usecase.FetchBanners;
import com.zenvitec.booster.internal.feature.banner.infrastructure.repository.BannerRepositoryImpl;
import com.zenvitec.booster.internal.feature.banner.presentation.BannerViewModelFactory;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.AttendanceCampaignView;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.AttendanceCampaignView_MembersInjector;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.AttendanceV2CampaignView;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.AttendanceV2CampaignView_MembersInjector;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CalendarCell;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CalendarCell_MembersInjector;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.StampCampaignView;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.StampCampaignView_MembersInjector;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.OptInMarketingCampaignView;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.OptInMarketingCampaignView_MembersInjector;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignResultView;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignResultView_MembersInjector;
import com.zenvitec.booster.internal.feature.component.ImageComponentView;
import com.zenvitec.booster.internal.feature.component.ImageComponentView_MembersInjector;
import com.zenvitec.booster.internal.feature.component.BoxedInformationView;
import com.zenvitec.booster.internal.feature.component.BoxedInformationView_MembersInjector;
import com.zenvitec.booster.internal.feature.component.ImageBanners;
import com.zenvitec.booster.internal.feature.component.ImageBanners_MembersInjector;
import com.zenvitec.booster.internal.feature.component.SecretRewardItem;
import com.zenvitec.booster.internal.feature.component.SecretRewardItem_MembersInjector;
import com.zenvitec.booster.internal.feature.component.BottomSheetDialog;
import com.zenvitec.booster.internal.feature.component.BottomSheetDialog_MembersInjector;
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.AuthorizeReferral_Factory;
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.FetchCampaignPageState_Factory;
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.FetchCampaign_Factory;
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.UpdateCampaignPageState_Factory;
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.VerifyReferral_Factory;
import com.zenvitec.booster.internal.feature.campaign.infrastructure.datasource.LocalCampaignDataSource_Factory;
import com.zenvitec.booster.internal.feature.campaign.infrastructure.datasource.RemoteCampaignDataSource_Factory;
import com.zenvitec.booster.internal.feature.campaign.infrastructure.repository.CampaignRepositoryImpl_Factory;
import com.zenvitec.booster.internal.feature.campaign.infrastructure.service.CampaignActionServiceImpl_Factory;
import com.zenvitec.booster.internal.feature.campaign.infrastructure.service.ReferralServiceImpl_Factory;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignActivity;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignActivity_MembersInjector;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignViewModelFactory_Factory;
import com.zenvitec.booster.internal.feature.campaign.presentation.referral.ReferralActivity;
import com.zenvitec.booster.internal.feature.campaign.presentation.referral.ReferralActivity_MembersInjector;
import com.zenvitec.booster.internal.feature.campaign.presentation.referral.ReferralViewModelFactory_Factory;
import com.zenvitec.booster.internal.feature.component.PageEntryView;
import com.zenvitec.booster.internal.feature.component.PageEntryView_MembersInjector;
import com.zenvitec.booster.internal.feature.component.PopUpDialog;
import com.zenvitec.booster.internal.feature.component.PopUpDialog_MembersInjector;
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBrandColorTheme_Factory;
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig_Factory;
import com.zenvitec.booster.internal.feature.config.infrastructure.BuzzBoosterConfigRepositoryImpl;
import com.zenvitec.booster.internal.feature.event.domain.SendEvent;
import com.zenvitec.booster.internal.feature.event.domain.SendEventService;
import com.zenvitec.booster.internal.feature.event.infrastructure.EventSender_Factory;
import com.zenvitec.booster.internal.feature.event.infrastructure.RemoteEventDataSourceImpl_Factory;
import com.zenvitec.booster.internal.feature.externalpoint.presentation.ExternalPointExchangeActivity;
import com.zenvitec.booster.internal.feature.externalpoint.presentation.ExternalPointExchangeActivity_MembersInjector;
import com.zenvitec.booster.internal.feature.gifticon.GifticonModule;
import com.zenvitec.booster.internal.feature.gifticon.GifticonModule_Companion_ProvidesGifticonMapperFactory;
import com.zenvitec.booster.internal.feature.gifticon.domain.FetchGifticons_Factory;
import com.zenvitec.booster.internal.feature.gifticon.domain.PublishGifticon_Factory;
import com.zenvitec.booster.internal.feature.gifticon.infrastructure.GifticonServiceImpl_Factory;
import com.zenvitec.booster.internal.feature.gifticon.presentation.GifticonActivity;
import com.zenvitec.booster.internal.feature.gifticon.presentation.GifticonActivity_MembersInjector;
import com.zenvitec.booster.internal.feature.gifticon.presentation.GifticonListFragment;
import com.zenvitec.booster.internal.feature.gifticon.presentation.GifticonListFragment_MembersInjector;
import com.zenvitec.booster.internal.feature.gifticon.presentation.GifticonViewModelFactory_Factory;
import com.zenvitec.booster.internal.feature.inappmessage.domain.FetchInAppMessages_Factory;
import com.zenvitec.booster.internal.feature.inappmessage.domain.SkipInAppMessageService_Factory;
import com.zenvitec.booster.internal.feature.inappmessage.infrastructure.InAppMessageRepositoryImpl_Factory;
import com.zenvitec.booster.internal.feature.inappmessage.infrastructure.RemoteInAppMessageDataSource_Factory;
import com.zenvitec.booster.internal.feature.inappmessage.presentation.InAppMessageActivity;
import com.zenvitec.booster.internal.feature.inappmessage.presentation.InAppMessageActivity_MembersInjector;
import com.zenvitec.booster.internal.feature.inappmessage.presentation.InAppMessageNavigator_Factory;
import com.zenvitec.booster.internal.feature.list.domain.FetchListEntryPoints_Factory;
import com.zenvitec.booster.internal.feature.list.infrastructure.ListEntryPointRepositoryImpl_Factory;
import com.zenvitec.booster.internal.feature.list.presentation.ListEntryPointFragment;
import com.zenvitec.booster.internal.feature.list.presentation.ListEntryPointFragment_MembersInjector;
import com.zenvitec.booster.internal.feature.list.presentation.ListEntryPointViewModelFactory_Factory;
import com.zenvitec.booster.internal.feature.notification.domain.DeleteFCMToken_Factory;
import com.zenvitec.booster.internal.feature.notification.domain.SendFCMToken_Factory;
import com.zenvitec.booster.internal.feature.notification.infrastructure.FCMServiceImpl_Factory;
import com.zenvitec.booster.internal.feature.notification.infrastructure.NotificationSmallIconFactory_Factory;
import com.zenvitec.booster.internal.feature.notification.presentation.NotificationEntryActivity_MembersInjector;
import com.zenvitec.booster.internal.feature.notification.presentation.NotificationRenderer_Factory;
import com.zenvitec.booster.internal.feature.page.presentation.PageNavigator_Factory;
import com.zenvitec.booster.internal.feature.point.domain.FetchPointRedemptionHistories_Factory;
import com.zenvitec.booster.internal.feature.point.domain.FetchPointUnit_Factory;
import com.zenvitec.booster.internal.feature.point.domain.FetchPoint_Factory;
import com.zenvitec.booster.internal.feature.point.infrastructure.PointRepositoryImpl_Factory;
import com.zenvitec.booster.internal.feature.point.infrastructure.RemotePointDataSource_Factory;
import com.zenvitec.booster.internal.feature.point.presentation.PointFragment;
import com.zenvitec.booster.internal.feature.point.presentation.PointFragment_MembersInjector;
import com.zenvitec.booster.internal.feature.point.presentation.PointRedemptionHistoryFragment;
import com.zenvitec.booster.internal.feature.point.presentation.PointRedemptionHistoryFragment_MembersInjector;
import com.zenvitec.booster.internal.feature.point.presentation.PointRedemptionHistoryViewModelFactory_Factory;
import com.zenvitec.booster.internal.feature.point.presentation.PointViewModelFactory_Factory;
import com.zenvitec.booster.internal.feature.reward.domain.usecase.FetchMyRewards_Factory;
import com.zenvitec.booster.internal.feature.reward.infrastructure.service.MyRewardsServiceImpl_Factory;
import com.zenvitec.booster.internal.feature.reward.presentation.FCMNotificationHandler_Factory;
import com.zenvitec.booster.internal.feature.reward.presentation.MyRewardsFragment;
import com.zenvitec.booster.internal.feature.reward.presentation.MyRewardsFragment_MembersInjector;
import com.zenvitec.booster.internal.feature.reward.presentation.MyRewardsViewModelFactory_Factory;
import com.zenvitec.booster.internal.feature.user.di.UserComponent;
import com.zenvitec.booster.internal.feature.user.domain.LocalUserDataSource;
import com.zenvitec.booster.internal.feature.user.domain.LocalUserDataSource_Factory;
import com.zenvitec.booster.internal.library.android.ActivityNavigator;
import com.zenvitec.booster.internal.library.android.ActivityNavigator_Factory;
import com.zenvitec.booster.internal.library.imageloader.ImageLoaderModule_Companion_ProvidesImageLoaderFactory;
import com.zenvitec.booster.internal.library.network.authorization.AuthorizationTokenManager_Factory;
import com.zenvitec.booster.internal.library.network.di.NetworkModule_Companion_ProvideHeaderBuilderFactory;
import com.zenvitec.booster.internal.library.network.di.NetworkModule_Companion_ProvidesBuzzBoosterApi$buzz_booster_releaseFactory;
import com.zenvitec.booster.internal.library.network.di.NetworkModule_Companion_ProvidesGsonFactory;
import com.zenvitec.booster.internal.library.network.di.NetworkModule_Companion_ProvidesHeaderInterceptorFactory;
import com.zenvitec.booster.internal.library.network.di.NetworkModule_Companion_ProvidesOkHttpClientFactory;
import com.zenvitec.booster.internal.library.network.di.NetworkModule_Companion_ProvidesRetrofitFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * The SDK's component, wired by hand in the form Dagger generates (the build runs no annotation
 * processor). App-wide bindings are made once per init; each UserComponent binds the user's id.
 * Scoped bindings are DoubleCheck providers.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class DaggerBuzzBoosterComponent implements BuzzBoosterComponent {
    /** The in-app message and gifticon types that this SDK version shows. */
    static final String SUPPORTED_IN_APP_MESSAGE_TYPE = "image";

    // Every field is a raw Provider, so each consumer casts what get() returns. A provider wired
    // to the wrong factory or passed in the wrong argument position still compiles, and fails only
    // at runtime with a ClassCastException. Of these fields, the token manager, API, shared
    // preferences, event repository, error tracker, FCM handler, local user data source, image
    // loader and Gson are DoubleCheck singletons. The context, app key and base url are fixed
    // instances, and the rest are unscoped.
    private final Provider contextProvider;
    private final Provider appKeyProvider;
    private final Provider baseUrlProvider;
    private final Provider authorizationTokenManagerProvider;
    private final Provider buzzBoosterApiProvider;
    private final Provider fetchBuzzBoosterConfigProvider;
    private final Provider fetchBrandColorThemeProvider;
    private final Provider sharedPreferencesProvider;
    private final Provider eventRepositoryProvider;
    private final Provider sendEventProvider;
    private final Provider errorTrackerProvider;
    private final Provider skipInAppMessageServiceProvider;
    private final Provider inAppMessageNavigatorProvider;
    private final Provider activityNavigatorProvider;
    private final Provider fcmNotificationHandlerProvider;
    private final Provider localUserDataSourceProvider;
    private final Provider pageNavigatorProvider;
    private final Provider imageLoaderProvider;
    private final Provider gsonProvider;

    // Order matters here: every factory stores the provider references it is given at create()
    // time. A field used before its assignment line would therefore be captured as null. That null
    // would surface only on the first get(), not here.
    private DaggerBuzzBoosterComponent(Context context, String appKey, String baseUrl) {
        // InstanceFactory.create rejects a null instance, so a null context, app key or base url
        // fails at construction rather than later.
        contextProvider = InstanceFactory.create(context);
        appKeyProvider = InstanceFactory.create(appKey);
        baseUrlProvider = InstanceFactory.create(baseUrl);
        // The token manager is a singleton. The header builder below and issueToken therefore both
        // work with the same object, and a token set by issueToken is visible wherever that
        // builder is used.
        authorizationTokenManagerProvider = DoubleCheck.provider(AuthorizationTokenManager_Factory.create(contextProvider, baseUrlProvider));
        // The header builder and interceptor are unscoped, but their only consumer is the OkHttp
        // client singleton. They are therefore built once, when the client is first built.
        Provider headerBuilderProvider = NetworkModule_Companion_ProvideHeaderBuilderFactory.create(baseUrlProvider, authorizationTokenManagerProvider);
        Provider headerInterceptorProvider = NetworkModule_Companion_ProvidesHeaderInterceptorFactory.create(contextProvider, headerBuilderProvider);
        // A single OkHttpClient carries the header interceptor for every call that goes through
        // Retrofit.
        Provider okHttpClientProvider = DoubleCheck.provider(NetworkModule_Companion_ProvidesOkHttpClientFactory.create(headerInterceptorProvider));
        // This one Gson instance is shared by Retrofit and by LocalCampaignDataSource in each user
        // component.
        gsonProvider = DoubleCheck.provider(NetworkModule_Companion_ProvidesGsonFactory.create());
        // Retrofit is built lazily from Gson, the client and the base url, on the first get() of
        // the API provider.
        Provider retrofitProvider = DoubleCheck.provider(NetworkModule_Companion_ProvidesRetrofitFactory.create(gsonProvider, okHttpClientProvider, baseUrlProvider));
        // The API singleton is the network entry point that every remote data source and service
        // in this component is handed.
        buzzBoosterApiProvider = DoubleCheck.provider(NetworkModule_Companion_ProvidesBuzzBoosterApi$buzz_booster_releaseFactory.create(retrofitProvider));
        // The lambda reads buzzBoosterApiProvider when it first runs, not when it is created. It
        // takes the app key from the constructor parameter rather than from appKeyProvider, and
        // both carry the same value. DoubleCheck keeps a single config repository.
        Provider configRepositoryProvider = DoubleCheck.provider(() -> new BuzzBoosterConfigRepositoryImpl(
                (com.zenvitec.booster.internal.library.network.BuzzBoosterApi) buzzBoosterApiProvider.get(), appKey));
        // FetchBuzzBoosterConfig is unscoped, so each consumer gets its own use case, but all of
        // them wrap the one config repository above.
        fetchBuzzBoosterConfigProvider = FetchBuzzBoosterConfig_Factory.create(configRepositoryProvider);
        // The brand colour theme use case is built on a FetchBuzzBoosterConfig of its own, drawn
        // from the provider above.
        fetchBrandColorThemeProvider = FetchBrandColorTheme_Factory.create(fetchBuzzBoosterConfigProvider);
        // The one SharedPreferences instance backs the skip-in-app-message service, the local user
        // data source and each user component's local campaign data source.
        sharedPreferencesProvider = DoubleCheck.provider(BuzzBoosterModule_Companion_ProvidesSharedPreferencesFactory.create(contextProvider));
        // The event database is a singleton and feeds the singleton local event source on the next
        // line.
        Provider eventDatabaseProvider = DoubleCheck.provider(BuzzBoosterModule_Companion_ProvidesEventDatabaseImplFactory.create(contextProvider));
        Provider localEventDataSourceProvider = DoubleCheck.provider(BuzzBoosterModule_Companion_ProvidesLocalEventDataSourceFactory.create(eventDatabaseProvider));
        // The remote event source is unscoped, but its only consumer is the event repository
        // singleton, so it is created once.
        Provider remoteEventDataSourceProvider = RemoteEventDataSourceImpl_Factory.create(buzzBoosterApiProvider, appKeyProvider, baseUrlProvider);
        // One event repository joins the remote and local event sources for every sender.
        eventRepositoryProvider = DoubleCheck.provider(BuzzBoosterModule_Companion_BindsEventRepositoryFactory.create(remoteEventDataSourceProvider, localEventDataSourceProvider));
        Provider eventSenderProvider = EventSender_Factory.create(eventRepositoryProvider);
        // Each get() yields a new SendEvent over a new EventSender. All of them still share the
        // single event repository, so events from any instance land in the same store.
        sendEventProvider = () -> new SendEvent((SendEventService) eventSenderProvider.get());
        errorTrackerProvider = DoubleCheck.provider(ErrorTrackerModule_Companion_ProvideErrorTrackerFactory.create(contextProvider));
        // The skip service is unscoped: each get() builds a new one over the shared preferences
        // singleton.
        skipInAppMessageServiceProvider = SkipInAppMessageService_Factory.create(sharedPreferencesProvider);
        // The supported message type constant is wrapped as a fixed provider and passed to the
        // remote in-app message source along with the API.
        Provider remoteInAppMessageDataSourceProvider = RemoteInAppMessageDataSource_Factory.create(buzzBoosterApiProvider, InstanceFactory.create(SUPPORTED_IN_APP_MESSAGE_TYPE));
        Provider inAppMessageRepositoryProvider = InAppMessageRepositoryImpl_Factory.create(remoteInAppMessageDataSourceProvider);
        // The navigator combines the skip service, a FetchInAppMessages use case over the
        // repository chain above, and the config fetch. It is unscoped, so each get() rebuilds
        // that whole chain except the singletons at its leaves.
        inAppMessageNavigatorProvider = InAppMessageNavigator_Factory.create(skipInAppMessageServiceProvider,
                FetchInAppMessages_Factory.create(inAppMessageRepositoryProvider), fetchBuzzBoosterConfigProvider);
        // ActivityNavigator is unscoped: every inject method and every activityNavigator() call
        // receives a separately built instance from the same context.
        activityNavigatorProvider = ActivityNavigator_Factory.create(contextProvider);
        // The renderer and its small-icon factory are both built from the context, and are created
        // only when the FCM handler singleton is first built.
        Provider notificationRendererProvider = NotificationRenderer_Factory.create(contextProvider, NotificationSmallIconFactory_Factory.create(contextProvider));
        // SendFCMToken and DeleteFCMToken each take their own get() from this unscoped provider,
        // so each gets a separate FCM service over the same API and app key.
        Provider fcmServiceProvider = FCMServiceImpl_Factory.create(buzzBoosterApiProvider, appKeyProvider);
        // The FCM notification handler is a singleton, so its renderer, token use cases and
        // navigator are fixed at its first creation.
        fcmNotificationHandlerProvider = DoubleCheck.provider(FCMNotificationHandler_Factory.create(notificationRendererProvider,
                SendFCMToken_Factory.create(fcmServiceProvider), DeleteFCMToken_Factory.create(fcmServiceProvider), activityNavigatorProvider));
        // One LocalUserDataSource serves localUserDataSource(), BuzzBooster and every activity
        // injected below.
        localUserDataSourceProvider = DoubleCheck.provider(LocalUserDataSource_Factory.create(sharedPreferencesProvider));
        pageNavigatorProvider = PageNavigator_Factory.create(fetchBuzzBoosterConfigProvider);
        // The image loader singleton takes no inputs and is shared by every view, fragment and
        // activity that asks for one.
        imageLoaderProvider = DoubleCheck.provider(ImageLoaderModule_Companion_ProvidesImageLoaderFactory.create());
    }

    // This is the only way in, since the constructor is private. A call only links providers; the
    // network, preferences and database objects appear on their first get().
    public static BuzzBoosterComponent create(Context context, String appKey, String baseUrl) {
        return new DaggerBuzzBoosterComponent(context, appKey, baseUrl);
    }

    @Override
    public void inject(BuzzBooster buzzBooster) {
        // The eight providers are passed in the order the BuzzBooster injector's create() declares
        // them. Because of the raw types, swapping two arguments compiles and only fails when a
        // field is injected.
        BuzzBooster_MembersInjector.create(fetchBuzzBoosterConfigProvider, sendEventProvider, errorTrackerProvider,
                inAppMessageNavigatorProvider, fcmNotificationHandlerProvider, localUserDataSourceProvider,
                pageNavigatorProvider, authorizationTokenManagerProvider).injectMembers(buzzBooster);
    }

    @Override
    public void inject(PageEntryView pageEntryView) {
        // The view gets its own ActivityNavigator, since that provider is unscoped, but shares the
        // image loader singleton.
        PageEntryView_MembersInjector.injectActivityNavigator(pageEntryView, (ActivityNavigator) activityNavigatorProvider.get());
        PageEntryView_MembersInjector.injectImageLoader(pageEntryView, (com.zenvitec.booster.internal.library.imageloader.ImageLoader) imageLoaderProvider.get());
    }

    @Override
    public void inject(PopUpDialog popUpDialog) {
        PopUpDialog_MembersInjector.injectImageLoader(popUpDialog, (com.zenvitec.booster.internal.library.imageloader.ImageLoader) imageLoaderProvider.get());
    }

    @Override
    public void inject(InAppMessageActivity inAppMessageActivity) {
        // The local user data source is set through the NotificationEntryActivity injector.
        // ExternalPointExchangeActivity and GifticonActivity take it the same way.
        NotificationEntryActivity_MembersInjector.injectLocalUserDataSource(inAppMessageActivity, (LocalUserDataSource) localUserDataSourceProvider.get());
        // A new skip service is built here, but it reads and writes through the shared preferences
        // singleton.
        InAppMessageActivity_MembersInjector.injectSkipInAppMessageService(inAppMessageActivity,
                (com.zenvitec.booster.internal.feature.inappmessage.domain.SkipInAppMessageService) skipInAppMessageServiceProvider.get());
        InAppMessageActivity_MembersInjector.injectActivityNavigator(inAppMessageActivity, (ActivityNavigator) activityNavigatorProvider.get());
    }

    @Override
    public void inject(AttendanceCampaignView view) {
        // Each campaign detail view below receives only the shared image loader.
        AttendanceCampaignView_MembersInjector.injectImageLoader(view, (com.zenvitec.booster.internal.library.imageloader.ImageLoader) imageLoaderProvider.get());
    }

    @Override
    public void inject(AttendanceV2CampaignView view) {
        AttendanceV2CampaignView_MembersInjector.injectImageLoader(view, (com.zenvitec.booster.internal.library.imageloader.ImageLoader) imageLoaderProvider.get());
    }

    @Override
    public void inject(CalendarCell view) {
        CalendarCell_MembersInjector.injectImageLoader(view, (com.zenvitec.booster.internal.library.imageloader.ImageLoader) imageLoaderProvider.get());
    }

    @Override
    public void inject(StampCampaignView view) {
        StampCampaignView_MembersInjector.injectImageLoader(view, (com.zenvitec.booster.internal.library.imageloader.ImageLoader) imageLoaderProvider.get());
    }

    @Override
    public void inject(OptInMarketingCampaignView view) {
        OptInMarketingCampaignView_MembersInjector.injectImageLoader(view, (com.zenvitec.booster.internal.library.imageloader.ImageLoader) imageLoaderProvider.get());
    }

    @Override
    public void inject(CampaignResultView view) {
        CampaignResultView_MembersInjector.injectImageLoader(view, (com.zenvitec.booster.internal.library.imageloader.ImageLoader) imageLoaderProvider.get());
    }

    @Override
    public void inject(ImageComponentView view) {
        // Component views get the same single image loader as the campaign views above.
        ImageComponentView_MembersInjector.injectImageLoader(view, (com.zenvitec.booster.internal.library.imageloader.ImageLoader) imageLoaderProvider.get());
    }

    @Override
    public void inject(BoxedInformationView view) {
        BoxedInformationView_MembersInjector.injectImageLoader(view, (com.zenvitec.booster.internal.library.imageloader.ImageLoader) imageLoaderProvider.get());
    }

    @Override
    public void inject(ImageBanners view) {
        // Like PageEntryView and BottomSheetDialog, this view also takes an ActivityNavigator,
        // which is built anew for each injection.
        ImageBanners_MembersInjector.injectActivityNavigator(view, (ActivityNavigator) activityNavigatorProvider.get());
        ImageBanners_MembersInjector.injectImageLoader(view, (com.zenvitec.booster.internal.library.imageloader.ImageLoader) imageLoaderProvider.get());
    }

    @Override
    public void inject(SecretRewardItem view) {
        SecretRewardItem_MembersInjector.injectImageLoader(view, (com.zenvitec.booster.internal.library.imageloader.ImageLoader) imageLoaderProvider.get());
    }

    @Override
    public void inject(BottomSheetDialog view) {
        BottomSheetDialog_MembersInjector.injectActivityNavigator(view, (ActivityNavigator) activityNavigatorProvider.get());
        BottomSheetDialog_MembersInjector.injectImageLoader(view, (com.zenvitec.booster.internal.library.imageloader.ImageLoader) imageLoaderProvider.get());
    }

    @Override
    public LocalUserDataSource localUserDataSource() {
        // Repeated calls return the same object, since the provider is wrapped in DoubleCheck.
        return (LocalUserDataSource) localUserDataSourceProvider.get();
    }

    @Override
    public ActivityNavigator activityNavigator() {
        // Unlike localUserDataSource(), each call returns a newly built navigator.
        return (ActivityNavigator) activityNavigatorProvider.get();
    }

    // The call returns at once: the request is subscribed on the RxJava io scheduler, and since
    // there is no observeOn the result handler also runs on an io thread. The token is not set
    // when this method returns.
    @Override
    public void issueToken(String userId) {
        // The app key comes from the fixed provider, so it is the value given to create().
        String appKey = (String) appKeyProvider.get();
        ((com.zenvitec.booster.internal.library.network.BuzzBoosterApi) buzzBoosterApiProvider.get()).issueToken(appKey, userId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(answer -> ((com.zenvitec.booster.internal.library.network.authorization.AuthorizationTokenManager)
                        authorizationTokenManagerProvider.get()).setToken(answer.get("token").getAsString()),
                        error -> android.util.Log.w("BuzzBooster", "Failed to issue token", error));
    }

    // Every call builds a new UserComponentImpl. Two calls with the same id therefore give
    // separate repositories and view model factories, while the app-wide singletons stay shared.
    @Override
    public UserComponent userComponent(String userId) {
        return new UserComponentImpl(userId);
    }

    // This is a non-static inner class, so it reads the enclosing component's providers directly.
    // Its DoubleCheck providers live as long as this instance, which gives one set of per-user
    // objects per userComponent call.
    private final class UserComponentImpl implements UserComponent {
        private final Provider userIdProvider;
        private final Provider pointViewModelFactoryProvider;
        private final Provider pointRedemptionHistoryViewModelFactoryProvider;
        private final Provider bannerViewModelFactoryProvider;
        private final Provider gifticonViewModelFactoryProvider;
        private final Provider listEntryPointViewModelFactoryProvider;
        private final Provider myRewardsViewModelFactoryProvider;
        private final Provider campaignViewModelFactoryProvider;
        private final Provider referralViewModelFactoryProvider;

        private UserComponentImpl(String userId) {
            // A null user id makes InstanceFactory.create throw, so userComponent(null) fails
            // here.
            userIdProvider = InstanceFactory.create(userId);
            // One point repository per user component is shared by FetchPoint, FetchPointUnit and
            // FetchPointRedemptionHistories below.
            Provider pointRepositoryProvider = DoubleCheck.provider(PointRepositoryImpl_Factory.create(
                    RemotePointDataSource_Factory.create(buzzBoosterApiProvider, appKeyProvider)));
            // The point view model factory is a singleton of this user component and receives the
            // bound user id through userIdProvider.
            pointViewModelFactoryProvider = DoubleCheck.provider(PointViewModelFactory_Factory.create(
                    FetchPoint_Factory.create(fetchBuzzBoosterConfigProvider, pointRepositoryProvider), userIdProvider));
            // The redemption history factory draws a brand colour theme use case from the
            // enclosing component alongside two point use cases over the shared repository.
            pointRedemptionHistoryViewModelFactoryProvider = DoubleCheck.provider(PointRedemptionHistoryViewModelFactory_Factory.create(
                    FetchPointUnit_Factory.create(pointRepositoryProvider), FetchPointRedemptionHistories_Factory.create(pointRepositoryProvider),
                    fetchBrandColorThemeProvider, userIdProvider));
            // The lambda builds the banner chain directly and captures the userId parameter
            // instead of userIdProvider. It reads the API, app key and config only on the first
            // get(), and DoubleCheck keeps that one chain for this user component.
            bannerViewModelFactoryProvider = DoubleCheck.provider(() -> new BannerViewModelFactory(
                    new FetchBanners(new BannerRepositoryImpl(
                            (com.zenvitec.booster.internal.library.network.BuzzBoosterApi) buzzBoosterApiProvider.get(), (String) appKeyProvider.get())),
                    userId,
                    (com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig) fetchBuzzBoosterConfigProvider.get()));
            // The gifticon service is unscoped, so FetchGifticons and PublishGifticon each receive
            // their own service. Each is built with a new mapper and the gifticon type constant
            // from GifticonModule.
            Provider gifticonServiceProvider = GifticonServiceImpl_Factory.create(buzzBoosterApiProvider,
                    GifticonModule_Companion_ProvidesGifticonMapperFactory.create(), InstanceFactory.create(GifticonModule.SUPPORTED_GIFTICON_TYPE));
            gifticonViewModelFactoryProvider = DoubleCheck.provider(GifticonViewModelFactory_Factory.create(
                    FetchGifticons_Factory.create(gifticonServiceProvider), PublishGifticon_Factory.create(gifticonServiceProvider),
                    fetchBrandColorThemeProvider, userIdProvider));
            // The list entry repository is unscoped, but it is reached only through the singleton
            // view model factory below, so it is built once per user component.
            Provider listEntryPointRepositoryProvider = ListEntryPointRepositoryImpl_Factory.create(buzzBoosterApiProvider, appKeyProvider,
                    fetchBuzzBoosterConfigProvider);
            listEntryPointViewModelFactoryProvider = DoubleCheck.provider(ListEntryPointViewModelFactory_Factory.create(
                    FetchListEntryPoints_Factory.create(listEntryPointRepositoryProvider), userIdProvider));
            // The rewards factory gets the config fetch, a FetchMyRewards over its own rewards
            // service, and the user id.
            myRewardsViewModelFactoryProvider = DoubleCheck.provider(MyRewardsViewModelFactory_Factory.create(fetchBuzzBoosterConfigProvider,
                    FetchMyRewards_Factory.create(MyRewardsServiceImpl_Factory.create(buzzBoosterApiProvider, appKeyProvider)), userIdProvider));
            // One campaign repository joins a remote source over the API and app key with a local
            // source over the shared Gson and preferences. It backs every campaign and referral
            // use case of this user component.
            Provider campaignRepositoryProvider = DoubleCheck.provider(CampaignRepositoryImpl_Factory.create(
                    RemoteCampaignDataSource_Factory.create(buzzBoosterApiProvider, appKeyProvider),
                    LocalCampaignDataSource_Factory.create(gsonProvider, sharedPreferencesProvider)));
            // FetchCampaign is unscoped and feeds both the campaign and referral view model
            // factories. Each therefore gets its own use case over the one repository.
            Provider fetchCampaignProvider = FetchCampaign_Factory.create(campaignRepositoryProvider);
            Provider campaignActionServiceProvider = CampaignActionServiceImpl_Factory.create(buzzBoosterApiProvider);
            // The campaign factory receives the app key provider and page state use cases over the
            // shared repository, but no user id binding.
            campaignViewModelFactoryProvider = DoubleCheck.provider(CampaignViewModelFactory_Factory.create(fetchCampaignProvider,
                    fetchBuzzBoosterConfigProvider, campaignActionServiceProvider, appKeyProvider,
                    UpdateCampaignPageState_Factory.create(campaignRepositoryProvider), FetchCampaignPageState_Factory.create(campaignRepositoryProvider)));
            // Verify and authorize each take a separate referral service from this unscoped
            // provider.
            Provider referralServiceProvider = ReferralServiceImpl_Factory.create(buzzBoosterApiProvider);
            referralViewModelFactoryProvider = DoubleCheck.provider(ReferralViewModelFactory_Factory.create(fetchBrandColorThemeProvider,
                    fetchCampaignProvider, VerifyReferral_Factory.create(referralServiceProvider),
                    AuthorizeReferral_Factory.create(referralServiceProvider), userIdProvider));
        }

        @Override
        public void inject(BannerFragment bannerFragment) {
            // The injector receives the banner view model factory provider and the app-wide image
            // loader provider.
            BannerFragment_MembersInjector.create(bannerViewModelFactoryProvider, imageLoaderProvider).injectMembers(bannerFragment);
        }

        @Override
        public void inject(CampaignActivity campaignActivity) {
            // Campaign and referral activities combine the app-wide local user data source with
            // this user component's view model factory.
            CampaignActivity_MembersInjector.create(localUserDataSourceProvider, campaignViewModelFactoryProvider).injectMembers(campaignActivity);
        }

        @Override
        public void inject(ReferralActivity referralActivity) {
            ReferralActivity_MembersInjector.create(localUserDataSourceProvider, referralViewModelFactoryProvider).injectMembers(referralActivity);
        }

        @Override
        public void inject(ExternalPointExchangeActivity activity) {
            NotificationEntryActivity_MembersInjector.injectLocalUserDataSource(activity, (LocalUserDataSource) localUserDataSourceProvider.get());
            ExternalPointExchangeActivity_MembersInjector.injectFetchBuzzBoosterConfig(activity,
                    (com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig) fetchBuzzBoosterConfigProvider.get());
            // The id injected is the one bound when this user component was created, not one read
            // from the local user data source.
            ExternalPointExchangeActivity_MembersInjector.injectUserId(activity, (String) userIdProvider.get());
        }

        @Override
        public void inject(GifticonActivity gifticonActivity) {
            // The gifticon activity takes no view model factory; GifticonListFragment gets that
            // below.
            NotificationEntryActivity_MembersInjector.injectLocalUserDataSource(gifticonActivity, (LocalUserDataSource) localUserDataSourceProvider.get());
            GifticonActivity_MembersInjector.injectImageLoader(gifticonActivity, (com.zenvitec.booster.internal.library.imageloader.ImageLoader) imageLoaderProvider.get());
        }

        @Override
        public void inject(GifticonListFragment gifticonListFragment) {
            // The gifticon view model factory is a singleton within this user component, so every
            // list fragment injected here shares it.
            GifticonListFragment_MembersInjector.injectViewModelFactory(gifticonListFragment,
                    (com.zenvitec.booster.internal.feature.gifticon.presentation.GifticonViewModelFactory) gifticonViewModelFactoryProvider.get());
        }

        @Override
        public void inject(ListEntryPointFragment listEntryPointFragment) {
            // The list fragment gets this user's view model factory plus the image loader shared
            // across all user components.
            ListEntryPointFragment_MembersInjector.injectViewModelFactory(listEntryPointFragment,
                    (com.zenvitec.booster.internal.feature.list.presentation.ListEntryPointViewModelFactory) listEntryPointViewModelFactoryProvider.get());
            ListEntryPointFragment_MembersInjector.injectImageLoader(listEntryPointFragment,
                    (com.zenvitec.booster.internal.library.imageloader.ImageLoader) imageLoaderProvider.get());
        }

        @Override
        public void inject(PointFragment pointFragment) {
            // The image loader is set before the view model factory, though neither injector
            // depends on the other.
            PointFragment_MembersInjector.injectImageLoader(pointFragment, (com.zenvitec.booster.internal.library.imageloader.ImageLoader) imageLoaderProvider.get());
            PointFragment_MembersInjector.injectViewModelFactory(pointFragment,
                    (com.zenvitec.booster.internal.feature.point.presentation.PointViewModelFactory) pointViewModelFactoryProvider.get());
        }

        @Override
        public void inject(PointRedemptionHistoryFragment fragment) {
            // This fragment receives only its view model factory, which is shared per user
            // component.
            PointRedemptionHistoryFragment_MembersInjector.injectViewModelFactory(fragment,
                    (com.zenvitec.booster.internal.feature.point.presentation.PointRedemptionHistoryViewModelFactory) pointRedemptionHistoryViewModelFactoryProvider.get());
        }

        @Override
        public void inject(MyRewardsFragment myRewardsFragment) {
            // The rewards fragment takes its factory from this user component; one is made on the
            // first injection and reused afterwards.
            MyRewardsFragment_MembersInjector.injectViewModelFactory(myRewardsFragment,
                    (com.zenvitec.booster.internal.feature.reward.presentation.MyRewardsViewModelFactory) myRewardsViewModelFactoryProvider.get());
        }
    }
}
