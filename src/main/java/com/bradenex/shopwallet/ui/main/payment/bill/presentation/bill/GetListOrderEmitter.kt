/*
 * Emits a single map whose CONDITION_TYPE entry is "not_final_state" to the receiving collector.
 */
package com.bradenex.shopwallet.ui.main.payment.bill.presentation.bill

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<HashMap<String, Any?>>.emitNotFinalState() {
    emit(hashMapOf<String, Any?>("CONDITION_TYPE" to "not_final_state"))
}
