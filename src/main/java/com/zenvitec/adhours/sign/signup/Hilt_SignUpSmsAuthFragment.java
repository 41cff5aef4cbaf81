/*
 * Connects SignUpSmsAuthFragment to Hilt's fragment component. When the fragment attaches, it
 * wraps the host context around this fragment, creates a FragmentComponentManager on first use,
 * and injects the fragment's fields once through SignUpSmsAuthFragment_GeneratedInjector.
 * getContext and onGetLayoutInflater return contexts wrapped around this fragment, and the default
 * ViewModel factory is replaced with Hilt's. The fields are filled in onAttach, after the context
 * wrapper exists.
 */
package com.zenvitec.adhours.sign.signup;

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

public abstract class Hilt_SignUpSmsAuthFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Created on first need in ensureContextWrapper and never reset, so a later attach reuses the
   * first wrapper; onAttach(Activity) checks that it still points at the same activity.
   */
  private ContextWrapper contextWrapper;

  /**
   * Read once, together with the wrapper. When it is true, getContext keeps returning the wrapper
   * even after super.getContext() has become null.
   */
  private boolean contextFixDisabled;

  /**
   * Volatile so that the double-checked lock in componentManager() hands other threads a fully
   * built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Both onAttach overloads call inject, so this flag makes the field injection happen only once.
   */
  private boolean injected = false;

  Hilt_SignUpSmsAuthFragment() {
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Creates the component manager. This method can be overridden to change the creation process.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before attach, super.getContext() is null, and unless the fix flag is disabled this returns
    // null rather than a wrapper.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Injects the Fragment's members through the generated component, at most once.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SignUpSmsAuthFragment_GeneratedInjector) generatedComponent()).injectSignUpSmsAuthFragment(UnsafeCasts.<SignUpSmsAuthFragment>unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater onto a wrapper around this fragment, so views inflated here receive the
    // fragment-wrapped context.
    return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, /* wrapper= */ this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the outer check skips the lock once the manager exists, and the
    // inner check stops two threads from both creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = contextWrapper;
    // A retained fragment reattached to a different activity would keep its old wrapper; this
    // check fails as soon as the wrapper's activity differs from the new one.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }
}
