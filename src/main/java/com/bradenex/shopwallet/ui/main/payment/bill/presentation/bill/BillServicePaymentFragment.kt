/*
 * Shows a payment screen in one of three modes picked by the EXTRAS_TYPE argument: a combined list
 * of bills and orders, a fee-service detail, or a bill detail. initView reads the arguments,
 * builds the adapters for that mode and starts loading through the view model. subscribeObserver
 * then pushes each view model flow into its adapter or view, and reacts to row and payment-method
 * events from shared action flows. The confirm button branches on the selected payment method:
 * wallet payment passes balance and smart OTP checks before the view model pays, while QR and card
 * ask the view model for a code whose effect opens the matching screen.
 */
package com.bradenex.shopwallet.ui.main.payment.bill.presentation.bill

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.bradenex.base.mvvm.GchatMessageDialog
import com.bradenex.common.R as UI_R
import com.bradenex.dialogs.DialogMessageGchatAction
import com.bradenex.dialogs.DialogMessageGchatType
import com.bradenex.internal.gevent.GEventDispatcher
import com.bradenex.internal.gevent.LocalEvent
import com.bradenex.internal.gui.view.clicks
import com.bradenex.shopbase.base.mm.presentation.BaseViewModel
import com.bradenex.shopbase.base.mm.presentation.mvi.MviEffect
import com.bradenex.shopservice.data.utils.formatMoney
import com.bradenex.shopwallet.R
import com.bradenex.shopwallet.constant.ParameterField
import com.bradenex.shopwallet.constant.TransactionType
import com.bradenex.shopwallet.databinding.FragmentBillServicePaymentBinding
import com.bradenex.shopwallet.ui.activity.ContainerActivity
import com.bradenex.shopwallet.ui.ekyc.main.WalletVerifyDialogFragment
import com.bradenex.shopwallet.ui.main.payment.bill.data.mapper.toServiceType
import com.bradenex.shopwallet.ui.main.payment.bill.domain.entity.FeeServiceType
import com.bradenex.shopwallet.ui.main.payment.bill.domain.entity.PaymentMethodType
import com.bradenex.shopwallet.ui.main.payment.bill.presentation.action.ActionType
import com.bradenex.shopwallet.ui.main.payment.bill.presentation.action.PaymentMethodActionType
import com.bradenex.shopwallet.ui.main.payment.bill.presentation.action.actionPaymentMethodState
import com.bradenex.shopwallet.ui.main.payment.bill.presentation.action.actionServicePaymentState
import com.bradenex.shopwallet.ui.main.payment.bill.presentation.adapter.feeservice.FeeServicePaymentAdapter
import com.bradenex.shopwallet.ui.main.payment.bill.presentation.adapter.orderbill.OrderBillAdapter
import com.bradenex.shopwallet.ui.main.payment.bill.presentation.adapter.paymentmethod.PaymentMethodAdapter
import com.bradenex.shopwallet.ui.main.payment.bill.presentation.info.EwalletInfoFragment
import com.bradenex.shopwallet.ui.main.payment.bill.presentation.qr.QrInfoFragment
import com.bradenex.shopwallet.ui.main.payment.bill.presentation.visa.GatePaymentFragment
import com.bradenex.shopwallet.utils.addFragment
import com.bradenex.shopwallet.utils.makeGone
import com.bradenex.shopwallet.utils.makeVisible
import com.bradenex.smartrefresh.layout.header.GhtkRefreshHeader
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import vn.bradenex.epay.utils.showDialogFragment
import vn.bradenex.repository.local.auth.preference.GHTKSharePreferences
import vn.bradenex.repository.local.auth.preference.SOtpSharePreferences
import vn.bradenex.sotp.NativeLib
import vn.bradenex.sotp.changeOtp.ChangeSmartOTPFragment
import vn.bradenex.sotp.payment.step1.VerifySOTPFragment
import vn.bradenex.sotp.register.SOTPFlowRegisterActivity
import com.bradenex.shopbase.base.mm.presentation.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class BillServicePaymentFragment :
    Hilt_BillServicePaymentFragment<FragmentBillServicePaymentBinding, BaseViewModel>() {

    /**
     * Joins bill rows and order rows, bills first; it is attached only in list mode.
     */
    private lateinit var mAdapter: ConcatAdapter
    /**
     * Built with FeeServiceType.BILL, so row events from it carry that type into the action flow
     * handled in subscribeObserver.
     */
    private lateinit var mBillAdapter: FeeServicePaymentAdapter
    private lateinit var mOrderAdapter: FeeServicePaymentAdapter
    /**
     * The two detail adapters are attached only in their detail modes, but both still receive
     * lists from the view model.
     */
    private lateinit var mDetailBillAdapter: OrderBillAdapter
    private lateinit var mDetailOrderAdapter: OrderBillAdapter
    /**
     * Stays in list mode when no EXTRAS_TYPE argument is given, as with newInstance. The mode is
     * compared as a string literal in several whens and ifs, so a new mode must be added to each
     * of them.
     */
    private var mType: String = "TYPE_BILL_ORDER_LIST"
    /**
     * Id of the fee service or bill in a detail mode; when it is null in a detail mode, updateData
     * loads nothing.
     */
    private var mId: String? = null
    /**
     * Set only for bill detail, where getIdOrder returns it as the order id for QR and card
     * payment.
     */
    private var mBillCode: String? = null
    private lateinit var mPaymentMethodAdapter: PaymentMethodAdapter

    override val viewModel: BillServicePaymentViewModel by viewModels()
    override fun getViewBinding(): FragmentBillServicePaymentBinding =
        FragmentBillServicePaymentBinding.inflate(layoutInflater)

    /**
     * Arguments must be read before setupAdapter, because the choice of adapter and the
     * PaymentMethodAdapter both depend on mType.
     */
    override fun initView(view: View) {
        super.initView(view)
        arguments?.let {
            // A missing key leaves the default value. The order and sub info strings go straight
            // to view model fields.
            it.getString(EXTRAS_TYPE)?.let { type -> mType = type }
            it.getString(EXTRAS_DATA)?.let { id -> mId = id }
            it.getString(EXTRAS_DATA1)?.let { billCode -> mBillCode = billCode }
            it.getString(EXTRAS_DATA2)?.let { order -> viewModel.mOrder = order }
            it.getString(EXTRAS_DATA3)?.let { subInfo -> viewModel.mSubInfo = subInfo }
        }
        setupAdapter()
        initEventDispatcher()
        // Only list mode shows the order selector. Each mode sets its own title.
        if (mType == "TYPE_DETAIL_FEE_SERVICE") {
            binding.tvNameService.text = getString(R.string.pay_order)
            binding.tvSelectOrder.makeGone()
        } else if (mType == "TYPE_DETAIL_BILL") {
            binding.tvSelectOrder.makeGone()
            binding.tvNameService.text = getString(R.string.pay_debt_bill)
        } else {
            binding.tvSelectOrder.makeVisible()
            binding.tvNameService.text = getString(R.string.pay_service_fee_bill)
        }
        updateData()
    }

    /**
     * The balance is fetched only for an active wallet, so otherwise mBalance keeps whatever value
     * the view model already holds. Detail modes launch the returned flow in the view model's
     * scope, so it can outlive this view, while list mode leaves the launching to getBillAndOrder.
     */
    private fun updateData(loadPageOne: Boolean = false) {
        if (GHTKSharePreferences.isActiveWallet()) {
            viewModel.getBalance()
        }
        when (mType) {
            "TYPE_DETAIL_FEE_SERVICE" -> {
                mId?.let {
                    viewModel.getServiceFeeDetail(it, loadPageOne)
                        .launchIn(viewModel.viewModelScopeExceptionHandler)
                }
            }
            "TYPE_DETAIL_BILL" -> {
                mId?.let {
                    // A null bill code is sent as an empty string.
                    viewModel.getBillDetail(it, mBillCode.orEmpty(), loadPageOne)
                        .launchIn(viewModel.viewModelScopeExceptionHandler)
                }
            }
            else -> {
                viewModel.getBillAndOrder(loadPageOne)
            }
        }
    }

    /**
     * Every collector runs in the view lifecycle scope and stops when the view is destroyed. It
     * reads the lateinit adapters, so setupAdapter must have run first or the access throws.
     */
    override fun subscribeObserver() {
        super.subscribeObserver()
        // All five list flows feed their adapters, but only the adapter attached to rvFeeService
        // is shown in the current mode.
        viewModel.billListPayment.onEach {
            mBillAdapter.submitList(it)
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.orderListPayment.onEach {
            mOrderAdapter.submitList(it)
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.billDetailListPayment.onEach {
            mDetailBillAdapter.submitList(it)
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.feeServiceDetailListPayment.onEach {
            mDetailOrderAdapter.submitList(it)
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.paymentMethodList.onEach {
            mPaymentMethodAdapter.submitList(it)
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // The total drives the confirm button. With a total of 0 the button is disabled with the
        // plain label. With 150000 it is enabled and the label ends with the formatted amount.
        viewModel.totalAmount.onEach {
            binding.tvTotalMoney.text = it.formatMoney()
            if (it == 0L) {
                binding.tvConfirm.isEnabled = false
                binding.tvConfirm.setBackgroundResource(R.drawable.bg_save_button_disable)
                binding.tvConfirm.text = "Thanh toán"
            } else {
                binding.tvConfirm.isEnabled = true
                binding.tvConfirm.setBackgroundResource(R.drawable.bg_save_button)
                binding.tvConfirm.text = "Thanh toán ${it.formatMoney()}"
            }
        }.transformLatest {
            // Fee is reloaded for the latest total only
            emitAll(viewModel.getFeeAmount(it))
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Emissions come after checkSTOPStatus, which is called from the confirm button once the
        // balance covers the total, and each one routes to OTP input or registration.
        viewModel.isActiveSotp.onEach {
            confirmPayFeeService(it)
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Only the first element of the pair is checked. The dialog's action finishes the whole
        // activity, not only this fragment.
        viewModel.isPaySuccess.onEach {
            if (it.first) {
                showPopupMessage(
                    "Thông báo",
                    "Thanh toán thành công",
                    DialogMessageGchatType.SUCCESS,
                    DialogMessageGchatAction(
                        name = "Ok",
                        action = { activity?.finish() }
                    ),
                    false,
                    false
                )
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Shows the same top-up prompt as the balance check under the confirm button.
        viewModel.needTopUp.onEach {
            if(it){
                showPopupConfirmTopUp()
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Collected only while the view is at least STARTED.
        actionServicePaymentState
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach {
            // SHOW_DETAIL on a BILL row is ignored, and other row types open a new instance of
            // this fragment in fee-service detail mode. Every other action changes the selection
            // by type and position.
            when (it.action) {
                ActionType.SHOW_DETAIL -> {
                    if (it.type == FeeServiceType.BILL) {
                        return@onEach
                    } else {
                        // The new instance is added to container_activity, and its arguments carry
                        // the mode and id, so its own initView takes the detail branch.
                        val fragment = BillServicePaymentFragment()
                        val bundle = Bundle()
                        val data = it.data
                        if (it.type == FeeServiceType.BILL) {
                            bundle.putString(EXTRAS_TYPE, "TYPE_DETAIL_BILL")
                            bundle.putString(EXTRAS_DATA1, data?.name)
                        } else {
                            bundle.putString(EXTRAS_TYPE, "TYPE_DETAIL_FEE_SERVICE")
                        }
                        // If the event has no data, the id is null and the new screen loads
                        // nothing.
                        bundle.putString(EXTRAS_DATA, data?.id)
                        fragment.arguments = bundle
                        activity?.addFragment(fragment, R.id.container_activity)
                    }
                }
                else -> {
                    viewModel.updateSelection(it.type, it.position)
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Events are kept only when typeService equals mType, and PaymentMethodAdapter is built
        // with mType. This lets a list instance and a detail instance added by SHOW_DETAIL share
        // the flow without both reacting. Here flowWithLifecycle is applied after onEach, which
        // still limits collection to STARTED.
        actionPaymentMethodState.onEach {
            if (it.typeService == mType) {
                // A CLICK_SUB on the wallet row opens activation or the wallet info screen without
                // changing the selection. On QR it generates a code and also selects the row. Any
                // other row is only selected.
                if (it.action == PaymentMethodActionType.CLICK_SUB) {
                    when (it.type) {
                        PaymentMethodType.GHTK_PAY -> {
                            if (GHTKSharePreferences.isActiveWallet().not()) {
                                showActiveWallet()
                            } else {
                                viewModel.setLog("shop_wallet_payment_view")
                                showInfoEpay()
                            }
                        }
                        PaymentMethodType.QR -> {
                            viewModel.setLog("shop_qr_payment_view")
                            viewModel.genQrCode(1, mType, getIdOrder())
                            viewModel.updateSelectionPaymentMethod(it.position)
                        }
                        else -> {
                            viewModel.updateSelectionPaymentMethod(it.position)
                        }
                    }

                } else {
                    viewModel.updateSelectionPaymentMethod(it.position)
                }
            }

        }.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Only two effects open screens, and any other effect is ignored here.
     */
    override fun handleEffect(effect: MviEffect) {
        when (effect) {
            is BillServiceContract.BillServiceEffect.DirectToWebView -> {
                // The gateway address carries effect.keyData with card as the payment type, and
                // mType goes to the gate screen with it.
                val url = "https://paygate-webview.wallet.example/global?key=${effect.keyData}&paymentType=card"
                val fragment = GatePaymentFragment.newInstance(url, mType)
                activity?.addFragment(fragment, R.id.container_activity)
            }
            is BillServiceContract.BillServiceEffect.DirectToQrInfo ->{
                // Bank, account and amount fields pass straight from the effect to the QR info
                // screen.
                val fragment = QrInfoFragment.newInstance(
                    qrData = effect.qrData,
                    bankAccName = effect.bankAccName,
                    bankName = effect.bankName,
                    bankAccNo = effect.bankAccNo,
                    bankCode = effect.bankCode,
                    logo = effect.logo,
                    amount = effect.amount
                )
                activity?.addFragment(fragment, R.id.container_activity)
            }
            else -> {}
        }
    }

    override fun initListener() {
        super.initListener()
        binding.imvClose.clicks().onEach {
            back(true)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        binding.tvConfirm.setOnClickListener {
            // Payment methods other than wallet, QR and VISA do nothing on confirm.
            when (viewModel.getCurrentPaymentMethod()) {
                PaymentMethodType.GHTK_PAY -> {
                    viewModel.setLog("shop_pay_wallet",
                        mType.toServiceType(),
                        touchId = "ft_shop_pay_wallet_start")
                    if (GHTKSharePreferences.isActiveWallet()) {
                        // A balance equal to the total passes. For example, a balance of 100000
                        // against a total of 150000 logs the failure and shows the top-up prompt.
                        if (viewModel.mBalance >= viewModel.totalAmount.value) {
                            // The answer comes back through isActiveSotp, which is handled in
                            // subscribeObserver.
                            viewModel.checkSTOPStatus()
                        } else {
                            viewModel.setLog("shop_pay_wallet",
                                mType.toServiceType(),
                                "failed",
                                "wallet_balance_not_enough",
                                "ft_shop_pay_wallet_end")
                            showPopupConfirmTopUp()
                        }
                    } else {
                        // An inactive wallet logs the failure reason, then offers activation.
                        viewModel.setLog("shop_pay_wallet",
                            mType.toServiceType(),
                            "failed",
                            "wallet_not_active",
                            "ft_shop_pay_wallet_end")
                        showPopupActionWallet()
                    }
                }
                PaymentMethodType.QR -> {
                    viewModel.setLog("shop_pay_qr", mType.toServiceType(),
                        touchId = "ft_shop_pay_qr_start")
                    // QR and card use the same call with the same order id. Only the first
                    // argument differs: 1 for QR, 2 for card.
                    viewModel.genQrCode(1, mType, getIdOrder())
                }
                PaymentMethodType.VISA ->{
                    viewModel.setLog("shop_pay_gate", mType.toServiceType(),
                        touchId = "ft_shop_pay_gate_start")
                    viewModel.genQrCode(2, mType, getIdOrder())
                }
                else -> {}
            }
        }
        val refreshHeader = GhtkRefreshHeader(binding.swipeRefresh.context)
        binding.swipeRefresh.setRefreshHeader(refreshHeader)
        binding.swipeRefresh.setOnRefreshListener {
            // finishRefresh runs right after the loads start, so the spinner closes before the
            // data arrives.
            updateData(false)
            it.finishRefresh()
        }
    }

    /**
     * Bill detail gives the bill code, fee-service detail gives the id, and list mode gives null.
     */
    private fun getIdOrder() = when(mType){
        "TYPE_DETAIL_BILL" -> mBillCode
        "TYPE_DETAIL_FEE_SERVICE" -> mId
        else -> null
    }

    private fun setupAdapter() {
        mPaymentMethodAdapter = PaymentMethodAdapter(mType)
        mBillAdapter = FeeServicePaymentAdapter(FeeServiceType.BILL)
        mOrderAdapter = FeeServicePaymentAdapter(FeeServiceType.ORDER)
        mDetailBillAdapter = OrderBillAdapter()
        mDetailOrderAdapter = OrderBillAdapter()
        mAdapter = ConcatAdapter(mBillAdapter, mOrderAdapter)
        binding.rvPaymentMethod.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binding.rvPaymentMethod.adapter = mPaymentMethodAdapter
        binding.rvFeeService.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        // Detail modes show their item adapter, and list mode shows the joined bill and order
        // adapter.
        binding.rvFeeService.adapter = when (mType) {
            "TYPE_DETAIL_FEE_SERVICE" -> mDetailOrderAdapter
            "TYPE_DETAIL_BILL" -> mDetailBillAdapter
            else -> mAdapter
        }
    }

    /**
     * Opens ContainerActivity on its transaction fragment in top-up mode. The class name and
     * transaction type go as serializable extras.
     */
    private fun showTopUp() {
        val bundle = Bundle()
        bundle.putSerializable(ParameterField.CLASS_NAME, ParameterField.CLASSNAME.TRANSACTION_FRAGMENT)
        bundle.putSerializable(ParameterField.TRANSACTION_TYPE, TransactionType.TOP_UP)
        val intent = Intent(context, ContainerActivity::class.java)
        intent.putExtras(bundle)
        activity?.startActivity(intent)
    }

    /**
     * Routes by smart OTP state. When it is not active, or the value stored in NativeLib under
     * preKey3 is empty or null, registration is offered. When the stored limit is 0 or less,
     * re-registration is offered. Otherwise, for example with a limit of 5, the PIN input opens.
     */
    private fun confirmPayFeeService(isActiveSotp: Boolean) {
        if (isActiveSotp) {
            // The preference key comes from keyMax on a newly created ChangeSmartOTPFragment.
            val maxMon =
                SOtpSharePreferences.getLong(ChangeSmartOTPFragment.newInstance().keyMax)
            if (TextUtils.isEmpty(NativeLib.getData(NativeLib.preKey3()))) {
                showRegisterSotp()
            } else {
                if (maxMon <= 0) {
                    showReRegisterSotp()
                } else {
                    showSotpInputScreen()
                }
            }
        } else {
            showRegisterSotp()
        }
    }

    /**
     * After a PIN is verified, the OTP goes to the view model with mType and mId, and the result
     * comes back through isPaySuccess. Without a context nothing is shown.
     */
    private fun showSotpInputScreen() {
        context?.let {
            val fragment = VerifySOTPFragment.newInstance(1, object : VerifySOTPFragment.OnVerifyPinCodeSuccessListener {
                override fun onVerifyPinCodeSuccess(sotp: String) {
                    viewModel.confirmPayFeeService(sotp, mType, mId)
                }
            })
            activity?.showDialogFragment(fragment)
        }
    }

    private fun showReRegisterSotp() {
        showConfirmDialog(
            message = getString(R.string.wallet_payment_over_max_enter_pin),
            actionLeft = DialogMessageGchatAction("Đóng"),
            actionRight = DialogMessageGchatAction(getString(R.string.wallet_re_register), {
                // Sends a local broadcast, so only a receiver registered with
                // LocalBroadcastManager in this app process gets it.
                LocalBroadcastManager.getInstance(requireContext())
                    .sendBroadcast(Intent("ACTION_VERIFY_INFO_OTP"))
            }))
    }

    /**
     * The dialog's right action starts the registration flow in its own activity.
     */
    private fun showRegisterSotp() {
        showConfirmDialog(
            message = getString(R.string.wallet_register_sotp),
            actionLeft = DialogMessageGchatAction("Đóng"),
            actionRight = DialogMessageGchatAction(getString(R.string.wallet_register), {
                startActivity(Intent(context, SOTPFlowRegisterActivity::class.java))
            }))
    }

    /**
     * Wraps the shared confirm dialog with fixed false flags. It does nothing when the fragment is
     * detached from its activity.
     */
    private fun showConfirmDialog(
        title: String = "Thông báo",
        message: String,
        actionLeft: DialogMessageGchatAction,
        actionRight: DialogMessageGchatAction,
        icon: Int? = null,
    ) {
        activity?.let {
            GchatMessageDialog.showConfirmDialog(
                it,
                title,
                message,
                actionLeft, actionRight, false, false, icon
            )
        }
    }

    /**
     * Adds the wallet info screen on top of this one in the same container.
     */
    private fun showInfoEpay() {
        val fragment = EwalletInfoFragment.newInstance()
        activity?.addFragment(fragment, R.id.container_activity)
    }

    /**
     * requireActivity throws if the fragment is detached. Callers reach it from a STARTED event or
     * from a dialog button.
     */
    private fun showActiveWallet() {
        requireActivity().showDialogFragment(
            WalletVerifyDialogFragment.newInstance(false, "TYPE_ACTIVE_WALLET", "FROM_APP_SHOP"))
    }

    private fun initEventDispatcher() {
        // This collector runs in the view lifecycle scope.
        GEventDispatcher.listener.onEach {
            // Events that are not a LocalEvent are ignored.
            if (it is LocalEvent) {
                handleDispatcherEvent(it)
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun handleDispatcherEvent(data: LocalEvent) {
        when (data.action) {
            "REFRESH_DATA" -> {
                // Only list mode reloads on REFRESH_DATA, and detail instances ignore it.
                if (mType == "TYPE_BILL_ORDER_LIST") {
                    updateData()
                }
            }
            "REFRESH_PAYMENT_METHOD" -> {
                // Payment methods are refreshed in every mode.
                viewModel.updatePaymentMethod()
            }
            else -> {}

        }
    }

    /**
     * Offers wallet activation from an Oops dialog, and does nothing when detached.
     */
    private fun showPopupActionWallet() {
        if(activity != null){
            showConfirmDialog(
                title = "Oops!!",
                message = "Vui lòng kích hoạt Ví để thực hiện thanh toán với hình thức này",
                actionLeft = DialogMessageGchatAction("Đóng"),
                actionRight = DialogMessageGchatAction("Kích hoạt Ví", {
                    showActiveWallet()
                }),
                icon = UI_R.drawable.oops_icon
            )
        }
    }

    /**
     * Offers top-up from an Oops dialog, and does nothing when detached.
     */
    private fun showPopupConfirmTopUp() {
        if(activity != null){
            showConfirmDialog(
                title = "Oops!!",
                message = "Số dư ví không đủ để thực hiện giao dịch.\nVui lòng nạp tiền vào ví để thanh toán",
                actionLeft = DialogMessageGchatAction("Đóng"),
                actionRight = DialogMessageGchatAction("Nạp tiền", {
                    showTopUp()
                }),
                icon = UI_R.drawable.oops_icon
            )
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(order: String? = null, subInfo: String? = null): BillServicePaymentFragment {
            return BillServicePaymentFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRAS_DATA2, order)
                    putString(EXTRAS_DATA3, subInfo)
                }
            }
        }

        /**
         * Keys shared by newInstance, initView and the SHOW_DETAIL handler that builds detail
         * instances.
         */
        const val EXTRAS_TYPE = "EXTRAS_TYPE"
        const val EXTRAS_DATA = "EXTRAS_DATA"
        const val EXTRAS_DATA1 = "EXTRAS_DATA1"
        const val EXTRAS_DATA2 = "EXTRAS_DATA2"
        const val EXTRAS_DATA3 = "EXTRAS_DATA3"
    }
}
