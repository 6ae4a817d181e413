/*
 * Runs the TV bill payment screen: it loads the "bill_tv" provider list and the province list,
 * looks up a bill for a customer code under the selected provider and province, then pays that
 * bill with an OTP and reports the result through mainView. Several MediatorLiveData getters
 * combine the provider, card-number and lookup flags into button-enable and row-visibility states.
 * A successful fetchBillInfoWithCustomerCode stores the card number, product code, province id and
 * bill detail. confirmOtp later reads that state, so a lookup must succeed before doTransaction.
 * confirmOtp fills transactionData, and doTransaction then hands it to the navigator.
 */
package vn.bradenex.epay.transaction.extension.telecommunicationscharges.tvbill

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.bradenex.common.base.fragment.BaseKtViewModel
import com.bradenex.model.remote.ewallet.TransactionData
import com.bradenex.model.remote.ewallet.balance.BalanceWalletDto
import com.bradenex.model.remote.ewallet.utilities.ProviderTelecom
import com.bradenex.model.remote.ewallet.utilities.mobile.BillingDetail
import com.bradenex.model.remote.ewallet.utilities.mobile.BillingMobile

import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import vn.bradenex.epay.model.payment.TransactionSuccessData
import vn.bradenex.epay.preference.GHTKSharePreferences
import vn.bradenex.epay.trans.EwalletService
import vn.bradenex.epay.trans.getDetailBillMobile
import vn.bradenex.epay.trans.getDetailTelecomService
import vn.bradenex.epay.trans.getListProvince
import vn.bradenex.epay.trans.payBillTV
import vn.bradenex.epay.utils.wrapWithException
import vn.bradenex.repository.local.auth.remote.OnLoadDataCompleted

class TVBillViewModel : BaseKtViewModel<TVBillNavigator>() {

    // interact api
    lateinit var ewalletService: EwalletService
    /**
     * Sent as the last argument of payBillTV. It stays null unless something outside this class
     * sets it.
     */
    var mRefCode: String? = null

    /**
     * Written only after a successful bill lookup and then passed to payBillTV. A value of 0 means
     * no province was selected.
     */
    var provinceId: Long = 0
    /**
     * Starts false and is changed only through updateHasCardNumberValue.
     */
    private val _hasCardNumber: MutableLiveData<Boolean> = MutableLiveData(false)

    // list nha cung cap
    val providers: MutableLiveData<List<ProviderTelecom>> = MutableLiveData()

    // list tinh thanh
    val provincesList: MutableLiveData<List<ProviderTelecom>> = MutableLiveData()

    //nha cung cap da chon
    private val _selectProvider = MutableLiveData<ProviderTelecom>()

    //nha cung cap vnpt da chon
    private val _selectProviderVnpt = MutableLiveData<ProviderTelecom>()

    // ma thue bao
    private val _cardNumber = MutableLiveData<String>()

    /**
     * Starts null, so both show* mediators stay false until a lookup succeeds (false) or
     * resetCurrentUserData runs (true).
     */
    private val _emptyCardNumber = MutableLiveData<Boolean>(null)

    /**
     * Empty until a lookup succeeds. It then holds the code of the first product of the provider
     * used for that lookup.
     */
    var productCode: String = ""
    private val _billDetailInfo = MutableLiveData<BillingMobile>()

    /**
     * Each read of this getter builds a new MediatorLiveData, so a caller should read it once and
     * observe that instance. Each source recomputes the flag from its own new value and the
     * other's current value: the flag is true only when the provider has a non-empty code and the
     * card number is non-empty.
     */
    val enableTransaction: LiveData<Boolean>
        get() {
            val enableTrans = MediatorLiveData<Boolean>()
            enableTrans.addSource(_selectProvider) {
                enableTrans.value = it != null && it.code?.isNotEmpty() == true && !_cardNumber.value.isNullOrEmpty()
            }
            enableTrans.addSource(_cardNumber) {
                enableTrans.value = _selectProvider.value != null && _selectProvider.value?.code?.isNotEmpty() == true && !it.isNullOrEmpty()
            }

            return enableTrans
        }

    /**
     * Same pattern as enableTransaction, but it needs the has-card-number flag to be true instead
     * of a stored card number.
     */
    val enableVerifyCardNumber: LiveData<Boolean>
        get() {
            val enableVerifyCardNumber = MediatorLiveData<Boolean>()
            enableVerifyCardNumber.addSource(_hasCardNumber) {
                enableVerifyCardNumber.value = it && _selectProvider.value != null && _selectProvider.value?.code?.isNotEmpty() == true
            }
            enableVerifyCardNumber.addSource(_selectProvider) {
                enableVerifyCardNumber.value = it != null && it.code?.isNotEmpty() == true && _hasCardNumber.value == true
            }
            return enableVerifyCardNumber
        }

    /**
     * Writes only when the value actually flips, so repeated calls with the same value do not make
     * the mediators emit again.
     */
    fun updateHasCardNumberValue(hasCardNumber: Boolean) {
        if (hasCardNumber) {
            if (_hasCardNumber.value == false) {
                _hasCardNumber.value = hasCardNumber
            }
        } else {
            if (_hasCardNumber.value == true) {
                _hasCardNumber.value = hasCardNumber
            }
        }
    }

