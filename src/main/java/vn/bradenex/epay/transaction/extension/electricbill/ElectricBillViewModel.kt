/*
 * Drives an electricity bill payment screen: it loads the electricity providers, looks up the bill
 * for the selected provider and a customer code, then pays it with an OTP and hands the result to
 * the view. The selected provider, the confirmed customer code and the fetched bill are kept in
 * LiveData, and getEnableTransaction combines them into one flag. Calls must come in order: a
 * provider must be set before getDetailBill, and getDetailBill must succeed before doTransaction,
 * because confirmOtp reads the customer code, productCode and bill it stored. A successful payment
 * replaces transactionData, which getInfoBill and getTransactionSuccessData turn into display
 * objects.
 */
package vn.bradenex.epay.transaction.extension.electricbill

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.bradenex.common.base.fragment.BaseKtViewModel
import com.bradenex.model.remote.ewallet.TransactionData
import com.bradenex.model.remote.ewallet.balance.BalanceWalletDto
import com.bradenex.model.remote.ewallet.utilities.ProviderTelecom
import com.bradenex.model.remote.ewallet.utilities.mobile.BillingMobile

import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import vn.bradenex.epay.model.payment.PaymentSuccessData
import vn.bradenex.epay.model.payment.TransactionSuccessData
import vn.bradenex.epay.preference.GHTKSharePreferences
import vn.bradenex.epay.trans.EwalletService
import vn.bradenex.epay.trans.getDetailBillMobile
import vn.bradenex.epay.trans.getDetailTelecomService
import vn.bradenex.epay.trans.payBillMobile
import vn.bradenex.epay.utils.wrapWithException
import vn.bradenex.repository.local.auth.remote.OnLoadDataCompleted

class ElectricBillViewModel : BaseKtViewModel<ElectricBillNavigator>(), ElectricBillViewModelApi {

    /**
     * Must be assigned before getElectricProvider, getDetailBill or doTransaction run, or the
     * lateinit access throws.
     */
    lateinit var ewalletService: EwalletService
    /**
     * Passed unchanged to payBillMobile as its reference argument; it may stay null.
     */
    var mRefCode: String? = null

    val providers = MutableLiveData<List<ProviderTelecom>>()
    private val _selectProvider = MutableLiveData<ProviderTelecom?>(null)
    private val _customerCode = MutableLiveData<String>()
    private val _enableVerifyCustomerCode = MutableLiveData<Boolean>(false)

    private val _billDetailInfo = MutableLiveData<BillingMobile?>(null)

    /**
     * Set only by a successful getDetailBill, from the provider's first product; it stays "" until
     * then.
     */
    var productCode: String = ""
    var transactionData = TransactionData()

    val selectProvider: LiveData<ProviderTelecom?> get() =  _selectProvider
    /**
     * Exposes the MutableLiveData itself, unlike selectProvider, so holders of this property can
     * also write the selection.
     */
    val provider get() =  _selectProvider
    val customerCode: LiveData<String> get() = _customerCode
    val enableVerifyCustomerCode: LiveData<Boolean> get() = _enableVerifyCustomerCode
    val billDetailInfo: LiveData<BillingMobile?> get() = _billDetailInfo

    fun setProvider(provider: ProviderTelecom?) {
        // postValue applies the value later on the main thread, so reading selectProvider.value
        // right after this call can still return the previous provider.
        _selectProvider.postValue(provider)
    }

    fun setEnableVerifyCode(enable: Boolean) {
        _enableVerifyCustomerCode.postValue(enable)
    }

    val statusSOtp: String get() = GHTKSharePreferences.getStatusSOtp()

