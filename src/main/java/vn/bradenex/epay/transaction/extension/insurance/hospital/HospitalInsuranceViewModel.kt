/*
 * Backs a hospital insurance purchase form. The view writes field values into LiveData, and
 * getEnableTransaction combines seven of them into a submit flag. getFeeHospital sends the
 * selected package code and birth time to ewalletInsuranceService. doTransaction buys with an OTP,
 * stores the result in transactionData and reports through mainView. Both lateinit services must
 * be assigned before the fee or purchase calls run; ewalletService is also needed for balance
 * lookups.
 */
package vn.bradenex.epay.transaction.extension.insurance.hospital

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
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.launch
import vn.bradenex.epay.model.payment.TransactionSuccessData
import vn.bradenex.epay.preference.GHTKSharePreferences
import vn.bradenex.epay.trans.EwalletServiceImpl
import vn.bradenex.epay.transaction.extension.insurance.api.EwalletInsuranceService
import vn.bradenex.epay.transaction.extension.insurance.api.doBuyHospitalInsurance
import vn.bradenex.epay.transaction.extension.insurance.api.getInsuranceFeeHospital
import vn.bradenex.epay.transaction.extension.insurance.hospital.model.TabPackageHospital
import vn.bradenex.epay.utils.wrapWithException
import vn.bradenex.repository.local.auth.remote.OnLoadDataCompleted

