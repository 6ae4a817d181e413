/*
 * Posts one phone contact through the ContactRepository taken from the program's Koin container
 * and checks the result against a single queued MockWebServer reply. setUp drops the cached chat
 * client, starts the server, points the chat server URL property at it and gives the shadow
 * network the INTERNET capability. The test checks both directions. The reply's user_id and
 * user.fullname come back as userid and ghtkName on the contact. The request is a POST to
 * /api/v3/contacts whose body is a JSON array carrying tel and name.
 */
package com.example.gchat.data.repository

import gchat.ghtk.gservice.service.v2.GChatsTokenServiceBuilder
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.example.gchat.internalchat.shareprofile.model.Contact
import gchat.ghtk.gservice.service.v2.ServerSetting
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
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Syncing contacts: the phone's contacts are posted and the server's matching users come back as contacts. */
@RunWith(RobolectricTestRunner::class)
class ContactRepositoryImplTest {
    private val server = MockWebServer()

    @Before
    fun setUp() {
        GChatsTokenServiceBuilder.clearRetrofit() // the chat server's client is kept per JVM: this test's server
        server.start()
        System.setProperty(ServerSetting.SERVER_URL_PROPERTY, server.url("/").toString())
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    @After
    fun tearDown() {
        System.clearProperty(ServerSetting.SERVER_URL_PROPERTY)
        server.shutdown()
    }

    @Test
    fun uploadedContactsComeBackWithTheirUsers() {
        server.enqueue(MockResponse().setBody(
            """{"success":true,"data":[{"user_id":"u9","tel":"0912345678","name":"Lan",
               "user":{"fullname":"Lan Anh","username":"lananh"}}]}"""
        ))
        // The repository comes from the running GlobalContext, so its wiring is whatever the
        // application's Koin modules provide.
        val repository = GlobalContext.get().get<ContactRepository>()

        val result = runBlocking {
            repository.uploadContacts(listOf(Contact("c1", null, null, "Lan", phoneNumbers = "0912345678")))
        }

        assertEquals(Status.SUCCESS, result.status)
        // single() fails unless exactly one contact comes back for the one user in the reply.
        val contact = result.data!!.single()
        assertEquals("0912345678", contact.phoneNumbers)
        assertEquals("u9", contact.userid)
        assertEquals("Lan Anh", contact.ghtkName)
        val request = server.takeRequest()
        assertEquals("POST", request.method)
        assertEquals("/api/v3/contacts", request.path)
        val body = request.body.readUtf8()
        // The body is passed as the failure message, so a failed match shows exactly what was
        // sent.
        assertTrue(body, body.startsWith("[") && body.contains("\"tel\":\"0912345678\"") && body.contains("\"name\":\"Lan\""))
    }
}
