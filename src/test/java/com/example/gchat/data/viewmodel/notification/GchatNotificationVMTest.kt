/*
 * Takes GchatNotificationVM from the application's Koin container, with the server URL property
 * pointed at a MockWebServer and the active network given internet capability. The single test
 * serves a successful reply that carries no data field and checks that the list ends empty.
 * updateNotificationListLiveData must hold true in both places of its pair, and notificationList
 * must have size zero.
 */
package com.example.gchat.data.viewmodel.notification

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import gchat.ghtk.gservice.service.v2.GChatsTokenServiceBuilder
import gchat.ghtk.gservice.service.v2.ServerSetting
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

/** The chat's notification list: pages come from the server until a short page ends the list. */
@RunWith(RobolectricTestRunner::class)
class GchatNotificationVMTest {
    private val server = MockWebServer()
    private lateinit var viewModel: GchatNotificationVM

    @Before
    fun setUp() {
        GChatsTokenServiceBuilder.clearRetrofit()
        server.start()
        System.setProperty(ServerSetting.SERVER_URL_PROPERTY, server.url("/").toString())
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        viewModel = GlobalContext.get().get()
    }

    @After
    fun tearDown() {
        System.clearProperty(ServerSetting.SERVER_URL_PROPERTY)
        server.shutdown()
    }

    private fun runUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun aReplyWithNoNotificationsEndsTheList() {
        // The body has success but no data key, which is the case of a reply with no notifications
        // at all.
        server.enqueue(MockResponse().setBody("""{"success":true}"""))

        // The id 1001 is passed as given; the request it produces is not inspected.
        viewModel.getNotificationList("1001")
        // Only the pair's first value is waited on; the second is asserted together with it below.
        runUntil { viewModel.updateNotificationListLiveData.value?.first == true }

        assertEquals(true to true, viewModel.updateNotificationListLiveData.value)
        assertEquals(0, viewModel.notificationList.size)
    }
}
