/*
 * Reads the device contacts provider to build a map from each phone number to one contact.
 * getAllContacts runs two queries in order on the IO dispatcher. First, loadAllContacts collects
 * recently updated raw contacts, keyed by raw contact id and sorted by given name. Then
 * addPhoneNumbers attaches a number by mutating those same Contact objects. The result drops
 * contacts without a number and keeps one contact per distinct number.
 */
package com.example.gchat.internalchat.shareprofile.contact

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.database.Cursor
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import com.example.gchat.internalchat.shareprofile.model.Contact
import gchat.ghtk.gservice.pref.SharedPrefGChat
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ContactsHelper(private val contentResolver: ContentResolver) {
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO


    /**
     * Example: if raw contacts "An" and "Binh" both carry 0901, the result has a single entry
     * "0901" holding An's contact, because loading sorts by given name and groupBy keeps
     * first-seen order.
     */
    suspend fun getAllContacts(lastUpdateTime: Long = 0): Map<String, Contact> {
        val contacts = withContext(ioDispatcher) {
            this@ContactsHelper.loadAllContacts(lastUpdateTime)
        }
        // This must run after loading, since numbers are attached only to raw ids already present
        // in the map.
        val phoneContacts = withContext(ioDispatcher) { addPhoneNumbers(contacts) }
        return phoneContacts.toList().filter { contact ->
            contact.second.let { contain ->
                val phone = contain.phoneNumbers.isNotEmpty()
                phone
            }
        }.map {
            it.first to it.second
        }.toMap().toList().groupBy { pair ->
            pair.second.phoneNumbers
        }.mapValues { (_, nestedList) ->
            // Nếu có nhiều danh bạ kiểm tra 1 số điện thoại thì gộp lại
            nestedList.map {
                it.second
            }.mergePhoneNumbers()
        }
    }

    /**
     * This is called only on groupBy buckets, so the list is never empty. Every element shares the
     * same number, so the returned first contact keeps its own value.
     */
    private fun List<Contact>.mergePhoneNumbers(): Contact {
        return this.first().let { contact ->
            var phoneNumbers = contact.phoneNumbers
            this.forEachIndexed { index: Int, value: Contact ->
                if (index > 0) {
                    phoneNumbers = value.phoneNumbers
                }
            }
            contact.phoneNumbers = phoneNumbers
            contact
        }
    }

    @SuppressLint("Range")
    private fun loadAllContacts(lastUpdateTime: Long): MutableMap<Long, Contact> {
        val uri = ContactsContract.Data.CONTENT_URI
        val selection = "${ContactsContract.Data.MIMETYPE} = ? AND ${ContactsContract.Contacts.CONTACT_LAST_UPDATED_TIMESTAMP} > ?"
        // A lastUpdateTime of zero or less means the persisted timestamp is used instead; either
        // value is bound as a string argument.
        val updated = if (lastUpdateTime > 0) lastUpdateTime.toString() else SharedPrefGChat.getLastUpdateContactTimestamp().toString()
        val selectionArgs = arrayOf(
            ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE,
            updated
        )
        val projection = getContactProjection()
        val sortOrder = getSortString()

        // A LinkedHashMap keeps the provider's sort order, which later decides which contact wins
        // a shared number.
        val contacts = LinkedHashMap<Long, Contact>()

        contentResolver.query(uri, projection, selection, selectionArgs, sortOrder)?.use { cursor ->
            if (cursor.moveToFirst()) {
                do {
                    val rawId = cursor.getLongValue(ContactsContract.Contacts.Entity.RAW_CONTACT_ID)
                    val name = cursor.getStringValue(ContactsContract.Contacts.DISPLAY_NAME)

                    // A later row with the same raw id replaces the earlier entry.
                    contacts.put(rawId, Contact("$rawId", "", "", name, null, "", 0))
                } while (cursor.moveToNext())
            }
        }
        return contacts
    }

    private fun getContactProjection() = arrayOf(
        ContactsContract.Data.RAW_CONTACT_ID,
        ContactsContract.Contacts.DISPLAY_NAME
    )

    private fun addPhoneNumbers(contacts: MutableMap<Long, Contact>): MutableMap<Long, Contact> {
        val phoneNumbers = LinkedHashMap<Long, HashSet<String>>()
        val uri = Phone.CONTENT_URI
        val projection = getPhoneProjection()
        // This queries every phone row without a selection; rows whose raw id was not loaded are
        // discarded below.
        contentResolver.query(uri, projection, null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                do {
                    val id = cursor.getLongValue(Phone.RAW_CONTACT_ID)
                    val number = cursor.getStringValue(Phone.NUMBER)
                    if (phoneNumbers[id] == null) {
                        phoneNumbers[id] = HashSet()
                    }
                    // Only spaces are stripped, so "090 1" and "0901" merge, but forms with other
                    // punctuation stay distinct.
                    phoneNumbers[id]?.add(number.replace(" ", ""))
                } while (cursor.moveToNext())
            }
        }

        phoneNumbers.forEach { (key, value) ->
            if (value.isNotEmpty()) {
                contacts[key]?.apply {
                    // When a raw contact has several numbers, the one kept follows HashSet
                    // iteration order.
                    this.phoneNumbers = ArrayList(value)[0]
                }
            }
        }

        return contacts
    }

    private fun getPhoneProjection() = arrayOf(
        Phone.RAW_CONTACT_ID,
        Phone.NUMBER
    )

    private fun getSortString() =
        "${ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME} COLLATE NOCASE"
}

/**
 * Any exception, such as a missing column, yields an empty string instead of failing.
 */
fun Cursor.getStringValue(key: String): String = try {
    getString(getColumnIndex(key))
} catch (ignored: Exception) {
    ""
}

/**
 * Unlike getStringValue, this does not catch exceptions.
 */
fun Cursor.getLongValue(key: String) = getLong(getColumnIndex(key))
