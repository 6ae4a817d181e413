/*
 * Turns screen intents into paged loads of paid order transactions and keeps the filters for those
 * loads: cash-in and cash-out payment tags, pick addresses and a date range. Filter intents write
 * into one mutable OrderTransactionRequest. Loading intents set a loading state, and
 * getPaidTransaction then builds the request through createOrderRequest and maps each result to a
 * loaded state by LoadingType. Tag lists from getCashInOutKey and per-tag counts from a response's
 * extra info both feed updatePaymentOrderQuantity, which runs after either arrives, so counts end
 * up right whichever finishes first.
 */
package com.bradenex.orderprocess.mm.presentation.cashmanagement

import com.bradenex.orderprocess.common.GhtkTime
import com.bradenex.orderprocess.fragment.ExportExcel.SelectTimeMode.SelectTimeModel
import com.bradenex.orderprocess.mm.domain.entity.ExtrasTransaction
import com.bradenex.orderprocess.mm.domain.entity.OrderPaidTransaction
import com.bradenex.orderprocess.mm.domain.entity.PaymentTag
import com.bradenex.orderprocess.mm.domain.entity.PickAddressOrder
import com.bradenex.orderprocess.mm.domain.entity.request.OrderTransactionRequest
import com.bradenex.orderprocess.mm.domain.entity.request.nextPage
import com.bradenex.orderprocess.mm.domain.entity.request.toDefault
import com.bradenex.orderprocess.mm.domain.usecase.CashInOutKeyUseCase
import com.bradenex.orderprocess.mm.domain.usecase.OrderPaidTransactionUseCase
import com.bradenex.orderprocess.mm.domain.usecase.PickAddressOrderUseCase
import com.bradenex.orderprocess.mm.presentation.cashmanagement.CashFlowManagementContract.CashFlowEffect
import com.bradenex.orderprocess.mm.presentation.cashmanagement.CashFlowManagementContract.CashFlowIntent
import com.bradenex.orderprocess.mm.presentation.cashmanagement.CashFlowManagementContract.CashFlowState
import com.bradenex.orderprocess.mm.presentation.cashmanagement.CashFlowManagementContract.CashFlowState.FirstLoading
import com.bradenex.orderprocess.mm.presentation.cashmanagement.CashFlowManagementContract.CashFlowState.MoreLoading
import com.bradenex.orderprocess.mm.presentation.cashmanagement.CashFlowManagementContract.CashFlowState.PullToRefreshLoading
import com.bradenex.orderprocess.utils.LoadingType
import com.bradenex.orderprocess.utils.getTextShowDateFull
import com.bradenex.orderprocess.utils.getTextShowDateShort
import com.bradenex.orderprocess.utils.PaymentTagType
import com.bradenex.shopbase.base.mm.presentation.BaseViewModel
import com.bradenex.shopbase.base.mm.presentation.mvi.MviIntent
import com.bradenex.utils.DateTimeUtils

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class CashFlowManagementViewModel @Inject constructor(
    private val paidTransactionUseCase: OrderPaidTransactionUseCase,
    private val cashInOutKeyUseCase: CashInOutKeyUseCase,
    private val pickAddressOrderUseCase: PickAddressOrderUseCase
) : BaseViewModel() {

    /**
     * Extra info from the last successful response that carried one. It stays null until then, so
     * all counts and sums fall back to zero.
     */
    private var extrasTransaction: ExtrasTransaction? = null
    /**
     * Default range running from GhtkTime.getLast30Days() to the second element of
     * GhtkTime.getCurrentMonth(). The time filter dialog receives it, and it is written into the
     * request on the first load while paidAtFrom is still empty.
     */
    private var timeModelTransaction: SelectTimeModel =
        SelectTimeModel(
            getTextShowDateShort(GhtkTime.getLast30Days(), GhtkTime.getCurrentMonth()[1]),
            "30 ng\u00e0y tr\u01b0\u1edbc",
            getTextShowDateFull(GhtkTime.getLast30Days(), GhtkTime.getCurrentMonth()[1]),
            GhtkTime.getLast30Days(),
            GhtkTime.getCurrentMonth()[1],
        )
    /**
     * The single request object that every filter update mutates. createOrderRequest replaces it
     * on each load with the nextPage() or toDefault() result, so paging position is carried here
     * between loads.
     */
    private var orderRequest = OrderTransactionRequest()
    /**
     * Empty until getCashInOutKey succeeds, and getPaymentKeys treats that case specially. Once
     * loaded, each tag list holds an "ALL" tag at index 0.
     */
    private var cashInKeyList: MutableList<PaymentTag> = mutableListOf()
    private var cashOutKeyList: MutableList<PaymentTag> = mutableListOf()
    /**
     * Filled by getPickAddress with a placeholder entry of id -1 ahead of the loaded addresses.
     */
    private var pickAddressList: MutableList<PickAddressOrder> = mutableListOf()

    override fun handleIntents(intent: MviIntent) {
        when (intent) {
            is CashFlowIntent.InitData -> {
                // These loads are launched without waiting for each other, so the first
                // transaction request can be built before the tag lists are filled.
                getCashInOutKey()
                getPickAddress()
                setState(PullToRefreshLoading)
                getPaidTransaction(LoadingType.PULL_TO_REFRESH)
            }

            is CashFlowIntent.SelectTimeFilter -> {
                // Passes the current model so the dialog can show the selection that is in effect.
                sendEffect(CashFlowEffect.ShowTimeFilter(timeModelTransaction))
            }

            is CashFlowIntent.SelectPickAddress -> {
                // Hands over the live list, which is still empty if addresses have not loaded yet.
                sendEffect(CashFlowEffect.ShowPickAddress(pickAddressList))
            }

            is CashFlowIntent.SelectExportExcel -> {
                sendEffect(CashFlowEffect.ShowExportExcel)
            }

            is CashFlowIntent.LoadFirstPage -> {
                setState(FirstLoading)
                getPaidTransaction(LoadingType.FIRST_PAGE)
            }

            is CashFlowIntent.PullToRefresh -> {
                setState(PullToRefreshLoading)
                getPaidTransaction(LoadingType.PULL_TO_REFRESH)
            }

            is CashFlowIntent.LoadMore -> {
                setState(MoreLoading)
                getPaidTransaction(LoadingType.LOAD_MORE)
            }

            is CashFlowIntent.SearchPackageOrder -> {
                // No search value travels with this intent; the reload uses whatever packageOrders
                // an earlier UpdatePackageOrder stored.
                setState(FirstLoading)
                getPaidTransaction(LoadingType.FIRST_PAGE)
            }

            is CashFlowIntent.UpdateTimeFilter -> {
                setState(FirstLoading)
                updateTimeFilter(intent.timeFiler)
                getPaidTransaction(LoadingType.FIRST_PAGE)
            }

            is CashFlowIntent.UpdateShopCode -> {
                // Only stores the value; nothing reloads until another intent triggers a load.
                updateShopCode(intent.shopCode)
            }

            is CashFlowIntent.UpdatePackageOrder -> {
                updatePackageOrder(intent.packageOrders)
            }

            is CashFlowIntent.UpdatePickAddress -> {
                // Choosing the placeholder entry sends its id -1, which is stored as the string
                // "-1".
                setState(FirstLoading)
                updatePickAddress(intent.pickAddressId)
                getPaidTransaction(LoadingType.FIRST_PAGE)
            }

            is CashFlowIntent.SelectPaymentTag -> {
                handleSelectPaymentTag(intent.paymentTag, intent.type)
            }

            else -> {}
        }
    }

    /**
     * Each call starts a new collection in viewModelScopeExceptionHandler. A success with a
     * non-null value becomes a loaded state, a failure goes to setError, and a success with a null
     * value changes nothing.
     */
    private fun getPaidTransaction(type: LoadingType) {
        paidTransactionUseCase.invoke(
            createOrderRequest(type)
        ).onEach { result ->
            result.getOrNull()?.let { orderPaidTransaction ->
                if (result.isSuccess) {
                    handleOrderTransaction(type, orderPaidTransaction)
                    // Counts are refreshed only when the response has extra info; otherwise the
                    // previous extras and counts stay.
                    orderPaidTransaction.extraInfo?.let {
                        this.extrasTransaction = it
                        updatePaymentOrderQuantity()
                    }
                }
            }

            result.exceptionOrNull()?.let {
                setError(it)
            }

        }.launchIn(viewModelScopeExceptionHandler)
    }

    /**
     * Builds the comma-joined key filter. An ALL tag that is selected pulls in every other tag of
     * its list; otherwise only selected tags count, and ALL itself is never sent. Example: cash-in
     * [ALL off, a on, b off] and cash-out [ALL on, c, d] give "a, c, d". The result is null when
     * the lists are loaded but they yield no keys.
     */
    private fun getPaymentKeys(): String? {
        return if (cashInKeyList.isNotEmpty() || cashOutKeyList.isNotEmpty()) {
            val paymentTagKeys = mutableListOf<PaymentTag>()
            val isContainKeyCashInAll = cashInKeyList.indexOfFirst {
                it.paymentKey == "ALL" && it.isSelect
            } != -1

            cashInKeyList.forEach {
                if (it.paymentKey != "ALL") {
                    if (isContainKeyCashInAll || it.isSelect) {
                        paymentTagKeys.add(it)
                    }
                }
            }

            val isContainKeyCashOutAll = cashOutKeyList.indexOfFirst {
                it.paymentKey == "ALL" && it.isSelect
            } != -1

            cashOutKeyList.forEach {
                if (it.paymentKey != "ALL") {
                    if (isContainKeyCashOutAll || it.isSelect) {
                        paymentTagKeys.add(it)
                    }
                }
            }

            if (paymentTagKeys.isNotEmpty()) {
                paymentTagKeys.map {
                    it.paymentKey
                }.joinToString()
            } else {
                null
            }

        } else {
            // No payment tags loaded yet: fall back to the default withdraw keys
            "withdraw_schedule,withdraw_cod"
        }
    }

    /**
     * The time filter is applied first so a first request never goes out without a date range.
     * paymentKeys is written before nextPage() or toDefault() builds the request that is returned.
     */
    private fun createOrderRequest(type: LoadingType): OrderTransactionRequest {
        if (orderRequest.paidAtFrom.isNullOrEmpty()) {
            updateTimeFilter(timeModelTransaction)
        }
        orderRequest.paymentKeys = getPaymentKeys()
        orderRequest = if (type == LoadingType.LOAD_MORE) {
            orderRequest.nextPage()
        } else {
            orderRequest.toDefault()
        }
        return orderRequest
    }

    private fun getPickAddress() {
        // A failure is not handled here, so the list keeps its previous contents and no error is
        // shown.
        pickAddressOrderUseCase.invoke(null).onEach { result ->
            result.onSuccess {
                pickAddressList.clear()
                pickAddressList.add(PickAddressOrder("T\u1ea5t c\u1ea3", -1))
                pickAddressList.addAll(it.orEmpty())
            }

        }.launchIn(viewModelScopeExceptionHandler)
    }

    private fun getCashInOutKey() {
        cashInOutKeyUseCase.invoke(null).onEach { result ->
            result.onSuccess {
                cashInKeyList.clear()
                // The ALL tags start unselected in both lists.
                cashInKeyList.add(0, PaymentTag("ALL", "T\u1ea5t c\u1ea3", false))
                it?.cashIns?.let { cashInItems -> cashInKeyList.addAll(cashInItems) }
                cashOutKeyList.clear()
                cashOutKeyList.add(0, PaymentTag("ALL", "T\u1ea5t c\u1ea3", false))
                it?.cashOuts?.let { cashOutItems -> cashOutKeyList.addAll(cashOutItems) }

                // Preselects the same two cash-out keys that getPaymentKeys falls back to, so
                // loads made before and after the tags arrive ask for the same set when both keys
                // exist.
                cashOutKeyList.forEach { paymentTag ->
                    if (paymentTag.paymentKey == "withdraw_cod" || paymentTag.paymentKey == "withdraw_schedule") {
                        paymentTag.isSelect = true
                    }
                }
                // Applies counts from extras that may already have arrived with a transaction
                // response.
                updatePaymentOrderQuantity()
            }

            result.onFailure {
                setError(it)
            }

        }.launchIn(viewModelScopeExceptionHandler)
    }

    private fun handleOrderTransaction(
        type: LoadingType,
        orderPaidTransaction: OrderPaidTransaction
    ) {
        // A null list becomes empty, so every loaded state carries a list. Loading types other
        // than the three handled here emit nothing.
        val orderTransactionList = orderPaidTransaction.transactionList ?: arrayListOf()
        when (type) {
            LoadingType.FIRST_PAGE -> {
                setState(CashFlowState.FirstPageLoaded(orderTransactionList))
            }

            LoadingType.PULL_TO_REFRESH -> {
                setState(CashFlowState.PullToRefreshLoaded(orderTransactionList))
            }

            LoadingType.LOAD_MORE -> {
                setState(CashFlowState.MoreLoaded(orderTransactionList))
            }

            else -> {}
        }
    }

    private fun updateShopCode(shopCode: String) {
        orderRequest.shopCode = shopCode
    }

    private fun updatePackageOrder(packageOrder: String) {
        orderRequest.packageOrders = packageOrder
    }

    private fun updatePickAddress(pickAddressId: Int?) {
        // A null id clears the pick address filter.
        orderRequest.pickAddressId = pickAddressId?.toString()
    }

    /**
     * Start and end are expected as yyyy-MM-dd and are sent as dd/MM/yyyy HH:mm:ss. The start is
     * pinned to 00:00:00 and the end to 23:59:59, so the whole final day is included. An empty
     * start or end leaves that bound of the request unchanged.
     */
    private fun updateTimeFilter(timeFilter: SelectTimeModel) {
        this.timeModelTransaction = timeFilter
        val toTime = timeModelTransaction.endTime
        val fromTime = timeModelTransaction.startTime
        if (fromTime.isNotEmpty()) {
            val transactionFromDate = DateTimeUtils.convertDateStringToDateString(
                "$fromTime 00:00:00",
                "yyyy-MM-dd HH:mm:ss",
                "dd/MM/yyyy HH:mm:ss"
            )
            orderRequest.paidAtFrom = transactionFromDate
        }
        if (toTime.isNotEmpty()) {
            val transactionToDate = DateTimeUtils.convertDateStringToDateString(
                "$toTime 23:59:59",
                "yyyy-MM-dd HH:mm:ss",
                "dd/MM/yyyy HH:mm:ss"
            )
            orderRequest.paidAtTo = transactionToDate
        }
    }

    /**
     * Resets every count to zero and then fills from the extras, so tags missing from the response
     * maps show 0 instead of a stale count. Example: cashInOrderQuantity 5 and cashInPaymentOrder
     * {"a": 3} give ALL 5, a 3, and 0 for every other cash-in tag.
     */
    private fun updatePaymentOrderQuantity() {
        val cashInPaymentOrder =
            extrasTransaction?.cashInPaymentOrder ?: mutableMapOf<String, Int>()
        val cashOutPaymentOrder =
            extrasTransaction?.cashOutPaymentOrder ?: mutableMapOf<String, Int>()
        cashInKeyList.forEach { it.count = 0 }
        cashOutKeyList.forEach { it.count = 0 }

        if (cashInKeyList.isNotEmpty()) {
            cashInKeyList.find { it.paymentKey == "ALL" }?.count =
                extrasTransaction?.cashInOrderQuantity ?: 0
            cashInKeyList.forEach {
                // A tag with a null key is looked up under the empty string.
                if (cashInPaymentOrder.containsKey(it.paymentKey ?: "")) {
                    it.count = cashInPaymentOrder[it.paymentKey ?: ""] ?: 0
                }
            }

            // Copies the list so the emitted state holds a new list instance, though it still
            // shares the same PaymentTag objects.
            this.cashInKeyList = cashInKeyList.toMutableList()
        }

        if (cashOutKeyList.isNotEmpty()) {
            cashOutKeyList.find { it.paymentKey == "ALL" }?.count =
                extrasTransaction?.cashOutOrderQuantity ?: 0
            cashOutKeyList.forEach {
                if (cashOutPaymentOrder.containsKey(it.paymentKey ?: "")) {
                    it.count = cashOutPaymentOrder[it.paymentKey ?: ""] ?: 0
                }
            }

            this.cashOutKeyList = cashOutKeyList.toMutableList()
        }

        // Sums default to 0.0 when no extras have arrived yet.
        setState(
            CashFlowState.UpdateCashInOutFilter(
                extrasTransaction?.sumCashInAmount ?: 0.0,
                extrasTransaction?.sumCashOutAmount ?: 0.0,
                this.cashInKeyList,
                this.cashOutKeyList
            )
        )
    }

    /**
     * Toggles a tag and keeps the ALL tag consistent with the rest of its list, then reloads the
     * first page with the new keys.
     */
    private fun handleSelectPaymentTag(paymentTag: PaymentTag, type: PaymentTagType) {
        val paymentKeyList =
            if (type == PaymentTagType.CASH_IN_PAYMENT_KEY) this.cashInKeyList else this.cashOutKeyList
        val isSelect = !paymentTag.isSelect
        paymentTag.isSelect = isSelect
        // The clearing loop would also reset the tapped ALL tag if it is the list's own element,
        // so its new value is set again afterwards. Deselecting ALL leaves nothing selected, and
        // this list then adds no keys to the request.
        if (paymentTag.paymentKey == "ALL") {
            paymentKeyList.forEach {
                it.isSelect = false
            }
            paymentTag.isSelect = isSelect
        } else {
            // Selecting a specific tag drops ALL, so ALL and specific tags are never both selected
            // by this path.
            if (paymentTag.isSelect) {
                paymentKeyList.find { it.paymentKey == "ALL" }?.let {
                    it.isSelect = false
                }
            }

            val isSelectCount = paymentKeyList.count { it.isSelect }
            // When the tag is the list's own element, deselecting the last selected one reselects
            // ALL. Example: with only "a" selected, tapping "a" clears it, the count becomes 0,
            // and ALL turns on.
            if (isSelectCount == 0) {
                paymentKeyList.find { it.paymentKey == "ALL" }?.let {
                    it.isSelect = true
                }
            }
        }

        // Only the changed side is emitted; the other side of UpdatePaymentKey is null.
        if (type == PaymentTagType.CASH_IN_PAYMENT_KEY) {
            this.cashInKeyList = paymentKeyList
            setState(CashFlowState.UpdatePaymentKey(paymentKeyList, null))
        } else {
            this.cashOutKeyList = paymentKeyList
            setState(CashFlowState.UpdatePaymentKey(null, paymentKeyList))
        }
        getPaidTransaction(LoadingType.FIRST_PAGE)
    }
}
