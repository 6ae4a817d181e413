/*
 * Lists one shop's packages as a nested list, labelling each row with its 1-based position and
 * package alias, and hands the tapped package, whole, to onClick; QlttShopAdapter builds one of
 * these for each shop row that has packages.
 */
package com.example.gchat.internalchat.qlttnotifyshop

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.example.gchat.R
import com.example.gchat.data.remote.dto.QlttPackageDTO
import com.example.gchat.databinding.QlttShopOrderItemBinding

class QlttShopOrderAdapter(
    var orders: List<QlttPackageDTO>,
    val onClick: (order: QlttPackageDTO) -> Unit
) : RecyclerView.Adapter<QlttShopOrderAdapter.QlttOrderVH>() {

    inner class QlttOrderVH(private val binding: QlttShopOrderItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: QlttPackageDTO) {
            binding.apply {
                // layoutPosition starts at 0, so the third row reads "3/" followed by the alias.
                shopOrderTv.text = "${layoutPosition + 1}/${item.packageAlias}"
                // The listener is set again on each bind so that a recycled row reports the
                // package it now shows.
                itemView.setOnClickListener {
                    onClick(item)
                }

                executePendingBindings()
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QlttOrderVH {
        return DataBindingUtil.inflate<QlttShopOrderItemBinding>(
            LayoutInflater.from(parent.context), R.layout.qltt_shop_order_item, parent, false
        ).run {
            QlttOrderVH(this)
        }
    }

    override fun getItemCount(): Int {
        return orders.size
    }

    override fun onBindViewHolder(holder: QlttOrderVH, position: Int) {
        holder.bind(orders[position])
    }
}
