/*
 * Backs the accident insurance purchase screen: it holds the form inputs as LiveData, works out
 * whether the buy action can be enabled, fetches the fee for the chosen package and birthday, and
 * runs the OTP-confirmed purchase. Results and errors go to the navigator through mainView. Both
 * services must be assigned before any network call. A successful purchase replaces
 * transactionData inside confirmOtp, and doTransaction then reads it. mRefCode should be set
 * before doTransaction, because it is sent with the purchase request.
 */
package vn.bradenex.epay.transaction.extension.insurance.accident

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.bradenex.common.base.fragment.BaseKtViewModel
import com.bradenex.model.remote.ewallet.TransactionData
import com.bradenex.model.remote.ewallet.balance.BalanceWalletDto
import com.bradenex.model.remote.ewallet.utilities.ProductInTelecom
import com.bradenex.model.remote.ewallet.utilities.insurance.InsuranceTransactionParams
import java.util.ArrayList
import java.util.Calendar
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import vn.bradenex.epay.model.payment.TransactionSuccessData
import vn.bradenex.epay.preference.GHTKSharePreferences
import vn.bradenex.epay.trans.EwalletServiceImpl
import vn.bradenex.epay.transaction.extension.insurance.accident.model.TabPackageAccident
import vn.bradenex.epay.transaction.extension.insurance.api.EwalletInsuranceService
import vn.bradenex.epay.transaction.extension.insurance.api.doBuyAccidentInsurance
import vn.bradenex.epay.transaction.extension.insurance.api.getInsuranceFeeAccident
import vn.bradenex.epay.utils.wrapWithException
import vn.bradenex.repository.local.auth.remote.OnLoadDataCompleted

class AccidentInsuranceViewModel : BaseKtViewModel<AccidentInsuranceNavigator>(), AccidentInsuranceViewModelApi {

    /**
     * Used only by getBalance. It is lateinit, so reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var ewalletService: EwalletServiceImpl

    /**
     * Used by getFeeAccident and confirmOtp, which both throw if it is read before assignment.
     */
    lateinit var ewalletInsuranceService: EwalletInsuranceService

    private val _insurancePackageList = MutableLiveData<List<ProductInTelecom>>()
    val insurancePackageList: LiveData<List<ProductInTelecom>>
        get() = _insurancePackageList

    /**
     * Its code is sent to the fee request. getFeeAccident does nothing while this is null or its
     * code is null or empty.
     */
    val insurancePackageSelected = MutableLiveData<ProductInTelecom>()
    val packageValue = MutableLiveData<String?>("")
    val fromDateFeeValue = MutableLiveData<String?>("")
    val nameUserValue = MutableLiveData("")
    val mobileUserValue = MutableLiveData("")
    val idCardUserValue = MutableLiveData("")
    val emailUserValue = MutableLiveData("")
    val birthDayUserValue = MutableLiveData("")
    val birthDayUserTimeZone = MutableLiveData<String>("")
    /**
     * A value of 0 counts as "birthday not picked" in getFeeAccident. Any other value is passed
     * unchanged to the fee request.
     */
    val birthDayUserTime = MutableLiveData<Long?>(0)

    val calendarUserSelected = MutableLiveData<Calendar?>(null)

    // Extra Value
    val nameOwnerValue = MutableLiveData("")
    val idCardOwnerValue = MutableLiveData("")
    val birthDayOwnerValue = MutableLiveData("")

    // Time
    val timeDateFeeValue = MutableLiveData<Long?>(0)

    /**
     * These three fields are assigned only through setFromDate and are not read anywhere in this
     * class.
     */
    var fromDay = 0
    var fromMonth = 0
    var fromYear = 0

    /**
     * Passed as-is to doBuyAccidentInsurance, even when null.
     */
    var mRefCode: String? = null

    /**
     * Replaced with a new object on each successful confirmOtp. doTransaction then fills in
     * transactionIds before handing it to the view.
     */
    var transactionData = TransactionData()

    fun setFromDate(day: Int, month: Int, year: Int) {
        fromDay = day
        fromMonth = month
        fromYear = year
    }

    fun getStatusSOtp(): String {
        return GHTKSharePreferences.getStatusSOtp()
    }

