/*
 * Drives a telecom payment screen whose mode comes from the service string in
 * viewModel.telecomService: mobile or data top-up, mobile or data card purchase, and mobile bill
 * payment. onCreate reads the start arguments and sets up observers on the view model, so a
 * provider change refills the card or bill list, bill data updates the auto payment child, and the
 * enable and balance checks are pushed to the parent ExtensionWFragment. User input comes from the
 * phone field, the contact picker and three popups built in doViewCreated, and each one writes
 * back into the view model. transaction asks for an OTP, and the view model then calls
 * confirmOtpFailed or transactionComplete, which shows a success dialog chosen by service.
 */
package vn.bradenex.epay.transaction.extension.phone

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment

import com.bradenex.common.base.fragment.EzItemListener
import com.bradenex.common.base.fragment.dialog.BaseDialogFragmentV2
import com.bradenex.common.ext.observe
import com.bradenex.model.remote.ewallet.TransactionData
import com.bradenex.model.remote.ewallet.utilities.ProviderTelecom

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import vn.bradenex.epay.FragmentUtils
import vn.bradenex.epay.R
import vn.bradenex.epay.databinding.FragmentTelecomCardServiceBinding
import vn.bradenex.epay.model.GroupProductTelecom
import vn.bradenex.epay.trans.EwalletServiceImpl
import vn.bradenex.epay.transaction.BaseFragmentOTP
import vn.bradenex.epay.transaction.contact.ContactListFragment
import vn.bradenex.epay.transaction.extension.ExtensionWFragment
import vn.bradenex.epay.transaction.extension.adapter.BillDetailAdapter
import vn.bradenex.epay.transaction.extension.adapter.CardOrDataAdapter
import vn.bradenex.epay.transaction.extension.adapter.CardQuantity
import vn.bradenex.epay.transaction.extension.paysuccess.PaymentSuccessDialog
import vn.bradenex.epay.transaction.extension.paysuccess.card.BuyCardSuccessFragment
import vn.bradenex.epay.transaction.extension.registerbill.autopayment.ConfigAutoPaymentFragment
import vn.bradenex.epay.utilities.mobile.utils.MobileNetworkUtils
import vn.bradenex.epay.utils.EventUpdate
import vn.bradenex.epay.utils.view.PopupGroupData
import vn.bradenex.epay.utils.view.PopupProvider
import vn.bradenex.epay.utils.view.PopupQuantity
import vn.bradenex.gcore.factory.DateTimeUtils

