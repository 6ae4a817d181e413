/*
 * Builds the BBS create-order view model from real repositories that share one controller. Its log
 * repository runs on the application's log database, and its client and auth are proxies that
 * answer every call with null. The test then emits a CHANGE_PACKAGE_VALUE action for position 0 on
 * the shared actionOrderMoneyState flow. It checks that the delivery's packageValue is taken from
 * the typed term and that its auto-fill flag is cleared. The mock server is started to give the
 * server URL property a live address, and no response is queued.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import android.os.Looper
import androidx.lifecycle.viewModelScope
import com.bradenex.configservice.di.ConfigServiceProvider
import com.bradenex.id.AuthenConstants
import com.bradenex.internal.gnetwork.domain.basic.ghtkid.BasicIDService
import com.bradenex.internal.gnetwork.iktor.IBasicAuth
import com.bradenex.internal.gnetwork.iktor.IClient
import com.bradenex.orderprocess.fragment.newdetailorder.NewDetailOrderRepositoryImpl
import com.bradenex.sendrequireorder.createbbs.bbs.data.repository.BbsRepositoryImpl
import com.bradenex.sendrequireorder.createbbs.remote.repository.BbsNewRepositoryImpl
import com.bradenex.sendrequireorder.gorder.domain.GOrderDeliver
import com.bradenex.sendrequireorder.gorder.presentation.action.OrderMoneyAction
import com.bradenex.sendrequireorder.gorder.presentation.action.OrderMoneyActionType
import com.bradenex.sendrequireorder.gorder.presentation.action.actionOrderMoneyState
import com.bradenex.sendrequireorder.gpackage.data.repository.GPackageRepositoryImpl
import com.bradenex.shoplogs.constant.data.LogEventDatabase
import com.bradenex.shoplogs.constant.data.LogEventRepository
import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import kotlinx.coroutines.cancel
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

/** Creating a BBS order: what the user types into a delivery's money fields is kept on that delivery. */
@RunWith(RobolectricTestRunner::class)
class GCreateBbsOrderViewModelTest {
    private val server = MockWebServer()
    /**
     * This is built again in each setUp.
     */
    private lateinit var vm: GCreateBbsOrderViewModel

    @Before
    fun setUp() {
        server.start()
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        val app = RuntimeEnvironment.getApplication()
        GchatApplicationContext.init(app)
        // One controller instance is shared by all four repositories.
        val controller = BaseControllerV2()
        // The log service's HTTP client is not reached in this job.
        val unusedClient = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IClient::class.java)) { _, _, _ -> null } as IClient
        // Like the client above, the auth proxy returns null from its handler for every method.
        val unusedAuth = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IBasicAuth::class.java)) { _, _, _ -> null } as IBasicAuth
        vm = GCreateBbsOrderViewModel(
            GPackageRepositoryImpl(controller), BbsRepositoryImpl(controller), BbsNewRepositoryImpl(controller),
            NewDetailOrderRepositoryImpl(controller), ConfigServiceProvider(app),
            LogEventRepository(LogEventDatabase.getInstance(app).logEventDao(), app, BasicIDService(app, unusedClient, unusedAuth)),
            app
        )
    }

    @After
    fun tearDown() {
        // The view model's scope is cancelled first, so none of its coroutines run after the
        // property is cleared and the server stops.
        vm.viewModelScope.cancel()
        System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
        server.shutdown()
    }

    @Test
    fun aPackageValueTypedForADeliveryIsKeptOnThatDelivery() {
        // The delivery starts at 100,000 so that the change to 2,500,000 can be seen.
        vm.updateListDelivery(listOf(GOrderDeliver(uId = "d1", packageValue = 100_000L)))

        // actionOrderMoneyState is a top-level flow shared through the process, and the view model
        // is expected to be collecting it.
        actionOrderMoneyState.tryEmit(
            OrderMoneyAction(OrderMoneyActionType.CHANGE_PACKAGE_VALUE, position = 0, term = "2500000")
        )
        // Running the main looper lets the view model handle the action before its state is read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(2_500_000L, vm.deliveryState.value[0].packageValue)
        assertEquals(false, vm.deliveryState.value[0].isAutoFillPackageValue)
    }
}
