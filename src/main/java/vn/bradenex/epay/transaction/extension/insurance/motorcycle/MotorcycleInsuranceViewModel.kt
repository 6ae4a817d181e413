/*
 * Holds the state of a motorcycle insurance purchase form and drives it through loading products,
 * quoting a fee and buying with an OTP. Text inputs, the chosen product and the start time all
 * feed a MediatorLiveData that enables the purchase only when every one is filled. The insurance
 * product list comes from getInsuranceProducts, the fee from calculateInsuranceFee once a product
 * and period are set, and the purchase from doTransaction, which calls confirmOtp and then reports
 * through mainView. A successful confirmOtp replaces transactionData, which doTransaction then
 * reads for the balance and transaction ids. Both services must be assigned before any of these
 * calls.
 */
package vn.bradenex.epay.transaction.extension.insurance.motorcycle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import com.bradenex.common.base.fragment.BaseKtViewModel
import com.bradenex.model.remote.ewallet.TransactionData
import com.bradenex.model.remote.ewallet.balance.BalanceWalletDto
import com.bradenex.model.remote.ewallet.utilities.ProductInTelecom
import com.bradenex.model.remote.ewallet.utilities.insurance.InsurancePeriod
import com.bradenex.model.remote.ewallet.utilities.insurance.InsuranceTransactionParams

import java.util.Calendar

import kotlinx.coroutines.launch

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import vn.bradenex.epay.model.payment.TransactionSuccessData
import vn.bradenex.epay.preference.GHTKSharePreferences
import vn.bradenex.epay.trans.EwalletService
import vn.bradenex.epay.transaction.extension.insurance.api.EwalletInsuranceService
import vn.bradenex.epay.transaction.extension.insurance.api.doBuyMotorcycleInsurance
import vn.bradenex.epay.transaction.extension.insurance.api.getInsuranceFee
import vn.bradenex.epay.transaction.extension.insurance.api.getInsuranceProductList
import vn.bradenex.epay.utils.wrapWithException
import vn.bradenex.repository.local.auth.remote.OnLoadDataCompleted

class MotorcycleInsuranceViewModel : BaseKtViewModel<MotorcycleInsuranceNavigator>() {

    /**
     * Must be set before getInsuranceProducts, calculateInsuranceFee or doTransaction run; reading
     * it unset throws UninitializedPropertyAccessException.
     */
    lateinit var ewalletInsuranceService: EwalletInsuranceService
    lateinit var ewalletService: EwalletService

    /**
     * The form fields start as empty strings, so enableTransaction stays false until each one is
     * typed in.
     */
    val phoneNumberValue = MutableLiveData("")
    val fullNameValue = MutableLiveData("")
    val emailValue = MutableLiveData("")
    val ownerNameValue = MutableLiveData("")
    val addressRegisterValue = MutableLiveData("")
    val licensePlatesValue = MutableLiveData("")

    private val _buyForMe = MutableLiveData(true)
    val buyForMe: LiveData<Boolean>
        get() = _buyForMe

    /**
     * A null current value also counts as different, so any state is written in that case.
     */
    fun needUpdateBuyForMeState(state: Boolean): Boolean {
        return _buyForMe.value != state
    }

    fun updateBuyForMe(state: Boolean) {
        if (needUpdateBuyForMeState(state)) {
            _buyForMe.value = state
        }
    }

    private val _hasLicensePlates = MutableLiveData(true)
    val hasLicensePlates: LiveData<Boolean>
        get() = _hasLicensePlates

    fun updateHasLicensePlates(state: Boolean) {
        if (_hasLicensePlates.value != state) {
            _hasLicensePlates.value = state
        }
    }

    /**
     * The getter builds a fresh mapped LiveData on every read, so an observer should read it once
     * and keep observing that instance.
     */
    val motorbikeNumberTitle: LiveData<String>
        get() = hasLicensePlates.map {
            return@map if (it) {
                "Biển số xe"
            } else {
                "Số khung"
            }
        }

    val motorbikeNumberHint: LiveData<String>
        get() = hasLicensePlates.map {
            return@map if (it) {
                "Nhập biển số xe"
            } else {
                "Nhập số khung"
            }
        }

