/*
 * Drives a ticket purchase screen: it loads a ticket by transaction id and ticket code, can apply
 * a coupon against it, and exposes formatted LiveData for seats, prices and the total to pay. Each
 * wallet call is callback based and is wrapped into a suspend function with suspendCoroutine, then
 * run in viewModelScopeExceptionHandler between showLoading and hideLoading. Payment runs only
 * after a ticket is loaded: doTransaction calls confirmOtp, which stores the result in
 * transactionData, and then reads that field to report completion and balance to the view.
 */
package vn.bradenex.epay.transaction.extension.ticketcar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.bradenex.common.base.fragment.BaseKtViewModel
import com.bradenex.model.remote.ewallet.TransactionData
import com.bradenex.model.remote.ewallet.balance.BalanceWalletDto
import com.bradenex.model.remote.ewallet.ticketcar.TicketCar
import com.bradenex.model.remote.ewallet.ticketcar.TicketCarDto
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.launch
import vn.bradenex.epay.model.payment.TransactionSuccessData
import vn.bradenex.epay.preference.GHTKSharePreferences
import vn.bradenex.epay.trans.EwalletService
import vn.bradenex.epay.trans.payTicketCar
import vn.bradenex.epay.utils.FormatUtil
import vn.bradenex.epay.utils.wrapWithException
import vn.bradenex.repository.local.auth.remote.OnLoadDataCompleted

class BuyTicketCarViewModel : BaseKtViewModel<BuyTicketCarViewApi>(), BuyTicketCarViewModelApi {

    /**
     * Must be assigned before any load or payment call, or the lateinit read throws.
     */
    lateinit var ewalletService: EwalletService

    private val _ticketCar = MutableLiveData<TicketCar?>(null)
    val ticketCar: LiveData<TicketCar?> = _ticketCar

    /**
     * The coupon response is held as the same TicketCar type as the ticket; its price is
     * subtracted from the total and its coupon code is sent with the payment.
     */
    private val _couponCode = MutableLiveData<TicketCar?>(null)
    val couponCode: LiveData<TicketCar?> = _couponCode

    private val _enableCheckCoupon = MutableLiveData(false)
    val enableCheckCoupon: LiveData<Boolean> = _enableCheckCoupon
    private var amountData = MutableLiveData<Long>(0)

    fun setEnableCoupon(enable: Boolean) {
        // postValue lets this be called from a background thread; the value lands on the main
        // thread later.
        _enableCheckCoupon.postValue(enable)
    }

    /**
     * Each read of this getter builds a new mapped LiveData, so the view should observe one
     * instance rather than re-reading the property. A null ticket counts as 0 seats: 3 seats gives
     * "x3", and 0 or null gives "0".
     */
    val numberTicket: LiveData<String>
        get() = _ticketCar.map { ticket ->
            if (ticket?.getSeats() ?: 0 > 0) {
                "x${ticket?.getSeats() ?: 0}"
            } else {
                "0"
            }
        }

    val money: LiveData<String>
        get() = _ticketCar.map { ticket ->
            ticket?.getAmount().let {
                // A missing ticket or amount is shown as a formatted 0.
                return@map FormatUtil.formatMoneyWithSpace(it ?: 0L)
            }
        }

    val moneyCoupon: LiveData<String>
        get() = _couponCode.map {
            it?.getPrice().let { price ->
                return@map FormatUtil.formatMoneyWithSpace(price ?: 0L)
            }
        }

    // Total to pay: ticket amount minus coupon price, recomputed when either changes
    val amountString: LiveData<String>
        get() = MediatorLiveData<String>().apply {
            // Each source handler reads the other source's current value, so the total stays right
            // whichever arrives first. For example, a ticket amount of 200000 with a coupon price
            // of 50000 gives 150000; with no coupon yet it gives 200000.
            addSource(_ticketCar) {
                val amount = it?.getAmount() ?: 0L
                val price = _couponCode.value?.getPrice() ?: 0L
                amountData.value = amount - price
                value = FormatUtil.formatMoneyWithSpace(amountData.value ?: 0L)
            }
            addSource(_couponCode) {
                val amount = _ticketCar.value?.getAmount() ?: 0L
                val price = it?.getPrice() ?: 0L
                amountData.value = amount - price
                value = FormatUtil.formatMoneyWithSpace(amountData.value ?: 0L)
            }
        }

    /**
     * Joins the seat codes with ", ", for example "A1, A2"; with no ticket or no code list it
     * yields an empty string.
     */
    val listSeats: LiveData<String>
        get() = _ticketCar.map { ticket ->
            ticket?.getListCode()?.joinToString(separator = ", "){it} ?: ""
        }

    /**
     * Payment is enabled as soon as any ticket has been loaded.
     */
    val enablePayment: LiveData<Boolean>
        get() = _ticketCar.map {
            return@map it != null
        }


    fun getTicket(transId: Long, ticketCode: String) {
        showLoading()
        viewModelScopeExceptionHandler.launch {
            // If the block does not return a ticket, the coroutine stops here; the onException
            // handler has already hidden the loader and shown the message or a default text.
            val car: TicketCar = wrapWithException(
                block = {
                    getTicketCar(
                        transId,
                        ticketCode
                    )
                },
                fallback = null,
                onException = {
                    hideLoading()
                    mainView.showErrorMessage(it ?: "Có lỗi xảy ra", null)
                }
            ) ?: return@launch
            hideLoading()
            _ticketCar.postValue(car)
        }
    }

