/*
 * Shows LocationDetail suggestions as data-bound rows in an autocomplete-style list. getView
 * inflates and binds a row once and stores its ViewHolder on the root tag. On each call it then
 * sets the item, its position and first/last flags, and flushes the bindings at once. setData
 * swaps the backing list and notifies observers, and count and items are read from that list.
 */
package com.example.gchat.internalchat.conversationdetails.searchlocation

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import androidx.databinding.DataBindingUtil

import com.example.gchat.R
import com.example.gchat.databinding.InternalItemInfoReceiverAddressBinding
import com.example.gchat.gbase.inflaterView
import com.example.gchat.internalchat.conversationdetails.sharelocation.model.LocationDetail

class LocationAutoCompleteBindingAdapter(
    context: Context,
    private val resId: Int,
    suggestionItems: List<LocationDetail>
) : ArrayAdapter<Any>(context, resId, suggestionItems as List<Any>) {

    /**
     * setData replaces this list, and getCount, getItem and getView all read it rather than the
     * list handed to the superclass.
     */
    private var data: List<LocationDetail> = suggestionItems

    override fun getCount(): Int {
        return data.size
    }

    override fun getItem(position: Int): LocationDetail {
        return data[position]
    }

    inner class ViewHolder(binding: InternalItemInfoReceiverAddressBinding) {
        var binding: InternalItemInfoReceiverAddressBinding = binding
        val view: View = binding.root
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val holder: ViewHolder

        if (convertView == null) {
            val binding = DataBindingUtil.bind<InternalItemInfoReceiverAddressBinding>(parent.inflaterView(R.layout.internal_item_info_receiver_address))
            holder = ViewHolder(binding!!)
            holder.view.tag = holder
        } else {
            holder = convertView.tag as ViewHolder
        }
        val it = data[position]
        holder.binding.run {
            item = it
            index = position
            isTop = position == 0
            // isBottom compares against count, so with five items only position 4 is flagged, and
            // a single item is both top and bottom.
            isBottom = position == count - 1
            // Running the bindings now stops a recycled row from showing the previous item's
            // values until the next frame.
            executePendingBindings()
        }

        return holder.view
    }

    fun setData(data: List<LocationDetail>) {
        this.data = data
        notifyDataSetChanged()
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
