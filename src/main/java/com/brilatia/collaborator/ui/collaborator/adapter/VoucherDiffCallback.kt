/*
 * Rows match by productId; a matched row is rebound only when oldItem == newItem, ProductModel's
 * equals, is false.
 */
package com.brilatia.collaborator.ui.collaborator.adapter

import androidx.recyclerview.widget.DiffUtil
import com.brilatia.collaborator.data.model.domain.ProductModel

/** VoucherAdapter's item identity: one row a product. */
class VoucherDiffCallback : DiffUtil.ItemCallback<ProductModel>() {
    override fun areItemsTheSame(oldItem: ProductModel, newItem: ProductModel) = oldItem.productId == newItem.productId

    override fun areContentsTheSame(oldItem: ProductModel, newItem: ProductModel) = oldItem == newItem
}
