/*
 * Backs an internet-bill payment screen. It loads the internet-bill providers and the province
 * list, looks up a bill by customer code for the selected provider, and pays that bill with an OTP
 * before handing the result to the navigator. Selections and input live in LiveData fields, which
 * two mediator getters combine into enable flags. A successful bill fetch stores the customer
 * code, product code and province id that confirmOtp later sends, so a bill must be fetched before
 * doTransaction runs. confirmOtp fills transactionData, which getInfoBill reads afterward.
 */
package vn.bradenex.epay.transaction.extension.telecommunicationscharges.internetbill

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
import vn.bradenex.epay.trans.getListProvince
import vn.bradenex.epay.trans.payBillMobile
import vn.bradenex.epay.utils.wrapWithException
import vn.bradenex.repository.local.auth.remote.OnLoadDataCompleted

class InternetBillViewModel : BaseKtViewModel<InternetBillNavigator>() {
    lateinit var ewalletService: EwalletService
    /**
     * This class never assigns it. It is sent unchanged to payBillMobile in confirmOtp.
     */
    var mRefCode: String? = null

    private val _internetProviderName = MutableLiveData("")

    val internetProviderName: LiveData<String>
        get() = _internetProviderName

    private val _internetProviderLogo = MutableLiveData("")

    val internetProviderLogo: LiveData<String>
        get() = _internetProviderLogo

    val providers = MutableLiveData<List<ProviderTelecom?>?>()
    val provincesList = MutableLiveData<List<ProviderTelecom>?>()
    /**
     * Stays 0 until a bill fetch succeeds. It then holds the VNPT selection's id, which confirmOtp
     * sends with the payment.
     */
    var provinceId: Long = 0

    fun setInternetProvider(name: String, logo: String) {
        _internetProviderName.value = name
        _internetProviderLogo.value = logo
    }

    /**
     * setProvider writes this with postValue, so the new value arrives later on the main thread.
     * Reading selectProvider.value right after setProvider can still give the old provider.
     */
    val _selectProvider = MutableLiveData<ProviderTelecom?>()

    val selectProvider: LiveData<ProviderTelecom?>
        get() = _selectProvider

     fun setProvider(provider: ProviderTelecom?) {
        _selectProvider.postValue(provider)
    }

    /**
     * Returns the same instance as _selectProvider, so writes here also change selectProvider and
     * both enable flags.
     */
    val provider: MutableLiveData<ProviderTelecom?>
        get() = _selectProvider

    /**
     * Its id becomes the province id in fetchBillInfoWithCustomerCode, and a null selection gives
     * 0.
     */
    private val _selectProviderVnpt = MutableLiveData<ProviderTelecom?>()

    val selectProviderVnpt: LiveData<ProviderTelecom?>
        get() = _selectProviderVnpt

    fun setProviderVnpt(provider: ProviderTelecom?) {
        _selectProviderVnpt.postValue(provider)
    }

    val providerVnpt: MutableLiveData<ProviderTelecom?>
        get() = _selectProviderVnpt

    val statusSOtp: String
        get() = GHTKSharePreferences.getStatusSOtp()

    val _customerCode = MutableLiveData<String?>()

    val customerCode: LiveData<String?>
        get() = _customerCode

    /**
     * Null until the first successful fetch, which sets it to false. resetCurrentUserData sets it
     * to true.
     */
    private val _emptyCustomerCode = MutableLiveData<Boolean?>(null)

    val emptyCustomerCode: LiveData<Boolean?>
        get() = _emptyCustomerCode

    var productCode = ""


    private val _hasCustomerCode = MutableLiveData(false)

    /**
     * Each read builds a new MediatorLiveData, so observers should read it once and keep it. Each
     * source recomputes from its own new value and the other's current value. For example, a
     * provider with code "X" and typed text give true, while a null provider or an empty code give
     * false.
     */
    val enableVerifyCustomerCode: LiveData<Boolean>
        get() {
            val data = MediatorLiveData<Boolean>()
            data.addSource(_hasCustomerCode) {
                data.value = it && _selectProvider.value != null && _selectProvider.value?.code?.isNotEmpty() == true
            }

            data.addSource(_selectProvider) {
                data.value = it != null && it.code?.isNotEmpty() == true && _hasCustomerCode.value == true
            }
            return data
        }

    /**
     * Writes only when the state flips, so typing more characters doesn't re-emit the same value
     * through the enableVerifyCustomerCode mediator.
     */
    fun updateHasCustomerCodeValue(hasCharacter: Boolean) {
        if (hasCharacter) {
            if (_hasCustomerCode.value == false) _hasCustomerCode.value = hasCharacter
        } else {
            if (_hasCustomerCode.value == true) _hasCustomerCode.value = hasCharacter
        }
    }