    fun getSelectProvider(): LiveData<ProviderTelecom> = _selectProvider

    /**
     * postValue applies the change later on the main thread, so reading _selectProvider.value
     * right after this call can still return the previous provider.
     */
    fun setProvider(provider: ProviderTelecom?) {
        _selectProvider.postValue(provider)
    }

    /**
     * Unlike getSelectProvider, this returns the mutable LiveData itself.
     */
    fun getProvider() = _selectProvider

    fun getSelectProviderVnpt(): LiveData<ProviderTelecom> = _selectProviderVnpt

    fun setProviderVnpt(provider: ProviderTelecom?) {
        _selectProviderVnpt.postValue(provider)
    }

    fun getProviderVnpt() = _selectProviderVnpt

    fun getStatusSOtp(): String = GHTKSharePreferences.getStatusSOtp()

    /**
     * An empty or missing provider list shows an error whose dismissal goes back. A null service
     * response hides loading first and then shows a generic error.
     */
    fun getProvidersListInfo() {
        mainView.showLoadingView()
        viewModelScopeExceptionHandler.launch {
            val providersInfo = ewalletService.getDetailTelecomService("bill_tv", null)
            providersInfo?.let { telecomsService ->
                val providersList = telecomsService.providers
                if (providersList != null && providersList.size > 0) {
                    providers.postValue(providersList)
                } else {
                    mainView.showErrorMessage("Có lỗi khi lấy thông tin nhà cung cấp") {
                        mainView.onBackPressed()
                    }
                }
                mainView.hideLoadingView()
            } ?: kotlin.run {
                mainView.hideLoadingView()
                mainView.showErrorMessage("Có lỗi xảy ra") {
                    mainView.onBackPressed()
                }
            }
        }
    }

    fun getCardNumber(): LiveData<String> = _cardNumber

    fun getEmptyCardNumber(): LiveData<Boolean> = _emptyCardNumber

    fun getBillDetailInfo(): LiveData<BillingMobile> = _billDetailInfo

    val hasServicePackageName = MutableLiveData(false)

    /**
     * True only when hasServicePackageName is true and the last state change marked the card as
     * non-empty. The initial null of _emptyCardNumber counts as not shown.
     */
    val showServicePackageName: LiveData<Boolean>
        get() {
            val showServicePackageName = MediatorLiveData<Boolean>()
            showServicePackageName.addSource(hasServicePackageName) {
                showServicePackageName.value = it == true && _emptyCardNumber.value == false
            }
            showServicePackageName.addSource(_emptyCardNumber) {
                showServicePackageName.value = it == false && hasServicePackageName.value == true
            }
            return showServicePackageName
        }

    val hasServicePackageExpire = MutableLiveData(false)

    val showServicePackageExpire: LiveData<Boolean>
        get() {
            val servicePackageExpire = MediatorLiveData<Boolean>()
            servicePackageExpire.addSource(hasServicePackageExpire) {
                servicePackageExpire.value = it == true && _emptyCardNumber.value == false
            }
            servicePackageExpire.addSource(_emptyCardNumber) {
                servicePackageExpire.value = it == false && hasServicePackageExpire.value == true
            }
            return servicePackageExpire
        }

    // lấy danh sách tỉnh thành
    fun getListProvince() {
        // On failure, the error callback hides loading and shows the message. The null fallback
        // then ends the coroutine early, before the second hideLoadingView.
        mainView.showLoadingView()
        viewModelScopeExceptionHandler.launch {
            val provinceLists = wrapWithException({ ewalletService.getListProvince() }, null, { msg ->
                mainView.hideLoadingView()
                mainView.showErrorMessage(msg ?: "Có lỗi xảy ra", null)
            })
            if (provinceLists == null) return@launch
            else provincesList.postValue(provinceLists)
            mainView.hideLoadingView()
        }
    }

    /**
     * Returns without showing loading if the code is empty or the selected provider has no product
     * code. For example, a provider with products [A, B] looks up the bill with providerCode "A".
     */
    fun fetchBillInfoWithCustomerCode(customerCode: String) {
        if (customerCode.isEmpty()) return
        val providerCode = _selectProvider.value?.getProductsDto()?.firstOrNull()?.code ?: ""
        // The province comes from the VNPT selection's id, and it falls back to 0 when nothing is
        // selected.
        val provinceId = _selectProviderVnpt.value?.id ?: 0L
        if (providerCode == "") return
        mainView.showLoadingView()
        viewModelScopeExceptionHandler.launch {
            val mobileBilling: BillingMobile? = wrapWithException({
                ewalletService.getDetailBillMobile(
                    customerCode,
                    providerCode,
                    provinceId
                )
            }, null, { msg ->
                if (isActive) {
                    mainView.hideLoadingView()
                    mainView.showErrorMessage(msg ?: "Không có hóa đơn cần thanh toán!", null)
                }
            })
            // State is committed only on success, so a failed lookup leaves the previous card
            // number, product code and province in place for confirmOtp.
            if (mobileBilling != null) {
                _cardNumber.value = customerCode
                productCode = providerCode
                this@TVBillViewModel.provinceId = provinceId
                _emptyCardNumber.value = false
                _billDetailInfo.value = mobileBilling
            }
            // Runs in both outcomes. On failure the error callback has already hidden loading
            // once.
            mainView.hideLoadingView()
        }
    }

