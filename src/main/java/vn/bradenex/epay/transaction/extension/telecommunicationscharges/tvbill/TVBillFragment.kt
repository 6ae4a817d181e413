/*
 * Screen for paying a TV bill: the user picks a provider and, optionally, a second-level provider
 * entry, enters a card or customer code, loads the bills, selects one and pays after OTP entry.
 * onCreate attaches the e-wallet service and reference code to the view model and starts observing
 * it. doViewCreated sets up the bill list, the view model observers and the provider popup, then
 * requests providers and provinces. When providers arrive and both productCode and billCode
 * arguments are set, setSelectProvider preselects everything and fetches the bill. transaction
 * passes the selected bill to the view model, and the result callbacks post EventBus updates.
 */
package vn.bradenex.epay.transaction.extension.telecommunicationscharges.tvbill

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bradenex.common.base.factory.GlideFactory
import com.bradenex.common.base.fragment.EzItemListener
import com.bradenex.common.ext.argument
import com.bradenex.common.ext.observe_2
import com.bradenex.internal.utils.callbacks.OnSingleClickListener
import com.bradenex.model.remote.ewallet.TransactionData
import com.bradenex.model.remote.ewallet.utilities.ProviderTelecom
import com.bradenex.model.remote.ewallet.utilities.mobile.BillingDetail
import org.greenrobot.eventbus.EventBus
import vn.bradenex.epay.R
import vn.bradenex.epay.databinding.FragmentTvBillBinding
import vn.bradenex.epay.trans.EwalletServiceImpl
import vn.bradenex.epay.transaction.BaseFragmentOTP
import vn.bradenex.epay.transaction.extension.ExtensionWFragment
import vn.bradenex.epay.transaction.extension.paysuccess.PaymentSuccessDialog
import vn.bradenex.epay.transaction.extension.registerbill.autopayment.ConfigAutoPaymentFragment
import vn.bradenex.epay.transaction.extension.telecommunicationscharges.tvbill.tvproviderselector.TVProviderSelector
import vn.bradenex.epay.utils.EventUpdate
import vn.bradenex.epay.utils.FormatUtil

/**
 * Data binding calls the TVBillNavigator methods (selectTVProvider, doVerifyCustomerByCardNumber)
 * as click handlers through binding.navigator.
 */
class TVBillFragment: BaseFragmentOTP<TVBillViewModel, FragmentTvBillBinding>(), TVBillNavigator {
    private var popupProvider: TVProviderSelector? = null
    private var configAutoCapture: ConfigAutoPaymentFragment? = null
    /**
     * These arguments default to empty strings and 0L; preselection runs only when productCode and
     * billCode are both non-empty.
     */
    private val billCode by argument("BILL_CODE", "")
    private val productCode by argument("PRODUCT_CODE", "")
    private val provinceId by argument("PROVINCE_ID", 0L)
    private val refCode by argument("REF_CODE", "")
    override fun getIdLayout() = R.layout.fragment_tv_bill

    /**
     * The adapter is built on this same list instance, so rows change by clearing and refilling it
     * in place; selectedPos indexes into it.
     */
    private val billList = mutableListOf<BillingDetail>()

    private val billDetailAdapter = BillDetailAdapter(billList)
    /**
     * The cast runs on first access, so this fragment must be hosted inside an ExtensionWFragment
     * or a ClassCastException follows.
     */
    private val parent by lazy {
        parentFragment as ExtensionWFragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.ewalletService = EwalletServiceImpl()
        viewModel.mRefCode = refCode
        // A null value is passed to the parent as false, so only an explicit true enables it.
        observe_2(viewModel.enableTransaction) {
            parent.setChildEnable(it == true)
        }
        observe_2(viewModel.providers) {
            if (!it.isNullOrEmpty()){
                if(productCode.isNotEmpty() ) {
                    if(billCode.isNotEmpty()) {
                        setSelectProvider(it)
                    }
                }
            }
        }
    }

