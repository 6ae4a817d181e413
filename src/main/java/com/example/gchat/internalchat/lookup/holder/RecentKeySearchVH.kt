/*
 * Shows a recent search keyword in a row and passes the tapped item and its adapter position to a
 * caller-supplied callback. The companion inflates the data-binding layout from a layout id the
 * caller supplies.
 */
package com.example.gchat.internalchat.lookup.holder

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import com.example.gchat.data.remote.dto.LookupDTO
import com.example.gchat.databinding.ItemRecentKeySearchLayoutBinding
import com.bradenex.base.adapter.ext.ViewHolder

class RecentKeySearchVH constructor(
    private val recentSearchFriendLayoutBinding: ItemRecentKeySearchLayoutBinding,
    val callback: (LookupDTO, Int) -> Unit,
) :
    ViewHolder<LookupDTO>(recentSearchFriendLayoutBinding) {
    @SuppressLint("SetTextI18n")
    override fun bindData(data: LookupDTO, position: Int) {
        recentSearchFriendLayoutBinding.apply {
            keyTv.text = data.keyword

            // The listener captures this bind's data and position, so a recycled holder reports
            // whatever it was most recently bound to.
            itemView.setOnClickListener {
                callback.invoke(data, position)
            }

            // Applies pending data-binding changes immediately, so the row shows the new keyword
            // without waiting for the next frame.
            executePendingBindings()
        }
    }

    companion object {
        fun create(
            inflater: LayoutInflater,
            parent: ViewGroup,
            @LayoutRes layoutId: Int,
            callback: (LookupDTO, Int) -> Unit
        )
                : RecentKeySearchVH {

            // attachToParent is false because the RecyclerView attaches the item view itself.
            val itemBinding: ItemRecentKeySearchLayoutBinding =
                DataBindingUtil.inflate(inflater, layoutId, parent, false)
            return RecentKeySearchVH(itemBinding, callback)
        }
    }
}
