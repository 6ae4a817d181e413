package com.bradenex.sendrequireorder.gorder.presentation.bbs

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits nothing, so a failed lookup ends the flow with no color map.
 */
internal class GCreateBbsOrderViewModelCheckColorPhoneCatch {
    // Errors while loading the phone color are ignored.
    suspend fun invoke(collector: FlowCollector<Map<String, String?>>, it: Throwable) {}
}
