/*
 * Runs the car insurance purchase screen: it collects buyer, vehicle and coverage details,
 * validates the seat and weight inputs, asks the view model for a fee quote, and runs a payment
 * confirmed by OTP. All form state lives in live values on CarInsuranceViewModel. The fragment
 * writes them from text fields when focus leaves and from popup selectors, then reads them back to
 * validate and render. Editing seats or weight, or choosing a purpose or car model, clears the
 * chosen vehicle type and hides the bill, so a new quote needs the vehicle type picked again. The
 * enclosing extension parent is told whether the payment can go ahead and which amount applies.
 */
package vn.bradenex.epay.transaction.extension.insurance.car

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.bradenex.common.ext.argument
import com.bradenex.common.ext.observe
import com.bradenex.common.base.fragment.EzItemListener
import com.bradenex.internal.utils.callbacks.OnSingleClickListener
import com.bradenex.model.remote.ewallet.TransactionData
import com.bradenex.model.remote.ewallet.utilities.insurance.InsuranceFee
import com.bradenex.model.remote.ewallet.utilities.insurance.InsuranceTransactionParams
import com.bradenex.model.remote.ewallet.utilities.insurance.Vehicle

import org.greenrobot.eventbus.EventBus

import vn.bradenex.epay.R
import vn.bradenex.epay.databinding.FragmentCarInsuranceBinding
import vn.bradenex.epay.preference.GHTKSharePreferences
import vn.bradenex.epay.trans.EwalletServiceImpl
import vn.bradenex.epay.transaction.BaseFragmentOTP
import vn.bradenex.epay.transaction.extension.insurance.VehicleInsuranceFragment
import vn.bradenex.epay.transaction.extension.insurance.api.EwalletInsuranceServiceImpl
import vn.bradenex.epay.transaction.extension.insurance.car.popup.PurposeSelector
import vn.bradenex.epay.transaction.extension.insurance.car.popup.VehicleCarSelector
import vn.bradenex.epay.transaction.extension.insurance.car.popup.VehicleTypeSelector
import vn.bradenex.epay.transaction.extension.insurance.car.model.Purpose
import vn.bradenex.epay.transaction.extension.insurance.car.model.VehicleCar
import vn.bradenex.epay.transaction.extension.insurance.components.pickdatedialog.PickDateDialogFragment
import vn.bradenex.epay.transaction.extension.insurance.previewcontent.PreviewContentDialog
import vn.bradenex.epay.transaction.extension.paysuccess.PaymentSuccessDialog
import vn.bradenex.epay.utils.EventUpdate
import vn.bradenex.epay.utils.FormatUtil

class CarInsuranceFragment : BaseFragmentOTP<CarInsuranceViewModel, FragmentCarInsuranceBinding>(), CarInsuranceNavigator {

    companion object {
        /**
         * Document shown by the benefit preview dialog, under TITLE.
         */
        private const val LINK_INSURANCE = "https://pay.example/static/docs/pvi/BH_TNDS_Bat_Buoc_Xe_oto.pdf"
        private const val TITLE = "Bảo hiểm ô tô"
    }

    override fun getIdLayout() = R.layout.fragment_car_insurance

    /**
     * Resolved on first use and cast without a check, so this fragment must be hosted inside a
     * VehicleInsuranceFragment, or the first access throws ClassCastException.
     */
    private val parent by lazy { (parentFragment as VehicleInsuranceFragment).extensionFragmentParent }

    /**
     * Falls back to an empty string when the argument is absent, and is handed to the view model
     * in onCreate.
     */
    private val refCode by argument("REF_CODE", "")

    /**
     * Both services and the ref code are set on the view model before any of its calls can run
     * from view callbacks, which start in doViewCreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.run {
            ewalletInsuranceService = EwalletInsuranceServiceImpl()
            ewalletService = EwalletServiceImpl()
            mRefCode = refCode
            // A null value counts as disabled, because only an exact true enables the parent's
            // action.
            observe(enableTransaction) {
                parent.setChildEnable(it == true)
            }
            // A true value shows the black down arrow. False or null shows the other drawable.
            observe(checkEnableVehicleType) {
                if (it == true) {
                    binding.imgArrowVehicleType.setImageResource(R.drawable.ic_arrow_down_black)
                } else {
                    binding.imgArrowVehicleType.setImageResource(R.drawable.ic_drop_e)
                }
            }
        }
    }

    /**
     * Binding the navigator and view model first lets layout click bindings reach this fragment.
     * The start date is then set, the buyer fields are prefilled from the wallet user, and the
     * seat and weight listeners are attached.
     */
    override fun doViewCreated(view: View) {
        super.doViewCreated(view)
        binding.navigator = this
        binding.viewmodel = viewModel
        binding.tvServiceFee.text = "Miễn phí"
        viewModel.setStartFromDate()
        setInfoUser()
        checkSeat()
        checkWeight()
    }

