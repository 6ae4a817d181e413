/*
 * Checks ConfigServiceProvider's saved pick-package config and the transport rule for service
 * tags. After saving a response with one known key and one unknown key, only the known key's
 * policy, id 27, comes back, Checked because is_selected is true. The default list has 9 entries,
 * and the express weight limit reads 20, which the response does not carry.
 */
package com.bradenex.configservice

import com.bradenex.configservice.data.model.SwitchState
import com.bradenex.configservice.data.remote.response.ConfigServiceResponse
import com.bradenex.configservice.di.ConfigServiceProvider
import com.bradenex.configservice.util.isSupportedService
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ConfigServiceProviderTest {
    private val provider = ConfigServiceProvider(RuntimeEnvironment.getApplication())

    @Test
    fun savedConfigKeepsTheKnownPickTagsAndTheLimits() {
        val response = Gson().fromJson(
            """{"policy":{"pick_package":{"call_shop_before_pick":{"is_selected":true,"fee":"0"},"no_such_key":{}}}}""",
            ConfigServiceResponse::class.java
        )

        provider.saveConfigPackageValue(response)

        val pick = provider.getPickPackageConfig()
        assertEquals(listOf(27), pick.map { it.id })
        assertEquals(SwitchState.Checked, pick[0].state)
        assertEquals(20, provider.getMaxWeightExpress())
        assertEquals(9, provider.getPickPackageConfig(isGetDefault = true).size)
    }

    @Test
    fun bigsizeOnlyTagsNeedTheBigsizeTransport() {
        // Tag 50 is rejected with the default transport and accepted only with "bigsize".
        assertFalse(50.isSupportedService())
        assertTrue(isSupportedService(50, "bigsize"))
        assertFalse(isSupportedService(1, "xfast2h"))
    }
}
