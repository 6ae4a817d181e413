/*
 * Shows a searchable list of bank branches using the same item layout as the bank list, and
 * reports taps and result counts through IBranchCallback. The full list passed in is kept
 * untouched. What is displayed is listFilter, a separate copy. The Filter rebuilds listFilter from
 * name matches, then publishResults swaps it in, reports its size and refreshes every row.
 * resetList restores the full copy directly.
 */
package com.bradenex.glogin.ui.complete.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bradenex.glogin.R
import com.bradenex.glogin.databinding.ItemSelectBankBinding
import com.bradenex.shopservice.data.model.wallet.bank.Bank

class BranchAdapter(
    private val list: MutableList<Bank>,
    private val callback: IBranchCallback,
) : RecyclerView.Adapter<BranchAdapter.BranchVH>(), Filterable {

    interface IBranchCallback {
        fun select(bank: Bank, position: Int)
        fun filter(count: Int)
    }

    /**
     * Copied from list in init, so the list on screen can shrink without changing the caller's
     * list.
     */
    private var listFilter = mutableListOf<Bank>()

    init {
        listFilter.addAll(list)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BranchVH {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.glogin_item_select_bank, parent, false)
        return BranchVH(view)
    }

    override fun getItemCount(): Int {
        return listFilter.size
    }

    override fun onBindViewHolder(holder: BranchVH, position: Int) {
        val item = listFilter[position]
        holder.binding.tvTitle.text = item.name
        // Leaves out the separator under the final visible row.
        holder.binding.line.visibility = if (position == listFilter.size - 1) View.GONE else View.VISIBLE
        holder.binding.ivCheck.visibility = if (item.isSelected) View.VISIBLE else View.GONE
        holder.binding.tvTitle.setOnClickListener {
            // Reports the index within the filtered rows as it was at bind time. If filtering
            // leaves three of ten branches, the positions sent are 0 to 2.
            callback.select(item, position)
        }
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val key = charSequence.toString()
                val result =
                    if (key.isEmpty()) list.toMutableList()
                    else {
                        val listResult: MutableList<Bank> = mutableListOf()
                        for (item in list) {
                            // The match is a case-insensitive substring test, so "nor" matches
                            // "North Branch". Items whose name is null are skipped.
                            if (item.name?.lowercase()
                                    ?.contains(key.lowercase()) == true
                            ) listResult.add(item)
                        }
                        listResult
                    }
                val filterResults = FilterResults()
                filterResults.values = result
                return filterResults
            }

            override fun publishResults(
                charSequence: CharSequence,
                filterResults: FilterResults,
            ) {
                // Both result paths build an ArrayList, so this cast succeeds. The new list then
                // becomes the one onBindViewHolder reads.
                listFilter = filterResults.values as ArrayList<Bank>
                callback.filter(listFilter.size)
                notifyDataSetChanged()
            }
        }
    }

    fun resetList() {
        listFilter.clear()
        listFilter.addAll(list)
        // Redraws all rows because the whole visible list may have changed.
        notifyDataSetChanged()
    }

    class BranchVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Fails with an exception if the inflated view carries no data binding.
         */
        var binding: ItemSelectBankBinding = DataBindingUtil.bind<ItemSelectBankBinding>(itemView)!!
    }
}
