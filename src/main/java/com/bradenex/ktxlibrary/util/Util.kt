/*
 * Standalone helpers used by the view code: a main-thread assertion for the flow builders, an
 * OkHttp request body that streams a content URI's bytes with its resolved type and size, and a
 * Parcelable extra lookup that picks the call by SDK level.
 */
package com.bradenex.ktxlibrary.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Looper
import android.os.Parcelable

import com.bradenex.ktxlibrary.file.getContentType
import com.bradenex.ktxlibrary.file.getFileSize

import okhttp3.MediaType
import okhttp3.RequestBody

import okio.BufferedSink
import okio.source

fun checkMainThread() {
    check(Looper.myLooper() == Looper.getMainLooper()) {
        "Expected to be called on the main thread but was " + Thread.currentThread().name
    }
}

fun Context.createRequestBody(uri: Uri): RequestBody? {
    val inputFileStream = try {
        contentResolver.openInputStream(uri)
    } catch (e: Exception) {
        null
    }

    val contentType: MediaType? = getContentType(uri)
    // A stream and a content type are both required; a stream that opened without a resolvable
    // type is closed here so it does not stay open.
    if (inputFileStream == null || contentType == null) {
        inputFileStream?.close()
        return null
    }
    val contentLen = getFileSize(uri) // getting file length

    return object : RequestBody() {
        override fun contentType() = contentType
        override fun contentLength() = contentLen
        override fun writeTo(sink: BufferedSink) {
            // The whole input stream is copied into the sink, then the stream is closed, so each
            // body carries the data of one read.
            inputFileStream.source().use {
                sink.writeAll(it)// using okioLib to write data from inputStream
            }
            inputFileStream.close()
        }
    }
}

inline fun <reified T: Parcelable> Intent.getParcelable(key: String): T? {
    // API 33 and up use the class-typed overload; older levels use the untyped call, with T
    // inferred from the return type.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelableExtra(key, T::class.java)
    } else {
        getParcelableExtra(key)
    }
}