    /**
     * Marking the card empty hides the package name and expiry rows. The bill detail is replaced
     * with a blank BillingMobile rather than null.
     */
    fun resetCurrentUserData() {
        _cardNumber.value = ""
        _emptyCardNumber.value = true
        _billDetailInfo.value = BillingMobile()
    }

    /**
     * A null accTransId becomes 0, and a null sender or receiver becomes "". The id and date go
     * through string templates, so a null there becomes the text "null".
     */
    fun getTransactionSuccessData(transactionData: TransactionData): TransactionSuccessData {
        val accTransId = transactionData.accTransId ?: 0L

        val transaction_id = "${transactionData.transactionId}"

        val amount = transactionData.amount

        val transactionDate = "${transactionData.transactionDate}"

        val fee = transactionData.fee

        val description = transactionData.description

        val sender = transactionData.sender ?: ""

        val receiver = transactionData.receiver ?: ""

        return TransactionSuccessData(
            accTransId = accTransId,
            date = transactionDate,
            amount = amount,
            transaction_id = transaction_id,
            fee = fee,
            description = description,
            sender = sender,
            receiver = receiver
        )

    }

    /**
     * confirmOtp runs inside wrapWithException with false as its fallback. failureShown ensures
     * the failure path reports only once, either from the error callback or from the plain-false
     * branch.
     */
    fun doTransaction(otp: String, billDetail: BillingDetail?) {
        showLoading()
        viewModelScopeExceptionHandler.launch {
            var failureShown = false
            val isSuccess = wrapWithException({ confirmOtp(otp, billDetail) }, false, {
                failureShown = true
                val balance = getBalance()
                hideLoading()
                mainView.confirmOtpFailed(balance, it ?: "Có lỗi xảy ra!")
            })

            if (isSuccess) {
                // A reported balance of exactly 0.0 triggers a fresh balance fetch. Any other
                // value, including null, is passed on as it is.
                val balance = if (transactionData.balance == 0.0) getBalance() else transactionData.balance

                hideLoading()

                // transactionIds holds the single accTransId when it is non-zero, and an empty
                // list otherwise.
                if (transactionData.accTransId != 0L) {
                    transactionData.transactionIds = listOf(transactionData.accTransId)
                } else {
                    transactionData.transactionIds = arrayListOf()
                }

                mainView.transactionComplete(transactionData, balance)
            } else if (!failureShown) {
                val balance = getBalance()
                hideLoading()
                mainView.confirmOtpFailed(balance, "Có lỗi xảy ra!")
            }
        }
    }

    /**
     * Replaced on each successful confirmOtp and read by doTransaction right after it.
     */
    var transactionData = TransactionData()

    /**
     * Pays with the card number and reference code from the last successful lookup. The bill
     * amount is converted with toLong, and billId is a one-element list holding "" when billDetail
     * or its billId is null. It returns true only when payBillTV gives a non-null result, which is
     * then copied into a fresh TransactionData with defaults for null fields.
     */
    private suspend fun confirmOtp(otp: String, billDetail: BillingDetail?): Boolean {
        val cardCode = getCardNumber().value
        val referenceCode = getBillDetailInfo().value?.referenceCode
        val amount = billDetail?.billAmount?.toLong()
        val billId = listOf(billDetail?.billId ?: "")
        val result = ewalletService.payBillTV(
            cardCode, productCode, provinceId, referenceCode, amount,
            otp, billId, mRefCode
        )

        return result?.let {
            transactionData = TransactionData().apply {
                accTransId = it.accTransId ?: 0
                transactionId = it.transactionId ?: 0
                fee = it.fee
                balance = it.balance?.toDouble()
                transactionDate = it.transDate ?: 0
                this.amount = it.amount ?: 0
                description = it.description ?: ""
                sender = it.sender ?: ""
                receiver = it.receiver ?: ""
                description = it.description ?: ""
                partnerCode = it.partnerCode ?: ""
                billCode = it.billCode ?: ""
                partnerTransId = it.partnerTransId ?: ""
                startIndex = it.startIndex ?: ""
                endIndex = it.endIndex ?: ""
                billingDetail = it.billingDetail ?: emptyList()
            }
        } != null
    }

    /**
     * Turns the callback-based balance call into a suspend call. Both an error and a missing
     * balance resume with 0.0, so a result of 0.0 cannot tell a failure from an empty wallet.
     */
    private suspend fun getBalance() = suspendCoroutine<Double> { continuation ->
        ewalletService.getBalance(object : OnLoadDataCompleted<BalanceWalletDto?> {
            override fun onFinish(data: BalanceWalletDto?) {
                val result = data?.balance ?: 0.0
                continuation.resume(result)
            }

            override fun onError(code: Int, msg: String?) {
                continuation.resume(0.0)
            }

        })
    }
}
