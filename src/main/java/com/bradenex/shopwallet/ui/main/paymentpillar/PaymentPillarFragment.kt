/*
 * Shows how much a shop still owes, lists its paid bills and orders, and lets the user pay the
 * outstanding total from a wallet after a Smart OTP check. setupViews hands the package list from
 * the arguments to the view model, then setupObserver and setupEvents connect the view model's
 * flows and LiveData to the screen. Paying by wallet goes through a chain: loginWallet, then a
 * shopModel emission that stores tokens and fetches the balance, then a balance emission that
 * switches the layout into wallet mode. Pressing pay checks OTP status, and confirmAdvanceMoney
 * chooses between registration, re-registration and PIN entry. A successful PIN calls
 * paymentPillar, and isDonePayment ends the flow. The view model's mPrepaidModel and mBalance
 * values are shared state, read both inside observers and directly by click handlers.
 */
package com.bradenex.shopwallet.ui.main.paymentpillar

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bradenex.dialogdefaultios.PopupDefaultIOS
import com.bradenex.dialogs.DialogMessageGchatAction
import com.bradenex.internal.gui.view.clicks
import com.bradenex.shopbase.utils.Utils
import com.bradenex.shopservice.data.model.wallet.PaidModel
import com.bradenex.shopservice.data.utils.DataUtils
import com.bradenex.shopwallet.R
import com.bradenex.shopwallet.callback.IFragmentCallback
import com.bradenex.shopwallet.constant.ParameterField
import com.bradenex.shopwallet.constant.TransactionType
import com.bradenex.shopwallet.databinding.FragmentPaymentPillarBinding
import com.bradenex.shopwallet.ui.activity.PillarContainerActivity
import com.bradenex.shopwallet.ui.ekyc.main.WalletVerifyDialogFragment
import com.bradenex.shopwallet.ui.main.adavanvepayment.advancemoney.AdvanceMoneyCoDFragment
import com.bradenex.shopwallet.utils.convertToDouble
import com.bradenex.shopwallet.utils.convertToLong
import com.bradenex.shopwallet.utils.isShowing
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import vn.bradenex.gcore.factory.DeviceAppFactory
import vn.bradenex.repository.local.auth.preference.GHTKSharePreferences
import vn.bradenex.repository.local.auth.preference.SOtpSharePreferences
import vn.bradenex.sotp.NativeLib
import vn.bradenex.sotp.changeOtp.ChangeSmartOTPFragment
import vn.bradenex.sotp.payment.step1.VerifySOTPFragment
import vn.bradenex.sotp.register.SOTPFlowRegisterActivity
import com.bradenex.shopbase.base.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class PaymentPillarFragment : Hilt_PaymentPillarFragment<FragmentPaymentPillarBinding, PaymentPillarViewModel>() {
    /**
     * Assigned in setupViews before any observer or click handler runs, so processPayByWallet and
     * the prepaid observer can use it without a null check.
     */
    lateinit var mAdapter: PaymentPillarAdapter
    override val mViewModel: PaymentPillarViewModel by viewModels()

    override fun getLayoutId(): Int {
        return R.layout.fragment_payment_pillar
    }
    companion object {
        /**
         * Argument key for the JSON-encoded list of package strings that newInstance stores and
         * setupViews reads back.
         */
        const val LIST_PACKAGE = "LIST_PACKAGE"
        /**
         * Action of the local broadcast sent after a completed payment, just before the host
         * activity finishes.
         */
        const val FINISH_MQTT = "FINISH_MQTT"

        @JvmStatic
        fun newInstance(listPackage: String): PaymentPillarFragment {
            val fragment = PaymentPillarFragment()
            val bundle = Bundle()
            bundle.putString(LIST_PACKAGE, listPackage)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun setupViews(view: View) {
        dataBinding.rvOrders.adapter = PaymentPillarAdapter(requireContext()).also {
            this.mAdapter = it
        }
        // If the argument is missing, setPackageList is never called. The TypeToken keeps the
        // List<String> element type so Gson can deserialize the generic list.
        arguments?.getString(LIST_PACKAGE)?.let {
            val type = object : TypeToken<List<String>>() {}.type
            val list = Gson().fromJson<List<String>>(it, type)
            mViewModel.setPackageList(list)
        }
        // Observers are registered before click events, so every emission that a click triggers
        // already has a collector.
        setupObserver()
        setupEvents()
    }

    /**
     * Registered as a field initializer because result launchers must be created before the
     * fragment is started. Any result, whatever its code, refreshes the balance, which in turn
     * rebuilds the wallet view through mBalance.
     */
    private var mResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            mViewModel.getBalance()

        }

    private fun setupObserver() {
        // The header total adds both unpaid amounts as doubles. The list shows paid debt bills
        // first and then paid orders, with a null list counted as empty.
        mViewModel.mPrepaidModel.filterNotNull().onEach {
            dataBinding.tvMoney.text =
                Utils.formatMoney(it.unpaidOrderAmount.convertToDouble() + it.unpaidBillAmount.convertToDouble()) + " đ"

            val listPayment = arrayListOf<PaidModel>()
            listPayment.addAll(it.paidDebtBill ?: listOf())
            listPayment.addAll(it.paidOrders ?: listOf())

            mAdapter.refreshList(listPayment)

        }.launchIn(lifecycleScope)

        // Only a true value opens the success dialog. Its button calls back() rather than
        // finishing the activity.
        mViewModel.mPayOrder.filterNotNull().onEach {
            if (it) {
                showSuccessMessage(
                    title = "Thông báo",
                    message = "Thanh toán thành công",
                    action = DialogMessageGchatAction("Hoàn thành") {
                        back()
                    }
                )
            }
        }.launchIn(lifecycleScope)

        // The balance value itself is ignored here. processPayByWallet reads mBalance.value
        // directly, along with the current prepaid model.
        mViewModel.mBalance.filterNotNull().onEach {
            processPayByWallet()
        }.launchIn(lifecycleScope)

        mViewModel.isActiveSotp.observe(this, Observer { isActive ->
            confirmAdvanceMoney(isActive)
        })

        // This second success path notifies local listeners with FINISH_MQTT and then closes the
        // whole activity.
        mViewModel.isDonePayment.observe(this, Observer { isDonePayment ->
            if (isDonePayment) {
                showSuccessMessage(
                    message = "Thanh toán thành công",
                    title = "Thông báo",
                    action = DialogMessageGchatAction("OK") {
                        val localBroadcastManager = LocalBroadcastManager.getInstance(requireActivity())
                        val intent = Intent()
                        intent.action = FINISH_MQTT
                        localBroadcastManager.sendBroadcast(intent)
                        activity?.finish()
                    }
                )
            }
        })


        // Stores the returned tokens and expiry before calling getBalance, so the balance request
        // can run with the new login data.
        mViewModel.shopModel.observe(viewLifecycleOwner) {
            com.bradenex.shopwallet.utils.Utils.saveEpayData(it)
            DataUtils.saveLoginData(it.accessToken, it.refreshToken, it.expiredTime, context)

            mViewModel.getBalance()
        }
    }

    private fun setupEvents() {
        listOf(dataBinding.ivBack, dataBinding.tvUnderstand).forEach {
            it.clicks().onEach {
                activity?.finish()
            }.launchIn(lifecycleScope)
        }

        // Only react when there is an outstanding amount to pay
        dataBinding.tvPayWallet
            .clicks()
            .filter {
                (mViewModel.mPrepaidModel.value?.unpaidBillAmount.convertToLong() + (mViewModel.mPrepaidModel.value?.unpaidOrderAmount.convertToLong())) > 0
            }
            .onEach {
                // With an active wallet, the flow continues through loginWallet and the shopModel
                // observer. Otherwise a verification dialog opens, and its callback methods are
                // all empty, so closing it does not resume payment.
                if (GHTKSharePreferences.isActiveWallet()) {
                    mViewModel.loginWallet()
                } else {
                    val dialog = WalletVerifyDialogFragment.newInstance(
                        false, "TYPE_ACTIVE_WALLET", "FROM_APP_SHOP"
                    )
                    dialog.setCallback(object : IFragmentCallback {
                        override fun onComplete() {
                        }

                        override fun dismissDialog() {
                        }
                        override fun onActiveAccess() {
                        }
                    })
                    showDialogFragment(dialog)
                }
            }.launchIn(lifecycleScope)

        dataBinding.tvPay.clicks().onEach {
            // Sends the device ID with the OTP status check. The answer comes back through
            // isActiveSotp and then confirmAdvanceMoney.
            mViewModel.checkSTOPStatus(DeviceAppFactory.getDeviceID(requireContext()))
        }.launchIn(lifecycleScope)

        // Opens the top-up transaction screen through mResultLauncher, so returning from it
        // refreshes the balance.
        dataBinding.llWallet.clicks().onEach {
            val bundle = Bundle()
            bundle.putSerializable(ParameterField.CLASS_NAME, ParameterField.CLASSNAME.TRANSACTION_FRAGMENT)
            bundle.putSerializable(ParameterField.TRANSACTION_TYPE, TransactionType.TOP_UP)
            val intent = Intent(context, PillarContainerActivity::class.java)
            intent.putExtras(bundle)
            mResultLauncher.launch(intent)
        }.launchIn(lifecycleScope)
    }

    /**
     * Switches the layout from method selection to wallet payment and decides whether the balance
     * covers the debt. It can run again after every top-up.
     */
    private fun processPayByWallet() {
        dataBinding.llWallet.isShowing(true)
        dataBinding.llMethodSelection.isShowing(false)
        dataBinding.tvUnderstand.isShowing(false)
        dataBinding.tvPay.isShowing(true)
        dataBinding.tvBalance.text = "${Utils.formatMoney(mViewModel.mBalance.value?.balance ?: 0.0)} đ"
        dataBinding.tvTitle.text = "Thanh toán"

        // Elvis binds tighter than the comparison, so the check is total > (balance ?: 0.0). For
        // example, unpaid amounts of 30000 and 20000 against a balance of 40000 give 50000 >
        // 40000, so isError is true. A missing balance counts as 0.0, so any positive total is an
        // error.
        val isError = (mViewModel.mPrepaidModel.value?.unpaidBillAmount.convertToLong() + (mViewModel.mPrepaidModel.value?.unpaidOrderAmount.convertToLong()))
            .toDouble() > mViewModel.mBalance.value?.balance ?: 0.0

        // A single flag drives the warning text, the pay button's enabled state, its background
        // and the balance color, so all four always agree.
        dataBinding.tvNotEnough.isShowing(isError)
        dataBinding.tvPay.isEnabled = !isError

        dataBinding.tvPay.background = ContextCompat.getDrawable(
            requireContext(),
            if (isError) R.drawable.bg_complete_disable else R.drawable.ghtkui_bg_green_corner_5dp
        )

        dataBinding.tvBalance.setTextColor(
            ContextCompat.getColor(requireContext(), if (isError) R.color.red else R.color.black)
        )

        // Rebuilds the paid list, then appends a row holding only the combined unpaid total, e.g. "50000".
        val listPayment = arrayListOf<PaidModel>()
        listPayment.addAll(mViewModel.mPrepaidModel.value?.paidDebtBill ?: listOf())
        listPayment.addAll(mViewModel.mPrepaidModel.value?.paidOrders ?: listOf())
        mAdapter.refreshList(listPayment)
        mAdapter.addItem(
            PaidModel(
                totalMoney = (mViewModel.mPrepaidModel.value?.unpaidBillAmount.convertToLong() + (mViewModel.mPrepaidModel.value?.unpaidOrderAmount.convertToLong())).toString()
            )
        )
    }
    /**
     * Decision table: when OTP is inactive, or the value from NativeLib is empty, registration is
     * offered. When it is present but the stored max is 0 or less, re-registration is offered.
     * Only a positive max opens PIN entry.
     */
    private fun confirmAdvanceMoney(isSotpActive: Boolean) {
        if (isSotpActive) {
            val max =
                SOtpSharePreferences.getLong(ChangeSmartOTPFragment.newInstance().keyMax)
            if (TextUtils.isEmpty(
                    NativeLib.getData(
                        NativeLib.preKey3()
                    )
                )
            ) {
                showRegisterSotp()
            } else {
                if (max <= 0) {
                    showReRegisterSotp()
                } else {
                    showSotpInputScreen()
                }
            }
        } else {
            showRegisterSotp()
        }
    }

    private fun showRegisterSotp() {
        val message = getString(R.string.wallet_register_sotp)
        val textRight = getString(R.string.wallet_register)
        // The right-hand button starts the registration activity with a plain startActivity, so no
        // result returns to this fragment.
        showPopupSotp(message, textRight, object : AdvanceMoneyCoDFragment.SotpMessageListener {
            override fun onClickListener() {
                val intent = Intent(
                    context,
                    SOTPFlowRegisterActivity::class.java
                )
                startActivity(intent)
            }
        })
    }

    private fun showReRegisterSotp() {
        val message = getString(R.string.wallet_payment_over_max_enter_pin)
        val textRight = getString(R.string.wallet_re_register)
        showPopupSotp(message, textRight, object : AdvanceMoneyCoDFragment.SotpMessageListener {
            override fun onClickListener() {
                // Sends a local broadcast instead of opening a screen directly. Whatever
                // registered receiver handles the action takes over from here.
                val intent = Intent("ACTION_VERIFY_INFO_OTP")
                LocalBroadcastManager.getInstance(requireContext())
                    .sendBroadcast(intent)
            }
        })
    }

    /**
     * Builds a two-button popup. The left button only dismisses it, and the right button dismisses
     * it (if non-null) and then runs the listener. A null listener leaves the right button as a
     * plain dismiss.
     */
    private fun showPopupSotp(
        message: String,
        textRight: String,
        listener: AdvanceMoneyCoDFragment.SotpMessageListener?
    ) {
        val popupDefaultIOS = PopupDefaultIOS.newInstance()
        popupDefaultIOS.setOnClickButtonLeft(
            getString(R.string.wallet_close)
        ) { value ->
            value.dismiss()
        }
        popupDefaultIOS.setOnClickButtonRight(textRight) { dialog ->
            if (dialog != null) {
                dialog.dismiss()
            }
            listener?.onClickListener()
        }
        popupDefaultIOS.setmTitle(getString(R.string.wallet_notify))
        popupDefaultIOS.setContent(message)
        popupDefaultIOS.setLeftColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.color_EB5757
            )
        )
        popupDefaultIOS.setText_font_left(PopupDefaultIOS.TEXT_FONT.MEDIUM)
        popupDefaultIOS.setRightColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.colorPrimary
            )
        )
        popupDefaultIOS.setText_font_right(PopupDefaultIOS.TEXT_FONT.MEDIUM)
        showDialogFragment(popupDefaultIOS)
    }

    private fun showSotpInputScreen() {
        // With no attached context nothing is shown. The captured context is the one passed to
        // paymentPillar together with the entered PIN once verification succeeds.
        context?.let {
            val verifySotp = VerifySOTPFragment.newInstance(
                1,
                object : VerifySOTPFragment.OnVerifyPinCodeSuccessListener {
                    override fun onVerifyPinCodeSuccess(sotp: String) {
                        mViewModel.paymentPillar(it, sotp)
                    }
                })
            showDialogFragment(verifySotp)
        }
    }
}
