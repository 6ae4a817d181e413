/*
 * Shows a list of OptionSelection rows, each with the option name and a check icon that appears
 * only for selected items. Taps are forwarded to the listener inherited from BaseAdapter.
 */
package com.bradenex.orderprocess.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.databinding.ItemOptionSelectionBinding
import com.bradenex.orderprocess.`object`.OptionSelection

class OptionSelectionAdapter(context : Context) : BaseAdapter<OptionSelection,OptionSelectionAdapter.OptionSelectionViewHolder>(context) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionSelectionViewHolder {
        // Inflates with the parent but attachToRoot false, because RecyclerView attaches the row
        // itself.
        val view = LayoutInflater.from(context).inflate(R.layout.item_option_selection,parent,false)
        return OptionSelectionViewHolder(view)
    }

    override fun onBindViewHolder(holder: OptionSelectionViewHolder, position: Int) {
        holder.bindView(getItem( position),position)
    }

    inner class OptionSelectionViewHolder(itemView: View) : BaseViewHolder<OptionSelection>(itemView) {
        private lateinit var itemBinding : ItemOptionSelectionBinding
        override fun bindView(item: OptionSelection, position: Int) {
            // The binding is recreated on every bind from the recycled itemView, so it always
            // points at the current row's views.
            itemBinding = ItemOptionSelectionBinding.bind(itemView)
            itemBinding.tvOption.text = item.name
            // GONE rather than INVISIBLE, so an unselected row leaves no space for the icon.
            itemBinding.imvCheck.visibility = if(item.isSelection) View.VISIBLE else View.GONE
            // The listener is replaced on each bind and captures the item and position of this
            // bind, so a tap reports the row as it was last bound.
            itemView.setOnClickListener {
                onItemClickListener?.invoke(item,position)
            }

        }

    }
}
