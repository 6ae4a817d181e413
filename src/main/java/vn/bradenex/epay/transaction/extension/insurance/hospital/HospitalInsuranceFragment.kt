/*
 * Runs a hospital-insurance purchase screen. The user picks a package from a three-column grid,
 * fills in dates and personal details bound to the view model, sees a fee quote, and pays after
 * entering an OTP. onCreate gives the view model its services and sets up observers; doViewCreated
 * builds the adapter and asks the view model to load packages and set the start date. Choosing a
 * package or a user birthday requests a new fee, which comes back through updateInsuranceFeeUI.
 * transaction asks for the OTP, and doTransaction sends it with parameters read from the view
 * model; the result arrives through confirmOtpFailed or transactionComplete.
 */
package vn.bradenex.epay.transaction.extension.insurance.hospital

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.bradenex.common.base.factory.TimeFactory
import com.bradenex.common.ext.argument
import com.bradenex.common.ext.observe_2
import com.bradenex.internal.utils.callbacks.OnSingleClickListener
import com.bradenex.model.remote.ewallet.TransactionData
import com.bradenex.model.remote.ewallet.utilities.ProductInTelecom
import com.bradenex.model.remote.ewallet.utilities.insurance.InsuranceFee
import com.bradenex.model.remote.ewallet.utilities.insurance.InsuranceTransactionParams
import org.greenrobot.eventbus.EventBus
import vn.bradenex.epay.R
import vn.bradenex.epay.databinding.FragmentHospitalInsuranceWalletBinding
import vn.bradenex.epay.trans.EwalletServiceImpl
import vn.bradenex.epay.transaction.BaseFragmentOTP
import vn.bradenex.epay.transaction.extension.ExtensionWFragment
import vn.bradenex.epay.transaction.extension.insurance.VehicleInsuranceFragment
import vn.bradenex.epay.transaction.extension.insurance.adapter.InsurancePackageAdapter
import vn.bradenex.epay.transaction.extension.insurance.api.EwalletInsuranceServiceImpl
import vn.bradenex.epay.transaction.extension.insurance.components.datepicker.DatePickerDialogFragment
import vn.bradenex.epay.transaction.extension.insurance.components.pickdatedialog.PickDateDialogFragment
import vn.bradenex.epay.transaction.extension.insurance.hospital.dialog.fee.FeeHospitalDialogFragment
import vn.bradenex.epay.transaction.extension.insurance.previewcontent.PreviewContentDialog
import vn.bradenex.epay.transaction.extension.paysuccess.PaymentSuccessDialog
import vn.bradenex.epay.utils.EventUpdate
import vn.bradenex.epay.utils.FormatUtil

class HospitalInsuranceFragment : BaseFragmentOTP<HospitalInsuranceViewModel, FragmentHospitalInsuranceWalletBinding?>(), HospitalInsuranceNavigator {
    /**
     * Assigned in doViewCreated, but the package observer registered in onCreate calls it, so
     * package data must not be emitted before the view is created.
     */
    lateinit var insurancePackageAdapter: InsurancePackageAdapter
    /**
     * Resolved on first use and casts the parent fragment to VehicleInsuranceFragment, so this
     * fragment must be hosted inside one.
     */
    val parent: ExtensionWFragment by lazy {
        (parentFragment as VehicleInsuranceFragment).extensionFragmentParent
    }
    /**
     * Read from the fragment arguments, falling back to an empty string, and handed to the view
     * model in onCreate.
     */
    private val refCode: String by argument("REF_CODE", "")
    /**
     * The same list instance is given to the adapter, so it is changed in place rather than
     * replaced.
     */
    private val insurancePackageList: MutableList<ProductInTelecom> = mutableListOf()

    override fun getIdLayout(): Int {
        return R.layout.fragment_hospital_insurance_wallet
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Services are set before observers and before doViewCreated triggers any loading, so the
        // view model has them on its first request.
        viewModel.ewalletService = EwalletServiceImpl()
        viewModel.mRefCode = refCode
        viewModel.ewalletInsuranceService = EwalletInsuranceServiceImpl()
        // A null enable state counts as disabled for the parent.
        observe_2(viewModel.getEnableTransaction()) { aBoolean: Boolean? ->
            parent.setChildEnable(aBoolean == true)
        }

        observe_2(viewModel.insurancePackageList) {
            // Null or empty emissions are ignored, so the packages already shown stay on screen.
            if (!it.isNullOrEmpty()) {
                insurancePackageList.clear()
                insurancePackageList.addAll(it)
                insurancePackageAdapter.notifyDataSetChanged()
            }
        }

    }

