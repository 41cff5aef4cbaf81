/*
 * Gives DeleteAccountFeedBackFragment dependency injection on attach. The host context is wrapped
 * once, and then the fragment's members are injected from the component held by a lazily created
 * FragmentComponentManager. Either onAttach overload performs wrap-then-inject, and only the first
 * pass has an effect. Context and layout inflation go through the wrapper, while view models come
 * from Hilt's fragment factory layered over the default one.
 */
package com.zenvitec.adhours.main.sidebar.userinfo;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A class extending {@link Fragment} that adds members injection from the generated
 * {@link DeleteAccountFeedBackFragment_GeneratedInjector}.
 */
@SuppressWarnings("unchecked")
public abstract class Hilt_DeleteAccountFeedBackFragment extends Fragment implements GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  /**
   * False until initContextWrapper first runs, which is also when getContext starts honoring a
   * disabled fix.
   */
  private boolean contextFixDisabled;

  private volatile FragmentComponentManager generatedComponentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_DeleteAccountFeedBackFragment() {
    super();
  }

  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment = */ this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = contextWrapper;
    // Guards against reuse across activities: a second attach must resolve back to the activity
    // the wrapper was made from, or checkState throws.
    Preconditions.checkState(wrappedActivity == null
            || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments "
            + "should not be retained.");
    initContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  /**
   * Protected hook that componentManager calls once, inside its lock; an override decides which
   * manager backs the component.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(/* fragment = */ this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (generatedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (generatedComponentManager == null) {
          // Built inside the lock after a second null check, so racing threads end up sharing one
          // manager.
          generatedComponentManager = createComponentManager();
        }
      }
    }
    return generatedComponentManager;
  }

  @Override
  public Context getContext() {
    // Mirrors a plain Fragment returning null when detached, except when the fix flag was read as
    // disabled.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this,
        super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // Marking first means injection happens at most once per instance, even though both attach
      // overloads call this method.
      injected = true;
      ((DeleteAccountFeedBackFragment_GeneratedInjector) generatedComponent()).injectDeleteAccountFeedBackFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
