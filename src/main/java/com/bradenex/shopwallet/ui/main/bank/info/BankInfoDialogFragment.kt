/*
 * Shows a full-screen dialog for one bank account passed in as JSON, in one of two modes: an
 * editable form when the account has no linked account id, or a read-only card view with unlink,
 * set-default and limit-upgrade actions when it has one. setupViews registers listeners, then
 * observers, then runs initData, which parses the arguments, fills the fields and asks
 * BankInfoViewModel to load banks, branches or the profile. Text edits and popup picks go into the
 * view model, and its LiveData results come back to update views, show messages and call
 * mOnCompleteBankListener. The bank and branch pickers are EasyDialog popups built on first use
 * and reused after that.
 */
package com.bradenex.shopwallet.ui.main.bank.info

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.bradenex.base.KeyboardUtil
import com.bradenex.dialogdefaultios.PopupDefaultIOS
import com.bradenex.shopservice.data.local.SharedPrefs
import com.bradenex.shopservice.data.local.SharedPrefsEncrypted
import com.bradenex.shopservice.data.model.wallet.bank.Bank
import com.bradenex.shopservice.data.model.wallet.bank.BankSelection
import com.bradenex.shopservice.data.model.wallet.user.WalletUserModel
import com.bradenex.shopservice.data.utils.DeviceFactory
import com.bradenex.shopwallet.R
import com.bradenex.shopwallet.databinding.DialogBankInfoBinding
import com.bradenex.shopwallet.ui.main.adapter.BankWalletAdapter
import com.bradenex.shopwallet.ui.main.adapter.BranchWalletAdapter
import com.bradenex.shopwallet.ui.main.confirm.ConfirmOTPWalletFragment
import com.bradenex.ui.views.EasyDialog
import com.bradenex.ui.views.GhtkEditText
import com.bradenex.ui.views.GhtkTextView
import com.bradenex.ui.views.RecyclerViewMaxHeight
import com.bradenex.utils.ContextUtils
import com.bradenex.utils.GenerateUtils
import com.bradenex.utils.RecyclerUtils
import com.bradenex.utils.image.ImageUtils
import com.bradenex.webview.WebViewActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import gchat.ghtk.gservice.utils.AppUtils
import com.bradenex.shopbase.base.BaseDialogFragment

/**
 * Hilt generates Hilt_BankInfoDialogFragment from this annotation, with BaseDialogFragment as its
 * superclass. Create instances through newInstance so that the arguments and the completion
 * listener are set.
 */
@AndroidEntryPoint(BaseDialogFragment::class)
class BankInfoDialogFragment : Hilt_BankInfoDialogFragment<DialogBankInfoBinding, BankInfoViewModel>() {
    /**
     * Null until the bank picker is first opened; after that, the same popup is shown again
     * instead of being rebuilt.
     */
    private var easyDialogBank: EasyDialog? = null
    /**
     * Null until the branch picker is first opened; reused in the same way as easyDialogBank.
     */
    private var easyDialogBranch: EasyDialog? = null
    /**
     * Kept so that reopening the bank popup can clear the previous search text.
     */
    private var etSearchBank: GhtkEditText? = null
    private var etSearchBranch: GhtkEditText? = null
    private var branchAdapter: BranchWalletAdapter? = null
    /**
     * Parsed from EXTRAS_DATA in initData. It stays null when that argument is missing or empty.
     * In that case the layout keeps its defaults and the apply button always takes the save path,
     * because a null linkedAccount counts as empty.
     */
    private var mBankSelection: BankSelection? = null
    private val bankInfoViewModel: BankInfoViewModel by viewModels()
    private var bankAdapter: BankWalletAdapter? = null
    /**
     * Replaced by the EXTRAS_LIST_ID_BANK argument and passed whole to setDefaultBank. Whether it
     * is empty decides whether the set-default row is shown for a linked account.
     */
    private var listIds: ArrayList<String> = ArrayList()
    /**
     * Current state of the limit-upgrade checkbox. It starts as packageLevel > 1, and each tap on
     * the checkbox flips it.
     */
    private var isCheckHightLevel: Boolean = false

