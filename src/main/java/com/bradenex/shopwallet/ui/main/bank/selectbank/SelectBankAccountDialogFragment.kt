/*
 * Shows the linked bank accounts in a list, lets one be highlighted, and hands the highlighted
 * account to a listener supplied by the caller. The view model's listBank LiveData feeds the
 * adapter, and the observer picks which row starts highlighted. Each reload goes through
 * updateData, which empties the list and then fetches it again. The link-bank and bank-info child
 * dialogs call back into updateData so the list refreshes after they change accounts.
 */
package com.bradenex.shopwallet.ui.main.bank.selectbank

import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bradenex.shopbase.base.BaseDialogFragment
import com.bradenex.shopservice.data.model.wallet.bank.BankAccountModel
import com.bradenex.shopwallet.R
import com.bradenex.shopwallet.databinding.DialogSelectBankAccountBinding
import com.bradenex.shopwallet.ui.main.bank.info.BankInfoDialogFragment
import com.bradenex.shopwallet.ui.main.linkbank.LinkBankFragment
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseDialogFragment::class)
class SelectBankAccountDialogFragment : Hilt_SelectBankAccountDialogFragment<DialogSelectBankAccountBinding, SelectBankAccountViewModel>() {

    private var mAdapter: BankSelectionAdapter? = null
    /**
     * Set only through newInstance; when it is null, Apply just dismisses.
     */
    private var mListener: SelectBankListener? = null

    private val bankAccountViewModel: SelectBankAccountViewModel by viewModels()

    override fun getMViewModel(): SelectBankAccountViewModel = bankAccountViewModel

    override fun getLayoutId(): Int {
        return R.layout.dialog_select_bank_account
    }

    /**
     * setupAdapter must run before subscribeObserver and updateData, because the observer writes
     * to mAdapter and does nothing if mAdapter is still null.
     */
    override fun setupViews(view: View) {
        initListener()
        setupAdapter()
        subscribeObserver()
        updateData()
    }

    override fun setWidth(): Float {
        return 1f
    }

    override fun setHeight(): Float {
        return 1f
    }

    private fun setupAdapter() {
        // The adapter is created only while the fragment is attached to an activity; otherwise the
        // list is never wired.
        activity?.let { activity ->
            mAdapter = BankSelectionAdapter(activity)
            val layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            dataBinding.rvBank.layoutManager = layoutManager
            dataBinding.rvBank.adapter = mAdapter
            mAdapter?.let {
                // A tap only moves the highlight and redraws all rows; nothing is sent to the
                // listener until Apply.
                it.onItemClickListener = { item, position ->
                    mAdapter?.currentPosition = position
                    mAdapter?.notifyDataSetChanged()
                }
                // The account is passed to the info dialog as JSON. An error result reloads the
                // list, and a success result shows a message.
                it.onShowBankInfo = { position, item ->
                    val bankSelection = item.convertToBankSelection()
                    val gson = Gson()
                    val mStrBank = gson.toJson(bankSelection)
                    val dialogFragment = BankInfoDialogFragment.newInstance(mStrBank, arrayListOf()){ isErrorUpdate, isSuccessUpdate ->
                        if (isErrorUpdate){
                            updateData()
                        }
                        if (isSuccessUpdate){
                            showDialogMessage("C\u1eadp nh\u1eadt th\u00f4ng tin ng\u00e2n h\u00e0ng th\u00e0nh c\u00f4ng!")
                        }
                    }
                    showDialogFragment(dialogFragment)
                }
            }
        }
    }

    private fun initListener() {
        dataBinding.imvClose.setOnClickListener {
            dismiss()
        }
        dataBinding.tvApply.setOnClickListener {
            mAdapter?.let { adapter ->
                val position = adapter.currentPosition
                // A position of -1, or one past the end (for example 0 on an empty list), sends
                // nothing but still dismisses.
                if (position != -1 && adapter.itemCount > position) {
                    mListener?.updateBank(mAdapter?.getItem(position)!!)
                }
                dismiss()
            }
        }
        dataBinding.rlAddAccount.setOnClickListener {
            // Reloads the list after the link-bank screen calls back.
            val fragmentShowLinkBank = LinkBankFragment.newInstance {
                updateData()
            }
            showDialogFragment(fragmentShowLinkBank)
        }
    }

    private fun subscribeObserver() {
        // Example: for types [1, 2, 2], indexOfFirst gives 1, so the second row starts
        // highlighted. When no account has mainAccountType 2, or the list is empty, the highlight
        // falls back to 0.
        bankAccountViewModel.listBank.observe(this, {
            //tim xem co mh chinh hay khong?
            val indexMHC = it?.indexOfFirst { bank-> bank.mainAccountType == 2 }
            if (indexMHC != null && indexMHC != -1){
                mAdapter?.currentPosition = indexMHC
            } else {
                mAdapter?.currentPosition = 0
            }
            mAdapter?.refreshList(it)
        })
    }

    /**
     * clearData is called first so the observer shows an empty list while the new fetch runs.
     */
    fun updateData(){
        bankAccountViewModel.clearData()
        bankAccountViewModel.getListLinkedBank()
    }

    companion object {
        @JvmStatic
        fun newInstance(listener: SelectBankListener): SelectBankAccountDialogFragment{
            val fragment = SelectBankAccountDialogFragment()
            fragment.mListener = listener
            return fragment
        }
    }

    interface SelectBankListener{
        fun updateBank(bank: BankAccountModel)
    }
}