    override fun doViewCreated(view: View) {
        super.doViewCreated(view)
        binding!!.viewModel = viewModel
        binding!!.navigator = this

        insurancePackageAdapter = InsurancePackageAdapter(insurancePackageList)
        binding!!.rvPackage.layoutManager = GridLayoutManager(requireContext(), 3)
        binding!!.rvPackage.adapter = insurancePackageAdapter
        insurancePackageAdapter.setItemListener {
            // Tapping the package that is already selected returns early, so no repeated fee
            // request is made.
            if (viewModel.insurancePackageSelected.value != null &&
                viewModel.insurancePackageSelected.value!!.code == it.code
            )
                return@setItemListener
            // Marks only the tapped code as selected: tapping B in A, B, C leaves the flags false,
            // true, false.
            insurancePackageList.forEach { tele ->
                tele.isSelected = tele.code == it.code
            }
            viewModel.insurancePackageSelected.value = it
            viewModel.packageValue.value = it.code
            insurancePackageAdapter.notifyDataSetChanged()
            // A new package means a new fee request, and the parent scrolls down so the result
            // area comes into view.
            viewModel.getFeeHospital()
            parent.doParentScrollToBottom()
        }
        // Called after the adapter is attached, so the loaded packages have somewhere to show.
        viewModel.setupListPackage()
        viewModel.setStartFromDate()
    }

    fun transaction() {
        // The OTP entry is shown in the given container; a null OTP sends nothing.
        showOTP(R.id.otp_container_view, object : BaseFragmentOTP.OnOTPListener {
            override fun onOTP(otp: String?) {
                if (otp != null) doTransaction(otp)
            }

        })
    }

    private fun doTransaction(otp: String) {
        viewModel.doTransaction(otp, getTransactionParams())
    }

    /**
     * Takes the current live values at payment time; missing values become 0 or empty strings, so
     * nothing is rejected here. The account type is fixed at 3.
     */
    private fun getTransactionParams(): InsuranceTransactionParams {
        val params = InsuranceTransactionParams()
        params.accountType = 3
        params.fromDate = viewModel.timeDateFeeValue.value ?: 0
        // trim returns a CharSequence, so toString turns it back into a String before it is
        // assigned.
        params.name = viewModel.nameUserValue.value?.trim()?.toString() ?: ""
        params.mobile = viewModel.mobileUserValue.value?.trim()?.toString() ?: ""
        params.idCard = viewModel.idCardUserValue.value?.trim()?.toString() ?: ""
        params.email = viewModel.emailUserValue.value?.trim()?.toString() ?: ""
        params.birthDayUser = viewModel.birthDayUserTime.value ?: 0
        params.productCode = viewModel.insurancePackageSelected.value?.code ?: ""
        return params
    }

    override fun introduce(): OnSingleClickListener = object : OnSingleClickListener() {
        override fun onSingleClick(view: View) {
            showDialogFragment(PreviewContentDialog(LINK_PREVIEW, TITLE_PREVIEW))
        }
    }

    override fun viewInfoFee(): OnSingleClickListener = object : OnSingleClickListener() {
        override fun onSingleClick(v: View) {
            showDialogFragment(FeeHospitalDialogFragment.newInstance())
        }
    }

    override fun infoChargeTitle(): OnSingleClickListener = object : OnSingleClickListener() {
        override fun onSingleClick(v: View) {
            // Each section toggle works the same way: a hidden group is shown with its arrow at 0
            // degrees, and a visible group is hidden with its arrow turned to 270 degrees.
            if (binding!!.groupInfoCharge.visibility == View.GONE) {
                binding!!.groupInfoCharge.visibility = View.VISIBLE
                binding!!.imgInfoChargeArrow.rotation = 0f
            } else {
                binding!!.groupInfoCharge.visibility = View.GONE
                binding!!.imgInfoChargeArrow.rotation = 270f
            }
        }
    }

    override fun infoUserTitle(): OnSingleClickListener = object : OnSingleClickListener() {
        override fun onSingleClick(v: View) {
            if (binding!!.groupInfoUser.visibility == View.GONE) {
                binding!!.groupInfoUser.visibility = View.VISIBLE
                binding!!.imgUserInfoArrow.rotation = 0f
            } else {
                binding!!.groupInfoUser.visibility = View.GONE
                binding!!.imgUserInfoArrow.rotation = 270f
            }
        }
    }

    override fun infoOwnerTitle(): OnSingleClickListener = object : OnSingleClickListener() {
        override fun onSingleClick(v: View) {
            if (binding!!.groupOwner.visibility == View.GONE) {
                binding!!.groupOwner.visibility = View.VISIBLE
                binding!!.imgOwnerArrow.rotation = 0f
            } else {
                binding!!.groupOwner.visibility = View.GONE
                binding!!.imgOwnerArrow.rotation = 270f
            }
        }
    }

