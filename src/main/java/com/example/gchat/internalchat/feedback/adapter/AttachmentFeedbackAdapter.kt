/*
 * Shows attachments in a RecyclerView and always appends one extra "add" cell after them.
 * getItemViewType picks media, file or add for each position, getLayoutResourceId maps that type
 * to a layout, and getViewHolder builds the matching holder with that layout. Holders keep the
 * adapter reference and read its public callbacks and disable flag only when clicked, so these can
 * be set or changed after the holders exist.
 */
package com.example.gchat.internalchat.feedback.adapter

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.example.gchat.R
import com.example.gchat.databinding.ItemAttachmentFileBinding
import com.example.gchat.databinding.ItemAttachmentMediaBinding
import com.example.gchat.gbase.GBaseAdapter
import com.example.gchat.gbase.GBaseVH
import com.example.gchat.internalchat.internalchatmodels.Attachment

class AttachmentFeedbackAdapter : GBaseAdapter<Attachment, AttachmentFeedbackAdapter>() {
    /**
     * Receives the clicked add cell's view; while null, tapping the add cell does nothing.
     */
    var onAddAttachmentAction: ((View?) -> Unit)? = null
    /**
     * When true, taps on the add cell are ignored; it is read on each click, so changing it needs
     * no rebind.
     */
    var isDisableAddAttachment = false
    /**
     * Invoked only by media holders, just before the tapped item is removed.
     */
    var removeAttachmentAction: (() -> Unit)? = null

    override fun getItemViewType(position: Int): Int {
        // The last position is always the add cell, even when data is empty (itemCount 1, position
        // 0).
        return if (position == itemCount - 1) {
            VIEW_TYPE_ADD
        } else
            when ((data[position]).isVideoFile || data[position].isImageFile) {
                true -> VIEW_TYPE_MEDIA
                else -> VIEW_TYPE_ATTACHMENT
            }
    }

    // One extra trailing slot holds the "add attachment" cell
    override fun getItemCount(): Int {
        return data.size + 1
    }

    override fun getLayoutResourceId(viewType: Int): Int {
        return when (viewType) {
            VIEW_TYPE_MEDIA -> R.layout.item_attachment_media
            VIEW_TYPE_ADD -> R.layout.item_attachment_suggestion_add
            else -> R.layout.item_attachment_file
        }
    }

    override fun getViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): GBaseVH<Attachment, AttachmentFeedbackAdapter> {
        // Any type other than media or file, including VIEW_TYPE_ADD, gets an AddVH.
        return when (viewType) {
            VIEW_TYPE_MEDIA -> MediaVH(
                parent,
                getLayoutResourceId(viewType),
                this
            )
            VIEW_TYPE_ATTACHMENT -> AttachmentVH(
                parent,
                getLayoutResourceId(viewType),
                this
            )
            else -> AddVH(
                parent,
                getLayoutResourceId(viewType),
                this
            )
        }
    }

    override fun getItemPosition(pos: Int): Attachment? {
        // The add slot has no attachment; with 3 items, position 3 returns null.
        return if (pos == itemCount - 1) null else data[pos]
    }

    class MediaVH(parent: ViewGroup, layoutId: Int, adapter: AttachmentFeedbackAdapter) :
        GBaseVH<Attachment, AttachmentFeedbackAdapter>(parent, layoutId, adapter) {
        private val binding = DataBindingUtil.bind<ItemAttachmentMediaBinding>(itemView)

        init {
            binding?.ivAttachmentFileItmRemove?.setOnClickListener {
                adapter.removeAttachmentAction?.invoke()
                // adapterPosition is read at click time, so it follows any shifts from earlier
                // removals.
                adapter.removeItem(adapterPosition)
            }
        }

        override fun bindData(data: Attachment?) {

            binding?.viewModel = data

            // The stored duration is divided by 1000 before formatting; a null duration becomes 0
            // and shows "00:00".
            binding?.tvAttachmentMediaItmDuration?.text = formatDurationVideo(
                (data?.duration?.toInt() ?: 0) / 1000
            )
        }


        /**
         * Formats whole seconds as zero-padded mm:ss; 125 gives 2 min 5 s, "02:05". Minutes do not
         * roll into hours, so 3725 gives "62:05".
         */
        private fun formatDurationVideo(duration: Int): String {
            val mins = duration / 60
            val seconds = duration % 60
            val minString = if (mins < 10) "0$mins" else "$mins"
            val secondString = if (seconds < 10) "0$seconds" else "$seconds"
            return "$minString:$secondString"
        }
    }

    class AttachmentVH(parent: ViewGroup, layoutId: Int, adapter: AttachmentFeedbackAdapter) :
        GBaseVH<Attachment, AttachmentFeedbackAdapter>(parent, layoutId, adapter) {
        private val binding = DataBindingUtil.bind<ItemAttachmentFileBinding>(itemView)

        init {
            binding?.ivAttachmentFileItmRemove?.setOnClickListener {
                adapter.removeItem(adapterPosition)
            }
        }

        override fun bindData(data: Attachment?) {
            binding?.viewModel = data
        }
    }

    class AddVH(parent: ViewGroup, layoutId: Int, adapter: AttachmentFeedbackAdapter) :
        GBaseVH<Attachment, AttachmentFeedbackAdapter>(parent, layoutId, adapter) {
        init {
            itemView.setOnClickListener {
                // Returning early skips onAddAttachmentAction entirely.
                if (adapter.isDisableAddAttachment) {
                    return@setOnClickListener
                }
                adapter.onAddAttachmentAction?.invoke(it)
            }
        }
    }

    companion object {
        const val VIEW_TYPE_MEDIA = 0
        const val VIEW_TYPE_ATTACHMENT = 1
        const val VIEW_TYPE_ADD = 2
    }
}