    /**
     * Uses the stored _customerCode, which only a successful bill fetch or a reset sets, rather
     * than the typed text. A transaction is therefore enabled only after a bill has been verified.
     * Each read also builds a new mediator.
     */
    val enableTransaction: LiveData<Boolean>
        get() {
            val data = MediatorLiveData<Boolean>()
            data.addSource(_selectProvider) {
                data.value = it?.code?.isNotEmpty() == true && !_customerCode.value.isNullOrEmpty()
            }

            data.addSource(customerCode) {
                data.value = _selectProvider.value?.code?.isNotEmpty() == true && !it.isNullOrEmpty()
            }
            return data
        }

    fun getInternetProviderInfo() {
        mainView.showLoadingView()
        viewModelScopeExceptionHandler.launch {
            // A null service detail shows a generic error that navigates back when dismissed, and
            // return@launch skips the rest.
            val detailTelecomService =
                    ewalletService.getDetailTelecomService("bill_internet", null)
                            ?: run {
                                mainView.hideLoadingView()
                                mainView.showErrorMessage("Có lỗi xảy ra") {
                                    mainView.onBackPressed()
                                }
                                return@launch
                            }

            val providers = detailTelecomService.providers
            // An empty or null provider list also shows an error that goes back, but then falls
            // through to hide the loading view.
            if (!providers.isNullOrEmpty()) {
                this@InternetBillViewModel.providers.postValue(providers)
            } else
                mainView.showErrorMessage("Có lỗi khi lấy thông tin nhà cung cấp") {
                    mainView.onBackPressed()
                }
            mainView.hideLoadingView()
        }
    }

    fun getListProvince() {
        mainView.showLoadingView()
        viewModelScopeExceptionHandler.launch {
            // errorHandler hides the loading view and shows the message, or a generic text if
            // there is none. A null result returns before the list is posted.
            val listProvince = wrapWithException(
                    action = {
                        ewalletService.getListProvince()
                    },
                    errorHandler = { msg ->
                        hideLoading()
                        mainView.showErrorMessage(
                                msg
                                        ?: "Có lỗi xảy ra", null
                        )
                    }
            ) ?: return@launch

            provincesList.postValue(listProvince)
            mainView.hideLoadingView()
        }
    }

    private val _billDetailInfo = MutableLiveData<BillingMobile>()

    val billDetailInfo: LiveData<BillingMobile>
        get() = _billDetailInfo


    /**
     * An empty customer code, or a provider without products, returns silently before any loading
     * view is shown.
     */
    fun fetchBillInfoWithCustomerCode(customerCode: String) {
        if (customerCode.isEmpty()) return

        // Uses the code of the provider's first product, not the provider's own code. An empty
        // productsDto gives "" and stops below.
        val providerCode = _selectProvider.value?.productsDto?.firstOrNull()?.code ?: ""
        val provinceId = _selectProviderVnpt.value?.id ?: 0

        if (providerCode == "") return

        mainView.showLoadingView()
        viewModelScopeExceptionHandler.launch {
            val billMobileDetail = wrapWithException(
                    action = {
                        ewalletService.getDetailBillMobile(customerCode, providerCode, provinceId)
                    },
                    errorHandler = { msg ->
                        if (isActive) {
                            mainView.hideLoadingView()
                            mainView.showErrorMessage(
                                    msg
                                            ?: "Không có hóa đơn cần thanh toán!", null
                            )
                        }
                    })

            // Customer code, product code and province id are committed only on success. The
            // values confirmOtp sends therefore match the bill shown, using the province id read
            // before the request.
            if (billMobileDetail != null) {
                _customerCode.value = customerCode
                productCode = providerCode
                this@InternetBillViewModel.provinceId = provinceId
                _billDetailInfo.value = billMobileDetail
                _emptyCustomerCode.value = false
            }
            // Also runs on failure, after errorHandler has already hidden the loading view.
            mainView.hideLoadingView()
        }
    }


    var transactionData = TransactionData()

    /**
     * Null accTransId becomes 0, and null sender or receiver becomes "".
     */
    fun getTransactionSuccessData(transactionData: TransactionData): TransactionSuccessData {
        return TransactionSuccessData().apply {
            accTransId = transactionData.accTransId ?: 0L
            transactionId = transactionData.transactionId.toString()
            amount = transactionData.amount
            transactionDate = transactionData.transactionDate.toString()
            fee = transactionData.fee
            description = transactionData.description
            sender = transactionData.sender ?: ""

            receiver = transactionData.receiver ?: ""
        }
    }

