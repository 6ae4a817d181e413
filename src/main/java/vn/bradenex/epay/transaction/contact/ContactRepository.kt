/*
 * fetchContacts queries the contacts provider's phone table for name, number and photo URI. It
 * makes one Contact for each phone row, so a person with two numbers appears twice. A null context
 * or a null cursor gives an empty list. The repository holds no state between calls.
 */
package vn.bradenex.epay.transaction.contact

import android.content.Context
import android.provider.ContactsContract
import com.bradenex.model.remote.ewallet.contact.Contact
import vn.bradenex.gcore.factory.FormatFactory

/**
 * Reads the phone numbers of the device's phone book (READ_CONTACTS must be granted), sorted by
 * name.
 */
class ContactRepository(private val context: Context?) {

    fun fetchContacts(): List<Contact> {
        val contacts = ArrayList<Contact>()
        val cursor = context?.contentResolver?.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            arrayOf(
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER,
                ContactsContract.CommonDataKinds.Phone.PHOTO_URI
            ),
            null, null,
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC"
        ) ?: return contacts
        // use closes the cursor, even when reading a row throws.
        cursor.use {
            while (it.moveToNext()) {
                // Column indexes follow the projection order: 0 is the name, 1 the number, 2 the
                // photo URI.
                val name = it.getString(0) ?: ""
                // Rows without a number are skipped. A missing name becomes "" rather than
                // dropping the row.
                val number = it.getString(1) ?: continue
                // The fourth argument is a normalized, lower-cased copy of the name, taken from
                // FormatFactory.getNormalizeString.
                contacts.add(
                    Contact(name, number, it.getString(2), FormatFactory.getNormalizeString(name).lowercase())
                )
            }
        }
        return contacts
    }
}
