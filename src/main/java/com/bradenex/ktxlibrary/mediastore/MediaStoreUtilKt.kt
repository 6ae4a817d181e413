/*
 * Provides scoped-storage helpers: version-dependent content URIs for the image, video and audio
 * collections, a flow that emits whenever content under a URI changes, and suspend functions that
 * delete or update MediaStore rows. The two write helpers first try the resolver call directly and
 * resume with the affected row count. When that call throws a RecoverableSecurityException, they
 * register a one-shot result launcher under the shared key from MediaStoreUtil and show the system
 * consent prompt. They resume after the user answers, retrying the same call on approval, while
 * other security exceptions are rethrown to the caller.
 */
package com.bradenex.ktxlibrary.mediastore

import android.app.Activity
import android.app.RecoverableSecurityException
import android.content.ContentValues
import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * URI For Image Collection
 */
val imageCollection =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        // On Q and later the collection URI is built for the external volume; older releases fall
        // back to the fixed external content URI constant.
        MediaStore.Images.Media.getContentUri(
            MediaStore.VOLUME_EXTERNAL
        )
    } else {
        MediaStore.Images.Media.EXTERNAL_CONTENT_URI
    }

/**
 * URI For Video Collection
 */
val videoCollection =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        // Same version split as the image collection, applied to videos.
        MediaStore.Video.Media.getContentUri(
            MediaStore.VOLUME_EXTERNAL
        )
    } else {
        MediaStore.Video.Media.EXTERNAL_CONTENT_URI
    }

/**
 * URI For Audio Collection
 */
val audioCollection =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        // Same version split, applied to audio.
        MediaStore.Audio.Media.getContentUri(
            MediaStore.VOLUME_EXTERNAL
        )
    } else {
        MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
    }

/**
 * Flow that listens to content changes to a specific URI.
 *
 * Defaults to [imageCollection]
 */
fun Context.mediaCollectionChangeFlow(uri: Uri = imageCollection): Flow<Boolean> = callbackFlow {
    // The observer's Handler is bound to the main looper, so onChange is delivered on the main
    // thread whichever thread collects the flow.
    val contentObserver = object : ContentObserver(Handler(Looper.getMainLooper())) {
        override fun onChange(selfChange: Boolean) {
            // Only the selfChange flag is emitted, not the changed URI; trySend never suspends, so
            // a value the channel refuses is dropped rather than blocking the callback.
            trySend(selfChange)
        }
    }
    // Passing true also reports changes to descendant URIs, such as a single item's URI under the
    // collection.
    contentResolver.registerContentObserver(
        uri,
        true,
        contentObserver
    )
    // Keeps the flow open until the collector cancels, then unregisters the observer so the
    // resolver stops holding it.
    awaitClose {
        contentResolver.unregisterContentObserver(contentObserver)
    }
}

/**
 * Delete a specific [MediaStore] Content
 */
suspend fun ComponentActivity.deleteFile(
    uri: Uri,
    where: String? = null,
    selectionArgs: Array<String>? = null
) = suspendCancellableCoroutine { cont ->
    try {
        val resultSuccess = contentResolver
            .delete(
                uri,
                where,
                selectionArgs
            )
        // Resumes with the number of rows deleted, for example 1 when the URI names one item the
        // app may remove, or 0 when nothing matched.
        cont.resume(resultSuccess)
    } catch (e: SecurityException) {
        // The exception is checked for a recoverable user action only on Q and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            when (e) {
                is RecoverableSecurityException -> {
                    val intentSenderSingleton =
                        e.userAction.actionIntent
                            .intentSender

                    /**
                     * Build the [IntentSenderRequest]
                     */
                    val intentSenderRequest = IntentSenderRequest
                        .Builder(intentSenderSingleton)
                        .build()
                    /**
                     * Create the [ActivityResultLauncher]
                     * to prompt delete access
                     */
                    lateinit var launcher: ActivityResultLauncher<IntentSenderRequest>
                    // Registering straight on the registry, without a lifecycle owner, works
                    // outside onCreate but needs the manual unregister that the callback does
                    // first; lateinit lets the callback refer to the launcher it belongs to.
                    launcher = activityResultRegistry.register(
                        MediaStoreUtil.KEY_DELETE_FILE,
                        ActivityResultContracts.StartIntentSenderForResult()
                    ) { activityResult ->
                        launcher.unregister()
                        // Approval retries the same delete once; a cancelled or refused prompt
                        // resumes with 0, so callers see no rows removed.
                        if (activityResult.resultCode == Activity.RESULT_OK) {
                            val resultSuccess = contentResolver
                                .delete(
                                    uri,
                                    where,
                                    selectionArgs
                                )
                            cont.resume(resultSuccess)
                        } else {
                            cont.resume(0)
                        }
                    }

                    // The coroutine stays suspended until the result callback resumes it with the
                    // retried delete's row count, or 0 when access is refused.
                    launcher.launch(intentSenderRequest)
                }
                else -> {
                    // Security exceptions with no recoverable action propagate out of the suspend
                    // call to the caller.
                    throw e
                }
            }
        } else {
            throw e
        }
    }
}

/**
 * Update the metadata of a specific [MediaStore] content
 */
suspend fun ComponentActivity.updateFileMetadata(
    uri: Uri,
    values: ContentValues,
    where: String? = null,
    selectionArgs: Array<String>? = null
) = suspendCancellableCoroutine { cont ->
    try {
        // Resumes with the count of rows whose values were changed.
        val resultSuccess = contentResolver.update(
            uri,
            values,
            where,
            selectionArgs
        )
        cont.resume(resultSuccess)
    } catch (e: SecurityException) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            when (e) {
                is RecoverableSecurityException -> {
                    val intentSenderSingleton =
                        e.userAction.actionIntent.intentSender

                    /**
                     * Build the [IntentSenderRequest]
                     */
                    val intentSenderRequest = IntentSenderRequest
                        .Builder(intentSenderSingleton)
                        .build()
                    /**
                     * Create the [ActivityResultLauncher]
                     * to prompt write access
                     */
                    lateinit var launcher: ActivityResultLauncher<IntentSenderRequest>
                    // Reuses the delete key and the same self-unregistering launcher pattern, here
                    // to request write access.
                    launcher = activityResultRegistry.register(
                        MediaStoreUtil.KEY_DELETE_FILE,
                        ActivityResultContracts.StartIntentSenderForResult()
                    ) { activityResult ->
                        launcher.unregister()
                        // On approval the identical update with the same values is retried; any
                        // other result code yields 0.
                        if (activityResult.resultCode == Activity.RESULT_OK) {
                            val resultSuccess = contentResolver
                                .update(
                                    uri,
                                    values,
                                    where,
                                    selectionArgs
                                )
                            cont.resume(resultSuccess)
                        } else {
                            cont.resume(0)
                        }
                    }

                    // Suspends until the callback resumes with the retried update's row count or
                    // 0.
                    launcher.launch(intentSenderRequest)
                }
                else -> {
                    throw e
                }
            }
        } else {
            throw e
        }
    }
}
