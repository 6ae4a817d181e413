/*
 * Lists order line items in a RecyclerView and passes the tapped item to the callback given at
 * construction. Each row shows a numbered product name, a price and quantity line and an optional
 * comma-joined attribute list.
 */
package com.example.gchat.internalchat.conversationdetails.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.example.gchat.R
import com.example.gchat.data.remote.dto.LineItemDTO
import com.example.gchat.databinding.LineItemLayoutBinding
import com.example.gchat.internalchat.Utils

class LineItemAdapterV2(val lineItems: List<LineItemDTO>, private val callback: ( LineItemDTO ) -> Unit) : RecyclerView.Adapter<LineItemAdapterV2.LineItemVH>() {

    companion object {
        const val PAYLOAD_UPDATE_REPORT_FLAGS = "PAYLOAD_UPDATE_REPORT_FLAGS"
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LineItemVH {
        val binding: LineItemLayoutBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.line_item_layout, parent, false)
        return LineItemVH(binding, callback)
    }

    override fun onBindViewHolder(viewHolder: LineItemVH, position: Int) {

        viewHolder.bind(lineItems[position])
    }

    override fun getItemCount(): Int {
        return lineItems.size
    }


    class LineItemVH(val binding: LineItemLayoutBinding, val callback: (LineItemDTO) -> Unit) : RecyclerView.ViewHolder(binding.root) {

        fun bind(lineItemDTO: LineItemDTO) {
            // Numbering is one-based from the layout position, so the first row reads "1. ".
            binding.productCountTv.text = "${this.layoutPosition + 1}. "

            binding.productNameTv.text = lineItemDTO.productName

            itemView.setOnClickListener { callback(lineItemDTO) }
            // A missing price leaves the price part empty, so the line starts with the separator,
            // e.g. " | SL: 2".
            val price = lineItemDTO.price?.let { "${Utils.formatMoney(it)}đ" } ?: ""
            val content = "$price | SL: ${lineItemDTO.quantity}"
            binding.productInfoTv.text = content
            val attributes = lineItemDTO.attributes
            // Null or empty attributes hide the attribute view, so rows without attributes take no
            // space for it.
            if (attributes.isNullOrEmpty()) {
                binding.productAttributeTv.visibility = View.GONE
            } else {
                binding.productAttributeTv.visibility = View.VISIBLE
                // Only each attribute's value is shown, converted with toString.
                val attributeDisplayTxt = attributes.joinToString(", ") {
                    it.value.toString()
                }

                binding.productAttributeTv.text = attributeDisplayTxt
            }
        }
    }
}
