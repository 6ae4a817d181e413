/*
 * Captures the phone number at the cursor's current row, defaulting null to empty.
 */
package com.bradenex.ktxlibrary.contact

import android.database.Cursor
import android.provider.ContactsContract

data class AdditionalContactData(val cursor: Cursor) {
    val phoneNumber = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)) ?: ""
}
