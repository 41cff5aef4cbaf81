/*
 * Uses a ContentProvider's creation during process start as a hook to fill Settings with host-app
 * values. onCreate logs, then passes the context to Settings.retrieveProperties only when it is an
 * Application; every data operation throws UnsupportedOperationException.
 */
package com.zenrovel.cashblock.business.data.behavior.basement

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri

// Provider used only to load the behavior settings at application start-up.
class DataBehaviorStartUp : ContentProvider() {

    private var sourceName = "DataBehaviorStartUp"

    override fun onCreate(): Boolean {
        // runCatching swallows any throwable from logging or loading settings, so provider
        // creation is never aborted by them.
        runCatching {
            Settings.pixel.info(source = sourceName) { "onCreate" }
            (context as? Application)?.run {
                Settings.retrieveProperties(this)
            }
        }
        // Returning true tells Android the provider loaded, even when loading the settings failed
        // above.
        return true
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        throw UnsupportedOperationException()
    }

    override fun getType(uri: Uri): String? {
        throw UnsupportedOperationException()
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        throw UnsupportedOperationException()
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? {
        throw UnsupportedOperationException()
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int {
        throw UnsupportedOperationException()
    }
}
