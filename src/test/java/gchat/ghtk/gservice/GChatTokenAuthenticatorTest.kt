/*
 * Checks the token refresh of the chat domain against a MockWebServer that accepts only the new
 * token. The refresh endpoint records its request body and returns a new access and refresh token.
 * Requests carrying Bearer tok-2 get a successful envelope, and anything else gets 401. setUp
 * stores a login type, a login token and the old token pair in the plain secret store. It then
 * drops any cached Retrofit so the next one is built for this server. One doRequest must therefore
 * hit 401, refresh once, and succeed on the retry.
 */
package gchat.ghtk.gservice

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.pref.PlainSecretStore
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.GChatsTokenServiceBuilder
import gchat.ghtk.gservice.service.v2.ServerSetting
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * A chat call whose token has run out: the authenticator trades the refresh token for a new one at
 * the server of the one setting and sends the call again with it.
 */
@RunWith(RobolectricTestRunner::class)
class GChatTokenAuthenticatorTest {
    private val server = MockWebServer()
    /**
     * One entry per refresh call, so the test can check both how many refreshes happened and what
     * each sent.
     */
    private val refreshBodies = mutableListOf<String>()

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when {
                // Only the exact refresh path is answered with new tokens.
                request.path == "/api/v3/auth/refresh_token" -> {
                    refreshBodies.add(request.body.readUtf8())
                    MockResponse().setBody("""{"success":true,"data":{"access_token":"tok-2","refresh_token":"ref-2"}}""")
                }
                // Only the refreshed token is accepted, so the call can succeed only after the
                // retry.
                request.getHeader("Authorization") == "Bearer tok-2" ->
                    MockResponse().setBody("""{"success":true,"data":{"unread":3}}""")
                else -> MockResponse().setResponseCode(401)
            }
        }
        server.start()
        System.setProperty(ServerSetting.SERVER_URL_PROPERTY, server.url("/").toString())
        val app = RuntimeEnvironment.getApplication()
        GchatApplicationContext.init(app)
        // The token setters below write to the secret store, which needs the plain preferences in
        // Robolectric.
        PlainSecretStore.open(app)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // Without internet capability on the active network, the controller does not send the
        // call.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        SharedPrefGChat.saveLoginType(AppConstant.AccountEnum.PL)
        SharedPrefGChat.saveLoginTokenToGetTokenGChat("login-1")
        SharedPrefGChat.saveTokenGChat("tok-1")
        SharedPrefGChat.saveRefreshTokenGChat("ref-1")
        // A Retrofit cached from another test would still point at that test's server.
        GChatsTokenServiceBuilder.clearRetrofit()
    }

    @After
    fun tearDown() {
        // Cleared again so the Retrofit built for this server is not reused by the next test.
        GChatsTokenServiceBuilder.clearRetrofit()
        PlainSecretStore.close(RuntimeEnvironment.getApplication())
        System.clearProperty(ServerSetting.SERVER_URL_PROPERTY)
        server.shutdown()
    }

    @Test
    fun expiredChatTokenIsRefreshedOnceAndTheCallSentAgain() {
        val result = runBlocking {
            BaseControllerV2().doRequest<Map<String, Any>>(
                BaseControllerV2.TypeDomain.DOMAIN_GCHAT, "api/v3/channels/unread", BaseControllerV2.TypeRequest.GET_METHOD, RequestParam()
            )
        }

        // The JSON number is read as a Number and compared as a double, so 3 passes whichever
        // numeric type the parser chose.
        assertEquals(3.0, ((result as BaseResponseDTO.Success).successData!!["unread"] as Number).toDouble(), 0.0)
        // Exactly one refresh, sent as a form body with the old refresh token.
        assertEquals(listOf("refresh_token=ref-1"), refreshBodies)
        assertEquals("tok-2", SharedPrefGChat.getTokenGChat())
        // Both new tokens replace the old ones in storage.
        assertEquals("ref-2", SharedPrefGChat.getRefreshTokenGChat())
    }
}