    /**
     * Each call builds a new MediatorLiveData, so callers should observe one instance rather than
     * calling this repeatedly. A change in any of the seven sources recomputes the flag. The owner
     * fields and the birthday millis are not watched. For example, if every field is filled except
     * emailUserValue = "", the flag is false.
     */
    fun getEnableTransaction(): LiveData<Boolean> {
        val enableTransaction = MediatorLiveData<Boolean>()
        enableTransaction.addSource(packageValue) { enableTransaction.value = checkEnable()}
        enableTransaction.addSource(fromDateFeeValue) { enableTransaction.value = checkEnable()}
        enableTransaction.addSource(nameUserValue) { enableTransaction.value = checkEnable()}
        enableTransaction.addSource(mobileUserValue) { enableTransaction.value = checkEnable()}
        enableTransaction.addSource(idCardUserValue) { enableTransaction.value = checkEnable()}
        enableTransaction.addSource(emailUserValue) { enableTransaction.value = checkEnable()}
        enableTransaction.addSource(birthDayUserValue) { enableTransaction.value = checkEnable()}
        return enableTransaction
    }

    /**
     * True only when all seven watched values are non-null and non-empty. Whitespace-only text
     * still counts as filled.
     */
    private fun checkEnable(): Boolean {
        return packageValue.value.isNullOrEmpty().not() && fromDateFeeValue.value.isNullOrEmpty().not()
                && nameUserValue.value.isNullOrEmpty().not() && mobileUserValue.value.isNullOrEmpty().not()
                && idCardUserValue.value.isNullOrEmpty().not() && emailUserValue.value.isNullOrEmpty().not()
                && birthDayUserValue.value.isNullOrEmpty().not()
    }

    /**
     * Nullable numbers fall back to 0 and nullable strings fall back to "", so the success screen
     * always gets non-null fields.
     */
    fun getTransactionSuccessData(transactionData: TransactionData): TransactionSuccessData {
        return TransactionSuccessData(
            accTransId = transactionData.accTransId ?: 0,
            transactionId = transactionData.transactionId.toString(),
            amount = transactionData.amount,
            fee = transactionData.fee ?: 0,
            description = transactionData.description ?: "",
            transactionDate = transactionData.transactionDate.toString(),
            sender = transactionData.sender ?: "",
            receiver = transactionData.receiver ?: "")
    }

    /**
     * Replaces the list with exactly three entries in the fixed order gold, silver, copper. Each
     * entry takes its label and code from TabPackageAccident.
     */
    fun setupListPackage() {
        val listPackage = ArrayList<ProductInTelecom>()
        val tabGold = ProductInTelecom(TabPackageAccident.TAB_GOLD.value, TabPackageAccident.TAB_GOLD.code)
        listPackage.add(tabGold)
        val tabSILVER = ProductInTelecom(TabPackageAccident.TAB_SILVER.value, TabPackageAccident.TAB_SILVER.code)
        listPackage.add(tabSILVER)
        val tabCopper = ProductInTelecom(TabPackageAccident.TAB_COPPER.value, TabPackageAccident.TAB_COPPER.code)
        listPackage.add(tabCopper)
        _insurancePackageList.value = listPackage
    }

    /**
     * fromMonth is 1-based (January = 1), while Calendar.MONTH is 0-based, so it is shifted down
     * by one. For example, 15 March 2024 is passed as (15, 3, 2024) and stored as MONTH = 2. The
     * hour, minute, second and millisecond are cleared, so the stored millis fall at midnight in
     * the device time zone.
     */
    fun updateTimeStart(fromDay: Int, fromMonth: Int, fromYear: Int) {
        val currentTimeZoneCalendar = Calendar.getInstance()
        // Midnight of the given date
        currentTimeZoneCalendar[Calendar.HOUR_OF_DAY] = 0
        currentTimeZoneCalendar[Calendar.MINUTE] = 0
        currentTimeZoneCalendar[Calendar.SECOND] = 0
        currentTimeZoneCalendar[Calendar.MILLISECOND] = 0
        currentTimeZoneCalendar[Calendar.DAY_OF_MONTH] = fromDay
        currentTimeZoneCalendar[Calendar.MONTH] = fromMonth - 1
        currentTimeZoneCalendar[Calendar.YEAR] = fromYear
        timeDateFeeValue.value = currentTimeZoneCalendar.timeInMillis
    }

