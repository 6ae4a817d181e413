/*
 * Runs the screen for buying an accident insurance package. It shows the packages in a
 * three-column grid, collects a start date and the insured person's details, asks for an OTP, and
 * then sends the purchase through the view model. The view model holds all form state as
 * observable values: the pickers write into them, and getTransactionParams reads them back.
 * Choosing a package or a user birthday makes the view model fetch the fee again. The view model
 * reports back through the navigator methods to show the fee, an OTP failure or completion.
 */
package vn.bradenex.epay.transaction.extension.insurance.accident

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
import vn.bradenex.epay.databinding.FragmentAccidentInsuranceBinding
import vn.bradenex.epay.trans.EwalletServiceImpl
import vn.bradenex.epay.transaction.BaseFragmentOTP
import vn.bradenex.epay.transaction.extension.ExtensionWFragment
import vn.bradenex.epay.transaction.extension.insurance.VehicleInsuranceFragment
import vn.bradenex.epay.transaction.extension.insurance.accident.dialog.fee.FeeAccidentDialogFragment
import vn.bradenex.epay.transaction.extension.insurance.adapter.InsurancePackageAdapter
import vn.bradenex.epay.transaction.extension.insurance.api.EwalletInsuranceServiceImpl
import vn.bradenex.epay.transaction.extension.insurance.components.datepicker.DatePickerDialogFragment
import vn.bradenex.epay.transaction.extension.insurance.components.pickdatedialog.PickDateDialogFragment
import vn.bradenex.epay.transaction.extension.insurance.previewcontent.PreviewContentDialog
import vn.bradenex.epay.transaction.extension.paysuccess.PaymentSuccessDialog
import vn.bradenex.epay.utils.EventUpdate
import vn.bradenex.epay.utils.FormatUtil

