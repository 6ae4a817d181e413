/*
 * Copies a contact row's columns at the cursor's current position into properties when
 * constructed, so the cursor may be moved or closed afterwards. Null column values become empty
 * strings, and only the phone flag becomes a boolean. getContactData builds it from a picker URI,
 * and its id selects the phone rows in getAdditionalContactData.
 */
package com.bradenex.ktxlibrary.contact

import android.database.Cursor
import android.provider.ContactsContract

data class ContactData(val cursor: Cursor) {
    val id = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID)) ?: ""
    val displayName = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME)) ?: ""
    val photoId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.PHOTO_ID)) ?: ""
    val photoThumbnailUri = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.PHOTO_THUMBNAIL_URI)) ?: ""
    /**
     * A null column or any value other than "1" yields false.
     */
    val hasPhone = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER)).equals("1")
    val photoUri = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.PHOTO_URI)) ?: ""
    val nameRawContactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.NAME_RAW_CONTACT_ID)) ?: ""
    val contactLastUpdateTmp = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.CONTACT_LAST_UPDATED_TIMESTAMP)) ?: ""
    val inVisibleGroup = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.IN_VISIBLE_GROUP)) ?: ""
    val isUseProfile = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.IS_USER_PROFILE)) ?: ""
    val lookup = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.LOOKUP_KEY)) ?: ""
    val inDefaultDirectory = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.IN_DEFAULT_DIRECTORY)) ?: ""
}
