/*
 * Shows email attachment images in a RecyclerView list, each with a remove button and a progress
 * view. When an upload finishes, uploadedImage finds the item by filename, stores the returned
 * aid, marks it loaded and sends PAYLOAD_UPLOADED_IMAGE. ImageVH handles that payload by hiding
 * only the progress view. The remove button calls removeAttachment with the holder's current
 * position.
 */
package com.example.gchat.internalchat.sendemail.adapter

import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.example.gchat.R
import com.example.gchat.databinding.ItemAttachmentImageEmailBinding
import com.example.gchat.gbase.GBaseAdapter
import com.example.gchat.gbase.GBaseVH
import com.example.gchat.internalchat.sendemail.model.AttachmentEmail

class ImageAdapter: GBaseAdapter<AttachmentEmail, ImageAdapter>() {
    override fun getLayoutResourceId(viewType: Int): Int {
        return R.layout.item_attachment_image_email
    }

    override fun getViewHolder(parent: ViewGroup, viewType: Int): GBaseVH<AttachmentEmail, ImageAdapter> {
        return ImageVH(parent, getLayoutResourceId(viewType), this)
    }

    override fun getItemPosition(pos: Int): AttachmentEmail {
        return data[pos]
    }

    class ImageVH(parent: ViewGroup, layoutRes: Int, adapter: ImageAdapter): GBaseVH<AttachmentEmail, ImageAdapter>(parent, layoutRes, adapter) {
        private var binding = DataBindingUtil.bind<ItemAttachmentImageEmailBinding>(itemView)

        init {
            binding?.ivAttachmentImageEmailItmRemove?.setOnClickListener {
                // A negative adapterPosition (RecyclerView.NO_POSITION) means the holder is no
                // longer tied to an item, so removing by it would fail.
                if (adapterPosition < 0) return@setOnClickListener
                adapter.removeAttachment(adapterPosition)
            }
        }

        override fun bindData(data: AttachmentEmail?) {
            data?.let { binding?.viewModel = it }
        }

        override fun bindData(data: AttachmentEmail?, payload: Any) {
            // Other payloads are ignored, and a null item counts as loaded, which hides the
            // progress view.
            if (payload == PAYLOAD_UPLOADED_IMAGE) notifyStatusAttachment(data?.isLoaded ?: true)
        }

        private fun notifyStatusAttachment(isLoaded: Boolean) {
            if (isLoaded) binding?.vAttachmentImageEmailItmProgress?.visibility = View.GONE
            else binding?.vAttachmentImageEmailItmProgress?.visibility = View.VISIBLE
        }
    }

    fun uploadedImage(newAttachment: AttachmentEmail) {
        // Only the first item with a matching filename is updated, and when nothing matches the
        // list is left untouched.
        val index = data.indexOfFirst { it.filename == newAttachment.filename }
        if (index != -1) {
            data[index].apply {
                aid = newAttachment.aid
                isLoaded = true
                notifyItemChanged(index, PAYLOAD_UPLOADED_IMAGE)
            }
        }
    }

    fun removeAttachment(pos: Int) {
        data.removeAt(pos)
        notifyItemRemoved(pos)
    }

    companion object {
        const val PAYLOAD_UPLOADED_IMAGE = "PAYLOAD_UPLOADED_IMAGE"
    }
}
