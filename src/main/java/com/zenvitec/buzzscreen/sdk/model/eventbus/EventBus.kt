package com.zenvitec.buzzscreen.sdk.model.eventbus

import com.zenvitec.buzzlib.eventbus.EventBus as BuzzLibEventBus

/**
 * Keep the returned subscription: it is the only handle unregister accepts for removing the
 * listener.
 */
interface EventBus<T> {

    /**
     * EventBus의 Event 에 특정 Listener 를 등록하고 등록 관련된 CompositeEventSubscription 값 반환
     * {@link EventBus#unregister} 를 통해 Listener 의 등록을 해제할 수 있습니다.
     *
     * @return Buzzlib 에서 제공하는 EventBus 에서 사용하는 CompositeEventSubscription 값 반환
     */
    fun register(listener: T) : BuzzLibEventBus.CompositeEventSubscription

    /**
     * 등록된 Listener 의 등록을 해제합니다.
     */
    fun unregister(subscriptions: BuzzLibEventBus.CompositeEventSubscription)
}
