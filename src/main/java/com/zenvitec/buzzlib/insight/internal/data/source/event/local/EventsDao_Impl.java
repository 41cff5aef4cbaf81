/*
 * Implements the event DAO on Room. Each suspend method returns CoroutinesRoom.execute, which runs
 * a Callable against the database and resumes the given continuation with its result. Writes
 * (batch insert, delete by id list, delete stale batch) run in a transaction and reuse an
 * insertion adapter and a shared statement built once in the constructor. Reads bind parameters
 * into a pooled RoomSQLiteQuery, map the cursor rows or the count, then close the cursor and
 * release the query. The date arguments are compared against created_at.
 */
package com.zenvitec.buzzlib.insight.internal.data.source.event.local;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.zenvitec.buzzlib.insight.internal.data.model.event.EventEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EventsDao_Impl implements EventsDao {
  // Every statement, transaction and query in this class goes through this database.
  private final RoomDatabase __db;

  // Built once and reused by each insertEvent call.
  private final EntityInsertionAdapter<EventEntity> __insertionAdapterOfEventEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteStaleEvents;

  public EventsDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEventEntity = new EntityInsertionAdapter<EventEntity>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an unsaved entity gets a fresh autoincrement
        // id. A nonzero id such as 7 instead replaces the existing row 7 through OR REPLACE.
        return "INSERT OR REPLACE INTO `events` (`id`,`unit_id`,`type`,`name`,`attributes`,`created_at`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final EventEntity entity) {
        // Positions 1 to 6 follow the column list in the query. Nullable fields bind NULL
        // explicitly, because a boxed null cannot go through bindLong or bindString.
        statement.bindLong(1, entity.getId());
        if (entity.getUnitId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getUnitId());
        }
        if (entity.getType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getType());
        }
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getName());
        }
        if (entity.getAttributes() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getAttributes());
        }
        statement.bindLong(6, entity.getCreatedAt());
      }
    };
    this.__preparedStmtOfDeleteStaleEvents = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The subquery selects at most limit rows older than the cutoff, so each call deletes one
        // bounded batch. For example, with 500 stale rows and limit 100, one call removes 100.
        // With no ORDER BY, SQLite picks which of the older rows go first.
        final String _query = "DELETE FROM events WHERE id IN (SELECT id FROM events WHERE created_at < ? LIMIT ?)";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object deleteEvents(final List<Integer> ids, final Continuation<? super Unit> arg1) {
    // The true flag marks the callable as a write that needs a transaction context.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM events WHERE id IN (");
        final int _inputSize = ids.size();
        // Appends one ? per id, so the SQL text depends on the list size. An empty list yields IN
        // (), which SQLite accepts and which matches nothing.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Compiled fresh on each call, because the placeholder count varies with the list.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Binds the ids in list order; a null entry binds NULL, which IN never matches.
        for (Integer _item : ids) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        // Binding is done before the transaction starts; only the execution runs inside it.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object deleteStaleEvents(final long date, final int limit,
      final Continuation<? super Unit> arg2) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Takes the shared compiled statement. The outer finally returns it even when execution
        // throws, so the next caller can reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteStaleEvents.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, date);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, limit);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteStaleEvents.release(_stmt);
        }
      }
    }, arg2);
  }

  @Override
  public Object getEvents(final long date, final int limit,
      final Continuation<? super List<EventEntity>> arg2) {
    // Returns up to limit events created strictly after date, highest id first. A row created
    // exactly at date is left out here and also in the stale count, which uses created_at < date.
    final String _sql = "SELECT * FROM events WHERE created_at > ? ORDER BY id DESC LIMIT ?";
    // The 2 is the number of bind arguments. The query object comes from a pool and is released
    // only after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, date);
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    // Lets cancelling the calling coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<EventEntity>>() {
      @Override
      public List<EventEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAttributes = CursorUtil.getColumnIndexOrThrow(_cursor, "attributes");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final List<EventEntity> _result = new ArrayList<EventEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final EventEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Long _tmpUnitId;
            // unit_id and the text columns may hold NULL, so they are checked before reading; id
            // and created_at are NOT NULL in the schema and are read directly.
            if (_cursor.isNull(_cursorIndexOfUnitId)) {
              _tmpUnitId = null;
            } else {
              _tmpUnitId = _cursor.getLong(_cursorIndexOfUnitId);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpAttributes;
            if (_cursor.isNull(_cursorIndexOfAttributes)) {
              _tmpAttributes = null;
            } else {
              _tmpAttributes = _cursor.getString(_cursorIndexOfAttributes);
            }
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            _item = new EventEntity(_tmpId,_tmpUnitId,_tmpType,_tmpName,_tmpAttributes,_tmpCreatedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg2);
  }

  @Override
  public Object getEventsCount(final long date, final Continuation<? super Integer> arg1) {
    // COUNT returns exactly one row, so moveToFirst succeeds and the value is 0, not null, when no
    // row is newer than date.
    final String _sql = "SELECT COUNT(id) FROM events WHERE created_at > ? ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, date);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }

  @Override
  public Object getStaleEventsCount(final long date, final Continuation<? super Integer> arg1) {
    // Counts rows strictly older than date, using the same condition that deleteStaleEvents
    // deletes in batches.
    final String _sql = "SELECT COUNT(id) FROM events WHERE created_at < ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, date);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }

  @Override
  public Object insertEvent(final Collection<EventEntity> events,
      final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Inserts every entity in the collection through the one prepared statement. Because of
          // the surrounding transaction, an exception partway through leaves none of the batch
          // committed.
          __insertionAdapterOfEventEntity.insert(events);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }
}
