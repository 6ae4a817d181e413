/*
 * Turns view callbacks into Kotlin flows, captures view or window content as bitmaps, and adds
 * integer Rect helpers. Each flow registers its listener when collection starts and clears it on
 * cancellation. getBitmap suspends until a pixel copy finishes on a temporary handler thread.
 * Before API 26 it reads the root view's drawing cache instead.
 */
@file:JvmName("ViewUtilKt")

package com.bradenex.internal.gui.view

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
import kotlin.coroutines.resume
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Setting this listener replaces any click listener already on the view.
 */
fun View.clicks(): Flow<View> = callbackFlow {
    setOnClickListener { trySend(it) }
    awaitClose { setOnClickListener(null) }
}

fun SearchView.queryTextEvents(): Flow<SearchViewQueryTextEvent> = callbackFlow {
    setOnQueryTextListener(object : SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(query: String): Boolean {
            trySend(SearchViewQueryTextEvent(this@queryTextEvents, query, isSubmitted = true))
            // Returning false lets SearchView run its default submit action.
            return false
        }

        override fun onQueryTextChange(newText: String): Boolean {
            trySend(SearchViewQueryTextEvent(this@queryTextEvents, newText, isSubmitted = false))
            return true
        }
    })
    awaitClose { setOnQueryTextListener(null) }
}.onStart {
    // This runs before the listener is registered, so collectors start with whatever text is
    // already in the view.
    emit(
        SearchViewQueryTextEvent(
            query = query,
            isSubmitted = false,
            view = this@queryTextEvents
        )
    )
}

/**
 * core-ktx drawToBitmap throws if the root view has not been laid out.
 */
fun Window.drawToBitmap(config: Bitmap.Config = Bitmap.Config.ARGB_8888): Bitmap {
    return decorView.rootView.drawToBitmap(config = config)
}

/**
 * The rect uses window coordinates: a 50x30 view at (20, 100) copies Rect(20, 100, 70, 130).
 */
suspend fun View.getBitmap(window: Window) = suspendCancellableCoroutine<Result<Bitmap>> {
    val location = IntArray(2)
    this.getLocationInWindow(location)
    val x = location[0]
    val y = location[1]
    val rect =
        Rect(x, y, (x + this.width).toInt(), (y + this.height).toInt())
    // This thread hosts the PixelCopy callback and is quit on every path.
    val handlerThread = HandlerThread("ViewUtil")
    handlerThread.start()
    try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val bitmap: Bitmap = Bitmap.createBitmap(
                this.width, this.height,
                Bitmap.Config.ARGB_8888
            )

            PixelCopy.request(
                window, rect, bitmap,
                PixelCopy.OnPixelCopyFinishedListener { copyResult ->
                    if (copyResult == 0) {
                        // 0 is PixelCopy.SUCCESS; any other code resumes with a failure.
                        it.resume(Result.success(bitmap))
                    } else {
                        it.resume(
                            Result.failure(Throwable("failed to copy"))
                        )
                    }
                    handlerThread.quitSafely()
                },
                Handler(handlerThread.looper)
            )
        } else {
            // Pre-O fallback through the root view's drawing cache
            rootView.isDrawingCacheEnabled = true
            val bitmap: Bitmap = Bitmap.createBitmap(
                rootView.drawingCache, rect.left, rect.top, rect.width(), rect.height()
            )
            rootView.isDrawingCacheEnabled = false
            handlerThread.quitSafely()
            it.resume(Result.success(bitmap))
        }
    } catch (e: Exception) {
        // A zero-sized view makes createBitmap throw, which resumes with a failure here.
        Log.e("ViewUtil", e.stackTraceToString())
        handlerThread.quitSafely()
        it.resume(Result.failure(e))
    }

}

/**
 * Each side moves in by padding, e.g. Rect(0, 0, 100, 50).inward(10) is Rect(10, 10, 90, 40).
 */
fun Rect.inward(padding: Int): Rect {
    return Rect(left + padding, top + padding, right - padding, bottom - padding)
}

/**
 * The comparisons are strict, so a rect equal to the view's bounds returns false.
 */
fun Rect.isInRange(view: View): Boolean {
    return (left > view.left
            && right < view.right
            && top > view.top
            && bottom < view.bottom)
}

/**
 * Integer scaling, multiplying before dividing: left 30 with targetWith 200 and originalWidth 100
 * gives 60, and an originalWidth of 0 throws ArithmeticException.
 */
fun Rect.translate(targetWith: Int, originalWidth: Int): Rect {
    return Rect(
        left * targetWith / originalWidth,
        top * targetWith / originalWidth,
        right * targetWith / originalWidth,
        bottom * targetWith / originalWidth
    )
}
