/*
 * Coroutine and Flow wrappers over AndroidX activity results and back handling. Each suspend
 * function registers a one-shot launcher on the activity's activityResultRegistry under a fixed
 * key, launches it, and resumes the caller with the contract's result. The launcher is
 * unregistered when that result arrives, or when the coroutine is cancelled first, so no
 * registration outlives the call. backPresses turns an enabled back callback into a Flow that
 * lasts as long as it is collected.
 */
package com.bradenex.ktxlibrary.activity

import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageAndVideo
import androidx.lifecycle.LifecycleOwner
import com.bradenex.ktxlibrary.file.getTmpFileUri
import com.bradenex.ktxlibrary.util.checkMainThread
import java.io.File
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Registry keys; each one equals the key string that one of the suspend functions below registers
 * with.
 */
internal object ActivityUtil {
    const val KEY_TAKE_PICTURE = "TAKE_PICTURE"

    const val KEY_CAPTURE_VIDEO = "CAPTURE_VIDEO"

    const val KEY_REQUEST_PICK_SINGLE_MEDIA = "KEY_REQUEST_PICK_SINGLE_MEDIA"

    const val KEY_REQUEST_PICK_MULTIPLE_MEDIA = "KEY_REQUEST_PICK_MULTIPLE_MEDIA"

    const val KEY_REQUEST_PICK_FILE = "KEY_REQUEST_PICK_FILE"

    const val KEY_REQUEST_PICK_MULTIPLE_MEDIA_MIME = "KEY_REQUEST_PICK_MULTIPLE_MEDIA_MIME"

    const val KEY_REQUEST_PICK_SINGLE_MEDIA_MIME = "KEY_REQUEST_PICK_SINGLE_MEDIA_MIME"

    const val KEY_REQUEST_CREATE_DOCUMENT = "KEY_REQUEST_CREATE_DOCUMENT"

    const val KEY_REQUEST_OPEN_DOCUMENT = "KEY_REQUEST_OPEN_DOCUMENT"

    const val KEY_REQUEST_OPEN_DOCUMENTS = "KEY_REQUEST_OPEN_DOCUMENTS"

    const val KEY_REQUEST_OPEN_DOCUMENT_TREE = "KEY_REQUEST_OPEN_DOCUMENT_TREE"
}

/**
 * Emits Unit for each back press while collected. Because the callback is created enabled, it
 * handles the presses itself, so the dispatcher's fallback does not run while it is the active
 * callback. Passing owner keeps it active only while that owner is at least STARTED.
 */
fun OnBackPressedDispatcher.backPresses(
    owner: LifecycleOwner
): Flow<Unit> = callbackFlow {
    checkMainThread()
    val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // trySend never suspends. With the conflated buffer from conflate() below it always
            // succeeds, and presses that arrive faster than the collector merge into one.
            trySend(Unit)
        }
    }
    addCallback(owner, callback)
    // Keeps the flow open until the collector cancels, then removes the callback so presses stop
    // reaching it.
    awaitClose { callback.remove() }
}.conflate()

suspend fun ComponentActivity.pickFiles(
    mineType: String = "application/*"
): List<Uri> = suspendCancellableCoroutine { continuation ->
    lateinit var start: ActivityResultLauncher<String>
    // register is called on the registry directly, not through registerForActivityResult, so it
    // works after the activity has started. It is not tied to the lifecycle, though, and must be
    // unregistered by hand. start is lateinit because the callback refers to the launcher that is
    // being assigned.
    start = activityResultRegistry.register(
        "KEY_REQUEST_PICK_FILE", ActivityResultContracts.GetMultipleContents()
    ) {
        // Unregistering before resuming frees the key for the next call, which registers under the
        // same string.
        start.unregister()
        continuation.resume(it)
    }
    // If the caller is cancelled while the picker is open, no result will resume the coroutine, so
    // the registration is dropped here instead.
    continuation.invokeOnCancellation { start.unregister() }
    // Launching last ensures both the result callback and the cancellation handler exist before
    // any result can arrive.
    start.launch(mineType)

}

