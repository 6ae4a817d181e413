package com.bradenex.orderprocess.fragment.atnc

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.bradenex.id.AuthenConstants
import com.bradenex.orderprocess.`object`.tnc.TncConsentRequest
import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.Status
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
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

/** The terms screen asks the set server which terms the shop must accept, and sends the consent back. */
@RunWith(RobolectricTestRunner::class)
class VerifyTncRepositoryImplTest {
    private val server = MockWebServer()
    private lateinit var repository: VerifyTncRepositoryImpl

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
        repository = VerifyTncRepositoryImpl(BaseControllerV2())
    }

    @After
    fun tearDown() {
        System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
        server.shutdown()
    }

    @Test
    fun termsToAcceptComeFromTheServer() {
        server.enqueue(MockResponse().setBody("""{"success":true,"data":{"tnc_doc":"https://docs/tnc","tnc_code":"SHOP","version":3,"tnc_id":12,"status":false}}"""))

        val result = runBlocking { repository.getTncConsentVerify(RequestParam()).first() }

        assertEquals(Status.SUCCESS, result.status)
        assertEquals(12L, result.data!!.tncId)
        assertEquals(3, result.data!!.version)
        assertEquals("/api/v1/shop/tnc-consent/verify", server.takeRequest().path)
    }

    @Test
    fun acceptedConsentEmitsNothingAndARefusalGivesTheServerMessage() {
        server.enqueue(MockResponse().setBody("""{"success":true}"""))
        server.enqueue(MockResponse().setBody("""{"success":false,"message":"Điều khoản đã hết hạn"}"""))
        val consent = TncConsentRequest(agreement = true, tncId = 12)

        val accepted = runBlocking { repository.consentTnc(consent).toList() }
        val refused = runBlocking { repository.consentTnc(consent).toList() }

        assertTrue(accepted.isEmpty())
        assertEquals("Điều khoản đã hết hạn", refused.single().message)
        val sent = server.takeRequest()
        assertEquals("/api/v1/shop/tnc-consent", sent.path)
        assertEquals(12, JSONObject(sent.body.readUtf8()).getInt("tnc_id"))
    }
}
