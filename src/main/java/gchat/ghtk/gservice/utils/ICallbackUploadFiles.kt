package gchat.ghtk.gservice.utils

import gchat.ghtk.gservice.model.FileUploadDTO

/**
 * Receives the outcome of a file upload: either an error message or the uploaded files.
 */
interface ICallbackUploadFiles {
    fun onError(msg: String)
    fun onFinished(result: List<@JvmSuppressWildcards FileUploadDTO>)
}
