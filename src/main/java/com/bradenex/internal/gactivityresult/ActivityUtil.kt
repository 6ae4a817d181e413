/*
 * Wraps Activity Result API contracts as suspend extensions on ComponentActivity, so a caller
 * awaits a file picker, document, camera or photo-picker result instead of handling a callback.
 * Each suspend function registers a launcher under a fixed key with no lifecycle owner and
 * launches it. Its result callback then unregisters the launcher and resumes the coroutine, and
 * cancellation also unregisters it. Because every call registers a fresh launcher, nothing stays
 * registered once a call has finished. Lifecycle.activityState turns lifecycle observer callbacks
 * into a Flow of ActivityState values.
 */
package com.bradenex.internal.gactivityresult

import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts.CaptureVideo
import androidx.activity.result.contract.ActivityResultContracts.CreateDocument
import androidx.activity.result.contract.ActivityResultContracts.GetMultipleContents
import androidx.activity.result.contract.ActivityResultContracts.OpenDocument
import androidx.activity.result.contract.ActivityResultContracts.OpenDocumentTree
import androidx.activity.result.contract.ActivityResultContracts.OpenMultipleDocuments
import androidx.activity.result.contract.ActivityResultContracts.PickMultipleVisualMedia
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageAndVideo
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.VisualMediaType
import androidx.activity.result.contract.ActivityResultContracts.TakePicture
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.bradenex.internal.gflow.safeResume
import com.bradenex.internal.gpersistence.gfile.createTemporaryFile
import com.bradenex.internal.gpersistence.gfile.getTmpFileUri
import java.io.File
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Key strings that match the literal keys the registrations below pass to the registry.
 */
internal object ActivityUtil {
    const val KEY_CAPTURE_VIDEO = "CAPTURE_VIDEO"
    const val KEY_TAKE_PICTURE = "TAKE_PICTURE"
    const val KEY_REQUEST_OPEN_DOCUMENT = "KEY_REQUEST_OPEN_DOCUMENT"
    const val KEY_REQUEST_PICK_FILE = "KEY_REQUEST_PICK_FILE"
    const val KEY_REQUEST_OPEN_DOCUMENTS = "KEY_REQUEST_OPEN_DOCUMENTS"
    const val KEY_REQUEST_OPEN_DOCUMENT_TREE = "KEY_REQUEST_OPEN_DOCUMENT_TREE"
    const val KEY_REQUEST_CREATE_DOCUMENT = "KEY_REQUEST_CREATE_DOCUMENT"
    const val KEY_REQUEST_PICK_SINGLE_MEDIA = "KEY_REQUEST_PICK_SINGLE_MEDIA"
    const val KEY_REQUEST_PICK_SINGLE_MEDIA_MIME = "KEY_REQUEST_PICK_SINGLE_MEDIA_MIME"
    const val KEY_REQUEST_PICK_MULTIPLE_MEDIA = "KEY_REQUEST_PICK_MULTIPLE_MEDIA"
    const val KEY_REQUEST_PICK_MULTIPLE_MEDIA_MIME = "KEY_REQUEST_PICK_MULTIPLE_MEDIA_MIME"
}

/**
 * Open file picker.
 *
 * Ex: pickFiles() or pickFiles("application/pdf") to read pdf file
 * */
suspend fun ComponentActivity.pickFiles(mineType: String = "application/*") =
    suspendCancellableCoroutine { cont ->
        lateinit var getContent: ActivityResultLauncher<String>
        // lateinit is needed because the result callback must unregister the very launcher that
        // register returns; register without a LifecycleOwner is never unregistered on its own, so
        // the callback and the cancellation handler do it.
        getContent = activityResultRegistry.register(
            "KEY_REQUEST_PICK_FILE",
            GetMultipleContents()
        ) {
            // The launcher is released before the caller's code resumes; GetMultipleContents
            // delivers an empty list when the user backs out, so the result is never null.
            getContent.unregister()
            cont.safeResume(it)
        }
        // If the coroutine is cancelled while the picker is open, the launcher is released here,
        // and a later result no longer reaches this callback.
        cont.invokeOnCancellation { getContent.unregister() }
        // Launching comes last so the callback and the cancellation handler are already in place
        // when any result comes back.
        getContent.launch(mineType)
    }


/**
 * return multiple files that user select
 * */