    /**
     * Each read creates a new MediatorLiveData with eight sources, and every source recomputes the
     * same test: all six text fields non-empty, a selected product with a non-empty code, and a
     * start time above zero. The mediator has no value until an active source emits;
     * insuranceTypeSelected has no initial value, so it adds nothing until a product is set.
     * Because this is a getter, it can refer to insuranceTypeSelected and timeStartSelected even
     * though they are declared further down.
     */
    val enableTransaction: LiveData<Boolean>
        get() {
            val data = MediatorLiveData<Boolean>()

            data.addSource(phoneNumberValue) {
                // The elvis binds tighter than the comparison, so a null start time becomes 0 and
                // fails "> 0".
                data.value =
                    !it.isNullOrEmpty() && !fullNameValue.value.isNullOrEmpty() && !emailValue.value.isNullOrEmpty() && !ownerNameValue.value.isNullOrEmpty()
                            && !addressRegisterValue.value.isNullOrEmpty() && !licensePlatesValue.value.isNullOrEmpty()
                            && !insuranceTypeSelected.value?.code.isNullOrEmpty() && timeStartSelected.value ?: 0 > 0
            }

            data.addSource(fullNameValue) {
                data.value =
                    !it.isNullOrEmpty() && !phoneNumberValue.value.isNullOrEmpty() && !emailValue.value.isNullOrEmpty() && !ownerNameValue.value.isNullOrEmpty()
                            && !addressRegisterValue.value.isNullOrEmpty() && !licensePlatesValue.value.isNullOrEmpty()
                            && !insuranceTypeSelected.value?.code.isNullOrEmpty() && timeStartSelected.value ?: 0 > 0
            }

            data.addSource(emailValue) {
                data.value =
                    !it.isNullOrEmpty() && !fullNameValue.value.isNullOrEmpty() && !phoneNumberValue.value.isNullOrEmpty() && !ownerNameValue.value.isNullOrEmpty()
                            && !addressRegisterValue.value.isNullOrEmpty() && !licensePlatesValue.value.isNullOrEmpty()
                            && !insuranceTypeSelected.value?.code.isNullOrEmpty() && timeStartSelected.value ?: 0 > 0
            }

            data.addSource(ownerNameValue) {
                data.value =
                    !it.isNullOrEmpty() && !fullNameValue.value.isNullOrEmpty() && !phoneNumberValue.value.isNullOrEmpty() && !emailValue.value.isNullOrEmpty()
                            && !addressRegisterValue.value.isNullOrEmpty() && !licensePlatesValue.value.isNullOrEmpty()
                            && !insuranceTypeSelected.value?.code.isNullOrEmpty() &&  timeStartSelected.value ?: 0 > 0
            }

            data.addSource(addressRegisterValue) {
                data.value =
                    !it.isNullOrEmpty() && !fullNameValue.value.isNullOrEmpty() && !phoneNumberValue.value.isNullOrEmpty() && !emailValue.value.isNullOrEmpty()
                            && !ownerNameValue.value.isNullOrEmpty() && !licensePlatesValue.value.isNullOrEmpty()
                            && !insuranceTypeSelected.value?.code.isNullOrEmpty() && timeStartSelected.value ?: 0 > 0
            }

            data.addSource(licensePlatesValue) {
                data.value =
                    !it.isNullOrEmpty() && !fullNameValue.value.isNullOrEmpty() && !phoneNumberValue.value.isNullOrEmpty() && !emailValue.value.isNullOrEmpty()
                            && !ownerNameValue.value.isNullOrEmpty() && !addressRegisterValue.value.isNullOrEmpty()
                            && !insuranceTypeSelected.value?.code.isNullOrEmpty() && timeStartSelected.value ?: 0 > 0
            }

            data.addSource(insuranceTypeSelected) {
                data.value =
                    !it?.code.isNullOrEmpty() && !licensePlatesValue.value.isNullOrEmpty() && !fullNameValue.value.isNullOrEmpty() && !phoneNumberValue.value.isNullOrEmpty()
                            && !emailValue.value.isNullOrEmpty() && !ownerNameValue.value.isNullOrEmpty() && !addressRegisterValue.value.isNullOrEmpty() &&
                            timeStartSelected.value ?: 0 > 0
            }

            data.addSource(timeStartSelected) {
                // The null check on it comes first, so the forced unwrap that follows only runs on
                // a non-null value.
                data.value =
                    it != null && timeStartSelected.value!! > 0 && !fullNameValue.value.isNullOrEmpty() && !phoneNumberValue.value.isNullOrEmpty() && !emailValue.value.isNullOrEmpty()
                            && !ownerNameValue.value.isNullOrEmpty() && !addressRegisterValue.value.isNullOrEmpty() &&
                            !insuranceTypeSelected.value?.code.isNullOrEmpty() && !licensePlatesValue.value.isNullOrEmpty()
            }

            return data
        }


