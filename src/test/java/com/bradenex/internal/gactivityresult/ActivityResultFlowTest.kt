/*
 * Exercises the suspend and flow wrappers around activity results and the lifecycle with
 * Robolectric. Each test launches its call on Dispatchers.Unconfined, so the call runs on the test
 * thread up to its first suspension. The started intent is therefore already recorded when the
 * shadow is read. The result is then delivered through the shadow, which resumes the coroutine on
 * the same thread before the assertion.
 */
package com.bradenex.internal.gactivityresult

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ActivityResultFlowTest {

    @Test
    fun pickFilesResumesWithThePickedUri() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var picked: List<Uri>? = null
        CoroutineScope(Dispatchers.Unconfined).launch { picked = activity.pickFiles("application/pdf") }

        // receiveResult below finds the pending request by this same intent.
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        assertEquals("application/pdf", request.intent.type)
        val uri = Uri.parse("content://files/report.pdf")
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))

        assertEquals(listOf(uri), picked)
    }

    @Test
    fun activityStateReplaysTheEventsAlreadyPassed() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var states: List<ActivityState>? = null
        // The activity is already resumed, so all three states can only arrive if the flow replays
        // past events. take(3) ends the collection so toList returns.
        CoroutineScope(Dispatchers.Unconfined).launch { states = activity.lifecycle.activityState().take(3).toList() }

        assertEquals(listOf(ActivityState.CREATED, ActivityState.STARTED, ActivityState.RESUMED), states)
    }
}
