package gchat.ghtk.gservice.service.v2

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.bradenex.id.AuthenConstants
import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.model.RequestParam
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class ServiceBuilderV2CallTest {
    private val server = MockWebServer()

    @Before
    fun setUp() {
        server.start()
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        val app = RuntimeEnvironment.getApplication()
        GchatApplicationContext.init(app)
        // Robolectric's default network has no internet capability; the controller checks it.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    @After
    fun tearDown() {
        System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
        server.shutdown()
    }

    private fun getShop(): BaseResponseDTO<Map<String, Any>> = runBlocking {
        val params = RequestParam().apply { addParam("id", "7") }
        BaseControllerV2().doRequest<Map<String, Any>>(
            BaseControllerV2.TypeDomain.DOMAIN_KHACHHANG, "api/v1/shop", BaseControllerV2.TypeRequest.GET_METHOD, params
        )
    }

    @Test
    fun getGoesToTheSetServerAndGivesTheEnvelopeData() {
        server.enqueue(MockResponse().setBody("""{"success":true,"message":"ok","data":{"name":"Shop A"}}"""))

        val result = getShop() as BaseResponseDTO.Success

        assertEquals("Shop A", result.successData!!["name"])
        assertEquals("/api/v1/shop?id=7", server.takeRequest().path)
    }

    @Test
    fun failedEnvelopeAndHttpErrorBecomeErrors() {
        server.enqueue(MockResponse().setBody("""{"success":false,"message":"Không tìm thấy shop"}"""))
        server.enqueue(MockResponse().setResponseCode(500).setBody("""{"message":"Lỗi hệ thống"}"""))

        val refused = getShop() as BaseResponseDTO.Error
        val failed = getShop() as BaseResponseDTO.Error

        assertEquals("Không tìm thấy shop", refused.message)
        assertEquals("Lỗi hệ thống", failed.message)
        assertEquals(500, failed.code)
    }

    @Test
    fun bodiesOfDeleteAndJsonPostGoOutAsJsonOrUnchanged() {
        server.enqueue(MockResponse().setBody("""{"success":true}"""))
        server.enqueue(MockResponse().setBody("""{"success":true}"""))
        val api = ServiceBuilderV2.getRetrofitServiceApi(BaseControllerV2.TypeDomain.DOMAIN_NEW)
        val reason: Any = mapOf("reason" to "moved")

        runBlocking {
            api.doDelete<Any>("v1/user-address/5", reason)
            api.doPost<Any>("application/json", "api/v1/ticket", "{\"id\":1}".toRequestBody("application/json".toMediaType()))
        }

        val delete = server.takeRequest()
        assertEquals("DELETE", delete.method)
        assertEquals("""{"reason":"moved"}""", delete.body.readUtf8())
        assertEquals("""{"id":1}""", server.takeRequest().body.readUtf8())
    }
}
