/*
 * Collector extension for the package print model flow that takes a failure as a Throwable
 * argument.
 */
package com.bradenex.orderprocess.fragment.newdetailorder

import com.bradenex.orderprocess.`object`.PackagePrintModel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOf

suspend fun FlowCollector<PackagePrintModel?>.handleGetInfoPrintError(e: Throwable) {
    flowOf(null)
}
