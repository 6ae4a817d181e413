/*
 * Wraps a FastAdapter that renders product settings as rows with a single view type. Each row is
 * built by inflating item_message_product, binding it, and handing it to ListProductVH together
 * with the click callback given to this class. Items count as the same when they are equal, and
 * submitList only forwards to the inner adapter.
 */
package com.example.gchat.internalchat.conversationdetails.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.example.gchat.R
import com.example.gchat.databinding.ItemMessageProductBinding
import com.example.gchat.gbase.inflaterView
import com.bradenex.base.adapter.FastAdapter
import com.bradenex.gbusiness.xproject.settings.data.model.ProductSettingModel

class ListProductAdapter(callback: (ProductSettingModel) -> Unit) {
    /**
     * The factory key and onItemViewType both use 1, so every item takes this one row layout.
     */
    var adapter: FastAdapter<ProductSettingModel> = FastAdapter(
        hashMapOf(
            1 to { _: LayoutInflater, viewGroup: ViewGroup, _: Boolean ->
                ListProductVH(
                    callback,
                    DataBindingUtil.bind<ItemMessageProductBinding>(
                        viewGroup.inflaterView(
                            R.layout.item_message_product
                        )
                    )!!
                )
            }
        ),
        onItemViewType = { 1 },
        compareTheSame = { oldItem, newItem -> oldItem == newItem }
    )

    fun submitList(data: List<ProductSettingModel>) {
        adapter.submitList(data)
    }
}
