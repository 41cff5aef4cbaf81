/*
 * Builds EventSender from a provider of EventRepository. get reads the provider and passes the
 * value to newInstance, and create is a static shortcut for the constructor. Each get call returns
 * a new EventSender.
 */
package com.zenvitec.booster.internal.feature.event.infrastructure;

import com.zenvitec.booster.internal.feature.event.domain.EventRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventSender_Factory implements Factory {
    private final Provider<EventRepository> repositoryProvider;

    public EventSender_Factory(Provider<EventRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static EventSender_Factory create(Provider<EventRepository> repositoryProvider) {
        return new EventSender_Factory(repositoryProvider);
    }

    public static EventSender newInstance(EventRepository eventRepository) {
        return new EventSender(eventRepository);
    }

    @Override // javax.inject.Provider
    public EventSender get() {
        return newInstance(this.repositoryProvider.get());
    }
}
