/*
 * Drives a motorcycle insurance purchase form: onCreate gives the view model its services and
 * reference code, fills the product chip list from the view model's product list, and ties the
 * parent screen's enabled state to enableTransaction. Changing the product type or period asks the
 * view model to recalculate the fee, and the result returns through updateInsuranceFeeUI, which
 * fills the bill section and passes the net amount to the parent. transaction() opens OTP entry
 * and then sends the form fields collected by getTransactionParams to the view model. Success and
 * OTP failure both post wallet reload events on the EventBus.
 */
package vn.bradenex.epay.transaction.extension.insurance.motorcycle

import android.os.Bundle
import android.view.View

import com.bradenex.common.base.fragment.EzItemListener
import com.bradenex.common.ext.argument
import com.bradenex.common.ext.observe
import com.bradenex.internal.utils.callbacks.OnSingleClickListener
import com.bradenex.model.remote.ewallet.TransactionData
import com.bradenex.model.remote.ewallet.utilities.ProductInTelecom
import com.bradenex.model.remote.ewallet.utilities.insurance.InsuranceFee
import com.bradenex.model.remote.ewallet.utilities.insurance.InsurancePeriod
import com.bradenex.model.remote.ewallet.utilities.insurance.InsuranceTransactionParams

import org.greenrobot.eventbus.EventBus

import vn.bradenex.epay.R
import vn.bradenex.epay.databinding.FragmentMotorcycleInsuranceBinding
import vn.bradenex.epay.preference.GHTKSharePreferences
import vn.bradenex.epay.trans.EwalletServiceImpl
import vn.bradenex.epay.transaction.BaseFragmentOTP
import vn.bradenex.epay.transaction.extension.ExtensionWFragment
import vn.bradenex.epay.transaction.extension.insurance.VehicleInsuranceFragment
import vn.bradenex.epay.transaction.extension.insurance.api.EwalletInsuranceServiceImpl
import vn.bradenex.epay.transaction.extension.insurance.components.pickdatedialog.PickDateDialogFragment
import vn.bradenex.epay.transaction.extension.insurance.motorcycle.periodselector.InsurancePeriodSelector
import vn.bradenex.epay.transaction.extension.insurance.previewcontent.PreviewContentDialog
import vn.bradenex.epay.transaction.extension.paysuccess.PaymentSuccessDialog
import vn.bradenex.epay.utils.EventUpdate
import vn.bradenex.epay.utils.FormatUtil
import vn.bradenex.epay.utils.view.flowlayout.FlowLayoutManager