    override fun doViewCreated(view: View) {
        super.doViewCreated(view)
        configAutoCapture = ConfigAutoPaymentFragment.newInstance()
        configAutoCapture?.also {
            // The !! throws if the binding is not yet inflated; the auto-payment fragment is
            // placed in the flAutoPayment container.
            addFragment(it, binding?.flAutoPayment?.id!!, false)
        }
        binding?.viewmodel = viewModel
        binding?.navigator = this
        binding?.rcvBills?.layoutManager =  LinearLayoutManager(requireContext())
        binding?.rcvBills?.adapter = billDetailAdapter
        // Tapping a row moves the selection and sets the total to that bill's amount, or 0 when
        // the amount is null.
        billDetailAdapter.onItemClicked = { pos ->
            billDetailAdapter.selectedPos = pos
            binding?.tvTotalAmount?.text = FormatUtil.formatMoneyWithSpace(billList[billDetailAdapter.selectedPos].billAmount ?: 0)
            billDetailAdapter.notifyDataSetChanged()
        }
        viewModel.getBillDetailInfo().observe(viewLifecycleOwner){billInfo ->
            if (billInfo != null && billInfo.billingDetail != null) {
                // A non-empty bill list replaces the current rows; the billing address, when
                // present, is shown in the package service field.
                if (billInfo.billingDetail.firstOrNull() != null) {
                    billList.clear()
                    billList.addAll(billInfo.billingDetail)
                    billDetailAdapter.notifyDataSetChanged()
                    binding?.tvTVExpireTitle?.visibility = View.GONE
                    if (!billInfo.billingAddress.isNullOrEmpty()) {
                        viewModel.hasServicePackageExpire.value = true
                        binding?.txtTVPackageService?.text = billInfo.billingAddress ?: ""
                        binding?.txtTVPackageService?.visibility = View.VISIBLE
                        binding?.tvTvBillAddress?.visibility = View.VISIBLE
                    } else {
                        viewModel.hasServicePackageExpire.value = false
                        binding?.txtTVPackageService?.visibility = View.GONE
                        binding?.tvTvBillAddress?.visibility = View.GONE
                    }
                } else {
                    // With no bill rows, the package, address and expiry views are hidden and both
                    // view model flags are set to false.
                    viewModel.hasServicePackageName.value = false
                    binding?.tvTvBillAddress?.visibility = View.GONE
                    binding?.txtTVPackageService?.visibility = View.GONE
                    viewModel.hasServicePackageExpire.value = false
                    binding?.tvTVExpire?.visibility = View.GONE
                    binding?.tvTVExpireTitle?.visibility = View.GONE
                }

                binding?.tvCustomerName?.text = billInfo.custName ?: "--"
                // A positive fee is formatted as money, otherwise a fixed label is shown; the
                // colour is black for a non-zero fee and green for zero.
                binding?.tvServiceFee?.text = if (billInfo.cusFee > 0) FormatUtil.formatMoneyWithSpace(billInfo.cusFee) else "Miễn phí"
                context?.also {
                    binding?.tvServiceFee?.setTextColor(ContextCompat.getColor(it, if (billInfo.cusFee != 0L) R.color.clr_black else R.color.clr_green_w))
                }
                // getOrNull falls back to 0 when selectedPos is past the end, e.g. selectedPos 2
                // with one bill shows 0.
                binding?.tvTotalAmount?.text = FormatUtil.formatMoneyWithSpace(billInfo.billingDetail.getOrNull(billDetailAdapter?.selectedPos!!)?.billAmount ?: 0)

                this@TVBillFragment.parent.setAmountValid(billInfo.amount.toLong())
                val currentBill = billInfo
                // Auto-payment settings are updated only when the selected provider has a first
                // product with a non-null code.
                viewModel.getSelectProvider().value?.productsDto?.firstOrNull()?.code?.also{
                    configAutoCapture?.updateData(it, currentBill.billingCode)
                }
            }
        }
        viewModel.getEmptyCardNumber().observe(viewLifecycleOwner) {
            // INVISIBLE keeps the detail group's layout space while hiding it.
            if (it != null) binding?.groupDetailBill?.visibility = if (it) View.INVISIBLE else View.VISIBLE
        }
        binding?.edtCardNumber?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Whitespace-only input counts as empty, so "   " reports no card number.
                viewModel.updateHasCardNumberValue(s.toString().trim().isNotEmpty())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        popupProvider = TVProviderSelector(requireContext())
        popupProvider?.onProviderListener = (object : EzItemListener<ProviderTelecom> {
            override fun onEzListener(itemOne: ProviderTelecom?, itemTwo: ProviderTelecom?) {
                popupProvider?.dismiss()

                // The second-level selection is stored before the checks below, so it is updated
                // even when the handler returns early.
                viewModel.setProviderVnpt(itemTwo)

                // The handler returns early when the provider code is unchanged and there is
                // either no second item or the same second-item id. Otherwise it clears user data
                // and the input, which runs the text watcher, and then sets the new provider.
                if (itemTwo == null && (viewModel.getSelectProvider().value?.code == itemOne?.code)) {
                    return
                } else if(itemTwo != null && (viewModel.getSelectProvider().value?.code == itemOne?.code)) {
                    if(viewModel.getSelectProviderVnpt().value?.id == itemTwo.id) {
                        return
                    }
                }

                viewModel.resetCurrentUserData()
                binding?.edtCardNumber?.setText("")
                viewModel.setProvider(itemOne)
            }

            override fun onEzListener(item: ProviderTelecom?) {}
        })
        viewModel.getSelectProvider().observe(viewLifecycleOwner){
            if (it != null) {
                // A null or empty name leaves the previous provider name on screen; a null logo
                // URL is passed as an empty string.
                if (!it.name.isNullOrEmpty()) {
                    binding?.tvProviderName?.text = it.name
                }
                binding?.TVProviderLogo?.visibility = View.VISIBLE
                GlideFactory.loadImage(it.logoUrl ?: "", binding?.TVProviderLogo as ImageView)
            } else {
                binding?.TVProviderLogo?.visibility = View.GONE
            }
        }
        // The providers loaded here trigger the providers observer from onCreate, which may run
        // setSelectProvider.
        viewModel.getProvidersListInfo()
        viewModel.getListProvince()
    }

