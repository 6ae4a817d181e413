package com.bradenex.configservice

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.bradenex.configservice.data.model.PolicyType
import com.bradenex.configservice.di.ConfigServiceProvider
import com.bradenex.configservice.di.RequestRepositoryImpl
import com.bradenex.configservice.ui.ConfigServiceViewModel
import com.bradenex.configservice.ui.popup.LoopDayDialog
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ConfigServiceScreensTest {

    @Test
    fun theReturnPolicySaveChoiceIsReadBackOnTheNextOpening() {
        val app = RuntimeEnvironment.getApplication()
        fun returnScreen() = ConfigServiceViewModel(RequestRepositoryImpl(BaseControllerV2(app)), ConfigServiceProvider(app))
            .apply { type = PolicyType.RETURN }
        returnScreen().apply { isSaveConfig = true }.saveAutoConfig()

        val next = returnScreen()
        next.initData()

        assertTrue(next.isSaveConfig)
    }

    @Test
    fun theDayPickerStillShowsAfterTheScreenIsRecreated() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        LoopDayDialog.newInstance("7") {}.show(host.get().supportFragmentManager, "day")
        shadowOf(Looper.getMainLooper()).idle()

        host.recreate()
        shadowOf(Looper.getMainLooper()).idle()

        val picker = host.get().supportFragmentManager.fragments.filterIsInstance<LoopDayDialog>().single()
        assertTrue(picker.dialog!!.isShowing)
        host.pause().stop().destroy()
    }
}
