/*
 * Lets the user enter a withdrawal amount and a note, pick a bank account, and confirm a wallet
 * withdrawal through Smart OTP, then shows the result. User input is pushed into
 * WithdrawV2ViewModel through setWithdrawValue, setNote and updateBankSelection. The confirm
 * button asks the view model for an error check, and its errorMessage reply either shows a message
 * or starts the OTP gates in showConfirmSOTP. A verified PIN goes to verifyPinCode; confirmSuccess
 * or transactionIdData then fetches transaction info and broadcasts a wallet refresh, and the
 * resulting history model drives showSuccessDialogV2. Closing that dialog returns RESULT_OK to the
 * host activity and finishes it.
 */
package com.bradenex.shopwallet.ui.main.withdraw.v2

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.bradenex.dialogdefaultios.PopupDefaultIOS
import com.bradenex.shopservice.data.model.wallet.WalletHistoryModel
import com.bradenex.shopservice.data.model.wallet.bank.BankAccountModel
import com.bradenex.shopservice.data.model.wallet.transaction.TransferResultData
import com.bradenex.shopwallet.BR
import com.bradenex.shopwallet.R
import com.bradenex.shopwallet.callback.ITransactionCallback
import com.bradenex.shopwallet.constant.TransactionType
import com.bradenex.shopwallet.databinding.WithdrawMoneyV2FragmentBinding
import com.bradenex.shopwallet.ui.main.bank.selectbank.SelectBankAccountDialogFragment
import com.bradenex.shopwallet.utils.Utils
import com.bradenex.ui.views.ProgressDrawable
import com.bradenex.ui.views.GhtkTextView
import com.bradenex.ui.views.NumberTextWatcherWithUnit
import com.bradenex.utils.ContextUtils
import com.bradenex.utils.StringUtils
import com.bradenex.view.SingleClickListener

import dagger.hilt.android.AndroidEntryPoint

import kotlin.math.abs

import vn.bradenex.repository.local.auth.preference.GHTKSharePreferences
import vn.bradenex.repository.local.auth.preference.SOtpSharePreferences
import vn.bradenex.sotp.NativeLib
import vn.bradenex.sotp.changeOtp.ChangeSmartOTPFragment
import vn.bradenex.sotp.payment.step1.VerifySOTPFragment
import vn.bradenex.sotp.register.SOTPFlowRegisterActivity
import com.bradenex.shopbase.base.BaseFragment

/**
 * Hilt-injected fragment that binds WithdrawMoneyV2FragmentBinding to WithdrawV2ViewModel; the
 * base class calls getLayoutId and setupViews.
 */
