/*
 * Binds one selected-media preview tile in a strip of attachments, choosing the layout from the
 * runtime type of the bound item: a gallery Item, a UriImageQuick or an ImageModel. The remove
 * button looks up the current item through the owning FastAdapter and hands it, with its position,
 * to the optional onRemove callback, which decides what removal means.
 */
package com.example.gchat.internalchat.conversationdetailsv2.adapter

import android.text.format.DateUtils
import android.view.View
import com.example.gchat.databinding.ItemGalleryImageSelectedBinding
import com.example.gchat.extension.show
import com.example.gchat.utils.GlideHelper
import com.bradenex.base.adapter.FastAdapter
import com.bradenex.base.adapter.ext.ViewHolder
import com.bradenex.gbusiness.xproject.chatinput.data.model.ImageModel
import com.bradenex.gbusiness.xproject.chatinput.utils.Constant
import com.bradenex.gbusiness.xproject.model.UriImageQuick
import com.bradenex.model.remote.local.ActionLogModel
import com.zhihu.matisse.internal.entity.Item
import vn.bradenex.repository.local.auth.callbacks.LogUserUtils

class ImageVH(
    private val itemBinding: ItemGalleryImageSelectedBinding,
    onRemove: ((Any?, Int) -> Unit)? = null
) : ViewHolder<Any>(itemBinding) {

    init {
        itemBinding.ivGalleryImageSelectedItmRemove.setOnClickListener {
            // The action log is written before the position check, so it is recorded even for
            // clicks that are then ignored.
            LogUserUtils.setLog(ActionLogModel("chat_details", "delete_preview_photo",
                "Màn chats details", "Click vào xoá preview ảnh"), it)
            if (layoutPosition < 0) return@setOnClickListener
            // The holder's adapter must be a FastAdapter; any other adapter makes this cast throw.
            val model = (adapter as FastAdapter<Any>).getItemFromPosition(layoutPosition)
            onRemove?.invoke(model, layoutPosition)
        }
    }

    override fun bindData(data: Any, position: Int) {
        when (data) {
            is Item -> {
                itemBinding.ivVideo.show(false)
                if (data.isVideo) {
                    itemBinding.tvGalleryImageSelectedDuration.visibility = View.VISIBLE
                    // The duration is in milliseconds and is cut to whole seconds, so 83500
                    // becomes 83 and is shown as 01:23.
                    itemBinding.tvGalleryImageSelectedDuration.text =
                        DateUtils.formatElapsedTime((data.duration / 1000))
                } else {
                    itemBinding.tvGalleryImageSelectedDuration.visibility = View.GONE
                }

                data.uri?.let {
                    GlideHelper.loadUrlCenterCrop(it.toString(), itemBinding.ivGalleryImageSelectedItmThumb)
                }
            }
            is UriImageQuick -> {
                itemBinding.ivVideo.show(false)
                itemBinding.tvGalleryImageSelectedDuration.visibility = View.GONE
                GlideHelper.loadUrlCenterCrop(data.url.toString(), itemBinding.ivGalleryImageSelectedItmThumb)

            }
            is ImageModel -> {
                itemBinding.tvGalleryImageSelectedDuration.visibility = View.GONE
                GlideHelper.loadUrlCenterCrop(data.imageLink, itemBinding.ivGalleryImageSelectedItmThumb)
                // Only this branch can show the video badge, and it shows no duration text.
                itemBinding.ivVideo.show(data.type == Constant.MediaType.TYPE_VIDEO.value)
            }
        }
    }

}
