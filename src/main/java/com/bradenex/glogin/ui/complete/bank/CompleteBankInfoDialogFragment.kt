/*
 * Collects a user's bank details (bank, branch, account holder name and account number) in a
 * dialog, submits them through the shared CompleteViewModel, then leads through an OTP
 * confirmation to a final success notice. setupViews binds the view model, wires the listeners and
 * then starts the view model and observes its save result. Each text edit is pushed straight into
 * the view model, and the bank and branch pickers are anchored popups that are built on the first
 * tap and reused later. Tapping tvLink logs a tracing payload and calls saveData. A non-blank save
 * result opens a popup whose right action shows ConfirmOTPPopup, and updateSuccess shows the last
 * popup, which stores a flag and sends a local broadcast.
 */
package com.bradenex.glogin.ui.complete.bank

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bradenex.base.PopupNotification
import com.bradenex.glogin.BR
import com.bradenex.glogin.R
import com.bradenex.glogin.databinding.FragmentDialogCompleteBankInformationBinding
import com.bradenex.glogin.ui.complete.CompleteViewModel
import com.bradenex.glogin.ui.complete.adapter.BankAdapter
import com.bradenex.glogin.ui.complete.adapter.BranchAdapter
import com.bradenex.glogin.ui.otp.popup.ConfirmOTPPopup
import com.bradenex.glogin.ui.otp.popup.IConfirmOTPCallback
import com.bradenex.log.FtTracingIdConst
import com.bradenex.shopservice.data.model.wallet.bank.Bank
import com.bradenex.ui.views.EasyDialog
import com.bradenex.ui.views.GhtkEditText
import com.bradenex.ui.views.GhtkTextView
import com.bradenex.ui.views.RecyclerViewMaxHeight
import com.bradenex.utils.ContextUtils
import com.bradenex.utils.GenerateUtils
import com.bradenex.utils.RecyclerUtils
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import gchat.ghtk.gservice.model.ExtraInfo
import vn.bradenex.repository.local.auth.callbacks.LogUserUtils
import vn.bradenex.repository.local.auth.preference.GHTKSharePreferences
import com.bradenex.shopbase.base.BaseDataBindingDialog