    override fun selectFromDate(): OnSingleClickListener = object : OnSingleClickListener() {
        override fun onSingleClick(v: View) {
            val pickDateDialog = PickDateDialogFragment()
            pickDateDialog.setSelectedDate(
                viewModel.fromDay,
                viewModel.fromMonth,
                viewModel.fromYear
            )

            // The display text is updated first, then the view model's start time and from-date
            // fields.
            pickDateDialog.setPickDateListener { day, month, year ->
                updateStartFromDate(day, month, year)
                viewModel.updateTimeStart(day, month, year)
                viewModel.setFromDate(day, month, year)
            }

            showDialogFragment(pickDateDialog)
        }

    }

    override fun selectBirthdayUser(): OnSingleClickListener = object : OnSingleClickListener() {
        override fun onSingleClick(v: View) {
            // Opens the picker at the birthday chosen before, if there is one.
            val datePickerDialogFragment = DatePickerDialogFragment.newInstance(
                true,
                viewModel.calendarUserSelected.value
            )
            // Keeps the birthday in four forms: the Calendar, a display string, a timestamp-style
            // string and the millis that getTransactionParams sends. It then requests the fee
            // again and scrolls the parent.
            datePickerDialogFragment.onClickChoose = {
                viewModel.calendarUserSelected.value = it
                viewModel.birthDayUserValue.value = TimeFactory.convertDateToString(it.time, "dd/MM/yyyy")
                viewModel.birthDayUserTimeZone.value = TimeFactory.convertDateToString(it.time, "yyyy-MM-dd'T'HH:mm:ss.SSS")
                viewModel.birthDayUserTime.value = it.timeInMillis
                viewModel.getFeeHospital()
                parent.doParentScrollToBottom()
            }
            showDialogFragment(datePickerDialogFragment)
        }

    }

    override fun selectBirthdayOwner(): OnSingleClickListener = object : OnSingleClickListener() {
        override fun onSingleClick(v: View) {
            // The owner's birthday is stored only as display text and does not trigger a fee
            // request.
            val datePickerDialogFragment = DatePickerDialogFragment.newInstance()
            datePickerDialogFragment.onClickChoose = {
                viewModel.birthDayOwnerValue.value = TimeFactory.convertDateToString(it.time, "dd/MM/yyyy")
            }
            showDialogFragment(datePickerDialogFragment)
        }

    }

    override fun updateStartFromDate(day: Int, month: Int, year: Int) {
        // Zero-pads day and month: day 5 and month 3 give "05/03/" followed by the year.
        val dayStr = if (day < 10) "0$day" else "$day"
        val monthStr = if (month < 10) "0$month" else "$month"
        viewModel.fromDateFeeValue.value = "$dayStr/$monthStr/$year"
        viewModel.setFromDate(day, month, year)
    }

    /**
     * The bill group stays hidden until the first fee result arrives.
     */
    override fun updateInsuranceFeeUI(data: InsuranceFee) {
        if (binding!!.groupBillInfo.visibility == View.GONE) binding!!.groupBillInfo.visibility =
            View.VISIBLE

        binding!!.tvServiceFee.text =
            FormatUtil.formatMoneyWithSpace(data.amount ?: 0)

        // A null discount is also not equal to 0L, so in that case the refund row is shown with an
        // amount of 0.
        if (data.discountAmount != 0L) {
            binding!!.tvRefundTitle.visibility = View.VISIBLE
            binding!!.tvRefund.visibility = View.VISIBLE
            binding!!.tvRefund.text =
                FormatUtil.formatMoneyWithSpace(data.discountAmount ?: 0)
        } else {
            binding!!.tvRefundTitle.visibility = View.GONE
            binding!!.tvRefund.visibility = View.GONE
        }

    }

    /**
     * Posts a wallet reload and the reported balance even though the payment failed, then shows
     * the message with an empty callback.
     */
    override fun confirmOtpFailed(balance: Double?, msg: String) {
        EventBus.getDefault()
            .post(EventUpdate("RELOAD_ACTIVE_WALLET", "BALANCE_AND_HISTORY"))
        EventBus.getDefault().post(
            EventUpdate(
                "UPDATE_BALANCE",
                balance
            )
        )
        showErrorMessage(msg) { }
    }

    /**
     * Reloads the wallet, then shows the success dialog; its callback closes the screen through
     * the parent's onBackPressed.
     */
    override fun transactionComplete(transactionData: TransactionData, balance: Double?) {
        EventBus.getDefault()
            .post(EventUpdate("RELOAD_ACTIVE_WALLET", "BALANCE_AND_HISTORY"))
        showDialogFragment(
            PaymentSuccessDialog.newInstance(
                viewModel.getTransactionSuccessData(
                    transactionData
                ),
                "insurance_hospitalized",
            ) { parent.onBackPressed() }
        )
    }

    /**
     * Document address and title shown by the introduce listener.
     */
    companion object {
        private const val LINK_PREVIEW = "https://pay.example/static/docs/pvi/BH_HO_TRO_NAM_VIEN.pdf"
        private const val TITLE_PREVIEW = "Bảo hiểm hỗ trợ nằm viện"
    }
}
