/*
 * Shows email attachments in a list, each row bound to an AttachmentEmail, with a progress view
 * shown until that item is marked loaded. Each row sends its clicks back to the adapter. The
 * remove icon deletes the row's item, and a tap on the row passes the item's path to onClickItem.
 * When an upload finishes, uploadedAttachment finds the item by filename, stores its aid, marks it
 * loaded and posts a payload change, which the holder's payload overload handles by updating the
 * progress view.
 */
package com.example.gchat.internalchat.sendemail.adapter

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import com.example.gchat.R
import com.example.gchat.databinding.ItemAttachmentEmailBinding
import com.example.gchat.gbase.GBaseAdapter
import com.example.gchat.gbase.GBaseVH
import com.example.gchat.internalchat.sendemail.model.AttachmentEmail

class AttachmentAdapter: GBaseAdapter<AttachmentEmail, AttachmentAdapter>() {
    class AttachmentVH(
        parent: ViewGroup,
        @LayoutRes layoutRes: Int,
        adapter: AttachmentAdapter
    ) : GBaseVH<AttachmentEmail, AttachmentAdapter>(parent, layoutRes, adapter) {
        private var binding: ItemAttachmentEmailBinding? = DataBindingUtil.bind<ItemAttachmentEmailBinding>(itemView)

        init {
            binding?.ivAttachmentEmailItmRemove?.setOnClickListener {
                // adapterPosition is negative while the row has no valid position, for example
                // during removal, so clicks in that state are dropped before they index the list.
                if (adapterPosition < 0) return@setOnClickListener
                adapter.removeAttachment(adapterPosition)
            }

            itemView.setOnClickListener {
                if (adapterPosition < 0) return@setOnClickListener
                adapter.onClickItem?.invoke(adapter.getItemPosition(adapterPosition)?.path)
            }

        }

        override fun bindData(data: AttachmentEmail?) {
            data?.let { binding?.viewModel = data }
            // With a null item this falls back to true, so the progress view is hidden.
            notifyStatusAttachment(data?.isLoaded ?: true)
        }

        override fun bindData(data: AttachmentEmail?, payload: Any) {
            // Only the upload payload is acted on. Any other payload leaves the row as it is.
            if (payload == PAYLOAD_UPLOADED_ATTACHMENT) {
                notifyStatusAttachment(data?.isLoaded ?: true)
            }
        }

        private fun notifyStatusAttachment(isLoaded: Boolean) {
            if (isLoaded) {
                binding?.vAttachmentEmailItmProgress?.visibility = View.GONE
            } else {
                binding?.vAttachmentEmailItmProgress?.visibility = View.VISIBLE
            }
        }
    }

    override fun getLayoutResourceId(viewType: Int): Int = R.layout.item_attachment_email

    override fun getViewHolder(parent: ViewGroup, viewType: Int): GBaseVH<AttachmentEmail, AttachmentAdapter> {
        return AttachmentVH(parent, getLayoutResourceId(viewType), this)
    }

    var onClickItem: ((path: String?) -> Unit)? = null

    override fun getItemPosition(pos: Int): AttachmentEmail? = getData()[pos]

    fun uploadedAttachment(newAttachment: AttachmentEmail) {
        // Finds the first item with the same filename. If two attachments share a name, only the
        // first is updated, and with no match the method does nothing.
        val editAttachment = getData().indices.firstOrNull {
            getData()[it]?.filename == newAttachment.filename
        } ?: -1

        if  (editAttachment != -1) {
            val attachmentItem = getData()[editAttachment]
            attachmentItem?.aid = newAttachment.aid
            attachmentItem?.isLoaded = true
            notifyItemChanged(editAttachment, PAYLOAD_UPLOADED_ATTACHMENT)
        }
    }

    fun removeAttachment(pos: Int) {
        (getData() as ArrayList<AttachmentEmail>).removeAt(pos)
        notifyItemRemoved(pos)
    }

    companion object {
        const val PAYLOAD_UPLOADED_ATTACHMENT = "PAYLOAD_UPLOADED_ATTACHMENT"
    }
}
