/*
 * Shows one attachment's first link in a preview view and forwards taps. Opening the link uses the
 * link saved by the last full bind, while opening the message sends the holder's layout position.
 * A payload bind refreshes only the thumbnail from metaData.
 */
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

    private var link: String? = null

    init {
        itemBinding.plvGalleryLinkItm.setOnClickListener(object :
            PreviewLinkView.OnClickListener {
            override fun openLink() {
                // The link of the row bound last; a row without a link ignores the tap.
                link?.let {
                    openLink?.invoke(it)
                }
            }

            override fun openMessage() {
                gotoRootMessage?.invoke(layoutPosition)
            }

        })
    }

    override fun bindData(data: AttachmentMessage, payload: Any) {
        // Any other payload, or an adapter that is not a PagingAdapter, leaves the row unchanged.
        if (payload == GalleryAdapter.PAYLOAD_UPDATE_THUMB_LINK && this.adapter is PagingAdapter<*>) {
            itemBinding.plvGalleryLinkItm.setThumbLink(data.metaData)
        }
    }

    override fun bindData(data: AttachmentMessage, position: Int) {
        // Saved so the tap handler opens this row's link. A null link is shown as an empty string.
        link = data.getFirstLink()
        itemBinding.plvGalleryLinkItm.setLink(link ?: "")
        itemBinding.plvGalleryLinkItm.setThumbLink(data.metaData)
    }
}
