/*
 * Shows a dialog where the user picks an advance package and confirms it with a smart OTP before
 * the advance is requested. doViewCreated runs initView, then initListener, then loads the wallet
 * balance, and fetches packages from PaymentService only when no package JSON came in the
 * arguments. Tapping a package enables the advance button. Tapping the button either opens a
 * confirmation and then the OTP flow, or, while a SmartOtpFragment is resumed, submits its code
 * directly. The result is published on RxBus and shown in a popup that dismisses the dialog.
 */
package vn.bradenex.epay.wallet.advance

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.bradenex.common.base.factory.DialogFactory
import com.bradenex.common.base.fragment.dialog.BaseDialogFragment
import com.bradenex.common.utils.GsonUtils
import com.google.gson.JsonParseException
import vn.bradenex.epay.R
import vn.bradenex.epay.databinding.FragmentAdvanceMoneyBinding
import vn.bradenex.epay.rxbus.RxBus
import vn.bradenex.epay.rxbus.entity.AdvanceMoneyRxEvent
import vn.bradenex.epay.service.EpayService
import vn.bradenex.epay.service.PaymentService
import vn.bradenex.epay.transaction.BaseFragmentOTP
import vn.bradenex.epay.utils.FormatUtil
import vn.bradenex.epay.wallet.home.model.WalletDTO
import vn.bradenex.epay.wallet.home.model.advancemoney.AdvanceMoneyResponse
import vn.bradenex.epay.wallet.home.model.advancemoney.AdvancePackagesResponse
import vn.bradenex.epay.wallet.home.model.advancemoney.DebtAdvancePackage
import vn.bradenex.epay.wallet.recharge.ChargeMoneyViewModel
import vn.bradenex.epay.wallet.recharge.success.TransactionSuccessData
import vn.bradenex.repository.local.auth.preference.SOtpSharePreferences
import vn.bradenex.repository.local.auth.remote.OnLoadDataCompleted
import vn.bradenex.sotp.NativeLib
import vn.bradenex.sotp.changeOtp.ChangeSmartOTPFragment
import vn.bradenex.sotp.payment.step1.VerifySOTPFragment
import vn.bradenex.sotp.register.SOTPFlowRegisterActivity
import vn.bradenex.sotp.smartotp.SmartOtpFragment

