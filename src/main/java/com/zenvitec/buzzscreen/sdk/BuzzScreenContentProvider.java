/*
 * Exposes two read-only settings through a ContentProvider: a query on /config/enabled or
 * /config/snoozed returns one row of _ID, KEY and VAL text read from a new PreferenceStore, while
 * delete and update report zero rows and insert returns null.
 */
package com.zenvitec.buzzscreen.sdk;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import com.zenvitec.buzzcore.utils.TimeUtils;
import com.zenvitec.buzzlib.logger.BuzzLog;

public class BuzzScreenContentProvider extends ContentProvider {
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public boolean onCreate() {
        return false;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection,
                        String[] selectionArgs, String sortOrder) {

        if (BuzzLog.isEnabled()) {
            BuzzLog.i("BuzzScreenContentProvider", "uri :" + uri.toString());
        }

        PreferenceStore ps = new PreferenceStore(getContext());

        // Any other path returns this cursor with no rows.
        MatrixCursor mc = new MatrixCursor(new String[]{"_ID", "KEY", "VAL"}, 3);

        switch (uri.getPath()) {
            case "/config/enabled":
                mc.addRow(new String[] { "1", "enabled", Boolean.toString(ps.getBoolean("enabled", false)) });
                break;
            case "/config/snoozed":
                // With the default snooze_to of 0 the result is false for any positive current
                // timestamp; with snooze_to 1000 and a current timestamp of 900 it reports "true".
                int snoozeTo = ps.getInt("snooze_to", 0);
                mc.addRow(new String[] { "2", "snoozed", Boolean.toString(TimeUtils.getCurrentTimestamp() < snoozeTo) });
                break;
        }

        return mc;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection,
                      String[] selectionArgs) {
        return 0;
    }
}
