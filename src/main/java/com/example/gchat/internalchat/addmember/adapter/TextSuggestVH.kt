/*
 * Binds a suggestion-list row whose item is a Triple, using its first element, cast to String, as
 * the label. It also wires the add and load-more clicks. Each click reads the item at
 * layoutPosition from the FastAdapter and acts only if that item is a Triple. Every bind resets
 * font, color, centering and top margin, because recycled holders keep the previous row's
 * settings.
 */
package com.example.gchat.internalchat.addmember.adapter

import android.widget.RelativeLayout

import com.example.gchat.R
import com.example.gchat.databinding.InternalItemSuggestAddMemberBinding
import com.bradenex.base.adapter.FastAdapter
import com.bradenex.base.adapter.ext.ViewHolder
import com.bradenex.ui.views.GhtkTextView

class TextSuggestVH(
    private val bindingItem: InternalItemSuggestAddMemberBinding,
    onAddTeamClick: (() -> Unit)?,
    onLoadMoreClick: ((isContact: Boolean) -> Unit)? = null
) : ViewHolder<Any>(bindingItem) {
    /**
     * Saved at construction so the else branch can undo the Regular font and black color that the
     * prompt label sets on a reused view.
     */
    private val defaultTypeface = bindingItem.tvContent.typeface
    private val defaultTextColors = bindingItem.tvContent.textColors

    init {
        bindingItem.clAddButton.setOnClickListener {
            val item = getItem()
            if (item is Triple<*, *, *>) {
                onAddTeamClick?.invoke()
            }
        }

        bindingItem.tvLoadMore.setOnClickListener {
            val item = getItem()
            if (item is Triple<*, *, *>) {
                // Passes true only when the label equals "Người dùng"; any other label passes
                // false.
                onLoadMoreClick?.invoke(item.first == "Người dùng")
            }
        }
    }

    override fun bindData(data: Any, position: Int) {
        if (data !is Triple<*, *, *>) return

        if (data.first == "Bấm để chọn người vào nhóm thành viên") {
            bindingItem.tvContent.setFontForText(GhtkTextView.Regular)
            bindingItem.tvContent.setTextColor(itemView.resources.getColor(R.color.black))
        } else {
            bindingItem.tvContent.typeface = defaultTypeface
            bindingItem.tvContent.setTextColor(defaultTextColors)
        }

        val layoutParams = bindingItem.tvContent.layoutParams as RelativeLayout.LayoutParams
        // A label containing "Không có" is centered and keeps a zero top margin; any other label
        // at position 2 gets a margin of 23.
        if ((data.first as String).contains("Không có")) {
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
        } else {
            layoutParams.removeRule(RelativeLayout.CENTER_HORIZONTAL)
        }

        if (position != 0 && !(data.first as String).contains("Không có")) {
            layoutParams.topMargin = 23
        } else {
            layoutParams.topMargin = 0
        }
        bindingItem.tvContent.text = data.first as String
        bindingItem.tvContent.layoutParams = layoutParams
    }

    /**
     * Returns null when the adapter is not a FastAdapter, so neither click listener fires its
     * callback.
     */
    private fun getItem(): Any? {
        val adapter = adapter
        if (adapter is FastAdapter<*>) {
            return (adapter as FastAdapter<Any>).getItemFromPosition(layoutPosition)
        }

        return null
    }
}
