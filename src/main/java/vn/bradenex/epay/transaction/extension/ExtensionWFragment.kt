/*
 * Shows one child page inside container_extension for the chosen extension service code, and
 * passes enable, amount, balance, scroll and back calls up to a parent TransactionFragment when it
 * is nested in one. The starting code comes from the arguments and is written into
 * viewModel._telecomService. The telecomService observer then picks and swaps the child page. The
 * extension list is loaded in doViewCreated. It fills the selection popup and sets the shown name.
 * Picking an active popup item writes a new code, which runs the same observer again, and
 * transaction() hands the payment to whichever page is in the container.
 */
package vn.bradenex.epay.transaction.extension

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.bradenex.common.base.fragment.BaseFragmentV2
import com.bradenex.common.ext.argument
import com.bradenex.common.ext.observe
import com.bradenex.common.ext.observe_2
import com.bradenex.common.gui.dialog.iosdialog.DialogReportUtils
import org.greenrobot.eventbus.EventBus
import vn.bradenex.epay.FragmentUtils
import vn.bradenex.epay.R
import vn.bradenex.epay.common.EventNextMain
import vn.bradenex.epay.databinding.FragmentExtensionWBinding
import vn.bradenex.epay.trans.EwalletServiceImpl
import vn.bradenex.epay.transaction.TransactionFragment
import vn.bradenex.epay.transaction.extension.advance.AdvancePaymentFragment
import vn.bradenex.epay.transaction.extension.electricbill.ElectricBillFragment
import vn.bradenex.epay.transaction.extension.insurance.VehicleInsuranceFragment
import vn.bradenex.epay.transaction.extension.phone.TelecomCardServiceFragment
import vn.bradenex.epay.transaction.extension.popup.PopupExtensionProvider
import vn.bradenex.epay.transaction.extension.telecommunicationscharges.internetbill.InternetBillFragment
import vn.bradenex.epay.transaction.extension.telecommunicationscharges.tvbill.TVBillFragment
import vn.bradenex.epay.transaction.extension.ticketcar.webview.TicketCarLinkWebFragment
import vn.bradenex.epay.transaction.extension.voucher.VoucherGhtkFragment
import vn.bradenex.epay.transaction.extension.waterbill.WaterBillFragment
import vn.bradenex.epay.utils.view.PopupExtension

class ExtensionWFragment : BaseFragmentV2<ExtensionViewModel, FragmentExtensionWBinding>() {
    /**
     * Child pages live in this fragment's own child manager, so findFragmentById below sees only
     * pages placed here.
     */
    private val manager: FragmentManager by lazy { childFragmentManager }
    /**
     * Set only in onCreate, and only when the parent is a TransactionFragment. While null, every
     * forwarding method does nothing, and getBalance returns 0.
     */
    private var transactionFragment: TransactionFragment? = null
    /**
     * Called from setChildEnable together with the parent, so a host that is not a
     * TransactionFragment can still follow the enable state.
     */
    var mOnEnableTransactionListener: ((enable: Boolean) -> Unit)? = null
    private var popupExtensionProvider: PopupExtensionProvider? = null
    private val popupExtension: PopupExtension by lazy { PopupExtension(context) }

    /**
     * With no argument this default code matches no named branch, so the else branch opens
     * TelecomCardServiceFragment.
     */
    private val extensionService by argument(EXTENSION_TYPE, "pay_package_ightk")
    private val billCode by argument(BILL_CODE, "")
    private val productCode by argument(PRODUCT_CODE, "")
    private val provinceId by argument(PROVINCE_ID, 0)
    private val refCode by argument(REF_CODE, "")


