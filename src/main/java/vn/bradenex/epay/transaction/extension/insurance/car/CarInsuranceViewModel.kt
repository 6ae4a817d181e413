/*
 * Backs a car insurance purchase form: each input is held in LiveData, and derived LiveData decide
 * when the vehicle-type lookup and the purchase button are enabled. Once purpose, car, capacity
 * and (for trucks) tonnage are set, getVehicleTypeList asks the insurance service for vehicle
 * types. A chosen vehicleType then drives calculateInsuranceFee. doTransaction builds the purchase
 * parameters from the current field values and confirms them with an OTP and mRefCode; confirmOtp
 * stores the result in the shared transactionData, which doTransaction then passes to the
 * navigator. Both lateinit services must be assigned before these calls, and every result or error
 * reaches the screen through mainView.
 */
package vn.bradenex.epay.transaction.extension.insurance.car

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.bradenex.common.base.fragment.BaseKtViewModel
import com.bradenex.model.remote.ewallet.TransactionData
import com.bradenex.model.remote.ewallet.balance.BalanceWalletDto
import com.bradenex.model.remote.ewallet.utilities.insurance.InsuranceTransactionParams
import com.bradenex.model.remote.ewallet.utilities.insurance.Vehicle
import java.util.Calendar
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.launch
import vn.bradenex.epay.model.payment.TransactionSuccessData
import vn.bradenex.epay.preference.GHTKSharePreferences
import vn.bradenex.epay.trans.EwalletService
import vn.bradenex.epay.transaction.extension.insurance.api.EwalletInsuranceService
import vn.bradenex.epay.transaction.extension.insurance.api.doBuyCarInsurance
import vn.bradenex.epay.transaction.extension.insurance.api.getInsuranceFeeCar
import vn.bradenex.epay.transaction.extension.insurance.api.getVehicleTypeList
import vn.bradenex.epay.transaction.extension.insurance.car.model.Purpose
import vn.bradenex.epay.transaction.extension.insurance.car.model.VehicleCar
import vn.bradenex.epay.utils.wrapWithException
import vn.bradenex.repository.local.auth.remote.OnLoadDataCompleted

class CarInsuranceViewModel : BaseKtViewModel<CarInsuranceNavigator>() {

    /**
     * Used by the vehicle-type, fee and purchase calls; reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var ewalletInsuranceService: EwalletInsuranceService

    /**
     * Only getBalance uses this service.
     */
    lateinit var ewalletService: EwalletService
    /**
     * The text fields start as empty strings, so checkEnable is false until each one is filled.
     */
    val mobileValue: MutableLiveData<String> = MutableLiveData("")
    val nameValue: MutableLiveData<String> = MutableLiveData("")
    val emailValue: MutableLiveData<String> = MutableLiveData("")
    val ownerNameValue: MutableLiveData<String> = MutableLiveData("")
    val ownerAddressValue: MutableLiveData<String> = MutableLiveData("")
    val licenseNumberValue: MutableLiveData<String> = MutableLiveData("")
    /**
     * These selections have no initial value; checkEnable treats null the same as empty.
     */
    val purpose: MutableLiveData<Purpose> = MutableLiveData()
    val vehicleCar: MutableLiveData<VehicleCar> = MutableLiveData()
    val vehicleType: MutableLiveData<Vehicle> = MutableLiveData()
    val capacity: MutableLiveData<String> = MutableLiveData()
    val tonnageValue: MutableLiveData<String> = MutableLiveData()
    val fromDateValue: MutableLiveData<String> = MutableLiveData("")
    /**
     * Local-midnight millis of the start date, written by updateTimeStart and sent as fromDate;
     * stays 0 if never set.
     */
    val fromDateTimeStamp = MutableLiveData(0L)
    val notifySeatContent: MutableLiveData<String> = MutableLiveData("")
    val notifyWeightContent: MutableLiveData<String> = MutableLiveData("")
    private val _buyForMe: MutableLiveData<Boolean> = MutableLiveData(true)
    private val _hasLicense: MutableLiveData<Boolean> = MutableLiveData(true)
    /**
     * Written by setFromDate; updateTimeStart works from its own arguments rather than from these.
     */
    var fromDay = 0
    var fromMonth = 0
    var fromYear = 0
    /**
     * Replaced by confirmOtp after a successful purchase and read by doTransaction straight
     * afterwards.
     */
    var transactionData: TransactionData = TransactionData()
    /**
     * Passed unchanged to doBuyCarInsurance with the OTP; may be null.
     */
    var mRefCode: String? = null

