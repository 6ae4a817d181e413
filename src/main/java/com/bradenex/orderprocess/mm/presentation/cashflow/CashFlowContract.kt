/*
 * Declares the messages of a cash-flow screen built on the shared MVI base types: intents carry
 * requests and clicks in, states carry CashFlow lists or an available amount, and effects carry
 * one-off events out.
 */
package com.bradenex.orderprocess.mm.presentation.cashflow

import com.bradenex.orderprocess.mm.domain.entity.AvailableAmount
import com.bradenex.orderprocess.mm.domain.entity.CashFlow
import com.bradenex.shopbase.base.mm.presentation.mvi.MviEffect
import com.bradenex.shopbase.base.mm.presentation.mvi.MviIntent
import com.bradenex.shopbase.base.mm.presentation.mvi.MviState

class CashFlowContract {
    sealed class CashFlowIntent : MviIntent {
        object Initialize : MviIntent
        /**
         * Carries the shop code whose cash flow is requested.
         */
        data class GetCashFlow(val shopCode: String) : CashFlowIntent()
        data class ClickCashFlowSummary(val cashFlow: CashFlow) : CashFlowIntent()
        object ClickAdvanceCod : CashFlowIntent()
        object ClickAdvanceInfo : CashFlowIntent()
    }

    sealed class CashFlowState : MviState {
        /**
         * These three states hold the same List<CashFlow> shape and differ only by their type.
         */
        data class InitCashFlowSummary(val list: List<CashFlow>) : CashFlowState()
        data class UpdateMoneyPending(val list: List<CashFlow>) : CashFlowState()
        data class UpdateCashFlowSummary(val list: List<CashFlow>) : CashFlowState()
        /**
         * The amount is nullable, so this state may carry no AvailableAmount.
         */
        data class UpdateLineAdvanceCod(val availableAmount: AvailableAmount?) : CashFlowState()
    }

    sealed class CashFlowEffect : MviEffect {
        data class CashFlowDirection(val cashFlow: CashFlow) : CashFlowEffect()
        /**
         * Carries a single flag, isShowAdvanceInfo, with the effect.
         */
        data class ShowAdvanceCod(val isShowAdvanceInfo: Boolean) : CashFlowEffect()
    }
}
