package com.bradenex.sendrequireorder.gpackage

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bradenex.id.AuthenConstants
import com.bradenex.configservice.data.model.FillPkgType
import com.bradenex.sendrequireorder.gpackage.data.model.PkgConfig
import com.google.gson.Gson
import gchat.ghtk.gservice.pref.PlainSecretStore
import gchat.ghtk.gservice.pref.SharedPrefGChat
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.util.concurrent.CopyOnWriteArrayList

@RunWith(RobolectricTestRunner::class)
class CreatePackageActivityTest {
    private val server = MockWebServer()
    private val received = CopyOnWriteArrayList<Pair<String, String>>()
    private var host: ActivityController<CreatePackageActivity>? = null

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val line = request.method + " " + request.path
                received.add(line to request.body.readUtf8())
                return MockResponse().setResponseCode(404)
            }
        }
        PlainSecretStore.open(RuntimeEnvironment.getApplication())
        server.start()
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
    }

    @After
    fun tearDown() {
        try {
            host?.pause()?.stop()?.destroy()
        } finally {
            PlainSecretStore.close(RuntimeEnvironment.getApplication())
            System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
            server.shutdown()
        }
    }

    @Test
    fun probe() {
        SharedPrefGChat.saveAccCurrent("""{"shop":{"id":"77","code":"S123","name":"Shop Hoa","tel":"0912345678"}}""")
        val config = PkgConfig(FillPkgType.FROM_LIST_ORDER, PkgConfig.MODE.OPM)
        val intent = Intent(RuntimeEnvironment.getApplication(), CreatePackageActivity::class.java)
            .putExtra("KEY_BUNDLE_PKG_CONFIG", Gson().toJson(config))
        host = Robolectric.buildActivity(CreatePackageActivity::class.java, intent).setup()
        val end = System.currentTimeMillis() + 4000
        while (System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        received.forEach { println("REQ " + it.first + " " + it.second.take(300)) }
        dump(host!!.get().window.decorView, "")
    }

    private fun dump(v: View, ind: String) {
        val id = if (v.id != View.NO_ID) try { v.resources.getResourceEntryName(v.id) } catch (e: Exception) { "?" } else ""
        println("V $ind${v.javaClass.simpleName} $id ${if (v is TextView) "'" + v.text + "'" else ""} ${if (v.visibility != View.VISIBLE) "vis=" + v.visibility else ""}")
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), "$ind  ")
    }
}
