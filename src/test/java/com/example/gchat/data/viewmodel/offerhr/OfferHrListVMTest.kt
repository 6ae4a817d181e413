/*
 * Takes OfferHrListVM from the application's Koin container after pointing the server URL property
 * at a MockWebServer, giving the active network internet capability and storing a current user
 * with id u1. getOfferHrList returns a Flow, and each call is read with runBlocking and first().
 * That takes one emission and stops collecting, so no looper pumping is needed. Two pages are
 * queued in order, and calling getOfferHrList twice shows that the view model keeps the list it
 * built and adds the next page to it.
 */
package com.example.gchat.data.viewmodel.offerhr

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.GChatsTokenServiceBuilder
import gchat.ghtk.gservice.service.v2.ServerSetting
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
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

/** HR offers: the user's own offers are listed, and the next page is added to them. */
@RunWith(RobolectricTestRunner::class)
class OfferHrListVMTest {
    private val server = MockWebServer()
    private lateinit var viewModel: OfferHrListVM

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
        // The request's employee parameter is expected to carry this stored user's id, u1.
        SharedPrefGChat.saveCurrentUserInfor("""{"id":"u1","user_id":"u1","fullname":"Lan"}""")
        val koin = GlobalContext.get() // the program's Koin, started by its application
        viewModel = koin.get()
    }

    @After
    fun tearDown() {
        System.clearProperty(ServerSetting.SERVER_URL_PROPERTY)
        server.shutdown()
    }


    @Test
    fun myOffersLoadAndTheNextPageIsAdded() {
        server.enqueue(MockResponse().setBody(
            """{"success":true,"data":[{"order":{"id":"h1","status":"1","note":"Nghỉ phép"}},{"order":{"id":"h2","status":"2"}}]}"""
        ))
        server.enqueue(MockResponse().setBody("""{"success":true,"data":[{"order":{"id":"h3","status":"1"}}]}"""))

        val first = runBlocking { viewModel.getOfferHrList().first() }
        assertEquals(listOf("h1", "h2"), first!!.map { it.order!!.id })
        assertEquals("Nghỉ phép", first[0].order!!.note)
        val request = server.takeRequest().path!!
        // Worked case: the first call asks for page 0 with 20 per page for employee u1.
        assertTrue(request, request.startsWith("/erp/ErpHrOrder/listOrder") &&
            listOf("page=0", "perPage=20", "employee=u1").all { request.contains(it) })

        // The same call again requests page 1 and yields h1, h2 and h3: the first page's entries
        // followed by the new one.
        val next = runBlocking { viewModel.getOfferHrList().first() }
        assertEquals(listOf("h1", "h2", "h3"), next!!.map { it.order!!.id })
        assertTrue(server.takeRequest().path!!.contains("page=1"))
    }
}
