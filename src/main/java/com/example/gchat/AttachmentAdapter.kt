/*
 * Feeds a RecyclerView with a list of attachments plus one extra "add" cell, which sits at
 * position 0 when isRevert is true and at the last position otherwise. Because of that cell,
 * itemCount is always data.size + 1. Every lookup from position to data shifts by one in reverse
 * mode: getItemViewType, getItemPosition, insertItem and the remove clicks in the holders.
 * getItemViewType picks media, file or add, getLayoutResourceId maps that to a layout, and
 * getViewHolder builds the matching holder. Holder clicks call the adapter's lambdas and change
 * its data list directly.
 */
package com.example.gchat

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.example.gchat.gbase.GBaseAdapter
import com.example.gchat.gbase.GBaseVH
import com.example.gchat.internalchat.internalchatmodels.Attachment
import com.bradenex.ui.views.GhtkTextView
import gcall.ghtk.vn.GlideHelper

class AttachmentAdapter : GBaseAdapter<Attachment, AttachmentAdapter>() {

    /**
     * View type codes returned by getItemViewType and switched on in getLayoutResourceId and
     * getViewHolder.
     */
    companion object {
        const val VIEW_TYPE_MEDIA = 0
        const val VIEW_TYPE_ATTACHMENT = 1
        const val VIEW_TYPE_ADD = 2
    }

    /**
     * AddVH checks this on each click; when true, taps on the add cell do nothing.
     */
    var isDisableAddAttachment: Boolean = false
    var onAddAttachmentAction: (() -> Unit)? = null
    /**
     * Only MediaVH's remove button invokes this, and it does so before the item is removed from
     * data.
     */
    var removeAttachmentAction: (() -> Unit)? = null

    // When true the "add" item is shown first, otherwise it is shown last.
    var isRevert: Boolean = true

    override fun getItemViewType(position: Int): Int {
        if (isRevert && position == 0) {
            return VIEW_TYPE_ADD
        }
        if (!isRevert && position == itemCount - 1) {
            return VIEW_TYPE_ADD
        }
        // In reverse mode a non-add position maps to data index position - 1, so position 2 reads
        // data[1]; otherwise the index equals the position.
        val item = data[if (isRevert) position - 1 else position]
        // Images and videos share the media layout; every other type uses the file layout.
        return if (item.isVideoFile() || item.isImageFile()) VIEW_TYPE_MEDIA else VIEW_TYPE_ATTACHMENT
    }

    override fun getItemCount(): Int {
        // The extra item is the add cell, so an empty list still shows one item.
        return data.size + 1
    }

    override fun getLayoutResourceId(viewType: Int): Int {
        return when (viewType) {
            VIEW_TYPE_MEDIA -> R.layout.item_attachment_media
            VIEW_TYPE_ADD -> R.layout.item_attachment_add
            else -> R.layout.item_attachment_file
        }
    }

    override fun getViewHolder(parent: ViewGroup, viewType: Int): GBaseVH<Attachment, AttachmentAdapter> {
        // Any view type other than media or attachment builds AddVH.
        return when (viewType) {
            VIEW_TYPE_MEDIA -> MediaVH(parent, getLayoutResourceId(viewType), this)
            VIEW_TYPE_ATTACHMENT -> AttachmentVH(parent, getLayoutResourceId(viewType), this)
            else -> AddVH(parent, getLayoutResourceId(viewType), this)
        }
    }

    /**
     * Returns null for the add cell's position; for example, with isRevert false and three items,
     * position 3 yields null.
     */
    override fun getItemPosition(pos: Int): Attachment? {
        return if (isRevert) {
            if (pos == 0) null else data[pos - 1]
        } else {
            if (pos == itemCount - 1) null else data[pos]
        }
    }

    override fun insertItem(item: Attachment) {
        // In reverse mode the new item goes to data index 0, which is adapter position 1 because
        // the add cell holds position 0.
        if (!isRevert) {
            super.insertItem(item)
        } else {
            (data as MutableList<Attachment>).add(0, item)
            notifyItemInserted(1)
        }
    }