/**
 * Same pattern as pickFiles, using OpenMultipleDocuments. extrasType holds the mime types to
 * offer, and the list is empty if the user cancels.
 */
suspend fun ComponentActivity.openMultipleDocuments(
    extrasType: Array<String> = emptyArray()
): List<Uri> = suspendCancellableCoroutine { continuation ->
    lateinit var start: ActivityResultLauncher<Array<String>>
    start = activityResultRegistry.register(
        "KEY_REQUEST_OPEN_DOCUMENTS", ActivityResultContracts.OpenMultipleDocuments()
    ) {
        start.unregister()
        continuation.resume(it)
    }
    continuation.invokeOnCancellation { start.unregister() }
    start.launch(extrasType)
}

/**
 * Single-document variant; the Uri is null when the user backs out.
 */
suspend fun ComponentActivity.openDocument(
    extrasType: Array<String> = emptyArray()
): Uri? = suspendCancellableCoroutine { continuation ->
    lateinit var start: ActivityResultLauncher<Array<String>>
    start = activityResultRegistry.register(
        "KEY_REQUEST_OPEN_DOCUMENT", ActivityResultContracts.OpenDocument()
    ) {
        start.unregister()
        continuation.resume(it)
    }
    continuation.invokeOnCancellation { start.unregister() }
    start.launch(extrasType)
}

// ACTION_OPEN_DOCUMENT_TREE
suspend fun ComponentActivity.openDocumentTree(
    initialPath: Uri? = null
): Uri? = suspendCancellableCoroutine { continuation ->
    lateinit var start: ActivityResultLauncher<Uri?>
    // initialPath is used as the picker's starting location when it is non-null. Resumes with the
    // chosen tree Uri, or null.
    start = activityResultRegistry.register(
        "KEY_REQUEST_OPEN_DOCUMENT_TREE", ActivityResultContracts.OpenDocumentTree()
    ) {
        start.unregister()
        continuation.resume(it)
    }
    continuation.invokeOnCancellation { start.unregister() }
    start.launch(initialPath)
}

//Launches an Intent.ACTION_CREATE_DOCUMENT request for the given mime type.
//
//User picked document to create, or null if no file was selected.
suspend fun ComponentActivity.createDocument(
    mineType: String = "application/*"
): Uri? = suspendCancellableCoroutine { continuation ->
    lateinit var start: ActivityResultLauncher<String>
    // The mime type is fixed in the contract instance, while the String passed to launch is the
    // suggested document title.
    start = activityResultRegistry.register(
        "KEY_REQUEST_CREATE_DOCUMENT", ActivityResultContracts.CreateDocument(mineType)
    ) {
        start.unregister()
        continuation.resume(it)
    }
    continuation.invokeOnCancellation { start.unregister() }
    start.launch("")
}

//Takes a photo into a temporary file and returns its Uri, or null if no photo was taken.
// It may throw ActivityNotFoundException
suspend fun ComponentActivity.takePicture(
    prefix: String = "tempFile",
    suffix: String? = ".jpg",
    dir: File = cacheDir,
): Uri? = suspendCancellableCoroutine { continuation ->
    val uri = getTmpFileUri(this, prefix, suffix, dir)
    lateinit var start: ActivityResultLauncher<Uri>
    // The target Uri is created before launching. The contract reports only a Boolean, so true
    // maps back to that Uri and false, e.g. the user leaving the camera, maps to null.
    start = activityResultRegistry.register(
        "TAKE_PICTURE", ActivityResultContracts.TakePicture()
    ) {
        start.unregister()
        continuation.resume(if (it) uri else null)
    }
    continuation.invokeOnCancellation { start.unregister() }
    start.launch(uri)
}

//Records a video into a temporary file and returns its Uri, or null if no video was recorded.
// It may throw ActivityNotFoundException.
suspend fun ComponentActivity.captureVideo(
    prefix: String = "tempFile",
    suffix: String? = ".mp4",
    dir: File = cacheDir,
): Uri? = suspendCancellableCoroutine { continuation ->
    val uri = getTmpFileUri(this, prefix, suffix, dir)
    lateinit var start: ActivityResultLauncher<Uri>
    // Same mapping as takePicture: the Boolean from CaptureVideo chooses between the prepared Uri
    // and null.
    start = activityResultRegistry.register(
        "CAPTURE_VIDEO", ActivityResultContracts.CaptureVideo()
    ) {
        start.unregister()
        continuation.resume(if (it) uri else null)
    }
    continuation.invokeOnCancellation { start.unregister() }
    start.launch(uri)
}

