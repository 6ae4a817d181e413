package vn.bradenex.gcore.provider

import android.content.ContentProvider
import android.content.ContentValues
import android.content.UriMatcher
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import vn.bradenex.gcore.factory.DeviceAppFactory

/**
 * Hands this install's device id to the maker's other apps: a subclass registers its authority's
 * "deviceId" path on [uriMatcher] as code 1, and a query of that path answers one row with the
 * column "deviceId". The provider is read-only.
 */
open class BaseDeviceIdContentProvider : ContentProvider() {
    companion object {
        const val CODE_DEVICE_ID = 1
        const val COLUMN_DEVICE_ID = "deviceId"
        val uriMatcher = UriMatcher(UriMatcher.NO_MATCH)
    }

    override fun onCreate(): Boolean = true

    override fun query(
        uri: Uri, projection: Array<out String>?, selection: String?,
        selectionArgs: Array<out String>?, sortOrder: String?
    ): Cursor? {
        val ctx = context ?: return null
        if (uriMatcher.match(uri) != CODE_DEVICE_ID) return null
        return MatrixCursor(arrayOf(COLUMN_DEVICE_ID)).apply {
            addRow(arrayOf<Any>(DeviceAppFactory.getDeviceID(ctx)))
        }
    }

    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int = 0
}
