/*
 * Loads the user's own profile through the view model taken from the program's Koin, with a mock
 * server standing in for the chat server. It checks the name, QR code and share link the profile
 * exposes, and that a GET to the profiles path was made. setUp drops the cached Retrofit client,
 * sets the server URL property and marks the network as connected; tearDown clears the property
 * and stops the server. runUntil idles the main looper every 20 ms for up to ten seconds.
 */
package com.example.gchat.internalchat.shareprofile.qr.myqr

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

/** My QR: the user's own profile loads with the QR code and link that friends scan or open. */
@RunWith(RobolectricTestRunner::class)
class MyQRVMTest {
    private val server = MockWebServer()
    private lateinit var viewModel: MyQRVM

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
        val koin = GlobalContext.get() // the program's Koin, started by its application
        // The view model is taken only after the server URL property is set.
        viewModel = koin.get()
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
    fun myProfileAndItsQrCodeShow() {
        // The profiles answer's data is a list with one entry, and the view model's profile is
        // expected to be that entry.
        server.enqueue(MockResponse().setBody(
            """{"success":true,"data":[{"fullname":"Shop Lan","qr_code":"https://qr.example/u1.png","share_link":"https://chat.example/u1"}]}"""
        ))

        viewModel.loadData()
        // Also returns on timeout; the non-null assertion below then fails.
        runUntil { viewModel.profile.value != null }
        val profile = viewModel.profile.value!!
        assertEquals(listOf("Shop Lan", "https://qr.example/u1.png", "https://chat.example/u1"),
            listOf(profile.fullname, profile.qrCode, profile.shareLink))
        val request = server.takeRequest()
        // takeRequest returns the first request the server received, so the profiles GET must come
        // first.
        assertEquals("GET" to "/api/v3/profiles", request.method to request.path)
    }
}