    /**
     * Reads the transactionData field that confirmOtp fills, not a parameter. Bill fields are left
     * at their defaults when no bill is held.
     */
    fun getInfoBill() = PaymentSuccessData().apply {
        transactionId = transactionData.transactionId.toString()
        transDate = transactionData.transactionDate
        receiver = transactionData.receiver

        billDetailInfo.value?.let { billingMobile ->
            customer = billingMobile.custName
            customerId = billingMobile.billingCode.toString()
            address = billingMobile.billingAddress
            // Joins every detail's fromDate, so entries "A" and "B" give "Tháng A, B".
            period = "Tháng ${billingMobile.billingDetail.joinToString(", ") { it.fromDate }}"
        }
    }

    /**
     * Uses an empty BillingMobile rather than null. The empty customer code also turns
     * enableTransaction off.
     */
    fun resetCurrentUserData() {
        _customerCode.value = ""
        _billDetailInfo.value = BillingMobile()
        _emptyCustomerCode.value = true
    }

    fun doTransaction(otp: String) {
        showLoading()

        viewModelScopeExceptionHandler.launch {
            //Confirm OTP
            var otpErrorShown = false
            // wrapWithException falls back to false. The handler sets otpErrorShown, so the branch
            // below doesn't report the failure a second time. That branch covers confirmOtp
            // returning false, which happens when the payment response is null.
            val isConfirmSuccess = wrapWithException(
                    { confirmOtp(otp) },
                    false
            ) { msg ->
                otpErrorShown = true
                val balance = getBalance()
                hideLoading()
                mainView.confirmOtpFailed(balance, msg ?: "Có lỗi xảy ra!")
            }

            if (!isConfirmSuccess) {
                if (!otpErrorShown) {
                    val balance = getBalance()
                    hideLoading()
                    mainView.confirmOtpFailed(balance, "Có lỗi xảy ra!")
                }
                return@launch
            }

            //Get balance
            val balance =
                    if (transactionData.balance == 0.0) getBalance() else transactionData.balance
            hideLoading()
            // confirmOtp maps a missing accTransId to 0, so 0 yields an empty id list.
            if (transactionData.accTransId != 0L)
                transactionData.transactionIds = listOf(transactionData.accTransId)
            else transactionData.transactionIds = ArrayList()
            mainView.transactionComplete(transactionData, balance)
        }
    }

    /**
     * Sends the bill payment itself, with the stored customer code as the first argument. A null
     * response returns false and leaves transactionData unchanged.
     */
    private suspend fun confirmOtp(otp: String): Boolean {

        val provinceCode = customerCode.value
        val productCode = productCode
        val billingCode = billDetailInfo.value?.referenceCode
        val amount = billDetailInfo.value?.amount?.toLong()

        val topUpData =
                ewalletService.payBillMobile(provinceCode, productCode, provinceId, billingCode, amount, mRefCode, otp)
                        ?: return false

        // Replaces the whole object, so getInfoBill and later reads see only this payment's data.
        transactionData = TransactionData().apply {
            accTransId = topUpData.accTransId ?: 0L
            transactionId = topUpData.transactionId ?: 0L
            fee = topUpData.fee
            balance = topUpData.balance?.toDouble()
            transactionDate = topUpData.transDate ?: 0L
            this.amount = topUpData.amount ?: 0L
            description = topUpData.description ?: ""
            sender = topUpData.sender ?: ""
            receiver = topUpData.receiver ?: ""
            description = topUpData.description ?: ""
            partnerCode = topUpData.partnerCode ?: ""
            billCode = topUpData.billCode ?: ""
            partnerTransId = topUpData.partnerTransId ?: ""
            startIndex = topUpData.startIndex ?: ""
            endIndex = topUpData.endIndex ?: ""
            billingDetail = topUpData.billingDetail ?: emptyList()
        }

        return true
    }

    /**
     * Bridges the callback API into a suspend call. Both an error and a null result resume with
     * 0.0, so a failed lookup can't be told apart from an empty wallet.
     */
    private suspend fun getBalance(): Double? {
        return suspendCoroutine {
            ewalletService.getBalance(object : OnLoadDataCompleted<BalanceWalletDto> {
                override fun onFinish(result: BalanceWalletDto?) {
                    it.resume(result?.balance ?: 0.0)
                }

                override fun onError(code: Int, message: String?) {
                    it.resume(0.0)
                }
            })
        }
    }
}
