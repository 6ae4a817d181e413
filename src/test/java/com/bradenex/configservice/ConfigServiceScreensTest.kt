/*
 * Checks that config-service state outlives the screen holding it. The first test saves the
 * return-policy choice from one view model and reads it back from a new one, so the choice must be
 * stored through the provider and not in the view model. The other two show a dialog, recreate the
 * host activity and require exactly one restored instance that is still showing, then take the
 * host through pause, stop and destroy.
 */
package com.bradenex.configservice

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.bradenex.configservice.data.model.PolicyModel
import com.bradenex.configservice.data.model.PolicyType
import com.bradenex.configservice.di.ConfigServiceProvider
import com.bradenex.configservice.di.RequestRepositoryImpl
import com.bradenex.configservice.ui.ConfigServiceDialog
import com.bradenex.configservice.ui.ConfigServiceViewModel
import com.bradenex.configservice.ui.ICallBack
import com.bradenex.configservice.ui.popup.LoopDayDialog
import com.bradenex.shopwallet.ui.activity.ContainerActivity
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
        // Each call builds a new view model with a new repository and provider over the
        // application, typed RETURN before use.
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

        // single fails both when the dialog is lost and when recreation leaves two copies.
        val picker = host.get().supportFragmentManager.fragments.filterIsInstance<LoopDayDialog>().single()
        assertTrue(picker.dialog!!.isShowing)
        host.pause().stop().destroy()
    }

    @Test
    fun thePolicySheetStillShowsAfterTheScreenIsRecreated() {
        // the program's Hilt container activity hosts the sheet, as the order screens' activities do
        val host = Robolectric.buildActivity(ContainerActivity::class.java).setup()
        ConfigServiceDialog.newInstance(callback = object : ICallBack {
            override fun onCallBack(policyModels: List<PolicyModel>) {}
        }).show(host.get().supportFragmentManager, "policy")
        shadowOf(Looper.getMainLooper()).idle()

        host.recreate()
        shadowOf(Looper.getMainLooper()).idle()

        val sheet = host.get().supportFragmentManager.fragments.filterIsInstance<ConfigServiceDialog>().single()
        assertTrue(sheet.dialog!!.isShowing)
        host.pause().stop().destroy()
    }
}
