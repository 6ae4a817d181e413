/*
 * Checks the intent that createDocument starts. Dispatchers.Unconfined runs the call up to its
 * wait for a result, so the started intent can be read at once. It must be ACTION_CREATE_DOCUMENT
 * with the given MIME type, and its title must not be that MIME type.
 */
package com.bradenex.ktxlibrary.activity

import android.app.Application
import android.content.Intent
import androidx.activity.ComponentActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ActivityUtilTest {

    @Test
    fun createDocumentDoesNotSuggestTheMimeTypeAsFileName() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        CoroutineScope(Dispatchers.Unconfined).launch { activity.createDocument("application/pdf") }

        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, request.intent.action)
        assertEquals("application/pdf", request.intent.type)
        assertNotEquals("application/pdf", request.intent.getStringExtra(Intent.EXTRA_TITLE))
    }
}
