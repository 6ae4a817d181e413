/*
 * Hosts CardVerifyFragment in the test activity against a mock server that answers every request
 * with 404, so any call the form makes gets no data back. The test clicks each date field in turn
 * and looks for a DatePickerDialog among the dialogs Robolectric reports as shown. Between the two
 * clicks, the shown list is cleared and the clock is moved past the field's tap guard.
 */
package com.bradenex.glogin.ui.ekyc.verify

import android.app.DatePickerDialog
import android.os.Looper
import com.bradenex.glogin.GloginHost
import com.bradenex.glogin.GloginHost.idle
import com.bradenex.glogin.R
import com.bradenex.id.AuthenConstants
import java.time.Duration
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The card form of a fresh eKYC has no issue or expiry date yet; tapping either date field opens
 * its date picker.
 */
@RunWith(RobolectricTestRunner::class)
class CardVerifyFragmentTest {
    private val server = MockWebServer()

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = MockResponse().setResponseCode(404)
        }
        server.start()
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
    }

    @After
    fun tearDown() {
        System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
        server.shutdown()
    }

    @Test
    fun emptyDatesOpenTheirPickers() {
        val host = GloginHost.launch().get()
        val form = CardVerifyFragment.newInstance(phone = "0912345678")
        // The form is added to the host's container with no back stack entry.
        host.supportFragmentManager.beginTransaction().add(R.id.container_frame_activity, form).commit()
        // Clicks are sent only after the form is resumed, so its dataBinding views are attached.
        idle { form.isResumed }

        form.dataBinding.edtDateStart.performClick()
        idle { ShadowDialog.getShownDialogs().any { it is DatePickerDialog } }
        assertTrue(ShadowDialog.getShownDialogs().any { it is DatePickerDialog })

        // Clearing the list of shown dialogs means the second check can only pass on a picker
        // opened by the expiry field, not on the first one.
        ShadowDialog.reset()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))   // the field drops a tap within 600 ms of the last
        form.dataBinding.edtExpire.performClick()
        idle { ShadowDialog.getShownDialogs().any { it is DatePickerDialog } }
        assertTrue(ShadowDialog.getShownDialogs().any { it is DatePickerDialog })
    }
}
