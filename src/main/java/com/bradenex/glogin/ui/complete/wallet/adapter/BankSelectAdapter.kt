/*
 * Lists banks to choose from in a RecyclerView, each row showing a short name, a logo and a check
 * mark when the BankModel's isSelected flag is set, and sends row taps to a BankListener. The full
 * list sits in listBank and the shown rows come from arrayListFiltered. The Filter from getFilter
 * searches listBank and publishes into arrayListFiltered, and refresh resets both lists. The
 * adapter only reads isSelected, so a changed selection shows only after the models are updated
 * and the rows are bound again, for example through refresh.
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
import com.bradenex.glogin.databinding.BankItemBinding
import com.bradenex.shopbase.utils.GlideHelper
import com.bradenex.shopservice.data.model.wallet.bank.BankModel
import com.bradenex.view.SingleClickListener
import java.util.ArrayList
import java.util.Locale

class BankSelectAdapter(private var listBank: List<BankModel>, private val listener: BankListener) : RecyclerView.Adapter<BankSelectAdapter.BankViewHolder>(), Filterable {
    /**
     * As with the linked list, bound positions and click positions index into this list, not into
     * listBank.
     */
    private var arrayListFiltered: List<BankModel> = listBank

    class BankViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var bankItemBinding: BankItemBinding? = null

        init {
            bankItemBinding = DataBindingUtil.bind(itemView)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BankViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.bank_item, parent, false)
        return BankViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: BankViewHolder, position: Int) {
        val item = arrayListFiltered[position]
        holder.bankItemBinding?.run {
            tvBankName.text = item.shortName
            GlideHelper.loadUrl(item.logo, ivBank)
            // Visibility is set from the model on every bind, so a recycled row doesn't keep an
            // old check mark.
            ivSelected.visibility = if (item.isSelected) View.VISIBLE else View.GONE
            // Taps land on the rlBank container, and the position passed on is the filtered-list
            // position at bind time.
            rlBank.setOnClickListener(object : SingleClickListener() {
                override fun onSingleClick(v: View) {
                    listener.onSelected(position, item)
                }
            })
        }
    }

    override fun getItemCount(): Int {
        return arrayListFiltered.size
    }

    /**
     * Replacing both lists drops any active filter before all rows are redrawn.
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
                val tempList: MutableList<BankModel> = ArrayList<BankModel>()
                // An empty query gives back the full list.
                if (charSequence.isEmpty()) {
                    filterResults.count = listBank.size
                    filterResults.values = listBank
                } else {
                    // Case-insensitive match against "code - shortName"
                    for (bank in listBank) {
                        // The match is case-insensitive on "code - shortName"; code "TCB" with
                        // shortName "Techcombank" becomes "tcb - techcombank", which the query
                        // "Tech" matches.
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
                // The filtered result replaces the shown rows, and the whole list is redrawn.
                arrayListFiltered = filterResults.values as ArrayList<BankModel>
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Gets the tapped row's position in the filtered list along with its BankModel.
     */
    interface BankListener {
        fun onSelected(position: Int, model: BankModel?)
    }

}
