package com.zenvitec.buzzlib.insight.internal.data.source.event.local;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import z1.g_2;
import z1.h_2;

/**
 * Room database with a single table, events, at schema version 3.
 */
public final class BIDatabase_Impl extends BIDatabase {
  private volatile EventsDao _eventsDao;

  @Override
  protected h_2 createOpenHelper(final DatabaseConfiguration config) {
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(3) {
      @Override
      public void a(final g_2 db) {
        // Rows get AUTOINCREMENT ids, so an id is not reused after deletion. created_at is the
        // only NOT NULL data column and is indexed for the date-range queries.
        db.G("CREATE TABLE IF NOT EXISTS `events` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `unit_id` INTEGER, `type` TEXT, `name` TEXT, `attributes` TEXT, `created_at` INTEGER NOT NULL)");
        db.G("CREATE INDEX IF NOT EXISTS `index_events_created_at` ON `events` (`created_at`)");
        db.G("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This identity hash must match the one passed to RoomOpenHelper below, or opening the
        // database fails.
        db.G("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '721fa2e9011ffb84dc6ab9e6b94b3d39')");
      }

      @Override
      public void b(final g_2 db) {
        // Drops the events table and then passes the database to every registered callback.
        db.G("DROP TABLE IF EXISTS `events`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.b(db);
          }
        }
      }

      @Override
      public void c(final g_2 db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.a(db);
          }
        }
      }

      @Override
      public void d(final g_2 db) {
        // The database is stored and the invalidation tracker initialised before the callbacks
        // run, so callbacks see a ready instance.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.c(db);
          }
        }
      }

      @Override
      public void f(final g_2 db) {
        w1.b_2.b(db);
      }

      @Override
      public void e(final g_2 db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult g(
          final g_2 db) {
        final HashMap<String, w1.e_2.a_2> _columnsEvents = new HashMap<String, w1.e_2.a_2>(6);
        _columnsEvents.put("id", new w1.e_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsEvents.put("unit_id", new w1.e_2.a_2("unit_id", "INTEGER", false, 0, null, 1));
        _columnsEvents.put("type", new w1.e_2.a_2("type", "TEXT", false, 0, null, 1));
        _columnsEvents.put("name", new w1.e_2.a_2("name", "TEXT", false, 0, null, 1));
        _columnsEvents.put("attributes", new w1.e_2.a_2("attributes", "TEXT", false, 0, null, 1));
        _columnsEvents.put("created_at", new w1.e_2.a_2("created_at", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysEvents = new HashSet(0);
        final HashSet<w1.e_2.e_3> _indicesEvents = new HashSet<w1.e_2.e_3>(1);
        _indicesEvents.add(new w1.e_2.e_3("index_events_created_at", false, Arrays.asList("created_at"), Arrays.asList("ASC")));
        // Builds the expected description of the events table: six columns, no foreign keys and
        // the created_at index.
        final w1.e_2 _infoEvents = new w1.e_2("events", _columnsEvents, _foreignKeysEvents, _indicesEvents);
        final w1.e_2 _existingEvents = w1.e_2.a(db, "events");
        // Any mismatch with the table read from db fails validation. The message carries both the
        // expected and the found description.
        if (!_infoEvents.equals(_existingEvents)) {
          return new RoomOpenHelper.ValidationResult(false, "events(com.zenvitec.buzzlib.insight.internal.data.model.event.EventEntity).\n"
                  + " Expected:\n" + _infoEvents + "\n"
                  + " Found:\n" + _existingEvents);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "721fa2e9011ffb84dc6ab9e6b94b3d39", "47b0cc0d93905f5306282c2f16c0c01e");
    final h_2.b_2 _sqliteConfig = h_2.b_2.a(config.a).c(config.b).b(_openCallback).a();
    final h_2 _helper = config.c.a(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only events is observed for changes. There are no shadow tables or views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "events");
  }

  @Override
  public void clearAllTables() {
    // Must run off the main thread.
    super.assertNotMainThread();
    final g_2 _db = super.getOpenHelper().B();
    try {
      super.beginTransaction();
      _db.G("DELETE FROM `events`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint result is not read, only closed.
      _db.q0("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.A0()) {
        _db.G("VACUUM");
      }
    }
  }

  @Override
  public List<v1.a_2> getAutoMigrations(
      final Map<Class<Object>, Object> autoMigrationSpecs) {
    // No auto-migrations are defined.
    return new ArrayList<v1.a_2>();
  }

  @Override
  public Set<Class<Object>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<Object>>();
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(EventsDao.class, EventsDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public EventsDao eventDao() {
    // Double-checked locking. The volatile field makes the DAO built under the lock visible to
    // other threads, so each database gets one DAO instance.
    if (_eventsDao != null) {
      return _eventsDao;
    } else {
      synchronized(this) {
        if(_eventsDao == null) {
          _eventsDao = new EventsDao_Impl(this);
        }
        return _eventsDao;
      }
    }
  }
}
