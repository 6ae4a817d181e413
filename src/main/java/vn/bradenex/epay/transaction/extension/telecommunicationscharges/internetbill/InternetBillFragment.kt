/*
 * Runs the internet-bill payment screen: the user picks a provider and optionally a province entry
 * from a popup, enters a customer code, loads the bill and confirms payment with an OTP. The
 * fragment binds view model LiveData to views and passes the enabled state and the bill amount to
 * its enclosing ExtensionWFragment. When it is launched with a product code and a bill code, the
 * arrival of the provider list preselects the matching provider and looks up the bill
 * automatically. A loaded bill fills a list adapter and is also handed as JSON to an embedded
 * BillInfoFragment. The OTP is passed to viewModel.doTransaction, and the outcome returns through
 * navigator callbacks that post EventBus updates.
 */
package vn.bradenex.epay.transaction.extension.telecommunicationscharges.internetbill

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.bradenex.common.base.factory.GlideFactory
import com.bradenex.common.base.fragment.EzItemListener
import com.bradenex.common.ext.argument
import com.bradenex.common.ext.observe_2
import com.bradenex.internal.utils.callbacks.OnSingleClickListener
import com.bradenex.model.remote.ewallet.TransactionData
import com.bradenex.model.remote.ewallet.utilities.ProviderTelecom
import com.google.gson.Gson
import org.greenrobot.eventbus.EventBus
import vn.bradenex.epay.R
import vn.bradenex.epay.databinding.FragmentInternetBillBinding
import vn.bradenex.epay.trans.EwalletServiceImpl
import vn.bradenex.epay.transaction.BaseFragmentOTP
import vn.bradenex.epay.transaction.extension.ExtensionWFragment
import vn.bradenex.epay.transaction.extension.adapter.BillingDetailAdapter
import vn.bradenex.epay.transaction.extension.paysuccess.common.PaymentSuccessCommonDialog
import vn.bradenex.epay.transaction.extension.registerbill.BillInfoFragment
import vn.bradenex.epay.transaction.extension.telecommunicationscharges.internetbill.internetproviderselector.InternetProviderSelector
import vn.bradenex.epay.utils.EventUpdate
import vn.bradenex.epay.utils.FormatUtil

class InternetBillFragment : BaseFragmentOTP<InternetBillViewModel, FragmentInternetBillBinding>(), InternetBillNavigator {
    /**
     * The lazy cast means the first use throws if this fragment is not hosted inside an
     * ExtensionWFragment; every enable-state and amount update goes through it.
     */
    private val parent by lazy { parentFragment as ExtensionWFragment }
    /**
     * Arguments default to empty strings and 0L; both BILL_CODE and PRODUCT_CODE must be non-empty
     * for the preselection path in the providers observer.
     */
    private val billCode by argument("BILL_CODE",  "")
    private val productCode by argument("PRODUCT_CODE", "")
    private val provinceId by argument("PROVINCE_ID", 0L)
    private val refCode by argument("REF_CODE", "")
    private var billInfoFragment: BillInfoFragment? = null

    private val billDetailAdapter: BillingDetailAdapter by lazy { BillingDetailAdapter() }

    private var popupProvider: InternetProviderSelector? = null

    override fun getIdLayout(): Int {
        return R.layout.fragment_internet_bill
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.ewalletService = EwalletServiceImpl()
        viewModel.mRefCode = refCode

        // A null value counts as disabled, because only an explicit true enables the parent.
        observe_2(viewModel.enableTransaction) {
            parent.setChildEnable(it == true)
        }

        observe_2(viewModel.providers) {
            // Preselection runs whenever a non-empty provider list is delivered and both arguments
            // are present.
            if (!it.isNullOrEmpty() && productCode.isNotEmpty() && billCode.isNotEmpty()) {
                setSelectProvider(it.filterNotNull())
            }
        }
    }

