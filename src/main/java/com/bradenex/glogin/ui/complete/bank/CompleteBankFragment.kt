/*
 * Collects a shop's bank details: a bank and a branch are picked from two searchable popup lists,
 * and the account name and number are typed into fields that push every edit into
 * CompleteBankViewModel. A save click asks the view model to store the data. A non-blank result
 * message opens a success popup, whose right action opens the OTP confirmation popup. When
 * updateSuccess reports a confirmed OTP, the fragment marks the bank as verified, shows the stored
 * values, sends a local broadcast and, for MoShop accounts, writes the values into the saved
 * account. Each popup's dialog, adapter and search field are built on the first open and reused on
 * later opens.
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
import com.bradenex.glogin.databinding.FragmentCompleteBankInformationBinding
import com.bradenex.glogin.ui.complete.adapter.BankAdapter
import com.bradenex.glogin.ui.complete.adapter.BranchAdapter
import com.bradenex.glogin.ui.otp.popup.ConfirmOTPPopup
import com.bradenex.glogin.ui.otp.popup.IConfirmOTPCallback
import com.bradenex.shopservice.data.model.wallet.bank.Bank
import com.bradenex.ui.views.EasyDialog
import com.bradenex.ui.views.GhtkEditText
import com.bradenex.ui.views.GhtkTextView
import com.bradenex.ui.views.ProgressDrawable
import com.bradenex.ui.views.RecyclerViewMaxHeight
import com.bradenex.utils.ContextUtils
import com.bradenex.utils.GenerateUtils
import com.bradenex.utils.RecyclerUtils
import com.bradenex.view.SingleClickListener
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import gchat.ghtk.gservice.pref.SharedPrefGChat
import com.bradenex.shopbase.base.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class CompleteBankFragment : Hilt_CompleteBankFragment<FragmentCompleteBankInformationBinding, CompleteBankViewModel>(),
    IConfirmOTPCallback {

    /**
     * Set only when the parent fragment implements IUpdateBankCallback; otherwise it stays null
     * and displayBankInfos skips the parent notification.
     */
    var callback: IUpdateBankCallback? = null
    /**
     * Both adapters stay null until their popup is first opened, so the search watchers and select
     * callbacks reach them through safe calls.
     */
    var bankAdapter: BankAdapter? = null
    var branchAdapter: BranchAdapter? = null

    /**
     * A null dialog means its popup has not been built yet, and this is what sends showPopupBank
     * and showPopupBranch down the build path instead of the reuse path.
     */
    var easyDialogBank: EasyDialog? = null
    var easyDialogBranch: EasyDialog? = null
    /**
     * Holds the search field of the layout the dialog was built with, because reopening clears
     * this field rather than the one in the newly inflated layout.
     */
    private var etSearchBank: GhtkEditText? = null
    private var etSearchBranch: GhtkEditText? = null
    /**
     * A single drawable serves the branch loading indicator and is started and stopped in step
     * with its visibility.
     */
    val progressDrawable = ProgressDrawable()

    override val mViewModel: CompleteBankViewModel by viewModels()

    override fun getLayoutId(): Int {
        return R.layout.fragment_complete_bank_information
    }

    override fun setupViews(view: View) {
        // The view model is bound to the layout before the listeners and observers are attached.
        dataBinding.setVariable(BR.viewModel, mViewModel)

        parentFragment?.let {
            if (it is IUpdateBankCallback)
                callback = it as IUpdateBankCallback
        }
        // Listeners come before observers, and initObserve starts the view model itself.
        dataBinding.ivLoading.setImageDrawable(progressDrawable)
        initListener()
        initObserve()
    }

    private fun initObserve() {
        // start runs before the observers attach; LiveData still hands each new observer the
        // latest value it holds.
        mViewModel.start()
        // Visibility and animation change together, so the drawable only runs while the indicator
        // is shown.
        mViewModel.showLoadingBranch().observe(viewLifecycleOwner) {
            if (it) {
                dataBinding.ivLoading.visibility = View.VISIBLE
                progressDrawable.start()
            } else {
                dataBinding.ivLoading.visibility = View.GONE
                progressDrawable.stop()
            }
        }
        // The value is a message, not a flag; a blank message opens no popup.
        mViewModel.isSaveDataSuccess.observe(viewLifecycleOwner) {
            if (it.isNotBlank()) {
                showSuccessPopup(it, object : PopupNotification.OnActionListener {
                    override fun onClickRightAction() {
                        // The OTP popup is shown as a child of this fragment, and this fragment
                        // implements IConfirmOTPCallback, whose updateSuccess handles the outcome.
                        ConfirmOTPPopup.newInstance()
                            .show(
                                childFragmentManager, ConfirmOTPPopup::class.java.name
                            )
                    }

                    override fun onClickLeftAction() {
                    }
                })
            }
        }

        // Only a true value fills in the display; false leaves the text fields as they are.
        mViewModel.isHasBankInfo.observe(viewLifecycleOwner) {
            if (it)
                displayBankInfos()
        }
    }

    private fun initListener() {
        dataBinding.tvBankValue.setOnClickListener {
            showPopupBank()
        }
        dataBinding.tvBranchBankValue.setOnClickListener {
            showPopupBranch()
        }

        // Saving uses the values the text watchers below and the popup selections have already
        // pushed into the view model.
        dataBinding.tvLink.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                mViewModel.saveData()
            }
        })

        dataBinding.etBankName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // The whole current text is sent after each edit, so the view model always holds the
            // latest field content.
            override fun afterTextChanged(editable: Editable?) {
                mViewModel.setBankName(editable.toString())
            }
        })
        dataBinding.etBankNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                mViewModel.setBankNumber(editable.toString())
            }
        })

    }

    private fun showPopupBank() {
        // When the bank list is empty or the context is not valid, tapping does nothing; unlike
        // the branch popup, no message is shown.
        if (mViewModel.listBankModel.isNotEmpty() &&
            ContextUtils.isValidContext(context)
        ) {
            val viewLayout = layoutInflater.inflate(R.layout.pop_select_bank, null)

            val etSearch = viewLayout.findViewById<GhtkEditText>(R.id.etSearch)
            // Only the first open builds the list, adapter and dialog; later opens take the reuse
            // branch.
            if (easyDialogBank == null) {
                etSearchBank = etSearch

                val rvBank = viewLayout.findViewById<RecyclerViewMaxHeight>(R.id.rvListPick)
                val tvNoData = viewLayout.findViewById<GhtkTextView>(R.id.tvNodata)
                // Worked out once from the anchor field's position, it picks
                // EasyDialog.GRAVITY_BOTTOM when true and GRAVITY_TOP when false.
                val isPositionOnTop =
                    GenerateUtils.isPositionOnTop(dataBinding.tvBankValue)
                etSearch.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                        // Each search edit runs the adapter's filter on the full query text.
                        bankAdapter?.filter?.filter(s.toString())
                    }
                })
                rvBank.setHeight(200)
                RecyclerUtils.setupVerticalRecyclerView(context, rvBank, true)

                // The adapter is built over the view model's bank list, so a selection passes back
                // the Bank and its position for setSelected.
                bankAdapter =
                    BankAdapter(mViewModel.listBankModel, object : BankAdapter.IBankCallback {
                        override fun select(bank: Bank, position: Int) {
                            // The choice is stored in the view model first, then the rows are
                            // redrawn and the popup closes.
                            mViewModel.setSelected(bank, position)
                            bankAdapter?.notifyDataSetChanged()
                            easyDialogBank?.dismiss()
                        }

                        override fun filter(count: Int) {
                            // The no-data label appears only when the adapter reports a count of
                            // zero, for example a search that matches no bank.
                            tvNoData.visibility = if (count == 0) {
                                View.VISIBLE
                            } else {
                                View.GONE
                            }
                        }
                    })
                rvBank.adapter = bankAdapter
                easyDialogBank = EasyDialog(context)
                    .setLayout(viewLayout)
                    .setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white))
                    .setLocationByAttachedView(dataBinding.tvBankValue)
                    .setGravity(if (isPositionOnTop) EasyDialog.GRAVITY_BOTTOM else EasyDialog.GRAVITY_TOP)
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
                // Clearing the search fires the watcher with an empty query, and resetList then
                // restores the list, so a reopened popup never starts with an old filter.
                etSearchBank?.setText("")
                bankAdapter?.resetList()
                easyDialogBank?.show()
            }

        }
    }

    private fun showPopupBranch() {
        // Follows the same build-once, reuse-later pattern as the bank popup, anchored to the
        // branch field.
        if (mViewModel.listBranchModel.isNotEmpty() &&ContextUtils.isValidContext(context)) {
            val viewLayout = layoutInflater.inflate(R.layout.pop_select_bank, null)
            val etSearch = viewLayout.findViewById<GhtkEditText>(R.id.etSearch)
            if (easyDialogBranch == null) {
                etSearchBranch = etSearch
                val isPositionOnTop =
                    GenerateUtils.isPositionOnTop(dataBinding.tvBranchBankValue)
                etSearch.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                        branchAdapter?.filter?.filter(s.toString())
                    }
                })
                val tvNoData = viewLayout.findViewById<GhtkTextView>(R.id.tvNodata)
                val rvBank = viewLayout.findViewById<View>(R.id.rvListPick) as RecyclerViewMaxHeight
                rvBank.setHeight(200)
                RecyclerUtils.setupVerticalRecyclerView(context, rvBank, true)
                // The branch callback also receives a Bank, which setSelectedBranch stores
                // together with its position.
                branchAdapter =
                    BranchAdapter(mViewModel.listBranchModel, object : BranchAdapter.IBranchCallback {
                            override fun select(bank: Bank, position: Int) {
                                mViewModel.setSelectedBranch(bank, position)
                                branchAdapter?.notifyDataSetChanged()
                                easyDialogBranch?.dismiss()
                            }

                            override fun filter(count: Int) {
                                // Same rule as the bank popup: the label shows only for a reported
                                // count of zero.
                                tvNoData.visibility = if (count == 0) {
                                    View.VISIBLE
                                } else {
                                    View.GONE
                                }
                            }
                        })
                rvBank.adapter = branchAdapter
                easyDialogBranch = EasyDialog(context)
                    .setLayout(viewLayout)
                    .setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white))
                    .setLocationByAttachedView(dataBinding.tvBranchBankValue)
                    .setGravity(if (isPositionOnTop) EasyDialog.GRAVITY_BOTTOM else EasyDialog.GRAVITY_TOP)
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
                // Same reset order as the bank popup: the search is cleared first, then the list
                // is restored.
                etSearchBranch?.setText("")
                branchAdapter?.resetList()
                easyDialogBranch?.show()
            }

        }else{
            // A message is shown only when the branch list is empty; if only the context is
            // invalid, nothing is shown.
            if (mViewModel.listBranchModel.isEmpty()){
                showDialogMessage("Vui lòng chọn ngân hàng trước")
            }
        }
    }

    /**
     * A false result changes nothing, and the form stays as it is.
     */
    override fun updateSuccess(success: Boolean) {
        if (success) {
            // Verification is recorded before the display is refreshed, and the broadcast and the
            // save to preferences follow.
            mViewModel.updateBankVerify(true)
            displayBankInfos()
            // Sent through LocalBroadcastManager, so only receivers in this app get the id, status
            // and title extras.
            val intent = Intent("ACTION_UPDATE_ACCOUNT_INFO")
            intent.putExtra("EXTRA_ID_UPDATE_ACCOUNT_INFO", "4")
            intent.putExtra("EXTRA_STATUS_UPDATE_ACCOUNT_INFO", true)
            intent.putExtra("EXTRA_STATUS_TITLE_UPDATE_ACCOUNT_INFO","Đã cập nhật")
            LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
            saveBankInformation()
        }
    }

    private fun saveBankInformation() {
        // Only MoShop accounts are written back to the stored account.
        if (SharedPrefGChat.isMoShop()) {
            val accInfo = SharedPrefGChat.getAccountActive()
            // When the account has no shop, the account is still serialized and saved, without
            // bank changes.
            accInfo.shop?.let {
                it.against_bank_full_name = mViewModel.bankNameValue
                it.against_brand_full_name = mViewModel.branchNameValue
                it.against_bank_own = mViewModel.accountName
                it.against_bank_account = mViewModel.accountNumber
            }
            // The whole account object is stored again as Gson JSON.
            SharedPrefGChat.saveAccCurrent(Gson().toJson(accInfo))
        }
    }

    private fun displayBankInfos() {
        // The parent is notified first, then the four display fields are filled from the view
        // model's current values.
        callback?.updateBankComplete()
        dataBinding.tvBankAccountValue.text = mViewModel.accountName
        dataBinding.tvBrachNameValue.text = mViewModel.branchNameValue
        dataBinding.tvBankNameValue.text = mViewModel.bankNameValue
        dataBinding.tvBankNumberValue.text = mViewModel.accountNumber
    }
}
