package com.zenvitec.storage

import android.database.sqlite.SQLiteDatabase

/**
 * One schema step of a BuzzDatabase, from startVersion to endVersion, applied by onUpgrade.
 */
abstract class Migration(val startVersion: Int, val endVersion: Int) {
    abstract fun migrate(db: SQLiteDatabase)
}