suspend fun ComponentActivity.openMultipleDocuments(extrasType: Array<String> = arrayOf()) =
    suspendCancellableCoroutine { cont ->
        lateinit var getContent: ActivityResultLauncher<Array<String>>
        // Same pattern as pickFiles; OpenMultipleDocuments delivers an empty List<Uri> when
        // nothing is chosen.
        getContent = activityResultRegistry.register(
            "KEY_REQUEST_OPEN_DOCUMENTS",
            OpenMultipleDocuments()
        ) {
            getContent.unregister()
            cont.safeResume(it)
        }
        cont.invokeOnCancellation { getContent.unregister() }
        getContent.launch(extrasType)
    }


/**
 * return a content URI for a single document that user select
 * */
suspend fun ComponentActivity.openDocument(extrasType: Array<String> = arrayOf()) =
    suspendCancellableCoroutine { cont ->
        lateinit var getContent: ActivityResultLauncher<Array<String>>
        getContent = activityResultRegistry.register(
            "KEY_REQUEST_OPEN_DOCUMENT",
            OpenDocument()
        ) {
            // OpenDocument delivers null when the user backs out, so the caller receives a Uri?.
            getContent.unregister()
            cont.safeResume(it)
        }
        cont.invokeOnCancellation { getContent.unregister() }
        getContent.launch(extrasType)
    }

/**
 * return content URI for a one directory select
 * */
suspend fun ComponentActivity.openDocumentTree(initialPath: Uri? = null) =
    suspendCancellableCoroutine { cont ->
        lateinit var getContent: ActivityResultLauncher<Uri?>
        getContent = activityResultRegistry.register(
            "KEY_REQUEST_OPEN_DOCUMENT_TREE",
            OpenDocumentTree()
        ) {
            getContent.unregister()
            cont.safeResume(it)
        }
        cont.invokeOnCancellation { getContent.unregister() }
        // A null initialPath lets the system choose where the tree picker starts; the result is
        // null if no directory is picked.
        getContent.launch(initialPath)
    }

/**
 *  create a single empty file and return its content URI to write data to
 * */
suspend fun ComponentActivity.createDocument(mineType: String = "application/*") =
    suspendCancellableCoroutine { cont ->
        lateinit var getContent: ActivityResultLauncher<String>
        // The mime type goes into the contract constructor rather than launch, because
        // CreateDocument takes the suggested file name as its launch input.
        getContent = activityResultRegistry.register(
            "KEY_REQUEST_CREATE_DOCUMENT",
            CreateDocument(mineType)
        ) {
            getContent.unregister()
            cont.safeResume(it)
        }
        cont.invokeOnCancellation { getContent.unregister() }
        getContent.launch("")
    }

/**
 * take a full-size photo with the specified file as output, return its Uri on success or null otherwise
 * */
suspend fun ComponentActivity.takePicture(file: File = createTemporaryFile()) =
    suspendCancellableCoroutine { cont ->
        val uri = getTmpFileUri(file)
        // The Uri is built before registering so the callback can hand it back, since TakePicture
        // reports only a Boolean and writes the image to this Uri.
        lateinit var getContent: ActivityResultLauncher<Uri>
        getContent = activityResultRegistry.register(
            "TAKE_PICTURE",
            TakePicture()
        ) {
            getContent.unregister()
            // true means the camera app saved to uri; false, from backing out or a failure,
            // becomes null.
            if (it) {
                cont.safeResume(uri)
            } else {
                cont.safeResume(null)
            }
        }
        cont.invokeOnCancellation { getContent.unregister() }
        getContent.launch(uri)
    }

/**
 * capture a video with the specified file as output, return its Uri on success or null otherwise
 * */
suspend fun ComponentActivity.captureVideo(file: File = createTemporaryFile(extension = ".mp4")) =
    suspendCancellableCoroutine { cont ->
        val uri = getTmpFileUri(file)
        // Same flow as takePicture; CaptureVideo also reports only success, so the prepared Uri is
        // what the caller receives.
        lateinit var getContent: ActivityResultLauncher<Uri>
        getContent = activityResultRegistry.register(
            "CAPTURE_VIDEO",
            CaptureVideo()
        ) {
            getContent.unregister()
            if (it) {
                cont.safeResume(uri)
            } else {
                cont.safeResume(null)
            }
        }
        cont.invokeOnCancellation { getContent.unregister() }
        getContent.launch(uri)
    }


/**
 * only can choose a single media item, using the photo picker API
 * */
