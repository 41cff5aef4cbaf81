/*
 * Declares one abstract component class per Hilt scope, which Dagger implements to wire the app's
 * object graph. Each class pairs a Hilt component interface and scope annotation with the injector
 * interfaces of the Android classes that live at that level, so Dagger's implementation gains an
 * inject method for each listed activity, fragment or service. Hilt links these classes as a tree
 * rooted at SingletonC. Activity-retained and service components hang off the root, activity and
 * view-model components off the retained one, and fragment and view components below activities.
 */
package com.zenvitec.adhours.app;

import com.zenvitec.adhours.common.BaseActivity_GeneratedInjector;
import com.zenvitec.adhours.common.BuzzAdBenefitActivity_GeneratedInjector;
import com.zenvitec.adhours.common.InquiryActivity_GeneratedInjector;
import com.zenvitec.adhours.common.fcm.BilliFcmListenerService_GeneratedInjector;
import com.zenvitec.adhours.lockscreen.LockScreenDeepLinkActivity_GeneratedInjector;
import com.zenvitec.adhours.lockscreen.activity.LockActivity_GeneratedInjector;
import com.zenvitec.adhours.main.BilliNoticeWebViewFragment_GeneratedInjector;
import com.zenvitec.adhours.main.MainActivity_GeneratedInjector;
import com.zenvitec.adhours.main.home.HomeFragment_GeneratedInjector;
import com.zenvitec.adhours.main.sidebar.changepassword.ChangePasswordActivity_GeneratedInjector;
import com.zenvitec.adhours.main.sidebar.rewardmode.RewardModeActivity_GeneratedInjector;
import com.zenvitec.adhours.main.sidebar.userinfo.AccountInfoActivity_GeneratedInjector;
import com.zenvitec.adhours.main.sidebar.userinfo.DeleteAccountAgreementFragment_GeneratedInjector;
import com.zenvitec.adhours.main.sidebar.userinfo.DeleteAccountFeedBackFragment_GeneratedInjector;
import com.zenvitec.adhours.main.sidebar.userinfo.EditUserInfoFragment_GeneratedInjector;
import com.zenvitec.adhours.main.sidebar.userinfo.UserInfoFragment_GeneratedInjector;
import com.zenvitec.adhours.main.store.BuyGiftActivity_GeneratedInjector;
import com.zenvitec.adhours.main.store.CouponActivity_GeneratedInjector;
import com.zenvitec.adhours.main.store.TabStore_GeneratedInjector;
import com.zenvitec.adhours.main.store.pointconversion.presenter.PointConversionActivity_GeneratedInjector;
import com.zenvitec.adhours.sign.SignUpSignInActivity_GeneratedInjector;
import com.zenvitec.adhours.sign.signin.SignInCaptchaFragment_GeneratedInjector;
import com.zenvitec.adhours.sign.signin.SignInEmailFragment_GeneratedInjector;
import com.zenvitec.adhours.sign.signin.SignInMainFragment_GeneratedInjector;
import com.zenvitec.adhours.sign.signup.SignUpAgreementFragment_GeneratedInjector;
import com.zenvitec.adhours.sign.signup.SignUpBirthYearFragment_GeneratedInjector;
import com.zenvitec.adhours.sign.signup.SignUpEmailFragment_GeneratedInjector;
import com.zenvitec.adhours.sign.signup.SignUpMainFragment_GeneratedInjector;
import com.zenvitec.adhours.sign.signup.SignUpNickNameFragment_GeneratedInjector;
import com.zenvitec.adhours.sign.signup.SignUpProfileFragment_GeneratedInjector;
import com.zenvitec.adhours.sign.signup.SignUpSmsAuthFragment_GeneratedInjector;
import com.zenvitec.adhours.splash.SplashActivity_GeneratedInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Holds no state and serves only as a namespace; the nested class names feed the implementation's
 * name, as DaggerBilliApp_HiltComponents_SingletonC in Hilt_BilliApp shows.
 */
public final class BilliApp_HiltComponents {
  /**
   * Outlives a single activity instance across configuration changes. Its builder entry point lets
   * activity components be created beneath it, and the lifecycle entry point exposes the retained
   * lifecycle to Hilt's component manager.
   */
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements
      ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
  }

  @ActivityScoped
  public abstract static class ActivityC implements
      BaseActivity_GeneratedInjector,
      BuzzAdBenefitActivity_GeneratedInjector,
      InquiryActivity_GeneratedInjector,
      LockScreenDeepLinkActivity_GeneratedInjector,
      LockActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      ChangePasswordActivity_GeneratedInjector,
      RewardModeActivity_GeneratedInjector,
      AccountInfoActivity_GeneratedInjector,
      BuyGiftActivity_GeneratedInjector,
      CouponActivity_GeneratedInjector,
      PointConversionActivity_GeneratedInjector,
      SignUpSignInActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
  }

  /**
   * Child of ActivityC, so the listed fragments can receive fragment-, activity- and
   * singleton-scoped bindings. The view-with-fragment builder entry point lets views inside these
   * fragments get a component that sees fragment bindings.
   */
  @FragmentScoped
  public abstract static class FragmentC implements
      BilliNoticeWebViewFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      DeleteAccountAgreementFragment_GeneratedInjector,
      DeleteAccountFeedBackFragment_GeneratedInjector,
      EditUserInfoFragment_GeneratedInjector,
      UserInfoFragment_GeneratedInjector,
      TabStore_GeneratedInjector,
      SignInCaptchaFragment_GeneratedInjector,
      SignInEmailFragment_GeneratedInjector,
      SignInMainFragment_GeneratedInjector,
      SignUpAgreementFragment_GeneratedInjector,
      SignUpBirthYearFragment_GeneratedInjector,
      SignUpEmailFragment_GeneratedInjector,
      SignUpMainFragment_GeneratedInjector,
      SignUpNickNameFragment_GeneratedInjector,
      SignUpProfileFragment_GeneratedInjector,
      SignUpSmsAuthFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
  }

  @ServiceScoped
  public abstract static class ServiceC implements
      BilliFcmListenerService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
  }

  @ViewModelScoped
  public abstract static class ViewModelC implements
      ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
  }

  /**
   * For views attached directly to an activity; no view injectors are listed, so it adds no inject
   * methods of its own.
   */
  @ViewScoped
  public abstract static class ViewC implements
      ViewComponent,
      GeneratedComponent {
  }

  @ViewScoped
  public abstract static class ViewWithFragmentC implements
      ViewWithFragmentComponent,
      GeneratedComponent {
  }

  @Singleton
  public abstract static class SingletonC implements
      BilliApp_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }
}
