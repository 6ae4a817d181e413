package com.bradenex.orderprocess.mm.presentation.cashflow

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.bradenex.id.AuthenConstants
import com.bradenex.orderprocess.mm.data.repository.AdvanceCodRepositoryImpl
import com.bradenex.orderprocess.mm.data.repository.CashFlowRepositoryImpl
import com.bradenex.orderprocess.mm.domain.usecase.CashFlowUseCase
import com.bradenex.orderprocess.mm.domain.usecase.CheckAvailableAmountUseCase
import com.bradenex.orderprocess.mm.domain.usecase.CheckDeferredUseCase
import com.bradenex.orderprocess.mm.domain.usecase.GetBalanceUseCase
import com.bradenex.orderprocess.mm.domain.usecase.WalletSumMoneyUseCase
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.HandBuiltViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import kotlinx.coroutines.Dispatchers
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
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
import org.robolectric.shadows.ShadowNetworkCapabilities
import javax.inject.Provider

/** The cash-flow screen shows the wallet's incoming total and the money in transit that the server reports. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CashFlowFragmentTest.HiltApp::class)
class CashFlowFragmentTest {
    /** The application side of Hilt that the screen's generated base asks for (no app component is in the build). */
    class HiltApp : Application(), GeneratedComponentManager<Any> {
        private val component = object : GeneratedComponent, FragmentGetContextFix.FragmentGetContextFixEntryPoint {
            override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()
        }

        override fun generatedComponent(): Any = component
    }

    /** A Hilt host activity: its fragment component injects nothing and builds the screen's view model. */
    class HostActivity : AppCompatActivity(), GeneratedComponentManager<Any> {
        override fun generatedComponent(): Any = object : GeneratedComponent, FragmentComponentManager.FragmentComponentBuilderEntryPoint {
            override fun fragmentComponentBuilder(): FragmentComponentBuilder = object : FragmentComponentBuilder {
                override fun fragment(fragment: Fragment): FragmentComponentBuilder = this
                override fun build(): FragmentComponent = ScreenComponent()
            }
        }
    }

    class ScreenComponent : FragmentComponent, GeneratedComponent, CashFlowFragment_GeneratedInjector,
        DefaultViewModelFactories.FragmentEntryPoint {
        override fun injectCashFlowFragment(fragment: CashFlowFragment) {}

        override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
            HandBuiltViewModelFactories.of(mapOf(CashFlowViewModel::class.java to Provider<ViewModel> {
                val cashFlow = CashFlowRepositoryImpl(BaseControllerV2())
                val advanceCod = AdvanceCodRepositoryImpl(BaseControllerV2())
                CashFlowViewModel(
                    CashFlowUseCase(cashFlow, Dispatchers.IO), WalletSumMoneyUseCase(cashFlow, Dispatchers.IO),
                    CheckDeferredUseCase(advanceCod, Dispatchers.IO), CheckAvailableAmountUseCase(advanceCod, Dispatchers.IO),
                    GetBalanceUseCase(cashFlow, Dispatchers.IO)
                )
            }))
    }

    private val server = MockWebServer()
    private var host: ActivityController<HostActivity>? = null

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when {
                request.path!!.contains("api/v1/cashflow/summary") -> MockResponse().setBody(
                    """{"success":true,"data":{"sumWalletInAmount":500000,"sumAllFeeAmount":32000,"sumWithdrawnAmount":0}}""")
                request.path!!.contains("api/v1/payment/wallet/sum-money") -> MockResponse().setBody(
                    """{"success":true,"data":{"sum_money":{"pending_money":120000}}}""")
                else -> MockResponse().setResponseCode(404)
            }
        }
        server.start()
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        val app = RuntimeEnvironment.getApplication()
        GchatApplicationContext.init(app)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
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
    fun walletInAndPendingAmountsAreShown() {
        host = Robolectric.buildActivity(HostActivity::class.java).setup()
        host!!.get().supportFragmentManager.beginTransaction()
            .add(android.R.id.content, CashFlowFragment.newInstance()).commitNow()
        val root = host!!.get().window.decorView
        val deadline = System.currentTimeMillis() + 10_000
        while (!(find(root, "500.000 đ") && find(root, "120.000 đ")) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertTrue(find(root, "500.000 đ"))
        assertTrue(find(root, "120.000 đ"))
    }

    private fun find(view: View, text: String): Boolean {
        if (view is TextView && view.text.toString() == text) return true
        if (view is ViewGroup) for (i in 0 until view.childCount) if (find(view.getChildAt(i), text)) return true
        return false
    }
}
