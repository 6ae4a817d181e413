/*
 * Shows a searchable list of branches, modelled as Bank objects, using the same row layout as the
 * bank picker. The name, the check mark from isSelected, and the divider hidden on the last row
 * are set at each bind. The constructor list is the untouched source, and listFilter holds what is
 * displayed. Filtering replaces listFilter, tells the callback how many rows match and redraws,
 * and tapping a title reports the branch and its shown position.
 */
package com.bradenex.shopwallet.ui.main.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bradenex.shopservice.data.model.wallet.bank.Bank
import com.bradenex.shopwallet.R
import com.bradenex.shopwallet.databinding.ItemSelectBankWalletBinding
import java.util.Locale

class BranchWalletAdapter(
    private val list: List<Bank>,
    private val callback: IBranchCallback
) : RecyclerView.Adapter<BranchWalletAdapter.BranchVH>(), Filterable {

    /**
     * A copy of the full list at first, so all branches show until a query runs.
     */
    private var listFilter: MutableList<Bank> = mutableListOf()

    init {
        listFilter.addAll(list)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BranchVH {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_select_bank_wallet, parent, false)

        return BranchVH(view)
    }

    override fun getItemCount(): Int {
        return listFilter.size
    }

    override fun onBindViewHolder(holder: BranchVH, position: Int) {
        val item = listFilter[position]
        holder.binding.tvTitle.text = item.name


        // The divider is removed only under the last shown row; the else branch puts it back on
        // recycled views.
        if (position == listFilter.size - 1) {
            holder.binding.line.visibility = View.GONE

        } else {
            holder.binding.line.visibility = View.VISIBLE
        }

        // Visibility follows the model flag; updating isSelected and rebinding are left to the
        // caller.
        holder.binding.ivCheck.visibility = if (item.isSelected) View.VISIBLE else View.GONE

        holder.binding.tvTitle.setOnClickListener {
            // position refers to listFilter, the filtered rows, not to the original list.
            callback.select(item, position)
        }

    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * An empty query keeps every branch. Otherwise the match is case-insensitive on the
             * name, so "no" matches "North Branch", and a null name matches nothing but the empty
             * query.
             */
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val str = charSequence.toString()

                val result: MutableList<Bank>
                if (str.isEmpty())
                    result = list.toMutableList()
                else {
                    val list = mutableListOf<Bank>()
                    for (bank in this@BranchWalletAdapter.list) {
                        if (bank.name?.lowercase(Locale.ROOT).orEmpty()
                                .contains(str.lowercase(Locale.ROOT))
                        )
                            list.add(bank)
                    }
                    result = list
                }
                val filterResults =
                    FilterResults()
                filterResults.values =
                    result
                return filterResults
            }

            override fun publishResults(
                charSequence: CharSequence,
                filterResults: FilterResults
            ) {
                // The cast holds because both filtering branches return ArrayList-backed lists.
                listFilter =
                    filterResults.values as ArrayList<Bank>
                // Gives the caller the number of matching rows, for example to show an empty state
                // at zero.
                callback?.filter(listFilter.size)
                notifyDataSetChanged()
            }
        }
    }

    class BranchVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: ItemSelectBankWalletBinding =
            DataBindingUtil.bind<ItemSelectBankWalletBinding>(itemView)!!
    }

    interface IBranchCallback {
        fun select(bank: Bank, position: Int)
        fun filter(count: Int)
    }

    /**
     * Shows the full list again directly, bypassing the Filter and the callback's count.
     */
    fun resetList() {
        listFilter.clear()
        listFilter.addAll(list)
        notifyDataSetChanged()
    }


}