suspend fun ComponentActivity.pickSingeMedia(
    mediaType: VisualMediaType = ImageAndVideo
) = suspendCancellableCoroutine { cont ->
    lateinit var getContent: ActivityResultLauncher<PickVisualMediaRequest>
    // PickVisualMedia delivers a Uri? that is null when nothing is picked; the ImageAndVideo
    // default lets the user pick either kind.
    getContent = activityResultRegistry.register(
        "KEY_REQUEST_PICK_SINGLE_MEDIA",
        PickVisualMedia()
    ) {
        getContent.unregister()
        cont.safeResume(it)
    }
    cont.invokeOnCancellation { getContent.unregister() }
    getContent.launch(PickVisualMediaRequest(mediaType))
}

/**
 * Like pickSingeMedia, but it filters by one mime type string such as "image/png", wrapped in
 * SingleMimeType.
 */
suspend fun ComponentActivity.pickSingeMediaByMimeType(mimeType: String = "image/*") =
    suspendCancellableCoroutine { cont ->
        lateinit var getContent: ActivityResultLauncher<PickVisualMediaRequest>
        getContent = activityResultRegistry.register(
            "KEY_REQUEST_PICK_SINGLE_MEDIA_MIME",
            PickVisualMedia()
        ) {
            getContent.unregister()
            cont.safeResume(it)
        }
        cont.invokeOnCancellation { getContent.unregister() }
        getContent.launch(
            PickVisualMediaRequest(
                PickVisualMedia.SingleMimeType(mimeType)
            )
        )
    }

/**
 * Delivers a List<Uri> of up to maxItems picks, empty if the user backs out;
 * PickMultipleVisualMedia rejects a maxItems below 2.
 */
suspend fun ComponentActivity.pickMultipleMedia(
    mediaType: VisualMediaType = ImageAndVideo, maxItems: Int = 2
) = suspendCancellableCoroutine { cont ->
    lateinit var getContent: ActivityResultLauncher<PickVisualMediaRequest>
    getContent = activityResultRegistry.register(
        "KEY_REQUEST_PICK_MULTIPLE_MEDIA",
        PickMultipleVisualMedia(maxItems)
    ) {
        getContent.unregister()
        cont.safeResume(it)
    }
    cont.invokeOnCancellation { getContent.unregister() }
    getContent.launch(
        PickVisualMediaRequest(
            mediaType
        )
    )
}

/**
 * Multi-pick variant filtered by a single mime type; maxItems follows the same rule as in
 * pickMultipleMedia.
 */
suspend fun ComponentActivity.pickMultipleMediaByMimeType(
    mimeType: String = "image/*", maxItems: Int = 2
) = suspendCancellableCoroutine { cont ->
    lateinit var getContent: ActivityResultLauncher<PickVisualMediaRequest>
    getContent = activityResultRegistry.register(
        "KEY_REQUEST_PICK_MULTIPLE_MEDIA_MIME",
        PickMultipleVisualMedia(maxItems)
    ) {
        getContent.unregister()
        cont.safeResume(it)
    }
    cont.invokeOnCancellation { getContent.unregister() }
    getContent.launch(
        PickVisualMediaRequest(
            PickVisualMedia.SingleMimeType(mimeType)
        )
    )
}


/**
 * Each collector adds its own observer; a LifecycleRegistry replays the events up to its current
 * state, so collecting on a resumed activity first emits CREATED, STARTED and RESUMED in that
 * order.
 */
fun Lifecycle.activityState() = callbackFlow<ActivityState> {
    val callback = object : DefaultLifecycleObserver {
        override fun onCreate(owner: LifecycleOwner) {
            super.onCreate(owner)
            // trySend never suspends, so if the collector falls behind the flow's buffer, an event
            // is dropped rather than blocking the lifecycle callback.
            trySend(ActivityState.CREATED)
        }

        override fun onStart(owner: LifecycleOwner) {
            super.onStart(owner)
            trySend(ActivityState.STARTED)
        }

        override fun onResume(owner: LifecycleOwner) {
            super.onResume(owner)
            trySend(ActivityState.RESUMED)
        }

        override fun onPause(owner: LifecycleOwner) {
            super.onPause(owner)
            trySend(ActivityState.PAUSED)
        }

        override fun onStop(owner: LifecycleOwner) {
            super.onStop(owner)
            trySend(ActivityState.STOPPED)
        }

        override fun onDestroy(owner: LifecycleOwner) {
            super.onDestroy(owner)
            trySend(ActivityState.DESTROYED)
        }
    }
    // A LifecycleRegistry requires addObserver on the main thread, and this runs in the
    // collector's context, so collect on the main dispatcher.
    addObserver(callback)
    // The flow does not end at DESTROYED; it ends only when the collector cancels, and that
    // removes the observer.
    awaitClose {
        removeObserver(callback)
    }
}