    override fun getIdLayout(): Int = R.layout.fragment_extension_w

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (parentFragment is TransactionFragment) {
            transactionFragment =
                parentFragment as TransactionFragment
        }
        // The service is set before the code is seeded on the next line, because setting the code
        // makes the observer start loading a page.
        viewModel.ewalletService = EwalletServiceImpl()
        viewModel._telecomService.value = extensionService
        observe(viewModel.telecomService) {
            // On every code change, the parent's controls are disabled and the amount is reset to
            // 0 before the new page shows, so an amount from the previous page is not reused.
            setChildEnable(false)
            transactionFragment?.setExtensionType(it ?: "pay_package_ightk")
            // Each branch compares against the page already shown and skips replacing it when the
            // type matches, so selecting the same service again keeps that page and what was typed
            // into it.
            val currentFragment: Fragment? = manager.findFragmentById(R.id.container_extension)
            setAmountValid(0L)
            // This one bundle is passed to every new page except the telecom page in the else
            // branch.
            val bundle = Bundle()
            bundle.putString(BILL_CODE, billCode)
            bundle.putString(PRODUCT_CODE, productCode)
            bundle.putInt(PROVINCE_ID, provinceId)
            bundle.putString(REF_CODE, refCode)

            when {
                it == "bill_electric" -> {
                    if (currentFragment !is ElectricBillFragment) {
                        FragmentUtils.replaceFragment(
                            R.id.container_extension,
                            ElectricBillFragment(),
                            manager, bundle, true
                        )
                    }
                }
                it == "bill_tv" -> {
                    if (currentFragment !is TVBillFragment) {
                        FragmentUtils.replaceFragment(
                            R.id.container_extension,
                            TVBillFragment(),
                            manager, bundle, true
                        )
                    }
                }
                it == "bill_water" -> {
                    if (currentFragment !is WaterBillFragment)
                        FragmentUtils.replaceFragment(
                            R.id.container_extension,
                            WaterBillFragment(),
                            manager, bundle, true
                        )
                }
                it == "bill_internet" -> {
                    if (currentFragment !is InternetBillFragment)
                        FragmentUtils.replaceFragment(
                            R.id.container_extension,
                            InternetBillFragment(),
                            manager, bundle, true
                        )
                }
                // All five insurance codes share VehicleInsuranceFragment. Because only the type
                // is checked, switching from "insurance_moto" to "insurance_car" keeps the
                // instance created with the first code.
                isInsuranceExtension(it) -> {
                    if (currentFragment !is VehicleInsuranceFragment) {
                        FragmentUtils.replaceFragment(
                            R.id.container_extension,
                            VehicleInsuranceFragment.newInstance(it ?: "insurance"),
                            manager, bundle, true
                        )
                    }
                }
                // No page is placed in the container here. The parent's back handling runs, and
                // then EventNextMain, carrying the web page class and the bundle, is posted on
                // EventBus for another screen to open.
                it == "car_ticket" -> {
                    onBackPressed()
                    EventBus.getDefault().post(
                        EventNextMain(
                            TicketCarLinkWebFragment::class.java,
                            bundle
                        )
                    )
                }
                it == "voucher_shop_ghtk" -> {
                    if (currentFragment !is VoucherGhtkFragment) {
                        FragmentUtils.replaceFragment(
                            R.id.container_extension,
                            VoucherGhtkFragment(),
                            manager, bundle, true
                        )
                    }
                }
                it == "shop_debt_payoff" -> {
                    if (currentFragment !is AdvancePaymentFragment) {
                        FragmentUtils.replaceFragment(
                            R.id.container_extension,
                            AdvancePaymentFragment(),
                            manager, bundle, true
                        )
                    }
                }
                else -> {
                    // An open telecom page is retyped in place when its code differs. Otherwise a
                    // new one is built through newInstance with null as the bundle, so productCode
                    // and provinceId do not reach it. A null code ends the observer.
                    if (currentFragment is TelecomCardServiceFragment) {
                        if (currentFragment.getCurrentExtensionType() != it)
                            currentFragment.updateExtensionType(it ?: return@observe)
                    } else {
                        FragmentUtils.replaceFragment(
                            R.id.container_extension,
                            TelecomCardServiceFragment.newInstance(
                                it ?: return@observe,
                                billCode,
                                refCode
                            ),
                            manager, null, true
                        )
                    }
                }
            }
        }