    class MediaVH(
            parent: ViewGroup,
            @LayoutRes layoutResId: Int,
            adapter: AttachmentAdapter
    ) : GBaseVH<Attachment, AttachmentAdapter>(parent, layoutResId, adapter) {

        init {
            // The null-safe lookup skips the listener when the layout has no remove icon. The data
            // index comes from adapterPosition with the same one-step shift as getItemViewType,
            // while the removal is reported at adapterPosition itself.
            itemView.findViewById<ImageView>(R.id.ivAttachmentFileItmRemove)?.setOnClickListener {
                adapter.removeAttachmentAction?.invoke()
                (adapter.data as ArrayList<Attachment>).removeAt(if (adapter.isRevert) adapterPosition - 1 else adapterPosition)
                adapter.notifyItemRemoved(adapterPosition)
            }
        }

        override fun bindData(data: Attachment?) {
            if (!data?.url.isNullOrEmpty()) {
                GlideHelper.loadUrl(data?.url, itemView.findViewById(R.id.ivAttachmentMediaItmThumb))
            }
            // The duration is divided by 1000 before formatting, so 75000 becomes 75 and then
            // "01:15"; a null duration shows "00:00".
            itemView.findViewById<TextView>(R.id.tvAttachmentMediaItmDuration).text = formatDurationVideo((data?.duration?.toInt()
                    ?: 0) / 1000)
            // The duration label is hidden for images and shown otherwise, and this is set on
            // every bind because RecyclerView reuses holders.
            if (data?.isImageFile() == true) {
                itemView.findViewById<TextView>(R.id.tvAttachmentMediaItmDuration).visibility = View.GONE
            } else {
                itemView.findViewById<TextView>(R.id.tvAttachmentMediaItmDuration).visibility = View.VISIBLE
            }
        }

        /**
         * Minutes and seconds below 10 get a leading zero, and minutes are never folded into
         * hours, so 3725 gives "62:05".
         */
        private fun formatDurationVideo(duration: Int): String {
            val min = duration / 60
            val sec = duration % 60
            return ((if (min < 10) "0$min" else "" + min) + ":"
                    + if (sec < 10) "0$sec" else "" + sec)
        }
    }
    class AttachmentVH(
            parent: ViewGroup,
            @LayoutRes layoutResId: Int,
            adapter: AttachmentAdapter
    ) : GBaseVH<Attachment, AttachmentAdapter>(parent, layoutResId, adapter) {

        init {
            // Removes the bound item without calling removeAttachmentAction, using the same index
            // shift as MediaVH.
            itemView.findViewById<ImageView>(R.id.ivAttachmentFileItmRemove)?.setOnClickListener {
                (adapter.data as ArrayList<Attachment>).removeAt(if (adapter.isRevert) adapterPosition - 1 else adapterPosition)
                adapter.notifyItemRemoved(adapterPosition)
            }
        }

        override fun bindData(data: Attachment?) {
            itemView.findViewById<GhtkTextView>(R.id.tvAttachmentFileItmName).text = data?.getDecodeFileName()
            bindIconAttachmentLocal(itemView.findViewById(R.id.ivAttachmentFileItmType), data)
            itemView.findViewById<GhtkTextView>(R.id.tvAttachmentFileItmType).text = data?.type
        }

        private fun bindIconAttachmentLocal(imageView: ImageView, att: Attachment?) {
            // The branches are checked in order, so the first matching type decides the icon;
            // anything unmatched, including a null attachment, gets the generic file icon.
            when {
                att?.isVideoFile() == true -> {
                    imageView.setImageResource(R.drawable.ic_video_mp4)
                }
                att?.isPdf() == true -> {
                    imageView.setImageResource(R.drawable.pdf)
                }
                att?.isExcel() == true -> {
                    imageView.setImageResource(R.drawable.ic_xlxs)
                }
                att?.isDoc() == true -> {
                    imageView.setImageResource(R.drawable.ic_docx)
                }
                else -> {
                    imageView.setImageResource(R.drawable.internal_ic_file_new)
                }
            }
        }
    }
    class AddVH(
            parent: ViewGroup,
            @LayoutRes layoutResId: Int,
            adapter: AttachmentAdapter
    ) : GBaseVH<Attachment, AttachmentAdapter>(parent, layoutResId, adapter) {

        init {
            // A tap anywhere on the add cell calls onAddAttachmentAction unless adding is
            // disabled.
            itemView.setOnClickListener {
                if(adapter.isDisableAddAttachment) {
                    return@setOnClickListener
                }
                adapter.onAddAttachmentAction?.invoke()
            }
        }
    }
}
