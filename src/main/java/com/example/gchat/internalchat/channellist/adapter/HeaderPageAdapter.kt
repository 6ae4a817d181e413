/*
 * Shows a RecyclerView header of page avatars, capped at four rows, where the fourth row overlays
 * a count of the remaining pages when more exist. Callers set the mutable pages list and
 * isShowCustomer flag, then notify the adapter. Every row uses the page layout because
 * getItemViewType returns PAGE_TYPE. A single page may also show its name, cut to 25 characters.
 */
package com.example.gchat.internalchat.channellist.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.example.gchat.R
import com.example.gchat.data.remote.dto.PageDTO
import com.example.gchat.databinding.ItemHeaderPageLayoutBinding
import com.example.gchat.databinding.ItemHeaderPageMoreLayoutBinding
import com.example.gchat.utils.GlideHelper

class HeaderPageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Rows index straight into this list, and MorePageVH holds the same list reference, so
     * replacing it after a holder is created leaves that holder counting the old list.
     */
    var pages = mutableListOf<PageDTO>()
    /**
     * When true, hides the name title even when there is only one page.
     */
    var isShowCustomer = false
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == PAGE_TYPE) {
            PageVH(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_header_page_layout,
                    parent,
                    false
                )
            )
        } else {
            MorePageVH(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_header_page_more_layout,
                    parent,
                    false
                ), pages
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HeaderPageAdapter.PageVH) {
            val page = pages[position]

            holder.bind(page)
            // The overlay counts pages beyond the four shown: with 7 pages the fourth row shows
            // "+3", and with 15 pages countPage is 11, so it shows "9+".
            if (position == 3 && pages.size > 4) {
                holder.binding.vMore.rlHeaderMore.isVisible = true
                val countPage = pages.size - 4
                holder.binding.vMore.pageCoutTv.text =
                    if (countPage < 10) "+$countPage" else "9+"
            } else {
                // Holders are recycled, so the overlay must be hidden explicitly or a reused row
                // would keep a stale count.
                holder.binding.vMore.rlHeaderMore.isVisible = false
            }
            // A single non-customer page shows its (shortened) name next to the avatar
            if (position == 0 && pages.size == 1 && page.type != "KH_GHTK" && !isShowCustomer) {
                holder.binding.pageTitle.isVisible = true
                // A null name counts as length 0, so the title is set to null. A 30-character name
                // becomes its first 25 characters plus "...".
                if (page.name?.length ?: 0 > 25) {
                    holder.binding.pageTitle.text = page.name?.substring(0, 25) + "..."
                } else {
                    holder.binding.pageTitle.text = page.name
                }
            } else {
                holder.binding.pageTitle.isVisible = false
            }
        } else if (holder is MorePageVH) {
            holder.bind()
        }
    }

    override fun getItemCount(): Int {
        // For example, 10 pages give 4 rows and 2 pages give 2 rows.
        return if (pages.size < MAX_ITEM) pages.size
        else MAX_ITEM
    }

    override fun getItemViewType(position: Int): Int {
        return PAGE_TYPE
    }

    class PageVH(val binding: ItemHeaderPageLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(pageDTO: PageDTO) {
            with(binding) {
                val context = itemView.context
                // The dp_50 dimension in pixels, used as both the width and the height of the
                // avatar load.
                val w = context.resources.getDimensionPixelSize(R.dimen.dp_50)
                // A page with id "5" gets a bundled drawable instead of a remote avatar; a null
                // avatar passes an empty URL.
                if (pageDTO.id == "5") {
                    pageIv.setImageResource(R.drawable.ic_ightk_green)
                } else {
                    GlideHelper.loadUrl(
                        pageDTO.avatar ?: "",
                        pageIv, w, w
                    )
                }
                // Applies the binding at once rather than on the next frame, so the recycled row
                // does not flash old content.
                executePendingBindings()
            }
        }
    }

    class MorePageVH(val binding: ItemHeaderPageMoreLayoutBinding, val pages: List<PageDTO>) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            with(binding) {
                // Unlike the overlay in onBindViewHolder, this count has no "9+" cap: 20 pages
                // give "+16".
                val countPage = pages.size - 4
                pageCoutTv.text = "+$countPage"
                executePendingBindings()
            }
        }
    }

    companion object {
        const val MAX_ITEM = 4
        const val PAGE_TYPE = 1
        const val MORE_PAGE_TYPE = 2
    }
}
