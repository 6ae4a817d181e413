/*
 * Backs a bank chooser for QR payment: getBankDeepLink loads the banks from the wallet repository,
 * keeps the full result in mListBank and publishes it through bankList with the first bank
 * selected. searchBank narrows the published list from mListBank, and updateBankPayment moves the
 * selection within whatever list is currently published. mBankCode is the shared record of the
 * chosen bank, so a selection survives filtering. getCurrentBankPayment reads back the selected
 * entry, and setLog stores a tracing event for known button ids.
 */
package com.bradenex.shopwallet.ui.main.payment.bill.presentation.payment

import com.bradenex.shopbase.base.mm.presentation.BaseViewModel
import com.bradenex.shoplogs.constant.data.LogEventRepository
import com.bradenex.shoplogs.constant.model.db.LogEventModel
import com.bradenex.shopservice.data.callback.IServiceCallback
import com.bradenex.shopservice.data.model.wallet.BankDeepLink
import com.bradenex.shopservice.data.remote.response.ErrorResponse
import com.bradenex.shopservice.data.repository.IWalletRepository
import com.bradenex.shopwallet.ui.main.payment.bill.domain.entity.BankPayment
import com.google.gson.Gson
import gchat.ghtk.gservice.model.ExtraInfo
import gchat.ghtk.gservice.pref.SharedPrefGChat
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class QrPaymentViewModel @Inject constructor(
    private val walletRepository: IWalletRepository,
    private val logEventRepository: LogEventRepository,
) : BaseViewModel() {

    /**
     * The list the screen sees; every change assigns a new list here rather than mutating the
     * current one.
     */
    private val _bankList: MutableStateFlow<List<BankPayment>> =
        MutableStateFlow(mutableListOf())
    val bankList: StateFlow<List<BankPayment>> = _bankList.asStateFlow()
    /**
     * Unfiltered result of the last successful load; searchBank always filters from here, so
     * narrowing the list never loses banks.
     */
    private var mListBank: MutableList<BankPayment> = mutableListOf()
    /**
     * Code of the selected bank, which keeps the selection across filtering; null until a load
     * returns banks or a position is selected.
     */
    private var mBankCode: String? = null

    fun updateBankPayment(position: Int) {
        val newList = _bankList.value.toMutableList()
        val isSelected = newList.indexOfFirst {
            it.bankCode == mBankCode
        }
        // Example: mBankCode matches index 2 and position is 0, so index 2 is replaced by an
        // unselected copy, index 0 by a selected copy, and mBankCode moves to index 0's code.
        // Using copies leaves mListBank's objects unchanged.
        if (isSelected != -1 && isSelected != position) {
            val old = newList[isSelected]
            val new = newList[position]
            newList[isSelected] = old.copy(isSelected = false)
            newList[position] = new.copy(isSelected = true)
            mBankCode = newList[position].bankCode
            _bankList.value = newList
        } else if (newList.size > position) {
            newList[position] = newList[position].copy(isSelected = true)
            mBankCode = newList[position].bankCode
            _bankList.value = newList
        }
    }

    fun searchBank(text: String) {
        // The match is case-sensitive. Empty text keeps every bank. The result holds copies of
        // mListBank's objects, with the selection taken from mBankCode.
        val filterBanks = mListBank.filter {
            it.fullText().contains(text)
        }
        val mutableBanks = filterBanks.map {
            it.copy(isSelected = it.bankCode == mBankCode)
        }.toMutableList()
        _bankList.value = mutableBanks
    }

    fun getCurrentBankPayment(): BankPayment? {
        // Null when the list is empty or a filter hid the selected bank, even though mBankCode
        // still holds that bank's code.
        return bankList.value.firstOrNull { it.isSelected }
    }

    fun getBankDeepLink(bankAccountNo: String, bankCode: String, amount: String) {
        val requestParam = HashMap<String, String?>()
        requestParam["bankAccountNo"] = bankAccountNo
        requestParam["amount"] = amount
        requestParam["description"] = "Thanh toan"
        requestParam["bankCode"] = bankCode
        walletRepository.getBankDeepLink(
            requestParam,
            object : IServiceCallback<List<BankDeepLink>> {
                override fun onSuccess(response: List<BankDeepLink>) {
                    val banks = response.map {
                        BankPayment(
                            appName = it.appName,
                            bankCode = it.bankCode,
                            bankName = it.bankName,
                            deepLink = it.deeplink,
                            logo = it.bankLogo
                        )
                    }
                    val mutableBanks = banks.toMutableList()
                    if (mutableBanks.isNotEmpty()) {
                        // Sets the flag on the object itself, so the first bank is marked selected
                        // in both mListBank and bankList; the toMutableList calls below copy the
                        // list, not its items.
                        mutableBanks[0].isSelected = true
                        mBankCode = mutableBanks[0].bankCode
                    }
                    mListBank = mutableBanks.toMutableList()
                    _bankList.value = mutableBanks.toMutableList()
                }

                // On failure only an error message is shown; the lists and mBankCode keep their
                // previous values.
                override fun onError(errorResponse: ErrorResponse) {
                    showMessageError(errorResponse.message)
                }

            })
    }

    // Button id to tracing touch point id; unknown ids map to none
    private val directMap = mapOf(
        "shop_qr_payment" to "ft_shop_qr_payment",
        "shop_qr_payment_default" to "ft_shop_qr_payment_default",
        "shop_qr_payment_view" to "ft_shop_qr_payment_view",
        "shop_qr_payment_share" to "ft_shop_qr_payment_share",
        "shop_qr_payment_save" to "ft_shop_qr_payment_save",
        "shop_qr_payment_copy" to "ft_shop_qr_payment_copy",
        "shop_card_payment" to "ft_shop_card_payment",
        "shop_wallet_payment" to "ft_shop_wallet_payment",
        "shop_wallet_payment_view" to "ft_shop_wallet_payment_view",
        "shop_wallet_payment_default" to "ft_shop_wallet_payment_default",
        "shop_card_payment_default" to "ft_shop_card_payment_default",
        "shop_card_payment_view" to "ft_shop_card_payment_view",
        "shop_pay_wallet" to "ft_shop_wallet_payment_view",
        "shop_pay_gate" to "ft_shop_wallet_payment_view",
        "shop_pay_qr" to "ft_shop_wallet_payment_view"
    )

    fun setLog(buttonId: String) {
        val extraInfo = ExtraInfo()
        // An unknown id gives an empty touch point, which skips logging below.
        val mEventId = directMap[buttonId] ?: ""
        extraInfo.ftTracingSessionId = SharedPrefGChat.getKeyFtTracingId()
        extraInfo.ftTracingId = "shop_payment_method"
        extraInfo.touchPointId = mEventId
        if (mEventId.isNotEmpty()) {
            // Only mapped ids are written; the insert runs in a launched coroutine, so setLog
            // returns before the log is stored.
            viewModelScopeExceptionHandler.launch {
                logEventRepository.insertLog(
                    LogEventModel(
                        screenId = "shop_payment_method",
                        buttonId = buttonId,
                        extraInfo = Gson().toJson(extraInfo)
                    )
                )
            }
        }
    }
}
