/*
 * Lets an activity pick a contact and read its details through suspending helpers that wrap
 * callback and content-resolver calls in suspendCancellableCoroutine. pickContact returns the
 * picker's URI, getContactData reads that URI's first row, and getAdditionalContactData reads the
 * first phone row for the contact's id. pickAndGetContactInfo chains them behind a READ_CONTACTS
 * request, so each stage runs only after the previous one produced a value.
 */
package com.bradenex.ktxlibrary.contact

import android.Manifest
import android.content.Context
import android.net.Uri
import android.provider.ContactsContract
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.bradenex.ktxlibrary.permission.requestPermissionsIfNeeded
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.mapNotNull

object ContactUtil {
    const val KEY_REQUEST_PICK_CONTACT = "KEY_REQUEST_PICK_CONTACT"
}

/**
 * Contact picking utils.
 */

/**
 * Request pick a contact.
 */
suspend fun ComponentActivity.pickContact(): Uri? = suspendCancellableCoroutine { cont ->
    lateinit var launcher: ActivityResultLauncher<Void?>
    // The launcher unregisters itself in the result callback, so each call registers a fresh one
    // under the same key.
    launcher = activityResultRegistry.register(
        "KEY_REQUEST_PICK_CONTACT",
        ActivityResultContracts.PickContact()
    ) { uri ->
        launcher.unregister()
        cont.resume(uri)
    }
    // Unregisters if the coroutine is cancelled before a result arrives, so the launcher is not
    // left registered.
    cont.invokeOnCancellation { launcher.unregister() }
    launcher.launch(null)
}

/**
 * Get contact main data out of contact picker uri.
 */
suspend fun Context.getContactData(uri: Uri): ContactData? =
    suspendCancellableCoroutine { cont ->
        val cursor = contentResolver.query(
            uri,
            null,
            null,
            null,
            null
        )
        // A null cursor or an empty result resumes with null; ContactData reads its values when
        // built, so closing after resume leaves it intact.
        cursor?.let {
            if (it.moveToFirst())
                cont.resume(ContactData(it))
            else
                cont.resume(null)
            it.close()
        } ?: cont.resume(null)
    }

/**
 * get additional contact data form main contact data
 */
suspend fun Context.getAdditionalContactData(contactData: ContactData): AdditionalContactData? =
    suspendCancellableCoroutine { cont ->
        val cursor = contentResolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            null,
            "${ContactsContract.CommonDataKinds.Phone.CONTACT_ID} = ${contactData.id}",
            null,
            null
        )
        // The query runs either way; without a phone number its cursor is just closed and null
        // returned.
        if (contactData.hasPhone) {
            cursor?.let {
                if (it.moveToFirst())
                    cont.resume(AdditionalContactData(it))
                else
                    cont.resume(null)
                it.close()
            } ?: cont.resume(null)
        } else {
            cursor?.close()
            cont.resume(null)
        }
    }


/**
 * All in one function,
 * combine contact permission checking, contact picking and get all contact data in a flow
 */
fun ComponentActivity.pickAndGetContactInfo(
    rationaleTitle: String = "permission needed",
    rationalMessage: String = "App need permission for full functionality",
    settingRedirectTile: String = "App setting redirect?",
    settingRedirectMessage: String = "Permission needed, go to app settings to grant permissions",
    deniedPermissionCallback: (() -> Unit)? = null
): Flow<Pair<ContactData, AdditionalContactData?>> =
    requestPermissionsIfNeeded(
        arrayOf(Manifest.permission.READ_CONTACTS),
        rationaleTitle = rationaleTitle,
        rationalMessage = rationalMessage,
        settingRedirectTile = settingRedirectTile,
        settingRedirectMessage = settingRedirectMessage
    ).filter {
        // Denied results call the optional callback and are dropped, so picking starts only once
        // permission is granted.
        if (!it)
            deniedPermissionCallback?.invoke()
        it
    }.mapNotNull {
        // A dismissed picker gives a null URI, which mapNotNull drops.
        pickContact()
    }.mapNotNull {
        getContactData(it)
    }.mapNotNull {
        // The pair is never null, so every found contact passes on, with null additional data when
        // no phone row exists.
        it to getAdditionalContactData(it)
    }
