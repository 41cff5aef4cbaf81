/*
 * Keeps a per-campaign impression count for lock screen ads, both in memory and in the
 * impression_log table. The constructor loads every stored (c_id, imp) row into impArray, and incr
 * raises the in-memory count and upserts the row with a fresh acc_at timestamp. getImp reads only
 * from memory and queues campaigns that have a positive count in accessedList; updateAccessTime
 * later stamps those rows with the current time in one transaction. Because of that,
 * deleteOldImpression, which drops rows whose acc_at is more than seven days old, keeps counts
 * that are still being read. Each DB method opens and closes its own helper and prints failures
 * instead of throwing.
 */
package com.zenvitec.locker;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.collection.LongSparseArray;

import com.zenvitec.buzzcore.utils.TimeUtils;
import com.zenvitec.buzzlib.logger.BuzzLog;

import java.util.ArrayList;
import java.util.Locale;

/**
 * 잠금화면 광고의 impression 기록을 남기는 클래스
 */
public class TotalImpressionCap {
    final static String TAG = TotalImpressionCap.class.getName();
    Context context;
    /**
     * Maps a campaign id to its impression count as an int; it is filled from the DB only in the
     * constructor and is then kept in step by incr.
     */
    public LongSparseArray impArray; //  <C_ID, Impression> 형태로 저장된다.
    /**
     * Campaign ids read through getImp since the last successful updateAccessTime; duplicates can
     * occur and only repeat the same UPDATE.
     */
    public ArrayList<Long> accessedList = new ArrayList<>();

    /**
     * 마지막 접근 후 이 시간(초, 7일)이 지난 로그는 삭제한다.
     */
    final private static int IMP_LOG_LIMIT = 86400 * 7;

    /**
     * @param context DB 접근에 사용할 context
     */
    TotalImpressionCap(Context context) {
        this.context = context;
        loadImpressions();
    }

    /**
     * DB에 기록된 <C_ID, Impression> 값들을 메모리(s_2)에 불러온다.
     */
    private void loadImpressions() {
        // The map is replaced before the query, so a failed read leaves it empty and getImp
        // returns 0 for every campaign.
        impArray = new LongSparseArray();
        BuzzLockerDBHelper dbHelper = null;
        Cursor cursor = null;
        try {
            dbHelper = new BuzzLockerDBHelper(context);
            // Reads all rows with no filter, so rows that deleteOldImpression has not yet removed
            // are loaded too.
            cursor = dbHelper.getWritableDatabase().rawQuery(String.format(Locale.US, "select c_id, imp from %s", "impression_log"), null);
            while (cursor.moveToNext()) {
                impArray.put(cursor.getInt(0), cursor.getInt(1));
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        } finally {
            if (cursor != null)
                cursor.close();
            if (dbHelper != null)
                dbHelper.close();
        }
    }

    /**
     * 광고 노출 로그를 DB에 기록한다.
     * @param campaignId 광고 id
     */
    void saveImpression(long campaignId) {
        BuzzLockerDBHelper dbHelper = null;
        SQLiteDatabase db = null;
        try {
            dbHelper = new BuzzLockerDBHelper(context);
            db = dbHelper.getWritableDatabase();
            db.beginTransaction();
            try {
                // One timestamp serves as acc_at, so each impression also refreshes the row's
                // access time.
                int curTimestamp = TimeUtils.getCurrentTimestamp();

                // insert 구문 -- 같은 c_id 가 있으면 기록된 imp에 1을 추가하고, 같은 c_id가 없으면 새롭게 만듬
                String sql = String.format(
                        Locale.US,
                        "INSERT OR REPLACE INTO %s (c_id, imp, acc_at) VALUES (%d, COALESCE((SELECT imp + 1 FROM %s WHERE c_id = %d), 1), %d);",
                        "impression_log",
                        campaignId,
                        "impression_log",
                        campaignId,
                        curTimestamp
                );
                BuzzLog.v(TAG, "sql :" + sql);
                // COALESCE yields imp + 1 for an existing row, or 1 when the subquery finds none,
                // and INSERT OR REPLACE writes the row with that count; for example, a stored imp
                // of 4 becomes 5.
                db.execSQL(sql);
                // Without this mark, endTransaction rolls the insert back, which is what happens
                // when execSQL throws.
                db.setTransactionSuccessful();
            } catch (Exception e1) {
                e1.printStackTrace();
            } finally {
                db.endTransaction();
            }

        } catch (Exception e1) {
            e1.printStackTrace();
        } finally {
            if (dbHelper != null)
                dbHelper.close();
        }
    }

    /**
     * 7일 동안 접근되지 않은 로그들 삭제
     */
    public void deleteOldImpression() {
        BuzzLockerDBHelper dbHelper = null;
        try {
            dbHelper = new BuzzLockerDBHelper(context);
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            // Example: at timestamp 1000000 the cutoff is 1000000 - 604800 = 395200, so rows last
            // touched before that are deleted.
            int limit = TimeUtils.getCurrentTimestamp() - IMP_LOG_LIMIT;
            db.execSQL(String.format(Locale.US, "DELETE FROM %s where acc_at < %d", "impression_log", limit));
        } catch (Exception e1) {
            e1.printStackTrace();
        } finally {
            if (dbHelper != null)
                dbHelper.close();
        }
    }

    /**
     * 해당 C_ID 값의 imp를 return
     * @param campaignId 광고 id
     * @return 해당 광고의 impression
     */
    public int getImp(long campaignId) {
        // Ids that are not present default to 0; the cast is needed because the array is raw.
        int imp = (int) impArray.get(campaignId, 0);
        // Only campaigns with a recorded impression are queued for an access-time update.
        if (imp > 0) {
            accessedList.add(campaignId);
        }
        return imp;
    }

    /**
     * 해당 C_ID 의 imp 값 1 증가
     * @param campaignId 광고 id
     */
    public void incr(long campaignId) {
        // Memory is updated first, so getImp sees the new count even if the DB write below fails.
        impArray.put(campaignId, (int) impArray.get(campaignId, 0) + 1);
        saveImpression(campaignId);
    }

    /**
     * getImp로 접근한 광고들의 기록 접근 시간을 현재 시간으로 업데이트
     */
    public void updateAccessTime() {
        // Skips opening the database when nothing has been read since the last update.
        if (accessedList.isEmpty()) {
            return;
        }

        BuzzLockerDBHelper dbHelper = null;
        try {
            dbHelper = new BuzzLockerDBHelper(context);
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            db.beginTransaction();
            try {
                int currentTimestamp = TimeUtils.getCurrentTimestamp();

                for (long id : accessedList) {
                    db.execSQL(String.format(Locale.US, "UPDATE %s SET acc_at = %d WHERE c_id = %d", "impression_log", currentTimestamp, id));
                }
                db.setTransactionSuccessful();
                // The list is cleared only after every UPDATE has run, so a failure keeps the ids
                // queued for the next call.
                accessedList.clear();
            } catch (Exception e1) {
                e1.printStackTrace();
            } finally {
                db.endTransaction();
            }

        } catch (Exception e1) {
            e1.printStackTrace();
        } finally {
            if (dbHelper != null)
                dbHelper.close();
        }
    }
}
