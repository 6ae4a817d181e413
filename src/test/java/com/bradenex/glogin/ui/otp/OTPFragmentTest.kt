package com.bradenex.glogin.ui.otp

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.bradenex.glogin.data.constants.OTPType
import com.bradenex.id.AuthenConstants
import com.bradenex.shopservice.data.constant.DomainType
import com.bradenex.shopservice.data.remote.ServiceFactory
import com.bradenex.shopservice.data.remote.services.IMarketPlaceService
import com.bradenex.shopservice.data.remote.services.IShopRegister
import com.bradenex.shopservice.data.remote.services.IShopRegisterService
import com.bradenex.shopservice.data.remote.services.IWrapFancyService
import com.bradenex.shopservice.data.repository.impl.MarketPlaceRepository
import com.bradenex.shopservice.data.repository.impl.ShopRegister
import com.bradenex.shopservice.data.repository.impl.ShopRegisterRepository
import com.bradenex.shopservice.data.repository.impl.ShopWrapFancyRepository
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.HandBuiltViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import gchat.ghtk.gservice.GchatApplicationContext
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import java.time.Duration
import javax.inject.Provider

/**
 * The forgotten-password code: the six digits typed on the OTP screen are sent with the secret key of
 * the request, and the key that the server returns for them is handed to the screen that resets the
 * password.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = OTPFragmentTest.HiltApp::class)
class OTPFragmentTest {
    class HiltApp : Application(), GeneratedComponentManager<Any> {
        private val component = object : GeneratedComponent, FragmentGetContextFix.FragmentGetContextFixEntryPoint {
            override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()
        }

        override fun generatedComponent(): Any = component
    }

    class HostActivity : AppCompatActivity(), GeneratedComponentManager<Any> {
        override fun generatedComponent(): Any = object : GeneratedComponent, FragmentComponentManager.FragmentComponentBuilderEntryPoint {
            override fun fragmentComponentBuilder(): FragmentComponentBuilder = object : FragmentComponentBuilder {
                override fun fragment(fragment: Fragment): FragmentComponentBuilder = this
                override fun build(): FragmentComponent = ScreenComponent()
            }
        }
    }

    class ScreenComponent : FragmentComponent, GeneratedComponent, OTPFragment_GeneratedInjector,
        DefaultViewModelFactories.FragmentEntryPoint {
        override fun injectOTPFragment(fragment: OTPFragment) {}

        override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
            HandBuiltViewModelFactories.of(mapOf(OTPViewModel::class.java to Provider<ViewModel> {
                val app = RuntimeEnvironment.getApplication()
                val web = ServiceFactory().getRetrofit("https://web-portal.example/api/v1/", DomainType.DOMAIN_WEB, false, app)
                OTPViewModel(
                    ShopRegisterRepository(web.create(IShopRegisterService::class.java)),
                    ShopWrapFancyRepository(web.create(IWrapFancyService::class.java)),
                    ShopRegister(web.create(IShopRegister::class.java)),
                    MarketPlaceRepository(web.create(IMarketPlaceService::class.java))
                )
            }))
    }

    /** The screen that holds the OTP screen, as the forgotten-password flow does. */
    class Parent : Fragment(), IOTPCallback {
        var verified: Pair<Int, String>? = null

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FrameLayout(requireContext()).apply { id = View.generateViewId() }

        override fun verifySuccess(type: Int, otp: String) {
            verified = type to otp
        }
    }

    private val server = MockWebServer()
    private val bodies = mutableMapOf<String, String>()
    private var host: ActivityController<HostActivity>? = null

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                bodies[request.path!!] = request.body.readUtf8()
                return if (request.path!!.endsWith("/shop/password/confirm-otp"))
                    MockResponse().setBody("""{"success":true,"data":{"secret_key":"key-after-otp"}}""")
                else MockResponse().setResponseCode(404)
            }
        }
        server.start()
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        GchatApplicationContext.init(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        try {
            host?.pause()?.stop()?.destroy()
        } finally {
            System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
            server.shutdown()
        }
    }

    @Test
    fun theTypedCodeIsExchangedForTheResetKey() {
        host = Robolectric.buildActivity(HostActivity::class.java).setup()
        val parent = Parent()
        host!!.get().supportFragmentManager.beginTransaction().add(android.R.id.content, parent).commitNow()
        val otp = OTPFragment.newInstance(OTPType.FORGET.value, phone = "0912345678", secretKey = "key-from-request", isStartCountDown = false)
        parent.childFragmentManager.beginTransaction().add(parent.requireView().id, otp).commitNow()

        otp.dataBinding.otpView.setOTP("123456")
        val deadline = System.currentTimeMillis() + 10_000
        while (parent.verified == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }

        assertEquals(OTPType.FORGET.value to "key-after-otp", parent.verified)
        val sent = bodies.entries.single { it.key.endsWith("/shop/password/confirm-otp") }.value
        assertTrue(sent, sent.contains("otp=123456") && sent.contains("secret_key=key-from-request") && sent.contains("username=0912345678"))
    }
}