    /**
     * Read by calculateInsuranceFee for its code and by enableTransaction, which needs a non-empty
     * code.
     */
    val insuranceTypeSelected = MutableLiveData<ProductInTelecom>()

    val insurancePeriod = MutableLiveData<InsurancePeriod>()

    private val _insuranceProductsList = MutableLiveData<List<ProductInTelecom>>()

    /**
     * Shows loading, then asks the service for the "insurance_moto" products. A null response
     * hides loading and shows an error whose dismissal goes back. A response with no providers
     * shows a retry error that also goes back. When the first provider is null or has no products,
     * nothing is published and no error is shown.
     */
    fun getInsuranceProducts() {
        mainView.showLoadingView()
        viewModelScopeExceptionHandler.launch {
            val productList = getInsuranceProductList(ewalletInsuranceService,  "insurance_moto")

            if (productList == null) {
                mainView.hideLoadingView()
                mainView.showErrorMessage("Có lỗi xảy ra") {
                    mainView.onBackPressed()
                }
                return@launch
            } else {
                if (productList.providers.size > 0) {
                    val insuranceProduct = productList.providers.first()

                    if (insuranceProduct != null && insuranceProduct.productsDto != null && insuranceProduct.productsDto.size > 0) {
                        // Only the first provider's products are published; any other providers
                        // are ignored.
                        _insuranceProductsList.value =
                            productList.providers.first()?.productsDto
                    }
                } else {
                    mainView.showErrorMessage("Có lỗi xảy ra. Vui lòng thử lại") {
                        mainView.onBackPressed()
                    }
                }
                mainView.hideLoadingView()
            }
        }
    }


    val insuranceProductList: LiveData<List<ProductInTelecom>>
        get() = _insuranceProductsList


    /**
     * Returns without any network call or message until both a period and a product are chosen, so
     * the view can call this after either selection changes.
     */
    fun calculateInsuranceFee() {
        if (insurancePeriod.value == null || insuranceTypeSelected.value == null)
            return

        mainView.showLoadingView()

        viewModelScopeExceptionHandler.launch {
            // Sends the fixed "motor" type, the product code and the period id; the forced unwraps
            // rest on the null check above.
            val fee = getInsuranceFee(ewalletInsuranceService, "motor",insuranceTypeSelected.value!!.code, insurancePeriod.value!!.id)

            if (fee == null) {
                mainView.hideLoadingView()
                mainView.showErrorMessage("Có lỗi khi lấy phí bảo hiểm", null)
                return@launch
            } else {
                mainView.updateInsuranceFeeUI(fee)
                mainView.hideLoadingView()
            }

        }
    }

    fun getStatusSOtp(): String {
        return GHTKSharePreferences.getStatusSOtp()
    }

    /**
     * Passed to doBuyMotorcycleInsurance together with the OTP, and may still be null at that
     * point.
     */
    var mRefCode: String? = null

    /**
     * Replaced as a whole by confirmOtp on success; doTransaction reads it for the balance and the
     * transaction ids.
     */
    var transactionData: TransactionData = TransactionData()

    /**
     * fee and description must be non-null or this throws; a missing sender or receiver becomes an
     * empty string and a missing accTransId becomes 0.
     */
    fun getTransactionSuccessData(transactionData: TransactionData): TransactionSuccessData {
        with(transactionData) {
            return TransactionSuccessData(
                fee = fee!!,
                transactionId = transactionId.toString(),
                description = description!!,
                sender = sender ?: "",
                receiver = receiver ?: "",
                accTransId = accTransId ?: 0,
                transactionDate = transactionDate.toString(),
                amount = amount
            )
        }
    }

    /**
     * Takes a 1-based month and turns it into Calendar's 0-based month, with the time cleared to
     * local midnight. For example, day 5, month 3, year 2024 sets MONTH to 2 and stores the millis
     * for 5 March 2024 00:00. Calendar works out the time only when timeInMillis is read, so the
     * order of the set calls does not clamp the day.
     */
    fun updateTimeStart(day: Int, month: Int, year: Int) {
        val calendar = Calendar.getInstance()

        calendar.apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
            set(Calendar.DAY_OF_MONTH, day)
            set(Calendar.MONTH, month - 1)
            set(Calendar.YEAR, year)
        }

