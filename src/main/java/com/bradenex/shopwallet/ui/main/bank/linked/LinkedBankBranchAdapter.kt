/*
 * Shows a list of bank accounts, one row per BankModel, with the account number and the bank code
 * and name. Each row has a divider unless it is the last row. onCreateViewHolder inflates the row
 * layout, and onBindViewHolder fills the row from mItems.
 */
package com.bradenex.shopwallet.ui.main.bank.linked

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.bradenex.shopservice.data.model.wallet.bank.BankModel
import com.bradenex.shopwallet.R
import com.bradenex.shopwallet.databinding.ItemBranchBankLinkedBinding
import com.bradenex.shopwallet.ui.main.adapter.BaseAdapter
import com.bradenex.shopwallet.ui.main.adapter.BaseViewHolder

class LinkedBankBranchAdapter constructor(context: Context) :
    BaseAdapter<BankModel, BaseViewHolder<BankModel>>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<BankModel> {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_branch_bank_linked, parent, false)
        return LinkedBankBranchViewHolder(view)
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates LinkedBankBranchViewHolder.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<BankModel>, position: Int) {
        (holder as LinkedBankBranchViewHolder).bindView(mItems[position], position)
    }

    inner class LinkedBankBranchViewHolder(itemView: View) : BaseViewHolder<BankModel>(itemView) {

        private lateinit var mBinding: ItemBranchBankLinkedBinding

        override fun bindView(item: BankModel, position: Int) {
            // Binds the row view again on every bind call, and the !! throws if the inflated view
            // has no data binding.
            mBinding = DataBindingUtil.bind(itemView)!!

            mBinding.tvBankAccount.text = item.bankAccountNo
            // For example, code "ABC" and name "Main" show as "ABC - Main".
            mBinding.tvBankName.text = "${item.bpBankCode} - ${item.name}"

            // The last row has no divider
            mBinding.viewDivider.visibility = if (position == mItems.size - 1)
                // With three items, rows 0 and 1 show the divider and row 2 hides it.
                View.GONE
            else
                View.VISIBLE
        }
    }
}