    val buyForMe: LiveData<Boolean>
        get() = _buyForMe

    val hasLicense: LiveData<Boolean>
        get() = _hasLicense

    /**
     * Read from preferences on every access, so it is never cached here.
     */
    val statusSOtp: String
        get() = GHTKSharePreferences.getStatusSOtp()


    /**
     * Each read builds a new MediatorLiveData, so observers should keep the instance they get
     * rather than reading the property again. It recomputes checkEnable whenever any listed field
     * emits.
     */
    val enableTransaction: LiveData<Boolean>
        get() {
            val data = MediatorLiveData<Boolean>()
            data.addSource(mobileValue) { data.value = checkEnable() }
            data.addSource(nameValue) { data.value = checkEnable() }
            data.addSource(emailValue) { data.value = checkEnable() }
            data.addSource(ownerNameValue) { data.value = checkEnable() }
            data.addSource(ownerAddressValue) { data.value = checkEnable() }
            data.addSource(licenseNumberValue) { data.value = checkEnable() }
            data.addSource(purpose) { data.value = checkEnable() }
            data.addSource(vehicleCar) { data.value = checkEnable() }
            data.addSource(capacity) { data.value = checkEnable() }
            // Tonnage changes only enable the transaction for trucks
            data.addSource(tonnageValue) {
                // If purpose is not truck, a tonnage emission sets false even when every other
                // field is filled. The flag only turns true again when another field changes.
                val check = purpose.value?.id == TRUCK && checkEnable()
                data.value = check
            }
            data.addSource(vehicleType) { data.value = checkEnable() }
            data.addSource(fromDateValue) { data.value = checkEnable() }
            return data
        }

    /**
     * True only when every required field is non-blank; tonnage is required only when the purpose
     * id equals TRUCK. buyForMe and hasLicense play no part.
     */
    private fun checkEnable(): Boolean {
        return !mobileValue.value.isNullOrEmpty()
                && !nameValue.value.isNullOrEmpty()
                && !emailValue.value.isNullOrEmpty()
                && !ownerNameValue.value.isNullOrEmpty()
                && !ownerAddressValue.value.isNullOrEmpty()
                && !licenseNumberValue.value.isNullOrEmpty()
                && !purpose.value?.id.isNullOrEmpty()
                && !(purpose.value?.id == TRUCK && tonnageValue.value.isNullOrEmpty())
                && !vehicleCar.value?.id.isNullOrEmpty()
                && !capacity.value.isNullOrEmpty()
                && !vehicleType.value?.code.isNullOrEmpty()
                && !fromDateValue.value.isNullOrEmpty()
    }

    /**
     * Only compares against the current value and writes nothing; true means the state would
     * change.
     */
    fun updateBuyForMeState(state: Boolean): Boolean {
        return _buyForMe.value != state
    }

    /**
     * Skipping an equal value avoids notifying observers again.
     */
    fun updateBuyForMe(state: Boolean) {
        if (updateBuyForMeState(state)) {
            _buyForMe.value = state
        }
    }

    /**
     * Same guard as updateBuyForMe, so an unchanged value causes no emission.
     */
    fun updateHasLicense(state: Boolean) {
        if (_hasLicense.value != state) {
            _hasLicense.value = state
        }
    }

