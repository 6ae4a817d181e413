/*
 * Renders bank accounts as selectable rows in a RecyclerView on top of a shared BaseAdapter, which
 * supplies the item list (mItems) and the optional click callback. Each row shows the owner name,
 * account number and bank name, plus a check mark when the account is the currently audited one. A
 * fixed label is appended to the owner name of the main account.
 */
package vn.obtenia.ghtk_pro.Fragments.shopinfov2.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.bradenex.orderprocess.adapter.BaseAdapter
import com.bradenex.orderprocess.adapter.BaseViewHolder

import vn.obtenia.ghtk_pro.R
import vn.obtenia.ghtk_pro.databinding.ItemBankAccountSelectionBinding
import vn.obtenia.ghtk_pro.shop.domain.models.BankAccount

class BankAccountSelectionAdapter(context: Context): BaseAdapter<BankAccount, BaseViewHolder<BankAccount>>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<BankAccount> {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_bank_account_selection, parent, false)
        return BankAccountSelectionViewHolder(view)
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates BankAccountSelectionViewHolder.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<BankAccount>, position: Int) {
        (holder as BankAccountSelectionViewHolder).bindView(mItems[position], position)
    }

    inner class BankAccountSelectionViewHolder(itemView: View) :
        BaseViewHolder<BankAccount>(itemView) {
        private lateinit var mBinding: ItemBankAccountSelectionBinding

        @SuppressLint("SetTextI18n")
        override fun bindView(item: BankAccount, position: Int) {
            // The binding is re-attached on every bind because a recycled view can carry a
            // different item; !! throws if the row layout is not a data-binding layout.
            mBinding = DataBindingUtil.bind(itemView)!!
            // A null currentAudit counts as false, so the check mark is hidden.
            mBinding.imvCheck.visibility = if (item.currentAudit == true) View.VISIBLE else View.GONE
            mBinding.tvBankAccountName.text = if (item.isMainAccount == true) "${item.againstBankOwn} (Tài khoản chính)" else item.againstBankOwn
            mBinding.tvBankAccount.text = item.againstBankAccount
            mBinding.tvBankCode.text = item.againstBankName

            // The listener is replaced on each bind so a click reports the item and position bound
            // most recently; nothing happens if no callback is set.
            mBinding.root.setOnClickListener {
                onItemClickListener?.invoke(item, position)
            }
        }
    }
}
