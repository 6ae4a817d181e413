/*
 * Tests ChangeSotpViewModel's password check against a mock server reached through the server-URL
 * property, with a market-domain Retrofit service behind FancyRegisterRepository. A response
 * listing one shop sets isVerify to true. An empty shop list leaves isVerify unset and posts the
 * account-error message to messageWithChats instead.
 */
package com.bradenex.shopwallet.ui.main.changesotp

import android.os.Looper
import com.bradenex.id.AuthenConstants
import com.bradenex.shopservice.data.constant.DomainType
import com.bradenex.shopservice.data.remote.ServiceFactory
import com.bradenex.shopservice.data.remote.services.IFancyRegisterService
import com.bradenex.shopservice.data.repository.impl.FancyRegisterRepository
import gchat.ghtk.gservice.GchatApplicationContext
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Changing the Smart OTP starts with the shop's password: only a confirmed account goes on to register a new one. */
@RunWith(RobolectricTestRunner::class)
class ChangeSotpViewModelTest {
    private val server = MockWebServer()
    private lateinit var viewModel: ChangeSotpViewModel

    @Before
    fun setUp() {
        server.start()
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        val app = RuntimeEnvironment.getApplication()
        GchatApplicationContext.init(app)
        val retrofit = ServiceFactory().getRetrofit("https://market-api.example", DomainType.DOMAIN_MKP, false, app)
        viewModel = ChangeSotpViewModel(FancyRegisterRepository(retrofit.create(IFancyRegisterService::class.java)))
    }

    @After
    fun tearDown() {
        server.shutdown()
        System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
    }

    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun theShopPasswordIsCheckedBeforeTheSmartOtpIsRegisteredAgain() {
        server.enqueue(MockResponse().setBody("""{"success":true,"data":[{"name":"Shop An"}]}"""))

        // The credentials are expected to reach /auth/check as form fields in the request body.
        viewModel.checkLogin("an@shop.example", "secret-1")
        waitFor { viewModel.isVerify.value != null }

        val request = server.takeRequest()
        assertEquals("/auth/check", request.path)
        // The body is URL-encoded, so the @ in the username arrives as %40.
        val body = request.body.readUtf8()
        // The body is passed as the failure message, so a mismatch shows what was actually sent.
        assertTrue(body, body.contains("username=an%40shop.example") && body.contains("password=secret-1"))
        assertEquals(true, viewModel.isVerify.value)
    }

    @Test
    fun anAccountWithNoShopIsRefusedWithTheSupportChat() {
        // success is true but no shops are listed, so the server answers and the account is still
        // refused.
        server.enqueue(MockResponse().setBody("""{"success":true,"data":[]}"""))

        viewModel.checkLogin("an@shop.example", "wrong")
        // Waits on messageWithChats, since isVerify is not set on this path.
        waitFor { viewModel.messageWithChats.value != null }

        assertEquals("Thông tin tài khoản không đúng!!", viewModel.messageWithChats.value)
        // Null rather than false: the refusal does not post to isVerify at all.
        assertNull(viewModel.isVerify.value)
    }
}
