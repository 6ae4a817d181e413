/*
 * Reports the first delivery whose customer lacks a valid full address, or null when none fails.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import com.bradenex.sendrequireorder.gorder.domain.GOrderDeliver
import com.bradenex.sendrequireorder.gpackage.data.model.CustomerModel

import kotlinx.coroutines.flow.FlowCollector

internal class CheckPointErrorLambda {
    suspend operator fun invoke(`$this$collect`: FlowCollector<Pair<Int, CustomerModel>?>, it: List<GOrderDeliver>) {
        // For three deliveries where only the second fails, checkPoint is 1. An empty list gives
        // -1.
        val checkPoint = it.indexOfFirst { it.customer.isValidFullAddress().not() }
        if (checkPoint != -1) {
            `$this$collect`.emit(checkPoint to it[checkPoint].customer)
        } else {
            `$this$collect`.emit(null)
        }
    }
}
