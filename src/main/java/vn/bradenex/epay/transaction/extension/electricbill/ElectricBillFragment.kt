/*
 * Screen for paying an electricity bill: it loads providers, lets the user pick one from a popup,
 * takes a customer code, looks up the bill and then pays it after an OTP step. The view model's
 * LiveData drives the UI: the provider list, the bill detail and the enable flags. The parent
 * ExtensionWFragment receives the enable state and the bill amount, and a child BillInfoFragment
 * receives the bill as JSON. When the fragment is opened with product and bill code arguments, the
 * arrival of the provider list pre-selects a provider and starts the lookup. The payment outcome
 * posts EventBus updates, and success opens a dialog that depends on the partner code.
 */
package vn.bradenex.epay.transaction.extension.electricbill

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.bradenex.common.base.fragment.EzItemListener
import com.bradenex.common.ext.argument
import com.bradenex.common.ext.observe
import com.bradenex.model.remote.ewallet.TransactionData
import com.bradenex.model.remote.ewallet.utilities.ProviderTelecom
import com.google.gson.Gson
import org.greenrobot.eventbus.EventBus
import vn.bradenex.epay.R
import vn.bradenex.epay.databinding.FragmentElectricBillBinding
import vn.bradenex.epay.trans.EwalletServiceImpl
import vn.bradenex.epay.transaction.BaseFragmentOTP
import vn.bradenex.epay.transaction.extension.ExtensionWFragment
import vn.bradenex.epay.transaction.extension.adapter.BillingDetailAdapter
import vn.bradenex.epay.transaction.extension.adapter.PopupProviderBill
import vn.bradenex.epay.transaction.extension.paysuccess.common.PaymentSuccessCommonDialog
import vn.bradenex.epay.transaction.extension.paysuccess.payoo.PaymentPayooSuccessFragment
import vn.bradenex.epay.transaction.extension.registerbill.BillInfoFragment
import vn.bradenex.epay.utils.EventUpdate
import vn.bradenex.epay.utils.FormatUtil