    /**
     * Bridges the callback API. A null response or null data resumes with a NullPointerException,
     * and onError resumes with an Exception carrying only the message, so the numeric code is
     * dropped.
     */
    override suspend fun getTicketCar(transId: Long, ticketCode: String): TicketCar =
        suspendCoroutine { continuation ->
            ewalletService.getDetailTicketCar(
                transId,
                ticketCode,
                object : OnLoadDataCompleted<TicketCarDto> {
                    override fun onFinish(result: TicketCarDto?) {
                        result?.getData()?.let {
                            continuation.resume(it)
                        } ?: continuation.resumeWithException(NullPointerException())
                    }

                    override fun onError(code: Int, message: String?) {
                        continuation.resumeWithException(Exception(message))
                    }
                })
        }

    /**
     * Same flow as getTicket, but the result goes to _couponCode, which updates moneyCoupon and
     * amountString.
     */
    fun getCoupon(couponCode: String, ticketCode: String) {
        showLoading()
        viewModelScopeExceptionHandler.launch {
            val car: TicketCar = wrapWithException(
                block = {
                    getCouponCar(
                        couponCode,
                        ticketCode
                    )
                },
                fallback = null,
                onException = {
                    hideLoading()
                    mainView.showErrorMessage(it ?: "Có lỗi xảy ra", null)
                }
            ) ?: return@launch
            hideLoading()
            _couponCode.postValue(car)
        }
    }

    override suspend fun getCouponCar(couponCode: String, ticketCode: String): TicketCar =
        suspendCoroutine { continuation ->
            ewalletService.getCouponCar(
                couponCode,
                ticketCode,
                object : OnLoadDataCompleted<TicketCarDto> {
                    override fun onFinish(result: TicketCarDto?) {
                        result?.getData()?.let {
                            continuation.resume(it)
                        } ?: continuation.resumeWithException(NullPointerException())
                    }

                    override fun onError(code: Int, message: String?) {
                        continuation.resumeWithException(Exception(message))
                    }
                })
        }

    /**
     * Replaced by confirmOtp after a successful payment; doTransaction then reads its balance and
     * ids.
     */
    var transactionData = TransactionData()
    /**
     * Uses the argument, not the field above. A null accTransId becomes 0, and the id and date are
     * turned into strings with templates.
     */
    fun getTransactionSuccessData(transactionData: TransactionData): TransactionSuccessData {
        return transactionData.run {
            TransactionSuccessData(
                accTransId = accTransId ?: 0L,
                transactionId = "$transactionId",
                amount = amount,
                transDate = "$transactionDate",
                fee = fee,
                description = description,
                sender = sender,
                receiver = receiver,
            )
        }
    }

    fun doTransaction(otp: String, ticketCode: String) {
        showLoading()
        viewModelScopeExceptionHandler.launch {
            // When confirmOtp throws, the handler fetches a fresh balance before reporting the
            // failure to the view.
            val isConfirm = wrapWithException(
                block = { confirmOtp(otp, ticketCode) },
                onException = {
                    val balance = getBalance()
                    hideLoading()
                    mainView.confirmOtpFailed(balance, it ?: "Có lỗi xảy ra!")
                },
                fallback = false
            )
            if (!isConfirm) return@launch
            // A balance of exactly 0.0 in the payment response is treated as absent and fetched
            // again. getBalance also returns 0.0 on error, so the view can still receive 0.0.
            val balance = if (transactionData.balance != 0.0) {
                transactionData.balance
            } else {
                getBalance()
            }
            hideLoading()
            // An accTransId of 0 yields an empty id list; any other value gives a one-item list
            // holding it.
            if (transactionData.accTransId == 0L) {
                transactionData.transactionIds = mutableListOf()
            } else {
                transactionData.transactionIds = listOf(transactionData.accTransId)
            }
            mainView.transactionComplete(transactionData, balance)
        }
    }

    private fun consentTnc() {

    }
    /**
     * Read from preferences on every access, not cached.
     */
    val statusSOtp: String get() = GHTKSharePreferences.getStatusSOtp()

    /**
     * Never fails: a null response and any error both resume with 0.0.
     */
    private suspend fun getBalance(): Double = suspendCoroutine { continuation ->
        ewalletService.getBalance(object : OnLoadDataCompleted<BalanceWalletDto> {
            override fun onFinish(result: BalanceWalletDto?) {
                continuation.resume(result?.getBalance() ?: 0.0)
            }

            override fun onError(code: Int, message: String?) {
                continuation.resume(0.0)
            }
        })
    }

    private suspend fun confirmOtp(otp: String, ticketCode: String): Boolean {
        // With no coupon applied, an empty coupon code is sent. A null result throws so that
        // doTransaction's exception path handles it.
        val transExt = payTicketCar(
            ewalletService = ewalletService,
            ticketCode = ticketCode,
            couponCode = couponCode.value?.getCouponCode() ?: "",
            otp = otp
        ) ?: throw NullPointerException()
        // A new object is built rather than mutating the shared field, and it is published only
        // after all values are copied from the response.
        val transactionData = TransactionData().apply {
            accTransId = transExt.accTransId
            transactionId = transExt.transactionId
            fee = transExt.fee
            balance = transExt.balance.toDouble()
            transactionDate = transExt.transDate
            amount = transExt.amount
            description = transExt.description
            sender = transExt.sender
            receiver = transExt.receiver
            description = transExt.description
        }
        this.transactionData = transactionData
        // Success is only ever reported as true; failure is signalled by throwing.
        return true
    }


}
