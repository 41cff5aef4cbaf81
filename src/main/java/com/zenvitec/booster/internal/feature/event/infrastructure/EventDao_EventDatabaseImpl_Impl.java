/*
 * Implements EventDao with raw SQL on the events table of a RoomDatabase. Each method wraps its
 * work in an Rx source, so nothing touches the database until subscription, and each subscription
 * runs the statement again on the subscribing thread. Writes run in a transaction that is ended in
 * finally, so a thrown error leaves it uncommitted. Reads go through read(), which maps rows to
 * EventLocalDto and returns the oldest created_at first.
 */
package com.zenvitec.booster.internal.feature.event.infrastructure;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * EventDao's queries on the events table of EventDatabaseImpl and of BIEventDatabase (written by
 * hand in the form of Room's generated DAOs; each call runs when its Rx source is subscribed).
 */
public final class EventDao_EventDatabaseImpl_Impl implements EventDao {
    /**
     * Opened and closed by whoever passes it in; this class only queries it.
     */
    private final RoomDatabase database;

    public EventDao_EventDatabaseImpl_Impl(RoomDatabase database) {
        this.database = database;
    }

    @Override
    public Completable insertEvent(Collection<EventLocalDto> eventData) {
        return Completable.fromAction(() -> {
            // A null collection completes without error and writes nothing.
            if (eventData == null) {
                return;
            }
            // All rows are inserted in one transaction: they commit together, or none do if a bind
            // or insert throws.
            database.beginTransaction();
            try {
                // OR IGNORE skips a row whose id already exists rather than replacing it, so a
                // re-inserted event keeps its first fetched_at.
                SupportSQLiteStatement statement = database.compileStatement(
                        "INSERT OR IGNORE INTO `events` (`id`,`user_id`,`name`,`values`,`created_at`,`fetched_at`) VALUES (?,?,?,?,?,?)");
                for (EventLocalDto dto : eventData) {
                    // Null elements are skipped rather than failing the batch.
                    if (dto == null) {
                        continue;
                    }
                    statement.bindString(1, dto.getId());
                    if (dto.getUserId() == null) {
                        statement.bindNull(2);
                    } else {
                        statement.bindString(2, dto.getUserId());
                    }
                    statement.bindString(3, dto.getName());
                    statement.bindString(4, dto.getValues());
                    // created_at is stored as epoch millis; read() rebuilds the Date from it.
                    statement.bindLong(5, dto.getCreatedAt().getTime());
                    // fetched_at is the store time that deleteUntil compares against.
                    statement.bindLong(6, dto.getFetchedAt());
                    statement.executeInsert();
                }
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        });
    }

    @Override
    public Completable deleteEvents(List<String> ids) {
        return Completable.fromAction(() -> {
            // A null or empty list returns before any SQL is built.
            if (ids == null || ids.isEmpty()) {
                return;
            }
            StringBuilder sql = new StringBuilder("DELETE FROM events WHERE id IN (");
            // One placeholder per id, e.g. three ids give "IN (?,?,?)".
            for (int i = 0; i < ids.size(); i++) {
                sql.append(i == 0 ? "?" : ",?");
            }
            sql.append(")");
            SupportSQLiteStatement statement = database.compileStatement(sql.toString());
            for (int i = 0; i < ids.size(); i++) {
                // Bind indexes are 1-based, hence i + 1. A null id binds NULL, which IN never
                // matches, so it deletes nothing.
                if (ids.get(i) == null) {
                    statement.bindNull(i + 1);
                } else {
                    statement.bindString(i + 1, ids.get(i));
                }
            }
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        });
    }

    @Override
    public Completable deleteUntil(long date) {
        return Completable.fromAction(() -> {
            // The comparison is inclusive, e.g. date 1000 removes a row with fetched_at 1000 and
            // keeps one with 1001.
            SupportSQLiteStatement statement = database.compileStatement("DELETE FROM events WHERE fetched_at <= ?");
            statement.bindLong(1, date);
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        });
    }

    @Override
    public Maybe<EventLocalDto> fetchEvent() {
        return Maybe.fromCallable(() -> {
            // Returns only the oldest event. On an empty table the callable returns null, which
            // Maybe.fromCallable turns into completion without a value.
            List<EventLocalDto> events = read("SELECT * from events ORDER BY created_at ASC LIMIT 1", new Object[0]);
            return events.isEmpty() ? null : events.get(0);
        });
    }

    @Override
    public Single<List<EventLocalDto>> fetchEvents(int limit) {
        // At most limit of the oldest rows are returned, and an empty table yields an empty list,
        // never null.
        return Single.fromCallable(() -> read("SELECT * from events ORDER BY created_at ASC LIMIT ?", new Object[]{limit}));
    }

    @Override
    public Single<Integer> fetchEventCount() {
        return Single.fromCallable(() -> {
            try (Cursor cursor = database.query("SELECT COUNT(*) from events", new Object[0])) {
                // COUNT(*) always returns one row; the 0 is only a fallback if the cursor is
                // somehow empty.
                return cursor.moveToFirst() ? cursor.getInt(0) : 0;
            }
        });
    }

    private List<EventLocalDto> read(String sql, Object[] args) {
        List<EventLocalDto> events = new ArrayList<>();
        try (Cursor cursor = database.query(sql, args)) {
            // Columns are found by name, so the column order of SELECT * does not matter; a
            // missing column throws.
            int id = cursor.getColumnIndexOrThrow("id");
            int userId = cursor.getColumnIndexOrThrow("user_id");
            int name = cursor.getColumnIndexOrThrow("name");
            int values = cursor.getColumnIndexOrThrow("values");
            int createdAt = cursor.getColumnIndexOrThrow("created_at");
            int fetchedAt = cursor.getColumnIndexOrThrow("fetched_at");
            while (cursor.moveToNext()) {
                // A NULL user_id becomes null. Note that the constructor order puts created_at
                // before values, unlike the SQL column order.
                events.add(new EventLocalDto(cursor.getString(id), cursor.isNull(userId) ? null : cursor.getString(userId),
                        cursor.getString(name), new Date(cursor.getLong(createdAt)), cursor.getString(values),
                        cursor.getLong(fetchedAt)));
            }
        }
        return events;
    }

    /**
     * No Room type converters are needed because Date is converted by hand above.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
