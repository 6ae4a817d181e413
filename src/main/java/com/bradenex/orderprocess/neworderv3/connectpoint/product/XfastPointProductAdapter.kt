/*
 * Shows ProductXfastPoint rows in a RecyclerView, each with a check icon and a name. Tapping a row
 * passes its item to the callback. Differ lets submitList rebind only rows whose item changed,
 * matching rows by productId.
 */
package com.bradenex.orderprocess.neworderv3.connectpoint.product

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.databinding.ItemProductXfastLinkPointBinding
import com.bradenex.orderprocess.neworderv3.connectpoint.model.ProductXfastPoint

class XfastPointProductAdapter(private val callback: (ProductXfastPoint) -> Unit) : ListAdapter<ProductXfastPoint, XfastPointProductAdapter.VH>(Differ()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return VH(
            ItemProductXfastLinkPointBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val data = getItem(position)
        holder.bind(data, position)
    }

    inner class VH(private val binding: ItemProductXfastLinkPointBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: ProductXfastPoint, position: Int) {
            // The listener is reset on every bind, so a recycled holder reports its current item
            // rather than the one it showed earlier.
            itemView.setOnClickListener {
                callback.invoke(data)
            }
            binding.apply {
                // isSelected picks the checked or disabled icon.
                imgCheck.setImageResource(
                    if (data.isSelected) R.drawable.ic_pick_checked else R.drawable.ic_check_disable
                )
                // When fullname is null, tvName is cleared.
                tvName.text = data.fullname
            }
        }

    }

    class Differ : DiffUtil.ItemCallback<ProductXfastPoint>() {
        override fun areItemsTheSame(
            oldItem: ProductXfastPoint,
            newItem: ProductXfastPoint
        ): Boolean {
            // Items with the same productId are treated as the same row, so the row is updated in
            // place rather than removed and reinserted.
            return oldItem.productId == newItem.productId
        }

        override fun areContentsTheSame(
            oldItem: ProductXfastPoint,
            newItem: ProductXfastPoint
        ): Boolean {
            // A row is rebound only when the new item does not compare equal with == to the old
            // one.
            return oldItem == newItem
        }
    }

}
