package com.bradenex.configservice

import com.bradenex.configservice.data.model.PolicyType
import com.bradenex.configservice.di.ConfigServiceProvider
import com.bradenex.configservice.di.RequestRepositoryImpl
import com.bradenex.configservice.ui.ConfigServiceViewModel
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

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
}
