/*
 * Shows a list of Attachment items as grid cells, each inflated from a data-binding layout. A
 * click on a cell passes that cell's attachment to the listener given at construction. A cell's
 * image is loaded only when its attachment has a non-empty url.
 */
package com.example.gchat.internalchat.uploadavatar

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.example.gchat.R
import com.example.gchat.databinding.UploadAvatarItemBinding
import com.example.gchat.internalchat.internalchatmodels.Attachment
import com.bradenex.utils.StringUtils
import gcall.ghtk.vn.GlideHelper

class ListAvatarUploadAdapter(
    val attachments: List<Attachment>,
    val listener: (Attachment) -> Unit
) : RecyclerView.Adapter<ListAvatarUploadAdapter.AvatarVH>() {

    override fun getItemCount() = attachments.size

    override fun onBindViewHolder(holder: AvatarVH, position: Int) {
        holder.bind(attachments[position])
    }

    /**
     * With no payloads, the framework's default path runs, which calls the two-argument
     * onBindViewHolder for a full bind; otherwise only the first payload is passed on to the
     * payload bind.
     */
    override fun onBindViewHolder(holder: AvatarVH, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            val payload = payloads.firstOrNull()
            holder.bind(payload)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AvatarVH {
        val binding = DataBindingUtil.inflate<UploadAvatarItemBinding>(
            LayoutInflater.from(parent.context), R.layout.upload_avatar_item, parent, false
        )
        return AvatarVH(binding)
    }

    inner class AvatarVH(private val binding: UploadAvatarItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Rebinding the click listener on every bind ensures that a recycled holder reports its
         * current attachment, not the one it showed before.
         */
        fun bind(item: Attachment) {
            binding.attachment = item
            binding.root.setOnClickListener {
                listener(item)
            }
            if (!StringUtils.isEmpty(item.url))
                GlideHelper.loadAvatar(item.url, binding.addImagePersonal)
            // Applies the pending binding now, so the cell shows the new attachment before it is
            // drawn instead of on a later binding pass.
            binding.executePendingBindings()
        }

        // Partial updates through payloads are not handled
        fun bind(payload: Any?) {
        }
    }
}