    /**
     * Returns the instance from viewModels(), which is scoped to this fragment, so the base class
     * and this class share one view model.
     */
    override fun getMViewModel(): BankInfoViewModel {
        return bankInfoViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_bank_info
    }

    /**
     * Focus moves from the holder field to the container, so the field is not focused when the
     * dialog opens. Listeners and observers are registered before initData runs, so the setText
     * calls in initData reach the view model through the TextWatchers, and LiveData emitted by
     * initData's requests reaches the observers.
     */
    override fun setupViews(view: View) {
        dataBinding.edtAccountHolder.clearFocus()
        dataBinding.llContainer.requestFocus()
        initListener()
        subscribeObserver()
        initData()
    }

    private fun initListener() {
        dataBinding.tvBankName.setOnClickListener {
            showPopupBank()
        }
        dataBinding.tvBranchBank.setOnClickListener {
            showPopupBranch()
        }
        // The button's action depends on link state: with no linked account it asks to save the
        // form, and with one it asks to unlink. initData sets the matching label and colours.
        dataBinding.tvApply.setOnClickListener {
            if (mBankSelection?.linkedAccount.isNullOrEmpty()) {
                showPopupSaveBankInfo()
            } else {
                showPopupCancelLinkedBank()
            }
        }

        dataBinding.imvClose.setOnClickListener {
            dismiss()
        }

        // Every change, including the setText calls from initData and from the walletUser
        // observer, sends the full current text to the view model.
        dataBinding.edtAccountHolder.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(p0: Editable?) {
                getMViewModel().setAccountName(p0.toString())
            }
        })
        // Sends the account number to the view model on every change, in the same way as the
        // holder name.
        dataBinding.edtAccountNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable?) {
                getMViewModel().setAccountNumber(p0.toString())
            }
        })

        // Opens the limit-increase information screen as a separate dialog.
        dataBinding.viewLinkHightLimit.setOnClickListener {
            showDialogFragment(CardLimitIncreaseFragment.newInstance())
        }

        dataBinding.btnUpdateHightLevel.setOnClickListener {
            upgradeLimitCard()
        }

        // Passes all account ids, the linked id (or "" when it is null) and the view model's
        // current isDefaulted flag. The result arrives through the isSetDefaultSuccess observer.
        dataBinding.cbSetDefaultStatus.setOnClickListener {
            mBankSelection?.let { bank ->
                getMViewModel().setDefaultBank(listIds, bank.linkedAccount ?: "", getMViewModel().isDefaulted)
            }
        }
    }

    private fun subscribeObserver() {
        // The picked bank's name shown in the bank row comes from the view model.
        getMViewModel().bankName.observe(this) { t ->
            dataBinding.tvBankName.text = t
        }

        // A fixed sentinel value from the view model is swapped for a readable label; any other
        // branch name is shown as it is.
        getMViewModel().branchName.observe(this) { t ->
            dataBinding.tvBranchBank.text = if (t == "KHONG_CAN_CHON_CHI_NHANH") "Không cần chọn chi nhánh" else t
        }

        // Recolours the button only in unlinked mode. In linked mode the button keeps the
        // transparent background and red text set by initData.
        getMViewModel().enableSaveButton.observe(this) { enable ->
            if (mBankSelection?.linkedAccount.isNullOrEmpty()) {
                dataBinding.tvApply.setBackgroundResource(if (enable) R.drawable.bg_save_button else R.drawable.bg_save_button_disable)
            }
        }

        // A non-blank save message starts OTP confirmation; the message text itself is not
        // displayed. The variable is declared first so the callback can refer to the fragment it
        // is passed to. On success, closing the notice dismisses the OTP dialog and reports (true,
        // false) while this dialog stays open. On failure nothing happens.
        getMViewModel().saveDataMessage.observe(this) { msg ->
            if (msg.isNotBlank()) {
                var dialog: ConfirmOTPWalletFragment? = null
                dialog = ConfirmOTPWalletFragment.newInstance { success ->
                    if (success) {
                        showDialogMessage("Thông báo", "Cập nhật thông tin thành công!") {
                            dialog?.dismiss()
                            mOnCompleteBankListener?.invoke(success, false)
                        }
                    }
                }
                showDialogFragment(dialog)
            }
        }

        // After a successful unlink, this dialog closes and reports (true, true). This is the only
        // path where the second flag is true.
        bankInfoViewModel.cancelLinkedBankMessage.observe(this) { msg ->
            if (msg.isNotBlank()) {
                showDialogMessage("Thông báo", msg) {
                    dismiss()
                    mOnCompleteBankListener?.invoke(true, true)
                }
            }
        }

        // The icon follows the result, but the same notice is shown for true and false alike.
        // Closing it reports success and dismisses this dialog.
        bankInfoViewModel.isSetDefaultSuccess.observe(this.viewLifecycleOwner) {
            if (it) {
                dataBinding.cbSetDefaultStatus.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_on_bank_default))
            } else {
                dataBinding.cbSetDefaultStatus.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_off_default_bank))
            }
            showDialogMessage("Cập nhật trạng thái thành công !") {
                mOnCompleteBankListener?.invoke(true, false)
                this.dismiss()
            }
        }

        // A fetched profile fills the holder field, which the TextWatcher then forwards to the
        // view model. The profile is also cached as JSON under "profile", so later opens and
        // upgradeLimitCard read it without fetching again.
        getMViewModel().walletUser.observe(this.viewLifecycleOwner) {
            dataBinding.edtAccountHolder.setText(it.fullName)
            SharedPrefsEncrypted.getInstance(requireContext()).saveString("profile", Gson().toJson(it))
        }

    }

    /**
     * Reads the arguments and configures the whole layout for either linked or unlinked mode.
     * Nothing below the parsing runs when no selection was passed.
     */
    private fun initData() {
        arguments?.getString(EXTRAS_DATA)?.let {
            if (it.isNotEmpty()) {
                // The TypeToken gives Gson the target type to deserialise the JSON into.
                val bankinfo = object : TypeToken<BankSelection>() {}.type
                mBankSelection = Gson().fromJson(it, bankinfo)
            }
        }
        arguments?.getStringArrayList(EXTRAS_LIST_ID_BANK)?.let {
            listIds = it
        }

        mBankSelection?.let {
            // Only defaultBank == 1 counts as default; any other value, including null, shows the
            // off icon.
            getMViewModel().isDefaulted = it.defaultBank == 1
            if (it.defaultBank == 1) {
                dataBinding.cbSetDefaultStatus.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_on_bank_default))
            } else {
                dataBinding.cbSetDefaultStatus.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_off_default_bank))
            }

            // The holder name is taken from the selection first, then from the cached profile.
            // Gson returns null for an empty cache, and in that case the profile is requested
            // instead. While that request is pending, the field gets the empty name, and the
            // walletUser observer fills it in later.
            var ownerName = it.ownerName
            if (ownerName.isNullOrEmpty()) {
                val wallet = SharedPrefsEncrypted.getInstance(requireContext()).getString("profile", "")
                val walletUser = Gson().fromJson(wallet, WalletUserModel::class.java)
                if (walletUser != null) {
                    ownerName = walletUser.fullName
                } else {
                    getMViewModel().getUserProfile()
                }
            }
            dataBinding.edtAccountHolder.setText(ownerName)
            dataBinding.edtAccountNumber.setText(it.accountNumber)
            dataBinding.tvNameBankHolder.text = it.bankFullName
            ImageUtils.loadImage(context, it.logoUrl, dataBinding.ivLogo)

            // Passes the whole selection so the view model starts from the account's current
            // values.
            getMViewModel().updateBankInfo(it)

            // Hidden by default; only linked BIDV accounts show it again, further down.
            dataBinding.viewLinkHightLimit.isVisible = false
            // Unlinked mode loads the bank list and the branches for this bank code. The pickers
            // do nothing until these lists are non-empty.
            if (it.linkedAccount.isNullOrEmpty()) {
                getMViewModel().getListBank_2()
                getMViewModel().getListBranch(it.bankCode)

                // mainAccountType == 1 shows viewPreventClick and hides the apply button, so no
                // update is offered; any other value shows the button.
                if (it.mainAccountType == 1) {
                    dataBinding.viewPreventClick.isVisible = true
                    dataBinding.tvApply.isVisible = false
                } else {
                    dataBinding.viewPreventClick.isVisible = false
                    dataBinding.tvApply.isVisible = true
                }
                dataBinding.rlBranchBank.isVisible = true
                dataBinding.tvBranchBankTitle.isVisible = true
                dataBinding.viewBankLinked.isVisible = false
                dataBinding.viewBankSelect.isVisible = true
                dataBinding.tvApply.text = "Cập nhật"
                // Starts with the disabled background until enableSaveButton emits.
                dataBinding.tvApply.setBackgroundResource(R.drawable.bg_save_button_disable)
                dataBinding.tvApply.setTextColor(Color.WHITE)
                dataBinding.tvAccountNumber.text = "Số tài khoản"
                dataBinding.viewSetDefaultBank.isVisible = false
            } else {
                // The set-default row appears only when account ids were passed.
                if (listIds.isNotEmpty()) {
                    dataBinding.viewSetDefaultBank.isVisible = true
                } else {
                    dataBinding.viewSetDefaultBank.isVisible = false
                }
                dataBinding.viewPreventClick.isVisible = true
                dataBinding.rlBranchBank.isVisible = false
                dataBinding.tvBranchBankTitle.isVisible = false
                dataBinding.ivArrowBankName.isVisible = false
                dataBinding.tvApply.text = "Hủy liên kết"
                dataBinding.tvApply.setBackgroundColor(Color.TRANSPARENT)
                dataBinding.tvApply.setTextColor(Color.RED)
                dataBinding.tvAccountNumber.text = "Số thẻ"
                dataBinding.viewBankLinked.isVisible = true
                dataBinding.viewBankSelect.isVisible = false
                dataBinding.btnUpdateHightLevel.isVisible = false
                // A null packageLevel counts as 0. For example, with packageLevel 2 the flag is
                // true: the checkbox is shown checked, has no click listener, and the upgrade
                // button stays hidden. With 1 or null the flag is false: the button shows and the
                // checkbox can be toggled.
                isCheckHightLevel = (it.packageLevel ?: 0) > 1
                if (it.bankCode.equals("BIDV", ignoreCase = true)) {
                    dataBinding.viewLinkHightLimit.isVisible = true
                    if (isCheckHightLevel) {
                        dataBinding.icCheckLimit.setImageResource(R.drawable.ic_checkbox_circle_enable)
                        dataBinding.icCheckLimit.setOnClickListener(null)
                        dataBinding.btnUpdateHightLevel.isVisible = false
                    } else {
                        dataBinding.btnUpdateHightLevel.isVisible = true
                        dataBinding.icCheckLimit.setImageResource(R.drawable.ic_checkbox_circle_disable)

                        // Each tap flips the icon and the flag, then recomputes whether the
                        // upgrade button is enabled.
                        dataBinding.icCheckLimit.setOnClickListener {
                            if (isCheckHightLevel) {
                                dataBinding.icCheckLimit.setImageResource(R.drawable.ic_checkbox_circle_disable)
                            } else {
                                dataBinding.icCheckLimit.setImageResource(R.drawable.ic_checkbox_circle_enable)
                            }
                            isCheckHightLevel = !isCheckHightLevel
                            updateBtnHightLevel()
                        }
                    }
                }
            }
        }
    }

    /**
     * Enabled only when the toggle differs from the starting level. For example, with packageLevel
     * 1 the start is false: one tap gives true != false, so the button is enabled, and a second
     * tap disables it again. Until the first tap, the button keeps the enabled state from the
     * layout.
     */
    private fun updateBtnHightLevel() {
        dataBinding.btnUpdateHightLevel.isEnabled = ((mBankSelection?.packageLevel ?: 0) > 1) != isCheckHightLevel
    }

    /**
     * Does nothing while the bank list is empty or the context is not valid. The first call builds
     * the adapter over the view model's _listBank and builds the popup anchored to the bank row.
     * Later calls clear the search, reset the adapter and show the same popup.
     */
    private fun showPopupBank() {
        if (getMViewModel()._listBank.isEmpty()) {
            return
        }
        if (!ContextUtils.isValidContext(context)) {
            return
        }
        val view = layoutInflater.inflate(R.layout.popup_select_bank, null)

        val etSearch = view.findViewById<GhtkEditText>(R.id.etSearch)

        if (easyDialogBank == null) {
            val rv = view.findViewById<RecyclerViewMaxHeight>(R.id.rvListPick)
            // The popup's gravity is chosen from where the bank row sits on screen.
            val isShowAtTop = GenerateUtils.isPositionOnTop(dataBinding.rlBankName)
            etSearchBank = etSearch
            etSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }
                override fun afterTextChanged(p0: Editable?) {
                    // Filters the list through the adapter's Filter, and the adapter reports the
                    // match count back through the filter callback.
                    bankAdapter?.filter?.filter(p0.toString())
                }
            })
            val tvNoData = view.findViewById<GhtkTextView>(R.id.tvNodata)
            rv.setHeight(200)
            RecyclerUtils.setupVerticalRecyclerView(context, rv, true)
            bankAdapter = BankWalletAdapter(getMViewModel()._listBank, object : BankWalletAdapter.IBankCallback {
                // Hands the pick to the view model, redraws the list and closes the popup.
                override fun select(bank: Bank, position: Int) {
                    getMViewModel().setSelectedBank(bank)
                    bankAdapter?.notifyDataSetChanged()
                    easyDialogBank?.dismiss()
                }

                override fun filter(count: Int) {
                    // The "no data" text shows only when the filter matches nothing.
                    tvNoData.isVisible = if (count == 0) true else false
                }
            })
            rv.adapter = bankAdapter
            // isShowAtTop set to true selects EasyDialog.GRAVITY_BOTTOM, and false selects
            // GRAVITY_TOP. Touching outside the popup closes it.
            easyDialogBank = EasyDialog(requireActivity()).setLayout(view).setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white)).setLocationByAttachedView(dataBinding.rlBankName).setGravity(if (isShowAtTop) EasyDialog.GRAVITY_BOTTOM else EasyDialog.GRAVITY_TOP).setAnimationScaleDown(true).setTouchOutsideDismiss(true).setMatchParent(true).setOutsideColor(ContextCompat.getColor(requireContext(), R.color.tranparent_dark_gray)).show()
        } else {
            // Clearing the text also runs the filter with an empty query through the watcher,
            // before resetList restores the full list.
            etSearchBank?.setText("")
            bankAdapter?.resetList()
            easyDialogBank?.show()
        }
        activity?.let {
            // The keyboard is hidden after the popup is shown, whether it was just built or
            // reused.
            KeyboardUtil.hideKeyboard(it)
        }
    }

    /**
     * Works like showPopupBank, but for _listBranch, anchored to viewDividerBranch, and the pick
     * goes to setSelectedBranch.
     */
    private fun showPopupBranch() {
        if (getMViewModel()._listBranch.isEmpty()) {
            return
        }
        if (!ContextUtils.isValidContext(context)) {
            return
        }
        val view = layoutInflater.inflate(R.layout.popup_select_bank, null)

        val etSearch = view.findViewById<GhtkEditText>(R.id.etSearch)

        if (easyDialogBranch == null) {
            val isShowAtTop = GenerateUtils.isPositionOnTop(dataBinding.viewDividerBranch)
            etSearchBranch = etSearch
            etSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }
                override fun afterTextChanged(p0: Editable?) {
                    branchAdapter?.filter?.filter(p0.toString())
                }
            })

            val tvNoData = view.findViewById<GhtkTextView>(R.id.tvNodata)
            val rv = view.findViewById<RecyclerViewMaxHeight>(R.id.rvListPick)
            rv.setHeight(200)
            RecyclerUtils.setupVerticalRecyclerView(context, rv, true)
            branchAdapter = BranchWalletAdapter(getMViewModel()._listBranch, object : BranchWalletAdapter.IBranchCallback {
                override fun select(bank: Bank, position: Int) {
                    getMViewModel().setSelectedBranch(bank)
                    branchAdapter?.notifyDataSetChanged()
                    easyDialogBranch?.dismiss()
                }

                override fun filter(count: Int) {
                    tvNoData.isVisible = if (count == 0) true else false
                }
            })
            rv.adapter = branchAdapter
            easyDialogBranch = EasyDialog(requireActivity()).setLayout(view).setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white)).setLocationByAttachedView(dataBinding.viewDividerBranch).setGravity(if (isShowAtTop) EasyDialog.GRAVITY_BOTTOM else EasyDialog.GRAVITY_TOP).setAnimationScaleDown(true).setTouchOutsideDismiss(true).setMatchParent(true).setOutsideColor(ContextCompat.getColor(requireContext(), R.color.tranparent_dark_gray)).show()
        } else {
            etSearchBranch?.setText("")
            branchAdapter?.resetList()
            easyDialogBranch?.show()
        }
        activity?.let {
            KeyboardUtil.hideKeyboard(it)
        }
    }

    /**
     * Does nothing when no selection was passed. The message is the resource text formatted with
     * the account number. Agreeing calls cancelLinkedBank with the linked id, and the result
     * arrives through cancelLinkedBankMessage.
     */
    private fun showPopupCancelLinkedBank() {
        if (mBankSelection != null) {
            val dialog = PopupDefaultIOS()
            dialog.setmTitle(getString(R.string.w_thong_bao))
            val cancelMessage = getString(R.string.cancel_linked_message)
            val msg = String.format(cancelMessage, mBankSelection?.accountNumber)
            dialog.setContent(msg)
            dialog.setLeftColor(ContextCompat.getColor(requireContext(), R.color.color_red_cancel))
            dialog.setOnClickButtonRight(getString(R.string.agree)) { neutral ->
                mBankSelection?.linkedAccount?.let { getMViewModel().cancelLinkedBank(it) }
                neutral.dismiss()
            }
            dialog.setOnClickButtonLeft(getString(R.string.w_skip)) { neutral ->
                neutral.dismiss()
            }
            showDialogFragment(dialog)
        }
    }

    /**
     * Only the left button runs saveData; the right one just closes the popup. The save result
     * arrives through saveDataMessage, which leads to OTP confirmation.
     */
    private fun showPopupSaveBankInfo() {
        val dialog = PopupDefaultIOS()
        dialog.setmTitle("Xác nhận")
        dialog.setContent("Đối soát tiền sẽ tạm dừng 24h kể từ khi đổi thông tin Tài khoản ngân hàng. ExamplePay sẽ liên hệ với shop để xác minh thông tin. Bạn có muốn tiếp tục?")
        dialog.setOnClickButtonRight("Hủy") { neutral ->
            neutral.dismiss()
        }
        dialog.setOnClickButtonLeft("Đồng ý") { neutral ->
            getMViewModel().saveData()
            neutral.dismiss()
        }
        showDialogFragment(dialog)
    }

    /**
     * Registered as a property initializer so that registration happens while the fragment is
     * being created. The Activity Result API requires registration before the fragment is started.
     */
    private val someActivityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                showDialogMessage("Thông báo", "Nâng cấp hạn mức thành công!") {
                    dismiss()
                    mOnCompleteBankListener?.invoke(true, false)
                }
            }
            // Result code 1000 carries an error in its extras. An inner code of 401 calls
            // showLoginDialog(true). Otherwise the given message is shown, or a generic error when
            // the message is empty or no data came back. Any other result code does nothing.
            if (result.resultCode == 1000) {
                result.data?.let {
                    val msg = it.getStringExtra("message")
                    val code = it.getIntExtra("code", -1)
                    if (code == 401) {
                        showLoginDialog(true)
                    } else {
                        if (TextUtils.isEmpty(msg)) {
                            showDialogMessage("Có lỗi xảy ra. Hãy thử lại hoặc liên hệ ExamplePay để được hỗ trợ.")
                        } else {
                            msg?.let { showDialogMessage(it) }
                        }
                    }
                } ?: run {
                    showDialogMessage("Có lỗi xảy ra. Hãy thử lại hoặc liên hệ ExamplePay để được hỗ trợ.")
                }
            }
        }

    /**
     * Needs both a selection and a cached profile; without a cached profile it does nothing. Each
     * query value is passed through Uri.encode after toString, so a missing value such as
     * app_version becomes the text "null". The title and URL go to WebViewActivity, and its result
     * returns to someActivityResultLauncher.
     */
    private fun upgradeLimitCard() {
        mBankSelection?.let {
            val wallet = SharedPrefsEncrypted.getInstance(requireContext()).getString("profile", "")
            val walletUser = Gson().fromJson(wallet, WalletUserModel::class.java)

            val currentVersion = SharedPrefs.getInstance(requireActivity()).get("app_version", String::class.java)
            val appType = AppUtils.getAppType()

            if (walletUser != null) {
                val bankCode = it.bankCode
                val deviceId = DeviceFactory.getDeviceID(requireActivity())
                val linkedAccount = it.linkedAccount
                val userId = walletUser.id
                val url = "https://wallet-webview.example/finance/upgrade-account?os=android" + "&bankCode=" + Uri.encode(bankCode.toString()) + "&deviceId=" + Uri.encode(deviceId.toString()) + "&appCode=shop" + "&linkAccountId=" + Uri.encode(linkedAccount.toString()) + "&userId=" + Uri.encode(userId.toString()) + "&appType=" + Uri.encode(appType.toString()) + "&appVersion=" + Uri.encode(currentVersion.toString()) + "&refreshToken=" + Uri.encode(SharedPrefsEncrypted.getInstance(requireContext()).getString("token_wallet_refresh", "").toString())
                val bundle = Bundle()
                bundle.putString("title", "Nâng cấp hạn mức ngân hàng")
                bundle.putString("url", url)
                val intent = Intent(context, WebViewActivity::class.java)
                intent.putExtras(bundle)

                someActivityResultLauncher.launch(intent)
            }
        }
    }

    /**
     * Both size hooks return 1f, so height and width are given the same value.
     */
    override fun setHeight(): Float {
        return 1f
    }

    override fun setWidth(): Float {
        return 1f
    }

    /**
     * Called with (true, false) after a save confirmed by OTP, a default-status update or a limit
     * upgrade, and with (true, true) after an unlink. It is a plain field, set by newInstance.
     */
    var mOnCompleteBankListener: ((isSuccess: Boolean, isCancel: Boolean) -> Unit)? = null

    companion object {
        const val EXTRAS_DATA = "EXTRAS_DATA"
        const val EXTRAS_LIST_ID_BANK = "EXTRAS_LIST_ID_BANK"

        /**
         * The JSON string and ids go into the arguments, which initData reads back. The ids are
         * copied into an ArrayList because Bundle stores that type.
         */
        @JvmStatic
        fun newInstance(jsonData: String, jsonListIdBank: List<String>, onCompleteBankListener: ((isSuccess: Boolean, isCancel: Boolean) -> Unit)? = null) = BankInfoDialogFragment().apply {
            mOnCompleteBankListener = onCompleteBankListener
            arguments = Bundle().apply {
                putString(EXTRAS_DATA, jsonData)
                putStringArrayList(EXTRAS_LIST_ID_BANK, ArrayList(jsonListIdBank))
            }
        }
    }
}
