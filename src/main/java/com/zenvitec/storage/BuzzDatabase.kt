package com.zenvitec.storage

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * Core database manager for the Zenvitec Storage library.
 *
 * This class extends SQLiteOpenHelper to provide a high-level interface for database operations.
 * It supports sequential migrations, destructive fallback and WAL mode.
 *
 * Example:
 * ```kotlin
 * val database = BuzzDatabase.Builder(context, "mydb.db")
 *     .version(2)
 *     .addMigrations(Migration1To2(), Migration2To3())
 *     .enableWal()
 *     .build()
 * ```
 */
open class BuzzDatabase(
    context: Context,
    name: String,
    version: Int,
    private val migrations: List<Migration> = emptyList(),
    private val enableWal: Boolean = true,
    private val fallbackToDestructiveMigration: Boolean = false,
    private val onCreateCallback: ((SQLiteDatabase) -> Unit)? = null,
    private val onOpenCallback: ((SQLiteDatabase) -> Unit)? = null
) : SQLiteOpenHelper(
    context.applicationContext,
    name,
    null,
    version
) {

    /**
     * Get a readable database instance.
     */
    internal val readableDb: SQLiteDatabase
        get() = readableDatabase

    /**
     * Get a writable database instance.
     */
    internal val writableDb: SQLiteDatabase
        get() = writableDatabase

    /**
     * onConfigure runs before onCreate, onUpgrade, onDowngrade and onOpen, so WAL is set before
     * any schema work or transaction starts.
     */
    override fun onConfigure(db: SQLiteDatabase) {
        super.onConfigure(db)
        // Configure WAL mode if enabled
        if (enableWal) {
            db.enableWriteAheadLogging()
        }
    }

    /**
     * Runs only when the file has no schema yet, and again from onDestructiveMigration. Without a
     * callback the database stays empty.
     */
    override fun onCreate(db: SQLiteDatabase) {
        // Database is newly created - user is responsible for creating tables
        onCreateCallback?.invoke(db)
    }

    /**
     * SQLiteOpenHelper runs this inside one transaction, so if any step throws, every migration
     * already applied rolls back and the stored version stays at oldVersion.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // Apply migrations sequentially from oldVersion to newVersion
        var currentVersion = oldVersion

        while (currentVersion < newVersion) {
            // Migrations are matched by startVersion, not by list order, and may span versions:
            // with 1→2 and 2→4 registered, upgrading 1 to 4 runs both. If two share a
            // startVersion, the first added wins.
            val migration = migrations.find { it.startVersion == currentVersion }

            // Overshooting is rejected because SQLiteOpenHelper records newVersion after this
            // returns, which would then misstate the schema.
            if (migration != null) {
                // Validate migration version bounds
                if (migration.endVersion > newVersion) {
                    throw IllegalStateException(
                        "Migration ${migration.startVersion} -> ${migration.endVersion} " +
                        "overshoots target version $newVersion"
                    )
                }

                // An endVersion not above currentVersion would never advance the loop.
                if (migration.endVersion <= currentVersion) {
                    throw IllegalStateException(
                        "Invalid migration: endVersion (${migration.endVersion}) " +
                        "must be greater than currentVersion ($currentVersion)"
                    )
                }

                // Apply migration
                migration.migrate(db)
                // Jumping to endVersion rather than +1 is what lets one migration cover several
                // versions.
                currentVersion = migration.endVersion
            } else {
                // No migration found for this version
                if (fallbackToDestructiveMigration) {
                    // Recreate database - this means all data is lost
                    onDestructiveMigration(db, oldVersion, newVersion)
                    // onDestructiveMigration has already rebuilt the schema for newVersion, so
                    // remaining steps are skipped; migrations applied earlier in this loop are
                    // lost with the dropped tables.
                    return
                } else {
                    // Any migration starting at currentVersion would do; currentVersion + 1 in the
                    // message is only the shortest step.
                    throw IllegalStateException(
                        "Migration from $currentVersion to ${currentVersion + 1} not found. " +
                        "Add migration or enable fallbackToDestructiveMigration."
                    )
                }
            }
        }
    }

    override fun onOpen(db: SQLiteDatabase) {
        super.onOpen(db)

        // Runs on every open, after any create, upgrade or downgrade has finished.
        onOpenCallback?.invoke(db)
    }

    /**
     * Without this override SQLiteOpenHelper throws on any downgrade; here the destructive
     * fallback can rebuild instead.
     */
    override fun onDowngrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        if (fallbackToDestructiveMigration) {
            onDestructiveMigration(db, oldVersion, newVersion)
        } else {
            throw IllegalStateException(
                "Downgrade from $oldVersion to $newVersion not supported. " +
                "Enable fallbackToDestructiveMigration to allow this."
            )
        }
    }

    /**
     * Called when a destructive migration is triggered.
     * This drops all tables and views and recreates them by calling onCreate().
     */
    protected open fun onDestructiveMigration(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // Collect all user tables and views
        val cursor = db.rawQuery(
            "SELECT type, name FROM sqlite_master WHERE type IN ('table', 'view') AND name NOT LIKE 'sqlite_%' AND name NOT LIKE 'android_%'",
            null
        )

        // Names are copied out first so no cursor over sqlite_master stays open while tables are
        // dropped. The filter skips SQLite's internal tables and android_metadata, which Android
        // manages.
        val tableNames = ArrayList<Pair<String, String>>()
        cursor.use {
            while (it.moveToNext()) {
                tableNames.add(it.getString(0) to it.getString(1))
            }
        }

        // Drop them once the cursor is closed
        tableNames.forEach { (type, tableName) ->
            db.execSQL("DROP ${if (type == "view") "VIEW" else "TABLE"} IF EXISTS \"$tableName\"")
        }

        // Recreate database schema
        onCreate(db)
    }

    /**
     * Builder for creating BuzzDatabase instances.
     *
     * @param context Application context
     * @param name Database file name
     */
    class Builder(
        private val context: Context,
        private val name: String
    ) {
        private var version: Int = 1
        private val migrations = mutableListOf<Migration>()
        private var enableWal: Boolean = true
        private var fallbackToDestructiveMigration: Boolean = false
        private var onCreateCallback: ((SQLiteDatabase) -> Unit)? = null
        private var onOpenCallback: ((SQLiteDatabase) -> Unit)? = null

        /**
         * Set the database version.
         *
         * @param version Database version (must be > 0)
         */
        fun version(version: Int): Builder {
            // SQLiteOpenHelper itself rejects versions below 1; checking here fails while
            // configuring instead of on first open.
            require(version > 0) { "Database version must be greater than 0" }
            this.version = version
            return this
        }

        /**
         * Add a single migration.
         *
         * @param migration Migration to apply
         */
        fun addMigration(migration: Migration): Builder {
            // No ordering or overlap check happens here; onUpgrade validates the chain when it
            // runs.
            migrations.add(migration)
            return this
        }

        /**
         * Add multiple migrations.
         *
         * @param migrations Migrations to apply
         */
        fun addMigrations(vararg migrations: Migration): Builder {
            this.migrations.addAll(migrations)
            return this
        }

        /**
         * Enable Write-Ahead Logging (WAL) mode for better concurrency.
         *
         * WAL mode improves performance for concurrent read/write operations.
         * Default: enabled
         */
        fun enableWal(enable: Boolean = true): Builder {
            this.enableWal = enable
            return this
        }

        /**
         * Enable fallback to destructive migration.
         *
         * If set, when no migration is found, the database will be recreated.
         * **WARNING**: This will delete all data!
         * Default: disabled
         */
        fun fallbackToDestructiveMigration(): Builder {
            // Once set, this cannot be turned back off on the same builder.
            this.fallbackToDestructiveMigration = true
            return this
        }

        /**
         * Set callback for database creation.
         *
         * @param callback Function invoked when database is first created
         */
        fun onCreate(callback: (SQLiteDatabase) -> Unit): Builder {
            this.onCreateCallback = callback
            return this
        }

        /**
         * Set callback for database opening.
         *
         * @param callback Function invoked when database is opened
         */
        fun onOpen(callback: (SQLiteDatabase) -> Unit): Builder {
            this.onOpenCallback = callback
            return this
        }

        /**
         * Build the BuzzDatabase instance.
         *
         * @return Configured BuzzDatabase instance
         */
        fun build(): BuzzDatabase {
            // Constructing does not open the file; creation, migrations and callbacks run on the
            // first readableDb or writableDb access.
            return BuzzDatabase(
                context = context,
                name = name,
                version = version,
                migrations = migrations,
                enableWal = enableWal,
                fallbackToDestructiveMigration = fallbackToDestructiveMigration,
                onCreateCallback = onCreateCallback,
                onOpenCallback = onOpenCallback
            )
        }
    }

    companion object
}
