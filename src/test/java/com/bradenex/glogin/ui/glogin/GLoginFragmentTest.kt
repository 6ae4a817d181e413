package com.bradenex.glogin.ui.glogin

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.bradenex.configservice.di.ConfigServiceProvider
import com.bradenex.glogin.R
import com.bradenex.glogin.ui.login.LoginFragment
import com.bradenex.glogin.ui.login.LoginFragment_GeneratedInjector
import com.bradenex.glogin.ui.login.LoginViewModel
import com.bradenex.shopservice.data.constant.DomainType
import com.bradenex.shopservice.data.remote.ServiceFactory
import com.bradenex.shopservice.data.remote.services.IFancyRegisterService
import com.bradenex.shopservice.data.remote.services.IFulfilmentService
import com.bradenex.shopservice.data.remote.services.IShopRegisterService
import com.bradenex.shopservice.data.repository.impl.FancyRegisterRepository
import com.bradenex.shopservice.data.repository.impl.FulfilmentRepository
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
import javax.inject.Provider

/** The landing screen of the log-in: it names the app and its version and opens the log-in form. */
@RunWith(RobolectricTestRunner::class)
@Config(application = GLoginFragmentTest.HiltApp::class)
class GLoginFragmentTest {
    class HiltApp : Application(), GeneratedComponentManager<Any> {
        private val component = object : GeneratedComponent, FragmentGetContextFix.FragmentGetContextFixEntryPoint {
            override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()
        }

        override fun generatedComponent(): Any = component
    }

    /** Hosts the screens in the container the login screens navigate in, as GLoginActivity does. */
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

    class ScreenComponent : FragmentComponent, GeneratedComponent, GLoginFragment_GeneratedInjector,
        LoginFragment_GeneratedInjector, DefaultViewModelFactories.FragmentEntryPoint {
        private val app = RuntimeEnvironment.getApplication()

        override fun injectGLoginFragment(fragment: GLoginFragment) {}

        override fun injectLoginFragment(fragment: LoginFragment) {
            fragment.configServiceProvider = ConfigServiceProvider(app)
        }

        override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
            HandBuiltViewModelFactories.of(mapOf(
                GLoginViewModel::class.java to Provider<ViewModel> { GLoginViewModel() },
                LoginViewModel::class.java to Provider<ViewModel> {
                    val shop = ServiceFactory().getRetrofit("https://web-portal.example/api/v1/", DomainType.DOMAIN_WEB, false, app)
                    LoginViewModel(
                        app,
                        ShopRegisterRepository(shop.create(IShopRegisterService::class.java)),
                        FancyRegisterRepository(shop.create(IFancyRegisterService::class.java)),
                        FulfilmentRepository(shop.create(IFulfilmentService::class.java)),
                        ConfigServiceProvider(app)
                    )
                }
            ))
    }

    private var host: ActivityController<HostActivity>? = null

    @Before
    fun setUp() {
        GchatApplicationContext.init(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        host?.pause()?.stop()?.destroy()
    }

    @Test
    fun landingNamesTheShopAppAndOpensTheLoginForm() {
        host = Robolectric.buildActivity(HostActivity::class.java).setup()
        val activity = host!!.get()
        val landing = GLoginFragment.newInstance({ _, _ -> })
        activity.supportFragmentManager.beginTransaction().add(R.id.container_frame_activity, landing).commitNow()

        assertTrue(landing.dataBinding.tvVersionApp.text.startsWith("App Shop version"))
        assertEquals("Đăng ký shop mới", landing.dataBinding.tvRegister.text.toString())

        landing.dataBinding.tvLogin.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val top = activity.supportFragmentManager.findFragmentById(R.id.container_frame_activity)
        assertTrue(top is LoginFragment)
        assertEquals(LoginFragment::class.java.name, activity.supportFragmentManager.getBackStackEntryAt(0).name)
    }
}
