/*
 * Shows a searchable list of banks in a RecyclerView and reports taps and filter counts through
 * IBankCallback. The adapter keeps the list it was given and a separate listFilter, and only
 * listFilter is displayed. The Filter matches names case-insensitively and builds a new list.
 * publishResults then replaces listFilter, reports its size through filter and redraws every row.
 * resetList goes back to the full list without running the filter.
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

class BankAdapter(
    private val list: MutableList<Bank>,
    private val callback: IBankCallback,
) : RecyclerView.Adapter<BankAdapter.BankVH>(), Filterable {

    interface IBankCallback {
        fun select(bank: Bank, position: Int)
        fun filter(count: Int)
    }

    /**
     * A separate list from list, so clearing or replacing it never empties the caller's data.
     */
    private var listFilter = mutableListOf<Bank>()

    init {
        listFilter.addAll(list)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BankVH {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.glogin_item_select_bank, parent, false)
        return BankVH(view)
    }

    override fun getItemCount(): Int {
        return listFilter.size
    }

    override fun onBindViewHolder(holder: BankVH, position: Int) {
        val item = listFilter[position]
        holder.binding.tvTitle.text = item.name
        // Hides the divider on the last row currently shown.
        holder.binding.line.visibility = if (position == listFilter.size - 1) View.GONE else View.VISIBLE
        holder.binding.ivCheck.visibility = if (item.isSelected) View.VISIBLE else View.GONE
        holder.binding.tvTitle.setOnClickListener {
            // The position is captured at bind time and is an index into listFilter, not into
            // list. After filtering, the first match reports 0 even if it is fifth in list.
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
                            // Both sides are lowercased, so "abc" matches "ABC Bank". A bank with
                            // a null name never matches a non-empty query.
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
                // The cast holds because both mutableListOf and toMutableList produce an ArrayList
                // on the JVM.
                listFilter = filterResults.values as ArrayList<Bank>
                callback.filter(listFilter.size)
                notifyDataSetChanged()
            }
        }
    }

    fun resetList() {
        listFilter.clear()
        listFilter.addAll(list)
        notifyDataSetChanged()
    }

    class BankVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The !! throws if the item layout is not a data binding layout.
         */
        var binding: ItemSelectBankBinding = DataBindingUtil.bind<ItemSelectBankBinding>(itemView)!!
    }
}
