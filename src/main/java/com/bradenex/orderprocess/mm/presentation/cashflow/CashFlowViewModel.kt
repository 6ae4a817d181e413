/*
 * Drives a cash-flow screen. A GetCashFlow intent rebuilds a fixed list of four CashFlow rows,
 * then starts five use-case flows whose results either fill in row amounts or cache values on the
 * view model. Row updates find a row by cashFlowId, change its money in place and push the same
 * list through setState. Click intents only emit effects, and the advance-COD effect depends on
 * the cached result of the last available-amount fetch. The flows run concurrently in
 * viewModelScopeExceptionHandler, so their state updates arrive in whatever order they emit.
 */
package com.bradenex.orderprocess.mm.presentation.cashflow

import com.bradenex.orderprocess.fragment.ExportExcel.SelectTimeMode.SelectTimeModel
import com.bradenex.orderprocess.mm.domain.entity.AvailableAmount
import com.bradenex.orderprocess.mm.domain.entity.CashFlow
import com.bradenex.orderprocess.mm.domain.entity.CashFlowSummary
import com.bradenex.orderprocess.mm.domain.entity.SumMoneyWallet
import com.bradenex.orderprocess.mm.domain.entity.request.CashFlowSummaryRequest
import com.bradenex.orderprocess.mm.domain.usecase.CashFlowUseCase
import com.bradenex.orderprocess.mm.domain.usecase.CheckAvailableAmountUseCase
import com.bradenex.orderprocess.mm.domain.usecase.CheckDeferredUseCase
import com.bradenex.orderprocess.mm.domain.usecase.GetBalanceUseCase
import com.bradenex.orderprocess.mm.domain.usecase.WalletSumMoneyUseCase
import com.bradenex.shopbase.base.mm.presentation.BaseViewModel
import com.bradenex.shopbase.base.mm.presentation.mvi.MviIntent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class CashFlowViewModel @Inject constructor(
    private val cashFlowUseCase: CashFlowUseCase,
    private val walletSumMoneyUseCase: WalletSumMoneyUseCase,
    private val checkDeferredUseCase: CheckDeferredUseCase,
    private val checkAmountUseCase: CheckAvailableAmountUseCase,
    private val getBalanceUseCase: GetBalanceUseCase
) : BaseViewModel() {

    /**
     * Rows shown on screen. Each GetCashFlow replaces the list, and otherwise only the money of
     * its entries changes.
     */
    private var mListCashFlow: List<CashFlow> = arrayListOf()
    var isCheckDeferred: Boolean = false
    /**
     * Default time selection with id 1. Nothing in this class reads or changes it.
     */
    var selectTimeModel: SelectTimeModel =
        SelectTimeModel(1, "Cộng dồn", "Cộng dồn", "Tất cả đơn đã giao, chưa đối soát", "", "")
    var amount: Double = 0.0
    /**
     * Set by checkAmountAvailable. It stays null until that fetch succeeds, and until then
     * ClickAdvanceCod sends nothing.
     */
    private var availableAmount: AvailableAmount? = null

    override fun handleIntents(intent: MviIntent) {
        if (intent is CashFlowContract.CashFlowIntent.GetCashFlow) {
            // Must run first, because the later updates look rows up by id and silently skip any
            // row that is missing, so results arriving before the list exists would be dropped.
            initCashFlow()
            getSumWallet()
            checkDeferred()
            checkAmountAvailable()
            getBalance()
            getCashFlowSummary(intent.shopCode)
        } else if (intent is CashFlowContract.CashFlowIntent.ClickCashFlowSummary) {
            sendEffect(CashFlowContract.CashFlowEffect.CashFlowDirection(intent.cashFlow))
        } else if (intent is CashFlowContract.CashFlowIntent.ClickAdvanceCod) {
            availableAmount?.let {
                // The flag sent is the inverse of isHaveLoanHistory, so a shop with loan history
                // gets false.
                sendEffect(CashFlowContract.CashFlowEffect.ShowAdvanceCod(!it.isHaveLoanHistory))
            }
        }
    }

    private fun getCashFlowSummary(shopCode: String) {
        cashFlowUseCase.invoke(CashFlowSummaryRequest(shopCode))
            .onEach { result ->
                if (result.isSuccess) {
                    // A success carrying null updates nothing. Failures are passed to setError
                    // just below.
                    result.getOrNull()?.let {
                        updateCashFlowSummary(it)
                    }
                }
                result.exceptionOrNull()?.let {
                    setError(it)
                }
            }.launchIn(viewModelScopeExceptionHandler)
    }

    private fun getSumWallet() {
        walletSumMoneyUseCase.invoke(null)
            .onEach { result ->
                if (result.isSuccess) {
                    result.getOrNull()?.let {
                        updateSumMoneyWallet(it)
                    }
                }
                result.exceptionOrNull()?.let {
                    setError(it)
                }
            }.launchIn(viewModelScopeExceptionHandler)
    }

    private fun checkDeferred() {
        checkDeferredUseCase.invoke(null)
            .onEach { result ->
                if (result.isSuccess) {
                    // A null payload counts as false, and a failed result leaves the previous
                    // value unchanged.
                    isCheckDeferred = result.getOrNull() ?: false
                }
            }.launchIn(viewModelScopeExceptionHandler)
    }

    private fun checkAmountAvailable() {
        checkAmountUseCase.invoke(null)
            .onEach { result ->
                if (result.isSuccess) {
                    result.getOrNull()?.let {
                        availableAmount = it
                        // The cache and the state are set together, so the shown line and the
                        // click handling use the same value.
                        setState(CashFlowContract.CashFlowState.UpdateLineAdvanceCod(it))
                    }
                }

            }.launchIn(viewModelScopeExceptionHandler)
    }

    private fun getBalance() {
        getBalanceUseCase.invoke(null)
            .onEach { result ->
                if (result.isSuccess) {
                    result.getOrNull()?.let {
                        // A missing balance becomes 0.0. Failures are not reported and keep the
                        // old amount.
                        amount = it.balance ?: 0.0
                    }
                }
            }.launchIn(viewModelScopeExceptionHandler)
    }

    private fun updateCashFlowSummary(cashFlowSummary: CashFlowSummary) {
        // Tổng tiền về ví
        updateCashFlowValue(23, cashFlowSummary.sumWalletInAmount)
        // Tổng phí
        updateCashFlowValue(17, cashFlowSummary.sumAllFeeAmount)
        // Số tiền đã rút
        updateCashFlowValue(29, cashFlowSummary.sumWithdrawnAmount)
        // All three amounts are written before a single emission, so the screen gets one update
        // for the whole summary.
        setState(CashFlowContract.CashFlowState.UpdateCashFlowSummary(mListCashFlow))
    }

    private fun updateSumMoneyWallet(sumMoneyWallet: SumMoneyWallet) {
        // Only row id 13 receives pendingMoney, and if that row is absent no state is sent.
        val index = mListCashFlow.indexOfFirst { it.cashFlowId == 13 }
        if (index != -1) {
            mListCashFlow[index].money = sumMoneyWallet.pendingMoney
            setState(CashFlowContract.CashFlowState.UpdateMoneyPending(mListCashFlow))
        }
    }

    /**
     * Changes the row in place without emitting state, so the caller must call setState
     * afterwards.
     */
    private fun updateCashFlowValue(id: Int, value: Long) {
        val index = mListCashFlow.indexOfFirst { it.cashFlowId == id }
        if (index != -1) {
            mListCashFlow[index].money = value
        }
    }

    private fun initCashFlow() {
        mListCashFlow = mutableListOf(
            CashFlow("Tổng tiền đang luân chuyển", 13),
            CashFlow("Tổng tiền về ví", 23),
            CashFlow("Tổng phí dịch vụ", 17),
            CashFlow("Tổng tiền đã rút", 29)
        )
        // This first state carries rows holding CashFlow's default money, before any fetch has
        // returned.
        setState(CashFlowContract.CashFlowState.InitCashFlowSummary(mListCashFlow))
    }


}
