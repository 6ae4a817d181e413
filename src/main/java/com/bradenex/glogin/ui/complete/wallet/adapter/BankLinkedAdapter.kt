/*
 * Shows linked bank accounts in a RecyclerView, one row per BankModel with its short name, masked
 * account number and logo, and passes row taps to a BankListener. Two lists are kept: listBank
 * holds the full set, and arrayListFiltered holds the rows on screen, which binding, counting and
 * clicks all read. The Filter from getFilter searches listBank and replaces arrayListFiltered when
 * it publishes, while refresh sets both lists to new data.
 */
package com.bradenex.glogin.ui.complete.wallet.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bradenex.glogin.R
import com.bradenex.glogin.databinding.LinkedBankItemBinding
import com.bradenex.glogin.utils.getMaskAccount
import com.bradenex.shopbase.utils.GlideHelper
import com.bradenex.shopservice.data.model.wallet.bank.BankModel
import com.bradenex.view.SingleClickListener
import java.util.ArrayList
import java.util.Locale

class BankLinkedAdapter(private var listBank: List<BankModel>, private val listener: BankListener) : RecyclerView.Adapter<BankLinkedAdapter.BankViewHolder>(), Filterable {
    /**
     * Starts out equal to listBank, so every bank shows before any filter runs; row positions
     * index into this list.
     */
    private var arrayListFiltered: List<BankModel> = listBank

    class BankViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var bankItemBinding: LinkedBankItemBinding? = null

        init {
            // The binding is nullable, so the safe call in onBindViewHolder leaves a row unfilled
            // when no binding was attached.
            bankItemBinding = DataBindingUtil.bind(itemView)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BankViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.linked_bank_item, parent, false)
        return BankViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: BankViewHolder, position: Int) {
        val item = arrayListFiltered[position]
        holder.bankItemBinding?.run {
            tvBankName.text = item.shortName
            tvBankNumber.text = getMaskAccount(item.bankAccountNo)
            val logo = item.logo
            GlideHelper.loadUrl(logo, ivBankSelected)
            // The divider is hidden only on the last visible row; with three filtered banks,
            // position 2 hides it while positions 0 and 1 show it.
            if (position == arrayListFiltered.size - 1) {
                line.visibility = View.GONE
            } else {
                line.visibility = View.VISIBLE
            }
            // The listener is set again on each bind so it carries this row's position and item
            // from the filtered list, not from the full list.
            root.setOnClickListener(object : SingleClickListener() {
                override fun onSingleClick(v: View?) {
                    listener.onSelected(position, item)
                }
            })
        }
    }

    override fun getItemCount(): Int {
        return arrayListFiltered.size
    }

    /**
     * Replacing both lists clears any active filter, and every row is redrawn.
     */
    fun refresh(bankModels: List<BankModel>) {
        this.listBank = bankModels
        this.arrayListFiltered = bankModels
        notifyDataSetChanged()
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val filterResults = FilterResults()
                val tempList: MutableList<BankModel> = ArrayList()
                // An empty query returns the full list unchanged.
                if (charSequence.isEmpty()) {
                    filterResults.count = listBank.size
                    filterResults.values = listBank
                } else {
                    // Case-insensitive match against "code - shortName"
                    for (bank in listBank) {
                        // Both sides are lowercased with the default locale; code "VCB" with
                        // shortName "Vietcombank" gives "vcb - vietcombank", so the query "COMB"
                        // or "b - v" matches it.
                        if (bank.code.plus(" - ").plus(bank.shortName).lowercase(Locale.getDefault()).contains(charSequence.toString().lowercase(Locale.getDefault()))) {
                            tempList.add(bank)
                        }
                    }
                    filterResults.count = tempList.size
                    filterResults.values = tempList
                }
                return filterResults
            }

            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                // The filtered result replaces the shown rows, and all rows are redrawn because
                // any number of them can change.
                arrayListFiltered = filterResults.values as ArrayList<BankModel>
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Gets the tapped row's position in the filtered list and its BankModel.
     */
    interface BankListener {
        fun onSelected(position: Int, model: BankModel?)
    }

}
