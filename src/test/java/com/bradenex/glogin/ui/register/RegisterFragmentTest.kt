package com.bradenex.glogin.ui.register

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.bradenex.glogin.R
import com.bradenex.glogin.ui.otp.*
import com.bradenex.glogin.ui.verify.*
import com.bradenex.id.AuthenConstants
import com.bradenex.shopservice.data.constant.DomainType
import com.bradenex.shopservice.data.remote.ServiceFactory
import com.bradenex.shopservice.data.remote.services.*
import com.bradenex.shopservice.data.repository.impl.*
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.HandBuiltViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.*
import gchat.ghtk.gservice.AppConstant
import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.model.PickAddress
import gchat.ghtk.gservice.pref.SharedPrefGChat
import okhttp3.mockwebserver.*
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import javax.inject.Provider

/** A new shop signs up: the form is sent to the server and the verification screen follows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = RegisterFragmentTest.HiltApp::class)
class RegisterFragmentTest {
    class HiltApp : Application(), GeneratedComponentManager<Any> {
        private val component = object : GeneratedComponent, FragmentGetContextFix.FragmentGetContextFixEntryPoint {
            override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()
        }
        override fun generatedComponent(): Any = component
    }

    class HostActivity : AppCompatActivity(), GeneratedComponentManager<Any> {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(FrameLayout(this).apply { id = R.id.container_frame_activity })
        }
        override fun generatedComponent(): Any = object : GeneratedComponent, FragmentComponentManager.FragmentComponentBuilderEntryPoint {
            override fun fragmentComponentBuilder(): FragmentComponentBuilder = object : FragmentComponentBuilder {
                override fun fragment(fragment: Fragment): FragmentComponentBuilder = this
                override fun build(): FragmentComponent = ScreenComponent()
            }
        }
    }

    class ScreenComponent : FragmentComponent, GeneratedComponent, RegisterFragment_GeneratedInjector,
        VerifyFragment_GeneratedInjector, OTPFragment_GeneratedInjector, DefaultViewModelFactories.FragmentEntryPoint {
        override fun injectOTPFragment(fragment: OTPFragment) {}
        override fun injectRegisterFragment(registerFragment: RegisterFragment) {}
        override fun injectVerifyFragment(verifyFragment: VerifyFragment) {}
        override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory {
            val app = RuntimeEnvironment.getApplication()
            val web = ServiceFactory().getRetrofit("https://web-portal.example/api/v1/", DomainType.DOMAIN_WEB, false, app)
            val register = ShopRegisterRepository(web.create(IShopRegisterService::class.java))
            return HandBuiltViewModelFactories.of(mapOf(
                RegisterViewModel::class.java to Provider<ViewModel> { RegisterViewModel(app, register, FancyRepository(web.create(IFancyService::class.java))) },
                VerifyViewModel::class.java to Provider<ViewModel> { VerifyViewModel(app, register, FulfilmentRepository(web.create(IFulfilmentService::class.java))) },
                OTPViewModel::class.java to Provider<ViewModel> { OTPViewModel(register, ShopWrapFancyRepository(web.create(IWrapFancyService::class.java)),
                    ShopRegister(web.create(IShopRegister::class.java)), MarketPlaceRepository(web.create(IMarketPlaceService::class.java))) }))
        }
    }

    private val server = MockWebServer()
    private val bodies = mutableMapOf<String, String>()

    @After
    fun tearDown() {
        System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
        server.shutdown()
    }

    @Test
    fun theFormIsSentAndTheVerifyScreenFollows() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                bodies[request.path!!] = request.body.readUtf8()
                return when {
                    request.path!!.endsWith("register-shop/check-tel-email") -> MockResponse().setBody("""{"success":true}""")
                    request.path!!.endsWith("register-shop/create-register-shop") ->
                        MockResponse().setBody("""{"success":true,"data":{"jwt":"jwt-new-shop"}}""")
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        server.start()
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        GchatApplicationContext.init(RuntimeEnvironment.getApplication())
        SharedPrefGChat.saveLoginType(AppConstant.AccountEnum.MOSHOP)

        val host = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val fragment = RegisterFragment.newInstance { _, _ -> }
        host.supportFragmentManager.beginTransaction().add(R.id.container_frame_activity, fragment).addToBackStack(null).commit()
        idle { fragment.isResumed }
        val b = fragment.dataBinding
        val model = ViewModelProvider(fragment)[RegisterViewModel::class.java]
        b.edtShopName.setText("Shop Hoa")
        b.edtPhone.setText("0912345678")
        b.edtPhone.getEdittext()!!.requestFocus()
        b.edtShopName.getEdittext()!!.requestFocus()   // leaving the phone field checks the number
        idle { bodies.keys.any { it.endsWith("check-tel-email") } }
        model.updatePickAddress(PickAddress().apply { province = "Ha Noi"; province_id = "1"; district = "Cau Giay"; district_id = "2" })
        idle { model.isSelectPickAddress() }
        b.edtPassword.setText("Matkhau@123")
        b.edtRePassword.setText("Matkhau@123")
        b.checkView.performClick()
        idle { model.isEnableRegister.value == true }
        b.tvContinue.performClick()
        idle { host.supportFragmentManager.fragments.any { it is VerifyFragment } }

        val sent = bodies.entries.single { it.key.endsWith("register-shop/create-register-shop") }.value
        assertTrue(sent, sent.contains("name=Shop%20Hoa") && sent.contains("tel=0912345678")
            && sent.contains("password=Matkhau%40123") && sent.contains("province_id=1") && sent.contains("district=Cau%20Giay"))
        assertTrue(host.supportFragmentManager.fragments.toString(), host.supportFragmentManager.fragments.any { it is VerifyFragment })
    }

    private fun idle(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        } while (!done() && System.currentTimeMillis() < deadline)
    }
}
