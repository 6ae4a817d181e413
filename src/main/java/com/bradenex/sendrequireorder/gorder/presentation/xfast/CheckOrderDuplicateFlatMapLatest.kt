package com.bradenex.sendrequireorder.gorder.presentation.xfast

import com.bradenex.sendrequireorder.gorder.domain.GOrderDeliver

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class CheckOrderDuplicateFlatMapLatest(
    private val `$viewModel`: GCreateXfastOrderViewModel
) {
    suspend fun invoke(`$this$flatMapLatest`: FlowCollector<Any?>, it: Any?) {
        // Throws ClassCastException if the value is not a GOrderDeliver.
        `$this$flatMapLatest`.emitAll(`$viewModel`.callCheckOrderDuplicate((it as GOrderDeliver).customer.customerTel))
    }
}
