/*
 * Holds the state behind a ticket transaction detail screen. Callers set `transaction`,
 * `extensionType` and `transactionDetail`, and `getTicket` loads a TicketCar through
 * EwalletService into `_ticketCar`. Every public derived value is a `map` or mediator view over
 * these sources, so it updates whenever they change. `getTicketCar` turns the callback-based
 * service call into a suspend function. `getTicket` wraps that call with the loading indicator and
 * error reporting through `mainView`. `ewalletService` must be assigned before `getTicket` runs.
 */
package vn.bradenex.epay.transaction.extension.ticketcar.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import com.bradenex.common.base.fragment.BaseKtViewModel
import com.bradenex.common.base.fragment.IBaseScreenV2
import com.bradenex.common.ext.hiddenPhoneNumber
import com.bradenex.model.remote.ewallet.ticketcar.TicketCar
import com.bradenex.model.remote.ewallet.ticketcar.TicketCarDto
import com.bradenex.model.remote.ewallet.transaction.Transaction

import kotlinx.coroutines.launch

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlin.math.abs

import vn.bradenex.epay.preference.GHTKSharePreferences
import vn.bradenex.epay.trans.EwalletService
import vn.bradenex.epay.utils.FormatUtil
import vn.bradenex.epay.utils.wrapWithException
import vn.bradenex.repository.local.auth.remote.OnLoadDataCompleted

class DetailTicketCarViewModel : BaseKtViewModel<IBaseScreenV2>(), DetailTicketCarViewModelApi {

    /**
     * Because this is lateinit, `getTicketCar` throws UninitializedPropertyAccessException if it
     * runs before this is assigned.
     */
    lateinit var ewalletService: EwalletService
    val extensionType = MutableLiveData<String>()
    val transaction = MutableLiveData<Transaction>()
    val transactionDetail = MutableLiveData<String>()

    private val _ticketCar = MutableLiveData<TicketCar?>(null)
    val ticketCar: LiveData<TicketCar?>
        get() = _ticketCar

    /**
     * Like every derived getter below, this builds a new LiveData on each access, so an observer
     * must keep the instance it subscribed to. Seat codes join as "A1, A2", and a null ticket
     * gives an empty string.
     */
    val listSeats: LiveData<String>
        get() = _ticketCar.map {
            it?.listCode?.joinToString(", ") { it } ?: ""
        }

    val showCodeCar: LiveData<Boolean>
        get() = _ticketCar.map {
            // A null ticket makes `it?.code` null, so this is true both when there is no ticket
            // and when its code is empty.
            it?.code.isNullOrEmpty()
        }

    val moneyCar: LiveData<String>
        get() = _ticketCar.map {
            FormatUtil.formatMoneyWithSpace(it?.amount ?: 0)
        }

    val numberTicket: LiveData<String>
        get() = _ticketCar.map {
            // For example, 3 seats give "x3", while a null ticket or a seat count of zero or below
            // gives "0".
            if ((it?.seats ?: 0) > 0) "x${it?.seats}" else "0"
        }

    private val _couponCode = MutableLiveData<TicketCar?>(null)
    val couponCode: LiveData<TicketCar?>
        get() = _couponCode

    val moneyCoupon: LiveData<String>
        get() = _couponCode.map {
            FormatUtil.formatMoneyWithSpace(it?.price ?: 0)
        }

    /**
     * Only `amountString`'s mediator writes this, and only while that mediator has an active
     * observer.
     */
    var amountData = MutableLiveData(0L)

    val amountString: LiveData<String>
        get() {
            val liveData = MediatorLiveData<String>()

            liveData.addSource(_ticketCar) {
                // Net total is ticket amount minus coupon price, with missing values counted as 0.
                // For example, 200000 - 20000 gives 180000, and a coupon above the amount gives a
                // negative total. Each source reads the other's current value, so a change to
                // either recomputes the total.
                amountData.value = (it?.amount ?: 0) - (_couponCode.value?.price ?: 0)
                liveData.value = FormatUtil.formatMoneyWithSpace(amountData.value ?: 0)
            }

            liveData.addSource(_couponCode) {
                amountData.value =
                    (_ticketCar.value?.amount ?: 0) - (it?.price ?: 0)
                liveData.value = FormatUtil.formatMoneyWithSpace(amountData.value ?: 0)
            }

            return liveData
        }

