/*
 * Shows a list of OptionTimeModel rows, each with its text and a check icon on the row whose id
 * equals idSelected. Row clicks are sent to the onItemClickListener inherited from BaseAdapter,
 * with the item and its position. idSelected is a public var and is read at bind time, so a change
 * only shows on rows bound after it.
 */
package com.example.gchat.internalchat.actionpackage

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.example.gchat.R
import com.example.gchat.internalchat.actionpackage.model.OptionTimeModel
import com.bradenex.orderprocess.adapter.BaseAdapter
import com.bradenex.orderprocess.adapter.BaseViewHolder
import com.bradenex.ui.views.GhtkTextView

class SelectTimeAppointmentAdapter(
    context: Context,
    var idSelected: String?,
    listData: MutableList<OptionTimeModel>,

    ) :
    BaseAdapter<OptionTimeModel, SelectTimeAppointmentAdapter.ItemViewHolder>(listData, context) {

    inner class ItemViewHolder(itemView: View) : BaseViewHolder<OptionTimeModel>(itemView) {
        override fun bindView(item: OptionTimeModel, position: Int) {
            // Hides the check first because holders are recycled. Without this, a reused row that
            // once showed the check would keep it.
            itemView.findViewById<ImageView>(R.id.ic_check).visibility = View.GONE
            itemView.findViewById<GhtkTextView>(R.id.tvContent).text = item.text
            // A null idSelected checks no row, even an item whose id is also null.
            if (idSelected != null && idSelected == item.id) {
                itemView.findViewById<ImageView>(R.id.ic_check).visibility = View.VISIBLE
            }
            // Setting the listener on every bind replaces the one from the row's previous item, so
            // a click reports the current item and position.
            itemView.setOnClickListener {
                onItemClickListener?.invoke(item,position)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding =
            LayoutInflater.from(context).inflate(R.layout.item_time_appointment, parent, false)
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bindView(getItem(position), position)
    }
}