class MotorcycleInsuranceFragment : BaseFragmentOTP<MotorcycleInsuranceViewModel, FragmentMotorcycleInsuranceBinding>(),
    MotorcycleInsuranceNavigator {
    companion object {
        private const val LINK_INSURANCE = "https://wallet.example/static/docs/pvi/BH_TNDS_Bat_Buoc_Xe_May.pdf"
    }

    /**
     * Created in doViewCreated around insuranceProductDataList, so the adapter and the fragment
     * share one list object.
     */
    lateinit var insuranceTypeAdapter: InsuranceMotorycyleTypeAdapter

    /**
     * Read from the fragment arguments under the key REF_CODE, with an empty string when the key
     * is missing; copied into the view model in onCreate.
     */
    private val refCode: String by argument("REF_CODE", "")

    /**
     * The adapter keeps this same instance, so it is changed in place (clear/addAll, isSelected
     * flags) and followed by notifyDataSetChanged instead of being replaced.
     */
    private val insuranceProductDataList: MutableList<ProductInTelecom> = mutableListOf()

    /**
     * Lazy because requireContext only works once the fragment is attached. Picking a period
     * dismisses the popup, shows the period name, stores it in the view model and then
     * recalculates the fee with the new period.
     */
    private val insurancePeriodSelector: InsurancePeriodSelector by lazy {
        InsurancePeriodSelector(requireContext()).apply {
            this.mInsurancePeriodListener = (object : EzItemListener<InsurancePeriod> {
                override fun onEzListener(item: InsurancePeriod) {
                    this@apply.dismiss()
                    binding.txtVehicleInsurancePeriod.text = item.name
                    viewModel.insurancePeriod.value =item
                    viewModel.calculateInsuranceFee()
                }
            })
        }
    }

    /**
     * Lazy lookup through the parent fragment, which must be a VehicleInsuranceFragment or the
     * cast throws; this screen reports enabled state, amount and back navigation to it.
     */
    private val parent: ExtensionWFragment by lazy {
        (parentFragment as VehicleInsuranceFragment).extensionFragmentParent
    }

    override fun getIdLayout(): Int = R.layout.fragment_motorcycle_insurance

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The services and reference code must be set here, before doViewCreated calls
        // getInsuranceProducts and generateInsuranceStartAt on the view model.
        viewModel.ewalletService = EwalletServiceImpl()
        viewModel.mRefCode = refCode
        viewModel.ewalletInsuranceService = EwalletInsuranceServiceImpl()

        // A null or empty product list is ignored, so the items already shown stay on screen.
        viewModel.insuranceProductList.observe(this) {
            if (!it.isNullOrEmpty()) {
                insuranceProductDataList.clear()
                insuranceProductDataList.addAll(it)
                insuranceTypeAdapter.notifyDataSetChanged()
            }
        }

        // it == true treats a null value as disabled.
        observe(viewModel.enableTransaction) {
            parent.setChildEnable(it == true)
        }
    }

    override fun doViewCreated(view: View) {
        super.doViewCreated(view)
        binding.navigator = this
        binding.viewmodel = viewModel

        // A default period is set so the period field and the first fee calculation have a value
        // before the selector is ever opened.
        viewModel.insurancePeriod.value = InsurancePeriod(1, "1 năm")

        // FlowLayoutManager wraps the product chips across as many rows as they need.
        binding.motorbiketypelist.layoutManager = FlowLayoutManager().apply {
            setAutoMeasureEnabled(true)
        }
        insuranceTypeAdapter = InsuranceMotorycyleTypeAdapter(insuranceProductDataList)
        // Tapping the type that is already selected returns early and sends no fee request.
        // Otherwise only the item with the tapped code keeps isSelected; for example, tapping code
        // B while A is selected clears A, marks B, stores B and recalculates.
        insuranceTypeAdapter.setItemListener { item ->
            if (viewModel.insuranceTypeSelected.value != null && viewModel.insuranceTypeSelected.value?.code == item.code) return@setItemListener

            insuranceProductDataList.map {
                it.isSelected = it.code == item.code               
            }
            viewModel.insuranceTypeSelected.value = item
            insuranceTypeAdapter.notifyDataSetChanged()
            viewModel.calculateInsuranceFee()
        }
        binding.motorbiketypelist.adapter = insuranceTypeAdapter

        viewModel.getInsuranceProducts()
        viewModel.generateInsuranceStartAt()

        initCurrentUserInfoOnUI()

        binding.tvServiceFee.text = "Miễn phí"
    }

    private fun initCurrentUserInfoOnUI() {
        // The stored wallet is read once for each field; if no wallet is stored, null is passed to
        // setText.
        binding.edtFullname.setText(GHTKSharePreferences.getUserWallet()?.fullName)
        binding.edtPhoneNumber.setText(GHTKSharePreferences.getUserWallet()?.mobile)

        binding.edtOwnerName.setText(GHTKSharePreferences.getUserWallet()?.fullName)
    }

    override fun showInsuranceBenefit(): OnSingleClickListener {
        return object : OnSingleClickListener() {
            override fun onSingleClick(v: View?) {
                showDialogFragment(PreviewContentDialog(LINK_INSURANCE, "Bảo hiểm xe máy"))
            }
        }
    }

    override fun doSelectDateStart(): OnSingleClickListener {
        return object : OnSingleClickListener() {
            override fun onSingleClick(v: View?) {
                showDialogFragment(PickDateDialogFragment().apply {
                    // The picker opens on the from-date the view model currently holds.
                    setSelectedDate(viewModel.fromDay, viewModel.fromMonth, viewModel.fromYear)
                    setPickDateListener(object : PickDateDialogFragment.PickDateListener {
                        override fun doSelected(date: Int, month: Int, year: Int) {
                            // Fills the start field first, then updates the view model's start
                            // time and from-date from the same day, month and year.
                            updateInsuranceStartAtUI(date, month, year)
                            viewModel.updateTimeStart(date, month, year)
                            viewModel.setFromDate(date, month, year)
                        }
                    })
                })
            }
        }
    }

    /**
     * Pads day and month to two digits while the year stays as given; for example, day 5 and month
     * 3 are shown as 05/03/ followed by the year.
     */
    override fun updateInsuranceStartAtUI(day: Int, month: Int, year: Int) {
        var mDay = if (day < 10) "0$day" else day.toString()
        var mMonth = if (month < 10) "0$month" else month.toString()

        binding.edtInsuranceStartAt.setText("$mDay/$mMonth/$year")

        viewModel.setFromDate(day, month, year)

    }

    /**
     * Each section toggle switches its group between GONE and VISIBLE and rotates its arrow to 0
     * when expanded or 270 when collapsed.
     */
    override fun toggleBuyerInfo(): OnSingleClickListener {
        return object : OnSingleClickListener() {
            override fun onSingleClick(v: View?) {
                if (binding.buyerInfoGroup.visibility == View.GONE) {
                    binding.buyerInfoGroup.visibility = View.VISIBLE
                    binding.icBuyerInfoMore.rotation = 0f
                } else {
                    binding.buyerInfoGroup.visibility = View.GONE
                    binding.icBuyerInfoMore.rotation = 270F
                }
            }
        }
    }

    /**
     * Same expand and collapse pattern, applied to the motorbike details group.
     */
    override fun toggleMotorbikeInfo(): OnSingleClickListener {
        return object : OnSingleClickListener() {
            override fun onSingleClick(v: View?) {
                if (binding.groupMotorbikeInfo.visibility == View.GONE) {
                    binding.groupMotorbikeInfo.visibility = View.VISIBLE
                    binding.icMotorbikeInfoMore.rotation = 0f
                } else {
                    binding.groupMotorbikeInfo.visibility = View.GONE
                    binding.icMotorbikeInfoMore.rotation = 270F
                }
            }
        }
    }

    /**
     * Same expand and collapse pattern, applied to the insurance fee group.
     */
    override fun toggleInsuranceInfo(): OnSingleClickListener {
        return object : OnSingleClickListener() {
            override fun onSingleClick(v: View?) {
                if (binding.groupInsuranceFeeInfo.visibility == View.GONE) {
                    binding.groupInsuranceFeeInfo.visibility = View.VISIBLE
                    binding.icInsuranceInfoMore.rotation = 0f
                } else {
                    binding.groupInsuranceFeeInfo.visibility = View.GONE
                    binding.icInsuranceInfoMore.rotation = 270F
                }
            }
        }
    }

    /**
     * Clears the contact and owner fields only; the address and plate fields keep their text.
     */
    private fun clearBuyerInfo() {
        binding.edtPhoneNumber.setText("")
        binding.edtFullname.setText("")
        binding.edtEmail.setText("")
        binding.edtOwnerName.setText("")
    }

    /**
     * Fields are refilled from the stored wallet only when needUpdateBuyForMeState(true) returns
     * true; when it returns false, whatever the user typed is left alone.
     */
    override fun buyForMeSelected(): OnSingleClickListener {
        return object : OnSingleClickListener() {
            override fun onSingleClick(v: View?) {
                if (viewModel.needUpdateBuyForMeState(true)) {
                    viewModel.updateBuyForMe(true)
                    initCurrentUserInfoOnUI()
                }
            }
        }
    }

    /**
     * Buyer fields are cleared only when needUpdateBuyForMeState(false) returns true, so a
     * repeated tap is ignored in that case.
     */
    override fun buyForSomeOneSelected(): OnSingleClickListener {
        return object : OnSingleClickListener() {
            override fun onSingleClick(v: View?) {
                if (viewModel.needUpdateBuyForMeState(false)) {
                    viewModel.updateBuyForMe(false)
                    clearBuyerInfo()
                }

            }
        }
    }

    override fun hasLicensePlatesSelected(): OnSingleClickListener {
        return object : OnSingleClickListener() {
            override fun onSingleClick(v: View?) {
                viewModel.updateHasLicensePlates(true)
            }
        }
    }

    override fun noLicensePlatesSelected(): OnSingleClickListener {
        return object : OnSingleClickListener() {
            override fun onSingleClick(v: View?) {
                viewModel.updateHasLicensePlates(false)
            }
        }
    }

    override fun insurancePeriodSelected(): OnSingleClickListener {
        return object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                // Passes the current period so the selector can show which period is active.
                insurancePeriodSelector.showSelector(v, viewModel.insurancePeriod.value)
            }
        }
    }

    /**
     * Shows the bill group on the first result and hides insuranceFeeExtends on every result. A
     * null price is shown as 0.
     */
    override fun updateInsuranceFeeUI(data: InsuranceFee) {
        if (binding.groupBillInfo.visibility == View.GONE) {
            binding.groupBillInfo.visibility = View.VISIBLE
        }

        if (binding.insuranceFeeExtends.visibility == View.VISIBLE) {
            binding.insuranceFeeExtends.visibility = View.GONE

        }

        binding.tvTotalAmountAfterCommission.text = FormatUtil.formatMoneyWithSpace(data.price ?: 0)
        if (data.hasCommissionPrice) {
            val commissionPriceString = FormatUtil.formatMoneyWithSpace(data.commissionPrice ?: 0L)
            // The cashback text is set while INVISIBLE, so it still takes layout space and its
            // lineCount can be measured in the posted block without the view being drawn.
            binding.tvTotalAmount.visibility = View.INVISIBLE
            binding.tvTotalAmount.text = "Hoàn tiền $commissionPriceString"
            // Once laid out, move the cashback text to its own view if it wraps
            binding.tvTotalAmount.post {
                if (binding.tvTotalAmount.lineCount > 1) {
                    binding.tvTotalAmount.visibility = View.GONE
                    binding.tvCommissionPrice.visibility = View.VISIBLE
                    binding.tvCommissionPrice.text = "Hoàn tiền $commissionPriceString"
                } else {
                    binding.tvCommissionPrice.visibility = View.GONE
                    binding.tvTotalAmount.visibility = View.VISIBLE
                }
            }
        } else {
            binding.tvTotalAmount.visibility = View.GONE
            binding.tvCommissionPrice.visibility = View.GONE
        }

        // The parent receives priceAfterCommission, not the price shown above.
        parent.setAmountValid(data.priceAfterCommission)
    }

    /**
     * A null OTP from the OTP listener is dropped and no transaction is sent.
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
        viewModel.doTransaction(otp, getTransactionParams())
    }

    /**
     * Both address and ownerAddress come from edtRegisterAddress. The plate field fills
     * licenseNumber when hasLicensePlates is true and chassisNumber otherwise, so a null value
     * counts as having no plates.
     */
    private fun getTransactionParams(): InsuranceTransactionParams {
        return InsuranceTransactionParams().apply {
            accountType = 3

            mobile = binding.edtPhoneNumber.text.toString()
            name = binding.edtFullname.text.toString()
            email = binding.edtEmail.text.toString()
            address = binding.edtRegisterAddress.text.toString()

            ownerName = binding.edtOwnerName.text.toString()
            ownerAddress = binding.edtRegisterAddress.text.toString()

            if (viewModel.hasLicensePlates.value == true) {
                licenseNumber = binding.edtLicensePlates.text.toString()
            } else {
                chassisNumber = binding.edtLicensePlates.text.toString()
            }

            // With no period stored, duration is 0; with no type selected, productCode is an empty
            // string.
            duration = viewModel.insurancePeriod.value?.id ?: 0
            capacity = ""
            productCode = viewModel.insuranceTypeSelected.value?.code ?: ""

            // fromDate falls back to 0 when no start time has been generated or picked.
            fromDate = viewModel.timeStartSelected.value ?: 0
        }
    }

    override fun confirmOtpFailed(balance: Double?, msg: String) {
        // The wallet reload and balance update are posted even when the OTP step fails, before the
        // error is shown.
        EventBus.getDefault().post(EventUpdate("RELOAD_ACTIVE_WALLET", "BALANCE_AND_HISTORY"))
        EventBus.getDefault().post(EventUpdate("UPDATE_BALANCE", balance))

        showErrorMessage(msg) {

        }
    }

    override fun transactionComplete(transactionData: TransactionData, balance: Double?) {
        EventBus.getDefault().post(EventUpdate("RELOAD_ACTIVE_WALLET", "BALANCE_AND_HISTORY"))
        // Closing the success dialog calls onBackPressed on the parent extension screen.
        showDialogFragment(
            PaymentSuccessDialog.newInstance(
                viewModel.getTransactionSuccessData(transactionData), "insurance_moto"
            ) {
                parent.onBackPressed()
            }
        )
    }


}