        // The name is looked up from the argument code, not the current selection. For example,
        // "insurance_moto" maps to group "insurance", and the list item with code "insurance"
        // supplies the name. An empty or null list leaves the name unchanged.
        observe_2(viewModel.extensionList) {
            if (it.isNullOrEmpty()) {
                return@observe_2
            }
            val group = getExtensionServiceGroup(extensionService)
            val extension = it.firstOrNull { item -> item.code == group }
            extension?.let { e ->
                viewModel._extensionName.value = e.name
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        // The popup gets the current list and the current code. Before doViewCreated creates the
        // provider, a tap does nothing.
        binding.lnExtensionType.setOnClickListener {
            popupExtensionProvider?.showPopupWindow(
                it,
                viewModel.extensionList.value,
                viewModel._telecomService.value
            )
        }
    }

    fun doParentScrollToBottom(){
        transactionFragment?.scrollToBottom()
    }

    override fun doViewCreated(view: View) {
        super.doViewCreated(view)

        // Only items whose status is exactly "active" change the code and name. Any other item
        // shows its message in a wallet error dialog instead. The popup is dismissed in both
        // cases.
        popupExtensionProvider = PopupExtensionProvider(context) {
            if(it.status == "active") {
                viewModel._telecomService.value = it.code
                viewModel._extensionName.value = it.name
            } else {
                DialogReportUtils.showWalletErrorMessage(requireActivity(), it.message)
            }
            popupExtensionProvider?.dismiss()
        }

        // The result arrives through the extensionList observer registered in onCreate.
        viewModel.getExtensionList()

    }

    /**
     * Child pages call this to enable or disable the parent's shared controls. Both the parent and
     * the listener get the same flag.
     */
    fun setChildEnable(enable: Boolean) {
        transactionFragment?.setChildEnable(enable)
        mOnEnableTransactionListener?.invoke(enable)
    }

    /**
     * Returns null when there is no parent TransactionFragment, and otherwise returns the Unit
     * from the parent call.
     */
    fun setAmountValid(amountValid: Long?): Unit? {
        return transactionFragment?.setAmountValid(amountValid)
    }

    /**
     * Falls back to 0 without a parent, so callers cannot tell a zero balance from a missing
     * parent.
     */
    fun getBalance(): Long {
        return transactionFragment?.getBalance() ?: 0L
    }

    fun setBalance(balance: Double) {
        transactionFragment?.setBalance(balance)
    }

    /**
     * Passes the back press to the parent and does not call the base implementation, so nothing
     * happens without a parent.
     */
    override fun onBackPressed() {
        transactionFragment?.onBackPressed()
    }

    /**
     * Nothing happens if the container is empty or holds a type not listed here. The car ticket
     * screen never enters the container, so it is never reached from here.
     */
    fun transaction() {
        val currentFragment = manager.findFragmentById(R.id.container_extension)

        when {
            currentFragment is TelecomCardServiceFragment -> {
                currentFragment.transaction()
            }
            currentFragment is InternetBillFragment -> {
                currentFragment.transaction()
            }
            currentFragment is TVBillFragment -> {
                currentFragment.transaction()
            }
            currentFragment is WaterBillFragment -> {
                currentFragment.transaction()
            }
            currentFragment is ElectricBillFragment -> {
                currentFragment.transaction()
            }
            currentFragment is VehicleInsuranceFragment -> {
                currentFragment.transaction()
            }
            currentFragment is VoucherGhtkFragment -> {
                currentFragment.transaction()
            }
            currentFragment is AdvancePaymentFragment -> {
                currentFragment.transaction()
            }
        }
    }

    /**
     * Maps every insurance code to "insurance", for example "insurance_accident" to "insurance".
     * Any other code is returned unchanged, for example "bill_tv" to "bill_tv".
     */
    private fun getExtensionServiceGroup(utilityCode: String): String {
        return if (isInsuranceExtension(utilityCode)) {
            "insurance"
        } else {
            utilityCode
        }
    }

    /**
     * Uses exact, case-sensitive matching against the five codes, and a null code counts as not
     * insurance.
     */
    private fun isInsuranceExtension(extensionType: String?): Boolean {
        if (extensionType == null) return false
        val listInsurance = arrayListOf<String>(
            "insurance",
            "insurance_moto",
            "insurance_hospitalized",
            "insurance_car",
            "insurance_accident"
        )
        return listInsurance.contains(extensionType)
    }

    /**
     * The same keys are used for this fragment's arguments and for the bundle handed to child
     * pages, so children read them under these names.
     */
    companion object {
        private const val EXTENSION_TYPE = "EXTENSION_TYPE"
        private const val BILL_CODE = "BILL_CODE"
        private const val PRODUCT_CODE = "PRODUCT_CODE"
        private const val PROVINCE_ID = "PROVINCE_ID"
        private const val REF_CODE = "REF_CODE"

        /**
         * The defaults match the argument defaults above. refCode may be null, in which case
         * bundleOf stores a null value under REF_CODE.
         */
        @JvmStatic
        fun newInstance(
            extensionType: String = "pay_package_ightk",
            billCode: String = "",
            productCode: String = "",
            provinceId: Int = 0,
            refCode: String? = ""
        ) = ExtensionWFragment().apply {
            arguments = bundleOf(
                EXTENSION_TYPE to extensionType,
                BILL_CODE to billCode,
                PRODUCT_CODE to productCode,
                PROVINCE_ID to provinceId,
                REF_CODE to refCode
            )
        }
    }

}