@AndroidEntryPoint(BaseFragment::class)
class WithdrawV2Fragment :
    Hilt_WithdrawV2Fragment<WithdrawMoneyV2FragmentBinding, WithdrawV2ViewModel>() {

    companion object {
        @JvmStatic
        fun newInstance(): WithdrawV2Fragment {
            // The arguments bundle is always empty; the fragment reads no arguments in this code.
            val args = Bundle()
            val fragment = WithdrawV2Fragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Stays null when there is no parent fragment, and also when the parent does not implement
     * ITransactionCallback, because the ClassCastException is caught.
     */
    private var callback: ITransactionCallback? = null

    private val viewModel: WithdrawV2ViewModel by viewModels()

    override val mViewModel: WithdrawV2ViewModel
        get() = viewModel

    /**
     * Set by the confirmSuccess observer and read by the fallback branch of showSuccessDialogV2
     * for the transaction id and time.
     */
    private var mTransferResultData: TransferResultData? = null

    /**
     * Spinner drawable shown in ivLoading while the fee is loading; started and stopped by the
     * loadingFee observer.
     */
    private val progressLoading = ProgressDrawable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            callback = parentFragment as ITransactionCallback?
        } catch (e: ClassCastException) {
            e.printStackTrace()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.withdraw_money_v2_fragment
    }

    override fun setupViews(view: View) {
        // The view model is bound and started before any listener or observer is attached.
        dataBinding.setVariable(BR.viewModel, mViewModel)
        mViewModel.start()
        setupUI()
        setupObserver()
    }

    private fun setupUI() {
        dataBinding.tvWithDrawAuto.movementMethod = LinkMovementMethod.getInstance()
        dataBinding.ivLoading.setImageDrawable(progressLoading)
        dataBinding.btnConfirmWithdraw.setOnClickListener {
            // Clicks are ignored while activeWithdrawButton is false; the outcome of
            // checkErrorWithdraw arrives through the errorMessage observer, not as a return value.
            if (mViewModel.activeWithdrawButton.get()) mViewModel.checkErrorWithdraw()
        }

        // Only the after-change callback does any work; the before and on-change callbacks are
        // left empty.
        val textWatcher = NumberTextWatcherWithUnit(
            dataBinding.etMoney,
            object : NumberTextWatcherWithUnit.NumberTextWatcherListener {

                override fun numberBeforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun numberOnTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun numberAfterTextChanged(s: Editable) {
                    // An empty field uses the regular font, so the hint looks lighter; any text
                    // switches to semibold.
                    dataBinding.etMoney.setFontForText(
                        if (TextUtils.isEmpty(s.toString()))
                            GhtkTextView.Regular
                        else
                            GhtkTextView.Semibold
                    )

                    // Parsing stops here when ContextUtils reports that the context is not valid,
                    // so the view model is not updated.
                    if (!ContextUtils.isValidContext(context)) {
                        return
                    }
                    var string: String = s.toString()
                    // Removes the grouping separators and the currency unit, so "1,500,000đ"
                    // becomes "1500000" before parsing.
                    string = string.replace(",", "")
                    string = string.replace(".", "")
                    string = string.replace("đ", "")
                    // Trim surrounding whitespace
                    var i = 0
                    // The loop moves i forward past characters at or below a space until it finds
                    // a visible one, then moves i2 back from the end. For " 1500 ", i ends at 1
                    // and i2 at 4, so subSequence(1, 5) gives "1500". All-blank or empty input
                    // yields an empty sequence.
                    var i2 = string.length - 1
                    var startFound = false
                    while (i <= i2) {
                        val charAt: Char = if (!startFound) string[i] else string[i2]
                        if (!startFound) {
                            if (charAt <= ' ') i++ else startFound = true
                        } else if (charAt <= ' ') i2-- else break
                    }
                    val sequence: CharSequence = string.subSequence(i, i2 + 1)
                    val gtMoney = Utils.parseLong(sequence.toString())
                    // Runs on every edit, so the view model always holds the amount currently
                    // shown in the field.
                    mViewModel.setWithdrawValue(gtMoney)
                }
            }
        )
        dataBinding.etMoney.addTextChangedListener(textWatcher)

        dataBinding.txtDatLich.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                // The local broadcast reaches only receivers registered in this app process.
                val intent = Intent("ACTION_SHOW_SETTING_BANK")
                LocalBroadcastManager.getInstance(context!!).sendBroadcast(intent)
            }
        })
        dataBinding.etNote.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // The note is stored on every edit, not only when confirming.
                mViewModel.setNote(s.toString())
            }
        })
        dataBinding.textAccNumber.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                val selectBankFragment =
                    SelectBankAccountDialogFragment.newInstance(object :
                        SelectBankAccountDialogFragment.SelectBankListener {
                        override fun updateBank(bankAccountModel: BankAccountModel) {
                            // The list model is converted to a selection model; the
                            // bankSelectionModel observer then rewrites the account label.
                            mViewModel.updateBankSelection(bankAccountModel.convertToBankSelectionModel())
                        }
                    })
                showDialogFragment(selectBankFragment)
            }
        })
    }

    private fun setupObserver() {
        mViewModel.walletDetailModel().observe(viewLifecycleOwner) {
            // Each emitted wallet history model opens the success dialog.
            showSuccessDialogV2(it!!)
        }
        mViewModel.confirmSuccess.observe(viewLifecycleOwner) {
            // The transfer result is stored first so that the success dialog can fall back on it.
            // Its accTransId is then used to fetch transaction details, and the wallet refresh is
            // broadcast.
            mTransferResultData = it
            mViewModel.getInfoTransaction(it.accTransId.toString() + "")
            updateWalletBroadCast()

        }
        mViewModel.errorMessage.observe(viewLifecycleOwner) { err ->
            err?.let {
                // A null error is ignored. An empty error means the checks passed: the OTP flow
                // starts only when isValidWithdraw is true, and otherwise an ineligibility message
                // is shown. Any non-empty error is shown as it is.
                if (TextUtils.isEmpty(err)) if (mViewModel.isValidWithdraw) {
                    showConfirmSOTP()
                } else {
                    showDialogMessage("Bạn không đủ điều kiện để rút tiền")
                } else showDialogMessage(err)
            }
        }
        mViewModel.bankSelectionModel.observe(viewLifecycleOwner) { bankSelection ->
            bankSelection?.let {
                // Only the last four digits of the account number are shown; see markBankAccount.
                val numberBank = markBankAccount(it.toBankAccount)
                val bankInfor =
                    "${it.toBankAccountName}\nNgân hàng ${it.toBankCode} - STK $numberBank"
                dataBinding.textAccNumber.text = bankInfor
            } ?: run {
                dataBinding.textAccNumber.text = "Vui lòng chọn ngân hàng"
            }
        }

        mViewModel.loadingFee.observe(viewLifecycleOwner){loading->
            if( loading!=null && loading){
                dataBinding.ivLoading.visibility=View.VISIBLE
                dataBinding.tvFee.visibility=View.INVISIBLE
                progressLoading.start()
            }else{
                dataBinding.ivLoading.visibility=View.INVISIBLE
                dataBinding.tvFee.visibility=View.VISIBLE
                progressLoading.stop()

            }

        }

        mViewModel.feeModel.observe(viewLifecycleOwner){fee->
            if(fee.discountFee!=null){
                dataBinding.tvDiscountFee.visibility=View.VISIBLE
                dataBinding.tvMessageDiscount.visibility=View.VISIBLE
                // With a discount, the undiscounted fee is shown struck through next to the
                // discount message. The flags start from tvMessageDiscount's paint flags, with
                // strike-through added.
                dataBinding.tvDiscountFee.paintFlags=dataBinding.tvMessageDiscount.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                dataBinding.tvDiscountFee.text="${Utils.formatMoney(fee.fee)} đ"
                dataBinding.tvMessageDiscount.text=fee.message
            }else{
                dataBinding.tvMessageDiscount.visibility=View.GONE
                dataBinding.tvDiscountFee.visibility=View.GONE
            }

        }


        mViewModel.transactionIdData.observe(viewLifecycleOwner) { transactionId ->
            transactionId?.let {
                // An empty id is skipped. Otherwise this path does the same fetch and wallet
                // broadcast as confirmSuccess, but without setting mTransferResultData.
                if (it.isNotEmpty()) {
                    mViewModel.getInfoTransaction(it)
                    updateWalletBroadCast()
                }
            }
        }
    }

    /**
     * Applies three gates in order: Smart OTP must be activated, NativeLib must return non-empty
     * data for preKey3, and the stored max value must be above zero. Only when all three pass is
     * the PIN dialog shown.
     */
    private fun showConfirmSOTP() {
        if (GHTKSharePreferences.isSOTPActivated()) {
            // Read under the key exposed by ChangeSmartOTPFragment; zero or below leads to the
            // over-max message.
            val max = SOtpSharePreferences.getLong(
                ChangeSmartOTPFragment.newInstance().keyMax
            )
            if (TextUtils.isEmpty(NativeLib.getData(NativeLib.preKey3()))) {
                showPopupSotp(
                    "Vui lòng đăng ký Smart OTP để hoàn thành giao dịch",
                    "Đăng ký",
                    object : SotpMessageListener {
                        override fun onClickListener() {
                            startActivity(
                                Intent(
                                    context,
                                    SOTPFlowRegisterActivity::class.java
                                )
                            )
                        }
                    })
                return
            }
            if (max <= 0) {
                val msg =
                    getString(R.string.wallet_payment_over_max_enter_pin)
                showPopupSotp(msg, "Đăng ký lại", object : SotpMessageListener {
                    override fun onClickListener() {
                        val intent = Intent("ACTION_VERIFY_INFO_OTP")
                        // Re-registration is requested by local broadcast, so this fragment does
                        // not open that screen itself.
                        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
                    }
                })
                return
            }
            // The entered PIN is handed to the view model; success is reported back through
            // confirmSuccess or transactionIdData.
            VerifySOTPFragment.newInstance(
                1,
                object : VerifySOTPFragment.OnVerifyPinCodeSuccessListener {
                    override fun onVerifyPinCodeSuccess(pinCode: String) {
                        mViewModel.verifyPinCode(pinCode)
                    }
                })
                .show(
                    childFragmentManager,
                    ""
                )
        } else {
            showPopupSotp(
                "Vui lòng đăng ký Smart OTP để hoàn thành giao dịch",
                "Đăng ký",
                object : SotpMessageListener {
                    override fun onClickListener() {
                        startActivity(
                            Intent(
                                context,
                                SOTPFlowRegisterActivity::class.java
                            )
                        )
                    }
                })
        }
    }

    /**
     * The left button only closes the popup. The right button closes it and then runs the
     * listener, so a null listener just closes it.
     */
    private fun showPopupSotp(
        message: String?,
        textRight: String?,
        listener: SotpMessageListener?
    ) {
        val popupDefaultIOS = PopupDefaultIOS.newInstance()
        popupDefaultIOS.setOnClickButtonLeft(
            "Đóng"
        ) { fragment -> fragment.dismiss() }
        popupDefaultIOS.setOnClickButtonRight(
            textRight
        ) {
            popupDefaultIOS.dismiss()
            listener?.onClickListener()
        }
        popupDefaultIOS.setmTitle("Thông báo")
        popupDefaultIOS.setContent(message)
        popupDefaultIOS.setLeftColor(
            ContextCompat.getColor(requireActivity(), R.color.color_EB5757)
        )
        popupDefaultIOS.setText_font_left(PopupDefaultIOS.TEXT_FONT.MEDIUM)
        popupDefaultIOS.setRightColor(
            ContextCompat.getColor(requireActivity(), R.color.colorPrimary)
        )
        popupDefaultIOS.setText_font_right(PopupDefaultIOS.TEXT_FONT.MEDIUM)
        showDialogFragment(popupDefaultIOS)
    }

    /**
     * Fills TransactionSuccessData from one of two sources. When the history model has a
     * transaction id, values come from it: money is |amount| and total is |amount| + fee. For
     * example, amount -500000 and fee 3300 give money 500000 and total 503300. Otherwise the
     * stored transfer result and view model values are used.
     */
    private fun showSuccessDialogV2(walletHistoryModel: WalletHistoryModel) {
        val transactionSuccessData = TransactionSuccessData()
        if (!StringUtils.isEmpty(walletHistoryModel.transactionId)) {
            transactionSuccessData.balance = walletHistoryModel.amount.toLong()
            transactionSuccessData.transactionId = walletHistoryModel.transactionId
            transactionSuccessData.money = abs(walletHistoryModel.amount.toLong())
            transactionSuccessData.time = walletHistoryModel.create
            transactionSuccessData.fee = walletHistoryModel.fee.toLong()
            transactionSuccessData.totalMoney = (abs(walletHistoryModel.amount) +
                    walletHistoryModel.fee).toLong()
            transactionSuccessData.name = walletHistoryModel.fromFullName
            transactionSuccessData.setmContent("Rút tiền")
            transactionSuccessData.setmDescription("Rút tiền")
            transactionSuccessData.statusCode = walletHistoryModel.statusCode
            transactionSuccessData.banking = walletHistoryModel.bankModel.shortName
        } else {
            // Without a transfer result there is nothing to fill the receipt with, so a plain
            // success message is shown and the screen finishes when it is closed.
            if (mTransferResultData == null) {
                showDialogMessage("Thông báo",
                    "Rút tiền về ví thành công !") {
                    withdrawSuccess()
                }
                return
            }
            transactionSuccessData.balance = transactionSuccessData.balance
            transactionSuccessData.transactionId = (mTransferResultData!!.accTransId.toString())
            // Amounts come from the view model. For example, a withdrawal of 200000 with a fee of
            // 5500 gives a total of 205500.
            transactionSuccessData.money = mViewModel.withDrawValue
            transactionSuccessData.time = mTransferResultData!!.transactionTime
            transactionSuccessData.fee = mViewModel.feeWithDrawValue
            transactionSuccessData.totalMoney =
                mViewModel.withDrawValue + mViewModel.feeWithDrawValue
            transactionSuccessData.name = walletHistoryModel.fromFullName
            transactionSuccessData.setmContent("Rút tiền")
            transactionSuccessData.setmDescription("Rút tiền")
            val bankInfo = mViewModel.bankInfo.value
            transactionSuccessData.banking = (bankInfo?.shortBank)
        }
        val transactionSuccessDialogFragment =
            WithdrawMoneySuccessDialogFragment.newInstance(
                transactionSuccessData,
                TransactionType.WITHDRAWAL
            )
        transactionSuccessDialogFragment.setOnCallback { dialogFragment: DialogFragment ->
            dialogFragment.dismissAllowingStateLoss()
            withdrawSuccess()
        }
        showDialogFragment(transactionSuccessDialogFragment)
    }

    /**
     * Sends the wallet-update action by local broadcast so other screens in the app can refresh
     * the balance.
     */
    private fun updateWalletBroadCast() {
        val intent = Intent()
        intent.action = "com.bradenex.ACTION_UPDATE_WALLET"
        LocalBroadcastManager.getInstance(requireActivity()).sendBroadcast(intent)
    }

    /**
     * Reports RESULT_OK with a true "success" extra; if the fragment is detached, the null
     * activity makes both calls no-ops.
     */
    private fun withdrawSuccess() {
        val intent = Intent()
        intent.putExtra("success", true)
        activity?.setResult(Activity.RESULT_OK, intent)
        activity?.finish()
    }

    /**
     * Masks every character except the last four: "0123456789" becomes "******6789". Values of
     * four characters or fewer are returned unchanged, and empty or null values are returned as
     * they are.
     */
    private fun markBankAccount(bankAccount: String?): String? {
        var bankAccount = bankAccount
        if (!StringUtils.isEmpty(bankAccount)) {
            if (bankAccount!!.length <= 4) return bankAccount
            val markLength = bankAccount.length - 4
            val builderMask = StringBuilder()
            for (i in 0 until markLength) {
                builderMask.append("*")
            }
            bankAccount = builderMask.toString() + bankAccount.substring(markLength)
        }
        return bankAccount
    }

    /**
     * Action run by the right-hand button of showPopupSotp.
     */
    interface SotpMessageListener {
        fun onClickListener()
    }
}
