package com.bradenex.shopwallet.ui.main.transaction.payment.service

import android.app.Application
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.bradenex.id.AuthenConstants
import com.bradenex.shopservice.data.constant.DomainType
import com.bradenex.shopservice.data.remote.ServiceFactory
import com.bradenex.shopservice.data.remote.services.IShopService
import com.bradenex.shopservice.data.repository.impl.ShopRepository
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.HandBuiltViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import gchat.ghtk.gservice.GchatApplicationContext
import javax.inject.Provider
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import vn.bradenex.epay.active.EKycNavigateController
import vn.bradenex.repository.local.auth.remote.AppType
import vn.bradenex.repository.local.auth.remote.OnLoadDataCompleted
import vn.bradenex.repository.local.auth.token.AuthenServiceImp

/** The service payment screen serves the e-wallet's login request with the shop's wallet login. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PaymentServiceFragmentTest.HiltApp::class)
class PaymentServiceFragmentTest {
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

    class ScreenComponent : FragmentComponent, GeneratedComponent, PaymentServiceFragment_GeneratedInjector,
        DefaultViewModelFactories.FragmentEntryPoint {
        override fun injectPaymentServiceFragment(paymentServiceFragment: PaymentServiceFragment) {}

        override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
            HandBuiltViewModelFactories.of(mapOf(PaymentServiceViewModel::class.java to Provider<ViewModel> {
                val app = RuntimeEnvironment.getApplication()
                val retrofit = ServiceFactory().getRetrofit("https://wallet-api.example", DomainType.DOMAIN_WALLET, false, app)
                PaymentServiceViewModel(ShopRepository(retrofit.create(IShopService::class.java), app))
            }))
    }

    private val server = MockWebServer()
    private var host: ActivityController<HostActivity>? = null

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.path) {
                "/api/wallet/v1/shop/login" -> MockResponse().setBody(
                    """{"success":true,"data":{"user_id":"42","access_token":"tk-3","refresh_token":"rf-3","expired_time":3600}}""")
                else -> MockResponse().setResponseCode(404)
            }
        }
        server.start()
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        GchatApplicationContext.init(RuntimeEnvironment.getApplication())
        // The hosted e-wallet payment (epay's ExtensionWFragment) reads its own preferences.
        vn.bradenex.epay.preference.GHTKSharePreferences.init(RuntimeEnvironment.getApplication())
        AuthenServiceImp.init(RuntimeEnvironment.getApplication(), AppType.GCHAT, "1.0")
    }

    @After
    fun tearDown() {
        try {
            host?.pause()?.stop()?.destroy()
        } finally {
            EKycNavigateController.getInstance().setEKycNavigateApi(null)
            System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
            server.shutdown()
        }
    }

    @Test
    fun theWalletLoginIsHandedToTheEwalletAsItsToken() {
        host = Robolectric.buildActivity(HostActivity::class.java).setup()
        val fragment = PaymentServiceFragment.newInstance("mobile_card", "")
        host!!.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        assertSame(fragment, EKycNavigateController.getInstance().geteKycNavigateApi())

        var token: JSONObject? = null
        fragment.loginEpay(object : OnLoadDataCompleted<JSONObject> {
            override fun onFinish(result: JSONObject) {
                token = result
            }
        })
        val deadline = System.currentTimeMillis() + 5000
        while (token == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        val data = token!!.getJSONObject("data")
        assertEquals("tk-3", data.getString("accessToken"))
        assertEquals("rf-3", data.getString("refreshToken"))
        assertEquals(42L, data.getLong("userId"))
    }
}