class TelecomCardServiceFragment : BaseFragmentOTP<TelecomCardViewModel, FragmentTelecomCardServiceBinding>(),
    TelecomCardNavigator {
    /**
     * Created the first time bill_mobile is shown, then reused, so later switches to bill_mobile
     * add the same instance again instead of building a new one.
     */
    private var configAutoCapture: ConfigAutoPaymentFragment? = null
    /**
     * Holds the success dialog shown by transactionComplete, so the HIDE_DIALOG_SUCCESS event can
     * dismiss it later.
     */
    private var fragment: BaseDialogFragmentV2<*, *>? = null
    /**
     * The three popups stay null until doViewCreated builds them, which is why every use goes
     * through a safe call.
     */
    private var popupGroupData: PopupGroupData? = null
    private var popupProvider: PopupProvider? = null
    private var popupQuantity: PopupQuantity? = null
    private val cardAdapter: CardOrDataAdapter by lazy { CardOrDataAdapter() }
    private val billDetailAdapter: BillDetailAdapter by lazy { BillDetailAdapter() }
    /**
     * The cast happens on first access, so hosting this fragment under any other parent fails
     * there with a ClassCastException.
     */
    private val parent: ExtensionWFragment by lazy { parentFragment as ExtensionWFragment }

    override fun goToContact() {
        hideKeyBroad()
        FragmentUtils.addFragment(activity, ContactListFragment.newInstance { contact ->
            if (viewModel.contact.value == contact) return@newInstance

            // For bill_mobile the contact is not stored, but its phone number is still copied into
            // the field below.
            if (viewModel.telecomService.value != "bill_mobile") {
                viewModel._contact.value = contact
            }
            viewModel.phoneNumber.value = contact.phoneNumber
            // setText fires the TextWatcher from onViewCreated, which compares the new text with
            // viewModel.contact's phone number before clearing the contact or matching a provider.
            binding.edtPhone.setText(viewModel.phoneNumber.value)
            viewModel.providers.value?.forEach { telecom ->
                if (telecom.code.equals(MobileNetworkUtils.getMobileNetworkCode(contact.phoneNumber), true) || telecom.name.equals(
                        MobileNetworkUtils.getMobileNetworkCode(contact.phoneNumber),
                        true
                    )
                ) {
                    // setProvider is only called on a real change, which avoids a second run of
                    // the selectProvider observer and its list reset.
                    if (viewModel.selectProvider.value?.code != telecom.code) {
                        viewModel.setProvider(telecom)
                    }
                }
            }
        })
    }

    override fun selectQuantity() {
        hideKeyBroad()
        popupQuantity?.showPopupWindow(binding.frameQuantity, viewModel.cardQuantity.value)
    }

    override fun selectDataType() {
        hideKeyBroad()
        popupGroupData?.showPopupWindow(
            binding.frameData,
            viewModel.groupProducts,
            viewModel.productInTelecom.value
        )
    }

    override fun selectOperation() {
        hideKeyBroad()
        // Only the anchor view differs. Card services open the popup under lnHost with the last
        // argument true, and every other service opens it under lnType with false. For example,
        // "mobile_topup" anchors at lnType.
        if (viewModel.telecomService.value != "mobile_card" && viewModel.telecomService.value != "data_card") popupProvider?.showPopupWindow(
            binding.lnType,
            viewModel.providers.value ?: listOf(),
            viewModel.selectProvider.value,
            viewModel.telecomService.value == "mobile_card" || viewModel.telecomService.value == "data_card"
        ) else popupProvider?.showPopupWindow(
            binding.lnHost,
            viewModel.providers.value ?: listOf(),
            viewModel.selectProvider.value,
            viewModel.telecomService.value == "mobile_card" || viewModel.telecomService.value == "data_card"
        )
    }

    // FRAGMENT LIFE CYCLE
    override fun onDestroyView() {
        super.onDestroyView()
        // The popups are anchored to binding views, so they are closed here together with the
        // view.
        popupProvider?.dismiss()
        popupQuantity?.dismiss()
        popupGroupData?.dismiss()
        // Removes any pending bill detail request so it cannot run after the view is gone.
        handlerCreatedView?.removeCallbacks(runnableGetBillDetail)
    }

    override fun onStart() {
        super.onStart()
        // Registration is paired with onStop, so events are only received while the fragment is
        // started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onEventUpdate(eventUpdate: EventUpdate) {
        when (eventUpdate.msg) {
            "HIDE_DIALOG_SUCCESS" -> {
                fragment?.dismissAllowingStateLoss()
                // Dismisses the stored success dialog without a state check, then leaves the
                // screen through the parent.
                parent.onBackPressed()
            }
        }
    }

    override fun getIdLayout(): Int = R.layout.fragment_telecom_card_service

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeLoading()
        // Missing arguments fall back to an empty bill code and to "pay_package_ightk". The ref
        // code may stay null.
        viewModel.billCodeRemind.value = arguments?.getString(Companion.BILL_CODE, "") ?: ""
        viewModel.setExtensionType(arguments?.getString(Companion.EXTENSION_TYPE, "pay_package_ightk") ?: "pay_package_ightk")
        viewModel.mRefCode = arguments?.getString(Companion.REF_CODE)
        // Each service change reloads that service's details.
        observe(viewModel.telecomService) { viewModel.getDetailTelecomService() }
        // A null enable value counts as disabled.
        observe(viewModel.getEnableTransaction()) { parent.setChildEnable(it == true) }
        observe(viewModel.selectProvider) { telecom ->
            if (viewModel.telecomService.value == "bill_mobile") {
                binding.tvRcvType.text = "Thông tin các hoá đơn"
                binding.tvRcvType.setFont(3)
                viewModel.getDetailBillMobile()
            } else {
                cardAdapter.isMobile = viewModel.isMobile()
                if (cardAdapter.isMobile) {
                    // Marks only the first product as selected. With three products, isSelected
                    // becomes true, false, false and productInTelecom becomes the first one.
                    telecom?.productsDto?.forEachIndexed { index, _ ->
                        telecom.productsDto?.get(index)?.isSelected = index == 0
                    }
                    viewModel.productInTelecom.value = telecom?.productsDto?.firstOrNull()
                    cardAdapter.submitData(telecom?.productsDto ?: listOf())
                } else {
                    // For non-mobile cards the list shows the first product group, and its first
                    // product is preselected.
                    viewModel.resetGroupName()
                    viewModel.productInTelecom.value =
                        viewModel.groupProducts.firstOrNull()?.products?.firstOrNull()
                    cardAdapter.submitData(viewModel.groupProducts.firstOrNull()?.products)
                }
                cardAdapter.notifyDataSetChanged()
            }
        }
        // Each new bill list replaces the adapter contents and hides the name fields.
        observe(viewModel.billingMobile) { billingMobile ->
            billDetailAdapter.submitData(
                billingMobile?.billingDetail ?: listOf()
            )
            billDetailAdapter.notifyDataSetChanged()
            binding.tvNameTitle.visibility = View.GONE
            binding.tvName.visibility = View.GONE
            // The auto payment child is updated only when both the first product code and the
            // billing code are present.
            viewModel.selectProvider.value?.productsDto?.firstOrNull()?.code?.let { codePK ->
                billingMobile?.billingCode?.let { billId ->
                    configAutoCapture?.updateData(codePK, billId)
                }
            }

        }
        observe(viewModel.checkEnoughMoney) { parent.setAmountValid(it) }
        viewModel.ewalletService = EwalletServiceImpl()

        // Tapping a card makes it the product that will be paid for.
        cardAdapter.ezItemListener = EzItemListener { item ->
            viewModel.productInTelecom.value = item
        }
    }

    override fun showDefaultPhoneNumber() {
        binding.edtPhone.setText(viewModel.phoneNumber.value ?: "")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When the screen opens directly in bill_mobile mode, the auto payment child is placed
        // into flAutoPayment before the bindings are set.
        if (viewModel.telecomService.value == "bill_mobile") {
            if (configAutoCapture == null) {
                configAutoCapture = ConfigAutoPaymentFragment.newInstance()
            }
            configAutoCapture?.let { it1 ->
                addFragment(
                    it1, binding.flAutoPayment.id, false
                )
            }
        }
        binding.apply {
            this.view = this@TelecomCardServiceFragment
            viewModel = this@TelecomCardServiceFragment.viewModel
            rcvCardOrData.adapter = cardAdapter
            rcvCardOrData.setHasFixedSize(true)
        }
        // The lookup is debounced. On the normal path, onTextChanged removes the pending runnable
        // and afterTextChanged posts it again, so the bill detail request fires 1000 ms after the
        // last edit.
        binding.edtPhone.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                viewModel.phoneNumber.value = p0.toString()
                handlerCreatedView?.postDelayed(runnableGetBillDetail, 1000)
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Any request already in flight for the previous number is cancelled before the
                // new text is handled.
                viewModel.cancelJobDetailBill()
                // When the text still equals the chosen contact's number, the contact and provider
                // are kept.
                if (binding.edtPhone.text.toString().trim() == (viewModel.contact.value?.phoneNumber ?: "")) return
                viewModel._contact.value = null
                viewModel.providers.value?.forEach { telecom ->
                    if (telecom.code.equals(
                            MobileNetworkUtils.getMobileNetworkCode(
                                binding.edtPhone.text.toString().trim()
                            ), true
                        ) || telecom.name.equals(
                            MobileNetworkUtils.getMobileNetworkCode(
                                binding.edtPhone.text.toString().trim()
                            ), true
                        )
                    ) {
                        if (viewModel.selectProvider.value?.code != telecom.code) {
                            viewModel.setProvider(telecom)
                            // Returns after the first provider switch, so the remaining providers
                            // are not checked.
                            return
                        }
                    }
                }
                handlerCreatedView?.removeCallbacks(runnableGetBillDetail)
            }
        })
    }

    override fun doViewCreated(view: View) {
        super.doViewCreated(view)
        popupProvider = PopupProvider(context, object : EzItemListener<ProviderTelecom> {
            override fun onEzListener(item: ProviderTelecom?) {
                popupProvider?.dismiss()
                // Choosing the current provider again only closes the popup.
                if (viewModel.selectProvider.value?.code == item?.code) return
                viewModel.setProvider(item)
            }
        })

        popupGroupData = PopupGroupData(context, object : EzItemListener<GroupProductTelecom> {
            override fun onEzListener(item: GroupProductTelecom?) {
                popupGroupData?.dismiss()
                // A group counts as already chosen when the current product has the same groupCode
                // as the new group's first product. Picking the same group again leaves the list
                // untouched.
                if (viewModel.productInTelecom.value?.groupCode == item?.products?.firstOrNull()?.groupCode) return
                viewModel.resetGroupName()
                viewModel.productInTelecom.value = item?.products?.firstOrNull()
                cardAdapter.submitData(item?.products)
                cardAdapter.notifyDataSetChanged()
            }
        })
        popupQuantity = PopupQuantity(context, object : EzItemListener<CardQuantity> {
            override fun onEzListener(item: CardQuantity?) {
                popupQuantity?.dismiss()
                // Choosing the same quantity again leaves the value unchanged and skips its
                // observers.
                if (item?.quantity == viewModel.cardQuantity.value?.quantity) return
                viewModel.cardQuantity.value = item

            }
        })
    }

    // FUNCTION
    fun updateExtensionType(extensionService: String) {
        // Called by the parent when the service tab changes. The list adapter is swapped before
        // viewModel.reInit receives the new service.
        binding.tvRcvType.setFont(5)
        if (extensionService == "bill_mobile") {
            if (configAutoCapture == null) {
                configAutoCapture = ConfigAutoPaymentFragment.newInstance()
            }
            configAutoCapture?.let { it ->
                addFragment(
                    it,
                    binding.flAutoPayment.id,
                    false
                )
            }
        }
        if (extensionService == "bill_mobile") {
            // The card list is emptied before bill mode takes over, so stale cards do not remain
            // if the card adapter is shown again.
            cardAdapter.submitData(listOf())
            cardAdapter.notifyDataSetChanged()
            binding.rcvCardOrData.adapter = billDetailAdapter
        } else {
            binding.rcvCardOrData.adapter = cardAdapter
        }
        viewModel.reInit(extensionService)
    }

    fun getCurrentExtensionType(): String? {
        return viewModel.telecomService.value
    }

    fun transaction() {
        // The OTP input goes into otp_container_view, and a null OTP starts no transaction.
        showOTP(R.id.otp_container_view, object : OnOTPListener {
            override fun onOTP(otp: String?) {
                otp?.let {
                    doTransaction(it)
                }

            }
        })
    }

    private fun doTransaction(otp: String) {
        viewModel.doTransaction(otp)
    }

    override fun confirmOtpFailed(balance: Double?, msg: String) {
        // The wallet reload and balance events are posted only when a balance came back. The error
        // message is shown in every case.
        balance?.let {
            EventBus.getDefault().post(EventUpdate("RELOAD_ACTIVE_WALLET", "BALANCE_AND_HISTORY"))
            EventBus.getDefault().post(EventUpdate("UPDATE_BALANCE", it))
        }
        showErrorMessage(msg){}
    }

    override fun transactionComplete(transactionData: TransactionData, balance: Double) {
        // The active wallet is reloaded on every success, even for a service that gets no dialog
        // below.
        EventBus.getDefault().post(EventUpdate("RELOAD_ACTIVE_WALLET", "ALL"))
        // The dialog depends on the service. Top-ups and bill_mobile use PaymentSuccessDialog and
        // card services use BuyCardSuccessFragment, while any other service string shows nothing.
        if (viewModel.telecomService.value == "mobile_topup" || viewModel.telecomService.value == "data_topup") {
            fragment = PaymentSuccessDialog.newInstance(
                viewModel.getDataSuccess(
                    balance,
                    transactionData
                ), viewModel.telecomService.value
            ) {
                parent.onBackPressed()
            }
            showDialogFragment(fragment as DialogFragment)
        } else {
            if (viewModel.telecomService.value == "data_card" || viewModel.telecomService.value == "mobile_card") {
                fragment = BuyCardSuccessFragment.newInstance(
                    viewModel.getDataSuccess(
                        balance,
                        transactionData
                    )
                ) {
                    parent.onBackPressed()
                }
                showDialogFragment(fragment as DialogFragment)
            } else {
                if (viewModel.telecomService.value == "bill_mobile") {
                    // Builds one line per bill in the adapter, joined with newlines, so two bills
                    // give two lines.
                    val billId =
                        billDetailAdapter.items.joinToString(separator = "\n", transform = {
                            "Hóa đơn tháng " + DateTimeUtils.formatDate(
                                it.fromDate ?: "", "yyyy-mm-dd", "mm"
                            )
                        })

                    fragment = PaymentSuccessDialog.newInstance(
                        viewModel.getPaymentData(transactionData, billId),
                        viewModel.telecomService.value
                    ) {
                        parent.onBackPressed()
                    }
                    showDialogFragment(fragment as DialogFragment)
                }
            }
        }

    }

    /**
     * Passes false to the bill lookup. It is posted and removed by the TextWatcher and cleared in
     * onDestroyView.
     */
    private val runnableGetBillDetail = Runnable { viewModel.getDetailBillMobile(false) }

    companion object {
        @JvmStatic
        fun newInstance(
            extensionType: String = "pay_package_ightk",
            billCode: String = "",
            refCode: String? = null
        ) :
                TelecomCardServiceFragment {
            val fragment = TelecomCardServiceFragment()
            // refCode may be null, and onCreate then reads it back as null.
            fragment.arguments = bundleOf(
                EXTENSION_TYPE to extensionType,
                BILL_CODE to billCode,
                REF_CODE to refCode
            )
            return fragment
        }

        /**
         * These private keys are the only way the arguments are written here, and onCreate reads
         * them back with the same keys.
         */
        private const val BILL_CODE = "BILL_CODE"
        private const val EXTENSION_TYPE = "EXTENSION_TYPE"
        private const val REF_CODE = "REF_CODE"
    }
}
