/*
 * Drives a water-bill payment screen: it loads the water service's providers, looks up one
 * customer's bill using the selected provider's first product code, and then pays that bill with
 * an OTP. Provider, customer code, bill and productCode are shared state, and enableTransaction
 * combines the first three into a single flag. The expected order is getWaterProvider, then
 * setProvider, then getDetailBill, and finally doTransaction. confirmOtp replaces transactionData,
 * which getInfoBill and getTransactionSuccessData later read. Every failure is reported through
 * mainView, either as an error message or as confirmOtpFailed with a balance.
 */
package vn.bradenex.epay.transaction.extension.waterbill

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.bradenex.common.base.fragment.BaseKtViewModel
import com.bradenex.model.remote.ewallet.TransactionData
import com.bradenex.model.remote.ewallet.balance.BalanceWalletDto
import com.bradenex.model.remote.ewallet.utilities.ProviderTelecom
import com.bradenex.model.remote.ewallet.utilities.mobile.BillingMobile

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import vn.bradenex.epay.model.payment.PaymentSuccessData
import vn.bradenex.epay.model.payment.TransactionSuccessData
import vn.bradenex.epay.preference.GHTKSharePreferences
import vn.bradenex.epay.trans.EwalletService
import vn.bradenex.epay.trans.getDetailBillMobile
import vn.bradenex.epay.trans.getDetailTelecomService
import vn.bradenex.epay.trans.payBillMobile
import vn.bradenex.epay.utils.wrapWithException
import vn.bradenex.repository.local.auth.remote.OnLoadDataCompleted

class WaterBillViewModel : BaseKtViewModel<WaterBillNavigator>(), WaterBillViewModelApi {
    /**
     * Must be assigned before any loading or payment method runs; reading an unassigned lateinit
     * property throws UninitializedPropertyAccessException.
     */
    lateinit var ewalletService: EwalletService
    /**
     * Passed unchanged to payBillMobile, and it may still be null at that point.
     */
    var mRefCode: String? = null
    val providers = MutableLiveData<List<ProviderTelecom>>()

    private val _selectProvider = MutableLiveData<ProviderTelecom?>(null)
    val selectProvider: LiveData<ProviderTelecom?>
        get() = _selectProvider

    fun setProvider(provider: ProviderTelecom?) {
        // postValue delivers the value later on the main thread, so reading _selectProvider.value
        // straight after this call can still return the old provider.
        _selectProvider.postValue(provider)
    }

    /**
     * Exposes the mutable LiveData itself, so callers can write the provider without going through
     * setProvider.
     */
    val provider get() = _selectProvider

    private val _customerCode = MutableLiveData<String?>()
    val customerCode: LiveData<String?>
        get() = _customerCode

    private val _enableVerifyCustomerCode = MutableLiveData(false)
    val enableVerifyCustomerCode: LiveData<Boolean> get() = _enableVerifyCustomerCode

    fun setEnableVerifyCode(enable: Boolean){
        _enableVerifyCustomerCode.postValue(enable)
    }


    private val _billDetailInfo = MutableLiveData<BillingMobile?>(null)
    val billDetailInfo: LiveData<BillingMobile?>
        get() = _billDetailInfo

    /**
     * Stays empty until a bill lookup succeeds; confirmOtp sends whatever value it holds at that
     * time.
     */
    var productCode: String = ""

    var transactionData: TransactionData = TransactionData()

    /**
     * Reads preferences again on every access, so no value is cached here.
     */
    val statusSOtp: String
        get() = GHTKSharePreferences.getStatusSOtp()