//PickVisualMedia
// Request for a single visual media item to be picked that optionally matches a VisualMediaType.
suspend fun ComponentActivity.pickSingeMedia(
    mediaType: ActivityResultContracts.PickVisualMedia.VisualMediaType = ImageAndVideo,
): Uri? = suspendCancellableCoroutine { continuation ->
    lateinit var start: ActivityResultLauncher<PickVisualMediaRequest>
    // PickVisualMedia resumes with the chosen item's Uri, or null if none is picked. mediaType
    // defaults to ImageAndVideo.
    start = activityResultRegistry.register(
        "KEY_REQUEST_PICK_SINGLE_MEDIA", ActivityResultContracts.PickVisualMedia()
    ) {
        start.unregister()
        continuation.resume(it)
    }
    continuation.invokeOnCancellation { start.unregister() }
    start.launch(PickVisualMediaRequest(mediaType))
}

/**
 * *   ActivityResultContracts.PickVisualMedia.ImageAndVideo
 *  *   ActivityResultContracts.PickVisualMedia.ImageOnly
 *  *   ActivityResultContracts.PickVisualMedia.VideoOnly
 */

//Picks a single visual media item where the only allowed media type is set to the given SingleMimeType.
suspend fun ComponentActivity.pickSingeMediaByMimeType(
    mimeType: String = "image/*",
): Uri? = suspendCancellableCoroutine { continuation ->
    lateinit var start: ActivityResultLauncher<PickVisualMediaRequest>
    start = activityResultRegistry.register(
        "KEY_REQUEST_PICK_SINGLE_MEDIA_MIME", ActivityResultContracts.PickVisualMedia()
    ) {
        start.unregister()
        continuation.resume(it)
    }
    continuation.invokeOnCancellation { start.unregister() }
    start.launch(
        PickVisualMediaRequest(
            PickVisualMedia.SingleMimeType(
                mimeType
            )
        )
    )
}

//Request for multiple visual media items to be picked that optionally matching a VisualMediaType.
suspend fun ComponentActivity.pickMultipleMedia(
    mediaType: ActivityResultContracts.PickVisualMedia.VisualMediaType = ImageAndVideo,
    maxItems: Int = 2
): List<Uri> = suspendCancellableCoroutine { continuation ->
    lateinit var start: ActivityResultLauncher<PickVisualMediaRequest>
    // maxItems goes into the contract, which requires it to be greater than 1, so a value of 1 or
    // less throws before anything launches. The list is empty if nothing is picked.
    start = activityResultRegistry.register(
        "KEY_REQUEST_PICK_MULTIPLE_MEDIA", ActivityResultContracts.PickMultipleVisualMedia(maxItems)
    ) {
        start.unregister()
        continuation.resume(it)
    }
    continuation.invokeOnCancellation { start.unregister() }
    start.launch(PickVisualMediaRequest(mediaType))
}

//Picks multiple visual media items where the only allowed media type is set to the given SingleMimeType.
suspend fun ComponentActivity.pickMultipleMediaByMimeType(
    mimeType: String = "image/*",
    maxItems: Int = 2
): List<Uri> = suspendCancellableCoroutine { continuation ->
    lateinit var start: ActivityResultLauncher<PickVisualMediaRequest>
    // Same limits as pickMultipleMedia, with the picker restricted to one mime type.
    start = activityResultRegistry.register(
        "KEY_REQUEST_PICK_MULTIPLE_MEDIA_MIME",
        ActivityResultContracts.PickMultipleVisualMedia(maxItems)
    ) {
        start.unregister()
        continuation.resume(it)
    }
    continuation.invokeOnCancellation { start.unregister() }
    start.launch(
        PickVisualMediaRequest(
            PickVisualMedia.SingleMimeType(
                mimeType
            )
        )
    )
}
