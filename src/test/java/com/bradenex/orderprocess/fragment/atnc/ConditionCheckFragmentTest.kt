package com.bradenex.orderprocess.fragment.atnc

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.bradenex.id.AuthenConstants
import com.bradenex.orderprocess.R
import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import java.time.Duration
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities

/** With the privacy policy hidden, a shop that has not accepted the terms sees the terms line alone, and ticking it tells the opener. */
@RunWith(RobolectricTestRunner::class)
class ConditionCheckFragmentTest {
    private val server = MockWebServer()
    private lateinit var controller: ActivityController<AppCompatActivity>

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (request.path!!.startsWith("/api/v1/shop/tnc-consent/verify"))
                    MockResponse().setBody("""{"success":true,"data":{"tnc_doc":"https://docs/tnc","tnc_code":"SHOP","version":3,"tnc_id":12,"status":false}}""")
                else MockResponse().setResponseCode(404)
        }
        server.start()
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        val app = RuntimeEnvironment.getApplication()
        GchatApplicationContext.init(app)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        startKoin { modules(module { factory { ConditionCheckViewModel(VerifyTncRepositoryImpl(BaseControllerV2()), app) } }) }
        controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
    }

    @After
    fun tearDown() {
        controller.pause().stop().destroy()
        stopKoin()
        System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
        server.shutdown()
    }

    @Test
    fun unacceptedTermsShowAloneAndTickingThemTellsTheOpener() {
        val answers = mutableListOf<Boolean>()
        val fragment = ConditionCheckFragment.newInstance(true, isHidePrivacy = true)
        fragment.mListener = object : ConditionCheckFragment.OnClickCondition {
            override fun onClick(isAgree: Boolean) { answers.add(isAgree) }
        }
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val view = fragment.requireView()
        val terms = view.findViewById<View>(R.id.lnCondition)
        val end = System.currentTimeMillis() + 10_000
        while ((server.requestCount < 2 || terms.visibility != View.VISIBLE) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }

        assertEquals(View.VISIBLE, terms.visibility)
        assertEquals("Tôi đã đọc hiểu và đồng ý Điều khoản & Quy định", view.findViewById<TextView>(R.id.tvCondition).text.toString())
        view.findViewById<View>(R.id.cbAgree).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, answers.last())
    }
}