        timeStartSelected.value = calendar.timeInMillis
    }


    /**
     * Zero means no start date has been chosen; enableTransaction treats it as missing.
     */
    val timeStartSelected = MutableLiveData(0L)

    /**
     * Calendar.add rolls past month and year ends, so 31 December gives 1 January of the next
     * year. The month is turned back to 1-based for both updateTimeStart and the view.
     */
    fun generateInsuranceStartAt() {
        val calendar = Calendar.getInstance()

        calendar.add(Calendar.DATE, 1)

        val date = calendar.get(Calendar.DAY_OF_MONTH)
        val month = calendar.get(Calendar.MONTH) + 1
        val year = calendar.get(Calendar.YEAR)

        // Start the insurance from tomorrow
        updateTimeStart(date, month, year)

        mainView.updateInsuranceStartAtUI(date, month, year)
    }

    var fromDay = 0
    var fromMonth = 0
    var fromYear = 0

    /**
     * Keeps the day, month and year exactly as passed, with no conversion.
     */
    fun setFromDate(day: Int, month: Int, year: Int) {
        fromDay = day
        fromMonth = month
        fromYear = year
    }


    /**
     * confirmOtp returning false is turned into a thrown exception by the "||" operator. That way
     * a null purchase response reaches the same error lambda as a rejected purchase, which fetches
     * the balance, hides loading and reports the message or a default text.
     */
    fun doTransaction(otp: String, transactionParams: InsuranceTransactionParams) {
        showLoading()

        viewModelScopeExceptionHandler.launch {
            val result = wrapWithException({
                confirmOtp(otp, transactionParams) || throw Exception("Có lỗi xảy ra!")
            }, false) {
                val balance = getBalance()
                hideLoading()

                mainView.confirmOtpFailed(balance, it ?: "Có lỗi xảy ra!")
            }
            if (result) {

                var balance = transactionData.balance
                // A balance of 0.0 in the result is treated as not provided, so it is fetched
                // again from the wallet service.
                if (balance == 0.0) {
                    balance = getBalance()
                }
                hideLoading()

                // An accTransId of 0 means there is no account transaction, so the view gets an
                // empty id list; any other value becomes a single-element list.
                if (transactionData.accTransId == 0L)
                    transactionData.transactionIds = ArrayList()
                else
                    transactionData.transactionIds = listOf(transactionData.accTransId)

                mainView.transactionComplete(transactionData, balance)
            }
        }
    }


    /**
     * Returns false only when the service gives back no data. On success it copies the result into
     * a new TransactionData, and amount and balance must be non-null. On failure it throws with
     * the server's message.
     */
    suspend fun confirmOtp(otp: String, insuranceParams: InsuranceTransactionParams): Boolean {
        val data =
            doBuyMotorcycleInsurance(ewalletInsuranceService, insuranceParams, mRefCode, otp)
                ?: return false
        if (data.isSuccess) {
            val tmpData = TransactionData()
            tmpData.accTransId = data.accTransId
            tmpData.transactionId = data.transactionId
            tmpData.fee = data.fee
            tmpData.amount = data.amount!!
            tmpData.balance = data.balance!!.toDouble()
            tmpData.transactionDate = data.transDate
            tmpData.description = data.description
            tmpData.receiver = data.receiver
            // The whole object is assigned at once, so doTransaction never reads a half-filled
            // one.
            transactionData = tmpData
            return true
        } else {
            throw Exception(data.message)
        }
    }


    /**
     * Turns the callback API into a suspend call by resuming once from whichever callback fires. A
     * null result and an error both resume with 0.0, so the caller gets 0.0 in either case.
     */
    private suspend fun getBalance(): Double {
        return suspendCoroutine {

            ewalletService.getBalance(object : OnLoadDataCompleted<BalanceWalletDto> {
                override fun onFinish(result: BalanceWalletDto?) {
                    it.resume(result?.balance ?: 0.0)
                }

                override fun onError(errorCode: Int, errorMessage: String?) {
                    it.resume(0.0)
                }
            })

        }
    }

}
