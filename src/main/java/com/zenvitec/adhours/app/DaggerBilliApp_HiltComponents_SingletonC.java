/*
 * Builds and wires the app's dependency graph for Dagger Hilt as a tree of nested components. The
 * singleton component is the root, an activity-retained component sits below it, then activity,
 * fragment and view components, with ViewModel and service components alongside. Each builder
 * needs its own input (an Activity, Fragment, View, Service, SavedStateHandleHolder, or a
 * SavedStateHandle with a ViewModelLifecycle) and returns an Impl that keeps its parent
 * references, so children reach shared objects through singletonCImpl. Singleton-level objects
 * come from SwitchingProviders wrapped in DoubleCheck and exist once per SingletonCImpl, while
 * ViewModels, BilliClient and BilliRemoteConfigManager are built fresh on each request. Non-empty
 * inject methods pass these objects to member injectors.
 */
package com.zenvitec.adhours.app;

import android.app.Activity;
import android.app.Service;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import com.zenvitec.adhours.common.BaseActivity;
import com.zenvitec.adhours.common.BaseActivity_MembersInjector;
import com.zenvitec.adhours.common.BilliRemoteConfigManager;
import com.zenvitec.adhours.common.BuzzAdBenefitActivity;
import com.zenvitec.adhours.common.BuzzAdBenefitController;
import com.zenvitec.adhours.common.InquiryActivity;
import com.zenvitec.adhours.common.InquiryActivity_MembersInjector;
import com.zenvitec.adhours.common.User;
import com.zenvitec.adhours.common.config.BilliConfig;
import com.zenvitec.adhours.common.fcm.BilliFcmListenerService;
import com.zenvitec.adhours.common.fcm.BilliFcmListenerService_MembersInjector;
import com.zenvitec.adhours.common.fcm.PushNotificationMapper;
import com.zenvitec.adhours.common.network.volley.BilliClient;
import com.zenvitec.adhours.common.preference.BilliPreference;
import com.zenvitec.adhours.common.tracker.BilliTracker;
import com.zenvitec.adhours.common.tracker.EventTracker;
import com.zenvitec.adhours.di.ApplicationModule;
import com.zenvitec.adhours.di.ApplicationModule_ProvideInputMethodManagerFactory;
import com.zenvitec.adhours.di.module.TabHomeModule_ProvideTabHomeFlexUnitIdNativeFactory;
import com.zenvitec.adhours.di.module.TabHomeModule_ProvideTabHomeUnitIdNativeFactory;
import com.zenvitec.adhours.lockscreen.LockScreenDeepLinkActivity;
import com.zenvitec.adhours.lockscreen.LockScreenDeepLinkActivity_MembersInjector;
import com.zenvitec.adhours.lockscreen.activity.LockActivity;
import com.zenvitec.adhours.lockscreen.activity.LockActivity_MembersInjector;
import com.zenvitec.adhours.main.BilliNoticeWebViewFragment;
import com.zenvitec.adhours.main.BilliNoticeWebViewViewModel;
import com.zenvitec.adhours.main.BilliNoticeWebViewViewModel_HiltModules;
import com.zenvitec.adhours.main.MainActivity;
import com.zenvitec.adhours.main.MainActivity_MembersInjector;
import com.zenvitec.adhours.main.MainViewModel;
import com.zenvitec.adhours.main.MainViewModel_HiltModules;
import com.zenvitec.adhours.main.home.HomeFragment;
import com.zenvitec.adhours.main.home.HomeFragment_MembersInjector;
import com.zenvitec.adhours.main.home.TabHomeViewModel;
import com.zenvitec.adhours.main.home.TabHomeViewModel_HiltModules;
import com.zenvitec.adhours.main.mypage.MyPageViewModel;
import com.zenvitec.adhours.main.mypage.MyPageViewModel_HiltModules;
import com.zenvitec.adhours.main.sidebar.changepassword.ChangePasswordActivity;
import com.zenvitec.adhours.main.sidebar.changepassword.ChangePasswordActivity_MembersInjector;
import com.zenvitec.adhours.main.sidebar.rewardmode.RewardModeActivity;
import com.zenvitec.adhours.main.sidebar.rewardmode.RewardModeActivity_MembersInjector;
import com.zenvitec.adhours.main.sidebar.userinfo.AccountInfoActivity;
import com.zenvitec.adhours.main.sidebar.userinfo.DeleteAccountAgreementFragment;
import com.zenvitec.adhours.main.sidebar.userinfo.DeleteAccountFeedBackFragment;
import com.zenvitec.adhours.main.sidebar.userinfo.DeleteAccountViewModel;
import com.zenvitec.adhours.main.sidebar.userinfo.DeleteAccountViewModel_HiltModules;
import com.zenvitec.adhours.main.sidebar.userinfo.EditUserInfoFragment;
import com.zenvitec.adhours.main.sidebar.userinfo.EditUserInfoViewModel;
import com.zenvitec.adhours.main.sidebar.userinfo.EditUserInfoViewModel_HiltModules;
import com.zenvitec.adhours.main.sidebar.userinfo.UserInfoFragment;
import com.zenvitec.adhours.main.sidebar.userinfo.UserInfoViewModel;
import com.zenvitec.adhours.main.sidebar.userinfo.UserInfoViewModel_HiltModules;
import com.zenvitec.adhours.main.store.BuyGiftActivity;
import com.zenvitec.adhours.main.store.BuyGiftActivity_MembersInjector;
import com.zenvitec.adhours.main.store.CouponActivity;
import com.zenvitec.adhours.main.store.CouponActivity_MembersInjector;
import com.zenvitec.adhours.main.store.TabStore;
import com.zenvitec.adhours.main.store.TabStore_MembersInjector;
import com.zenvitec.adhours.main.store.pointconversion.data.source.PointConversionRemoteDataSource;
import com.zenvitec.adhours.main.store.pointconversion.di.PointConversionModule_ProvideUserRewardRepositoryFactory;
import com.zenvitec.adhours.main.store.pointconversion.domain.repository.PointConversionRepository;
import com.zenvitec.adhours.main.store.pointconversion.domain.usecase.GetUserPointUseCase;
import com.zenvitec.adhours.main.store.pointconversion.presenter.PointConversionActivity;
import com.zenvitec.adhours.main.store.pointconversion.presenter.PointConversionViewModel;
import com.zenvitec.adhours.main.store.pointconversion.presenter.PointConversionViewModel_HiltModules;
import com.zenvitec.adhours.sign.SignUpSignInActivity;
import com.zenvitec.adhours.sign.signin.SignInCaptchaFragment;
import com.zenvitec.adhours.sign.signin.SignInCaptchaFragment_MembersInjector;
import com.zenvitec.adhours.sign.signin.SignInEmailFragment;
import com.zenvitec.adhours.sign.signin.SignInEmailFragment_MembersInjector;
import com.zenvitec.adhours.sign.signin.SignInMainFragment;
import com.zenvitec.adhours.sign.signin.SignInViewModel;
import com.zenvitec.adhours.sign.signin.SignInViewModel_HiltModules;
import com.zenvitec.adhours.sign.signup.AuthInfoViewModel;
import com.zenvitec.adhours.sign.signup.AuthInfoViewModel_HiltModules;
import com.zenvitec.adhours.sign.signup.BirthYearViewModel;
import com.zenvitec.adhours.sign.signup.BirthYearViewModel_HiltModules;
import com.zenvitec.adhours.sign.signup.NickNameViewModel;
import com.zenvitec.adhours.sign.signup.NickNameViewModel_HiltModules;
import com.zenvitec.adhours.sign.signup.SignUpAgreementFragment;
import com.zenvitec.adhours.sign.signup.SignUpBirthYearFragment;
import com.zenvitec.adhours.sign.signup.SignUpBirthYearFragment_MembersInjector;
import com.zenvitec.adhours.sign.signup.SignUpEmailFragment;
import com.zenvitec.adhours.sign.signup.SignUpEmailFragment_MembersInjector;
import com.zenvitec.adhours.sign.signup.SignUpMainFragment;
import com.zenvitec.adhours.sign.signup.SignUpMainFragment_MembersInjector;
import com.zenvitec.adhours.sign.signup.SignUpNickNameFragment;
import com.zenvitec.adhours.sign.signup.SignUpNickNameFragment_MembersInjector;
import com.zenvitec.adhours.sign.signup.SignUpProfileFragment;
import com.zenvitec.adhours.sign.signup.SignUpSmsAuthFragment;
import com.zenvitec.adhours.sign.signup.SignUpSmsAuthFragment_MembersInjector;
import com.zenvitec.adhours.sign.signup.SignUpViewModel;
import com.zenvitec.adhours.sign.signup.SignUpViewModel_HiltModules;
import com.zenvitec.adhours.sign.signup.SmsAuthViewModel;
import com.zenvitec.adhours.sign.signup.SmsAuthViewModel_HiltModules;
import com.zenvitec.adhours.splash.SplashActivity;
import com.zenvitec.adhours.splash.SplashActivity_MembersInjector;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;
import java.util.Set;

