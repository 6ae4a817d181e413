/*
 * Checks that clicking the insurance label of an expanded delivery row makes the view model emit
 * the fee-info effect and leaves the row expanded. The adapter builds the row, and the row is
 * bound to the view model's first state item. The view model runs on real repositories, each with
 * its own new controller. Effects are collected into a list on the view model's own scope, so
 * collection has to start before the click, and that scope is cancelled at the end along with the
 * host activity.
 */
package com.bradenex.sendrequireorder.createordernew.presentation.xfast

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.viewModelScope
import com.bradenex.configservice.di.ConfigServiceProvider
import com.bradenex.sendrequireorder.createordernew.data.XfastRepositoryImpl
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery
import com.bradenex.sendrequireorder.createbbs.remote.repository.BbsNewRepositoryImpl
import com.bradenex.sendrequireorder.createordernew.domain.entity.XfastDelivery
import com.bradenex.sendrequireorder.createordernew.presentation.adapter.delivery.XfastDeliveryAdapter
import com.bradenex.sendrequireorder.gpackage.data.repository.GPackageRepositoryImpl
import com.bradenex.shopbase.base.mm.presentation.mvi.MviEffect
import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The Xfast create-order screen's delivery rows: a tap in a row's open editor reaches the view model
 * through the row's action flow, as the screen's adapter joins them.
 */
@RunWith(RobolectricTestRunner::class)
class XfastCreateOrderViewModelTest {

    @Test
    fun tappingTheInsuranceInfoOfAnOpenDeliveryShowsTheFeePopupAndLeavesTheRowOpen() {
        val app = RuntimeEnvironment.getApplication()
        // The shared application context is given the test application before the repositories and
        // view model are created.
        GchatApplicationContext.init(app)
        // A real activity, taken through its start-up lifecycle, gives the adapter a themed
        // context to inflate the row with.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val vm = XfastCreateOrderViewModel(
            GPackageRepositoryImpl(BaseControllerV2()),
            BbsNewRepositoryImpl(BaseControllerV2()),
            XfastRepositoryImpl(BaseControllerV2()),
            ConfigServiceProvider(app)
        )
        val effects = mutableListOf<MviEffect>()
        // launchIn ties this collector to the view model's scope, and that is why the scope is
        // cancelled at the end of the test.
        vm.mviEffect.onEach { effects += it }.launchIn(vm.viewModelScope)
        // There is one delivery, and its order delivery is already expanded, so the row is bound
        // in its open state.
        vm.updateListDelivery(listOf(XfastDelivery(orderDelivery = OrderDelivery(isExpand = true))))
        val adapter = XfastDeliveryAdapter(host.get())
        // A bare FrameLayout is the parent, and view type 0 is the only type requested.
        val row = adapter.onCreateViewHolder(FrameLayout(host.get()), 0)
        // The row is bound to the view model's own item at index 0, the same item the last
        // assertion reads back.
        row.bindData(vm.xfastDeliveryState.value[0], 0)

        row.itemView.findViewById<View>(R.id.tvInsurance).performClick()
        // Running the queued main-looper tasks lets the work posted by the click reach the view
        // model and the collector before the checks.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(effects.contains(XfastCreateOrderContract.XfastEffect.ShowInfoFeeService))
        assertTrue(vm.xfastDeliveryState.value[0].orderDelivery.isExpand)
        vm.viewModelScope.cancel()
        host.pause().stop().destroy()
    }
}
