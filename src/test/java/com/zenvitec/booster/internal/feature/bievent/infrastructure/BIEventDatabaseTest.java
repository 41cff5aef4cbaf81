/*
 * Checks that an event written through LocalEventDataSource over the BI event database comes back
 * from fetchEvents with its name and values unchanged. Both calls run on the io scheduler and
 * block, so the read starts only after the write has completed.
 */
package com.zenvitec.booster.internal.feature.bievent.infrastructure;

import static org.junit.Assert.assertEquals;

import com.zenvitec.booster.internal.feature.event.domain.Event;
import com.zenvitec.booster.internal.feature.event.infrastructure.LocalEventDataSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Date;
import java.util.List;
import java.util.Map;

import io.reactivex.schedulers.Schedulers;

/** The booster's BI events are kept in their own database until they are sent. */
@RunWith(RobolectricTestRunner.class)
public class BIEventDatabaseTest {
    @Test
    public void aBIEventIsStoredAndReadBack() {
        // Clearing the companion's instance makes getDatabase build a new database for this test's
        // Robolectric application instead of reusing one left by an earlier test.
        BIEventDatabase.Companion.setInstance(null);
        LocalEventDataSource source =
                new LocalEventDataSource(BIEventDatabase.Companion.getDatabase(RuntimeEnvironment.getApplication()));
        source.insertEvents(List.of(new Event("bi-1", "user-1", "page_view", new Date(), Map.of("page", "home"))))
                .subscribeOn(Schedulers.io()).blockingAwait();

        List<Event> events = source.fetchEvents().subscribeOn(Schedulers.io()).blockingGet();
        // The database starts empty and only one event was inserted, so exactly one comes back.
        assertEquals(1, events.size());
        assertEquals("page_view", events.get(0).getEventName());
        assertEquals(Map.of("page", "home"), events.get(0).getEventValues());
    }
}
