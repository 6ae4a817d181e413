/*
 * Binds one attachment to a gallery file row: type label, name, formatted size and an icon chosen
 * by the kind of file. Clicks and long clicks report only the holder's layout position, so the
 * owner has to map that position back to an item.
 */
package com.example.gchat.internalchat.gallery.adapter

import com.example.gchat.R
import com.example.gchat.data.model.AttachmentMessage
import com.example.gchat.databinding.ItemGalleryFileLayoutBinding
import com.example.gchat.internalchat.conversationdetails.adapterv2.viewholders.MsgBindData
import com.example.gchat.utils.GlideHelper
import com.bradenex.base.adapter.ext.ViewHolder

class FileVH(
    private val itemBinding: ItemGalleryFileLayoutBinding,
    onClickItem: ((Int) -> Unit)? = null,
    onLongClickItem: ((Int) -> Unit)? = null
) :
    ViewHolder<AttachmentMessage>(itemBinding) {
    /**
     * Pixel size of the dp_50 dimension, used as the target thumbnail width for PDFs.
     */
    private var widthThumb = itemView.getContext().getResources().getDimensionPixelSize(R.dimen.dp_50)

    init {
        MsgBindData.actionMessageFromView(itemView, itemView, {
            onLongClickItem?.invoke(layoutPosition)
        }, {
            onClickItem?.invoke(layoutPosition)
        })
    }

    override fun bindData(data: AttachmentMessage, position: Int) {
        itemBinding.ivGalleryFileItmMineType.text = data.getTypeFileFromPath()
        itemBinding.ivGalleryFileItmTitle.text = data.name ?: ""
        // A null size shows nothing. For example, 51200 bytes is 0.05 MB, which is under 0.1, so
        // it shows as 50,0KB, while 2048000 bytes shows as 2,0MB.
        itemBinding.ivGalleryFileItmSize.text = data.size?.toLong()?.formatSize() ?: ""
        // Every branch writes the icon view, so a reused row is redrawn for the new item.
        when {
            data.isPdf() -> {
                if (!data.thumbnail.isNullOrEmpty()) {
                    GlideHelper.loadUrlWithSize(
                        data.thumbnail ?: "", itemBinding.ivGalleryFileItmIcon, widthThumb
                    )
                } else {
                    // No thumbnail: ask the server to extract one from the file itself
                    val params = HashMap<String, String>();
                    params["extract"] = "thumb";
                    params["width"] = (widthThumb).toString()
                    // When url is null, an empty string is passed instead.
                    GlideHelper.loadUrlWithParam(
                        data.url ?: "", itemBinding.ivGalleryFileItmIcon, params
                    )
                }
            }

            data.isDoc() -> {
                itemBinding.ivGalleryFileItmIcon.setImageResource(R.drawable.ic_docx_v2)
            }

            data.isExcel() -> {
                itemBinding.ivGalleryFileItmIcon.setImageResource(R.drawable.ic_xlsx)
            }

            else -> {
                itemBinding.ivGalleryFileItmIcon.setImageResource(R.drawable.internal_ic_file_new)
            }
        }
    }
}