    val transactionId: LiveData<String>
        get() = transaction.map {
            "Chi tiết GD ${it.transactionId}"
        }

    val transactionCode: LiveData<String>
        get() = transaction.map {
            "GD ${it.transactionId}"
        }

    val detailTransaction: LiveData<String>
        get() = transactionDetail.map {
            it
        }

    val money: LiveData<String>
        get() = transaction.map {
            "-" + FormatUtil.formatMoneyWithSpace(abs(it.amount) + it.fee, true)
        }

    val senderName: LiveData<String>
        get() = transaction.map {
            "Ví " + GHTKSharePreferences.getUserWalletFullName()
        }

    val receiverName: LiveData<String>
        get() = transaction.map {
            // `extensionType` is read only when `transaction` emits, so changing `extensionType`
            // alone does not refresh this name.
            if (extensionType.value == "insurance_moto" || extensionType.value == "insurance_car") {
                "Công ty cổ phần " + it.providerName
            } else {
                it.providerName
            }
        }

    val timeTransaction: LiveData<String>
        get() = transaction.map {
            it.createAtTimeLong
        }

    val status: LiveData<String>
        get() = transaction.map {
            it.status
        }

    val description: LiveData<String>
        get() = transaction.map {
            it.description
        }

    val serviceFee: LiveData<String>
        get() = transaction.map {
            "Phí dịch vụ: " + if (it?.fee == 0.0) "Miễn phí" else FormatUtil.formatMoneyWithSpace(it.fee, true)
        }

    val totalMoney: LiveData<String>
        get() = transaction.map {
            "Số tiền: " + FormatUtil.formatMoneyWithSpace(abs(it.amount), true)
        }

    val isMobile: LiveData<Boolean>
        get() = extensionType.map {
            it == "mobile_topup" || it == "bill_mobile"
        }

    val visibleOrderInfo: LiveData<Boolean>
        get() = transaction.map {
            !it.description.isNullOrEmpty()
        }

    val hiddenPhone: LiveData<String>
        get() = transaction.map {
            // Any "_S" marker is stripped from the number before masking.
            it.phoneNumber.replace("_S", "").hiddenPhoneNumber()
        }

    fun getTicket(transId: Long, ticketCode: String) {
        showLoading()
        // If the fetch fails, `errorHandler` hides loading and shows the message, with a default
        // text when it is null. The null result then ends the coroutine early, so no ticket is
        // posted.
        viewModelScopeExceptionHandler.launch {
            val ticketCar = wrapWithException(
                {
                    getTicketCar(transId, ticketCode)
                },
                errorHandler = {
                    hideLoading()
                    mainView.showErrorMessage(it ?: "Có lỗi xảy ra", null)
                }
            ) ?: return@launch
            hideLoading()
            // postValue hands the ticket to the main thread, so observers receive it there even
            // though this coroutine set it.
            _ticketCar.postValue(ticketCar)
        }
    }

    /**
     * Suspends until the service calls back. Null dto or null data resume with
     * NullPointerException. `onError` keeps only the message, so the error code is dropped.
     */
    override suspend fun getTicketCar(transId: Long, ticketCode: String): TicketCar = suspendCoroutine { continuation ->
        ewalletService.getDetailTicketCar(transId, ticketCode, object : OnLoadDataCompleted<TicketCarDto> {
            override fun onFinish(dto: TicketCarDto?) {
                val ticketCar = dto?.data
                if (ticketCar != null) {
                    continuation.resume(ticketCar)
                } else {
                    continuation.resumeWithException(NullPointerException())
                }
            }

            override fun onError(code: Int, message: String?) {
                continuation.resumeWithException(Exception(message))
            }
        })
    }
}
