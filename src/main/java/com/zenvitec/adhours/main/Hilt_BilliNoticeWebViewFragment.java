/*
 * Hilt injection base for a bottom-sheet fragment. On attach it wraps the host context with a
 * FragmentComponentManager wrapper and injects the fragment once through
 * BilliNoticeWebViewFragment_GeneratedInjector, using a component the manager builds lazily.
 * getContext, the layout inflater and the default ViewModel factory all go through Hilt, so views
 * and view models resolve from the fragment's component.
 */
package com.zenvitec.adhours.main;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BilliNoticeWebViewFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  /**
   * Read from the host context in initContextWrapper; while false, getContext returns null
   * whenever the plain fragment context is null.
   */
  private boolean disableContextFix;

  /**
   * volatile so that the double-checked creation in componentManager() hands other threads a fully
   * built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Guards inject() so that the two onAttach overloads, which can both run for one attach, inject
   * only once.
   */
  private boolean injected = false;

  Hilt_BilliNoticeWebViewFragment() {
  }

  private void initContextWrapper() {
    // The wrapper is made once and kept; onAttach(Activity) checks that a kept wrapper belongs to
    // the same activity.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
      disableContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before the first attach this returns null. After a detach it also returns null, unless the
    // fix is disabled, in which case the wrapper from the earlier attach is returned.
    if (super.getContext() == null && !disableContextFix) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // inject() passes this instance on as a BilliNoticeWebViewFragment.
    if (!injected) {
      injected = true;
      ((BilliNoticeWebViewFragment_GeneratedInjector) generatedComponent()).injectBilliNoticeWebViewFragment(UnsafeCasts.<BilliNoticeWebViewFragment>unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with a wrapped context lets views inflated by this fragment reach its
    // Hilt component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the outer read skips the lock once the manager is set, and the inner
    // check stops two threads from both creating one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @SuppressWarnings("deprecation")
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Fails with the given message if a kept wrapper belongs to a different activity, which means
    // the fragment was reattached to a new activity.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }
}
