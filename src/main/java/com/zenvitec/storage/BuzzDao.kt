package com.zenvitec.storage

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Base class for Data Access Objects (DAO).
 *
 * This abstract class provides common database operations with coroutine support.
 * All operations run on Dispatchers.IO.
 */
abstract class BuzzDao(
    protected val database: BuzzDatabase
) {
    /**
     * Insert a single row into the database.
     *
     * @param table The table name
     * @param values Content values to insert
     * @param conflictAlgorithm Conflict resolution algorithm
     * @return The row ID of the inserted row, or -1 if an error occurred
     */
    protected suspend fun insert(
        table: String,
        values: ContentValues,
        conflictAlgorithm: Int = SQLiteDatabase.CONFLICT_NONE
    ): Long = withContext(Dispatchers.IO) {
        // Under CONFLICT_IGNORE a skipped duplicate returns -1 instead of a row ID, so callers
        // must check the result.
        database.writableDb.insertWithOnConflict(table, null, values, conflictAlgorithm)
    }

    /**
     * Insert multiple rows into the database in a batch.
     *
     * @param table The table name
     * @param values List of content values to insert
     * @param conflictAlgorithm Conflict resolution algorithm
     * @return List of row IDs of inserted rows
     */
    protected suspend fun insertAll(
        table: String,
        values: List<ContentValues>,
        conflictAlgorithm: Int = SQLiteDatabase.CONFLICT_NONE
    ): List<Long> = withContext(Dispatchers.IO) {
        val db = database.writableDb
        val ids = mutableListOf<Long>()

        // One transaction commits all rows together instead of once per row. If any insert throws,
        // none of the rows are kept. An empty list still opens and commits an empty transaction
        // and returns an empty list.
        db.beginTransaction()
        try {
            values.forEach { contentValues ->
                val id = db.insertWithOnConflict(table, null, contentValues, conflictAlgorithm)
                // ids lines up index by index with values; under CONFLICT_IGNORE a skipped row
                // leaves -1 at its position.
                ids.add(id)
            }
            // Reached only when every insert returned; without this mark endTransaction rolls all
            // rows back.
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }

        ids
    }

    /**
     * Update rows in the database.
     *
     * @param table The table name
     * @param values New values for the rows
     * @param whereClause WHERE clause (without "WHERE" keyword)
     * @param whereArgs Arguments for the WHERE clause
     * @param conflictAlgorithm Conflict resolution algorithm
     * @return Number of rows affected
     */
    protected suspend fun update(
        table: String,
        values: ContentValues,
        whereClause: String? = null,
        whereArgs: Array<String>? = null,
        conflictAlgorithm: Int = SQLiteDatabase.CONFLICT_NONE
    ): Int = withContext(Dispatchers.IO) {
        database.writableDb.updateWithOnConflict(
            table,
            values,
            whereClause,
            whereArgs,
            conflictAlgorithm
        )
    }

    /**
     * Delete rows from the database.
     *
     * @param table The table name
     * @param whereClause WHERE clause (without "WHERE" keyword)
     * @param whereArgs Arguments for the WHERE clause
     * @return Number of rows deleted
     */
    protected suspend fun delete(
        table: String,
        whereClause: String? = null,
        whereArgs: Array<String>? = null
    ): Int = withContext(Dispatchers.IO) {
        database.writableDb.delete(table, whereClause, whereArgs)
    }

    /**
     * Execute a custom SQL statement.
     *
     * @param sql The SQL statement
     * @param bindArgs Arguments for the statement
     */
    protected suspend fun execSQL(
        sql: String,
        bindArgs: Array<Any?>? = null
    ) = withContext(Dispatchers.IO) {
        if (bindArgs != null) {
            // The overload taking bindArgs rejects a null array, hence the split.
            database.writableDb.execSQL(sql, bindArgs)
        } else {
            database.writableDb.execSQL(sql)
        }
    }

    /**
     * Query the database and return results.
     *
     * @param table The table name
     * @param columns List of columns to return (null = all columns)
     * @param selection WHERE clause (without "WHERE" keyword)
     * @param selectionArgs Arguments for the WHERE clause
     * @param groupBy GROUP BY clause
     * @param having HAVING clause
     * @param orderBy ORDER BY clause
     * @param limit LIMIT clause
     * @param block Function to process the cursor
     * @return Result of processing the cursor
     */
    protected suspend fun <T> query(
        table: String,
        columns: Array<String>? = null,
        selection: String? = null,
        selectionArgs: Array<String>? = null,
        groupBy: String? = null,
        having: String? = null,
        orderBy: String? = null,
        limit: String? = null,
        block: (Cursor) -> T
    ): T = withContext(Dispatchers.IO) {
        // use closes the cursor as soon as block returns or throws, so block must copy out what it
        // needs and never return the cursor itself or a lazy view over it.
        database.readableDb.query(
            table, columns, selection, selectionArgs,
            groupBy, having, orderBy, limit
        ).use { cursor ->
            block(cursor)
        }
    }

    /**
     * Execute a raw SQL query and return results.
     *
     * @param sql The SQL query
     * @param selectionArgs Arguments for the query
     * @param block Function to process the cursor
     * @return Result of processing the cursor
     */
    protected suspend fun <T> rawQuery(
        sql: String,
        selectionArgs: Array<String>? = null,
        block: (Cursor) -> T
    ): T = withContext(Dispatchers.IO) {
        database.readableDb.rawQuery(sql, selectionArgs).use { cursor ->
            block(cursor)
        }
    }

    /**
     * Execute a block of database operations in a transaction.
     *
     * @param block The operations to execute
     */
    protected suspend fun <T> transaction(block: suspend () -> T): T = withContext(Dispatchers.IO) {
        val db = database.writableDb
        // Android binds a transaction to the thread that began it, so writes in block belong to it
        // only while they run on that same thread.
        db.beginTransaction()
        try {
            val result = block()
            // Reached only if block returned normally; an exception, cancellation included, skips
            // it and endTransaction rolls back every write.
            db.setTransactionSuccessful()
            result
        } finally {
            db.endTransaction()
        }
    }

}
