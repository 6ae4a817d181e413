package com.bradenex.glogin.ui.password

import android.app.Application
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.bradenex.glogin.data.constants.OTPType
import com.bradenex.id.AuthenConstants
import com.bradenex.shopservice.data.constant.DomainType
import com.bradenex.shopservice.data.remote.ServiceFactory
import com.bradenex.shopservice.data.remote.services.IMarketPlaceService
import com.bradenex.shopservice.data.remote.services.IShopRegisterService
import com.bradenex.shopservice.data.repository.impl.MarketPlaceRepository
import com.bradenex.shopservice.data.repository.impl.ShopRegisterRepository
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
 * The last step of a forgotten password: the new password, typed twice, is sent with the key that
 * the confirmed code gave; a password that breaks the rules is not sent.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ResetPasswordFragmentTest.HiltApp::class)
class ResetPasswordFragmentTest {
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

    class ScreenComponent : FragmentComponent, GeneratedComponent, ResetPasswordFragment_GeneratedInjector,
        DefaultViewModelFactories.FragmentEntryPoint {
        override fun injectResetPasswordFragment(fragment: ResetPasswordFragment) {}

        override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
            HandBuiltViewModelFactories.of(mapOf(ResetPasswordViewModel::class.java to Provider<ViewModel> {
                val web = ServiceFactory().getRetrofit("https://web-portal.example/api/v1/", DomainType.DOMAIN_WEB, false,
                    RuntimeEnvironment.getApplication())
                ResetPasswordViewModel(
                    ShopRegisterRepository(web.create(IShopRegisterService::class.java)),
                    MarketPlaceRepository(web.create(IMarketPlaceService::class.java))
                )
            }))
    }

    private val server = MockWebServer()
    private val bodies = mutableListOf<String>()
    private var host: ActivityController<HostActivity>? = null

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                bodies += request.path + " " + request.body.readUtf8()
                return if (request.path!!.endsWith("/shop/password/update")) MockResponse().setBody("""{"success":true}""")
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

    private fun open(): ResetPasswordFragment {
        host = Robolectric.buildActivity(HostActivity::class.java).setup()
        val fragment = ResetPasswordFragment.newInstance(email = "0912345678", secretKey = "key-after-otp", type = OTPType.FORGET.value)
        host!!.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // The save button ignores taps within its debounce interval of the clock's start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        return fragment
    }

    private fun ResetPasswordFragment.model() = ViewModelProvider(this)[ResetPasswordViewModel::class.java]

    @Test
    fun theNewPasswordIsSentWithTheKeyOfTheCode() {
        val fragment = open()
        fragment.dataBinding.edtPassword.setText("Matkhau@123")
        fragment.dataBinding.edtPasswordConfirm.setText("Matkhau@123")
        fragment.dataBinding.tvSavePassword.performClick()
        val deadline = System.currentTimeMillis() + 10_000
        while (fragment.model().updatePasswordSuccess().value != true && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }

        assertEquals(true, fragment.model().updatePasswordSuccess().value)
        val sent = bodies.single()
        assertTrue(sent, sent.contains("/shop/password/update") && sent.contains("secret_key=key-after-otp")
            && sent.contains("username=0912345678") && sent.contains("confirm_password=Matkhau%40123"))
    }

    @Test
    fun aPasswordWithoutASymbolIsNotSent() {
        val fragment = open()
        fragment.dataBinding.edtPassword.setText("Matkhau123")
        fragment.dataBinding.edtPasswordConfirm.setText("Matkhau123")
        fragment.dataBinding.tvSavePassword.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        assertEquals(0, server.requestCount)
    }
}
