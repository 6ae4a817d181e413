package com.example.gchat.data.viewmodel

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.example.gchat.internalchat.feedback.ISendFeedbackView
import java.net.URLDecoder
import org.junit.Assert.assertTrue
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

/** Reporting a fault: the text written on the feedback screen is sent as a message to the internal help box, and the screen hears it was sent. */
@RunWith(RobolectricTestRunner::class)
class SendSuggestionVMTest {
    private val server = MockWebServer()
    private val shown = mutableListOf<String>()

    private val view = object : ISendFeedbackView {
        override fun getAttachmentList(): List<String>? = null
        override fun getContent(): String = "Không gửi được ảnh"
        override fun sendRequestSuccess() { shown.add("sent") }
        override fun sendRequestFail(msg: String?) { shown.add("fail:$msg") }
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
        override fun showProgressDialog() { shown.add("progress") }
        override fun showProgressDialog(isCancelable: Boolean) {}
        override fun dismissProgressDialog() {}
    }

    private lateinit var viewModel: SendSuggestionVM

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
    fun writtenFaultIsSentToTheHelpBox() {
        server.enqueue(MockResponse().setBody("""{"success":true,"data":{"id":"m40","text":"Không gửi được ảnh"}}"""))

        viewModel.sendRequest()
        runUntil { shown.size == 2 }

        val request = server.takeRequest(10, TimeUnit.SECONDS)!!
        assertEquals("POST" to "/api/v3/messages", request.method to request.path)
        val form = URLDecoder.decode(request.body.readUtf8(), "UTF-8")
        listOf("src=internal_box_chat", "msg_type=text", "text=Không gửi được ảnh").forEach { assertTrue(form, form.contains(it)) }
        assertEquals(listOf("progress", "sent"), shown)
        assertTrue(viewModel.isSent)
    }
}
