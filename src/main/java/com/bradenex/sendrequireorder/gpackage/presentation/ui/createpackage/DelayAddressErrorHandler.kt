package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import com.bradenex.sendrequireorder.gpackage.data.remote.response.delay.DelayAddressResponse

/**
 * Emits nothing and shows no message, unlike the address collectors.
 */
internal suspend fun kotlinx.coroutines.flow.FlowCollector<DelayAddressResponse>.handleDelayAddressError(@Suppress("UNUSED_PARAMETER") e: Throwable) {
    // Errors from the delay address flow are swallowed
}