/**
 * Raw Provider fields and Object-returning get() calls are cast at each use site, which is why
 * unchecked and rawtypes warnings are silenced for the whole class.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerBilliApp_HiltComponents_SingletonC {
  // Returns a new Builder on each call and caches nothing, so two builders produce two independent
  // graphs with separate singletons.
  public static Builder builder() {
    return new Builder();
  }

  // Collects the two modules that SingletonCImpl needs; the context module must be supplied before
  // build(), while the application module may be left out.
  public static final class Builder {
    /**
     * Required: build() rejects a Builder where this is still null, and every Context in the graph
     * is read from this module.
     */
    private ApplicationContextModule applicationContextModule;

    /**
     * Optional: stays null until build() replaces it with a new ApplicationModule.
     */
    private ApplicationModule applicationModule;

    /**
     * Private, so instances come only from builder().
     */
    private Builder() {
    }

    /**
     * checkNotNull throws NullPointerException on a null argument, so a null module is never
     * stored here; a second call replaces the first module, and this is returned for chaining.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = (ApplicationContextModule) Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Same null rule as applicationContextModule; calling it lets a caller supply its own
     * ApplicationModule instead of the default that build() creates.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = (ApplicationModule) Preconditions.checkNotNull(applicationModule);
      return this;
    }

    /**
     * Turns the collected modules into the root component. Example:
     * builder().applicationContextModule(m).build() passes the check, finds applicationModule
     * null, creates one, and returns a SingletonCImpl holding m and that new module;
     * builder().build() without the context module fails at the first check before anything is
     * created.
     */
    public BilliApp_HiltComponents.SingletonC build() {
      // Throws IllegalStateException naming ApplicationContextModule when the required module was
      // never set.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // Writes the default into the Builder itself, so a second build() on the same Builder reuses
      // that ApplicationModule instead of creating another.
      if (applicationModule == null) {
        this.applicationModule = new ApplicationModule();
      }
      // Each build() returns a new SingletonCImpl with its own cached providers, so instances are
      // not shared between separate build() calls.
      return new SingletonCImpl(applicationContextModule, applicationModule);
    }
  }

  // Creates ActivityRetainedCImpl children of one SingletonCImpl; the holder must be set before
  // build().
  private static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    /**
     * Required input, set through savedStateHandleHolder(); build() fails while it is null.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * Rejects null with NullPointerException and returns this so build() can be chained.
     */
    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = (SavedStateHandleHolder) Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    /**
     * Hands the stored holder and the parent to a new ActivityRetainedCImpl; IllegalStateException
     * is thrown if savedStateHandleHolder() was never called.
     */
    @Override
    public BilliApp_HiltComponents.ActivityRetainedC build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  // Builds ActivityCImpl instances under one retained component; both parents are fixed at
  // construction and only the Activity is supplied later.
  private static final class ActivityCBuilder implements ActivityComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Required before build(); checked by checkBuilderRequirement.
     */
    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Rejects null with NullPointerException and returns this for chaining.
     */
    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = (Activity) Preconditions.checkNotNull(activity);
      return this;
    }

    /**
     * Fails with IllegalStateException when activity() was skipped, otherwise wraps the Activity
     * together with the singleton and retained parents.
     */
    @Override
    public BilliApp_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  // Builds FragmentCImpl instances; it carries the three ancestor components so the fragment
  // component can hand them on to view builders and reach the shared singleton providers.
  private static final class FragmentCBuilder implements FragmentComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Required; build() throws IllegalStateException while this is null.
     */
    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * Null fragments are rejected with NullPointerException.
     */
    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = (Fragment) Preconditions.checkNotNull(fragment);
      return this;
    }

    /**
     * Each call creates a new FragmentCImpl; the builder caches nothing between calls.
     */
    @Override
    public BilliApp_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Builds view components that sit under a fragment, so it needs all four ancestor references in
  // addition to the View.
  private static final class ViewWithFragmentCBuilder implements ViewWithFragmentComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Required View, checked in build().
     */
    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    /**
     * Rejects null; build() then requires this to have been called before it creates a
     * ViewWithFragmentCImpl.
     */
    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = (View) Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public BilliApp_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // Builds view components attached straight to an activity, without a fragment parent, so only
  // three ancestors are carried.
  private static final class ViewCBuilder implements ViewComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = (View) Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Throws IllegalStateException if view() was not called first.
     */
    @Override
    public BilliApp_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // Builds the ViewModel component from the singleton and retained parents only; no Activity
  // reference is passed down, so ViewModels built here get no Activity from this graph.
  private static final class ViewModelCBuilder implements ViewModelComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Both savedStateHandle and viewModelLifecycle are required; build() checks them in that
     * order, so when both are missing the error names SavedStateHandle.
     */
    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Null handles are rejected with NullPointerException; returns this for chaining.
     */
    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = (SavedStateHandle) Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = (ViewModelLifecycle) Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    /**
     * Creates a fresh ViewModelCImpl per build(), so each call also gets its own set of fourteen
     * SwitchingProviders.
     */
    @Override
    public BilliApp_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ActivityCImpl.ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  // Builds service components, which hang directly off the singleton component and skip the
  // retained and activity levels.
  private static final class ServiceCBuilder implements ServiceComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = (Service) Preconditions.checkNotNull(service);
      return this;
    }

    /**
     * Requires service() first; the new ServiceCImpl gets only the singleton parent.
     */
    @Override
    public BilliApp_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  // Holds the four ancestor components for a view inside a fragment; it declares no inject methods
  // of its own.
  private static final class ViewWithFragmentCImpl extends BilliApp_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Self reference in the same style as the other components, so code can name this component
     * the same way it names its ancestors.
     */
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  // Fragment-level component: injects fragments with singleton-scoped objects and shares the
  // owning activity's ViewModel keys.
  private static final class FragmentCImpl extends BilliApp_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    /**
     * Keeps the ancestors so it can build child view components and read the singleton providers
     * during injection.
     */
    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Delegates to the owning ActivityCImpl, so a fragment and its activity use the same set of
     * ViewModel keys; each call still yields a new factory with a new ViewModelCBuilder.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Each call returns a new builder bound to this fragment component and its ancestors.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Empty body: this component sets no members on this fragment, so the call has no effect.
     */
    @Override
    public void injectBilliNoticeWebViewFragment(BilliNoticeWebViewFragment arg0) {
    }

    @Override
    public void injectDeleteAccountAgreementFragment(DeleteAccountAgreementFragment arg0) {
    }

    @Override
    public void injectDeleteAccountFeedBackFragment(DeleteAccountFeedBackFragment arg0) {
    }

    @Override
    public void injectEditUserInfoFragment(EditUserInfoFragment arg0) {
    }

    @Override
    public void injectUserInfoFragment(UserInfoFragment arg0) {
    }

    /**
     * Forwards to the private helper, which returns the instance; the public method drops that
     * return value.
     */
    @Override
    public void injectTabStore(TabStore arg0) {
      injectTabStore2(arg0);
    }

    @Override
    public void injectSignInCaptchaFragment(SignInCaptchaFragment arg0) {
      injectSignInCaptchaFragment2(arg0);
    }

    @Override
    public void injectSignInEmailFragment(SignInEmailFragment arg0) {
      injectSignInEmailFragment2(arg0);
    }

    @Override
    public void injectSignInMainFragment(SignInMainFragment arg0) {
    }

    @Override
    public void injectSignUpAgreementFragment(SignUpAgreementFragment arg0) {
    }

    @Override
    public void injectSignUpBirthYearFragment(SignUpBirthYearFragment arg0) {
      injectSignUpBirthYearFragment2(arg0);
    }

    @Override
    public void injectSignUpEmailFragment(SignUpEmailFragment arg0) {
      injectSignUpEmailFragment2(arg0);
    }

    @Override
    public void injectSignUpMainFragment(SignUpMainFragment arg0) {
      injectSignUpMainFragment2(arg0);
    }

    @Override
    public void injectSignUpNickNameFragment(SignUpNickNameFragment arg0) {
      injectSignUpNickNameFragment2(arg0);
    }

    @Override
    public void injectSignUpProfileFragment(SignUpProfileFragment arg0) {
    }

    @Override
    public void injectSignUpSmsAuthFragment(SignUpSmsAuthFragment arg0) {
      injectSignUpSmsAuthFragment2(arg0);
    }

    @Override
    public void injectHomeFragment(HomeFragment arg0) {
      injectHomeFragment2(arg0);
    }

    /**
     * Every get() here goes to a provider that initialize() in SingletonCImpl wrapped with
     * DoubleCheck.provider.
     */
    private TabStore injectTabStore2(TabStore instance) {
      // BilliPreference comes from the cached provider, so the store tab shares the instance also
      // given to activities, services and the application.
      TabStore_MembersInjector.injectBilliPreference(instance, (BilliPreference) singletonCImpl.preferenceProvider.get());
      return instance;
    }

    private SignInCaptchaFragment injectSignInCaptchaFragment2(SignInCaptchaFragment instance) {
      // The InputMethodManager provider is cached as well, so every fragment that asks for it
      // receives the same manager object within one SingletonCImpl.
      SignInCaptchaFragment_MembersInjector.injectInputMethodManager(instance, (InputMethodManager) singletonCImpl.inputMethodManagerProvider.get());
      return instance;
    }

    private SignInEmailFragment injectSignInEmailFragment2(SignInEmailFragment instance) {
      // Preference is set before the input manager; both come from independent providers, so this
      // order has no effect on the values received.
      SignInEmailFragment_MembersInjector.injectBilliPreference(instance, (BilliPreference) singletonCImpl.preferenceProvider.get());
      SignInEmailFragment_MembersInjector.injectInputMethodManager(instance, (InputMethodManager) singletonCImpl.inputMethodManagerProvider.get());
      return instance;
    }

    private SignUpBirthYearFragment injectSignUpBirthYearFragment2(
        SignUpBirthYearFragment instance) {
      SignUpBirthYearFragment_MembersInjector.injectInputMethodManager(instance, (InputMethodManager) singletonCImpl.inputMethodManagerProvider.get());
      return instance;
    }

    private SignUpEmailFragment injectSignUpEmailFragment2(SignUpEmailFragment instance) {
      SignUpEmailFragment_MembersInjector.injectInputMethodManager(instance, (InputMethodManager) singletonCImpl.inputMethodManagerProvider.get());
      return instance;
    }

    /**
     * Only the preference is set here; unlike the birth-year, email, nickname and SMS fragments,
     * this one takes no InputMethodManager.
     */
    private SignUpMainFragment injectSignUpMainFragment2(SignUpMainFragment instance) {
      SignUpMainFragment_MembersInjector.injectBilliPreference(instance, (BilliPreference) singletonCImpl.preferenceProvider.get());
      return instance;
    }

    private SignUpNickNameFragment injectSignUpNickNameFragment2(SignUpNickNameFragment instance) {
      SignUpNickNameFragment_MembersInjector.injectInputMethodManager(instance, (InputMethodManager) singletonCImpl.inputMethodManagerProvider.get());
      return instance;
    }

    private SignUpSmsAuthFragment injectSignUpSmsAuthFragment2(SignUpSmsAuthFragment instance) {
      SignUpSmsAuthFragment_MembersInjector.injectInputMethodManager(instance, (InputMethodManager) singletonCImpl.inputMethodManagerProvider.get());
      return instance;
    }

    /**
     * The first configProvider.get() in the app builds BilliConfig, which in turn calls
     * preferenceProvider.get(); later calls return the cached config.
     */
    private HomeFragment injectHomeFragment2(HomeFragment instance) {
      HomeFragment_MembersInjector.injectBilliConfig(instance, (BilliConfig) singletonCImpl.configProvider.get());
      HomeFragment_MembersInjector.injectBilliPreference(instance, (BilliPreference) singletonCImpl.preferenceProvider.get());
      return instance;
    }
  }

  // Component for a view attached directly to an activity; it stores its three ancestors and
  // declares no inject methods.
  private static final class ViewCImpl extends BilliApp_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  // Activity-level component: injects activities, creates fragment, view and ViewModel builders,
  // and supplies the ViewModel keys used by the ViewModel factory.
  private static final class ActivityCImpl extends BilliApp_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * Builds a new factory on every call, combining the key map from getViewModelKeys() with a
     * fresh ViewModelCBuilder bound to this activity's singleton and retained parents.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Maps each ViewModel's class-name string to the Boolean from its KeyModule; LazyClassKeyMap
     * lets callers look entries up by Class while the keys stay strings. Its fourteen names match
     * the fourteen providers in ViewModelCImpl.getHiltViewModelMap(). ImmutableMap.Builder.build()
     * throws IllegalArgumentException on a repeated key, so two constants with equal strings would
     * fail here at runtime.
     */
    @Override
    public Map getViewModelKeys() {
      return LazyClassKeyMap.of(ImmutableMap.<String, Boolean>builderWithExpectedSize(14)
          .put(ActivityViewModelClassNames.authInfoViewModel, AuthInfoViewModel_HiltModules.KeyModule.provide())
          .put(ActivityViewModelClassNames.billiNoticeWebViewViewModel, BilliNoticeWebViewViewModel_HiltModules.KeyModule.provide())
          .put(ActivityViewModelClassNames.birthYearViewModel, BirthYearViewModel_HiltModules.KeyModule.provide())
          .put(ActivityViewModelClassNames.deleteAccountViewModel, DeleteAccountViewModel_HiltModules.KeyModule.provide())
          .put(ActivityViewModelClassNames.editUserInfoViewModel, EditUserInfoViewModel_HiltModules.KeyModule.provide())
          .put(ActivityViewModelClassNames.mainViewModel, MainViewModel_HiltModules.KeyModule.provide())
          .put(ActivityViewModelClassNames.myPageViewModel, MyPageViewModel_HiltModules.KeyModule.provide())
          .put(ActivityViewModelClassNames.nickNameViewModel, NickNameViewModel_HiltModules.KeyModule.provide())
          .put(ActivityViewModelClassNames.pointConversionViewModel, PointConversionViewModel_HiltModules.KeyModule.provide())
          .put(ActivityViewModelClassNames.signInViewModel, SignInViewModel_HiltModules.KeyModule.provide())
          .put(ActivityViewModelClassNames.signUpViewModel, SignUpViewModel_HiltModules.KeyModule.provide())
          .put(ActivityViewModelClassNames.smsAuthViewModel, SmsAuthViewModel_HiltModules.KeyModule.provide())
          .put(ActivityViewModelClassNames.tabHomeViewModel, TabHomeViewModel_HiltModules.KeyModule.provide())
          .put(ActivityViewModelClassNames.userInfoViewModel, UserInfoViewModel_HiltModules.KeyModule.provide())
          .build());
    }

    /**
     * Returns a fresh builder on each call; callers must still supply a SavedStateHandle and a
     * ViewModelLifecycle before build().
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Fragments get their own builder that carries this activity component as parent.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Empty body: this activity receives no members from this component.
     */
    @Override
    public void injectSignUpSignInActivity(SignUpSignInActivity arg0) {
    }

    @Override
    public void injectBuzzAdBenefitActivity(BuzzAdBenefitActivity arg0) {
    }

    /**
     * Delegates to the helper that sets the BaseActivity fields.
     */
    @Override
    public void injectBaseActivity(BaseActivity arg0) {
      injectBaseActivity2(arg0);
    }

    @Override
    public void injectAccountInfoActivity(AccountInfoActivity arg0) {
      injectAccountInfoActivity2(arg0);
    }

    @Override
    public void injectChangePasswordActivity(ChangePasswordActivity arg0) {
      injectChangePasswordActivity2(arg0);
    }

    @Override
    public void injectInquiryActivity(InquiryActivity arg0) {
      injectInquiryActivity2(arg0);
    }

    @Override
    public void injectRewardModeActivity(RewardModeActivity arg0) {
      injectRewardModeActivity2(arg0);
    }

    @Override
    public void injectPointConversionActivity(PointConversionActivity arg0) {
      injectPointConversionActivity2(arg0);
    }

    @Override
    public void injectBuyGiftActivity(BuyGiftActivity arg0) {
      injectBuyGiftActivity2(arg0);
    }

    @Override
    public void injectCouponActivity(CouponActivity arg0) {
      injectCouponActivity2(arg0);
    }

    @Override
    public void injectMainActivity(MainActivity arg0) {
      injectMainActivity2(arg0);
    }

    @Override
    public void injectLockActivity(LockActivity arg0) {
      injectLockActivity2(arg0);
    }

    @Override
    public void injectLockScreenDeepLinkActivity(LockScreenDeepLinkActivity arg0) {
      injectLockScreenDeepLinkActivity2(arg0);
    }

    @Override
    public void injectSplashActivity(SplashActivity arg0) {
      injectSplashActivity2(arg0);
    }

    /**
     * Sets BaseActivity's two fields, config and preference, both from cached singleton providers;
     * most helpers below repeat these two lines before their own setters.
     */
    private BaseActivity injectBaseActivity2(BaseActivity instance) {
      BaseActivity_MembersInjector.injectBilliConfig(instance, (BilliConfig) singletonCImpl.configProvider.get());
      BaseActivity_MembersInjector.injectBilliPreference(instance, (BilliPreference) singletonCImpl.preferenceProvider.get());
      return instance;
    }

    private AccountInfoActivity injectAccountInfoActivity2(AccountInfoActivity instance) {
      BaseActivity_MembersInjector.injectBilliConfig(instance, (BilliConfig) singletonCImpl.configProvider.get());
      BaseActivity_MembersInjector.injectBilliPreference(instance, (BilliPreference) singletonCImpl.preferenceProvider.get());
      return instance;
    }

    /**
     * BaseActivity's setters run first, then the subclass setter; both preference setters receive
     * the same cached BilliPreference.
     */
    private ChangePasswordActivity injectChangePasswordActivity2(ChangePasswordActivity instance) {
      BaseActivity_MembersInjector.injectBilliConfig(instance, (BilliConfig) singletonCImpl.configProvider.get());
      BaseActivity_MembersInjector.injectBilliPreference(instance, (BilliPreference) singletonCImpl.preferenceProvider.get());
      ChangePasswordActivity_MembersInjector.injectBilliPreference(instance, (BilliPreference) singletonCImpl.preferenceProvider.get());
      return instance;
    }

    private InquiryActivity injectInquiryActivity2(InquiryActivity instance) {
      BaseActivity_MembersInjector.injectBilliConfig(instance, (BilliConfig) singletonCImpl.configProvider.get());
      BaseActivity_MembersInjector.injectBilliPreference(instance, (BilliPreference) singletonCImpl.preferenceProvider.get());
      InquiryActivity_MembersInjector.injectBilliPreference(instance, (BilliPreference) singletonCImpl.preferenceProvider.get());
      return instance;
    }

    /**
     * Sets five fields; the tracker comes from trackerProvider, whose first get() builds an
     * EventTracker and, with it, User and BilliPreference if those were not built yet.
     */
    private RewardModeActivity injectRewardModeActivity2(RewardModeActivity instance) {
      BaseActivity_MembersInjector.injectBilliConfig(instance, (BilliConfig) singletonCImpl.configProvider.get());
      BaseActivity_MembersInjector.injectBilliPreference(instance, (BilliPreference) singletonCImpl.preferenceProvider.get());
      RewardModeActivity_MembersInjector.injectBilliPreference(instance, (BilliPreference) singletonCImpl.preferenceProvider.get());
      RewardModeActivity_MembersInjector.injectBilliConfig(instance, (BilliConfig) singletonCImpl.configProvider.get());
      RewardModeActivity_MembersInjector.injectBilliTracker(instance, (BilliTracker) singletonCImpl.trackerProvider.get());
      return instance;
    }

    /**
     * Only the BaseActivity fields are set; no setter of this activity's own class is called.
     */
    private PointConversionActivity injectPointConversionActivity2(
        PointConversionActivity instance) {
      BaseActivity_MembersInjector.injectBilliConfig(instance, (BilliConfig) singletonCImpl.configProvider.get());
      BaseActivity_MembersInjector.injectBilliPreference(instance, (BilliPreference) singletonCImpl.preferenceProvider.get());
      return instance;
    }

    private BuyGiftActivity injectBuyGiftActivity2(BuyGiftActivity instance) {
      BaseActivity_MembersInjector.injectBilliConfig(instance, (BilliConfig) singletonCImpl.configProvider.get());
      BaseActivity_MembersInjector.injectBilliPreference(instance, (BilliPreference) singletonCImpl.preferenceProvider.get());
      BuyGiftActivity_MembersInjector.injectBilliPreference(instance, (BilliPreference) singletonCImpl.preferenceProvider.get());
      return instance;
    }

    /**
     * Config and preference are each set twice, once through BaseActivity's setters and once
     * through CouponActivity's, with the same cached instances both times.
     */
    private CouponActivity injectCouponActivity2(CouponActivity instance) {
      BaseActivity_MembersInjector.injectBilliConfig(instance, (BilliConfig) singletonCImpl.configProvider.get());
      BaseActivity_MembersInjector.injectBilliPreference(instance, (BilliPreference) singletonCImpl.preferenceProvider.get());
      CouponActivity_MembersInjector.injectBilliConfig(instance, (BilliConfig) singletonCImpl.configProvider.get());
      CouponActivity_MembersInjector.injectBilliPreference(instance, (BilliPreference) singletonCImpl.preferenceProvider.get());
      return instance;
    }

    /**
     * MainActivity gets the base fields plus its own config, preference and tracker; every value
     * here is a cached singleton.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
      BaseActivity_MembersInjector.injectBilliConfig(instance, (BilliConfig) singletonCImpl.configProvider.get());
      BaseActivity_MembersInjector.injectBilliPreference(instance, (BilliPreference) singletonCImpl.preferenceProvider.get());
      MainActivity_MembersInjector.injectBilliConfig(instance, (BilliConfig) singletonCImpl.configProvider.get());
      MainActivity_MembersInjector.injectBilliPreference(instance, (BilliPreference) singletonCImpl.preferenceProvider.get());
      MainActivity_MembersInjector.injectBilliTracker(instance, (BilliTracker) singletonCImpl.trackerProvider.get());
      return instance;
    }

    /**
     * Unlike most activities here, no BaseActivity setter is called; only LockActivity's own
     * config and preference setters run.
     */
    private LockActivity injectLockActivity2(LockActivity instance) {
      LockActivity_MembersInjector.injectBilliConfig(instance, (BilliConfig) singletonCImpl.configProvider.get());
      LockActivity_MembersInjector.injectBilliPreference(instance, (BilliPreference) singletonCImpl.preferenceProvider.get());
      return instance;
    }

    private LockScreenDeepLinkActivity injectLockScreenDeepLinkActivity2(
        LockScreenDeepLinkActivity instance) {
      BaseActivity_MembersInjector.injectBilliConfig(instance, (BilliConfig) singletonCImpl.configProvider.get());
      BaseActivity_MembersInjector.injectBilliPreference(instance, (BilliPreference) singletonCImpl.preferenceProvider.get());
      LockScreenDeepLinkActivity_MembersInjector.injectBilliConfig(instance, (BilliConfig) singletonCImpl.configProvider.get());
      LockScreenDeepLinkActivity_MembersInjector.injectBilliPreference(instance, (BilliPreference) singletonCImpl.preferenceProvider.get());
      return instance;
    }

    /**
     * Like LockActivity, only SplashActivity's own setters are called, with the cached config and
     * preference.
     */
    private SplashActivity injectSplashActivity2(SplashActivity instance) {
      SplashActivity_MembersInjector.injectBilliConfig(instance, (BilliConfig) singletonCImpl.configProvider.get());
      SplashActivity_MembersInjector.injectBilliPreference(instance, (BilliPreference) singletonCImpl.preferenceProvider.get());
      return instance;
    }

    /**
     * Map keys for getViewModelKeys(). Each string must equal the fully qualified class name of
     * its ViewModel, for example "com.zenvitec.adhours.main.MainViewModel" for MainViewModel. A
     * renamed or moved class needs its string updated here and in ViewModelClassNames.
     */
    private static abstract class ActivityViewModelClassNames {
      /**
       * These fields are read only by getViewModelKeys(); ViewModelClassNames holds the same
       * fourteen strings for the provider map.
       */
      static String pointConversionViewModel = "com.zenvitec.adhours.main.store.pointconversion.presenter.PointConversionViewModel";

      static String birthYearViewModel = "com.zenvitec.adhours.sign.signup.BirthYearViewModel";

      static String authInfoViewModel = "com.zenvitec.adhours.sign.signup.AuthInfoViewModel";

      static String userInfoViewModel = "com.zenvitec.adhours.main.sidebar.userinfo.UserInfoViewModel";

      static String mainViewModel = "com.zenvitec.adhours.main.MainViewModel";

      static String nickNameViewModel = "com.zenvitec.adhours.sign.signup.NickNameViewModel";

      static String myPageViewModel = "com.zenvitec.adhours.main.mypage.MyPageViewModel";

      static String billiNoticeWebViewViewModel = "com.zenvitec.adhours.main.BilliNoticeWebViewViewModel";

      static String editUserInfoViewModel = "com.zenvitec.adhours.main.sidebar.userinfo.EditUserInfoViewModel";

      static String signInViewModel = "com.zenvitec.adhours.sign.signin.SignInViewModel";

      static String tabHomeViewModel = "com.zenvitec.adhours.main.home.TabHomeViewModel";

      static String smsAuthViewModel = "com.zenvitec.adhours.sign.signup.SmsAuthViewModel";

      static String deleteAccountViewModel = "com.zenvitec.adhours.main.sidebar.userinfo.DeleteAccountViewModel";

      static String signUpViewModel = "com.zenvitec.adhours.sign.signup.SignUpViewModel";
    }

    /**
     * ViewModel component: owns one SwitchingProvider per ViewModel plus the helpers that build
     * BilliClient and the point-conversion chain, and keeps no Activity reference.
     */
    private static final class ViewModelCImpl extends BilliApp_HiltComponents.ViewModelC {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl = this;

      /**
       * Each of these fourteen fields is assigned in initialize() and put into
       * getHiltViewModelMap(); they are raw Provider types, so get() results are plain Objects.
       */
      private Provider authInfoViewModelProvider;

      private Provider billiNoticeWebViewViewModelProvider;

      private Provider birthYearViewModelProvider;

      private Provider deleteAccountViewModelProvider;

      private Provider editUserInfoViewModelProvider;

      private Provider mainViewModelProvider;

      private Provider myPageViewModelProvider;

      private Provider nickNameViewModelProvider;

      private Provider pointConversionViewModelProvider;

      private Provider signInViewModelProvider;

      private Provider signUpViewModelProvider;

      private Provider smsAuthViewModelProvider;

      private Provider tabHomeViewModelProvider;

      private Provider userInfoViewModelProvider;

      /**
       * Stores both parents before initialize(), because each SwitchingProvider copies
       * singletonCImpl and activityRetainedCImpl when it is created; with the order reversed they
       * would capture nulls.
       */
      private ViewModelCImpl(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
          ViewModelLifecycle viewModelLifecycleParam) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;

        initialize(savedStateHandleParam, viewModelLifecycleParam);

      }

      /**
       * Creates a new BilliClient on every call from the application Context and the cached
       * preference, so each ViewModel that needs one gets its own client.
       */
      private BilliClient createBilliClient() {
        return new BilliClient(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.contextModule), (BilliPreference) singletonCImpl.preferenceProvider.get());
      }

      /**
       * Builds the use case bottom-up on every call: createPointConversionRepository() creates a
       * remote data source, which creates a new BilliClient. Example: one PointConversionViewModel
       * request makes one BilliClient, one data source, one repository and one use case, none
       * shared.
       */
      private GetUserPointUseCase createUserPointUseCase() {
        return new GetUserPointUseCase(createPointConversionRepository());
      }

      /**
       * The ids 0 to 13 must match the case labels in SwitchingProvider.get(). Swapping a number
       * here would make a key return the wrong ViewModel. These providers are not wrapped with
       * DoubleCheck.provider, unlike the ones in SingletonCImpl.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final SavedStateHandle savedStateHandleParam,
          final ViewModelLifecycle viewModelLifecycleParam) {
        this.authInfoViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
        this.billiNoticeWebViewViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
        this.birthYearViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
        this.deleteAccountViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
        this.editUserInfoViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
        this.mainViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
        this.myPageViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
        this.nickNameViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
        this.pointConversionViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
        this.signInViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
        this.signUpViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
        this.smsAuthViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
        this.tabHomeViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
        this.userInfoViewModelProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      }

      /**
       * Both the client and the data source are new per call; only BilliPreference is shared.
       */
      private PointConversionRemoteDataSource createPointConversionRemoteDataSource() {
        return new PointConversionRemoteDataSource(createBilliClient(), (BilliPreference) singletonCImpl.preferenceProvider.get());
      }

      /**
       * The repository comes from the module's static provide method applied to a fresh data
       * source; nothing is cached here.
       */
      private PointConversionRepository createPointConversionRepository() {
        return PointConversionModule_ProvideUserRewardRepositoryFactory.provideUserRewardRepository(createPointConversionRemoteDataSource());
      }

      /**
       * Rebuilds the map on each call, but the providers inside are the same fourteen objects for
       * the life of this component. Keys come from ViewModelClassNames and must equal the names in
       * ActivityViewModelClassNames.
       */
      @Override
      public Map getHiltViewModelMap() {
        return LazyClassKeyMap.of(ImmutableMap.<String, Provider>builderWithExpectedSize(14).put(ViewModelClassNames.authInfoViewModel, authInfoViewModelProvider).put(ViewModelClassNames.billiNoticeWebViewViewModel, billiNoticeWebViewViewModelProvider).put(ViewModelClassNames.birthYearViewModel, birthYearViewModelProvider).put(ViewModelClassNames.deleteAccountViewModel, deleteAccountViewModelProvider).put(ViewModelClassNames.editUserInfoViewModel, editUserInfoViewModelProvider).put(ViewModelClassNames.mainViewModel, mainViewModelProvider).put(ViewModelClassNames.myPageViewModel, myPageViewModelProvider).put(ViewModelClassNames.nickNameViewModel, nickNameViewModelProvider).put(ViewModelClassNames.pointConversionViewModel, pointConversionViewModelProvider).put(ViewModelClassNames.signInViewModel, signInViewModelProvider).put(ViewModelClassNames.signUpViewModel, signUpViewModelProvider).put(ViewModelClassNames.smsAuthViewModel, smsAuthViewModelProvider).put(ViewModelClassNames.tabHomeViewModel, tabHomeViewModelProvider).put(ViewModelClassNames.userInfoViewModel, userInfoViewModelProvider).build());
      }

      /**
       * Returns an empty map, so this component holds no entry for assisted ViewModel creation.
       */
      @Override
      public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        return ImmutableMap.<Class<?>, Object>of();
      }

      /**
       * Builds one ViewModel per id; because these providers are not cached, each get() constructs
       * a new ViewModel along with any unscoped dependencies it needs.
       */
      private static final class SwitchingProvider implements Provider {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ViewModelCImpl viewModelCImpl;

        /**
         * Selects the case in get(); fixed at construction, set to 0 through 13 by initialize().
         */
        private final int id;

        SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
            ViewModelCImpl viewModelCImpl, int id) {
          this.singletonCImpl = singletonCImpl;
          this.activityRetainedCImpl = activityRetainedCImpl;
          this.viewModelCImpl = viewModelCImpl;
          this.id = id;
        }

        /**
         * Example: tabHomeViewModelProvider holds id 12, so its get() reaches case 12 and returns
         * a TabHomeViewModel built from two unit ids supplied by TabHomeModule, a new
         * BilliRemoteConfigManager and the cached BilliTracker.
         */
        @Override
        public Object get() {
          switch (id) {
            case 0: // com.zenvitec.adhours.sign.signup.AuthInfoViewModel 
            // Context-only ViewModels read the application Context from the context module on each
            // creation.
            return new AuthInfoViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.contextModule));

            case 1: // com.zenvitec.adhours.main.BilliNoticeWebViewViewModel 
            // Takes a new BilliClient plus the shared preference.
            return new BilliNoticeWebViewViewModel(viewModelCImpl.createBilliClient(), (BilliPreference) singletonCImpl.preferenceProvider.get());

            case 2: // com.zenvitec.adhours.sign.signup.BirthYearViewModel 
            return new BirthYearViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.contextModule));

            case 3: // com.zenvitec.adhours.main.sidebar.userinfo.DeleteAccountViewModel 
            // Asking for the tracker may build EventTracker, User and BilliPreference on first
            // use.
            return new DeleteAccountViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.contextModule), (BilliTracker) singletonCImpl.trackerProvider.get());

            case 4: // com.zenvitec.adhours.main.sidebar.userinfo.EditUserInfoViewModel 
            // userProvider is cached, so this ViewModel and the sign-in and sign-up ViewModels see
            // the same User object.
            return new EditUserInfoViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.contextModule), (BilliPreference) singletonCImpl.preferenceProvider.get(), (User) singletonCImpl.userProvider.get());

            case 5: // com.zenvitec.adhours.main.MainViewModel 
            // MainViewModel receives only a new BilliClient.
            return new MainViewModel(viewModelCImpl.createBilliClient());

            case 6: // com.zenvitec.adhours.main.mypage.MyPageViewModel 
            return new MyPageViewModel((BilliTracker) singletonCImpl.trackerProvider.get(), viewModelCImpl.createBilliClient(), (BilliPreference) singletonCImpl.preferenceProvider.get());

            case 7: // com.zenvitec.adhours.sign.signup.NickNameViewModel 
            return new NickNameViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.contextModule));

            case 8: // com.zenvitec.adhours.main.store.pointconversion.presenter.PointConversionViewModel 
            // createUserPointUseCase() runs the whole point-conversion chain again for each new
            // ViewModel.
            return new PointConversionViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.contextModule), viewModelCImpl.createUserPointUseCase(), (BilliPreference) singletonCImpl.preferenceProvider.get());

            case 9: // com.zenvitec.adhours.sign.signin.SignInViewModel 
            // Sign-in and sign-up ViewModels take the same five arguments in the same order:
            // Context, User, BilliConfig, BilliPreference, BilliTracker.
            return new SignInViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.contextModule), (User) singletonCImpl.userProvider.get(), (BilliConfig) singletonCImpl.configProvider.get(), (BilliPreference) singletonCImpl.preferenceProvider.get(), (BilliTracker) singletonCImpl.trackerProvider.get());

            case 10: // com.zenvitec.adhours.sign.signup.SignUpViewModel 
            return new SignUpViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.contextModule), (User) singletonCImpl.userProvider.get(), (BilliConfig) singletonCImpl.configProvider.get(), (BilliPreference) singletonCImpl.preferenceProvider.get(), (BilliTracker) singletonCImpl.trackerProvider.get());

            case 11: // com.zenvitec.adhours.sign.signup.SmsAuthViewModel 
            return new SmsAuthViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.contextModule), (BilliTracker) singletonCImpl.trackerProvider.get());

            case 12: // com.zenvitec.adhours.main.home.TabHomeViewModel 
            // BilliRemoteConfigManager is constructed inline, so this ViewModel gets an instance
            // separate from the ones inside BilliConfig and BuzzAdBenefitController.
            return new TabHomeViewModel(TabHomeModule_ProvideTabHomeUnitIdNativeFactory.provideTabHomeUnitIdNative(), TabHomeModule_ProvideTabHomeFlexUnitIdNativeFactory.provideTabHomeFlexUnitIdNative(), new BilliRemoteConfigManager(), (BilliTracker) singletonCImpl.trackerProvider.get());

            case 13: // com.zenvitec.adhours.main.sidebar.userinfo.UserInfoViewModel 
            return new UserInfoViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.contextModule), (BilliPreference) singletonCImpl.preferenceProvider.get());

            // Reached only if a SwitchingProvider is created with an id outside 0 to 13; the
            // AssertionError carries the bad id.
            default: throw new AssertionError(id);
          }
        }
      }
    }

    /**
     * Key strings for getHiltViewModelMap(); they hold the same fourteen names as
     * ActivityViewModelClassNames in a different order, and changing one set without the other
     * would make the two maps disagree.
     */
    private static abstract class ViewModelClassNames {
      static String deleteAccountViewModel = "com.zenvitec.adhours.main.sidebar.userinfo.DeleteAccountViewModel";

      static String tabHomeViewModel = "com.zenvitec.adhours.main.home.TabHomeViewModel";

      static String editUserInfoViewModel = "com.zenvitec.adhours.main.sidebar.userinfo.EditUserInfoViewModel";

      static String birthYearViewModel = "com.zenvitec.adhours.sign.signup.BirthYearViewModel";

      static String smsAuthViewModel = "com.zenvitec.adhours.sign.signup.SmsAuthViewModel";

      static String pointConversionViewModel = "com.zenvitec.adhours.main.store.pointconversion.presenter.PointConversionViewModel";

      static String nickNameViewModel = "com.zenvitec.adhours.sign.signup.NickNameViewModel";

      static String billiNoticeWebViewViewModel = "com.zenvitec.adhours.main.BilliNoticeWebViewViewModel";

      static String myPageViewModel = "com.zenvitec.adhours.main.mypage.MyPageViewModel";

      static String mainViewModel = "com.zenvitec.adhours.main.MainViewModel";

      static String userInfoViewModel = "com.zenvitec.adhours.main.sidebar.userinfo.UserInfoViewModel";

      static String signInViewModel = "com.zenvitec.adhours.sign.signin.SignInViewModel";

      static String signUpViewModel = "com.zenvitec.adhours.sign.signup.SignUpViewModel";

      static String authInfoViewModel = "com.zenvitec.adhours.sign.signup.AuthInfoViewModel";
    }
  }

  // Component between the singleton and activity components; its single binding caches an
  // ActivityRetainedLifecycle, and it creates ActivityCBuilder instances.
  private static final class ActivityRetainedCImpl extends BilliApp_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Raw provider for the lifecycle; assigned once in initialize() and read by
     * getActivityRetainedLifecycle().
     */
    private Provider provideActivityRetainedLifecycleProvider;

    /**
     * singletonCImpl is stored before initialize(), which passes it into the SwitchingProvider.
     */
    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      // Runs during construction, so the lifecycle provider exists before any caller can reach
      // getActivityRetainedLifecycle().
      initialize(savedStateHandleHolderParam);

    }

    /**
     * Only one binding lives at this level. Its provider is wrapped with DoubleCheck.provider in the same way
     * as the singleton providers.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, 0));
    }

    /**
     * Each call gives a new ActivityCBuilder; all activities built from it share this retained
     * component.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * The first call builds the lifecycle through the library factory; later calls on the same
     * component return that same object, cast from the raw provider.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return (ActivityRetainedLifecycle) provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Single-case provider for this component; id 0 is the only valid value.
     */
    private static final class SwitchingProvider implements Provider {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @Override
      public Object get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // Any other id fails with an AssertionError carrying the id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Service component with one inject method, for the FCM listener service, and the singleton
  // component as its only parent.
  private static final class ServiceCImpl extends BilliApp_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }

    @Override
    public void injectBilliFcmListenerService(BilliFcmListenerService arg0) {
      injectBilliFcmListenerService2(arg0);
    }

    /**
     * Sets preference and tracker from cached providers and a new PushNotificationMapper, so each
     * injected service object has its own mapper.
     */
    private BilliFcmListenerService injectBilliFcmListenerService2(BilliFcmListenerService instance) {
      BilliFcmListenerService_MembersInjector.injectBilliPreference(instance, (BilliPreference) singletonCImpl.preferenceProvider.get());
      BilliFcmListenerService_MembersInjector.injectBilliTracker(instance, (BilliTracker) singletonCImpl.trackerProvider.get());
      BilliFcmListenerService_MembersInjector.injectPushNotificationMapper(instance, new PushNotificationMapper());
      return instance;
    }
  }

  // Root component: holds the two modules and five cached providers, injects BilliApp, and creates
  // retained and service builders.
  private static final class SingletonCImpl extends BilliApp_HiltComponents.SingletonC {
    /**
     * Source of the application Context; every provideContext call in the graph reads it from
     * here.
     */
    private final ApplicationContextModule contextModule;

    /**
     * Read only by the InputMethodManager case in SwitchingProvider.
     */
    private final ApplicationModule applicationModule;

    private final SingletonCImpl singletonCImpl = this;

    /**
     * The five provider fields are null until initialize() runs in the constructor; each wraps a
     * SwitchingProvider in DoubleCheck so its object is built once.
     */
    private Provider preferenceProvider;

    private Provider trackerProvider;

    private Provider userProvider;

    private Provider configProvider;

    private Provider inputMethodManagerProvider;

    /**
     * Modules are stored before initialize(); the providers do not read them until their first
     * get(), but that read goes through these fields.
     */
    private SingletonCImpl(ApplicationContextModule contextModuleParam,
        ApplicationModule applicationModuleParam) {
      this.contextModule = contextModuleParam;
      this.applicationModule = applicationModuleParam;
      initialize(contextModuleParam, applicationModuleParam);

    }

    /**
     * Called only from the tracker case, which runs once because trackerProvider is cached; the
     * User and preference it passes are the cached ones.
     */
    private EventTracker createEventTracker() {
      return new EventTracker(ApplicationContextModule_ProvideContextFactory.provideContext(contextModule), (User) userProvider.get(), (BilliPreference) preferenceProvider.get());
    }

    /**
     * Each call builds a new controller with its own BilliRemoteConfigManager; injectBilliApp2 is
     * its only caller.
     */
    private BuzzAdBenefitController createBuzzAdBenefitController() {
      return new BuzzAdBenefitController(ApplicationContextModule_ProvideContextFactory.provideContext(contextModule), new BilliRemoteConfigManager());
    }

    /**
     * Assigns all five providers before any get() can run, so the order of these lines does not
     * matter even though the tracker depends on user and preference. Example: the first
     * trackerProvider.get() runs case 1, which calls createEventTracker(); that calls
     * userProvider.get() (case 2), whose User needs preferenceProvider.get() (case 0). Afterwards
     * all three are cached.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule contextModuleParam,
        final ApplicationModule applicationModuleParam) {
      this.preferenceProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 0));
      // Assigned before trackerProvider, but the ids do not follow field order: user is case 2 and
      // tracker is case 1.
      this.userProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 2));
      this.trackerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 1));
      this.configProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 3));
      // The InputMethodManager is cached too, so each fragment that takes one receives the same
      // manager per SingletonCImpl.
      this.inputMethodManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 4));
    }

    /**
     * Entry point for the Application object; forwards to injectBilliApp2.
     */
    @Override
    public void injectBilliApp(BilliApp arg0) {
      injectBilliApp2(arg0);
    }

    /**
     * Returns an empty set, so this component contributes no Boolean value for that Hilt setting.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    /**
     * Each call returns a new builder tied to this singleton component.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Setter order is preference, tracker, user, then controller. The tracker get() may already
     * build User and BilliPreference, so the later user get() returns that cached object.
     */
    private BilliApp injectBilliApp2(BilliApp instance) {
      BilliApp_MembersInjector.injectBilliPreference(instance, (BilliPreference) preferenceProvider.get());
      BilliApp_MembersInjector.injectTracker(instance, (BilliTracker) trackerProvider.get());
      BilliApp_MembersInjector.injectUser(instance, (User) userProvider.get());
      // The controller is not cached; each call to injectBilliApp2 creates a new one.
      BilliApp_MembersInjector.injectBuzzAdBenefitController(instance, createBuzzAdBenefitController());
      return instance;
    }

    /**
     * Builds the five singleton-level objects by id; DoubleCheck around each instance runs its
     * case once per component, and if a case throws, nothing is cached and the next get() runs it
     * again.
     */
    private static final class SwitchingProvider implements Provider {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @Override
      public Object get() {
        switch (id) {
          case 0: // com.zenvitec.adhours.common.preference.BilliPreference 
          // Needs only the Context, so it is the base the other singleton cases build on.
          return new BilliPreference(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.contextModule));

          case 1: // com.zenvitec.adhours.common.tracker.BilliTracker 
          // Built from a new EventTracker and the cached preference.
          return new BilliTracker(singletonCImpl.createEventTracker(), (BilliPreference) singletonCImpl.preferenceProvider.get());

          case 2: // com.zenvitec.adhours.common.User 
          // User reads the cached BilliPreference; if case 0 has not run yet, this call runs it
          // first.
          return new User(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.contextModule), (BilliPreference) singletonCImpl.preferenceProvider.get());

          case 3: // com.zenvitec.adhours.common.config.BilliConfig 
          // Each BilliConfig creation makes its own BilliRemoteConfigManager.
          return new BilliConfig((BilliPreference) singletonCImpl.preferenceProvider.get(), new BilliRemoteConfigManager());

          case 4: // android.view.inputmethod.InputMethodManager 
          // The only case that reads applicationModule; the manager comes from the module's
          // provide method given the application Context.
          return ApplicationModule_ProvideInputMethodManagerFactory.provideInputMethodManager(singletonCImpl.applicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.contextModule));

          // Ids outside 0 to 4 fail with an AssertionError carrying the id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