    private val runnableGetFee = Runnable {
        viewModel.calculateInsuranceFee(viewModel.capacity.value)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The seat field checks its text on every edit, but the count only reaches viewModel.capacity
     * when focus leaves the field.
     */
    private fun checkSeat() {
        // A null transformation shows the digits exactly as typed.
        binding.edtNumberSeat.transformationMethod = null
        binding.edtNumberSeat.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Any edit to the seat count drops the chosen vehicle type and hides the quoted
                // bill, because the earlier quote was based on the old count.
                viewModel.vehicleType.value = null
                binding.groupBillInfo.visibility = View.GONE
                checkNotifySeat(s.toString().trim())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        // On blur an empty field returns early, so the last committed capacity stays in place.
        // Only text that parses as a Long is committed.
        binding.edtNumberSeat.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                if (binding.edtNumberSeat.text.toString().trim().isEmpty()) {
                    return@OnFocusChangeListener
                }
                try {
                    // The Long round trip normalises the text, so "012" is stored as "12". The
                    // range check in checkNotifySeat sets only the notice; the commit depends only
                    // on parsing.
                    val value = binding.edtNumberSeat.text.toString().trim().toLong()
                    viewModel.capacity.value = value.toString()
                } catch (e: Exception) {
                    // Text that is not a whole number, such as "4a", leaves capacity unchanged and
                    // shows the invalid-seat notice.
                    binding.groupNotifySeat.visibility = View.VISIBLE
                    viewModel.notifySeatContent.value = "Chỗ ngồi không hợp lệ."
                }
            }
        }
    }

    /**
     * Mirrors checkSeat for tonnage: every edit resets the vehicle type and bill and checks the
     * text, and the parsed weight is written to viewModel.tonnageValue on blur.
     */
    private fun checkWeight() {
        binding.edtWeight.transformationMethod = null
        binding.edtWeight.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.vehicleType.value = null
                binding.groupBillInfo.visibility = View.GONE
                checkNotifyWeight(s.toString().trim())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        binding.edtWeight.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                if (binding.edtWeight.text.toString().trim().isEmpty()) {
                    return@OnFocusChangeListener
                }
                try {
                    // As with seats, "0500" is stored as "500". An empty field on blur keeps the
                    // previous tonnage.
                    val value = binding.edtWeight.text.toString().trim().toLong()
                    viewModel.tonnageValue.value = value.toString()
                } catch (e: Exception) {
                    binding.groupNotifyWeight.visibility = View.VISIBLE
                    viewModel.notifyWeightContent.value = "Cân nặng không hợp lệ."
                }
            }
        }
    }

    /**
     * Null or empty input hides the notice, so clearing the field never shows an error. Anything
     * else must parse as a Long in the range 1 to 100000.
     */
    fun checkNotifyWeight(value: String?) {
        if (value.isNullOrEmpty()) {
            binding.groupNotifyWeight.visibility = View.GONE
        } else {
            try {
                val weight = value.toLong()
                // Zero and negative values ask for input. For example "0" shows the enter-data
                // notice, "100000" passes and "100001" is too large.
                if (weight <= 0) {
                    binding.groupNotifyWeight.visibility = View.VISIBLE
                    viewModel.notifyWeightContent.value = "Vui lòng nhập dữ liệu."
                } else if (weight > 100000) {
                    binding.groupNotifyWeight.visibility = View.VISIBLE
                    viewModel.notifyWeightContent.value = "Trọng tải quá lớn. Vui lòng kiểm tra lại."
                } else {
                    binding.groupNotifyWeight.visibility = View.GONE
                }
            } catch (e: Exception) {
                binding.groupNotifyWeight.visibility = View.VISIBLE
                viewModel.notifyWeightContent.value = "Cân nặng không hợp lệ."
            }

        }
    }

    /**
     * Same rules as checkNotifyWeight, with an upper limit of 100 seats. For example "100" hides
     * the notice and "101" shows the too-many-seats message.
     */
    fun checkNotifySeat(value: String?) {
        if (value.isNullOrEmpty()) {
            binding.groupNotifySeat.visibility = View.GONE
        } else {
            try {
                val seats = value.toLong()
                if (seats <= 0) {
                    binding.groupNotifySeat.visibility = View.VISIBLE
                    viewModel.notifySeatContent.value = "Vui lòng nhập dữ liệu."
                } else if (seats > 100) {
                    binding.groupNotifySeat.visibility = View.VISIBLE
                    viewModel.notifySeatContent.value = "Số chỗ ngồi quá lớn. Vui lòng kiểm tra lại."
                } else {
                    binding.groupNotifySeat.visibility = View.GONE
                }
            } catch (e: Exception) {
                binding.groupNotifySeat.visibility = View.VISIBLE
                viewModel.notifySeatContent.value = "Chỗ ngồi không hợp lệ."
            }

        }
    }

    /**
     * Reads the stored wallet user for each field and fills the owner name with the same full name
     * as the buyer. The email field is left as it is.
     */
    private fun setInfoUser() {
        binding.edtFullname.setText(GHTKSharePreferences.getUserWallet()?.fullName)
        binding.edtPhoneNumber.setText(GHTKSharePreferences.getUserWallet()?.mobile)
        binding.edtOwnerName.setText(GHTKSharePreferences.getUserWallet()?.fullName)
    }

    /**
     * Also empties the email and owner name, which setInfoUser does not fill from the wallet.
     */
    private fun clearBuyerInfo() {
        binding.edtPhoneNumber.setText("")
        binding.edtFullname.setText("")
        binding.edtEmail.setText("")
        binding.edtOwnerName.setText("")
    }

    override fun detailInsuranceBenefit(): OnSingleClickListener {
        return object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                showDialogFragment(PreviewContentDialog(LINK_INSURANCE, TITLE))
            }
        }
    }

    /**
     * The date dialog opens preset to the view model's current start day, month and year. A picked
     * date is formatted into fromDateValue through updateStartFromDate and then passed on to
     * updateTimeStart and setFromDate.
     */
    override fun selectFromDate(): OnSingleClickListener {
        return object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                val pickDateDialog = PickDateDialogFragment()
                pickDateDialog.setSelectedDate(
                    viewModel.fromDay, viewModel.fromMonth, viewModel.fromYear
                )
                pickDateDialog.setPickDateListener { day, month, year ->
                    updateStartFromDate(day, month, year)
                    viewModel.updateTimeStart(day, month, year)
                    viewModel.setFromDate(day, month, year)
                }
                showDialogFragment(pickDateDialog)
            }
        }
    }

    /**
     * Balance events are posted only when the failure carries a balance. The error message is
     * shown either way, and its callback does nothing.
     */
    override fun confirmOtpFailed(balance: Double?, msg: String) {
        balance?.toDouble()?.let {
            EventBus.getDefault().post(EventUpdate("RELOAD_ACTIVE_WALLET", "BALANCE_AND_HISTORY"))
            EventBus.getDefault().post(EventUpdate("UPDATE_BALANCE", it))
        }
        showErrorMessage(msg) {

        }
    }

    /**
     * A wallet reload is posted before the success dialog opens. Closing the dialog sends the
     * parent back through onBackPressed.
     */
    override fun transactionComplete(transactionData: TransactionData, balance: Double?) {
        EventBus.getDefault().post(EventUpdate("RELOAD_ACTIVE_WALLET", "BALANCE_AND_HISTORY"))
        showDialogFragment(
            PaymentSuccessDialog.newInstance(
                viewModel.getTransactionSuccessData(transactionData), "insurance_car"
            ) {
                parent.onBackPressed()
            }
        )
    }

    /**
     * Pads single digits to two, so day 5 and month 3 become "05/03/" followed by the year.
     * setFromDate is then called with the raw numbers.
     */
    override fun updateStartFromDate(day: Int, month: Int, year: Int) {
        val dayStr = if (day < 10) "0$day" else "$day"
        val monthStr = if (month < 10) "0$month" else "$month"
        viewModel.fromDateValue.value = "$dayStr/$monthStr/$year"
        viewModel.setFromDate(day, month, year)
    }

    /**
     * Works as a collapsible section: rotation 0 marks the arrow as expanded and 270 as collapsed.
     * carInfo and insuranceInfo use the same pattern.
     */
    override fun buyerInfo(): OnSingleClickListener {
        return object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                if (binding.buyerInfoGroup.visibility == View.GONE) {
                    binding.buyerInfoGroup.visibility = View.VISIBLE
                    binding.icBuyerInfoMore.rotation = 0f
                } else {
                    binding.buyerInfoGroup.visibility = View.GONE
                    binding.icBuyerInfoMore.rotation = 270f
                }
            }
        }
    }

    override fun carInfo(): OnSingleClickListener {
        return object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                if (binding.groupCarInfo.visibility == View.GONE) {
                    binding.groupCarInfo.visibility = View.VISIBLE
                    binding.icCarInfoMore.rotation = 0f
                } else {
                    binding.groupCarInfo.visibility = View.GONE
                    binding.icCarInfoMore.rotation = 270f
                }
            }
        }

    }

    /**
     * Expanding the fee section shows the weight group only when the view model says the purpose
     * needs it. It also re-runs both checks on the committed view model values rather than on the
     * text in the fields.
     */
    override fun insuranceInfo(): OnSingleClickListener {
        return object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                if (binding.groupInsuranceFeeInfo.visibility == View.GONE) {
                    binding.groupInsuranceFeeInfo.visibility = View.VISIBLE
                    binding.icInsuranceInfoMore.rotation = 0f
                    binding.groupWeight.visibility = if (viewModel.checkVisibleWeight()) View.VISIBLE else View.GONE
                    checkNotifySeat(viewModel.capacity.value)
                    checkNotifyWeight(viewModel.tonnageValue.value)
                } else {
                    // Collapsing the section also hides the weight group and both notices, so no
                    // stale error stays visible behind a closed section.
                    binding.groupInsuranceFeeInfo.visibility = View.GONE
                    binding.icInsuranceInfoMore.rotation = 270f
                    binding.groupWeight.visibility = View.GONE
                    binding.groupNotifySeat.visibility = View.GONE
                    binding.groupNotifyWeight.visibility = View.GONE
                }
            }
        }
    }

    /**
     * The view model's return value gates the switch: buyer details are refilled from the wallet
     * only when updateBuyForMeState(true) returns true.
     */
    override fun buyForMe(): OnSingleClickListener {
        return object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                hideKeyBroad()
                val isBuyForMe = viewModel.updateBuyForMeState(true)
                if (isBuyForMe) {
                    viewModel.updateBuyForMe(true)
                    setInfoUser()
                }
            }
        }
    }

    /**
     * Same gate as buyForMe with false. On a true result the buyer fields, including email and
     * owner name, are emptied for manual entry.
     */
    override fun buyForSomeOne(): OnSingleClickListener {
        return object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                hideKeyBroad()
                val isBuyForMe = viewModel.updateBuyForMeState(false)
                if (isBuyForMe) {
                    viewModel.updateBuyForMe(false)
                    clearBuyerInfo()
                }
            }
        }
    }

    /**
     * Records that the entered vehicle number is a licence plate. noLicenseNumber records the
     * opposite.
     */
    override fun hasLicenseNumber(): OnSingleClickListener {
        return object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                hideKeyBroad()
                viewModel.updateHasLicense(true)
            }
        }
    }

    override fun noLicenseNumber(): OnSingleClickListener {
        return object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                hideKeyBroad()
                viewModel.updateHasLicense(false)
            }
        }
    }

    /**
     * Created on first use, which needs the fragment attached because requireContext throws
     * otherwise. A new purpose clears the car model, vehicle type and tonnage, because those
     * depend on the purpose.
     */
    private val purposeSelector by lazy {
        val selector = PurposeSelector(requireContext())
        selector.ezItemListener = EzItemListener<Purpose> { data ->
            selector.dismiss()
            viewModel.purpose.value = data
            viewModel.vehicleCar.value = null
            viewModel.vehicleType.value = null
            // Runs after the vehicle fields are reset, so the weight group's visibility follows
            // the new purpose.
            binding.groupWeight.visibility = if (viewModel.checkVisibleWeight()) View.VISIBLE else View.GONE
            viewModel.tonnageValue.value = ""
            binding.groupBillInfo.visibility = View.GONE
            // Passing an empty string takes the hide branch of checkNotifyWeight, clearing any old
            // weight error.
            checkNotifyWeight("")
        }
        selector
    }

    override fun purposeCarSelected(): OnSingleClickListener {
        return object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                hideKeyBroad()
                purposeSelector.showSelector(v, viewModel.purpose.value)
            }
        }
    }

    /**
     * Choosing a car model clears the vehicle type and hides the bill, but keeps the purpose,
     * seats and tonnage.
     */
    private val vehicleCarSelector by lazy {
        val selector = VehicleCarSelector(requireContext())
        selector.ezItemListener = EzItemListener<VehicleCar> { data ->
            selector.dismiss()
            viewModel.vehicleCar.value = data
            viewModel.vehicleType.value = null
            binding.groupBillInfo.visibility = View.GONE
        }
        selector
    }

    override fun vehicleCarSelected(): OnSingleClickListener {
        return object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                hideKeyBroad()
                // The options come from the current purpose's vehicle list, which is null while no
                // purpose has been chosen.
                vehicleCarSelector.showSelector(v, viewModel.vehicleCar.value, viewModel.purpose.value?.listVehicle)
            }
        }
    }

    /**
     * Picking a type immediately requests a fee quote with the last committed seat count. The
     * result is expected back through updateInsuranceFeeUI.
     */
    internal val vehicleTypeSelector by lazy {
        val selector = VehicleTypeSelector(requireContext())
        selector.ezItemListener = EzItemListener<Vehicle> { data ->
            selector.dismiss()
            viewModel.vehicleType.value = data
            viewModel.calculateInsuranceFee(viewModel.capacity.value)
        }
        selector
    }

    override fun vehicleTypeSelected(): OnSingleClickListener {
        return object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                // The type list is fetched first, and the selector opens only in the callback with
                // that list. Leaving the seat field commits the seat count it holds.
                binding.edtNumberSeat.clearFocus()
                viewModel.getVehicleTypeList {
                    hideKeyBroad()
                    vehicleTypeSelector.showSelector(v, viewModel.vehicleType.value, it)
                }
            }
        }
    }

    /**
     * Shows the bill and the price, with a null price displayed as 0. Then it decides where the
     * cashback text fits and passes priceAfterCommission to the parent as the valid amount.
     */
    override fun updateInsuranceFeeUI(data: InsuranceFee) {
        if (binding.groupBillInfo.visibility == View.GONE) {
            binding.groupBillInfo.visibility = View.VISIBLE
        }
        binding.tvTotalAmountAfterCommission.text = FormatUtil.formatMoneyWithSpace(data.price ?: 0L)
        if (data.hasCommissionPrice) {
            val commissionPrice = FormatUtil.formatMoneyWithSpace(data.commissionPrice ?: 0L)
            // INVISIBLE keeps the view in layout so its line count can be measured. The posted
            // block runs after layout and moves text that wraps past one line into
            // tvCommissionPrice.
            binding.tvTotalAmount.visibility = View.INVISIBLE
            binding.tvTotalAmount.text = "Hoàn tiền $commissionPrice"
            binding.tvTotalAmount.post {
                if (binding.tvTotalAmount.lineCount > 1) {
                    binding.tvTotalAmount.visibility = View.GONE
                    binding.tvCommissionPrice.visibility = View.VISIBLE
                    binding.tvCommissionPrice.text = "Hoàn tiền $commissionPrice"
                } else {
                    binding.tvCommissionPrice.visibility = View.GONE
                    binding.tvTotalAmount.visibility = View.VISIBLE
                }
            }

        } else {
            binding.tvTotalAmount.visibility = View.GONE
            binding.tvCommissionPrice.visibility = View.GONE
        }
        parent.setAmountValid(data.priceAfterCommission)
    }

    /**
     * Opens the OTP entry in otp_container_view. A null OTP from the listener is ignored, and no
     * transaction is attempted.
     */
    fun transaction() {
        showOTP(R.id.otp_container_view, object : BaseFragmentOTP.OnOTPListener {
            override fun onOTP(otp: String?) {
                otp?.let {
                    doTransaction(otp)
                }
            }
        })
    }

    private fun doTransaction(otp: String) {
        viewModel.doTransaction(otp)
    }

    private fun getTransactionParams(): InsuranceTransactionParams {
        val requestParams = InsuranceTransactionParams()
        requestParams.accountType = 3 // ô tô : 3
        requestParams.mobile = viewModel.mobileValue.value?.trim() ?: ""
        requestParams.name = viewModel.nameValue.value?.trim() ?: ""
        requestParams.email = viewModel.emailValue.value?.trim() ?: ""
        requestParams.address = viewModel.ownerAddressValue.value?.trim() ?: ""
        requestParams.ownerName = viewModel.ownerNameValue.value?.trim() ?: ""
        requestParams.ownerAddress = viewModel.ownerAddressValue.value?.trim() ?: ""
        if (viewModel.hasLicense.value == true) {
            requestParams.licenseNumber = viewModel.licenseNumberValue.value?.trim() ?: ""
        } else {
            requestParams.chassisNumber = viewModel.licenseNumberValue.value?.trim() ?: ""
        }
        requestParams.duration = 1
        requestParams.capacity = viewModel.capacity.value?.trim() ?: ""
        requestParams.tonnage = viewModel.tonnageValue.value?.trim() ?: ""
        requestParams.productCode = viewModel.vehicleType.value?.code?.trim() ?: ""

        requestParams.fromDate = viewModel.fromDateTimeStamp.value ?: 0

        return requestParams
    }
}
