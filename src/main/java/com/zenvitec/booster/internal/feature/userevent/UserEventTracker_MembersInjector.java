/*
 * Fills the sendBIEvent field of a UserEventTracker that already exists rather than constructing
 * one. injectMembers fetches a SendBIEvent from the provider on each call and hands it to the
 * static injectSendBIEvent, which writes the field directly.
 */
package com.zenvitec.booster.internal.feature.userevent;

import dagger.MembersInjector;

import com.zenvitec.booster.internal.feature.bievent.domain.SendBIEvent;

import javax.inject.Provider;

public final class UserEventTracker_MembersInjector implements MembersInjector {
  private final Provider<SendBIEvent> sendBIEventProvider;

  public UserEventTracker_MembersInjector(Provider<SendBIEvent> sendBIEventProvider) {
    this.sendBIEventProvider = sendBIEventProvider;
  }

  public static MembersInjector create(Provider<SendBIEvent> sendBIEventProvider) {
    return new UserEventTracker_MembersInjector(sendBIEventProvider);
  }

  public void injectMembers(Object instance) {
    // Passing anything other than a UserEventTracker throws ClassCastException.
    injectMembers((UserEventTracker) instance);
  }

  public void injectMembers(UserEventTracker instance) {
    injectSendBIEvent(instance, sendBIEventProvider.get());
  }

  /**
   * Other code can call this directly with its own SendBIEvent and bypass the provider.
   */
  public static void injectSendBIEvent(UserEventTracker instance, SendBIEvent sendBIEvent) {
    instance.sendBIEvent = sendBIEvent;
  }
}
