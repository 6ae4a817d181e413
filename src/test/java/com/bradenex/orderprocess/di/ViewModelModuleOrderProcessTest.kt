package com.bradenex.orderprocess.di

import com.bradenex.orderprocess.fragment.newdetailorder.infoorder.InfoOrderViewModel
import com.bradenex.orderprocess.fragment.newdetailorder.newmapdetail.MapDetailOrderViewModel
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The app's order-process view-model module gives the order detail's map and info sheets their view models. */
@RunWith(RobolectricTestRunner::class)
class ViewModelModuleOrderProcessTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun detailSheetsViewModelsResolve() {
        OrderProcessTestKoin.start(RuntimeEnvironment.getApplication())
        assertNotNull(GlobalContext.get().get<MapDetailOrderViewModel>())
        assertNotNull(GlobalContext.get().get<InfoOrderViewModel>())
    }
}
