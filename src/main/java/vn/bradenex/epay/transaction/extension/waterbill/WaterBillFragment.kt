/*
 * Runs the water bill payment screen, from picking a provider through fetching the customer's bill
 * to paying after an OTP. Providers come from the view model and are picked in a popup. The verify
 * button's enabled state lives in the view model and is recomputed from the customer code field
 * and the selected provider. The bill detail is shown in a list, passed as JSON to a child
 * BillInfoFragment, and its amount is given to the parent ExtensionWFragment, which is also told
 * whether the transaction is enabled. When opened with product and bill code arguments, the screen
 * selects the matching provider and starts the lookup once providers arrive; outcomes are posted
 * on EventBus and end in a success dialog or an error message.
 */
package vn.bradenex.epay.transaction.extension.waterbill

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.bradenex.common.base.fragment.EzItemListener
import com.bradenex.common.ext.argument
import com.bradenex.common.ext.observe_2
import com.bradenex.model.remote.ewallet.TransactionData
import com.bradenex.model.remote.ewallet.utilities.ProviderTelecom
import com.google.gson.Gson

import org.greenrobot.eventbus.EventBus

import vn.bradenex.epay.R
import vn.bradenex.epay.databinding.FragmentWaterBillBinding
import vn.bradenex.epay.trans.EwalletServiceImpl
import vn.bradenex.epay.transaction.BaseFragmentOTP
import vn.bradenex.epay.transaction.extension.ExtensionWFragment
import vn.bradenex.epay.transaction.extension.adapter.BillingDetailAdapter
import vn.bradenex.epay.transaction.extension.adapter.PopupProviderBill
import vn.bradenex.epay.transaction.extension.paysuccess.common.PaymentSuccessCommonDialog
import vn.bradenex.epay.transaction.extension.registerbill.BillInfoFragment
import vn.bradenex.epay.utils.EventUpdate
import vn.bradenex.epay.utils.FormatUtil

