/*
 * Adapter that shows each model either as a colored chip (TagColorVH) or as an add button
 * (TagAddVH). It passes onAddClick to the add holder when that holder is created, so the callback
 * must be set before the holders are built.
 */
package com.example.gchat.widgets.tag

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.example.gchat.R
import com.example.gchat.gbase.GChatBaseAdapter

class TagColorAdapter : GChatBaseAdapter<DisplayTagModel>() {

    var onAddClick: (() -> Unit)? = null

    override fun getLayoutResource(viewType: Int): Int {
        return when (viewType) {
            TYPE_NORMAL -> R.layout.item_tag_color_new
            else -> R.layout.item_tag_color_new_add
        }
    }

    override fun getViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            // The !! calls require both item layouts to be data-binding layouts.
            TYPE_NORMAL -> TagColorVH(
                DataBindingUtil.bind(createView(viewGroup, viewType))!!,
                this
            )

            else -> TagAddVH(
                DataBindingUtil.bind(createView(viewGroup, viewType))!!,
                this,
                onAddClick
            )
        }

    /**
     * Only the last row whose name is null becomes TYPE_ADD. For example, in [colorChip,
     * DisplayTagModel()] position 1 is the add button, while a null-name model anywhere else
     * renders as a normal chip.
     */
    override fun getItemViewType(position: Int): Int {
        if (data.size == 0) {
            return TYPE_NORMAL
        } else {
            return if (data.size - 1 == position && data[position].name == null) {
                TYPE_ADD
            } else {
                TYPE_NORMAL
            }
        }
    }

    companion object {
        const val TYPE_NORMAL = 0
        const val TYPE_ADD = 1
    }
}
