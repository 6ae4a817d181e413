/*
 * Collects a user's bank account details (holder name, account number, bank and branch) and
 * submits them for verification. Text fields push their values into CompleteBankViewModel as they
 * change, and the bank and branch pickers write the chosen item back into it. Saving logs a JSON
 * snapshot of the form and then asks the view model to save. A non-blank save result is shown in a
 * dialog that leads to the OTP screen. A local broadcast with the action "OTP_MESSAGE" marks the
 * bank info as present and reports true to the caller's listener.
 */
package com.bradenex.shopwallet.ui.main.bank

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bradenex.log.FtTracingIdConst
import com.bradenex.shopwallet.BR
import com.bradenex.shopwallet.R
import com.bradenex.shopwallet.databinding.FragmentCompleteBankBinding
import com.bradenex.shopwallet.ui.confirmotp.presentation.ConfirmOtpFragment
import com.bradenex.shopwallet.ui.main.bank.selectbank.SelectBankDialogFragment
import com.bradenex.ui.views.ProgressDrawable
import com.bradenex.utils.ContextUtils
import com.bradenex.view.SingleClickListener
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import gchat.ghtk.gservice.model.ExtraInfo
import vn.bradenex.repository.local.auth.callbacks.LogUserUtils
import vn.bradenex.repository.local.auth.preference.GHTKSharePreferences
import com.bradenex.shopbase.base.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class CompleteBankFragment :
    Hilt_CompleteBankFragment<FragmentCompleteBankBinding, CompleteBankViewModel>() {
    override val mViewModel: CompleteBankViewModel by viewModels()
    /**
     * Held only in memory. It is set by newInstance and called with true once the OTP broadcast
     * arrives.
     */
    private var mOnCompleteBankListener: ((hasBankInfo: Boolean) -> Unit)? = null
    private val progressDrawable: ProgressDrawable = ProgressDrawable()
    private var mFrom: String? = null
    private var mBroadcastReceiver: BroadcastReceiver? = null
    /**
     * Kept as a field so that setupReceive can register a new receiver with the same filter each
     * time the view is made.
     */
    private var filter = IntentFilter()


    companion object {
        private const val FROM = "FROM"

        @JvmStatic
        fun newInstance(
            from: String,
            onCompleteBankListener: ((hasBankInfo: Boolean) -> Unit)? = null
        ): CompleteBankFragment {
            val fragment = CompleteBankFragment()
            val bundle = Bundle()
            // The listener goes straight onto the instance, while `from` travels in the arguments
            // bundle and is read back in setupViews.
            fragment.mOnCompleteBankListener = onCompleteBankListener
            bundle.putString(FROM, from)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_complete_bank

    override fun setupViews(view: View) {
        dataBinding.setVariable(BR.viewModel, mViewModel)
        // The receiver is registered before anything else, so an OTP broadcast arriving while the
        // bank list loads is still handled.
        setupReceive()
        dataBinding.ivLoading.setImageDrawable(progressDrawable)
        mFrom = arguments?.getString(FROM)
        initListener()
        initObserver()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stays registered across view recreation and is only removed when the fragment itself is
        // destroyed.
        mBroadcastReceiver?.let {
            LocalBroadcastManager.getInstance(requireActivity())
                .unregisterReceiver(it)

        }
    }

    private fun initListener() {
        dataBinding.tvBankValue.setOnClickListener {
            showPopupBank(it)
        }
        dataBinding.tvBranchBankValue.setOnClickListener {
            showPopupBranch()
        }
        dataBinding.tvSave.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View?) {
                // Each list is searched for its first item flagged as selected. With nothing
                // picked, the code sent below is an empty string.
                val bank = mViewModel._listBank.firstOrNull { it.isSelected }
                val branch = mViewModel._listBranch.firstOrNull { it.isSelected }

                val map: HashMap<String, String> = HashMap<String, String>()
                map.put("against_bank_own", mViewModel.accountName.get().toString())
                map.put("against_bank_account", mViewModel.accountNumber.get().toString())
                map.put("against_bank_name", bank?.code ?: "")
                map.put("against_bank_brand", branch?.code ?: "")
                // The JSON is logged under the submit touch point before saveData runs, so the
                // attempt is recorded even if the save fails.
                Gson().toJson(map)?.let {
                    v?.let { it1 ->
                        setLog(it, it1, FtTracingIdConst.TouchPointId.SUBMIT_DATA_BANK_START)
                    }
                }
                mViewModel.saveData(v)
            }
        })
        dataBinding.etBankName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Runs on every edit, so the view model always holds the current text without a
                // read at save time.
                mViewModel.setBankName(s.toString())
            }
        })
        dataBinding.etBankNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                mViewModel.setBankNumber(s.toString())
            }
        })
    }
    /**
     * The same tracing name is passed as all three labels. The form JSON rides in the ExtraInfo
     * data field.
     */
    private fun setLog(map: String, view: View, touchID: String) {
        val extraInfo = ExtraInfo()
        extraInfo.ftTracingId = FtTracingIdConst.FTTRACINGID.FT_TRACING_INFORMATION
        extraInfo.touchPointId = touchID
        extraInfo.data = map
        LogUserUtils.setLogTracing(
            "ft_tracing_account_information",
            "ft_tracing_account_information",
            "ft_tracing_account_information",
            extraInfo, view
        )
    }

    private fun initObserver() {
        // Loading starts here, before any observer is attached. Its result reaches the screen
        // through the bank list the pickers read.
        mViewModel.getListBank(view)
        // Toggles the spinner image and its animation together, so the drawable never animates
        // while it is hidden.
        mViewModel.showLoadingBranch().observe(viewLifecycleOwner) { show ->
            if (show) {
                dataBinding.ivLoading.visibility = View.VISIBLE
                progressDrawable.start()
            } else {
                dataBinding.ivLoading.visibility = View.GONE
                progressDrawable.stop()
            }
        }
        mViewModel.isSaveDataSuccess.observe(viewLifecycleOwner) { saveSuccess ->
            if (saveSuccess.isNotBlank()) {
                showDialogMessage("Thông báo", saveSuccess) {
                    showDialogFragment(ConfirmOtpFragment())
                }
            }
        }
        mViewModel.branchName.observe(viewLifecycleOwner) { branchName ->
            // Sentinel value meaning the bank has no branches to pick from
            dataBinding.tvBranchBankValue.text =
                if (branchName == "KHONG_CAN_CHON_CHI_NHANH") "Không cần chọn chi nhánh" else branchName
        }
    }

    private fun showPopupBank(view: View) {
        // Does nothing until the bank list has loaded or while the context cannot host a dialog.
        // The clicked view is passed on to setSelected.
        if (!mViewModel.listBankModel.isEmpty() && ContextUtils.isValidContext(context)) {
            showDialogFragment(
                SelectBankDialogFragment.newInstance(mViewModel.listBankModel) { bank, position ->
                    mViewModel.setSelected(bank, position, view)
                }
            )
        }
    }

    private fun showPopupBranch() {
        // Branches use the same picker dialog as banks, but their selection goes to
        // setSelectedBranch without a view.
        if (!mViewModel.listBranchModel.isEmpty() && ContextUtils.isValidContext(context)) {
            showDialogFragment(
                SelectBankDialogFragment.newInstance(
                    mViewModel.listBranchModel
                ) { bank, position ->
                    mViewModel.setSelectedBranch(bank, position)
                }
            )
        }
    }

    /**
     * Registered with the activity's LocalBroadcastManager, so only broadcasts sent inside this
     * app process reach it. It is unregistered in onDestroy, and replaced when the view is made again.
     */
    private fun setupReceive() {
        // Removes any receiver from an earlier view, so at most one receiver from this fragment is
        // registered at a time.
        mBroadcastReceiver?.let {
            LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(it)
        }
        filter.addAction("OTP_MESSAGE")
        mBroadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // Checks the action again even though the filter already matches it. On a match it
                // stores the has-bank-info flag, informs the listener and updates the view model's
                // verified state.
                if (intent?.action == "OTP_MESSAGE") {
                    GHTKSharePreferences.saveHasBankInfo(true)
                    mOnCompleteBankListener?.invoke(true)
                    mViewModel.updateBankVerify(true)
                }
            }
        }
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(
            mBroadcastReceiver!!, filter
        )
    }
}
