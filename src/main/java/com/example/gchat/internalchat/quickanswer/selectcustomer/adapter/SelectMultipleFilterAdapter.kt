/*
 * Shows a fixed list of FilterProductDTO items given at construction, each bound by a
 * SelectMultipleVH that also receives the adapter. The public listener and productsSelected fields
 * can be reached through that reference. A PAYLOAD_UPDATE_SELECTION payload lets a row refresh
 * only its selected state instead of doing a full rebind.
 */
package com.example.gchat.internalchat.quickanswer.selectcustomer.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.example.gchat.R
import com.example.gchat.data.remote.dto.FilterProductDTO
import com.example.gchat.databinding.ItemSelectMultipleFilterLayoutBinding
import com.example.gchat.internalchat.quickanswer.selectcustomer.adapter.holder.SelectMultipleVH

class SelectMultipleFilterAdapter(val products: List<FilterProductDTO>) : RecyclerView.Adapter<SelectMultipleVH>() {

    var listener: ((FilterProductDTO) -> Unit)? = null
    var productsSelected: HashMap<Int, FilterProductDTO> = HashMap()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectMultipleVH {
        val binding: ItemSelectMultipleFilterLayoutBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_select_multiple_filter_layout,
            parent,
            false
        )
        return SelectMultipleVH(binding, this)
    }

    override fun onBindViewHolder(holder: SelectMultipleVH, position: Int) {
        holder.bindData(products[position])
    }

    override fun onBindViewHolder(holder: SelectMultipleVH, position: Int, payloads: MutableList<Any>) {
        if (payloads.isNotEmpty()) {
            // Only the first payload is checked: notifyItemChanged(i, PAYLOAD_UPDATE_SELECTION)
            // calls updateSelected alone. Any other payload, or none, falls through to super,
            // which runs the full two-argument bind.
            if (payloads[0] is String && payloads[0] == PAYLOAD_UPDATE_SELECTION) {
                holder.updateSelected(products[position])
            } else {
                super.onBindViewHolder(holder, position, payloads)
            }
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    override fun getItemCount(): Int {
        return products.size
    }

    /**
     * The return type is nullable, but an index outside products throws instead of giving null.
     */
    fun getItemPosition(layoutPosition: Int): FilterProductDTO? {
        return products[layoutPosition]
    }

    companion object {
        const val PAYLOAD_UPDATE_SELECTION = "PAYLOAD_UPDATE_SELECTION"
    }
}