    override fun doViewCreated(view: View) {
        super.doViewCreated(view)
        binding.viewmodel = viewModel
        binding.navigator = this

        binding.apply {
            groupDetailBill.visibility = View.GONE
            frameBillInfo.visibility = View.VISIBLE

            billInfoFragment = BillInfoFragment.newInstance()
            addFragment(
                billInfoFragment!!,
                R.id.frame_bill_info,
                false
            )

            // In the listener, itemOne is the chosen provider and itemTwo the chosen province
            // entry, which may be null.
            popupProvider = InternetProviderSelector(requireContext()).apply {
                this.onProviderListener = (object : EzItemListener<ProviderTelecom> {
                    override fun onEzListener(itemOne: ProviderTelecom?, itemTwo: ProviderTelecom?) {
                        popupProvider?.dismiss()
                        viewModel.setProviderVnpt(itemTwo)
                        // The province is stored before this check. If nothing changed (same
                        // provider code and, when a province is given, the same province id), the
                        // method stops here; otherwise it resets the user data and clears the
                        // customer code before applying the new provider.
                        if (itemTwo == null) {
                            if (viewModel.selectProvider.value?.code == itemOne?.code) return
                        } else {
                            if (viewModel.selectProvider.value?.code == itemOne?.code &&
                                viewModel.selectProviderVnpt.value?.id == itemTwo.id)
                                return
                        }
                        viewModel.resetCurrentUserData()
                        edtCustomerCode.setText("")
                        viewModel.setProvider(itemOne)
                        viewModel.setInternetProvider(itemOne?.name ?: "", itemOne?.logoUrl ?: "")
                    }

                    override fun onEzListener(item: ProviderTelecom?) {}
                })
            }

            viewModel.internetProviderLogo.observe(viewLifecycleOwner) {
                if (!it.isNullOrEmpty()) {
                    internetProviderLogo.visibility = View.VISIBLE
                    GlideFactory.loadImage(it ?: "", internetProviderLogo)
                } else {
                    internetProviderLogo.visibility = View.GONE
                }
            }

            viewModel.billDetailInfo.observe(viewLifecycleOwner) {
                // Emissions without billing lines are ignored, so the previous bill stays on
                // screen.
                if (it == null || it.billingDetail == null) return@observe
                billDetailAdapter.submitData(it.billingDetail)
                billDetailAdapter.notifyDataSetChanged()
                tvCustomerName.text = it.custName
                tvCustomerAddress.text = it.billingAddress
                // A fee of zero or less shows a fixed label instead of an amount; for example,
                // cusFee 0 gives the label and 3300 gives the formatted money.
                tvServiceFee.text = if (it.cusFee > 0) FormatUtil.formatMoneyWithSpace(it.cusFee ?: 0) else "Miễn phí"
                tvTotalAmount.text = FormatUtil.formatMoneyWithSpace(it.amount ?: 0)
                // The bill amount reaches the parent through setAmountValid.
                parent.setAmountValid((it.amount).toLong())
                // The embedded bill info view is updated only when the selected provider has at
                // least one product; it gets that first product code and the whole bill serialized
                // to JSON.
                viewModel.selectProvider.value?.productsDto?.firstOrNull()?.code?.let { productCode ->
                    billInfoFragment?.updateData(
                        Gson().toJson(it),
                       productCode ,
                        customerId = it.billingCode
                    )
                }
            }


            viewModel.emptyCustomerCode.observe(viewLifecycleOwner) {
                if (it != null) {
                    // INVISIBLE rather than GONE keeps the detail area's space in the layout; a
                    // null value leaves visibility unchanged.
                    groupDetailBill.visibility = if (it) View.INVISIBLE else View.VISIBLE
                }
            }

            edtCustomerCode.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Whitespace-only input counts as empty, so "   " trims to length 0 and
                    // reports false.
                    val length = s.toString().trim().length
                    viewModel.updateHasCustomerCodeValue(length > 0)
                }

            })
            billTimeList.adapter = billDetailAdapter
            billTimeList.setHasFixedSize(false)
        }

        // These loads fill providers and provincesList, which feed both the popup and the
        // argument-driven preselection.
        viewModel.getInternetProviderInfo()
        viewModel.getListProvince()

    }

    // Preselects the provider and customer code passed in the arguments, then loads the bill
    private fun setSelectProvider(data: List<ProviderTelecom>?) {
        // If several providers offer productCode, the last match in the list wins; if none does,
        // the current provider stays and the bill is still fetched.
        data?.let {
            data.forEach { provider ->
                run {
                    val it = provider.productsDto.firstOrNull { it2 -> it2.code == productCode }
                    if (it != null) {
                        viewModel.provider.value = provider
                        viewModel.setInternetProvider(provider.name, provider.logoUrl)
                    }
                }
            }

        }

        // Setting the text also fires the TextWatcher, which reports a code as present when
        // billCode is not blank.
        binding.edtCustomerCode.setText(billCode)

        // Only the id is set on this province entry, taken from the PROVINCE_ID argument (0 by
        // default).
        val provinceItem = ProviderTelecom()

        provinceItem.id = provinceId

        viewModel.providerVnpt.value = provinceItem

        // Marks a customer code as present regardless of what the watcher reported, for example
        // for a whitespace-only billCode.
        viewModel.updateHasCustomerCodeValue(true)

        getBillDetail()
    }

    override fun selectInternetProvider(): OnSingleClickListener {
        return object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                hideKeyBroad()
                popupProvider?.showPopupWindow(
                    binding.llInternetProvider,
                    viewModel.providers.value?.filterNotNull() ?: emptyList(),
                    viewModel.provincesList.value ?: emptyList(),
                    viewModel.selectProvider.value,
                    viewModel.selectProviderVnpt.value,
                )
            }
        }
    }

    override fun doVerifyCustomerByCode(): OnSingleClickListener {
        return object : OnSingleClickListener() {
            override fun onSingleClick(v: View?) {
               getBillDetail()
            }
        }
    }

    private fun getBillDetail() {
        // Only an explicit false blocks the lookup; a null flag lets it proceed with the trimmed
        // customer code.
        if (viewModel.enableVerifyCustomerCode.value == false) return
        hideKeyBroad()
        viewModel.fetchBillInfoWithCustomerCode(binding.edtCustomerCode.text.toString().trim())
    }

    /**
     * Shows the OTP entry in otp_container_view; a null OTP is dropped, and a non-null one starts
     * the payment through the view model.
     */
    fun transaction() {
        showOTP(R.id.otp_container_view, object : BaseFragmentOTP.OnOTPListener {
            override fun onOTP(otp: String?) {
                otp?.let {
                    viewModel.doTransaction(otp)
                }
            }
        })
    }

    /**
     * The wallet reload and balance events are posted before the error message, and the balance is
     * passed even when it is null.
     */
    override fun confirmOtpFailed(balance: Double?, msg: String) {
        EventBus.getDefault().post(EventUpdate("RELOAD_ACTIVE_WALLET", "BALANCE_AND_HISTORY"))
        EventBus.getDefault().post(EventUpdate("UPDATE_BALANCE", balance))
        showErrorMessage(msg) {
        }
    }

    /**
     * Requests a full wallet reload and shows the success dialog built from
     * viewModel.getInfoBill(); closing it runs the parent's onBackPressed.
     */
    override fun transactionComplete(transactionData: TransactionData, balance: Double?) {
        EventBus.getDefault().post(EventUpdate("RELOAD_ACTIVE_WALLET", "ALL"))
        showSuccessCommonPopup()
    }

    private fun showSuccessCommonPopup() {
        showDialogFragment(PaymentSuccessCommonDialog.newInstance(
            viewModel.getInfoBill(),
            "bill_water"
        ) {
            (parent).onBackPressed()
        }
        )
    }
}
