/*
 * Creates the SQLite database for impression tracking: impression_log holds an impression count
 * and access time keyed by campaign id, and daily_impression_log pairs campaign ids with days.
 */
package com.zenvitec.locker;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

class BuzzLockerDBHelper extends SQLiteOpenHelper {

    public BuzzLockerDBHelper(Context context) {
        super(context, "buzzlocker.db", null, 2);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE impression_log (c_id INTEGER PRIMARY KEY, imp INTEGER, acc_at INTEGER);");
        db.execSQL("CREATE INDEX ix01 ON impression_log(acc_at);");
        db.execSQL("CREATE TABLE daily_impression_log (c_id INTEGER, day INTEGER);");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Handles only the step from version 1 to 2, adding the daily table that onCreate builds
        // on a fresh install.
        if (oldVersion == 1 && newVersion == 2) {
            db.execSQL("CREATE TABLE daily_impression_log (c_id INTEGER, day INTEGER);");
        }
    }
}
