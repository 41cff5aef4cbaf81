/*
 * Counts impressions per campaign for the current local day and keeps them in a SQLite table, so
 * the counts survive a restart. The constructor loads today's rows into memory. incr() adds one in
 * memory and inserts one row, so the count on reload is the number of today's rows for that id.
 * When the local day changes, the next getImp or incr call wipes both the table and the in-memory
 * counts.
 */
package com.zenvitec.locker;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.collection.LongSparseArray;

import com.zenvitec.buzzcore.utils.TimeUtils;
import com.zenvitec.buzzlib.logger.BuzzLog;

import java.util.Locale;

/**
 * The class loader makes INSTANCE only when create() first touches InstanceHolder.
 */
public class DailyImpressionCap {
	static final String TAG = DailyImpressionCap.class.getName();

	private Context context;
	/**
	 * Local day value from TimeUtils, compared for equality only.
	 */
	private int today;
	/**
	 * Maps campaign id to the count of impressions today; a missing id counts as 0.
	 */
	private LongSparseArray impressions = new LongSparseArray();

	public int getImp(long campaignId) {
		refreshDayIfChanged();
		return (int) impressions.get(campaignId, 0);
	}

	public void incr(long campaignId) {
		refreshDayIfChanged();
		incrementImpression(campaignId);
		saveLogToDatabase(campaignId);
	}

	private void incrementImpression(long campaignId) {
		impressions.put(campaignId,
				(int) impressions.get(campaignId, 0) + 1);
	}

	/**
	 * Returns false when the day has changed. The table is cleared only if there were counts in
	 * memory, so rows from other days loaded at start-up can stay in the table.
	 */
	private boolean refreshDayIfChanged() {
		int localNow = TimeUtils.getLocalToday();
		if (today != localNow) {
			BuzzLog.d(TAG, "day changed");
			if (impressions.size() > 0) {
				clearLogDatabase();
				impressions.clear();
			}
			this.today = localNow;

			return false;
		}

		return true;
	}

	/**
	 * The day is set before loading, so only rows tagged with today are counted.
	 */
	DailyImpressionCap(Context context) {
		this.context = context;
		this.today = TimeUtils.getLocalToday();
		loadFromDatabase();
	}

	private void loadFromDatabase() {
		SQLiteOpenHelper dbHelper = null;
		Cursor cursor = null;
		try {
			dbHelper = new BuzzLockerDBHelper(context);
			SQLiteDatabase database = dbHelper.getWritableDatabase();
			cursor = database.rawQuery(
					String.format(Locale.US, "select c_id, day from %s",
							"daily_impression_log"),
					null);
			while (cursor.moveToNext()) {
				// Each matching row adds one, so three rows for id 7 give getImp(7) == 3. Rows
				// from other days are only logged.
				if (cursor.getInt(1) == today) {
					incrementImpression(cursor.getLong(0));
				} else {
					BuzzLog.d(
							TAG,
							String.format("[initImpressionArray] id:%d, day:%d",
									cursor.getLong(0), cursor.getInt(1)));
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cursor != null) {
				cursor.close();
			}

			if (dbHelper != null) {
				dbHelper.close();
			}
		}
	}

	/**
	 * Deletes every row in the log table, whatever its day.
	 */
	private void clearLogDatabase() {
		SQLiteOpenHelper dbHelper = null;
		try {
			dbHelper = new BuzzLockerDBHelper(context);
			dbHelper.getWritableDatabase().delete(
					"daily_impression_log", null,
					null);
			BuzzLog.d(TAG, "removeLogFromDatabase");
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (dbHelper != null) {
				dbHelper.close();
			}
		}
	}

	/**
	 * The row is tagged with the current today. A failed insert is only printed, and the in-memory
	 * count has already been raised.
	 */
	void saveLogToDatabase(long campaignId) {
		SQLiteOpenHelper dbHelper = null;
		try {
			dbHelper = new BuzzLockerDBHelper(context);
			SQLiteDatabase database = dbHelper.getWritableDatabase();
			database.beginTransaction();
			try {
				String sqlStmt = String
						.format(Locale.US,
								"INSERT INTO %s (c_id, day) VALUES (%d, %d);",
								"daily_impression_log",
								campaignId, today);
				BuzzLog.v(TAG, "sql :" + sqlStmt);
				database.execSQL(sqlStmt);
				database.setTransactionSuccessful();
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				database.endTransaction();
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (dbHelper != null) {
				dbHelper.close();
			}
		}
	}
}