    /**
     * Each call builds a new MediatorLiveData, and it only recomputes while observed. A change in
     * any of the three sources recomputes the flag from the current values of all three. The
     * amount check runs only when the bill itself changes. For example, a bill with amount 0 gives
     * false, but a later customer code update recomputes without that check.
     */
    fun getEnableTransaction(): LiveData<Boolean> {
        return MediatorLiveData<Boolean>().apply {
            addSource(_selectProvider) { provider ->
                value = !provider?.code.isNullOrEmpty() && !_customerCode.value.isNullOrEmpty() && _billDetailInfo.value != null
            }

            addSource(_customerCode) { code ->
                value = !_selectProvider.value?.code.isNullOrEmpty() && !code.isNullOrEmpty() && _billDetailInfo.value != null
            }

            addSource(_billDetailInfo) { detail ->
                val provider = _selectProvider.value
                value = detail != null &&
                        !_customerCode.value.isNullOrEmpty() &&
                        provider != null && !provider.code.isNullOrEmpty()
                        && detail?.amount != 0
            }
        }
    }

    override fun getElectricProvider() {
        mainView.showLoadingView()
        viewModelScopeExceptionHandler.launch {
            // A null response hides loading and shows an error whose dismissal navigates back.
            val responseService = getDetailTelecomService(ewalletService, "bill_electric", null)
            if (responseService == null) {
                mainView.hideLoadingView()
                mainView.showErrorMessage("Có lỗi xảy ra") {
                    mainView.onBackPressed()
                }
                return@launch
            }
            // A missing provider list is published as an empty list.
            providers.postValue(responseService.providers ?: listOf())
            mainView.hideLoadingView()
        }
    }

    override fun getDetailBill(customerCode: String) {
        // This guard and the two after it return silently, before any loading view is shown.
        if (customerCode.isEmpty()) return
        val provider = this.selectProvider.value ?: return
        // Only the provider's first product is used. A provider with no products gives "", so no
        // lookup is made.
        val productCode = provider.productsDto?.firstOrNull()?.code ?: ""
        if (productCode.isEmpty()) return

        mainView.showLoadingView()

        viewModelScopeExceptionHandler.launch {
            val billInfo = wrapWithException({ getDetailBillMobile(ewalletService, customerCode, productCode, 0L) },
                    null, {
                // The error callback touches the view only while the coroutine is still active.
                if (isActive) {
                    mainView.hideLoadingView()
                    mainView.showErrorMessage(it ?: "Không có hóa đơn cần thanh toán!", null)
                }
            })

            // Customer code, product code and bill are stored together only after a successful
            // lookup, so the enable flag reflects a verified code.
            if (billInfo != null) {
                _customerCode.value = customerCode
                this@ElectricBillViewModel.productCode = productCode
                _billDetailInfo.value = billInfo

            }

            // Runs on both paths, including after the error callback has already hidden loading.
            mainView.hideLoadingView()
        }

    }

    /**
     * The flag is written only when it actually changes, so observers are not notified again for
     * the same value. The bill is cleared on every call, which disables the transaction until a
     * new lookup succeeds.
     */
    fun updateEnableVerifyCustomerCode(enable: Boolean) {
        if (enable) {
            if (_enableVerifyCustomerCode.value == false) {
                _enableVerifyCustomerCode.value = enable
            }
        } else {
            if (_enableVerifyCustomerCode.value == true) {
                _enableVerifyCustomerCode.value = enable
            }
        }
        _billDetailInfo.value = null
    }

    /**
     * Clearing both values makes getEnableTransaction emit false from both sources.
     */
    fun clearDataPayment() {
        _billDetailInfo.value = null
        _customerCode.value = ""
    }

    /**
     * Missing numeric fields become 0 and missing text fields become "", so the success screen
     * never receives nulls for them.
     */
    fun getTransactionSuccessData(transactionData: TransactionData): TransactionSuccessData{
        val data = TransactionSuccessData()
        data.accTransId = transactionData.accTransId ?: 0
        data.transactionId = transactionData.transactionId.toString()
        data.amount = transactionData.amount
        data.transDate = transactionData.transactionDate.toString()
        data.fee = transactionData.fee ?: 0
        data.description = transactionData.description
        data.sender = transactionData.sender ?: ""
        data.receiver = transactionData.receiver ?: ""
        data.partnerCode = transactionData.partnerCode ?: ""
        data.billCode = transactionData.billCode ?: ""
        data.partnerTransId = transactionData.partnerTransId ?: ""
        data.startIndex = transactionData.startIndex ?: ""
        data.endIndex = transactionData.endIndex ?: ""
        data.billingDetail = transactionData.billingDetail
        return data
    }
    fun getInfoBill(): PaymentSuccessData {
        val data = PaymentSuccessData()
        data.transactionId = this.transactionData.transactionId.toString()
        data.transDate = this.transactionData.transactionDate
        data.receiver = this.transactionData.receiver
        this.billDetailInfo.value?.let { billingMobile ->
            data.customer =  billingMobile.custName
            data.customerId =   billingMobile.billingCode.toString()
            data.address = billingMobile.billingAddress
            // Joins every billing period's fromDate. For example, periods A and B give "Tháng A,
            // B". Each fromDate must be non-null.
            data.period = "Tháng " + billingMobile.billingDetail.joinToString(", ") { it.fromDate!! }
        }
        return data
    }

