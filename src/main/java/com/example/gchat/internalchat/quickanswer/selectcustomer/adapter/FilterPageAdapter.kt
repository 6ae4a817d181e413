/*
 * Renders up to three page avatars from pages, one PageVH each; when the list holds more than
 * three, the third cell also shows a "+N" overlay counting the pages left out. getItemCount caps
 * how many rows are shown, and onBindViewHolder ties the overlay to index 2, the last capped slot.
 * pages is a public var and nothing here calls a notify method, so whoever replaces or edits it
 * must notify the adapter afterwards.
 */
package com.example.gchat.internalchat.quickanswer.selectcustomer.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.example.gchat.R
import com.example.gchat.databinding.ItemHeaderPageLayoutBinding
import com.example.gchat.databinding.ItemHeaderPageMoreLayoutBinding
import com.example.gchat.internalchat.moshoptempl.model.Pages
import com.example.gchat.utils.GlideHelper

class FilterPageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var pages: MutableList<Pages> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            PAGE_TYPE -> {
                val binding: ItemHeaderPageLayoutBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_header_page_layout,
                    parent,
                    false
                )
                PageVH(binding)
            }
            else -> {
                val binding: ItemHeaderPageMoreLayoutBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_header_page_more_layout,
                    parent,
                    false
                )
                MorePageVH(binding, pages)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PageVH)  {
            holder.bind(pages[position])
            // Index 2 is the last slot MAX_ITEM allows; with 5 pages the third cell shows "+2". If
            // MAX_ITEM changes and this index does not, the overlay lands on the wrong cell or on
            // none.
            if(position == 2 && pages.size > MAX_ITEM) {
                holder.binding.vMore.rlHeaderMore.visibility = View.VISIBLE
                holder.binding.vMore.pageCoutTv.text = "+${pages.size - MAX_ITEM}"
            } else {
                holder.binding.vMore.rlHeaderMore.visibility = View.GONE
            }
        } else if (holder is MorePageVH) {
            holder.bind()
        }
    }

    override fun getItemCount(): Int {
       // Caps the count at MAX_ITEM: 2 pages give 2 rows, 7 pages give 3.
       return if (pages.size < MAX_ITEM) pages.size else MAX_ITEM
    }

    override fun getItemViewType(position: Int): Int {
        return PAGE_TYPE
    }

    class PageVH(val binding: ItemHeaderPageLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(pageDTO: Pages) {
            val itemView = itemView
            val imageSize = itemView.resources.getDimensionPixelSize(R.dimen.dp_50)
            // Pages of type "5" show a bundled drawable instead of loading mAvatar; all other
            // pages load their avatar through GlideHelper, sized to dp_50 in pixels.
            if(pageDTO.mType == "5") {
                binding.pageIv.setImageResource(R.drawable.ic_ightk_green)
            } else {
                GlideHelper.loadUrl(pageDTO.mAvatar, binding.pageIv, imageSize, imageSize)
            }
            // Applies the binding now rather than on the next frame, so a recycled row is not
            // drawn with the previous page's state.
            binding.executePendingBindings()
        }
    }

    class MorePageVH(val binding: ItemHeaderPageMoreLayoutBinding, val pages: MutableList<Pages>) : RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            binding.pageCoutTv.text = "+${pages.size - MAX_ITEM}"
            binding.executePendingBindings()
        }
    }

    companion object {
        const val PAGE_TYPE = 1
        const val MORE_PAGE_TYPE = 2
        const val MAX_ITEM = 3
    }
}
