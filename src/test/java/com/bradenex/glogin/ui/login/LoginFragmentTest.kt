package com.bradenex.glogin.ui.login

import android.app.Application
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.bradenex.configservice.di.ConfigServiceProvider
import com.bradenex.id.AuthenConstants
import com.bradenex.shopservice.data.constant.DomainType
import com.bradenex.shopservice.data.model.login.LoginModel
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
import gchat.ghtk.gservice.pref.SharedPrefGChat
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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

/** A shop logs in with its phone and password on the login screen (the server checks the account, then logs it in). */
@RunWith(RobolectricTestRunner::class)
@Config(application = LoginFragmentTest.HiltApp::class)
class LoginFragmentTest {
    /** The application side of Hilt that the screen's generated base asks for (no app component is in the build). */
    class HiltApp : Application(), GeneratedComponentManager<Any> {
        private val component = object : GeneratedComponent, FragmentGetContextFix.FragmentGetContextFixEntryPoint {
            override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()
        }

        override fun generatedComponent(): Any = component
    }

    /** A Hilt host activity: its fragment component injects the config provider and builds the login view model. */
    class HostActivity : AppCompatActivity(), GeneratedComponentManager<Any> {
        override fun generatedComponent(): Any = object : GeneratedComponent, FragmentComponentManager.FragmentComponentBuilderEntryPoint {
            override fun fragmentComponentBuilder(): FragmentComponentBuilder = object : FragmentComponentBuilder {
                override fun fragment(fragment: Fragment): FragmentComponentBuilder = this
                override fun build(): FragmentComponent = ScreenComponent()
            }
        }
    }

    class ScreenComponent : FragmentComponent, GeneratedComponent, LoginFragment_GeneratedInjector,
        DefaultViewModelFactories.FragmentEntryPoint {
        private val app = RuntimeEnvironment.getApplication()

        override fun injectLoginFragment(fragment: LoginFragment) {
            fragment.configServiceProvider = ConfigServiceProvider(app)
        }

        override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
            HandBuiltViewModelFactories.of(mapOf(LoginViewModel::class.java to Provider<ViewModel> {
                val shop = ServiceFactory().getRetrofit("https://web-portal.example/api/v1/", DomainType.DOMAIN_WEB, false, app)
                val fulfilment = ServiceFactory().getRetrofit("https://api-one.example/api/fulfilment/shops/", DomainType.DOMAIN_MOSHOP, false, app)
                LoginViewModel(
                    app,
                    ShopRegisterRepository(shop.create(IShopRegisterService::class.java)),
                    FancyRegisterRepository(shop.create(IFancyRegisterService::class.java)),
                    FulfilmentRepository(fulfilment.create(IFulfilmentService::class.java)),
                    ConfigServiceProvider(app)
                )
            }))
    }

    private val server = MockWebServer()
    private val requests = mutableMapOf<String, String>()
    private var host: ActivityController<HostActivity>? = null

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path!!
                requests[path.substringBefore('?')] = request.body.readUtf8()
                return when {
                    path.endsWith("/auth/check") -> MockResponse().setBody(
                        """{"success":true,"data":[{"marketplace":"ghtk","is_pro":1,"name":"Shop Hoa","email":"hoa@shop.vn"}]}""")
                    path.endsWith("/auth/login") -> MockResponse().setBody(
                        """{"success":true,"data":{"jwt":"jwt-abc","shop_code":"S123","shop_id":"77"}}""")
                    else -> MockResponse().setResponseCode(404)
                }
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

    private fun openLogin(onLogin: (Boolean, LoginModel?) -> Unit): LoginFragment {
        host = Robolectric.buildActivity(HostActivity::class.java).setup()
        val fragment = LoginFragment.newInstance(onLogin)
        host!!.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun phoneAndPasswordLogTheShopIn() {
        var loggedIn: LoginModel? = null
        val fragment = openLogin { success, model -> if (success) loggedIn = model }

        fragment.dataBinding.edtPhone.setText("0912345678")
        fragment.dataBinding.edtPassword.setText("Matkhau@123")
        fragment.dataBinding.tvLogin.performClick()
        waitFor { loggedIn != null }

        assertEquals("jwt-abc", loggedIn!!.jwt)
        assertEquals("S123", loggedIn!!.shopCode)
        assertEquals("Shop Hoa", loggedIn!!.shopName)
        assertEquals("0912345678", loggedIn!!.username)
        val login = requests.entries.single { it.key.endsWith("/auth/login") }.value
        assertTrue(login, login.contains("username=0912345678") && login.contains("is_pro=1"))
        // The phone is kept for the next visit of the login screen.
        assertEquals("0912345678", SharedPrefGChat.getLastUser())
    }

    @Test
    fun anAccountWithoutShopsIsRefused() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody("""{"success":true,"data":[]}""")
        }
        var loggedIn: LoginModel? = null
        val fragment = openLogin { _, model -> loggedIn = model }

        fragment.dataBinding.edtPhone.setText("0912345678")
        fragment.dataBinding.edtPassword.setText("Matkhau@123")
        fragment.dataBinding.tvLogin.performClick()
        waitFor { server.requestCount >= 1 && fragment.mViewModelForTest().getActionLoginCallback().value != null }

        assertEquals(ActionLogin.LOGIN_ERROR.value, fragment.mViewModelForTest().getActionLoginCallback().value)
        assertNull(loggedIn)
        assertEquals(1, server.requestCount)
    }

    private fun LoginFragment.mViewModelForTest(): LoginViewModel =
        androidx.lifecycle.ViewModelProvider(this)[LoginViewModel::class.java]
}
