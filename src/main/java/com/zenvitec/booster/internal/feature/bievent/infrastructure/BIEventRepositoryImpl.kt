/*
 * Stores BI events locally and uploads them in batches. sendEvent writes each event on the io
 * scheduler and signals the subject once it is stored. The pipeline subscribed at construction
 * turns those signals into flushes: it uploads the stored events and deletes whatever the remote
 * source returns. Each stage maps errors to empty results so the pipeline keeps running.
 */
package com.zenvitec.booster.internal.feature.bievent.infrastructure

import io.reactivex.subjects.PublishSubject
import com.zenvitec.booster.internal.feature.bievent.di.BIEvent
import com.zenvitec.booster.internal.feature.bievent.di.BoosterBIScope
import com.zenvitec.booster.internal.feature.event.domain.Event
import com.zenvitec.booster.internal.feature.event.domain.EventRepository
import com.zenvitec.booster.internal.feature.event.infrastructure.LocalEventDataSource
import com.zenvitec.booster.internal.feature.event.infrastructure.RemoteEventDataSource
import com.zenvitec.booster.internal.library.logger.BuzzLog
import javax.inject.Inject
import java.util.concurrent.TimeUnit
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
@BoosterBIScope
internal class BIEventRepositoryImpl @Inject constructor(
    private val remoteDataSource: RemoteEventDataSource,
    @BIEvent private val localDataSource: LocalEventDataSource,
) : EventRepository {
    private val eventSubject: PublishSubject<Event> =
        PublishSubject.create<Event>()
    /**
     * Subscribed in the initializer, so flushing runs for as long as this scoped instance lives.
     */
    private var eventSubscription: Disposable = subscribeEventProcessor()

    // Collects new-event signals for up to 30 s or 30 items, then uploads the stored events
    // and deletes the ones returned by the remote source from local storage.
    private fun subscribeEventProcessor(): Disposable {
        BuzzLog.d(TAG, "subscribeEventProcessor")
        return eventSubject
            .observeOn(Schedulers.io())
            .buffer(FLUSH_INTERVAL_MILLIS, TimeUnit.MILLISECONDS, BUFFER_SIZE)
            .flatMapSingle {
                localDataSource.fetchEvents()
                    .onErrorReturn { emptyList() }
            }
            .filter { it.isNotEmpty() }
            .flatMapSingle {
                remoteDataSource.insertEvents(it)
                    .onErrorReturn { emptyList() }
            }
            .flatMapCompletable {
                localDataSource.deleteEvents(it)
                    .onErrorComplete()
            }
            .subscribe(
                {},
                {},
            )
    }

    override fun sendEvent(event: Event) {
        localDataSource.insertEvents(listOf(event))
            .subscribeOn(Schedulers.io())
            .subscribe(
                {
                    // Subject calls must be serialized, and insert completions can arrive on
                    // different io threads.
                    synchronized(eventSubject) { eventSubject.onNext(event) }
                },
                {},
            )
    }

    companion object {
        const val TAG = "BIEventRepositoryImpl"
        private const val FLUSH_INTERVAL_MILLIS = 30_000L
        private const val BUFFER_SIZE = 30
    }
}