    /**
     * Each access builds a new MediatorLiveData, so the caller should observe it once and keep
     * that instance. Every source re-checks all three conditions, but only the bill source also
     * requires a non-zero amount. For example, with provider code "X", customer code "123" and a
     * bill of amount 0, the bill source emits false; a later provider update then emits true,
     * because that source skips the amount check.
     */
    val enableTransaction: LiveData<Boolean>
        get() {
            val data = MediatorLiveData<Boolean>()
            data.addSource(_selectProvider) { providerTelecom ->
                val isAvailiable =
                    providerTelecom != null && !providerTelecom.code.isNullOrEmpty()
                            && !_customerCode.value.isNullOrEmpty() && _billDetailInfo.value != null
                data.value = isAvailiable
            }
            data.addSource(_customerCode) { customerCode ->
                val isAvailiable =
                    _selectProvider.value != null && !_selectProvider.value?.code.isNullOrEmpty()
                            && !customerCode.isNullOrEmpty() && _billDetailInfo.value != null
                data.value = isAvailiable
            }
            data.addSource(_billDetailInfo) { billDetail ->
                val isEnable =
                    billDetail != null && !_customerCode.value.isNullOrEmpty() && _selectProvider.value != null &&
                            !_selectProvider.value?.code.isNullOrEmpty()
                data.value = isEnable && billDetail?.amount != 0
            }
            return data
        }


    /**
     * Asks for the fixed service key "bill_water". A null result hides loading and shows an error,
     * and the screen goes back when that error is dismissed.
     */
    override fun getWaterProvider() {
        mainView.showLoadingView()
        viewModelScopeExceptionHandler.launch {
            val providerTelecom = ewalletService.getDetailTelecomService("bill_water", null)
            if (providerTelecom == null) {
                mainView.hideLoadingView()
                mainView.showErrorMessage("Có lỗi xảy ra") {
                    mainView.onBackPressed()
                }
                return@launch
            } else {
                // A null provider list becomes an empty list, so observers never receive null from
                // here.
                providers.postValue(providerTelecom.providers ?: emptyList())
                mainView.hideLoadingView()
            }
        }
    }

    /**
     * Returns without showing loading when the code is empty or the selected provider has no
     * product code.
     */
    override fun getDetailBill(customerCode: String) {
        if (customerCode.isEmpty())
            return

        // Only the first product of the selected provider is ever used for the lookup.
        val productCode = selectProvider.value?.productsDto?.firstOrNull()?.code ?: ""
        if (productCode == "")
            return

        mainView.showLoadingView()
        viewModelScopeExceptionHandler.launch {
            val billingMobile = wrapWithException({
                ewalletService.getDetailBillMobile(customerCode, productCode, 0L)
            }, null, { e ->
                if (this.isActive) {
                    mainView.hideLoadingView()
                    mainView.showErrorMessage(e ?: "Không có hóa đơn cần thanh toán!", null)
                }
            })

            // Customer code, product code and bill are written together and only on success, so
            // enableTransaction never mixes a new code with an old bill. setValue needs the main
            // thread.
            if (billingMobile != null) {
                this@WaterBillViewModel._customerCode.value = customerCode
                this@WaterBillViewModel.productCode = productCode
                this@WaterBillViewModel._billDetailInfo.value = billingMobile
            }
            // Also runs after a failure, so hideLoadingView may be called twice.
            mainView.hideLoadingView()
        }
    }

    /**
     * Writes the flag only when it actually changes, and a null current value is left as it is.
     * The bill is always cleared afterwards, which turns enableTransaction false.
     */
    fun updateEnableVerifyCustomerCode(enable: Boolean){
        if (enable){
            if(_enableVerifyCustomerCode.value == false){
                _enableVerifyCustomerCode.value = enable
            }
        }else if (_enableVerifyCustomerCode.value == true){
            _enableVerifyCustomerCode.value = enable
        }
        _billDetailInfo.value = null
    }

    fun clearDataPayment() {
        _billDetailInfo.value = null
        // Sets an empty string rather than null; either value makes enableTransaction false.
        _customerCode.value = ""
    }

    /**
     * A null accTransId maps to id 0, and a null sender or receiver maps to an empty string.
     */
    fun getTransactionSuccessData(transactionData: TransactionData): TransactionSuccessData {
        val data = TransactionSuccessData(
            id = transactionData.accTransId ?: 0L,
            rpTransId = transactionData.transactionId.toString(),
            amount = transactionData.amount,
            transDate = transactionData.transactionDate.toString(),
            fee = transactionData.fee,
            message = transactionData.description,
            sender = transactionData.sender ?: "",
            receiver = transactionData.receiver ?: ""
        )
        return data
    }

