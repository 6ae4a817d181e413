/*
 * Shows a searchable list of banks in a RecyclerView, each row with the bank name, a check mark
 * when the bank is selected, and a divider on every row but the last. The constructor list is the
 * full source, which the adapter never changes, while listFilter holds the rows actually shown.
 * The Filter or resetList rebuilds listFilter. publishResults swaps in the matches, reports their
 * count to the callback and redraws. Taps go to the callback, and the selection state comes from
 * Bank.isSelected.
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

class BankWalletAdapter(
    private val list: List<Bank>,
    private val callback: IBankCallback
) : RecyclerView.Adapter<BankWalletAdapter.BankVH>(), Filterable {

    /**
     * Starts as a copy of the full list, so before any filtering every bank is shown.
     */
    private var listFilter: MutableList<Bank> = mutableListOf()

    init {
        listFilter.addAll(list)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BankVH {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_select_bank_wallet, parent, false)

        return BankVH(view)
    }

    override fun getItemCount(): Int {
        return listFilter.size
    }

    override fun onBindViewHolder(holder: BankVH, position: Int) {
        val item = listFilter[position]
        holder.binding.tvTitle.text = item.name


        // Only the final row hides its divider; with 3 matches only position 2 does. The else
        // branch restores the divider on recycled views.
        if (position == listFilter.size - 1) {
            holder.binding.line.visibility = View.GONE

        } else {
            holder.binding.line.visibility = View.VISIBLE
        }

        // The adapter never toggles this; the caller must update isSelected and notify for the
        // check mark to change.
        holder.binding.ivCheck.visibility = if (item.isSelected) View.VISIBLE else View.GONE

        holder.binding.tvTitle.setOnClickListener {
            // position indexes listFilter, so after filtering it is the row in the filtered list,
            // not in the full list.
            callback.select(item, position)
        }

    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * An empty query copies every bank. Otherwise a bank is kept when its lower-cased name
             * contains the lower-cased query, so "BC" matches "Abc Bank". A null name counts as
             * empty and matches only the empty query.
             */
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val str = charSequence.toString()

                val filtered: MutableList<Bank>
                if (str.isEmpty())
                    filtered = list.toMutableList()
                else {
                    val list = mutableListOf<Bank>()
                    for (bank in this@BankWalletAdapter.list) {
                        if (bank.name?.lowercase(Locale.ROOT).orEmpty()
                                .contains(str.lowercase(Locale.ROOT))
                        )
                            list.add(bank)
                    }
                    filtered = list
                }
                val filterResults =
                    FilterResults()
                filterResults.values =
                    filtered
                return filterResults
            }

            override fun publishResults(
                charSequence: CharSequence,
                filterResults: FilterResults
            ) {
                // Both branches above produce ArrayList-backed lists, which this cast depends on.
                listFilter =
                    filterResults.values as ArrayList<Bank>
                // The count of shown rows lets the caller react, for example to zero matches.
                callback?.filter(listFilter.size)
                notifyDataSetChanged()
            }
        }
    }

    class BankVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: ItemSelectBankWalletBinding =
            DataBindingUtil.bind<ItemSelectBankWalletBinding>(itemView)!!
    }

    interface IBankCallback {
        fun select(bank: Bank, position: Int)
        fun filter(count: Int)
    }

    /**
     * Restores the full list directly, without running the Filter and without reporting a count to
     * the callback.
     */
    fun resetList() {
        listFilter.clear()
        listFilter.addAll(list)
        notifyDataSetChanged()
    }


}