    // Preselects the provider, card number and province passed as arguments, then loads the bill
    private fun setSelectProvider(data: List<ProviderTelecom>?) {
        if (data != null) {
            // The loop does not stop at a match, so if several providers contain productCode, the
            // last one wins.
            data.forEach {
                val pro = it.productsDto.find { e-> e.code == productCode }
                if (pro != null) {
                    viewModel.getProvider().value = it
                }
            }
        }
        binding?.edtCardNumber?.setText(billCode)
        // The province is wrapped in a ProviderTelecom with only its id set, defaulting to 0L.
        val provinceT = ProviderTelecom()
        provinceT.id = provinceId
        viewModel.getProviderVnpt().value = provinceT
        // This marks the card number as present before getBillDetail checks
        // enableVerifyCardNumber.
        viewModel.updateHasCardNumberValue(true)
        getBillDetail()
    }

    override fun selectTVProvider(): OnSingleClickListener = object : OnSingleClickListener() {
        override fun onSingleClick(v: View) {
            hideKeyBroad()
            popupProvider?.showPopupWindow(binding?.llTVProvider!!, viewModel.providers.value ?: listOf(), viewModel.provincesList.value ?: listOf(), viewModel.getSelectProvider().value, viewModel.getSelectProviderVnpt().value)
        }
    }

    override fun doVerifyCustomerByCardNumber(): OnSingleClickListener = object : OnSingleClickListener() {
        override fun onSingleClick(v: View) {
            getBillDetail()
        }
    }

    private fun getBillDetail() {
        // Only an explicit false blocks the lookup; a null value lets it continue.
        if (viewModel.enableVerifyCardNumber.value == false) {
            return
        }
        hideKeyBroad()
        viewModel.fetchBillInfoWithCustomerCode(binding?.edtCardNumber?.text.toString().trim())
    }

    fun transaction() {
        showOTP(R.id.otp_container_view, object : BaseFragmentOTP.OnOTPListener {
            override fun onOTP(otp: String?) {
                // Nothing happens when the OTP is null or selectedPos no longer points at an
                // existing bill.
                if (otp != null && billList.getOrNull(billDetailAdapter?.selectedPos!!) != null) {
                    viewModel.doTransaction(otp, billList[billDetailAdapter?.selectedPos!!])
                }
            }
        })
    }

    override fun confirmOtpFailed(balance: Double?, msg: String?) {
        // On OTP failure, a wallet reload event is posted, then the new balance, then the error
        // message is shown.
        EventBus.getDefault().post(EventUpdate("RELOAD_ACTIVE_WALLET", "BALANCE_AND_HISTORY"))
        EventBus.getDefault().post(EventUpdate("UPDATE_BALANCE", balance))
        showErrorMessage(msg) {}
    }

    override fun transactionComplete(
        transactionData: TransactionData,
        balance: Double?
    ) {
        // On success, a full wallet reload event is posted and the success dialog is shown;
        // closing the dialog calls parent.onBackPressed.
        EventBus.getDefault().post(EventUpdate("RELOAD_ACTIVE_WALLET", "ALL"))

        showDialogFragment(PaymentSuccessDialog.newInstance(
            viewModel.getTransactionSuccessData(transactionData), "bill_tv") {
            parent.onBackPressed()
        })
    }
}