    /**
     * Shows the plate label when a licence exists and the chassis label otherwise, matching how
     * getTransactionParams picks licenseNumber or chassisNumber.
     */
    val carNumberTitle: LiveData<String>
        get() = hasLicense.map {
            if (it) {
                "Biển số xe"
            } else {
                "Số khung"
            }
        }

    val carNumberHint: LiveData<String>
        get() = hasLicense.map {
            if (it) {
                "Nhập biển số xe"
            } else {
                "Nhập số khung"
            }
        }

    /**
     * Gates the vehicle-type picker. It is true once purpose, car and capacity are set, plus
     * tonnage when the purpose is truck. Like enableTransaction, each read makes a new instance.
     */
    val checkEnableVehicleType: LiveData<Boolean>
        get() {
            val data = MediatorLiveData<Boolean>()
            data.addSource(purpose) {
                val check = !it.id.isNullOrEmpty()
                        && !(it?.id == TRUCK && tonnageValue.value.isNullOrEmpty())
                        && !capacity.value.isNullOrEmpty()
                data.value = check
            }

            data.addSource(vehicleCar) {
                val check = !it?.id.isNullOrEmpty()
                        && !capacity.value.isNullOrEmpty()
                        && !purpose.value?.id.isNullOrEmpty()
                        && !(purpose.value?.id == TRUCK && tonnageValue.value.isNullOrEmpty())
                data.value = check
            }

            data.addSource(capacity) {
                val check = !it.isNullOrEmpty()
                        && !vehicleCar.value?.id.isNullOrEmpty()
                        && !purpose.value?.id.isNullOrEmpty()
                        && !(purpose.value?.id == TRUCK && tonnageValue.value.isNullOrEmpty())
                data.value = check
            }

            // Unlike the other sources, this one also needs a non-empty tonnage for non-truck
            // purposes. For a car, clearing tonnage therefore emits false.
            data.addSource(tonnageValue) {
                val check = !it.isNullOrEmpty()
                        && !capacity.value.isNullOrEmpty()
                        && !vehicleCar.value?.id.isNullOrEmpty()
                        && !purpose.value?.id.isNullOrEmpty()
                        && !(purpose.value?.id == TRUCK && tonnageValue.value.isNullOrEmpty())
                data.value = check
            }
            return data
        }

    /**
     * The weight input is shown only for the truck purpose.
     */
    fun checkVisibleWeight(): Boolean {
        return purpose.value?.id == TRUCK
    }

    /**
     * Parses capacity and tonnage as whole numbers, with blank counting as 0. Non-numeric text
     * throws NumberFormatException, and the catch below reports it. The request is sent only when
     * capacity is 1 to 100; for example, "7" passes, while "0" or "150" silently sends nothing.
     */
    fun getVehicleTypeList(data: (List<Vehicle>) -> Unit) {
        try {
            val capacity = if (capacity.value.isNullOrEmpty()) {
                0L
            } else {
                capacity.value.toString().toLong()
            }

            val tonnageTruck = if (tonnageValue.value.isNullOrEmpty()) {
                0L
            } else {
                tonnageValue.value.toString().toLong()
            }

            if (!purpose.value?.id.isNullOrEmpty()
                && !vehicleCar.value?.id.isNullOrEmpty()
                && !checkTonnageTruck(tonnageTruck)
                && capacity in 1..100
            ) {
                mainView.showLoadingView()

                // The launch returns at once, so the surrounding try only covers parsing and the
                // checks; failures inside the coroutine are handled by wrapWithException and the
                // scope's handler.
                viewModelScopeExceptionHandler.launch {
                    // A null result ends the coroutine without calling data; hiding the loader on
                    // failure is left to the error callback.
                    val vehicleList = wrapWithException(
                        {
                            this@CarInsuranceViewModel.ewalletInsuranceService.getVehicleTypeList(
                                purpose.value?.id,
                                vehicleCar.value?.id,
                                this@CarInsuranceViewModel.capacity.value,
                                tonnageValue.value
                            )
                        },
                        null,
                        { message ->
                            mainView.hideLoadingView()
                            mainView.showErrorMessage(message ?: "Có lỗi xảy ra", null)
                        }
                    ) ?: return@launch
                    data?.invoke(vehicleList)
                    // The loader is hidden only after the list has been delivered to the caller.
                    mainView.hideLoadingView()
                }
            }
        } catch (e: Exception) {
            mainView.showErrorMessage("Dữ liệu không hợp lệ", null)
        }
    }

