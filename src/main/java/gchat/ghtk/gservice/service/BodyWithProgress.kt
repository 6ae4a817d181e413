/*
 * Wraps a multipart body so an OkHttp upload reports percent progress. Length and type come
 * straight from the wrapped body. writeTo sends the bytes through a counting sink, which calls the
 * callback for each chunk it passes on.
 */
package gchat.ghtk.gservice.service

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.Sink
import okio.buffer

class BodyWithProgress(private val multipartBody: MultipartBody, var onUploadProgress: UploadCallbacks? = null) : RequestBody() {

    private var mCountingSink : CountingSink? = null

    override fun contentLength(): Long {
        return multipartBody.contentLength()
    }

    override fun contentType(): MediaType? {
        return multipartBody.contentType()
    }

    override fun writeTo(sink: BufferedSink) {
        // Each write gets a new sink, so a retried request counts again from zero.
        val countingSink = CountingSink(sink)
        mCountingSink = countingSink
        val bufferedSink = countingSink.buffer()
        multipartBody.writeTo(bufferedSink)
        // Flushing makes the last buffered bytes reach CountingSink before writeTo returns.
        bufferedSink.flush()
    }

    interface UploadCallbacks {
        fun onProgressUpdate(progress : Float)
    }

    private inner class CountingSink constructor(delegate: Sink) : ForwardingSink(delegate) {
        private var bytesWritten = 0L

        override fun write(source: Buffer, byteCount: Long) {
            bytesWritten += byteCount
            // For example, 500 of 2000 bytes reports 25.0.
            onUploadProgress?.onProgressUpdate(100F * bytesWritten / contentLength())
            super.write(source, byteCount)
            delegate.flush()
        }
    }
}
