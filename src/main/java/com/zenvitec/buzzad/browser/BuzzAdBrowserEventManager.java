/*
 * Relays browser events through the shared EventBus. publish wraps a BrowserEvent, plus optional
 * extras such as a URL, in the map of an ActionBrowserEvent. Each registered listener has its own
 * bus subscription, which unpacks that map and calls the matching callback. Subscriptions are kept
 * in a static map keyed by listener so they can be cancelled later, and a BROWSER_CLOSED event
 * cancels the receiving listener's subscription.
 */
package com.zenvitec.buzzad.browser;

import com.zenvitec.buzzlib.eventbus.BusEvent;
import com.zenvitec.buzzlib.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

public class BuzzAdBrowserEventManager {
    public enum BrowserEvent {
        BROWSER_OPENED,
        BROWSER_CLOSED,
        PAGE_LOADED,
        PAGE_LOAD_ERROR,
        URL_LOADED,
        DEEP_LINK_OPENED,
        LANDING
    }

    public static class ActionBrowserEvent extends BusEvent {
        private static final String EXTRA_BROWSER_EVENT = "com.zenvitec.buzzad.benefit.presentation.web.BuzzAdBrowserEventManager.EXTRA_BROWSER_EVENT";
        private static final String EXTRA_URL = "com.zenvitec.buzzad.benefit.presentation.web.BuzzAdBrowserEventManager.EXTRA_URL";

        private Map<String, Object> eventMap;

        public ActionBrowserEvent(Map<String, Object> eventMap) {
            this.eventMap = eventMap;
        }

        public Map<String, Object> getEventMap() {
            return eventMap;
        }
    }

    /**
     * Keyed by listener so that unregisterBrowserEventListener can find the subscription and
     * cancel it.
     */
    private static HashMap<BuzzAdBrowser.OnBrowserEventListener, EventBus.EventSubscription> listenerSubscriptions = new HashMap<>();

    private static void dispatchEvent(BuzzAdBrowser.OnBrowserEventListener listener, ActionBrowserEvent actionBrowserEvent) {
        // Events without a BrowserEvent entry in their map are ignored.
        BrowserEvent event = (BrowserEvent) actionBrowserEvent.getEventMap().get(ActionBrowserEvent.EXTRA_BROWSER_EVENT);
        if (event == null) {
            return;
        }

        // The URL is null unless the publisher put one under EXTRA_URL through publishWithExtras.
        // Only PAGE_LOADED and URL_LOADED pass it on.
        String url = (String) actionBrowserEvent.getEventMap().get(ActionBrowserEvent.EXTRA_URL);

        switch (event) {
            case BROWSER_OPENED:
                listener.onBrowserOpened();
                break;
            case BROWSER_CLOSED:
                listener.onBrowserClosed();
                // After the close callback the listener is unsubscribed, so it gets no later
                // events unless it is registered again.
                unregisterBrowserEventListener(listener);
                break;
            case PAGE_LOADED:
                listener.onPageLoaded(url);
                break;
            case PAGE_LOAD_ERROR:
                listener.onPageLoadError();
                break;
            case URL_LOADED:
                listener.onUrlLoading(url);
                break;
            case DEEP_LINK_OPENED:
                listener.onDeepLinkOpened();
                break;
            case LANDING:
                listener.onLanding();
                break;
        }
    }

    static void publish(BrowserEvent event) {
        // Uses a new mutable map because publishWithExtras writes the event type into it.
        publishWithExtras(event, new HashMap<>());
    }

    static void publishWithExtras(BrowserEvent event, Map<String, Object> eventMap) {
        // Changes the caller's map in place, so the map must be mutable, and any
        // EXTRA_BROWSER_EVENT value already in it is overwritten.
        eventMap.put(ActionBrowserEvent.EXTRA_BROWSER_EVENT, event);

        EventBus.publish(new ActionBrowserEvent(eventMap));
    }

    public static void registerBrowserEventListener(BuzzAdBrowser.OnBrowserEventListener listener) {
        // Every ActionBrowserEvent on the bus reaches every registered listener, and dispatchEvent
        // picks the callback to call.
        EventBus.EventSubscription subscription = EventBus.register(ActionBrowserEvent.class, event -> dispatchEvent(listener, event));
        listenerSubscriptions.put(listener, subscription);
    }

    public static void unregisterBrowserEventListener(BuzzAdBrowser.OnBrowserEventListener listener) {
        // Does nothing for a listener that is not registered, so a second call, such as onDestroy
        // after BROWSER_CLOSED, has no effect.
        if (listenerSubscriptions.containsKey(listener)) {
            listenerSubscriptions.get(listener).cancel();
            listenerSubscriptions.remove(listener);
        }
    }
}
