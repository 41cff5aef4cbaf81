/*
 * Implements the events database with Room's open-helper machinery. createOpenHelper hands an
 * OpenHelperDelegate to the helper factory from the configuration; the delegate creates, drops and
 * checks the single events table, and relays each stage to the registered callbacks. eventDao
 * builds one DAO lazily and gives every caller that same instance. The events table is named in
 * the create statement, the expected TableInfo, clearAllTables and the invalidation tracker, so a
 * schema change has to agree across all four.
 */
package com.zenvitec.booster.internal.feature.bievent.infrastructure;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.zenvitec.booster.internal.feature.event.infrastructure.EventDao;
import com.zenvitec.booster.internal.feature.event.infrastructure.EventDao_EventDatabaseImpl_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * BIEventDatabase's implementation in the form of Room's generated ones (the build runs no annotation
 * processor): the same events table as EventDatabaseImpl's, in its own database file.
 */
public final class BIEventDatabase_Impl extends BIEventDatabase {
    /**
     * Volatile so that the unlocked first check in eventDao sees a DAO that another thread set
     * inside the synchronized block.
     */
    private volatile EventDao cachedEventDao;

    // Creates, drops and validates the `events` table schema.
    private class OpenHelperDelegate extends RoomOpenHelper.Delegate {
        OpenHelperDelegate(int version) {
            super(version);
        }

