package com.bradenex.orderprocess.fragment.operatorfragment.network

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.bradenex.id.AuthenConstants
import com.bradenex.orderprocess.`object`.dto.EventShopRegisterDTO
import com.bradenex.orderprocess.utils.MapperUtils
import com.google.gson.Gson
import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.Status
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
 * The referral screens: the summary of shops registered through the shop's link, and the events
 * naming them (the events and view counts come from the chat service, which only speaks TLS).
 */
@RunWith(RobolectricTestRunner::class)
class ReferralNetworkRepositoryImplTest {
    private val server = MockWebServer()

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when {
                request.path!!.contains("api/v1/shop/get-shop-register") -> MockResponse().setBody(
                    """{"success":true,"data":{"shop_register":4,"shop_active":2,"commission":120000}}""")
                else -> MockResponse().setResponseCode(404)
            }
        }
        server.start()
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        val app = RuntimeEnvironment.getApplication()
        GchatApplicationContext.init(app)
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

    @Test
    fun theReferralSummaryCountsRegisteredAndActiveShops() {
        val result = runBlocking { ReferralNetworkRepositoryImpl(BaseControllerV2()).getShopRegister() }

        assertEquals(result.message, Status.SUCCESS, result.status)
        assertEquals(4, result.data!!.shop_register)
        assertEquals(2, result.data!!.shop_active)
        assertEquals(120000.0, result.data!!.commission, 0.0)
    }

    @Test
    fun aRegistrationEventNamesTheShopFromItsEscapedContent() {
        val event = MapperUtils.pasreModel(Gson().fromJson(
            """{"id":"e1","content":"{\\\"shop_name\\\":\\\"Shop Hoa\\\",\\\"avatar\\\":\\\"a.png\\\"}","sender":{"fullname":"Lan"}}""",
            EventShopRegisterDTO::class.java))

        assertEquals("Shop Hoa", event.shop_name)
        assertEquals("a.png", event.avatar)
        assertEquals("Lan", event.fullname)
    }
}