class AccidentInsuranceFragment :
    BaseFragmentOTP<AccidentInsuranceViewModel, FragmentAccidentInsuranceBinding>(),
    AccidentInsuranceNavigator {

    companion object {
        private const val LINK_PREVIEW = "https://pay.example/static/docs/accident_insurance.pdf"
        private const val TITLE_PREVIEW = "Bảo hiểm tai nạn"
    }

    /**
     * Assigned in doViewCreated. The package observer registered in onCreate uses it, so it must
     * exist before the first non-empty package list is delivered.
     */
    lateinit var insurancePackageAdapter: InsurancePackageAdapter

    /**
     * Computed once, on first use. It requires the parent fragment to be a
     * VehicleInsuranceFragment; any other parent makes the cast throw.
     */
    val parent: ExtensionWFragment by lazy {
        (parentFragment as VehicleInsuranceFragment).extensionFragmentParent
    }

    /**
     * Read through argument under the key REF_CODE, with an empty string as the given default, and
     * handed to the view model in onCreate.
     */
    private val refCode: String by argument(this, "REF_CODE", "")

    /**
     * The adapter receives this same list instance, so updates clear and refill it in place and
     * then notify the adapter, rather than replacing it.
     */
    private val insurancePackageList = mutableListOf<ProductInTelecom>()

    override fun getIdLayout(): Int {
        return R.layout.fragment_accident_insurance
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The services and the reference code are set before any observer or view setup, because
        // the view model calls setupListPackage and fetches fees later.
        viewModel.ewalletService = EwalletServiceImpl()
        viewModel.mRefCode = refCode
        viewModel.ewalletInsuranceService = EwalletInsuranceServiceImpl()
        // A null emission counts as false, so the parent's child area stays disabled until the
        // view model emits true.
        observe_2(viewModel.getEnableTransaction()) { isEnable ->
            parent.setChildEnable(isEnable == true)
        }
        observe_2(viewModel.insurancePackageList) { packages ->
            if (packages.isNullOrEmpty()) return@observe_2

            insurancePackageList.clear()
            insurancePackageList.addAll(packages)
            insurancePackageAdapter.notifyDataSetChanged()
        }
    }

    override fun doViewCreated(view: View) {
        super.doViewCreated(view)
        binding.viewModel = viewModel
        binding.navigator = this

        insurancePackageAdapter = InsurancePackageAdapter(insurancePackageList)
        binding.rvPackage.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.rvPackage.adapter = insurancePackageAdapter
        // Tapping the package that is already selected returns early, so no repeat fee request is
        // made. Otherwise exactly one item is marked selected by code. For example, with A
        // selected, tapping B sets A false and B true. The listener then stores B and its code,
        // redraws the grid, requests the fee and scrolls the parent down.
        insurancePackageAdapter.setItemListener { productInTelecom ->
            val selected = viewModel.insurancePackageSelected.value
            if (selected != null && selected.code == productInTelecom.code) {
                return@setItemListener
            } else {
                insurancePackageList.forEach {
                    it.isSelected = it.code == productInTelecom.code
                }
                viewModel.insurancePackageSelected.value = productInTelecom
                viewModel.packageValue.value = productInTelecom.code
                insurancePackageAdapter.notifyDataSetChanged()
                viewModel.getFeeAccident()
                parent.doParentScrollToBottom()
            }
        }

        // Runs after the adapter is attached, so packages delivered by this call are shown in the
        // grid.
        viewModel.setupListPackage()
        viewModel.setStartFromDate()
    }

    /**
     * Shows the OTP input in otp_container_view. A null OTP is dropped, so no transaction is sent
     * without one.
     */
    fun transaction() {
        showOTP(R.id.otp_container_view, object : OnOTPListener {
            override fun onOTP(otp: String?) {
                otp?.let { doTransaction(otp) }
            }
        })
    }

    private fun doTransaction(otp: String) {
        viewModel.doTransaction(otp, getTransactionParams())
    }

    /**
     * Builds the purchase request from the view model's current values. Missing numbers become 0L
     * and missing text becomes an empty string. Text is trimmed, so " abc " is sent as "abc". The
     * start date and the birthday are sent as the millisecond values stored by the pickers.
     */
    private fun getTransactionParams(): InsuranceTransactionParams {
        return InsuranceTransactionParams().apply {
            accountType = 3
            fromDate = viewModel.timeDateFeeValue.value ?: 0L
            name = viewModel.nameUserValue.value?.trim() ?: ""
            mobile = viewModel.mobileUserValue.value?.trim() ?: ""
            idCard = viewModel.idCardUserValue.value?.trim() ?: ""
            email = viewModel.emailUserValue.value?.trim() ?: ""
            birthDayUser = viewModel.birthDayUserTime.value ?: 0L
            productCode = viewModel.insurancePackageSelected.value?.code ?: ""
        }
    }

    override fun introduce(): OnSingleClickListener {
        return object : OnSingleClickListener() {
            override fun onSingleClick(view: View) {
                showDialogFragment(PreviewContentDialog(LINK_PREVIEW, TITLE_PREVIEW))
            }
        }
    }

    override fun viewInfoFee(): OnSingleClickListener {
        return object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                showDialogFragment(FeeAccidentDialogFragment.newInstance())
            }
        }
    }

    /**
     * The three section headers all toggle the same way. A GONE group is shown with its arrow at 0
     * degrees. Any other state, including INVISIBLE, hides the group and turns the arrow to 270
     * degrees.
     */
    override fun infoChargeTitle(): OnSingleClickListener {
        return object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                if (binding.groupInfoCharge.visibility == View.GONE) {
                    binding.groupInfoCharge.visibility = View.VISIBLE
                    binding.imgInfoChargeArrow.rotation = 0f
                } else {
                    binding.groupInfoCharge.visibility = View.GONE
                    binding.imgInfoChargeArrow.rotation = 270f
                }
            }
        }
    }

    override fun infoUserTitle(): OnSingleClickListener {
        return object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                if (binding.groupInfoUser.visibility == View.GONE) {
                    binding.groupInfoUser.visibility = View.VISIBLE
                    binding.imgUserInfoArrow.rotation = 0f
                } else {
                    binding.groupInfoUser.visibility = View.GONE
                    binding.imgUserInfoArrow.rotation = 270f
                }
            }
        }
    }

    override fun infoOwnerTitle(): OnSingleClickListener {
        return object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                if (binding.groupOwner.visibility == View.GONE) {
                    binding.groupOwner.visibility = View.VISIBLE
                    binding.imgOwnerArrow.rotation = 0f
                } else {
                    binding.groupOwner.visibility = View.GONE
                    binding.imgOwnerArrow.rotation = 270f
                }
            }
        }
    }

    override fun selectFromDate(): OnSingleClickListener {
        return object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                val dialog = PickDateDialogFragment()
                // The picker opens on the start date the view model currently holds.
                dialog.setSelectedDate(
                    viewModel.fromDay, viewModel.fromMonth, viewModel.fromYear
                )
                // Refreshes the displayed start date first, then the stored start time and date
                // parts that getTransactionParams and the fee request read.
                dialog.setPickDateListener { day, month, year ->
                    updateStartFromDate(day, month, year)
                    viewModel.updateTimeStart(day, month, year)
                    viewModel.setFromDate(day, month, year)
                }
                showDialogFragment(dialog)
            }
        }
    }

    override fun selectBirthdayUser(): OnSingleClickListener {
        return object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                // Passes the previously chosen calendar, which is null until a birthday has been
                // picked.
                val dialogFragment = DatePickerDialogFragment.newInstance(
                    true,
                    viewModel.calendarUserSelected.value,
                )

                // Stores the picked birthday in four forms: the Calendar for reopening the picker,
                // a dd/MM/yyyy display text, a timestamp-style text, and epoch milliseconds, which
                // are what the request sends. It then asks for the fee again and scrolls the
                // parent down.
                dialogFragment.onClickChoose = {
                    viewModel.apply {
                        calendarUserSelected.value = it
                        birthDayUserValue.value =
                            TimeFactory.convertDateToString(it.time, "dd/MM/yyyy")
                        birthDayUserTimeZone.value =
                            TimeFactory.convertDateToString(it.time, "yyyy-MM-dd'T'HH:mm:ss.SSS")
                        birthDayUserTime.value = it.timeInMillis
                        getFeeAccident()
                        parent.doParentScrollToBottom()
                    }
                }
                showDialogFragment(dialogFragment)
            }
        }
    }

    override fun selectBirthdayOwner(): OnSingleClickListener {
        return object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                // Only the display text of the owner's birthday is stored here. No fee request
                // follows.
                val dialogFragment = DatePickerDialogFragment.newInstance()

                dialogFragment.onClickChoose = {
                    viewModel.apply {
                        birthDayOwnerValue.value =
                            TimeFactory.convertDateToString(it.time, "dd/MM/yyyy")
                    }
                }
                showDialogFragment(dialogFragment)
            }
        }
    }

    /**
     * Pads single digits with a leading zero: day 5 and month 3 become "05/03/" followed by the
     * year. It also updates the view model's date parts, so both stay in step.
     */
    override fun updateStartFromDate(day: Int, month: Int, year: Int) {
        val dayString = if (day < 10) "0$day" else "$day"
        val monthString = if (month < 10) "0$month" else "$month"
        viewModel.fromDateFeeValue.value = "$dayString/$monthString/$year"
        viewModel.setFromDate(day, month, year)
    }

    override fun updateInsuranceFeeUI(data: InsuranceFee) {
        // The bill section is shown on the first fee result. Nothing here hides it again.
        if (binding.groupBillInfo.visibility == View.GONE) {
            binding.groupBillInfo.visibility = View.VISIBLE
        }

        // A null amount is shown as zero.
        binding.tvServiceFee.text = FormatUtil.formatMoneyWithSpace(data.amount ?: 0L)

        // Only an exact zero discount hides the refund rows. A null discount is not equal to 0L,
        // so the rows appear showing zero.
        if (data.discountAmount == 0L) {
            binding.tvRefundTitle.visibility = View.GONE
            binding.tvRefund.visibility = View.GONE
        } else {
            binding.tvRefundTitle.visibility = View.VISIBLE
            binding.tvRefund.visibility = View.VISIBLE
            binding.tvRefund.text = FormatUtil.formatMoneyWithSpace(data.discountAmount ?: 0L)
        }
    }

    /**
     * The wallet reload and balance events are posted even on failure, so other screens refresh
     * the balance before the error message appears.
     */
    override fun confirmOtpFailed(balance: Double?, msg: String) {
        EventBus.getDefault().post(EventUpdate("RELOAD_ACTIVE_WALLET", "BALANCE_AND_HISTORY"))
        EventBus.getDefault().post(EventUpdate("UPDATE_BALANCE", balance))
        showErrorMessage(msg) { }
    }

    /**
     * Posts the wallet reload event and shows the success dialog. The dialog's callback leaves the
     * screen through the parent's back handling.
     */
    override fun transactionComplete(transactionData: TransactionData, balance: Double?) {
        EventBus.getDefault().post(EventUpdate("RELOAD_ACTIVE_WALLET", "BALANCE_AND_HISTORY"))
        showDialogFragment(
            PaymentSuccessDialog.newInstance(
                viewModel.getTransactionSuccessData(transactionData),
                "insurance_accident",
            ) {
                parent.onBackPressed()
            },
        )
    }
}
