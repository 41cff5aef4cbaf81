package com.zenvitec.buzzlib.eventbus

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * A Global Event Bus.
 *
 *
 * You can emit(publish) global event by calling publish(). And collect(subscribe) event by calling subscribe().
 *
 * EventBus.subscribe(MyEvent::class.java).collect { // collect events! }
 */
object EventBus {
    /**
     * Tag used by the overloads that take no tag, so untagged publishers and subscribers share one
     * flow.
     */
    private val COMMON_TAG = "com.zenvitec.lib.eventbus.COMMON_TAG"

    /**
     * Keys match by the tag's equals/hashCode. A flow is created only by subscribe or register,
     * never by publish.
     */
    private val tagFlows: HashMap<Any, MutableSharedFlow<BusEvent>> = HashMap()
    /**
     * SupervisorJob keeps one failing callback from cancelling the other subscriptions. Callbacks
     * run on the main thread, without a dispatch when already on it.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    private fun flowFor(tag: Any): MutableSharedFlow<BusEvent> =
        synchronized(tagFlows) {
            tagFlows.getOrPut(tag) {
                MutableSharedFlow(
                    extraBufferCapacity = 256, // prevent drop events when event is burst.
                )
            }
        }

    /**
     * Cancels all registered callbacks and forgets every tag's flow.
     */
    @JvmStatic
    fun clear() {
        // Cancels only the children, so the scope stays usable for later register calls.
        scope.coroutineContext.cancelChildren()
        // Flows already returned by subscribe still point at the old shared flows and get no
        // further events.
        synchronized(tagFlows) { tagFlows.clear() }
    }

    @JvmStatic
    fun publish(event: BusEvent) {
        this.publish(event, COMMON_TAG)
    }

    @JvmStatic
    fun <T : BusEvent> register(
        eventType: Class<T>,
        callback: EventCallback<T>
    ): EventSubscription {
        return this.register(eventType, COMMON_TAG, callback)
    }

    fun <T : BusEvent> subscribe(eventType: Class<T>): Flow<T> {
        return this.subscribe(eventType, COMMON_TAG)
    }

    /**
     * Emit event. The event is dropped if nothing has subscribed to the tag yet.
     */
    @JvmStatic
    fun publish(event: BusEvent, tag: Any) {
        // With no replay, an event is kept only for active collectors. When the 256-slot buffer is
        // full, tryEmit returns false and the event is lost.
        synchronized(tagFlows) { tagFlows[tag] }?.tryEmit(event)
    }

    /**
     * Register callback for specific event.
     * The returned subscription can be cancelled to stop receiving events.
     *
     * e.g.
     * EventBus.register(MyEvent::class.java, tag, callback)
     *
     * @param eventType Event class to collect.
     * @param tag Tag the events are published with.
     * @param callback Callback to store.
     */
    @JvmStatic
    fun <T : BusEvent> register(
        eventType: Class<T>,
        tag: Any,
        callback: EventCallback<T>
    ): EventSubscription {
        // Called outside the launch so the tag's flow exists as soon as register returns.
        val flow = this@EventBus.subscribe(eventType, tag)
        return EventSubscription(
            scope.launch {
                flow.collect {
                    callback.onEvent(it)
                }
            }
        )
    }

    fun <T : BusEvent> subscribe(eventType: Class<T>, tag: Any): Flow<T> {
        // isInstance also lets subclasses of eventType through, so the cast after the filter
        // cannot fail.
        return flowFor(tag)
            .filter { eventType.isInstance(it) }
            .map { eventType.cast(it)!! }
    }

    class EventSubscription(private val job: Job) {
        fun cancel() {
            job.cancel()
        }

        fun isCancelled(): Boolean = !job.isActive
    }

    class CompositeEventSubscription {
        private val subscriptions: MutableList<EventSubscription> = ArrayList()

        fun add(subscription: EventSubscription) {
            subscriptions.add(subscription)
        }

        /**
         * The list is emptied after cancelling, so the composite can be reused.
         */
        fun clear() {
            for (subscription in subscriptions) {
                subscription.cancel()
            }
            subscriptions.clear()
        }

        fun dispose() {
            clear()
        }
    }

    fun interface EventCallback<T> {
        fun onEvent(event: T)
    }
}
