/*
 * Runs the notification settings view model against a local MockWebServer, with a faked
 * internet-capable network and the view model taken from the global Koin. The test loads the
 * settings with a GET and checks the flags derived from the reply. It then switches vibration off
 * and checks the form-encoded PUT. Finally it decodes the settings JSON that the view model stores
 * in SharedPrefGChat. The two responses are served in the order they are enqueued: the load first,
 * then the update.
 */
package com.example.gchat.data.viewmodel

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import com.example.gchat.data.model.SettingNotification
import com.example.gchat.internalchat.shopprofile.AccountSettingsEnum
import com.google.gson.Gson
import gchat.ghtk.gservice.pref.SharedPrefGChat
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

/** The shop profile's notification settings: the server's settings show, and switching vibration off is sent and kept on the phone. */
@RunWith(RobolectricTestRunner::class)
class NotificationSetupVMTest {
    private val server = MockWebServer()
    private lateinit var viewModel: NotificationSetupVM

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
        viewModel = koin.get()
    }

    @After
    fun tearDown() {
        System.clearProperty(ServerSetting.SERVER_URL_PROPERTY)
        server.shutdown()
    }

    /**
     * Pumps the main looper every 20 ms until the condition holds or 10,000 ms pass. A timeout
     * shows up only in the next assertion.
     */
    private fun runUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun serversSettingsShowThenVibrationIsSwitchedOff() {
        // The three entries are new-message notification on, vibration on, and ring off. There is
        // no entry for message preview.
        server.enqueue(MockResponse().setBody(
            """{"success":true,"data":[{"type":"NOTIFICATION_NEW_MESSAGE","status":1},{"type":"VIBRATE","status":1},{"type":"RING","status":0}]}"""
        ))
        server.enqueue(MockResponse().setBody("""{"success":true,"data":[{"type":"VIBRATE","status":0}]}"""))

        viewModel.initData()
        runUntil { viewModel.profiles.value != null }
        // The flags map as follows: NOTIFICATION_NEW_MESSAGE 1 gives true, VIBRATE 1 gives true,
        // and RING 0 gives false for isSoundSettings. isPreviewMessage is false because no preview
        // entry came back.
        assertEquals(listOf(true, true, false, false), with(viewModel) { listOf(isShowNewMessage, isVibrates, isSoundSettings, isPreviewMessage) })
        // The request is read after the flags are checked. It was recorded when it arrived, so the
        // order of these checks makes no difference.
        assertEquals("GET", server.takeRequest().method)

        viewModel.enableSetting(arrayListOf(AccountSettingsEnum.VIBRATE), false)
        val request = server.takeRequest()
        assertEquals("PUT", request.method)
        // The update is sent form-encoded, not as JSON, with status 0 for off.
        assertEquals("type=VIBRATE&status=0", request.body.readUtf8())
        // The stored value is written asynchronously, so the test waits for a non-empty string
        // before decoding it.
        runUntil { SharedPrefGChat.getSettingNotification().isNotEmpty() }
        // The preference holds a JSON string, and Gson parses it back into SettingNotification so
        // its fields can be checked.
        val saved = Gson().fromJson(SharedPrefGChat.getSettingNotification(), SettingNotification::class.java)
        assertEquals(false to true, saved.enableVibrator to saved.enableSound)
    }
}
