/*
 * Shows a list of areas, marks the row whose id equals idChecked with a check icon, and passes row
 * clicks to the base adapter's item click listener with the row's position.
 */
package com.example.gchat.internalchat.searchpost.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.view.ViewGroup
import com.example.gchat.R
import com.example.gchat.internalchat.searchpost.data.AreaModel
import com.bradenex.orderprocess.adapter.BaseAdapter
import com.bradenex.orderprocess.adapter.BaseViewHolder

class AreaFilterAdapter(context: Context) : BaseAdapter<AreaModel, AreaFilterAdapter.AreaViewHolder>(context) {

    /**
     * Compared with each item's id only while a row is bound, so changing it shows no change until
     * the caller refreshes the rows.
     */
    var idChecked: String = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AreaViewHolder {
        return AreaViewHolder(LayoutInflater.from(context).inflate(R.layout.item_area, parent, false))
    }

    override fun onBindViewHolder(holder: AreaViewHolder, position: Int) {
        holder.bindView(getItem(position), position)
    }

    inner class AreaViewHolder(itemView: View) : BaseViewHolder<AreaModel>(itemView) {
        override fun bindView(item: AreaModel, position: Int) {
            with(itemView) {
                findViewById<TextView>(R.id.tv_name).text = item.name
                // Uses GONE rather than INVISIBLE, so unchecked rows take no space for the icon.
                // The icon visibility is set on every bind, so a recycled row never keeps a stale
                // check mark.
                findViewById<View>(R.id.ic_check).setVisibility(if (item.id == idChecked) View.VISIBLE else View.GONE)
                setOnClickListener {
                    // The listener is nullable, so clicks do nothing until one is assigned.
                    onItemClickListener?.invoke(item, position)
                }
            }
        }
    }
}