    /**
     * Defaults the start date to tomorrow. MONTH is shifted up to 1-based here because
     * updateTimeStart shifts it back down. For example, on 31 Dec 2024 this passes (1, 1, 2025).
     * setFromDate is not called, so fromDay, fromMonth and fromYear stay unchanged.
     */
    fun setStartFromDate() {
        val c = Calendar.getInstance()
        c.add(Calendar.DAY_OF_MONTH, 1)
        val day = c.get(Calendar.DAY_OF_MONTH)
        val month = c.get(Calendar.MONTH) + 1
        val year = c.get(Calendar.YEAR)
        updateTimeStart(day, month, year)
        mainView.updateStartFromDate(day, month, year)
    }

    /**
     * The guard runs before any loading is shown, so an incomplete form does not flash a spinner.
     */
    override fun getFeeAccident() {
        if (birthDayUserTime.value == 0L || insurancePackageSelected.value?.code.isNullOrEmpty()) {
            return
        }
        mainView.showLoadingView()

        viewModelScopeExceptionHandler.launch {
            val response = wrapWithException({
                ewalletInsuranceService.getInsuranceFeeAccident(insurancePackageSelected.value?.code, birthDayUserTime.value)
            }, null, {error ->
                mainView.hideLoadingView()
                // The error handler hides loading itself and uses a fixed default message when the
                // error has no text.
                mainView.showErrorMessage(error ?: "Có lỗi khi lấy phí bảo hiểm", null)
            })

            // A null response means the error path has already run, so the UI is left as the
            // handler set it.
            response ?: return@launch
            mainView.hideLoadingView()
            mainView.updateInsuranceFeeUI(response)
        }
    }

    /**
     * Shows loading, confirms the purchase, then resolves the balance and the transaction id list
     * before calling transactionComplete. On failure, confirmOtpFailed is called instead.
     */
    override fun doTransaction(otp: String, transactionParams: InsuranceTransactionParams) {
        showLoading()

        viewModelScopeExceptionHandler.launch {
            val success = wrapWithException({
                confirmOtp(otp, transactionParams)
            }, false, { error ->
                val balance = getBalance()
                hideLoading()
                mainView.confirmOtpFailed(balance, error ?: "Có lỗi xảy ra!")
            })
            if (success.not()) {
                return@launch
            }

            var balance = transactionData.balance
            // A response balance of exactly 0.0 is treated as missing and fetched again, so a real
            // zero balance also costs a second request.
            if (balance == 0.0) {
                balance = getBalance()
            }
            hideLoading()

            // accTransId 0 yields an empty id list. Any other value yields a one-element list, for
            // example 123 becomes [123].
            if (transactionData.accTransId == 0L) {
                transactionData.transactionIds = ArrayList()
            } else {
                transactionData.transactionIds = listOf(transactionData.accTransId)
            }
            mainView.transactionComplete(transactionData, balance)
        }
    }

    /**
     * Either returns true or throws. A null response throws without a message, and an unsuccessful
     * one throws with its message, so the caller's error handler sees that text.
     */
    private suspend fun confirmOtp(otp: String, insuranceParams: InsuranceTransactionParams): Boolean {
        val response = ewalletInsuranceService.doBuyAccidentInsurance(insuranceParams, mRefCode, otp)
        if (response == null) {
            throw Exception()
        }
        if (!response.isSuccess) {
            throw Exception(response.message)
        }
        // sender is not copied, so getTransactionSuccessData would show "" for it on a purchase
        // built here.
        transactionData = TransactionData().let {
            it.accTransId = response.accTransId
            it.transactionId = response.transactionId
            it.fee = response.fee
            it.amount = response.amount
            it.balance = response.balance.toDouble()
            it.transactionDate = response.transDate
            it.description = response.description
            it.receiver = response.receiver
            return@let it
        }
        return true
    }

    /**
     * Turns the callback API into a suspend call. A null result and an error both resume with 0.0,
     * so callers cannot tell a failed lookup from an empty wallet.
     */
    private suspend fun getBalance(): Double {
        return suspendCoroutine {
            ewalletService.getBalance(object: OnLoadDataCompleted<BalanceWalletDto>{
                override fun onFinish(result: BalanceWalletDto?) {
                    it.resume(value = result?.balance ?: 0.0)
                }

                override fun onError(code: Int, message: String?) {
                    it.resume(value = 0.0)
                }
            })
        }

    }

}
