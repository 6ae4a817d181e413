/*
 * Shows selectable category tags in a flexbox list, with an expand toggle and a summary of the
 * selection. Tag taps reach updateTag through the tag adapter's insertTag callback. updateTag
 * edits the bound FilterCategoryGhtkNewView in place and passes it to onClickItem. The tag with id
 * "-1" is a fallback: picking any other tag drops it, and it comes back when the selection would
 * otherwise be empty.
 */
package com.bradenex.ghtk1001.ui.postlist.adapters.viewholders

import com.example.gchat.internalchat.ListConversation.model.Tag
import com.example.gchat.internalchat.assigntagv2.AssignTagAdapterV2
import com.bradenex.base.adapter.FastAdapter
import com.bradenex.base.adapter.ext.ViewHolder
import com.bradenex.ghtk1001.data.model.FilterCategoryGhtkNewView
import com.bradenex.ghtk1001.databinding.ItemFilterTagGhtkNewBinding
import com.bradenex.utils.RecyclerViewUtils

class FilterTagGhtkNewVH(
    private val itemBinding: ItemFilterTagGhtkNewBinding,
    private val onClickItem: ((FilterCategoryGhtkNewView) -> Unit)? = null
) : ViewHolder<Any>(binding = itemBinding) {

    private var tagAdapter: AssignTagAdapterV2? = null

    init {
        initTagAdapter()
        // Toggling expand calls notifyDataSetChanged, so every tag is rebound; the arrow turns 180
        // degrees while the list is expanded.
        itemBinding.ivFilterTagGhtkNewItmExpand.setOnClickListener {
            tagAdapter?.let { it.isExpand = !it.isExpand; it.notifyDataSetChanged() }
            itemBinding.ivFilterTagGhtkNewItmExpand.rotation = if (tagAdapter?.isExpand == true) 180f else 0f
        }
    }

    override fun bindData(data: Any, position: Int) {
        when (data) {
            is FilterCategoryGhtkNewView -> {
                tagAdapter?.resetData(data.categoryList)
                itemBinding.tvFilterTagGhtkNewItmFilter.text = data.getVisibleCategory()
            }
        }
    }

    private fun initTagAdapter() {
        RecyclerViewUtils.setupFlexboxRecyclerView(itemView.context, itemBinding.rcFilterTagGhtkNewItmFilter)
        tagAdapter = AssignTagAdapterV2(false)
        tagAdapter?.mode = AssignTagAdapterV2.MODE_TAG_1001
        itemBinding.rcFilterTagGhtkNewItmFilter.adapter = tagAdapter

        // A null tag is ignored, and onClickItem fires only when updateTag returns a filter.
        tagAdapter?.insertTag = { tag ->
            if (tag != null) {
                val newFilter = updateTag(tag)
                newFilter?.let { onClickItem?.let { it(newFilter) } }
            }
        }
    }

    /**
     * Reads the current item from the owning FastAdapter at layoutPosition. Returns null if the
     * adapter is not a FastAdapter, the item is not a filter, or the tap is refused.
     */
    private fun updateTag(tag: Tag): FilterCategoryGhtkNewView? {
        (adapter as? FastAdapter<*>)?.let { adapter ->
            val oldItem = adapter.getItemFromPosition(layoutPosition)
            (oldItem as? FilterCategoryGhtkNewView)?.let { filter ->
                val index = filter.categoryList.indexOfFirst { it.tagId == tag.tagId }

                if (tag.isSelected) {
                    // The "-1" tag cannot be deselected while it is the only selection, so this
                    // returns null and changes nothing.
                    if (tag.tagId == "-1" && filter.categorySelectedList.size == 1) return null
                    val selectedIndex = filter.categorySelectedList.indexOfFirst { tag.tagId == it.tagId }
                    if (selectedIndex > -1) {
                        filter.categorySelectedList.removeAt(selectedIndex)
                    }
                    // Example: the selection is ["5"] and tag "5" is tapped. Tag "5" is removed,
                    // the list is now empty, so "-1" is marked selected and added back.
                    if (filter.categorySelectedList.isEmpty()) {
                        val newestIndex = filter.categoryList.indexOfFirst { it.tagId == "-1" }
                        val tagNewest = filter.categoryList[newestIndex]
                        tagNewest.isSelected = true
                        tagAdapter?.notifyItemChanged(newestIndex, "PAYLOAD_SELECTED")
                        filter.categorySelectedList.add(tagNewest)
                    }
                } else {
                    // Picking any tag first removes "-1" from the selection, so a tap on "5" turns
                    // ["-1"] into ["5"].
                    val newestIndex = filter.categorySelectedList.indexOfFirst { it.tagId == "-1" }
                    if (newestIndex > -1) {
                        filter.categorySelectedList[newestIndex].isSelected = false
                        filter.categorySelectedList.removeAt(newestIndex)
                        tagAdapter?.notifyItemChanged(filter.categoryList.indexOfFirst { it.tagId == "-1" }, "PAYLOAD_SELECTED")
                    }
                    filter.categorySelectedList.add(tag)
                }
                // The flag is flipped last, so both branches above read the state from before the
                // tap.
                tag.isSelected = !tag.isSelected
                if (index > -1) {
                    tagAdapter?.notifyItemChanged(index, "PAYLOAD_SELECTED")
                }
                itemBinding.tvFilterTagGhtkNewItmFilter.text = filter.getVisibleCategory()
                return filter
            }
        }
        return null
    }
}
