/*
 * Asks the SelectCustomerRepository from Koin for customer group suggestions for "s1" over a date
 * range. Of the two groups in the reply, only the one with a buyer is expected back. Setup and
 * teardown follow the other chat-server repository tests: the cached client is dropped, the mock
 * server and URL property are set, and an internet-capable network is faked.
 */
package com.example.gchat.data.repository

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import gchat.ghtk.gservice.service.v2.GChatsTokenServiceBuilder
import gchat.ghtk.gservice.service.v2.ServerSetting
import gchat.ghtk.gservice.service.v2.Status
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Choosing customers: the customer groups of a period that have buyers are suggested. */
@RunWith(RobolectricTestRunner::class)
class SelectCustomerRepositoryImplTest {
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
    fun groupsWithBuyersAreSuggested() {
        // Two groups are queued, one with count 1 and one buyer and one with count 0 and no
        // buyers; the check below expects only the first to remain.
        server.enqueue(MockResponse().setBody(
            """{"success":true,"data":[
               {"customer_type":"new","customer_type_name":"Khách mới","count":1,"buyers":[{"id":"b1","fullname":"Lan","tel":"0912345678"}]},
               {"customer_type":"old","customer_type_name":"Khách cũ","count":0,"buyers":[]}]}"""
        ))
        val repository = GlobalContext.get().get<SelectCustomerRepository>()

        val result = runBlocking { repository.getGroupCustomSuggestion("s1", "2024-05-01", "2024-05-31") }

        // The result's message is the failure text, so an error status shows why it failed.
        assertEquals(result.message, Status.SUCCESS, result.status)
        val group = result.data!!.single()
        // Comparing pairs lets one assertion cover both the type code and its display name.
        assertEquals("new" to "Khách mới", group.customerType to group.customerTypeName)
        // buyerList is nullable on the model, so !! fails the test if the buyers were not mapped.
        assertEquals(listOf("Lan"), group.buyerList!!.map { it.fullname })
    }
}
