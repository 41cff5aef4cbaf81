/*
 * Base class for the FCM listener service that creates its Hilt component lazily and injects the
 * subclass's fields once. onCreate runs inject before the Firebase service's own setup. inject
 * casts the component to the entry-point interface and passes this instance as a
 * BilliFcmListenerService.
 */
package com.zenvitec.adhours.common.fcm;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BilliFcmListenerService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_BilliFcmListenerService() {
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // Double-checked locking on a volatile field, so concurrent callers create at most one
    // component manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    // The flag makes repeated inject calls do nothing after the first.
    if (!injected) {
      injected = true;
      ((BilliFcmListenerService_GeneratedInjector) this.generatedComponent()).injectBilliFcmListenerService(UnsafeCasts.<BilliFcmListenerService>unsafeCast(this));
    }
  }

  @Override
  public void onCreate() {
    // Injection runs before super.onCreate so the fields are set before the service does any work.
    inject();
    super.onCreate();
  }
}
