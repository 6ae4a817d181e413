package com.example.gchat.internalchat.gallery.adapter

import com.example.gchat.data.model.AttachmentMessage
import com.example.gchat.databinding.ItemGalleryLinkLayoutBinding
import com.example.gchat.widgets.PreviewLinkView
import com.bradenex.base.adapter.PagingAdapter
import com.bradenex.base.adapter.ext.ViewHolder

class LinkVH(
    private val itemBinding: ItemGalleryLinkLayoutBinding,
    private val openLink: ((String) -> Unit)? = null,
    private val gotoRootMessage: ((Int) -> Unit)? = null
) :
    ViewHolder<AttachmentMessage>(itemBinding) {

    init {
        itemBinding.plvGalleryLinkItm.setOnClickListener(object :
            PreviewLinkView.OnClickListener {
            override fun openLink(url: String?) {
                // A null url from the preview is ignored.
                url?.let {
                    openLink?.invoke(url)
                }
            }

            override fun openMessage() {
                // Position is read at click time, so it follows moves without a rebind.
                gotoRootMessage?.invoke(layoutPosition)
            }

        })
    }

    /**
     * Partial bind that refreshes only the thumbnail and keeps the link set by the full bind.
     * Other payloads change nothing.
     */
    override fun bindData(data: AttachmentMessage, payload: Any) {
        if (payload == GalleryAdapter.PAYLOAD_UPDATE_THUMB_LINK && this.adapter is PagingAdapter<*>) {
            itemBinding.plvGalleryLinkItm.setThumbLink(data.metaData)
        }
    }

    override fun bindData(data: AttachmentMessage, position: Int) {
        // A missing link shows as empty text.
        itemBinding.plvGalleryLinkItm.setLink(data.firstLink ?: "")
        itemBinding.plvGalleryLinkItm.setThumbLink(data.metaData)
    }
}
