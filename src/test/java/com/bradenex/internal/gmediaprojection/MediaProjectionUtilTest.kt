/*
 * Checks that screenshot() ends quietly when screen capture is refused. The collection starts on
 * Dispatchers.Unconfined, so the capture request is started at once. The shadow then answers with
 * RESULT_CANCELED and no data, and the denial callback must have run and the flow must have
 * completed with no bitmap.
 */
package com.bradenex.internal.gmediaprojection

import android.app.Activity
import android.graphics.Bitmap
import androidx.activity.ComponentActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MediaProjectionUtilTest {

    @Test
    fun aDeniedScreenCaptureEndsTheScreenshotWithoutAPicture() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var denied = false
        var shots: List<Bitmap>? = null
        val job = CoroutineScope(Dispatchers.Unconfined).launch { shots = activity.screenshot { denied = true }.toList() }

        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_CANCELED, null)
        // The wait is capped at five seconds, so a flow that never completes fails the assertions
        // instead of hanging; cancel then stops it.
        runBlocking { withTimeoutOrNull(5_000) { job.join() } }
        job.cancel()

        assertTrue(denied)
        assertEquals(emptyList<Bitmap>(), shots)
    }
}
