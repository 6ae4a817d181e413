/*
 * Binds one gallery cell for an AttachmentMessage. Images load their url, and every other
 * attachment loads its thumbnail with a mm:ss duration label. Glide loads each picture
 * center-cropped to a width fixed when the holder is created. Clicks report the holder's position
 * to an optional callback.
 */
package com.example.gchat.internalchat.gallery.adapter

import android.view.View
import com.example.gchat.R
import com.example.gchat.data.model.AttachmentMessage
import com.example.gchat.databinding.ItemGalleryLayoutBinding
import com.example.gchat.extension.getWidthScreen
import com.example.gchat.utils.GlideHelper
import com.bradenex.base.adapter.ext.ViewHolder
import kotlin.math.floor
import kotlin.math.roundToInt

class MediaVH(private val itemBinding: ItemGalleryLayoutBinding, onClickItem: ((Int) -> Unit)? = null) :
    ViewHolder<AttachmentMessage>(itemBinding) {
    val width: Int

    init {
        val context = itemView.context
        // A quarter of the screen width, computed once per holder and reused as the requested load
        // size on every bind.
        width = context.getWidthScreen() / 4
        itemView.setOnClickListener {
            // Reads layoutPosition when the click happens rather than capturing the bind position,
            // so the callback gets the holder's current place.
            onClickItem?.invoke(layoutPosition)
        }
    }

    override fun bindData(data: AttachmentMessage, position: Int) {
        // Each branch sets the duration label's visibility and the error image, so a recycled
        // holder never keeps the previous item's state.
        if (data.isImage) {
            itemBinding.tvGalleryItmDuration.visibility = View.GONE
            itemBinding.ivGalleryItmError.setImageResource(R.drawable.placeholder)
            GlideHelper.loadUrlWithSizeCenterCrop(
                data.url.orEmpty(),
                itemBinding.ivGalleryItmImage,
                width
            )
        } else {
            itemBinding.tvGalleryItmDuration.visibility = View.VISIBLE
            // A null duration is shown as "00:00".
            itemBinding.tvGalleryItmDuration.text = formatDurationVideo(data.duration ?: 0.0)
            itemBinding.ivGalleryItmError.setImageResource(R.drawable.internal_ic_audio_placeholder)
            GlideHelper.loadUrlWithSizeCenterCrop(
                data.thumbnail.orEmpty(),
                itemBinding.ivGalleryItmImage,
                width
            )
        }
    }

    // Formats a duration in seconds as "mm:ss"
    private fun formatDurationVideo(duration: Double): String {
        // Example: 125.4 rounds to 125, so minutes is floor(125 / 60.0) = 2 and seconds is 125 %
        // 60 = 5, giving "02:05".
        val minutes = floor(duration.roundToInt() / 60.0)
        val seconds = (duration.roundToInt() % 60).toDouble()
        // Values under 10 get a leading zero, but larger minutes are not capped, so 6000 seconds
        // gives "100:00".
        return (if (minutes < 10) {
            "0${minutes.toInt()}"
        } else {
            minutes.toInt()
        }).toString() + ":" + if (seconds < 10) {
            "0${seconds.toInt()}"
        } else {
            seconds.toInt()
        }
    }
}