class WaterBillFragment :
    BaseFragmentOTP<WaterBillViewModel, FragmentWaterBillBinding>(),
    WaterBillNavigator {
    private var billInfoFragment: BillInfoFragment? = null
    private var popupProviderBill: PopupProviderBill? = null
    private val billDetailAdapter: BillingDetailAdapter by lazy {
        BillingDetailAdapter()
    }
    /**
     * Each argument defaults to empty, and an empty productCode or billCode turns off the
     * automatic lookup in onCreate.
     */
    private val billCode: String by argument("BILL_CODE", "")
    private val productCode: String by argument("PRODUCT_CODE", "")
    private val refCode: String by argument("REF_CODE", "")

    /**
     * The cast throws if any other fragment hosts this one; being lazy, it is only resolved on
     * first use.
     */
    private val parent: ExtensionWFragment by lazy {
        parentFragment as ExtensionWFragment
    }

    override fun getIdLayout(): Int = R.layout.fragment_water_bill

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned here so the service is in place when doViewCreated calls getWaterProvider.
        viewModel.ewalletService = EwalletServiceImpl()
        viewModel.mRefCode = refCode

        // A null value counts as disabled.
        observe_2(viewModel.enableTransaction) { b ->
            parent.setChildEnable(b == true)
        }
        // The automatic lookup runs only for a non-empty provider list with both productCode and
        // billCode set, and it repeats on every new providers emission.
        observe_2(viewModel.providers) {
            if (!it.isNullOrEmpty()) {
                if (productCode.isNotEmpty()) {
                    if (billCode.isNotEmpty()) {
                        setSelectProvider(it)
                    }
                }
            }
        }
    }

    override fun doViewCreated(view: View) {
        super.doViewCreated(view)
        binding.viewmodel = viewModel
        binding.navigator = this
        // The child BillInfoFragment frame is shown in place of llInfoContainer; the
        // billDetailInfo observer below feeds it.
        binding.llInfoContainer.visibility = View.GONE
        binding.frameBillInfo.visibility = View.VISIBLE
        billInfoFragment = BillInfoFragment.newInstance()
        addFragment(
            billInfoFragment!!,
            R.id.frame_bill_info,
            false
        )

        popupProviderBill = PopupProviderBill(context, object : EzItemListener<ProviderTelecom> {
            override fun onEzListener(item: ProviderTelecom?) {
                popupProviderBill?.dismiss()
                // After a pick, enablement depends only on the field text, because a provider is
                // now chosen.
                viewModel.updateEnableVerifyCustomerCode(binding.edtCustomerCode.text.toString().trim().isNotEmpty())
                // Reselecting the same provider code returns before clearDataPayment, so a fetched
                // bill survives.
                if (viewModel.selectProvider.value?.code == item?.code) {
                    return
                }
                viewModel.setProvider(item)
                viewModel.clearDataPayment()
            }
        })

        binding.edtCustomerCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Blank or whitespace-only text, or no selected provider, disables verification;
                // for example, "  " stays disabled.
                viewModel.updateEnableVerifyCustomerCode(
                    s.toString().trim().isNotEmpty() && viewModel.selectProvider.value != null
                )
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })

        viewModel.billDetailInfo.observe(viewLifecycleOwner) {
            if (it != null) {
                billDetailAdapter.submitData(it.billingDetail ?: emptyList())
                billDetailAdapter.notifyDataSetChanged()
                binding.llBillDetail.tvCustomerName.text = it.custName
                binding.llBillDetail.tvCustomerAddress.text = it.billingAddress
                // A fee of zero or less shows the free label instead of an amount.
                val sFee = if (it.cusFee > 0) FormatUtil.formatMoneyWithSpace(it.cusFee ?: 0)
                else {
                    "Miễn phí"
                }
                binding.llBillDetail.tvServiceFee.text = sFee
                binding.llBillDetail.tvTotalAmount.text = FormatUtil.formatMoneyWithSpace(it.amount ?: 0)
                parent.setAmountValid(it.amount.toLong())

                // The child gets the whole detail as JSON plus the selected provider's first
                // product code; it is skipped when that provider has no products.
                val firstProductCode = viewModel.selectProvider.value?.productsDto?.firstOrNull()?.code
                val infoFragment = billInfoFragment
                if (firstProductCode != null && infoFragment != null) {
                    infoFragment.updateData(
                        Gson().toJson(it), firstProductCode, it.billingCode
                    )
                }
            }
        }
        binding.llBillDetail.rvBill.adapter = billDetailAdapter
        viewModel.getWaterProvider()
    }

    /**
     * Every provider offering productCode is assigned in turn, so with several matches the last
     * one stays set, and with none the provider is left unchanged.
     */
    private fun setSelectProvider(data: List<ProviderTelecom>?) {
        data?.forEach { telecom ->
            // select the provider that offers the requested product code
            val matchTelecom = telecom.productsDto.firstOrNull { it.code == productCode }
            if (matchTelecom != null) {
                viewModel.provider.value = telecom
            }
        }

        binding.edtCustomerCode.setText(billCode)
        // Called after setText so it overrides whatever the TextWatcher computed, which lets
        // checkCodeCustomer pass its guard.
        viewModel.updateEnableVerifyCustomerCode(true)
        checkCodeCustomer()
    }

    override fun selectProviders() {
        hideKeyBroad()
        // The popup exists only once doViewCreated has run.
        if (popupProviderBill != null) {
            popupProviderBill?.showPopupWindow(
                binding.llProvider,
                viewModel.providers.value ?: emptyList(),
                viewModel.selectProvider.value
            )
        }
    }

    override fun checkCodeCustomer() {
        // Only an explicit false blocks the lookup; a null value lets it through.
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
                otp?.let { viewModel.doTransaction(it) }
            }
        })
    }

    override fun confirmOtpFailed(
        balance: Double?,
        msg: String
    ) {
        // The wallet balance and history are reloaded even though the OTP failed, and the returned
        // balance is posted separately.
        EventBus.getDefault().post(
            EventUpdate(
                "RELOAD_ACTIVE_WALLET",
                "BALANCE_AND_HISTORY"
            )
        )
        EventBus.getDefault().post(EventUpdate("UPDATE_BALANCE", balance))

        showErrorMessage(msg) {}
    }

    override fun transactionComplete(
        transactionData: TransactionData,
        balance: Double?
    ) {
        EventBus.getDefault().post(
            EventUpdate(
                "RELOAD_ACTIVE_WALLET",
                "ALL"
            )
        )

        // The success dialog builds its content from the view model's bill info.
        showSuccessCommonPopup()
    }

    private fun showSuccessCommonPopup() {
        showDialogFragment(
            PaymentSuccessCommonDialog.newInstance(
                viewModel.getInfoBill(),
                "bill_water",
            ) {
                // Closing the dialog backs out through the parent, leaving the payment flow.
                parent.onBackPressed()
            }
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The popup window is dismissed here so it cannot outlive the fragment's view.
        popupProviderBill?.dismiss()
    }
}
