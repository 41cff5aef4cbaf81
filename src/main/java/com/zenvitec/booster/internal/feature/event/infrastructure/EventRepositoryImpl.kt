package com.zenvitec.booster.internal.feature.event.infrastructure

import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.di.BuzzBoosterScope
import com.zenvitec.booster.internal.feature.event.domain.Event
import com.zenvitec.booster.internal.feature.event.domain.EventRepository
import com.zenvitec.booster.internal.library.logger.BuzzLog
import com.zenvitec.booster.internal.library.sentrylight.SentryLight
import com.zenvitec.booster.internal.library.sentrylight.dto.SentryEventLevel
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Events are stored locally first and sent one at a time through a single subscription. If local
 * storage fails, the event is sent directly instead.
 */
@BuzzBoosterScope
internal class EventRepositoryImpl @Inject constructor(
    private val remoteEventDataSource: RemoteEventDataSource,
    private val localEventDataSource: LocalEventDataSource,
    private val eventProcessorOnNextHandler: (Event) -> Unit = {
        BuzzLog.d(TAG, "Event processing Success $it")
    },
    private val eventProcessorOnErrorHandler: (Throwable) -> Unit = {
        BuzzLog.e(TAG, "Event processing Fail: $it")
    },
) : EventRepository {
    companion object {
        private val TAG = EventRepositoryImpl::class.java.simpleName
    }

    private val serializedEvents = Ha.b_2.T<Unit>().R()
    private var subscription: ma.b_2? = null

    // The subscription is made only when BuzzInsight is enabled. Otherwise it stays null and
    // sendEvent drops every event.
    init {
        if (BuzzBooster.isBuzzInsightEnabled()) {
            subscription = subscribeEventProcessor()
        }
    }

    // Success and DoNotRetry both delete the sent event locally, but DoNotRetry still ends as an
    // error. Failure keeps the event stored, so a later trigger can fetch it again.
    private fun subscribeEventProcessor(): ma.b_2 {
        BuzzLog.d(TAG, "subscribeEventProcessor")
        // Each trigger drops expired events, then sends the oldest stored event and removes it once handled
        return serializedEvents
            .z(Ja.a_2.b())
            .c(10000L, TimeUnit.MILLISECONDS, 1)
            .j { events -> localEventDataSource.deleteExpired().w { events } }
            .g { localEventDataSource.fetchEvent() }
            .j { remoteEventDataSource.insertEvent(it) }
            .j { remoteEvent ->
                when (remoteEvent) {
                    is RemoteEventResponse.Success ->
                        localEventDataSource.deleteEvents(listOf(remoteEvent.event))
                            .w { remoteEvent.event }
                    is RemoteEventResponse.DoNotRetry ->
                        localEventDataSource.deleteEvents(listOf(remoteEvent.event))
                            .e(
                                Single.k(
                                    Exception("Rejected by server: ${remoteEvent.event}"),
                                ),
                            )
                    is RemoteEventResponse.Failure ->
                        throw remoteEvent.throwable
                }
            }
            .m(eventProcessorOnErrorHandler)
            .F()
            .J(
                eventProcessorOnNextHandler,
                eventProcessorOnErrorHandler,
            )
    }

    override fun sendEvent(event: Event) {
        // Without a subscription, nothing would ever read stored events, so none are written.
        if (subscription == null) {
            BuzzLog.e(TAG, "EventProcessor is not initialized")
            return
        }

        localEventDataSource.insertEvents(listOf(event))
            .t(Ja.a_2.b())
            .r(
                {
                    // This only triggers a send. The processor sends the oldest stored event,
                    // which may not be this one.
                    serializedEvents.onNext(Unit)
                },
                {
                    // Storing the event locally failed, so send it directly
                    remoteEventDataSource.insertEvent(event)
                        .x(Ja.a_2.b())
                        .q { response ->
                            when (response) {
                                is RemoteEventResponse.Success -> response.event
                                is RemoteEventResponse.DoNotRetry ->
                                    throw Exception("Rejected by server: ${response.event}")
                                is RemoteEventResponse.Failure -> throw response.throwable
                            }
                        }
                        .v(
                            eventProcessorOnNextHandler,
                            { e ->
                                SentryLight.captureEvent(e, SentryEventLevel.ERROR)
                                // Only direct-send failures are reported to SentryLight. Processor
                                // errors go to the error handler alone.
                                eventProcessorOnErrorHandler(e)
                            },
                        )
                },
            )
    }
}