@AndroidEntryPoint(BaseDataBindingDialog::class)
class CompleteBankInfoDialogFragment :
    Hilt_CompleteBankInfoDialogFragment<FragmentDialogCompleteBankInformationBinding, CompleteViewModel>(), IConfirmOTPCallback {
    /**
     * Scoped to this fragment through viewModels(), so the bank and branch lists and their
     * selection flags stay alive as long as the dialog does.
     */
    override val mViewModel: CompleteViewModel by viewModels()
    /**
     * Both adapters stay null until their popup is first opened, so the callbacks and watchers
     * reach them only through safe calls.
     */
    private var branchAdapter: BranchAdapter? = null
    private var bankAdapter: BankAdapter? = null
    /**
     * A non-null popup means it has already been built, and later taps reopen that same instance
     * instead of building a new one.
     */
    private var easyDialogBank: EasyDialog? = null
    private var easyDialogBranch: EasyDialog? = null
    /**
     * Each search field is kept so that reopening a cached popup can clear the old query.
     */
    private var edtSearchBank: GhtkEditText? = null
    private var edtSearchBranch: GhtkEditText? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_dialog_complete_bank_information
    }

    /**
     * The binding variable is set before the listeners and observers are attached, and
     * initObserves also calls mViewModel.start().
     */
    override fun setupViews(view: View) {
        dataBinding.setVariable(BR.viewModel, mViewModel)
        initListener()
        initObserves()
    }

    private fun initListener() {
        dataBinding.imvClose.setOnClickListener {
            dismiss()
        }
        // Clearing focus from both text fields before the picker opens means neither field keeps
        // focus while the popup is on screen.
        dataBinding.tvBankValue.setOnClickListener {
            dataBinding.etBankName.clearFocus()
            dataBinding.etBankNumber.clearFocus()
            showPopupBank()
        }
        dataBinding.tvBranchBankValue.setOnClickListener {
            dataBinding.etBankName.clearFocus()
            dataBinding.etBankNumber.clearFocus()
            showPopupBranch()
        }
        dataBinding.etBankName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            // Every edit, including deleting all the text, writes the whole current text into
            // bankName, so the view model always holds the latest value.
            override fun afterTextChanged(p0: Editable?) {
                mViewModel.bankName.set(p0.toString())
            }

        })
        dataBinding.etBankNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            // The account number goes through setBankNumber rather than a direct field set, so any
            // handling inside that method runs on every keystroke.
            override fun afterTextChanged(p0: Editable?) {
                mViewModel.setBankNumber(p0.toString())
            }

        })
        // Builds the tracing payload from the current selection. When no branch or bank is
        // selected, its code falls back to an empty string, so the payload always has all four
        // keys. Gson writes the map as one flat JSON object of strings, and the log is sent before
        // saveData, so the start touch point is recorded whatever the save result is.
        dataBinding.tvLink.setOnClickListener {
            val jsonMap = HashMap<String, String>()
            jsonMap["against_bank_brand"] =
                mViewModel._listBranch.find { it.isSelected }?.code.orEmpty()
            jsonMap["against_bank_own"] = mViewModel.getAccountName()
            jsonMap["against_bank_account"] = mViewModel.getAccountNumber()
            jsonMap["against_bank_name"] =
                mViewModel._listBank.find { it.isSelected }?.code.orEmpty()
            val json = Gson().toJson(jsonMap)
            setLog(
                json,
                it,
                FtTracingIdConst.TouchPointId.SUBMIT_DATA_BANK_START
            )
            mViewModel.saveData()
        }
    }

    /**
     * Wraps the JSON in an ExtraInfo that carries the account-information tracing id and the given
     * touch point. It then hands that to LogUserUtils with the tapped view and the same name
     * passed three times.
     */
    private fun setLog(json: String, view: View, touchPointId: String) {
        val extraInfo = ExtraInfo()
        extraInfo.ftTracingId = FtTracingIdConst.FTTRACINGID.FT_TRACING_INFORMATION
        extraInfo.touchPointId = touchPointId
        extraInfo.data = json
        LogUserUtils.setLogTracing(
            "ft_tracing_account_information",
            "ft_tracing_account_information",
            "ft_tracing_account_information",
            extraInfo,
            view
        )
    }

    private fun initObserves() {
        // start() runs before the save-result observer is attached, and the observer is tied to
        // viewLifecycleOwner, so it stops when the dialog's view is destroyed.
        mViewModel.start()
        mViewModel.isSaveDataSuccess().observe(viewLifecycleOwner) {
            // A blank result is ignored. Only a non-blank string is shown, and that string becomes
            // the popup's message.
            if (it.isNotBlank()) {
                showSuccessPopup(it, object :
                    PopupNotification.OnActionListener {
                    override fun onClickLeftAction() {
                    }

                    override fun onClickRightAction() {
                        // Shown on childFragmentManager, so the OTP popup belongs to this dialog's
                        // fragment hierarchy.
                        ConfirmOTPPopup.newInstance()
                            .show(childFragmentManager, ConfirmOTPPopup::class.java.name)
                    }
                })
            }
        }
    }

    private fun showPopupBank() {
        // Does nothing when there are no banks to pick from or the context is no longer valid, so
        // a tap before the list loads is silently ignored.
        if (mViewModel.getListBankModel().isNotEmpty() && ContextUtils.isValidContext(context)) {
            val viewPopup = layoutInflater.inflate(R.layout.pop_select_bank, null)
            val edtSearch: GhtkEditText = viewPopup.findViewById(R.id.etSearch)

            // First open: wires the search field, list, adapter and popup, then shows it.
            if (easyDialogBank == null) {
                edtSearchBank = edtSearch
                val recyclerView: RecyclerViewMaxHeight = viewPopup.findViewById(R.id.rvListPick)
                val idNoData: GhtkTextView = viewPopup.findViewById(R.id.tvNodata)
                // GRAVITY_BOTTOM when the anchor sits near the top of the screen, GRAVITY_TOP otherwise
                var gravity = EasyDialog.GRAVITY_TOP
                if (GenerateUtils.isPositionOnTop(dataBinding.tvBankValue)) {
                    gravity = EasyDialog.GRAVITY_BOTTOM
                }
                edtSearch.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        p0: CharSequence?,
                        p1: Int,
                        p2: Int,
                        p3: Int
                    ) {
                    }

                    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                    override fun afterTextChanged(p0: Editable?) {
                        // Search runs through the adapter's Filter, and the adapter reports the
                        // size of the result back through the filter callback.
                        bankAdapter?.filter?.filter(p0.toString())
                    }

                })
                recyclerView.setHeight(200)
                RecyclerUtils.setupVerticalRecyclerView(context, recyclerView, true)
                bankAdapter =
                    BankAdapter(mViewModel.getListBankModel(), object : BankAdapter.IBankCallback {
                        // Marks the chosen bank in the view model, redraws the whole list so the
                        // old and new selection marks both update, and then closes the popup.
                        override fun select(bank: Bank, position: Int) {
                            mViewModel.setSelected(bank, position)
                            bankAdapter?.notifyDataSetChanged()
                            easyDialogBank?.dismiss()
                        }

                        override fun filter(size: Int) {
                            // If a query matches no bank, size is 0 and the no-data text shows;
                            // matching three banks hides it again.
                            idNoData.visibility = if (size == 0) View.VISIBLE else View.GONE
                        }

                    })
                recyclerView.adapter = bankAdapter
                // The popup is anchored to tvBankValue, fills the width, closes when the user
                // touches outside it and dims the rest of the screen.
                easyDialogBank = EasyDialog(context)
                    .setLayout(viewPopup)
                    .setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white))
                    .setLocationByAttachedView(dataBinding.tvBankValue)
                    .setGravity(gravity)
                    .setAnimationScaleDown(true)
                    .setTouchOutsideDismiss(true)
                    .setMatchParent(true)
                    .setOutsideColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.tranparent_dark_gray
                        )
                    )
                easyDialogBank?.show()
            } else {
                // Reopen path: clearing the text fires the search watcher with an empty query, and
                // resetList restores the full list before the popup shows again.
                edtSearchBank?.setText("")
                bankAdapter?.resetList()
                easyDialogBank?.show()
            }

        }
    }

    private fun showPopupBranch() {
        // Same flow as the bank picker, but it uses the branch list, its own cached popup and
        // search field, and tvBranchBankValue as the anchor.
        if (mViewModel.getListBranchModel().isNotEmpty() && ContextUtils.isValidContext(context)) {
            val viewPopup = layoutInflater.inflate(R.layout.pop_select_bank, null)
            val edtSearch: GhtkEditText = viewPopup.findViewById(R.id.etSearch)
            if (easyDialogBranch == null) {
                edtSearchBranch = edtSearch
                // GRAVITY_BOTTOM when the anchor sits near the top of the screen, GRAVITY_TOP otherwise
                var gravity = EasyDialog.GRAVITY_TOP
                if (GenerateUtils.isPositionOnTop(dataBinding.tvBranchBankValue)) {
                    gravity = EasyDialog.GRAVITY_BOTTOM
                }
                edtSearch.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        p0: CharSequence?,
                        p1: Int,
                        p2: Int,
                        p3: Int
                    ) {
                    }

                    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                    override fun afterTextChanged(p0: Editable?) {
                        branchAdapter?.filter?.filter(p0.toString())
                    }

                })

                val idNoData: GhtkTextView = viewPopup.findViewById(R.id.tvNodata)
                val recyclerView: RecyclerViewMaxHeight = viewPopup.findViewById(R.id.rvListPick)
                recyclerView.setHeight(200)
                RecyclerUtils.setupVerticalRecyclerView(context, recyclerView, true)
                branchAdapter =
                    BranchAdapter(mViewModel.getListBranchModel(), object : BranchAdapter.IBranchCallback {
                        // Branch entries use the Bank type too, and a selection is recorded
                        // through setSelectedBranch, separately from the bank selection.
                        override fun select(bank: Bank, position: Int) {
                            mViewModel.setSelectedBranch(bank, position)
                            branchAdapter?.notifyDataSetChanged()
                            easyDialogBranch?.dismiss()

                        }

                        override fun filter(size: Int) {
                            // Shows the no-data text only when the branch filter leaves zero
                            // entries.
                            idNoData.visibility = if (size == 0) View.VISIBLE else View.GONE
                        }
                    })
                recyclerView.adapter = branchAdapter
                easyDialogBranch = EasyDialog(context)
                    .setLayout(viewPopup)
                    .setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white))
                    .setLocationByAttachedView(dataBinding.tvBranchBankValue)
                    .setGravity(gravity)
                    .setAnimationScaleDown(true)
                    .setTouchOutsideDismiss(true)
                    .setMatchParent(true)
                    .setOutsideColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.tranparent_dark_gray
                        )
                    )
                easyDialogBranch?.show()
            } else {
                // Clearing the query and calling resetList means a reopened branch popup always
                // starts unfiltered.
                edtSearchBranch?.setText("")
                branchAdapter?.resetList()
                easyDialogBranch?.show()
            }

        }
    }

    /**
     * These values go to the base dialog's sizing hooks: 0f for height and 0.9f for width.
     */
    override fun setHeight(): Float {
        return 0f
    }

    override fun setWidth(): Float {
        return 0.9f
    }

    /**
     * The IConfirmOTPCallback result. A false value shows nothing and leaves the dialog open.
     */
    override fun updateSuccess(success: Boolean) {
        if (success) {
            showSuccessPopup(
                "Cập nhật thông tin thành công!",
                actionListener = object : PopupNotification.OnActionListener {

                    override fun onClickLeftAction() {

                    }

                    override fun onClickRightAction() {
                        // The dialog is dismissed first, then the bank-info flag is saved and the
                        // local broadcast is sent, all from the final popup's right action.
                        dismissAllowingStateLoss()
                        GHTKSharePreferences.saveHasBankInfo(true)
                        // The broadcast stays inside the app through LocalBroadcastManager. It
                        // carries an item id of "4", a true status and a status title, for any
                        // receiver registered for ACTION_UPDATE_ACCOUNT_INFO.
                        val intent = Intent("ACTION_UPDATE_ACCOUNT_INFO")
                        intent.putExtra("EXTRA_ID_UPDATE_ACCOUNT_INFO", "4")
                        intent.putExtra("EXTRA_STATUS_UPDATE_ACCOUNT_INFO", true)
                        intent.putExtra(
                            "EXTRA_STATUS_TITLE_UPDATE_ACCOUNT_INFO",
                            "Đã cập nhật"
                        )
                        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
                    }

                }
            )
        }
    }
}