class AdvanceMoneyDialogFragment :
    BaseDialogFragment<ChargeMoneyViewModel, FragmentAdvanceMoneyBinding>() {

    /**
     * Set only after the PIN check in showOTP succeeds, and cleared by the fragment's own dismiss
     * callback; the button handler uses it to decide whether to submit.
     */
    var smartOtpFragment: SmartOtpFragment? = null

    /**
     * The setter renders the amount into tvGoodsAmount, so it must be assigned after binding
     * exists or the text is silently skipped.
     */
    private var totalGoodsMoney: Long = 0L
        set(value) {
            field = value
            binding?.tvGoodsAmount?.text = FormatUtil.formatMoneyWithSpace(value)
        }

    /**
     * Its balance is filled from getBalance; it is 0 when the balance is missing.
     */
    val transactionSuccessData = TransactionSuccessData("")

    private val packageAdapter = AdvancePackageAdapter()

    /**
     * Every assignment shows an error popup through the setter, even when the same text is set
     * again.
     */
    private var errorMessage: String = ""
        set(value) {
            field = value
            showErrorMessage(value) {}
        }

    /**
     * This starts at construction time, so a tap within SINGLE_CLICK_INTERVAL of creating the
     * fragment is also ignored.
     */
    private var currentClickTime = System.currentTimeMillis()
    /**
     * Decided in initView and read once in doViewCreated; a JSON parse failure flips it back to
     * true.
     */
    private var shouldRefreshPackages = true

    /**
     * Shows loading, then writes the formatted balance or ERROR_BALANCE on failure; loading is
     * hidden on both paths.
     */
    private fun getBalance() {
        showLoadingView()
        EpayService.getBalanceWallet(
            "4",
            object : OnLoadDataCompleted<WalletDTO> {
                override fun onFinish(result: WalletDTO?) {
                    hideLoadingView()
                    // A null result or null balance displays as 0.
                    binding?.balanceTv?.text = FormatUtil.formatMoneyWithSpace(result?.balance ?: 0)
                    transactionSuccessData.balance = result?.balance?.toLong() ?: 0
                }

                override fun onError(errorCode: Int, message: String) {
                    hideLoadingView()
                    binding?.balanceTv?.text = ERROR_BALANCE
                }
            })
    }

    private fun getDebtAdvancePackages() {
        showLoadingView()
        PaymentService.getAvailableAdvancePackage(object : OnLoadDataCompleted<AdvancePackagesResponse> {
            override fun onFinish(result: AdvancePackagesResponse) {
                hideLoadingView()

                // A null data block is treated like an empty list, which takes the popup branch
                // below.
                val listData = result.data?.debtAdvancePackages ?: arrayListOf()
                if (listData.isNotEmpty()) {
                    packageAdapter.dataSet = listData
                } else {
                    // With no packages there is nothing to choose, so closing this popup also
                    // closes the dialog.
                    showPopupMessage(getString(R.string.notification),
                        result.data?.message
                            ?: getString(R.string.str_advance_money_get_packages_error)) {
                        dismissAllowingStateLoss()
                    }
                }
            }

            override fun onError(errorCode: Int, message: String) {
                hideLoadingView()
                errorMessage = message
            }
        })
    }

    /**
     * Reports the outcome in two ways: an AdvanceMoneyRxEvent for other listeners and a popup for
     * the user.
     */
    private fun advanceMoney(loanId: Int, otp: String) {
        showLoadingView()
        PaymentService.advanceMoney(
            loanId, otp, object : OnLoadDataCompleted<AdvanceMoneyResponse> {
                override fun onFinish(result: AdvanceMoneyResponse) {
                    hideLoadingView()

                    // Published before the popup, so subscribers learn the result even if the
                    // popup is never shown.
                    RxBus.publish(AdvanceMoneyRxEvent(result.isSuccess, result.message, result.data))

                    // The dialog dismisses whether or not the result reports success; it closes
                    // only once the popup is closed.
                    showPopupMessage(
                        getString(R.string.notification),
                        result.data?.message ?: getString(R.string.str_advance_money_error)
                    ) { dismissAllowingStateLoss() }
                }

                override fun onError(errorCode: Int, message: String) {
                    hideLoadingView()
                    // On failure the dialog stays open so the user can retry, and the message
                    // appears through the errorMessage setter.
                    RxBus.publish(AdvanceMoneyRxEvent(false, message))
                    errorMessage = message
                }
            }
        )
    }

    /**
     * The listener forwards a non-null OTP to advanceMoney with the chosen package id.
     */
    private fun showOtpView(loanId: Int) {
        showOTP(R.id.otp_container_view, object : BaseFragmentOTP.OnOTPListener {
            override fun onOTP(otp: String?) {
                super.onOTP(otp)
                otp?.let {
                    advanceMoney(loanId, it)
                }
            }
        })
    }

    /**
     * Checks in this order: no preKey3 value, no stored data, or empty stored data leads to a
     * registration prompt. A non-positive keyMax count leads to a re-register prompt. Otherwise a
     * PIN check runs and, on success, a SmartOtpFragment is placed in containerId.
     */
    fun showOTP(containerId: Int, listener: BaseFragmentOTP.OnOTPListener) {
        if (TextUtils.isEmpty(NativeLib.preKey3())) {
            showRegisterSmartOTP()
        } else {
            if (NativeLib.getData(NativeLib.preKey3()) == null) {
                showRegisterSmartOTP()
            } else if (TextUtils.isEmpty(NativeLib.getData(NativeLib.preKey3()))) {
                showRegisterSmartOTP()
            } else {
                // A stored value of 0 or less blocks PIN entry and offers registration instead.
                if (SOtpSharePreferences.getLong(ChangeSmartOTPFragment.newInstance().keyMax) <= 0) {
                    DialogFactory.showConfirmDialog(requireActivity(), "Thông báo", getString(R.string.payment_over_max_enter_pin), "Đăng ký", "Đóng", { dialog, which ->
                        startActivity(Intent(context, SOTPFlowRegisterActivity::class.java))
                    }, { dialog, which -> })
                } else {
                    val provideDialog = VerifySOTPFragment.newInstance(0, object :
                        VerifySOTPFragment.OnVerifyPinCodeSuccessListener {
                        override fun onVerifyPinCodeSuccess(sotp: String) {
                            try {
                                smartOtpFragment = SmartOtpFragment.newInstance(sotp)
                                // Clearing the reference on dismiss keeps the button handler from
                                // submitting a code from a closed fragment.
                                smartOtpFragment?.onDismissListener = object :
                                    SmartOtpFragment.OnDismissListener {
                                    override fun onDismiss() {
                                        smartOtpFragment = null
                                    }
                                }
                                // A child transaction, so the OTP view lives inside this dialog's
                                // layout and is removed with it.
                                val transaction = childFragmentManager.beginTransaction()
                                transaction.replace(containerId, smartOtpFragment as Fragment)
                                transaction.commit()
                            } catch (exception: Exception) {
                                exception.printStackTrace()
                            }
                        }
                    })
                    showDialogFragment(provideDialog as DialogFragment)
                }
            }
        }
    }

    /**
     * Confirming opens SOTPFlowRegisterActivity; the other button does nothing.
     */
    private fun showRegisterSmartOTP() {
        DialogFactory.showConfirmDialog(requireActivity(), "Thông báo", getString(R.string.payment_need_register), "Đăng ký", "Đóng", { dialog, which ->
            startActivity(Intent(context, SOTPFlowRegisterActivity::class.java))
        }, { dialog, which -> })
    }

    private fun initView() {
        // Kept disabled until a package is tapped, because onItemClicked is the only place that
        // enables it.
        binding?.tvAdvance?.isEnabled = false
        totalGoodsMoney =
            arguments?.getLong("epay.extra.totalgoods.type") ?: 0L
        // Packages are fetched only when none were passed as a JSON argument.
        shouldRefreshPackages = arguments?.getString(EXTRA_JSON_PACKAGES).isNullOrEmpty()

        binding?.rcvOptions?.layoutManager = LinearLayoutManager(requireContext())
        binding?.rcvOptions?.adapter = packageAdapter
        // A missing argument becomes "" and is skipped, leaving whatever dataSet newInstance
        // already assigned.
        val data = arguments?.getString(EXTRA_JSON_PACKAGES) ?: ""
        if (data.isNotEmpty()) {
            // Parsed packages replace the adapter data. A JsonParseException leaves an empty list
            // and forces a network fetch instead.
            packageAdapter.dataSet = try {
                GsonUtils.getInstance().fromJsonArray(data, DebtAdvancePackage::class.java)
            } catch (ex: JsonParseException) {
                shouldRefreshPackages = true
                ArrayList()
            }
        }
    }

    private fun initListener() {
        binding?.backIv?.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding?.tvAdvance?.setOnClickListener {
            // Ignore repeated taps within SINGLE_CLICK_INTERVAL
            if (System.currentTimeMillis() - currentClickTime < SINGLE_CLICK_INTERVAL) {
                return@setOnClickListener
            }

            currentClickTime = System.currentTimeMillis()

            // Looks up the package whose id matches selectedId; null when nothing matches, for
            // example before any tap.
            val debtAdvancePackage = packageAdapter.dataSet
                .stream()
                .filter { it?.debtAdvancePackageId == packageAdapter.selectedId }
                .findFirst()
                .orElse(null)

            // While the OTP view is on screen, the button submits its current code, using -1 if no
            // package matches, and then cancels the OTP view.
            if (smartOtpFragment != null && smartOtpFragment!!.isResumed) {
                advanceMoney(
                    debtAdvancePackage?.debtAdvancePackageId ?: -1,
                    smartOtpFragment!!.sotp
                )
                smartOtpFragment!!.cancel()
            } else {
                // This check is never reached by the OTP branch above, which submits even without
                // a matching package.
                if (debtAdvancePackage == null) {
                    showErrorMessage(getString(R.string.str_advance_money_package_not_selected)) {}
                } else {
                    // Only after the user accepts the confirmation, which shows the package amount
                    // (0 if missing), does the OTP flow start.
                    showConfirmDialog(
                        getString(R.string.str_advance_money_title),
                        getString(
                            R.string.str_advance_money_confirmation,
                            FormatUtil.formatMoneyWithSpace(debtAdvancePackage.amount ?: 0L)
                        )
                    ) { _, _ ->
                        showOtpView(
                            debtAdvancePackage.debtAdvancePackageId ?: -1
                        )
                    }
                }
            }
        }
        // The adapter reports the tapped package id; storing it in selectedId is what the button
        // handler later matches against.
        packageAdapter.onItemClicked = {
            binding?.tvAdvance?.isEnabled = true
            packageAdapter.selectedId = it
        }
    }

    override fun getIdLayout() = R.layout.fragment_advance_money

    override fun doViewCreated(view: View) {
        initView()
        initListener()
        getBalance()
        // Runs after initView, because that is where shouldRefreshPackages is decided.
        if (shouldRefreshPackages) getDebtAdvancePackages()
    }

    companion object {
        private const val ERROR_BALANCE = "___ đ"
        /**
         * In milliseconds: two taps 800 ms apart send one request, while taps 1200 ms apart are
         * both handled.
         */
        private const val SINGLE_CLICK_INTERVAL = 1000L
        private const val EXTRA_JSON_PACKAGES = "EXTRA_JSON_PACKAGES"

        @JvmStatic
        fun newInstance() = AdvanceMoneyDialogFragment()

        /**
         * Packages are set on the adapter directly and also saved as JSON in arguments, so
         * initView parses them back after the fragment is recreated.
         */
        @JvmStatic
        fun newInstance(packages: List<DebtAdvancePackage>): AdvanceMoneyDialogFragment {
            return AdvanceMoneyDialogFragment().apply {
                packageAdapter.dataSet = packages
                arguments = bundleOf(
                    EXTRA_JSON_PACKAGES to GsonUtils.getInstance().toJson(packages)
                )
            }
        }
    }
}
