/*
 * Checks LoginBranchRepositoryImpl.loginBranch against a MockWebServer. A successful branch
 * sign-in must post the username and password and yield the branch's shop code, name and token,
 * while a refused one yields ERROR with the server's message and no data. The server and the
 * server-URL property live for the whole class, because, as the companion's comment says, the
 * client is built once. Each test queues one response, makes one call through login, and takes
 * back its one request.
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
import vn.obtenia.ghtk_pro.shop.domain.usecase.LoginBranchBaseUseCase

/** The master shop signs in to one of its branch shops (the account list's branch login). */
@RunWith(RobolectricTestRunner::class)
class LoginBranchRepositoryImplTest {
    companion object {
        // The client of the new domain is built once, with the server setting of that moment.
        private val server = MockWebServer()

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server.start()
            // Set before any client is built and kept until all tests end.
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
        // Initialized before each test, before login builds its repository.
        GchatApplicationContext.init(app)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // Adds the internet capability to the active network, so connectivity checks see the
        // device as online.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    /**
     * runBlocking waits for the flow, and single() fails if the flow emits no value or more than
     * one.
     */
    private fun login(user: String, password: String) = runBlocking {
        // Builds a new repository and controller for each call, all pointing at the class's
        // server.
        LoginBranchRepositoryImpl(BaseControllerV2())
            .loginBranch(LoginBranchBaseUseCase.Params(user, password))
            .single()
    }

    @Test
    fun signingInToABranchPostsTheAccountAndGivesTheBranchToken() {
        server.enqueue(MockResponse().setBody(
            """{"success":true,"message":"ok","data":{"shop_code":"S123","name":"Chi nhánh 1","jwt":"token-1"}}"""
        ))

        val result = login("branch1", "secret")

        assertEquals(Status.SUCCESS, result.status)
        assertEquals("S123", result.data?.shopCode)
        assertEquals("Chi nhánh 1", result.data?.name)
        assertEquals("token-1", result.data?.jwt)
        val request = server.takeRequest()
        assertEquals("POST", request.method)
        assertEquals("/api/v1/shop/master-shop/main-account/login-branch", request.path)
        val body = request.body.readUtf8()
        // The body must hold username and password as JSON string fields with exactly these names
        // and no space after the colon.
        assertTrue(body, body.contains("\"username\":\"branch1\"") && body.contains("\"password\":\"secret\""))
    }

    @Test
    fun aRefusedSignInGivesTheServersMessage() {
        // success is false with a message, so the expected result is ERROR carrying that message.
        server.enqueue(MockResponse().setBody("""{"success":false,"message":"Sai mật khẩu"}"""))

        val result = login("branch1", "wrong")

        assertEquals(Status.ERROR, result.status)
        assertEquals("Sai mật khẩu", result.message)
        assertNull(result.data)
        // Consumes the request, so it is not left queued for the next test on the shared server.
        server.takeRequest()
    }
}
