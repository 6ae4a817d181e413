/*
 * Checks CustomerAddressRepositoryImpl against a MockWebServer that replays its queued responses
 * in order, one per request. setUp points the server URL property at it, initialises the
 * application context, reports internet on the active network and builds the repository over a
 * fresh BaseControllerV2. One test deletes the same address twice, first to a success and then to
 * a refusal, and checks the method, path and body of the request as well as how each answer maps
 * to a Status. The other test parses an address string into a Customer.
 */
package com.bradenex.orderprocess.neworderv3.fragment.deliveryaddress

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.bradenex.id.AuthenConstants
import com.bradenex.orderprocess.neworderv3.fragment.deliveryaddress.model.CustomerAddressModel
import com.bradenex.orderprocess.neworderv3.fragment.deliveryaddress.model.CustomerAddressRequest
import com.bradenex.orderprocess.`object`.Customer
import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.Status
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class CustomerAddressRepositoryImplTest {
    private val server = MockWebServer()
    private lateinit var repository: CustomerAddressRepositoryImpl

    @Before
    fun setUp() {
        server.start()
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        val app = RuntimeEnvironment.getApplication()
        GchatApplicationContext.init(app)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        repository = CustomerAddressRepositoryImpl(BaseControllerV2())
    }

    @After
    fun tearDown() {
        System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
        server.shutdown()
    }

    @Test
    fun deleteSendsTheAddressIdAndReportsTheServersAnswer() {
        // The first call receives the success and the second receives the refusal with its
        // message.
        server.enqueue(MockResponse().setBody("""{"success":true}"""))
        server.enqueue(MockResponse().setBody("""{"success":false,"message":"Địa chỉ không tồn tại"}"""))
        // The id 42 ends up in the request path.
        val address = CustomerAddressModel(id = 42)
        val request = CustomerAddressRequest().apply { uid = "u1"; pid = "p1" }

        val deleted = runBlocking { repository.deleteCustomerAddress(address, request) }
        val refused = runBlocking { repository.deleteCustomerAddress(address, request) }

        assertEquals(Status.SUCCESS, deleted.status)
        assertEquals(true, deleted.data)
        // Returns the earlier of the two recorded requests, the one answered with success.
        val sent = server.takeRequest()
        assertEquals("DELETE", sent.method)
        // This path has no /api prefix, unlike the parse path in the test below.
        assertEquals("/v1/user-address/42", sent.path)
        // The DELETE carries a JSON body built from the request object.
        assertTrue(sent.body.readUtf8().contains("\"uid\":\"u1\""))
        // success false maps to Status.ERROR, and the server's message is passed through
        // unchanged.
        assertEquals(Status.ERROR, refused.status)
        assertEquals("Địa chỉ không tồn tại", refused.message)
    }

    @Test
    fun addressDetailFillsTheCustomerFromTheParsedParts() {
        server.enqueue(MockResponse().setBody("""{"success":true,"data":{
            "province":{"id":1,"name":"Hà Nội"},"district":{"id":2,"name":"Hoàn Kiếm"},
            "ward":{"id":3,"name":"Hàng Bạc"},"corner":{"id":9,"name":"Ngõ 5","lat":"21.03","lng":"?"}}}"""))
        // Only add is set; it becomes the address query parameter.
        val customer = Customer().apply { add = "12 Hàng Bạc" }

        val result = runBlocking { repository.getAddressDetail(customer) }

        assertEquals(Status.SUCCESS, result.status)
        // Only the prefix is compared, because the rest of the address is URL-encoded.
        assertTrue(server.takeRequest().path!!.startsWith("/api/fulfilment/v1/package/parse-dia-chi?address=12"))
        val filled = result.data!!
        assertEquals("Hà Nội", filled.prv)
        // The numeric district id 2 becomes the string "2".
        assertEquals("2", filled.dsc_id)
        assertEquals("Hàng Bạc", filled.wrd)
        assertEquals("9", filled.corner_id)
        assertEquals(21.03, filled.lat, 0.0)
        // The unparseable "?" yields 0.0 instead of an exception.
        assertEquals(0.0, filled.lng, 0.0)
    }
}