    /**
     * True means the tonnage is rejected, but only for trucks: 0 or 100001 is refused, while 5000
     * passes. For any other purpose it returns false, so tonnage is ignored.
     */
    private fun checkTonnageTruck(tonnageTruck: Long): Boolean {
        if (purpose.value?.id != TRUCK) {
            return false
        }
        return tonnageTruck <= 0 || tonnageTruck > 100000L
    }

    /**
     * The capacity parameter shadows the field and is what gets sent, with the "car" type and a
     * duration of 1. Nothing happens, not even a loader, until vehicleType is set.
     */
    fun calculateInsuranceFee(capacity: String?) {
        if (vehicleType.value == null) return
        mainView.showLoadingView()
        viewModelScopeExceptionHandler.launch {
            var insuranceFee = ewalletInsuranceService.getInsuranceFeeCar(
                VEHICLE_TYPE,
                vehicleType.value?.code,
                capacity,
                1
            )

            if (insuranceFee == null) {
                mainView.hideLoadingView()
                mainView.showErrorMessage("Có lỗi khi lấy phí bảo hiểm", null)
                return@launch
            }

            mainView.updateInsuranceFeeUI(insuranceFee)
            mainView.hideLoadingView()
        }
    }

    /**
     * A missing accTransId becomes 0 and missing text fields become empty strings, but a null fee
     * throws at the fee!! assertion.
     */
    fun getTransactionSuccessData(transactionData: TransactionData): TransactionSuccessData {
        val billCode = transactionData.accTransId ?: 0L
        val transId: String = transactionData.transactionId.toString()
        val total = transactionData.amount
        val dateTrans: String = transactionData.transactionDate.toString()
        val fee = transactionData.fee
        return TransactionSuccessData(
            description = transactionData.description ?: "",
            sender = transactionData.sender ?: "",
            receiver = transactionData.receiver ?: "",
            transactionDate = dateTrans,
            transactionId = transId,
            amount = total,
            fee = fee!!,
            accTransId = billCode,
        )
    }

    fun setFromDate(day: Int, month: Int, year: Int) {
        fromDay = day
        fromMonth = month
        fromYear = year
    }

    /**
     * The month is 1-based and is converted to Calendar's 0-based field; for example, month 3 is
     * stored as 2. The time fields are zeroed first, so the stored value is midnight local time of
     * the chosen day.
     */
    fun updateTimeStart(
        day: Int,
        month: Int,
        year: Int,
    ) {
        val calendar = Calendar.getInstance()
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        calendar[Calendar.DAY_OF_MONTH] = day
        calendar[Calendar.MONTH] = month - 1
        calendar[Calendar.YEAR] = year
        fromDateTimeStamp.value = calendar.timeInMillis
    }

