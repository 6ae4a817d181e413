/*
 * Two adapters over one base adapter: an outer holder of the click callback and the adapter it
 * builds, whose row holders report taps back through that callback. A holder keeps the group it
 * last bound, so a tap reports that group and the holder's position at that moment. A full bind
 * loads the avatar and the selected mark, and the payload bind only refreshes the mark.
 */
package com.example.gchat.internalchat.conversationdetails.sticker

import android.view.LayoutInflater
import com.example.gchat.data.model.CategorySticker
import com.example.gchat.databinding.ItemCategoryStickerBinding
import com.example.gchat.utils.FrescoHelper
import com.bradenex.base.adapter.FastAdapter
import com.bradenex.base.adapter.ext.ViewHolder

/**
 * The sticker groups' tabs under the sticker panel: each shows the group's avatar and is marked
 * selected while its group is shown; a tap reports the group and its index.
 */
class CategoryStickerAdapter {
    /**
     * Read when the tab is tapped, not when the holder is made, so a callback set after the rows
     * exist still gets the taps.
     */
    private var onCategoryClick: ((CategorySticker, Int) -> Unit)? = null

    fun setOnCategoryClick(onClick: (CategorySticker, Int) -> Unit) {
        onCategoryClick = onClick
    }

    /**
     * Every item gets view type 1 and the one holder factory; the last lambda treats two groups
     * with the same id as the same item.
     */
    val adapter: FastAdapter<CategorySticker> = FastAdapter(
        hashMapOf(1 to { _, parent, _ ->
            CategoryVH(
                ItemCategoryStickerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ) { category, index -> onCategoryClick?.invoke(category, index) }
        }),
        { _ -> 1 },
        { old, new -> old.id == new.id }
    )

    class CategoryVH(
        private val itemBinding: ItemCategoryStickerBinding,
        onClick: (CategorySticker, Int) -> Unit
    ) : ViewHolder<CategorySticker>(view = itemBinding.root) {
        private var category: CategorySticker? = null

        // The listener is set once per holder; rebinding only swaps the group it reports.
        init {
            itemBinding.ivCategoryStickerItm.setOnClickListener {
                // Before the first bind no group is held, so a tap does nothing; the index comes
                // from bindingAdapterPosition at tap time, not from the bind.
                category?.let { onClick(it, bindingAdapterPosition) }
            }
        }

        override fun bindData(data: CategorySticker, position: Int) {
            category = data
            // A group without an avatar passes "" to the loader.
            FrescoHelper.loadUrl(data.avatar ?: "", itemBinding.ivCategoryStickerItm)
            itemBinding.ivCategoryStickerItm.isSelected = data.isSelected
        }

        /** "PAYLOAD_SELECTED": only the selection changed. */
        override fun bindData(data: CategorySticker, payload: Any) {
            itemBinding.ivCategoryStickerItm.isSelected = data.isSelected
        }
    }
}
