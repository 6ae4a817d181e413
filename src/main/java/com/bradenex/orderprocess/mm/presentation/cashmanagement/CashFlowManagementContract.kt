/*
 * Declares the intent, state and effect types for an MVI cash flow screen, with no logic of its
 * own. Intents carry actions and new filter values in, and states carry what to render out.
 * Effects carry requests to show a picker, a time filter or the export flow.
 */
package com.bradenex.orderprocess.mm.presentation.cashmanagement

import com.bradenex.orderprocess.fragment.ExportExcel.SelectTimeMode.SelectTimeModel
import com.bradenex.orderprocess.mm.domain.entity.OrderTransaction
import com.bradenex.orderprocess.mm.domain.entity.PaymentTag
import com.bradenex.orderprocess.mm.domain.entity.PickAddressOrder
import com.bradenex.orderprocess.utils.PaymentTagType
import com.bradenex.shopbase.base.mm.presentation.mvi.MviEffect
import com.bradenex.shopbase.base.mm.presentation.mvi.MviIntent
import com.bradenex.shopbase.base.mm.presentation.mvi.MviState

class CashFlowManagementContract {
    /**
     * Parameterless intents are singleton objects, while intents that deliver a new filter value
     * are data classes carrying it.
     */
    sealed class CashFlowIntent : MviIntent {
        object InitData : CashFlowIntent()
        object LoadFirstPage: CashFlowIntent()
        object PullToRefresh: CashFlowIntent()
        object LoadMore: CashFlowIntent()

        object SearchPackageOrder: CashFlowIntent()

        object SelectPickAddress: CashFlowIntent()

        object SelectTimeFilter: CashFlowIntent()

        object SelectExportExcel: CashFlowIntent()

        data class UpdateTimeFilter(val timeFiler: SelectTimeModel) : CashFlowIntent()

        data class UpdateShopCode(val shopCode: String) : CashFlowIntent()

        data class UpdatePackageOrder(val packageOrders: String) : CashFlowIntent()

        /**
         * The id is nullable, so this intent can be sent without any pick address id.
         */
        data class UpdatePickAddress(val pickAddressId: Int?) : CashFlowIntent()

        data class SelectPaymentTag(
            val paymentTag: PaymentTag,
            val type: PaymentTagType
        ) : CashFlowIntent()
    }

    /**
     * Each list load is split into a loading object and a loaded data class holding the
     * transactions, with separate pairs for first page, refresh and more.
     */
    sealed class CashFlowState : MviState {
        object Normal: CashFlowState()

        object FirstLoading: CashFlowState()
        data class FirstPageLoaded(val list: List<OrderTransaction>) : CashFlowState()

        object PullToRefreshLoading: CashFlowState()
        data class PullToRefreshLoaded(val list: List<OrderTransaction>) : CashFlowState()

        object MoreLoading: CashFlowState()
        data class MoreLoaded(val list: List<OrderTransaction>) : CashFlowState()

        /**
         * Both lists default to null, so either tag list can be sent without the other.
         */
        data class UpdatePaymentKey(
            val cashIns: List<PaymentTag>? = null,
            val cashOuts: List<PaymentTag>? = null
        ) : CashFlowState()

        /**
         * Built with no arguments, this yields totals of 0.0 and null tag lists.
         */
        data class UpdateCashInOutFilter(
            val sumCashInAmount: Double = 0.0,
            val sumCashOutAmount: Double = 0.0,
            val cashIns: List<PaymentTag>? = null,
            val cashOuts: List<PaymentTag>? = null
        ) : CashFlowState()
    }

    /**
     * Effects are kept apart from the states.
     */
    sealed class CashFlowEffect : MviEffect {
        data class ShowPickAddress(val list: MutableList<PickAddressOrder>) : CashFlowEffect()
        data class ShowTimeFilter(val timeFiler: SelectTimeModel) : CashFlowEffect()
        object ShowExportExcel: CashFlowEffect()
    }
}
