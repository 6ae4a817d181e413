/*
 * Feeds paged products into VoucherVH rows. Each holder receives the click listener and this
 * adapter, and is bound with its item and position.
 */
package com.brilatia.collaborator.ui.collaborator.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter

import com.brilatia.collaborator.data.model.domain.ProductModel
import com.bradenex.collaborator.databinding.ItemVoucherShopBinding

class VoucherAdapter(
    var listener: (s: ProductModel, pos: Int) -> Unit
) : PagingDataAdapter<ProductModel, VoucherVH>(VoucherDiffCallback()) {
    override fun onBindViewHolder(holder: VoucherVH, position: Int) {
        // getItem returns null for a placeholder that has not loaded yet, and it may prompt Paging
        // to load more around this position.
        holder.bindData(getItem(position), position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VoucherVH {
        return VoucherVH(
            ItemVoucherShopBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            listener,
            this
        )
    }

    fun getItemPosition(position: Int) = getItem(position)
}
