/*
 * Wraps a single-view-type FastAdapter that lists selected products, with items counted as the
 * same when their ids match. A remove click on a ProductVH goes through removeItem. removeItem
 * submits a copy of the list without that index and, after the submit completes, invokes onRemove
 * with the removed model.
 */
package com.example.gchat.internalchat.conversationdetails.adapter

import androidx.databinding.DataBindingUtil

import com.example.gchat.R
import com.example.gchat.databinding.ItemBottomProductSelectedBinding
import com.example.gchat.gbase.inflaterView
import com.bradenex.base.adapter.FastAdapter
import com.bradenex.gbusiness.xproject.settings.data.model.ProductSettingModel

class ProductAdapter {

    /**
     * Callback onRemove
     */
    var onRemove: ((model: ProductSettingModel) -> Unit)? = null

    /**
     * Setup adapter
     */
    var adapter = FastAdapter(
        onBindViews = hashMapOf(
            VIEW_TYPE_PRODUCT to { _, parent, _ ->
                ProductVH(
                    DataBindingUtil.bind<ItemBottomProductSelectedBinding>(parent.inflaterView(R.layout.item_bottom_product_selected))!!,
                    onRemove = { selected, index ->
                        removeItem(itemPosition = index) {
                            // onRemove is read at click time, so it can be set after the adapter
                            // is built. It runs only from the submit callback and is skipped when
                            // the item is null.
                            selected?.let { onRemove?.invoke(it) }
                        }
                    },
                )
            },
        ),
        onItemViewType = {
            VIEW_TYPE_PRODUCT
        },
        compareTheSame = { oldItem, newItem ->
            oldItem.id == newItem.id
        },
    )

    /**
     * Clear data
     */
    fun clearData() {
        // Clearing submits an empty list and does not call onRemove for the dropped items.
        adapter.submitList(mutableListOf())
    }

    fun removeItem(
        itemPosition: Int,
        onCallback: () -> Unit,
    ) {
        // The code works on a copy, so the list held by the adapter is never edited in place and a
        // new list is always submitted.
        val currentList = arrayListOf<ProductSettingModel>()
        val oldList = adapter.currentList
        val newList = mutableListOf<ProductSettingModel>()
        currentList.addAll(oldList)

        // An index outside the list does nothing, and the callback never runs. With 3 items, index
        // 3 or -1 is ignored.
        if (itemPosition in 0 until currentList.size) {
            currentList.removeAt(itemPosition)
            newList.addAll(currentList)

            adapter.submitList(newList) {
                onCallback()
            }
        }
    }

    companion object {
        private const val VIEW_TYPE_PRODUCT = 0
    }
}