    /**
     * Adding one day lets Calendar roll over the month and year, so the default start is always
     * tomorrow. The date is pushed both to the timestamp and to the view.
     */
    fun setStartFromDate() {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DATE, 1)
        val dateOfMonth = calendar[Calendar.DAY_OF_MONTH]
        val month = calendar[Calendar.MONTH] + 1
        val year = calendar[Calendar.YEAR]
        updateTimeStart(dateOfMonth, month, year)
        mainView.updateStartFromDate(dateOfMonth, month, year)
    }

    fun checkNullOrEmpty(data: String?): Boolean {
        return data.isNullOrEmpty()
    }

    /**
     * Reads the LiveData values at call time and trims them. Both address and ownerAddress come
     * from ownerAddressValue. The plate/chassis input fills only one of licenseNumber or
     * chassisNumber, depending on hasLicense.
     */
    private fun getTransactionParams(): InsuranceTransactionParams {
        val transParams = InsuranceTransactionParams()
        transParams.accountType = 3
        transParams.mobile = mobileValue.value.orEmpty().trim()
        transParams.name = nameValue.value.orEmpty().trim()
        transParams.email = emailValue.value.orEmpty().trim()
        transParams.address = ownerAddressValue.value.orEmpty().trim()
        transParams.ownerName = ownerNameValue.value.orEmpty().trim()
        transParams.ownerAddress = ownerAddressValue.value.orEmpty().trim()
        if (_hasLicense.value == true) {
            transParams.licenseNumber = licenseNumberValue.value.orEmpty().trim()
        } else {
            transParams.chassisNumber = licenseNumberValue.value.orEmpty().trim()
        }
        transParams.duration = 1
        transParams.capacity = capacity.value.orEmpty().trim()
        transParams.tonnage = tonnageValue.value.orEmpty().trim()
        transParams.productCode = vehicleType.value?.code?.trim() ?: ""
        transParams.fromDate = fromDateTimeStamp.value ?: 0L
        return transParams
    }

    /**
     * Shows the loader and confirms the purchase. On failure, it first fetches the current balance
     * and then reports confirmOtpFailed with the server message or a generic one. On success, it
     * reports the stored transactionData.
     */
    fun doTransaction(otp: String) {
        showLoading()
        viewModelScopeExceptionHandler.launch {
            val isConfirm = wrapWithException({
                confirmOtp(otp)
            }, false, { message ->
                val balance = getBalance()
                hideLoading()
                mainView.confirmOtpFailed(
                    balance,
                    message ?: "Có lỗi xảy ra!"
                )
            }) ?: return@launch
            if (!isConfirm) return@launch
            // A balance of exactly 0.0 from the purchase result triggers a fresh balance fetch;
            // getBalance itself returns 0.0 on error.
            var balance: Double? = transactionData.balance
            if (balance == 0.0) balance = getBalance()
            hideLoading()
            // An accTransId of 0 is treated as absent, which gives an empty transactionIds list.
            if (transactionData.accTransId != 0L) {
                transactionData.transactionIds = listOf(transactionData.accTransId)
            } else {
                transactionData.transactionIds = ArrayList()
            }
            mainView.transactionComplete(transactionData, balance)
        }


    }

    /**
     * The parameters are built at call time, so they reflect the form as it is when the OTP is
     * submitted. The amount!! and balance!! assertions throw if the result lacks them, which
     * doTransaction reports as a failure.
     */
    private suspend fun confirmOtp(otp: String): Boolean {
        val insuranceResult = this@CarInsuranceViewModel.ewalletInsuranceService.doBuyCarInsurance(
            getTransactionParams(),
            mRefCode,
            otp
        )
        // A null result throws without a message, so doTransaction reports it as a failure. A
        // result that is not a success throws with the server message.
        insuranceResult ?: throw Exception()
        if (!insuranceResult.isSuccess) {
            throw Exception(insuranceResult.message)
        }
        val data = TransactionData()
        data.accTransId = insuranceResult.accTransId
        data.transactionId = insuranceResult.transactionId
        data.fee = insuranceResult.fee
        data.amount = insuranceResult.amount!!
        data.balance = insuranceResult.balance!!.toDouble()
        data.transactionDate = insuranceResult.transDate
        data.description = insuranceResult.description
        data.receiver = insuranceResult.receiver
        // The shared transactionData is replaced only after every field has been copied without
        // throwing.
        transactionData = data
        return true
    }

    /**
     * Turns the callback API into a suspend call. A missing balance and an error both resume with
     * 0.0, so callers cannot tell them apart.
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

    /**
     * VEHICLE_TYPE is sent as the type for fee lookups; TRUCK is compared against purpose ids to
     * decide whether tonnage matters.
     */
    companion object {
        private const val VEHICLE_TYPE = "car"
        private const val TRUCK = "truck"
    }
}