class ElectricBillFragment : BaseFragmentOTP<ElectricBillViewModel, FragmentElectricBillBinding>(),
    ElectricBillNavigator {
    override fun getIdLayout(): Int = R.layout.fragment_electric_bill

    private var billInfoFragment: BillInfoFragment? = null
    /**
     * Created once on first use and kept for the fragment's lifetime, so the same adapter is
     * reattached whenever the view is rebuilt.
     */
    private val billDetailAdapter by lazy {
        BillingDetailAdapter()
    }
    private var popupProviderBill: PopupProviderBill? = null

    /**
     * These default to empty; only when both productCode and billCode are non-empty does the
     * screen pre-select a provider and look up the bill automatically.
     */
    private val billCode: String? by argument(key = "BILL_CODE", defaultValue = "")
    private val productCode: String? by argument(key = "PRODUCT_CODE", defaultValue = "")
    private val provinceId: String? by argument(key = "PROVINCE_ID", defaultValue = "")
    private val refCode: String? by argument(key = "REF_CODE", defaultValue = "")
    /**
     * The parent fragment must be an ExtensionWFragment; the cast runs on first access and throws
     * ClassCastException otherwise.
     */
    private val parent: ExtensionWFragment by lazy { parentFragment as ExtensionWFragment }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The service is assigned in onCreate, which runs before doViewCreated calls
        // getElectricProvider.
        viewModel.ewalletService = EwalletServiceImpl()
        viewModel.mRefCode = refCode
        // A null enable value is passed to the parent as false.
        observe(this, viewModel.getEnableTransaction()) { enable ->
            parent.setChildEnable(enable == true)
        }

        // When opened with a product and bill code, pre-select the provider and look up the bill
        observe(this, viewModel.providers) {
            // A null or empty provider list does nothing, so no automatic lookup can start before
            // providers are loaded.
            if (!it.isNullOrEmpty()) {
                if (!productCode.isNullOrEmpty() && !billCode.isNullOrEmpty()) {
                    setSelectProvider(it)
                }
            }
        }
    }

    override fun doViewCreated(view: View) {
        super.doViewCreated(view)
        binding.viewmodel = viewModel
        binding.navigator = this
        binding.llInfoContainer.visibility = View.GONE
        binding.frameBillInfo.visibility = View.VISIBLE
        billInfoFragment = BillInfoFragment.newInstance()
        billInfoFragment?.apply {
            this@ElectricBillFragment.addFragment(this, R.id.frame_bill_info, false)
        }

        // Choosing the provider that is already selected only closes the popup and refreshes the
        // verify flag, so the current bill data stays. A different provider replaces the selection
        // and clears the payment data.
        popupProviderBill = PopupProviderBill(context, object : EzItemListener<ProviderTelecom> {
            override fun onEzListener(item: ProviderTelecom?) {
                popupProviderBill?.dismiss()
                viewModel.updateEnableVerifyCustomerCode(binding.edtCustomerCode.text.toString().trim().isNotEmpty())
                if (viewModel.selectProvider.value?.code == item?.code) return
                viewModel.setProvider(item)
                viewModel.clearDataPayment()
            }
        })

        binding.edtCustomerCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Verification needs both non-blank text and a selected provider; typing before a
                // provider is chosen keeps it disabled.
                viewModel.updateEnableVerifyCustomerCode(s.toString().trim().isNotEmpty() && viewModel.selectProvider.value != null)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // Observing with viewLifecycleOwner stops these updates once the view is destroyed.
        viewModel.billDetailInfo.observe(viewLifecycleOwner) { billDetailInfo ->
            billDetailInfo?.apply {
                billDetailAdapter.submitData(this.billingDetail ?: listOf())
                partnerCode?.let {
                    billDetailAdapter.setPartnerCode(it)
                }
                // A full refresh is needed so rows rebind with the partner code set after
                // submitData.
                billDetailAdapter.notifyDataSetChanged()
                binding.llBillDetail.tvCustomerName.text = this.custName
                binding.llBillDetail.tvCustomerAddress.text = this.billingAddress
                // A fee above zero is shown formatted; zero gets a fixed text label instead.
                binding.llBillDetail.tvServiceFee.text = if (this.cusFee!! > 0) FormatUtil.formatMoneyWithSpace(this.cusFee ?: 0) else "Miễn phí"
                binding.llBillDetail.tvTotalAmount.text = FormatUtil.formatMoneyWithSpace(this.amount ?: 0)
                parent.setAmountValid(this.amount?.toLong()!!)
                // The province id comes from the first product of the selected provider; if there
                // is none, BillInfoFragment is not updated.
                val provincesId = viewModel.selectProvider.value?.productsDto?.firstOrNull()?.code
                provincesId?.let {
                    billInfoFragment?.updateData(Gson().toJson(billDetailInfo), it, billDetailInfo.billingCode)
                }
            }
        }

        binding.llBillDetail.rvBill.adapter = billDetailAdapter
        viewModel.getElectricProvider()
    }

    private fun setSelectProvider(data: List<ProviderTelecom>?) {
        data?.let {
            it.forEach { provider ->
                val isEquals = provider.productsDto.any { product -> product.code == productCode }
                if(isEquals){
                    viewModel.provider.value = provider
                }
            }
        }

        // The code field is filled and verification forced on, so the lookup runs even if no
        // provider matched.
        binding.edtCustomerCode.setText(billCode)
        viewModel.updateEnableVerifyCustomerCode(true)
        checkCodeCustomer()
    }

    override fun selectProviders() {
        hideKeyBroad()
        // A provider list that is not yet loaded is shown as an empty list.
        popupProviderBill?.showPopupWindow(binding.llProvider, viewModel.providers.value ?: emptyList(), viewModel.selectProvider.value)
    }

    override fun checkCodeCustomer() {
        // Only an explicit false blocks the lookup; a null flag lets it proceed.
        if (viewModel.enableVerifyCustomerCode.value == false) {
            return
        }
        hideKeyBroad()
        viewModel.getDetailBill(binding.edtCustomerCode.text.toString().trim())
    }

    fun transaction() {
        showOTP(R.id.otp_container_view, object : BaseFragmentOTP.OnOTPListener {
            override fun onOTP(otp: String?) {
                // A null OTP is ignored and no transaction is sent.
                otp?.let {
                    viewModel.doTransaction(otp)
                }
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The popup is dismissed so it does not stay open after the view is gone.
        popupProviderBill?.dismiss()
    }

    override fun confirmOtpFailed(balance: Double?, msg: String) {
        // A failure reloads the wallet and also pushes the returned balance.
        EventBus.getDefault().post(EventUpdate("RELOAD_ACTIVE_WALLET", "BALANCE_AND_HISTORY"))
        EventBus.getDefault().post(EventUpdate("UPDATE_BALANCE", balance))
        showErrorMessage(msg) {}
    }

    override fun transactionComplete(transactionData: TransactionData, balance: Double?) {
        EventBus.getDefault().post(EventUpdate("RELOAD_ACTIVE_WALLET", "BALANCE_AND_HISTORY"))
        // Any partner other than "payoo" gets the common dialog built from the bill info. A
        // "payoo" partner gets a dialog built from the transaction data. Closing either one calls
        // back on the parent.
        if (transactionData.partnerCode != "payoo") {
            showSuccessCommonPopup()
        } else {
            showDialogFragment(
                PaymentPayooSuccessFragment.newInstance(viewModel.getTransactionSuccessData(transactionData), "bill_electric") {
                    parent.onBackPressed()
                }
            )
        }
    }

    private fun showSuccessCommonPopup() {
        showDialogFragment(
            PaymentSuccessCommonDialog.newInstance(viewModel.getInfoBill(), "bill_electric") {
                parent.onBackPressed()
            }
        )
    }
}
