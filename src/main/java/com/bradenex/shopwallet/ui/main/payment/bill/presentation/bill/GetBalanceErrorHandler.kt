package com.bradenex.shopwallet.ui.main.payment.bill.presentation.bill

import com.bradenex.shopwallet.ui.main.payment.bill.domain.entity.Balance
import kotlinx.coroutines.flow.FlowCollector

internal class GetBalanceErrorHandler {
    // Errors while loading the balance are ignored
    suspend operator fun invoke(collector: FlowCollector<Result<Balance>>, e: Throwable) {
    }
}