    /**
     * The period lists the fromDate of each billing detail, so details A and B give "Tháng A, B".
     * When there is no bill, the customer fields stay unset.
     */
    fun getInfoBill(): PaymentSuccessData {
        val info = PaymentSuccessData()
        info.transactionId = transactionData.transactionId.toString()
        info.transDate = transactionData.transactionDate
        info.receiver = transactionData.receiver
        billDetailInfo.value?.let {
            info.customer = it.custName
            info.customerId = it.billingCode.toString()
            info.address = it.billingAddress
            val info_billing_detail = it.billingDetail
            val dates = info_billing_detail.joinToString(", ") { billingDetail-> billingDetail.fromDate }
            info.period = "Tháng " + dates
        }
        return info
    }

    fun doTransaction(otp: String) {
        showLoading()
        viewModelScopeExceptionHandler.launch {
            // Set by the error callback so that an exception is reported once, not a second time
            // by the generic branch below.
            var failureHandled = false
            val isTransaction = wrapWithException({ confirmOtp(otp) }, false, { e ->
                failureHandled = true
                val balance = getBalance()
                hideLoading()
                mainView.confirmOtpFailed(balance, e ?: "Có lỗi xảy ra!")
            })
            // A false result without an exception, such as a null payment response, is still
            // reported with a generic message and a freshly fetched balance.
            if (!isTransaction) {
                if (!failureHandled) {
                    val balance = getBalance()
                    hideLoading()
                    mainView.confirmOtpFailed(balance, "Có lỗi xảy ra!")
                }
                return@launch
            }
            // Kiểm tra xem số dư có ở data trả về hay không, nếu có thì gán vào, còn không thì gọi api lấy số dư
            var balance: Double? = transactionData.balance
            // Only an exact 0.0 triggers a balance request; a null balance goes to the view as
            // null.
            if (balance == 0.0) {
                balance = getBalance()
            }
            hideLoading()
            // A zero accTransId gives an empty list, while 57 gives a one-item list containing 57;
            // null also gives a one-item list.
            if (transactionData.accTransId == null || transactionData.accTransId != 0L) {
                transactionData.transactionIds = listOf(transactionData.accTransId)
            } else {
                transactionData.transactionIds = mutableListOf()
            }
            mainView.transactionComplete(transactionData, balance)
        }
    }

    /**
     * Reads the current LiveData values at call time. transactionData is replaced only when a
     * payment result arrives, so the previous data survives a failure.
     */
    private suspend fun confirmOtp(otp: String): Boolean {
        val customerCode = customerCode.value
        val referenceCode = billDetailInfo.value?.referenceCode
        val amount = billDetailInfo.value?.amount?.toLong()
        val transaction = ewalletService.payBillMobile(customerCode, productCode, 0L, referenceCode, amount, mRefCode, otp)
            ?: return false
        val data = TransactionData()
        data.accTransId = transaction.accTransId ?: 0L
        data.transactionId = transaction.transactionId ?: 0L
        data.fee = transaction.fee
        data.balance = transaction.balance?.toDouble()
        data.transactionDate = transaction.transDate ?: 0L
        data.amount = transaction.amount ?: 0L
        data.description = transaction.description ?: ""
        data.sender = transaction.sender ?: ""
        data.receiver = transaction.receiver ?: ""
        data.description = transaction.description ?: ""
        data.partnerCode = transaction.partnerCode ?: ""
        data.billCode = transaction.billCode ?: ""
        data.partnerTransId = transaction.partnerTransId ?: ""
        data.startIndex = transaction.startIndex ?: ""
        data.endIndex = transaction.endIndex ?: ""
        data.billingDetail = transaction.billingDetail ?: emptyList()
        transactionData = data
        return true
    }

    /**
     * Turns the callback API into a suspend call. Both a null result and an error resume with 0.0,
     * so a real zero balance looks the same as a failure.
     */
    private suspend fun getBalance(): Double {
        return suspendCoroutine { continuation ->
            ewalletService.getBalance(object : OnLoadDataCompleted<BalanceWalletDto> {
                override fun onFinish(result: BalanceWalletDto?) {
                    continuation.resume(result?.balance ?: 0.0)
                }

                override fun onError(code: Int, message: String?) {
                    // Chỉ cần lấy số dư nên ở đây không cần xử lý gì, chỉ cần gọi callback để trả về hàm gọi
                    continuation.resume(0.0)
                }
            })
        }
    }
}
