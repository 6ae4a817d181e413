/*
 * Renders a list of bank accounts as selectable rows. onCreateViewHolder inflates the row layout,
 * and onBindViewHolder passes each item and its position to an inner view holder that fills the
 * row. Holders read the adapter's currentPosition on every bind to decide which row shows the
 * enabled checkbox, so the check only moves after currentPosition changes and rows are rebound.
 * Row taps go to onItemClickListener, while taps on the arrow and the type badge go to
 * onShowBankInfo.
 */
package com.bradenex.shopwallet.ui.main.bank.selectbank

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.bradenex.shopservice.data.model.wallet.bank.BankAccountModel
import com.bradenex.shopwallet.R
import com.bradenex.shopwallet.databinding.ItemBankSelectionBinding
import com.bradenex.shopwallet.ui.main.adapter.BaseAdapter
import com.bradenex.shopwallet.ui.main.adapter.BaseViewHolder
import com.bradenex.shopwallet.utils.GlideHelper
import com.bradenex.utils.StringUtils

class BankSelectionAdapter(context: Context) :
    BaseAdapter<BankAccountModel, BankSelectionAdapter.BankSelectionViewHolder>(context) {

    /**
     * Called with the row position and account when a row's arrow or type badge is tapped; while
     * null, those taps do nothing.
     */
    var onShowBankInfo : ((Int, BankAccountModel) -> Unit)? = null
    /**
     * Position of the checked row; -1 matches no position, so no row is checked.
     */
    var currentPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BankSelectionViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_bank_selection, parent, false)
        return BankSelectionViewHolder(view)
    }

    override fun onBindViewHolder(holder: BankSelectionViewHolder, position: Int) {
        holder.bindView(getItem(position), position)
    }

    // Replaces every character except the last four with '*'
    private fun markBankAccount(bankAccount: String): String {
        // Empty input, and input of four characters or fewer, is returned unchanged; for example
        // "12345678" gives maskLength 4 and becomes "****5678".
        var bankAccountMasked = bankAccount
        if (!StringUtils.isEmpty(bankAccount)) {
            if (bankAccount.length <= 4) {
                return bankAccount
            }
            val maskLength: Int = bankAccount.length - 4
            val sb = StringBuilder()
            for (i in 0 until maskLength) {
                sb.append("*")
            }
            bankAccountMasked = sb.toString() + bankAccount.substring(maskLength)
        }
        return bankAccountMasked
    }

    inner class BankSelectionViewHolder(itemView: View) : BaseViewHolder<BankAccountModel>(itemView) {
        private lateinit var mBinding: ItemBankSelectionBinding
        override fun bindView(item: BankAccountModel, position: Int) {
            // Binds the generated binding to this row's view on each bind; the !! throws if the
            // view has no data binding.
            mBinding = DataBindingUtil.bind(itemView)!!

            mBinding.tvOwnerName.text = "${item.bankCode} - ${item.bankAccountName}"
            // A null account number shows as empty text.
            mBinding.tvAccountName.text = item.bankAccount?.let { markBankAccount(it) } ?: ""
            mBinding.imvCheck.setImageResource(
                if (currentPosition == position) R.drawable.ic_epay_checkbox_enable
                else R.drawable.ic_epay_checkbox_disable
            )

            // Sets the badge label and background from the account type; MAIN_ACCOUNT reuses the
            // linked-account background, and any other value leaves the badge as it was.
            when (item.mainAccountType) {
                MainAccountType.REGISTER_ACCOUNT -> {
                    mBinding.tvType.text = "TK đăng ký"
                    mBinding.tvType.setBackgroundResource(R.drawable.bg_register_account)
                }
                MainAccountType.WALLET_LINKED_ACCOUNT -> {
                    mBinding.tvType.text = "TK liên kết"
                    mBinding.tvType.setBackgroundResource(R.drawable.bg_linked_account)
                }
                MainAccountType.MAIN_ACCOUNT -> {
                    mBinding.tvType.text = "TK chính"
                    mBinding.tvType.setBackgroundResource(R.drawable.bg_linked_account)
                }
            }


            // Loads the logo URL when present, otherwise shows the default bank icon.
            item.logo?.let {
                GlideHelper.loadUrl(it, mBinding.ivLogo)
            } ?: mBinding.ivLogo.setImageResource(R.drawable.ic_bank_wallet)
            mBinding.root.setOnClickListener {
                onItemClickListener?.invoke(item, position)
            }
            mBinding.imvArrow.setOnClickListener {
                onShowBankInfo?.invoke(position, item)
            }
            mBinding.tvType.setOnClickListener {
                onShowBankInfo?.invoke(position, item)
            }
        }
    }

    /**
     * Integer codes matched against mainAccountType when styling the badge.
     */
    object MainAccountType{
        const val MAIN_ACCOUNT = 1
        const val REGISTER_ACCOUNT = 2
        const val WALLET_LINKED_ACCOUNT = 3
    }
}
