package com.example.gchat.data.viewmodel

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.example.gchat.internalchat.sos.me.ISOSMeView
import com.example.gchat.internalchat.sos.me.model.AssetCod
import gchat.ghtk.gservice.service.v2.GChatsTokenServiceBuilder
import gchat.ghtk.gservice.service.v2.ServerSetting
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import java.util.concurrent.TimeUnit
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

/** Raising an SOS: the kind picked from the list and the note go to the server, and the SOS chat it opens is handed to the screen. */
@RunWith(RobolectricTestRunner::class)
class SOSMeVMTest {
    private val server = MockWebServer()
    private val shown = mutableListOf<String>()

    private val view = object : ISOSMeView {
        override fun showAssetCodList(asset: List<AssetCod>) {}
        override fun createFail(msg: String) { shown.add("fail:$msg") }
        override fun createSOSMeForCodSuccess() {}
        override fun createSOSMeSuccess(channelId: String) { shown.add("chat:$channelId") }
        override fun doViewCreated(view: View) {}
        override fun isScreenAlive(): Boolean = true
        override fun showKeyBroad(viewFocus: View?) {}
        override fun showDialogFragment(dialogFragment: DialogFragment?) {}
        override fun showLoadingView() {}
        override fun hideLoadingView() {}
        override fun changeColorStatusBar(resColor: Int) {}
        override fun addFragment(fragment: Fragment) {}
        override fun replaceFragment(fragment: Fragment) {}
        override fun back() {}
        override fun showProgressDialog() {}
        override fun showProgressDialog(isCancelable: Boolean) { shown.add("progress") }
        override fun dismissProgressDialog() {}
    }

    private lateinit var viewModel: SOSMeVM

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
        val koin = GlobalContext.get() // the program's Koin, started by its application
        viewModel = koin.get()
        viewModel.mainView = view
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
    fun pickedKindAndNoteAreSentAndTheSosChatOpens() {
        server.enqueue(MockResponse().setBody("""{"success":true,"data":{"channel_id":"sos55"}}"""))
        val kind = viewModel.createSOSList().first { it.id != null && !it.hasChild }

        viewModel.createSOSMe(kind, "Xe hỏng giữa đường", null)
        runUntil { shown.size == 2 }

        val request = server.takeRequest(10, TimeUnit.SECONDS)!!
        assertEquals("POST" to "/erp/sos/apiCreateInternalSosMobile", request.method to request.path)
        val body = request.body.readUtf8()
        fun part(name: String) = body.substringAfter("name=\"$name\"").substringAfter("\r\n\r\n").substringBefore("\r\n")
        assertEquals(kind.id.toString() to "Xe hỏng giữa đường", part("ticket_type_id") to part("ticket_content"))
        assertEquals(listOf("progress", "chat:sos55"), shown)
    }
}