class HospitalInsuranceViewModel : BaseKtViewModel<HospitalInsuranceNavigator>(),
    HospitalInsuranceViewModelApi {

    private val _insurancePackageList =
        MutableLiveData<List<ProductInTelecom>>()
    val insurancePackageList: LiveData<List<ProductInTelecom>> get() = _insurancePackageList

    /**
     * Reads from GHTKSharePreferences on every call; nothing is cached in the view model.
     */
    fun getStatusSOtp(): String = GHTKSharePreferences.getStatusSOtp()
    /**
     * Only its code is used: getFeeHospital sends it, and a null or empty code skips the fee
     * request.
     */
    val insurancePackageSelected = MutableLiveData<ProductInTelecom>()
    val packageValue = MutableLiveData("")
    val fromDateFeeValue = MutableLiveData("")
    var fromDay = 0
    var fromMonth = 0
    var fromYear = 0
    val nameUserValue = MutableLiveData("")

    // lưu thời gian timeZone
    val calendarUserSelected = MutableLiveData<Calendar?>(null)

    val mobileUserValue = MutableLiveData("")
    val idCardUserValue = MutableLiveData("")
    val emailUserValue = MutableLiveData("")
    /**
     * True only when all seven string fields are non-null and non-empty; one blank field disables
     * the transaction.
     */
    private fun checkEnable(): Boolean =
        !packageValue.value.isNullOrEmpty() && !fromDateFeeValue.value.isNullOrEmpty() && !nameUserValue.value.isNullOrEmpty()
        && !mobileUserValue.value.isNullOrEmpty() && !idCardUserValue.value.isNullOrEmpty() && !emailUserValue.value.isNullOrEmpty() && !birthDayUserValue.value.isNullOrEmpty()

    /**
     * Each call builds a new MediatorLiveData, so observe the returned instance rather than
     * calling again. Sources only feed it while it is observed, and on first observation every
     * source delivers its current value, so the flag is computed at once and recomputed on any
     * field change.
     */
    fun getEnableTransaction(): LiveData<Boolean> {
        val data = MediatorLiveData<Boolean>()
        data.addSource(packageValue) { data.value = checkEnable() }
        data.addSource(fromDateFeeValue) { data.value = checkEnable() }
        data.addSource(nameUserValue) { data.value= checkEnable() }
        data.addSource(mobileUserValue) { data.value = checkEnable() }
        data.addSource(idCardUserValue) { data.value = checkEnable() }
        data.addSource(emailUserValue) { data.value = checkEnable() }
        data.addSource(birthDayUserValue) { data.value = checkEnable() }
        return data
    }

    /**
     * Counts toward the enable flag, while birthDayUserTime, whose initial 0 means no birth date
     * chosen, gates the fee request.
     */
    val birthDayUserValue = MutableLiveData("")
    // lưu time Zone
    val birthDayUserTimeZone = MutableLiveData("")
    //lưu time
    val birthDayUserTime = MutableLiveData(0L)

    val nameOwnerValue = MutableLiveData("")
    val idCardOwnerValue = MutableLiveData("")

    val birthDayOwnerValue = MutableLiveData("")

    /**
     * Local-midnight millis written by updateTimeStart; stays 0 until a start date is set.
     */
    val timeDateFeeValue = MutableLiveData(0L)

    /**
     * Only stores the raw numbers; timeDateFeeValue and fromDateFeeValue are left unchanged.
     */
    fun setFromDate(day: Int, month: Int, year: Int) {
        this.fromDay = day
        this.fromMonth = month
        this.fromYear = year
    }

    /**
     * Replaces the list with three packages in a fixed order: gold, silver, copper. Each is built
     * from its enum value and code.
     */
    fun setupListPackage() {
        val listPackage = arrayListOf<ProductInTelecom>()
        listPackage.add(
            ProductInTelecom(
                TabPackageHospital.TAB_GOLD.value,
                TabPackageHospital.TAB_GOLD.code
            )
        )
        listPackage.add(
            ProductInTelecom(
                TabPackageHospital.TAB_SILVER.value,
                TabPackageHospital.TAB_SILVER.code
            )
        )
        listPackage.add(
            ProductInTelecom(
                TabPackageHospital.TAB_COPPER.value,
                TabPackageHospital.TAB_COPPER.code
            )
        )
        _insurancePackageList.value = listPackage
    }

    /**
     * Takes a 1-based month and converts it to Calendar's 0-based one, so day 15, month 3 sets
     * MONTH to 2. Time fields are zeroed, so the stored millis are local midnight of that day.
     */
    fun updateTimeStart(day: Int, month: Int, year: Int) {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        calendar.set(Calendar.DAY_OF_MONTH, day)
        calendar.set(Calendar.MONTH, month - 1)
        calendar.set(Calendar.YEAR, year)
        timeDateFeeValue.value = calendar.timeInMillis
    }

    /**
     * Picks tomorrow; adding one day rolls across month and year ends, so the last day of a month
     * gives day 1 of the next. The month is made 1-based here because updateTimeStart subtracts
     * one again.
     */
    fun setStartFromDate() {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DATE, 1)
        val day = calendar[Calendar.DATE]
        val month = calendar[Calendar.MONTH] + 1
        val year = calendar[Calendar.YEAR]

        updateTimeStart(day, month, year)
        mainView.updateStartFromDate(day, month, year)
    }

    override fun getFeeHospital() {
        // Returns without showing loading when birthDayUserTime is still its initial 0 or the
        // package code is null or empty.
        if (birthDayUserTime.value == 0L || insurancePackageSelected.value?.code.isNullOrEmpty()) return
        mainView.showLoadingView()
        viewModelScopeExceptionHandler.launch {
            val data = wrapWithException(
                action = {
                    ewalletInsuranceService.getInsuranceFeeHospital(
                        insurancePackageSelected.value?.code,
                        birthDayUserTime.value
                    )
                },
                defaultValue = null,
                onError = {
                    mainView.hideLoadingView()
                    mainView.showErrorMessage(it ?: "Có lỗi khi lấy phí bảo hiểm", null)
                }
            )
            // A failed fee call leaves data at its null default and ends here. onError has already
            // hidden the loading view and shown the message.
            data ?: return@launch
            mainView.hideLoadingView()
            mainView.updateInsuranceFeeUI(data)
        }
    }

    /**
     * Used only by getBalance, which doTransaction calls on failure and when the purchase returns
     * a zero balance.
     */
    lateinit var ewalletService: EwalletServiceImpl

    /**
     * Holds the latest successful purchase; confirmOtp replaces it, and getTransactionSuccessData
     * can map it for display.
     */
    var transactionData = TransactionData()
    override fun doTransaction(otp: String, transactionParams: InsuranceTransactionParams) {
        showLoading()
        viewModelScopeExceptionHandler.launch {
            // isCompleted is false only after an error, which onError has already reported.
            val isCompleted = wrapWithException(
                action = {
                    confirmOtp(otp, transactionParams)
                },
                defaultValue = false,
                onError = {
                    val balance = getBalance()
                    hideLoading()
                    mainView.confirmOtpFailed(balance, it ?: "Có lỗi xảy ra!")
                }
            )
            if (!isCompleted) return@launch

            // A 0.0 balance in the result is treated as missing and fetched again. getBalance
            // itself may still yield 0.0.
            val balance = if (transactionData.balance == 0.0)
                getBalance()
            else
                transactionData.balance

            hideLoading()
            // Gives a one-element list when accTransId is non-zero, for example 123 gives [123],
            // and an empty list otherwise.
            transactionData.transactionIds = if (transactionData.accTransId != 0L)
                listOf(transactionData.accTransId)
            else
                ArrayList()

            mainView.transactionComplete(transactionData, balance)
        }
    }

    /**
     * Passed unchanged into the purchase call; it is null unless set before doTransaction.
     */
    var mRefCode: String? = null
    /**
     * Shared by the fee request and the purchase call.
     */
    lateinit var ewalletInsuranceService: EwalletInsuranceService
    /**
     * Throws without a message when the purchase call gives null, so the caller's onError shows the
     * generic error. A result that is not a success is thrown with its message, so the caller's
     * onError shows that message.
     */
    private suspend fun confirmOtp(otp: String, insuranceParams: InsuranceTransactionParams): Boolean {
        //gọi qua model để gọi api thêm bảo hiểm
        val insuranceResult = ewalletInsuranceService.doBuyHospitalInsurance(insuranceParams, mRefCode, otp)
            ?: throw Exception()

        if (!insuranceResult.isSuccess) throw Exception(insuranceResult.message)

        // A fresh object replaces the old one, so no field from an earlier purchase carries over.
        // The sender is not copied from the result.
        transactionData = TransactionData().apply {
            accTransId = insuranceResult.accTransId
            transactionId = insuranceResult.transactionId
            fee = insuranceResult.fee
            amount = insuranceResult.amount
            balance = insuranceResult.balance.toDouble()
            transactionDate = insuranceResult.transDate
            description = insuranceResult.description
            receiver = insuranceResult.receiver
        }

        // Success is the only path that returns. Every failure throws, so the caller's false comes
        // only from wrapWithException's default.
        return true
    }

    /**
     * Null accTransId and fee become 0, and null description, sender and receiver become empty
     * strings. Date and id go through toString, so a null one becomes the text "null".
     */
    fun getTransactionSuccessData(transactionData: TransactionData): TransactionSuccessData {
        transactionData.let {
            return TransactionSuccessData(
                accTransId = it.accTransId ?: 0L,
                amount = it.amount,
                content = it.description ?: "",
                transactionDate = it.transactionDate.toString(),
                transactionId = it.transactionId.toString(),
                fee = it.fee ?: 0L,
                sender = it.sender ?: "",
                receiver = it.receiver ?: "",
            )
        }
    }

    /**
     * Turns the callback balance API into a suspend call that resumes once. A null result, a null
     * balance and an error all resume with 0.0, so 0.0 also stands for a failed lookup.
     */
    private suspend fun getBalance(): Double {
        return suspendCoroutine { continuation ->
            ewalletService.getBalance(object : OnLoadDataCompleted<BalanceWalletDto> {
                override fun onFinish(result: BalanceWalletDto?) {
                    continuation.resume(result?.balance ?: 0.0)
                }

                override fun onError(code: Int, message: String?) {
                    continuation.resume(0.0)
                }
            })
        }
    }

}
