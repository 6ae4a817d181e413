/*
 * Holds the state of an e-wallet payment settings screen: profile info, wallet balance and the
 * saved default payment method, each exposed as a read-only StateFlow backed by a private
 * MutableStateFlow. getProfileInfo and fetchBalance collect use-case flows in
 * viewModelScopeExceptionHandler, copy successful results into state and pass failure messages to
 * showMessageError. getPaymentMethod reads the saved choice from GHTKSharePreferences.
 * updatePaymentMethodType writes a new choice, logs it through setLog and dispatches a local
 * refresh event. Nothing loads until the UI calls these methods.
 */
package com.bradenex.shopwallet.ui.main.payment.bill.presentation.info

import android.os.Bundle
import com.bradenex.internal.gevent.GEventDispatcher
import com.bradenex.internal.gevent.LocalEvent
import com.bradenex.shopbase.base.mm.presentation.BaseViewModel
import com.bradenex.shoplogs.constant.data.LogEventRepository
import com.bradenex.shoplogs.constant.model.db.LogEventModel
import com.bradenex.shopwallet.ui.main.payment.bill.data.mapper.toPaymentMethod
import com.bradenex.shopwallet.ui.main.payment.bill.domain.entity.Balance
import com.bradenex.shopwallet.ui.main.payment.bill.domain.entity.EpayInfo
import com.bradenex.shopwallet.ui.main.payment.bill.domain.entity.PaymentMethodType
import com.bradenex.shopwallet.ui.main.payment.bill.domain.usecase.GetBalanceEpayUseCase
import com.bradenex.shopwallet.ui.main.payment.bill.domain.usecase.ProfileEkycInfolUseCase
import com.google.gson.Gson
import gchat.ghtk.gservice.model.ExtraInfo
import gchat.ghtk.gservice.pref.SharedPrefGChat
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import vn.bradenex.repository.local.auth.preference.GHTKSharePreferences
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class EwalletInfoViewModel @Inject constructor(
    private var profileEkycInfolUseCase: ProfileEkycInfolUseCase,
    private val balanceEpayUseCase: GetBalanceEpayUseCase,
    private val logEventRepository: LogEventRepository,
) : BaseViewModel() {

    private val _epayInfo = MutableStateFlow(EpayInfo())
    val epayInfo: StateFlow<EpayInfo> = _epayInfo.asStateFlow()

    private val _balance = MutableStateFlow(0L)
    val balance: StateFlow<Long> = _balance.asStateFlow()

    /**
     * Starts at 1 until getPaymentMethod overwrites it; updatePaymentMethodType saves to
     * preferences but leaves this flow unchanged.
     */
    private val _paymentMethodType = MutableStateFlow(1)

    val paymentMethodType: StateFlow<Int> = _paymentMethodType.asStateFlow()

    fun getProfileInfo() {
        profileEkycInfolUseCase.invoke(null)
            .onEach {
                // A success carrying null leaves the previous value in place; the failure check
                // below runs independently of this one.
                if (it.isSuccess) {
                    it.getOrNull()?.let { item ->
                        _epayInfo.value = item
                    }
                }
                it.exceptionOrNull()?.let {
                    showMessageError(it.message)
                }
            }
            .launchIn(viewModelScopeExceptionHandler)
    }

    fun fetchBalance() {
        balanceEpayUseCase.invoke(null)
            .onEach {
                if (it.isSuccess) {
                    // A null or non-Balance result counts as 0.0, and toLong truncates toward
                    // zero, so 1234.99 becomes 1234.
                    val balance = (it.getOrNull() as? Balance)?.balance ?: 0.0
                    _balance.value = balance.toLong()
                }
                // Failures wrapped in the Result are reported here; exceptions thrown by the flow
                // itself reach the catch step instead.
                it.exceptionOrNull()?.let { error ->
                    showMessageError(error.message)
                }
            }
            .catch { showMessageError(it.message) }
            .launchIn(viewModelScopeExceptionHandler)
    }

    fun getPaymentMethod() {
        val paymentMethod = GHTKSharePreferences.getPaymentMethod()
        _paymentMethodType.value = paymentMethod
    }

    fun updatePaymentMethodType(isChecked: Boolean) {
        // Checked stores GHTK_PAY and unchecked stores QR, and each choice logs its own button id.
        if (isChecked) {
            GHTKSharePreferences.savePaymentMethod(PaymentMethodType.GHTK_PAY.toPaymentMethod())
            setLog("shop_wallet_payment_default")
        } else {
            GHTKSharePreferences.savePaymentMethod(PaymentMethodType.QR.toPaymentMethod())
            setLog("shop_qr_payment_default")
        }
        // The event is dispatched only after the save call has returned, and its bundle carries no
        // data.
        viewModelScopeExceptionHandler.launch {
            val bundle = Bundle()
            val event = LocalEvent("REFRESH_PAYMENT_METHOD", bundle)
            GEventDispatcher.dispatchEvent(event)
        }
    }

    fun setLog(buttonId: String) {
        val extra = ExtraInfo()
        // Only the two known button ids map to a touch point; any other id yields an empty string,
        // and the insert below is then skipped.
        val touchPointId = when (buttonId) {
            "shop_wallet_payment_default" -> "ft_shop_wallet_payment_default"
            "shop_qr_payment_default" -> "ft_shop_qr_payment_default"
            else -> ""
        }

        extra.ftTracingSessionId = SharedPrefGChat.getKeyFtTracingId()
        extra.ftTracingId = "shop_payment_method"
        extra.touchPointId = touchPointId

        if (touchPointId.isNotEmpty()) {
            viewModelScopeExceptionHandler.launch {
                // The insert runs in a coroutine, so setLog returns before the entry is stored;
                // extra is serialized to JSON with Gson.
                logEventRepository.insertLog(
                    LogEventModel(
                        screenId = "shop_payment_method",
                        buttonId = buttonId,
                        extraInfo = Gson().toJson(extra)
                    )
                )
            }
        }
    }
}
