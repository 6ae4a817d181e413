package com.bradenex.internal.gactivityresult

/**
 * Keys for activity result launchers. Each kind of request needs its own distinct key so that its
 * launcher and callback are not mixed up with another.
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
