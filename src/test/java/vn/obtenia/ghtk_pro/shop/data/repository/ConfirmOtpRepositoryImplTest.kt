/*
 * Checks ConfirmOtpRepositoryImpl against a MockWebServer in two cases: requesting an OTP and then
 * confirming a code with the secret key from that response, and a success response that must still
 * count as an error. The server and the server-URL property are set once for the whole class,
 * because, as the companion's comment says, the client is built once from the setting of that
 * moment. Per-test setup only initializes GchatApplicationContext and marks the network online.
 * Responses are queued in the order the repository calls are made, and takeRequest reads requests
 * back in that same order.
 */
package vn.obtenia.ghtk_pro.shop.data.repository

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.bradenex.id.AuthenConstants
import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.Status
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import vn.obtenia.ghtk_pro.shop.domain.usecase.ConfirmOtpBaseUseCase
import vn.obtenia.ghtk_pro.shop.domain.usecase.OtpRequestBaseUseCase

/** The master shop confirms its main account by OTP (the branch-account screens' OTP step). */
@RunWith(RobolectricTestRunner::class)
class ConfirmOtpRepositoryImplTest {
    companion object {
        // The client of the new domain is built once, with the server setting of that moment.
        private val server = MockWebServer()

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server.start()
            // Must be set before the first client is built in any test; it is cleared only after
            // all tests, so every test talks to this one server.
            System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
            server.shutdown()
        }
    }

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        // Initialized before each test, before any repository is built.
        GchatApplicationContext.init(app)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // Adds the internet capability to the active network, so connectivity checks see the
        // device as online.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    /**
     * A getter, so each use builds a new repository over a new BaseControllerV2, while all of them
     * still reach the one server.
     */
    private val repository get() = ConfirmOtpRepositoryImpl(BaseControllerV2())

    @Test
    fun theSentCodeIsConfirmedWithTheSecretKeyTheServerGave() = runBlocking {
        // The first queued response answers send-otp and the second answers confirm-otp, matching
        // the order of the two calls below.
        server.enqueue(MockResponse().setBody(
            """{"success":true,"message":"Đã gửi OTP","data":{"secret_key":"k-1"}}"""
        ))
        server.enqueue(MockResponse().setBody("""{"success":true,"message":"Xác thực thành công"}"""))

        val sent = repository.requestOtp(OtpRequestBaseUseCase.Params()).single()
        // The secret key k-1 from the send response goes into the confirm call; the body check
        // below shows it was forwarded.
        val confirmed = repository.confirmOtp(ConfirmOtpBaseUseCase.Params("123456", sent.data!!.secretKey!!)).single()

        assertEquals(Status.SUCCESS, sent.status)
        assertEquals("Đã gửi OTP", sent.data?.message)
        assertEquals(Status.SUCCESS, confirmed.status)
        assertEquals("Xác thực thành công", confirmed.data?.message)
        // takeRequest returns requests in arrival order, so the first one is send-otp.
        assertEquals("/api/v1/shop/master-shop/main-account/send-otp", server.takeRequest().path)
        val confirm = server.takeRequest()
        assertEquals("POST", confirm.method)
        assertEquals("/api/v1/shop/master-shop/main-account/confirm-otp", confirm.path)
        val body = confirm.body.readUtf8()
        // Checked by substring, so this test fixes neither the body's field names nor its format.
        assertTrue(body, body.contains("123456") && body.contains("k-1"))
    }

    @Test
    fun anAccountThatMustChangeItsPasswordGetsNoCode() = runBlocking {
        // success is true and a secret key is present, yet the test expects ERROR and no data, so
        // the result depends on this password-change message as well.
        server.enqueue(MockResponse().setBody(
            """{"success":true,"message":"Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu) để đổi mật khẩu","data":{"secret_key":"k-2"}}"""
        ))

        val sent = repository.requestOtp(OtpRequestBaseUseCase.Params()).single()

        assertEquals(Status.ERROR, sent.status)
        assertNull(sent.data)
        // Consumes the recorded request, so it is not left behind for the next test on the shared
        // server.
        server.takeRequest()
        // Ends the block with Unit, so the test method returns Unit rather than the
        // RecordedRequest that takeRequest gives.
        Unit
    }
}