    /**
     * Shows loading, confirms payment with the OTP, then reports the result with a balance to the
     * navigator.
     */
    fun doTransaction(otp: String) {
        showLoading()

        viewModelScopeExceptionHandler.launch {
            // On failure the balance is fetched first, so the failure screen can show it.
            val confirmed = wrapWithException({ confirmOtp(otp) }, false, {
                val balance = getBalance()
                hideLoading()
                mainView.confirmOtpFailed(balance, it ?: "Có lỗi xảy ra!")
            })
            if (!confirmed) return@launch

            // Takes the balance from the payment response. Only an exact 0.0 triggers a fresh
            // fetch, and a null balance is passed on unchanged.
            var balance = transactionData.balance

            if (balance == 0.0) {
                balance = getBalance()
            }


            hideLoading()
            // confirmOtp turns a missing accTransId into 0, which leads here to an empty id list.
            // Any other id becomes a single-element list.
            if (transactionData.accTransId != null && transactionData.accTransId!! == 0L){
                transactionData.transactionIds = ArrayList()
            }else{
                transactionData.transactionIds = listOf(transactionData.accTransId)
            }
            mainView.transactionComplete(transactionData, balance)
        }
    }

    private suspend  fun confirmOtp(otp: String): Boolean {
        // The bill amount is converted to Long, dropping any fractional part, and is sent with the
        // bill's reference code.
        val transactionSuccess = payBillMobile(ewalletService, customerCode.value, productCode, 0L,billDetailInfo.value?.referenceCode, billDetailInfo.value?.amount?.toLong(),mRefCode, otp)
        if (transactionSuccess != null) {
            val data = TransactionData()
            data.accTransId = transactionSuccess.accTransId ?: 0
            data.transactionId = transactionSuccess.transactionId ?: 0
            data.fee = transactionSuccess.fee
            data.balance = transactionSuccess.balance?.toDouble()
            data.transactionDate = transactionSuccess.transDate ?: 0
            data.amount = transactionSuccess.amount ?: 0
            data.description = transactionSuccess.description ?: ""
            data.sender = transactionSuccess.sender ?: ""
            data.receiver = transactionSuccess.receiver ?: ""
            data.description = transactionSuccess.description ?: ""
            data.partnerCode = transactionSuccess.partnerCode ?: ""
            data.billCode = transactionSuccess.billCode ?: ""
            data.partnerTransId = transactionSuccess.partnerTransId ?: ""
            data.startIndex = transactionSuccess.startIndex ?: ""
            data.endIndex = transactionSuccess.endIndex ?: ""
            data.billingDetail = transactionSuccess.billingDetail ?: listOf()
            // transactionData is replaced only on success. A null response leaves the previous
            // data untouched and throws, so doTransaction reports the failure.
            transactionData = data
            return true
        }else{
            throw Exception()
        }
    }

    /**
     * Turns the callback API into a suspend call. Both an error and a null result resume with 0.0,
     * so callers cannot tell a failed fetch from a zero balance.
     */
    private suspend fun getBalance(): Double = suspendCoroutine { continuation ->
        ewalletService.getBalance(object : OnLoadDataCompleted<BalanceWalletDto?> {
            override fun onFinish(result: BalanceWalletDto?) {
                val balance = result?.balance ?: 0.0
                continuation.resume(balance)
            }

            override fun onError(code: Int, message: String?) {
                continuation.resume(0.0)
            }
        })
    }
}
