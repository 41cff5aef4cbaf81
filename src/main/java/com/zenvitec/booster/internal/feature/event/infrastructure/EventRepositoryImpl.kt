/*
 * Queues events in local storage and sends them to the remote source one at a time. sendEvent
 * stores an event and then signals a subject. The processor started in init answers each signal by
 * sending the oldest stored event, then deleting it on success or on rejection. If storing fails,
 * the event is posted directly instead.
 */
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
import io.reactivex.subjects.PublishSubject
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.Disposable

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

    // toSerialized makes concurrent onNext calls from separate io-thread callbacks arrive one
    // after another, as the Observable contract requires.
    private val serializedEvents = PublishSubject.create<Unit>().toSerialized()
    // Non-null only when init started the processor; sendEvent uses it as the enabled flag.
    private var subscription: Disposable? = null

    init {
        if (BuzzBooster.isBuzzInsightEnabled()) {
            subscription = subscribeEventProcessor()
        }
    }

    // buffer(10 s, count 1) emits a list as soon as one trigger arrives, and also every 10 s with
    // no trigger, so events left stored after a failure are tried again on the next tick. Every
    // step is concatMapped, so one event finishes before the next fetch starts, and an empty table
    // ends that pass. A Failure leaves the event stored, while DoNotRetry deletes it and then
    // errors. doOnError logs both errors before retry() resubscribes to the subject with no limit.
    private fun subscribeEventProcessor(): Disposable {
        BuzzLog.d(TAG, "subscribeEventProcessor")
        // Each trigger drops expired events, then sends the oldest stored event and removes it once handled
        return serializedEvents
            .observeOn(Schedulers.io())
            .buffer(10000L, TimeUnit.MILLISECONDS, 1)
            .concatMapSingle { events -> localEventDataSource.deleteExpired().toSingle { events } }
            .concatMapMaybe { localEventDataSource.fetchEvent() }
            .concatMapSingle { remoteEventDataSource.insertEvent(it) }
            .concatMapSingle { remoteEvent ->
                when (remoteEvent) {
                    is RemoteEventResponse.Success ->
                        localEventDataSource.deleteEvents(listOf(remoteEvent.event))
                            .toSingle { remoteEvent.event }
                    is RemoteEventResponse.DoNotRetry ->
                        localEventDataSource.deleteEvents(listOf(remoteEvent.event))
                            .andThen(
                                Single.error(
                                    Exception("Rejected by server: ${remoteEvent.event}"),
                                ),
                            )
                    is RemoteEventResponse.Failure ->
                        throw remoteEvent.throwable
                }
            }
            .doOnError(eventProcessorOnErrorHandler)
            .retry()
            .subscribe(
                eventProcessorOnNextHandler,
                eventProcessorOnErrorHandler,
            )
    }

    // With no processor, which runs only if insight was enabled at construction, the event is
    // logged and dropped, not stored.
    override fun sendEvent(event: Event) {
        if (subscription == null) {
            BuzzLog.e(TAG, "EventProcessor is not initialized")
            return
        }

        // The trigger is sent only after the insert completes, so the processor's fetch can see
        // the new row.
        localEventDataSource.insertEvents(listOf(event))
            .subscribeOn(Schedulers.io())
            .subscribe(
                {
                    serializedEvents.onNext(Unit)
                },
                {
                    // Storing the event locally failed, so send it directly
                    remoteEventDataSource.insertEvent(event)
                        .subscribeOn(Schedulers.io())
                        .map { response ->
                            when (response) {
                                is RemoteEventResponse.Success -> response.event
                                is RemoteEventResponse.DoNotRetry ->
                                    throw Exception("Rejected by server: ${response.event}")
                                is RemoteEventResponse.Failure -> throw response.throwable
                            }
                        }
                        .subscribe(
                            eventProcessorOnNextHandler,
                            { e ->
                                SentryLight.captureEvent(e, SentryEventLevel.ERROR)
                                // Errors on this direct path are also reported to SentryLight,
                                // while processor errors only reach the handler.
                                eventProcessorOnErrorHandler(e)
                            },
                        )
                },
            )
    }
}
