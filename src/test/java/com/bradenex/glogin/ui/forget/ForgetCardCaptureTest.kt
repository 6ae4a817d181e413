/*
 * Walks ForgetFragment through its ID-card path. With camera and storage permissions granted, a
 * tap on the front card image must start CaptureActivity for a result. The test writes both card
 * files into filesDir and then delivers RESULT_OK. The mock server records every path with its
 * body and answers the upload with one URL per file name. The test then checks the multipart
 * upload, the URLs held in ForgetViewModel, the form fields of the send-otp request, and the front
 * URL passed to ForgetOTPFragment.
 */
package com.bradenex.glogin.ui.forget

import android.app.Activity
import android.os.Looper
import com.bradenex.glogin.GloginHost
import com.bradenex.glogin.GloginHost.idle
import com.bradenex.glogin.R
import com.bradenex.id.AuthenConstants
import com.bradenex.internal.autocapture.CaptureActivity
import com.bradenex.shopbase.utils.PermissionUtil
import java.io.File
import java.time.Duration
import okhttp3.mockwebserver.*
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A shop that forgot its password and signs in by e-mail or phone proves itself with its ID card: the card
 * capture leaves both sides in filesDir, the screen uploads them, and the code request carries their addresses.
 */
@RunWith(RobolectricTestRunner::class)
class ForgetCardCaptureTest {
    private val server = MockWebServer()
    /**
     * The dispatcher and sent() both touch this list inside synchronized(requests), because the
     * server thread writes to it while the test thread reads it.
     */
    private val requests = mutableListOf<Pair<String, String>>()

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path!!
                // The body is read once here, because reading an Okio buffer consumes it.
                synchronized(requests) { requests += path to request.body.readUtf8() }
                return when {
                    // The upload reply has one entry per file, keyed by file_name, and the test
                    // later expects the first URL as the front card and the second as the back
                    // card.
                    path.endsWith("register-shop/images/upload-censor-gs") -> MockResponse().setBody(
                        """{"success":true,"data":[{"file_name":"front_card.jpg","name":"f1","url":"https://img.example/front.jpg"},""" +
                            """{"file_name":"back_card.jpg","name":"b1","url":"https://img.example/back.jpg"}]}""")
                    path.endsWith("register-shop/check-tel-email") -> MockResponse().setBody("""{"success":true,"data":false}""")
                    path.endsWith("shop/password/send-otp") -> MockResponse().setBody("""{"success":true,"data":{"secret_key":"sk-1"}}""")
                    else -> MockResponse().setBody("""{"success":true,"data":true}""")
                }
            }
        }
        server.start()
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
    }

    @After
    fun tearDown() {
        System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
        server.shutdown()
    }

    /**
     * Returns the recorded (path, body) pairs whose path ends with the given suffix. Callers use
     * single(), so a missing or repeated request fails there.
     */
    private fun sent(suffix: String) = synchronized(requests) { requests.filter { it.first.endsWith(suffix) } }

    @Test
    fun theCapturedCardIsUploadedAndTheCodeRequestCarriesIt() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(*PermissionUtil.permissionCameraAndStorages.toTypedArray())
        val controller = GloginHost.launch()
        val host = controller.get()
        val fm = host.supportFragmentManager
        val forget = ForgetFragment.newInstance("0912345678", 0, "")
        fm.beginTransaction().add(R.id.container_frame_activity, forget).addToBackStack(null).commit()
        idle { forget.isResumed }
        // Moving the main looper clock forward one second lets delayed work on the form run before
        // the eKYC group is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // With these newInstance arguments, the ID-card group must be visible.
        assertEquals(android.view.View.VISIBLE, forget.dataBinding.groupEKYC.visibility)

        forget.dataBinding.imvFontCard.performClick()
        var started: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        // The start is polled for because it happens only once the click has been handled; started
        // keeps the first intent the host launched for a result.
        idle { started = shadowOf(host).nextStartedActivityForResult; started != null }
        assertNotNull("the card capture was not started", started)
        assertEquals(CaptureActivity::class.java.name, started!!.intent.component!!.className)

        // Both files are written under the host's filesDir with the names the upload reply lists,
        // before the result arrives. Their known text is what the upload body is searched for.
        File(host.filesDir, "front_card.jpg").writeText("FRONT-SIDE")
        File(host.filesDir, "back_card.jpg").writeText("BACK-SIDE")
        // The result carries no data intent, only RESULT_OK, so the card images must come from the
        // files in filesDir.
        shadowOf(host).receiveResult(started!!.intent, Activity.RESULT_OK, null)
        val vm = androidx.lifecycle.ViewModelProvider(forget)[ForgetViewModel::class.java]
        // The test waits for both the back URL and validContinue, because the continue click below
        // depends on both.
        idle { vm.backCardUrl.value != null && vm.validContinue.get() }

        // single() also checks that the upload went out once, with both images in the same
        // multipart body.
        val upload = sent("register-shop/images/upload-censor-gs").single().second
        assertTrue(upload, upload.contains("name=\"images[]\"; filename=\"front_card.jpg\"") && upload.contains("FRONT-SIDE"))
        assertTrue(upload, upload.contains("filename=\"back_card.jpg\"") && upload.contains("BACK-SIDE"))
        assertEquals("https://img.example/front.jpg", vm.fontCardUrl.value)
        assertEquals("https://img.example/back.jpg", vm.backCardUrl.value)

        forget.dataBinding.tvContinue.performClick()
        idle { fm.fragments.any { it is ForgetOTPFragment } }
        // The send-otp body is URL-encoded, so it is decoded before searching for the JSON of each
        // card image.
        val otp = java.net.URLDecoder.decode(sent("shop/password/send-otp").single().second, "UTF-8")
        assertTrue(otp, otp.contains("username=0912345678"))
        // In each card image's JSON, the slashes of the URL are escaped, and image_order counts
        // from 1 while the array index counts from 0.
        assertTrue(otp, otp.contains("card_images[0]={\"url\":\"https:\\/\\/img.example\\/front.jpg\",\"image_order\":1}"))
        assertTrue(otp, otp.contains("card_images[1]={\"url\":\"https:\\/\\/img.example\\/back.jpg\",\"image_order\":2}"))
        val next = fm.fragments.filterIsInstance<ForgetOTPFragment>().single()
        // The front card URL is passed on to the code screen as its front_url argument.
        assertEquals("https://img.example/front.jpg", next.requireArguments().getString("front_url"))
        // This class has no activity teardown, so the test takes the host through pause, stop and
        // destroy itself.
        controller.pause().stop().destroy()
    }
}
