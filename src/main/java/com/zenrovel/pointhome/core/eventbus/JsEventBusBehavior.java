/*
 * Single shared bus for JsEvent values: invokeEvent emits into a hot flow and getEvents exposes a
 * read-only view of that same flow. With no replay and no extra buffer, an emit suspends until
 * every current collector has taken the event, and an event sent while nothing collects is
 * dropped.
 */
package com.zenrovel.pointhome.core.eventbus;

import androidx.annotation.Keep;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

@Keep
public final class JsEventBusBehavior implements IEventBusBehavior<JsEvent> {

    public static final JsEventBusBehavior INSTANCE = new JsEventBusBehavior();
    private JsEventBusBehavior() {
    }

    private static final MutableSharedFlow<JsEvent> _events = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    private static final SharedFlow<JsEvent> events = FlowKt.asSharedFlow(_events);

    public SharedFlow<JsEvent> getEvents() {
        return events;
    }

    public Object invokeEvent(JsEvent jsEvent, Continuation<? super Unit> continuation) {
        Object result = _events.emit(jsEvent, continuation);
        // Passing the suspension marker back lets the caller's coroutine suspend; any other result
        // means emit finished, so Unit is returned.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
