/*
 * Relays ad-data change codes between package classes over the shared EventBus.
 * addInternalListener registers a listener and keeps its subscription in a static map, so
 * removeInternalListener can cancel it later. publishAdDataChanged posts a private event type that
 * only subscriptions made here can name, and each delivery hands the listener the integer value.
 */
package com.zenvitec.buzzad.benefit.presentation.nativead;

import com.zenvitec.buzzlib.eventbus.BusEvent;
import com.zenvitec.buzzlib.eventbus.EventBus;

import java.util.HashMap;

public class NativeAdEventManager {
    /**
     * Maps each listener to its EventBus subscription; it is static, so all callers share it.
     */
    private static HashMap subscriptions = new HashMap();

    private static class AdDataChangedEvent extends BusEvent {

        private Integer value;

        public AdDataChangedEvent(Integer value) {
            this.value = value;
        }

        public Integer getValue() {
            return value;
        }
    }

    static void addInternalListener(NativeAdInternalEventListener listener) {
        EventBus.EventSubscription eventSubscription = EventBus.register(AdDataChangedEvent
                .class, (event) -> NativeAdEventManager.dispatchAdDataChanged(listener, event));
        subscriptions.put(listener, eventSubscription);
    }

    private static void dispatchAdDataChanged(NativeAdInternalEventListener listener,
            AdDataChangedEvent event) {
        Integer value = event.getValue();
        // A null value is delivered as -1, so listeners always receive a plain int.
        listener.onAdDataChanged(value == null ? -1 : value);
    }

    static void publishAdDataChanged(Integer value) {
        EventBus.publish(new AdDataChangedEvent(value));
    }

    static void removeInternalListener(NativeAdInternalEventListener listener) {
        if (subscriptions.containsKey(listener)) {
            EventBus.EventSubscription eventSubscription = (EventBus.EventSubscription)subscriptions.get(listener);
            eventSubscription.cancel();
            subscriptions.remove(listener);
        }
    }
}
