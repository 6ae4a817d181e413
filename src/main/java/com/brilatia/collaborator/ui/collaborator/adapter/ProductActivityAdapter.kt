/*
 * Shows a feed of customer events: an avatar, the customer's name in bold followed by the action
 * text, and how long ago the event happened. Rows come from a submitted list that ListAdapter
 * diffs by whole-object equality, so an edited event is redrawn as removed and reinserted.
 */
package com.brilatia.collaborator.ui.collaborator.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.text.HtmlCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.brilatia.collaborator.data.model.response.EventsResponse
import com.brilatia.collaborator.utils.getTimeAgoFromNow
import com.brilatia.collaborator.utils.toChannelNameDisplayOnAvatar
import com.bradenex.collaborator.databinding.ItemProductHistoryBinding
import com.bradenex.shopbase.utils.GlideHelper

class ProductActivityAdapter :
    ListAdapter<EventsResponse, ProductActivityAdapter.VH>(DiffCallBack) {
    inner class VH(private val itemBinding: ItemProductHistoryBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(data: EventsResponse) {
            itemBinding.apply {
                // let runs even when there is no customer or no avatar, passing null, which
                // isNullOrBlank sends to the text-avatar branch.
                data.customer?.avatar.let { url ->
                    if (url.isNullOrBlank()) {
                        // Without an image, the photo view keeps its layout space but is
                        // invisible, and the name converted by toChannelNameDisplayOnAvatar shows
                        // in its place.
                        imgAvatar.isInvisible = true
                        tvTextAvatar.isVisible = true
                        tvTextAvatar.text = data.customer?.fullName?.toChannelNameDisplayOnAvatar()
                    } else {
                        // Both views are set in each branch because recycled holders keep the
                        // visibility from the row they showed before.
                        imgAvatar.isVisible = true
                        tvTextAvatar.isInvisible = true
                        GlideHelper.loadUrl(url,imgAvatar)
                    }
                }
                // Legacy HTML mode parses the string, so only the name renders bold and the action
                // follows as plain text.
                tvName.text = HtmlCompat.fromHtml("<b>${data.customer?.fullName}</b> ${data.action}",HtmlCompat.FROM_HTML_MODE_LEGACY)
                tvTimeStamp.text = data.createdAt?.getTimeAgoFromNow()
            }
        }
    }


    private object DiffCallBack : DiffUtil.ItemCallback<EventsResponse>() {
        override fun areItemsTheSame(
            oldItem: EventsResponse,
            newItem: EventsResponse
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: EventsResponse,
            newItem: EventsResponse
        ): Boolean {
            return oldItem == newItem
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return VH(ItemProductHistoryBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.bind(getItem(position))
    }


}
