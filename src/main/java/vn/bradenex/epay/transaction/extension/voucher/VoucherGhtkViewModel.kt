/*
 * Runs a voucher purchase screen. getVouchers fetches a provider list for a fixed category and
 * posts it to voucher, or posts an error to messageData, while the navigator shows and hides
 * loading. The chosen product sits in voucherSelect, from which amountString derives a formatted
 * price after commission. doTransaction pays with that product's code and the OTP through
 * confirmOtp, which replaces transactionData, then refreshes a zero balance from the wallet before
 * telling the navigator the transaction is complete. ewalletService must be assigned before any
 * network method runs.
 */
package vn.bradenex.epay.transaction.extension.voucher

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.bradenex.common.base.fragment.BaseKtViewModel
import com.bradenex.model.remote.ewallet.TransactionData
import com.bradenex.model.remote.ewallet.balance.BalanceWalletDto
import com.bradenex.model.remote.ewallet.utilities.ProductInTelecom
import com.bradenex.model.remote.ewallet.utilities.ProviderTelecom

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.launch

import vn.bradenex.epay.model.payment.TransactionSuccessData
import vn.bradenex.epay.trans.EwalletService
import vn.bradenex.epay.trans.getVoucherList
import vn.bradenex.epay.trans.payVoucher
import vn.bradenex.epay.utils.FormatUtil
import vn.bradenex.epay.utils.wrapWithException
import vn.bradenex.repository.local.auth.remote.OnLoadDataCompleted

class VoucherGhtkViewModel : BaseKtViewModel<VoucherGhtkNavigator>(), VoucherGhtkApi {
    lateinit var ewalletService: EwalletService

    private val _messageData = MutableLiveData<String>()
    val messageData: LiveData<String> get() = _messageData

    private val _messageChatCskh = MutableLiveData<String>()
    val messageChatCskh: LiveData<String> get() = _messageChatCskh

    private val _voucher = MutableLiveData<List<ProviderTelecom>>()
    val voucher: LiveData<List<ProviderTelecom>> get() = _voucher

    /**
     * The getter builds a new MediatorLiveData on every access, so each read starts a separate
     * observer chain; a caller should keep the instance it gets back.
     */
    val amountString: LiveData<String>
        get() = MediatorLiveData<String>().also { result ->
            result.addSource(voucherSelect) {
                // A null selection shows zero. For example, price 100000 with commission 5 becomes
                // 100000 * 95 / 100 = 95000.
                result.value = FormatUtil.formatMoneyWithSpace(it?.getRealMoney() ?: 0L)
            }
        }
    var voucherSelect: MutableLiveData<ProductInTelecom> = MutableLiveData()
    var transactionData: TransactionData = TransactionData()

    override fun getVouchers(refCode: String?) {
        mainView.showLoadingView()
        viewModelScopeExceptionHandler.launch {
            getVoucherList(
                ewalletService,
                "voucher_shop_ghtk",
                null,
                refCode,
            )?.let { voucher ->
                if (!voucher.isSuccess) {
                    // On failure the list is cleared to empty before the message is posted, so
                    // stale providers are not left on screen.
                    _voucher.postValue(arrayListOf())
                    mainView.hideLoadingView()
                    _messageData.postValue(voucher.message)
                } else {
                    // When the detail or its providers is null the list is not posted, so the
                    // previous value stays.
                    voucher.voucher?.providers?.let { data ->
                        _voucher.postValue(if (data.isEmpty()) arrayListOf() else data)
                    }
                    mainView.hideLoadingView()
                }
            }
        }
    }

    fun doTransaction(otp: String) {
        showLoading()
        viewModelScopeExceptionHandler.launch {
            // The handler may receive a null message, in which case the fixed support-chat text is
            // posted instead.
            val isConfirm = wrapWithException({ confirmOtp(otp) }, false, {
                hideLoading()
                _messageChatCskh.postValue(it ?: "Có lỗi xảy ra. Vui lòng chat với CSKH để được hỗ trợ !")
            })
            // A false result means the loading view was already hidden and a message already
            // posted by confirmOtp or the handler above.
            if (!isConfirm) return@launch

            // A zero balance in the payment result is refreshed from the wallet
            var newBalance = transactionData.balance
            // getBalance also yields 0.0 on error, so the balance can still be zero here; a null
            // balance is not equal to 0.0 and is passed on unchanged.
            if (newBalance == 0.0) newBalance = getBalance()
            hideLoading()
            // An accTransId of 0 means no id was returned, giving an empty list; otherwise the
            // list holds just that one id.
            transactionData.transactionIds = if (transactionData.accTransId == 0L)
                arrayListOf()
            else
                listOf(transactionData.accTransId )
            mainView.transactionComplete(transactionData, newBalance)

        }
    }

    private suspend fun confirmOtp(otp: String): Boolean {
        // A null payment result leaves transactionData unchanged, hides the loading view, reports
        // the error and makes the caller return without completing.
        val voucherTelecom = payVoucher(ewalletService, voucherSelect.value?.code, otp) ?: run {
            hideLoading()
            _messageChatCskh.postValue("Có lỗi xảy ra. Vui lòng chat với CSKH để được hỗ trợ !")
            return false
        }

        // A fresh TransactionData replaces the old one; absent numbers default to 0 and absent
        // text to empty, while balance stays null if the result has none.
        transactionData = TransactionData().also {
            it.balance = voucherTelecom.balance?.toDouble()
            it.transactionId = voucherTelecom.transactionId ?: 0
            it.accTransId = voucherTelecom.accTransId ?: 0
            it.amount = voucherTelecom.amount ?: 0
            it.price = voucherTelecom.price?:0
            it.transactionDate = voucherTelecom.transDate ?: 0
            it.fee = voucherTelecom.fee?.toLong() ?: 0L
            it.description = voucherTelecom.description ?: ""
            it.sender = voucherTelecom.sender ?: ""
            it.receiver = voucherTelecom.receiver ?: ""
        }
        return true
    }

    /**
     * Builds display data from a transaction, formatting a null balance as 0.0 and turning the id
     * and date into strings.
     */
    fun getTransactionSuccessData(transactionData: TransactionData) = TransactionSuccessData(
        billCode = transactionData.transactionId.toString(),
        balance = FormatUtil.formatMoneyWithSpace(transactionData.balance ?: 0.0),
        transAt = transactionData.transactionDate.toString(),
        price = transactionData.amount,
        fee = transactionData.fee,
        description = transactionData.description,
        sender = transactionData.sender ?: "",
        receiver = transactionData.receiver ?: "",
        accTransId = transactionData.accTransId ?: 0L
    )

    // Price after deducting the commission percentage
    fun ProductInTelecom.getRealMoney() =
        (price.toDouble() * (100 - commission.toDouble()) / 100).toLong()

    /**
     * Wraps the callback API in a suspend call; a null result and an error both resume with 0.0,
     * so callers cannot tell a real zero balance from a failed request.
     */
    private suspend fun getBalance() = suspendCoroutine<Double> { continuation ->
        ewalletService.getBalance(object : OnLoadDataCompleted<BalanceWalletDto> {
            override fun onFinish(result: BalanceWalletDto?) =
                continuation.resume(result?.balance ?: 0.0)

            override fun onError(code: Int, message: String?) = continuation.resume(0.00)
        })
    }
}
