/*
 * Error handler for the info-print chain; it builds a flow holding one null and returns.
 */
package com.bradenex.sendrequireorder.pillar.fragment.pillar

import com.bradenex.orderprocess.`object`.Package
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOf

internal suspend fun FlowCollector<Package?>.infoPrintError(error: Throwable) {
    flowOf(null)
}
