/*
 * Shows post office names in a RecyclerView and narrows them by a typed query through Android's
 * Filter. The full list is in items and the visible one in itemFilters. Both start as the same
 * list object, and count and binding read only itemFilters. performFiltering builds a new list of
 * matches, or returns items itself for an empty query. publishResults then points itemFilters at
 * that result and redraws. A row tap passes its item to onClickItem.
 */
package com.bradenex.sendrequireorder.orderreview.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.databinding.ItemPostOfficeSimpleRqBinding
import com.bradenex.sendrequireorder.model.PostOfficeReviewModel

import gchat.ghtk.gservice.utils.Utils

class ListBCAdapter : RecyclerView.Adapter<ListBCAdapter.ItemVH>, Filterable {
    interface OnClickItem {
        fun onClick(item: PostOfficeReviewModel)
    }

    var onClickItem: OnClickItem? = null
    var mContext: Context? = null
    val items: MutableList<PostOfficeReviewModel>
    var itemFilters: MutableList<PostOfficeReviewModel> = ArrayList()

    /**
     * itemFilters shares the list object with items until the first filter result replaces it.
     */
    constructor(items: MutableList<PostOfficeReviewModel>) {
        this.items = items
        itemFilters = items
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemVH {
        mContext = parent.context
        return ItemVH(LayoutInflater.from(parent.context).inflate(R.layout.item_post_office_simple_rq, parent, false))
    }

    override fun onBindViewHolder(vhTipObj: ItemVH, position: Int) {
        vhTipObj.bindView(itemFilters[position])
    }

    override fun getItemCount(): Int {
        return itemFilters.size
    }

    inner class ItemVH(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var binding: ItemPostOfficeSimpleRqBinding? = DataBindingUtil.bind(itemView)

        fun bindView(item: PostOfficeReviewModel) {
            binding?.textName!!.text = item.name
            itemView.setOnClickListener {
                onClickItem?.let { it.onClick(item) }
            }
        }
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Filter runs this step off the main thread and publishResults on it. A row matches
             * when its name, normalized and then lowercased, contains the query, lowercased and
             * then normalized. An empty query keeps every row.
             */
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val charString = charSequence.toString()
                val result: MutableList<PostOfficeReviewModel>
                if (charString.isEmpty()) {
                    result = items
                } else {
                    val filteredList: MutableList<PostOfficeReviewModel> = ArrayList()
                    for (row in items) {
                        if (Utils.getNormalizeString(row.name).lowercase().contains(Utils.getNormalizeString(charString.lowercase()))) {
                            filteredList.add(row)
                        }
                    }
                    result = filteredList
                }
                val filterResults = FilterResults()
                filterResults.values = result
                return filterResults
            }

            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                itemFilters = filterResults.values as MutableList<PostOfficeReviewModel>
                notifyDataSetChanged()
            }
        }
    }
}
