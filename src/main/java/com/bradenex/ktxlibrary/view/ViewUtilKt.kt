/*
 * Turns view callbacks into Kotlin flows and captures a view's or window's pixels as bitmaps. Each
 * flow builder checks for the main thread when collection starts, installs a listener that
 * forwards callbacks with trySend, and clears that listener in awaitClose when the collector
 * cancels. The single-view capture suspends until the pixels are copied, using PixelCopy on a
 * short-lived HandlerThread from API 26. It returns failures inside a Result instead of throwing.
 */
@file:JvmName("ViewUtilKt")

package com.bradenex.ktxlibrary.view

import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.util.Log
import android.view.PixelCopy
import android.view.View
import android.view.Window

import androidx.appcompat.widget.SearchView
import androidx.core.view.drawToBitmap

import com.bradenex.ktxlibrary.util.checkMainThread

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.suspendCancellableCoroutine

import kotlin.coroutines.resume

inline fun View.clicks(): Flow<View> = callbackFlow<View> {
    // The check runs when collection starts, so it tests the collecting thread, not the thread
    // that built the flow.
    checkMainThread()

    setOnClickListener {
        // trySend never suspends, so the click callback returns at once; a click is dropped if the
        // channel buffer is full.
        trySend(it)
    }

    awaitClose {
        setOnClickListener(null)
    }
}

inline fun SearchView.queryTextEvents(): Flow<SearchViewQueryTextEvent> = callbackFlow {
    checkMainThread()

    val listener = object : SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(query: String): Boolean {
            trySend(SearchViewQueryTextEvent(this@queryTextEvents, query, true))
            // Returning false leaves the SearchView's default submit handling in place.
            return false
        }

        override fun onQueryTextChange(newText: String): Boolean {
            trySend(SearchViewQueryTextEvent(this@queryTextEvents, newText, false))
            // Returning true marks the text change as handled by this listener.
            return true
        }
    }

    setOnQueryTextListener(listener)

    awaitClose {
        setOnQueryTextListener(null)
    }
}.onStart {
    // Emit an initial event so we have the subscription query
    emit(SearchViewQueryTextEvent(this@queryTextEvents, query, false))
}

inline fun Window.drawToBitmap(config: Bitmap.Config = Bitmap.Config.ARGB_8888): Bitmap {
    return decorView.rootView.drawToBitmap(config)
}

suspend fun View.getBitmap(
    window: Window
): Result<Bitmap> {
    return suspendCancellableCoroutine { cont ->
        val locationOfViewInWindow = IntArray(2)
        this.getLocationInWindow(locationOfViewInWindow)
        // Example: a 200x100 view at window position (10, 50) gives the rect (10, 50, 210, 150),
        // which is the region copied below.
        val rect = Rect(
            locationOfViewInWindow[0],
            locationOfViewInWindow[1],
            locationOfViewInWindow[0] + width,
            locationOfViewInWindow[1] + height
        )
        // The thread exists only to deliver the PixelCopy callback; each branch below quits it
        // once the result is known.
        val handlerThread = HandlerThread(ViewUtil.TAG)
        handlerThread.start()
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                // Below API 26 this view's rect is cut from the root view's drawing cache.
                rootView.isDrawingCacheEnabled = true
                val bitmap = Bitmap.createBitmap(
                    rootView.getDrawingCache(), rect.left, rect.top, rect.width(), rect.height()
                )
                rootView.isDrawingCacheEnabled = false
                handlerThread.quitSafely()
                cont.resume(Result.success(bitmap))
            } else {
                val bitmap = Bitmap.createBitmap(
                    width, height, Bitmap.Config.ARGB_8888
                )
                // PixelCopy reads the window surface inside rect into the bitmap, which is sized
                // width by height to match the rect.
                PixelCopy.request(
                    window, rect, bitmap,
                    { copyResult ->
                        if (copyResult == PixelCopy.SUCCESS) {
                            cont.resume(Result.success(bitmap))
                        } else {
                            cont.resume(Result.failure(Throwable("failed to copy")))
                        }
                        handlerThread.quitSafely()
                    },
                    Handler(handlerThread.looper)
                )


            }
        } catch (e: Exception) {
            Log.e(ViewUtil.TAG, e.stackTraceToString())
            handlerThread.quitSafely()
            // Exceptions from either branch are returned as a failed Result instead of propagating
            // to the caller.
            cont.resume(Result.failure(e))
        }
    }
}