        @Override // androidx.room.RoomOpenHelper.Delegate
        public void createAllTables(SupportSQLiteDatabase database) {
            // The columns here must match onValidateSchema's expected map exactly, or opening the
            // file fails validation; `values` is backquoted because VALUES is an SQL keyword.
            database.execSQL("CREATE TABLE IF NOT EXISTS `events` (`id` TEXT NOT NULL, `user_id` TEXT, `name` TEXT NOT NULL, `values` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `fetched_at` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // The identity hash stored here is the same one given to RoomOpenHelper in
            // createOpenHelper; Room compares the two on open to tell whether the file's schema
            // matches this code.
            database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4e807cd81ba2bdfdfdfdb78fab27bcb0')");
        }

        @Override // androidx.room.RoomOpenHelper.Delegate
        public void dropAllTables(SupportSQLiteDatabase database) {
            // Dropping the table discards every unsent event, and each registered callback is then
            // told that the migration was destructive.
            database.execSQL("DROP TABLE IF EXISTS `events`");
            // mCallbacks holds the callbacks added to the builder and is null when none were
            // added, hence the null check here and in onCreate and onOpen.
            List callbacks = BIEventDatabase_Impl.this.mCallbacks;
            if (callbacks != null) {
                for (RoomDatabase.Callback callback : (List<RoomDatabase.Callback>) callbacks) {
                    callback.onDestructiveMigration(database);
                }
            }
        }

        @Override // androidx.room.RoomOpenHelper.Delegate
        public void onCreate(SupportSQLiteDatabase database) {
            List callbacks = BIEventDatabase_Impl.this.mCallbacks;
            if (callbacks != null) {
                for (RoomDatabase.Callback callback : (List<RoomDatabase.Callback>) callbacks) {
                    callback.onCreate(database);
                }
            }
        }

        @Override // androidx.room.RoomOpenHelper.Delegate
        public void onOpen(SupportSQLiteDatabase database) {
            // The database is stored and the invalidation tracker set up on it before any callback
            // runs, so callbacks already see a working database.
            BIEventDatabase_Impl.this.mDatabase = database;
            BIEventDatabase_Impl.this.internalInitInvalidationTracker(database);
            List callbacks = BIEventDatabase_Impl.this.mCallbacks;
            if (callbacks != null) {
                for (RoomDatabase.Callback callback : (List<RoomDatabase.Callback>) callbacks) {
                    callback.onOpen(database);
                }
            }
        }

        @Override // androidx.room.RoomOpenHelper.Delegate
        public void onPreMigrate(SupportSQLiteDatabase database) {
        }

        @Override // androidx.room.RoomOpenHelper.Delegate
        public void onPostMigrate(SupportSQLiteDatabase database) {
            DBUtil.dropFtsSyncTriggers(database);
        }

        @Override // androidx.room.RoomOpenHelper.Delegate
        public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase database) {
            HashMap hashMap = new HashMap(6);
            // The arguments are name, type, not-null, primary-key position, default value and how
            // the column was created; id is the first key column (1), and the others are outside
            // the key (0).
            hashMap.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
            hashMap.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, 1));
            hashMap.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
            hashMap.put("values", new TableInfo.Column("values", "TEXT", true, 0, null, 1));
            hashMap.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
            hashMap.put("fetched_at", new TableInfo.Column("fetched_at", "INTEGER", true, 0, null, 1));
            // The two empty sets mean no foreign keys and no indices, so a found table that has
            // either fails validation.
            TableInfo expected = new TableInfo("events", hashMap, new HashSet(0), new HashSet(0));
            TableInfo found = TableInfo.read(database, "events");
            if (expected.equals(found)) {
                return new RoomOpenHelper.ValidationResult(true, null);
            }
            // Both table descriptions go into the message so that a mismatch shows which column
            // differs from EventLocalDto's.
            return new RoomOpenHelper.ValidationResult(false, "events(com.zenvitec.booster.internal.feature.event.infrastructure.EventLocalDto).\n Expected:\n" + expected + "\n Found:\n" + found);
        }
    }

    @Override // com.zenvitec.booster.internal.feature.event.infrastructure.EventDatabase
    public EventDao eventDao() {
        EventDao eventDao;
        // Double-checked locking: once a DAO exists the lock is skipped, and the check is repeated
        // inside the lock so that two threads racing on the first call still build one DAO.
        if (this.cachedEventDao != null) {
            return this.cachedEventDao;
        }
        synchronized (this) {
            if (this.cachedEventDao == null) {
                this.cachedEventDao = new EventDao_EventDatabaseImpl_Impl(this);
            }
            eventDao = this.cachedEventDao;
        }
        return eventDao;
    }

    @Override // androidx.room.RoomDatabase
    public void clearAllTables() {
        // Fails on the main thread, because the delete, checkpoint and VACUUM below block on disk.
        super.assertNotMainThread();
        SupportSQLiteDatabase database = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            database.execSQL("DELETE FROM `events`");
            super.setTransactionSuccessful();
        } finally {
            // Ending the transaction in finally closes it even when the delete throws; VACUUM then
            // runs only outside a transaction, since SQLite refuses it inside one.
            super.endTransaction();
            database.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!database.inTransaction()) {
                database.execSQL("VACUUM");
            }
        }
    }

    @Override // androidx.room.RoomDatabase
    protected InvalidationTracker createInvalidationTracker() {
        // Only the events table is tracked, with no shadow tables and no views.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "events");
    }

    @Override // androidx.room.RoomDatabase
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Schema version 2 goes to the delegate; the two strings are the identity hash and the
        // legacy hash that Room checks against room_master_table.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new OpenHelperDelegate(2), "4e807cd81ba2bdfdfdfdb78fab27bcb0", "d1d13d1cba4ff25199e355f583c65714");
        SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
        builder.name(configuration.name);
        // With RoomOpenHelper as the callback, opening the named file runs creation, migration and
        // validation through the delegate.
        builder.callback(openHelper);
        return configuration.sqliteOpenHelperFactory.create(builder.build());
    }

    @Override // androidx.room.RoomDatabase
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        return new ArrayList();
    }

    @Override // androidx.room.RoomDatabase
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override // androidx.room.RoomDatabase
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // The DAO reports the type converters it needs, so Room can check that each was added to
        // the builder.
        hashMap.put(EventDao.class, EventDao_EventDatabaseImpl_Impl.getRequiredConverters());
        return hashMap;
    }
}
