/*
 * Binds a media bookmark into a grid cell. The image comes from the attachment's thumbnail and
 * falls back to its url, and a duration label is shown only for videos. A click passes the adapter
 * item at the current layout position to the optional callback.
 */
package com.example.gchat.internalchat.channeldetailv2.adapter.viewholders

import com.example.gchat.R
import com.example.gchat.data.model.BookMark
import com.example.gchat.databinding.ItemBookmarkMediaGridBinding
import com.example.gchat.extension.show
import com.example.gchat.utils.GlideHelper
import com.bradenex.base.adapter.FastAdapter
import com.bradenex.base.adapter.ext.ViewHolder
import kotlin.math.sign

class BookmarkMediaGridVH(private val itemBinding: ItemBookmarkMediaGridBinding,
                          onClickItem: ((BookMark?) -> Unit)? = null
) : ViewHolder<BookMark>(itemBinding) {

    init {
        itemBinding.root.setOnClickListener {
            onClickItem ?: return@setOnClickListener
            @Suppress("UNCHECKED_CAST")
            onClickItem.invoke((adapter as FastAdapter<BookMark>).getItemFromPosition(layoutPosition))
        }
    }

    override fun bindData(data: BookMark, position: Int) {
        data.attachment?.let {
            val thumbnail = if (it.thumbnail.isNullOrEmpty()) it.url else it.thumbnail
            GlideHelper.loadUrl(thumbnail ?: "", itemBinding.ivBookmarkMediaGrid, R.drawable.placeholder)
        }

        itemBinding.tvBookmarkMediaGridVideoDuration.show(data.attachment?.isVideo ?: false)
        itemBinding.tvBookmarkMediaGridVideoDuration.text = data.attachment?.duration.convertSecondToTime()
    }

    /**
     * Formats seconds as mm:ss, so 125.0 gives "02:05", and a null duration returns the fixed text
     * "00:03". %02d sets only a minimum width, so 6000.0 gives "100:00".
     */
    private fun Double?.convertSecondToTime(): CharSequence {
        this ?: return "00:03"
        val minute = String.format("%02d", (this / 60).toInt())

        var second = this % 60
        // keep the remainder positive, like a floor modulo
        if (second != 0.0 && sign(second) != sign(60.0))
            // For -5.0 the remainder is -5.0, so this makes 55.0, the minute part truncates to 0,
            // and the result is "00:55".
            second += 60.0
        val secondText = String.format("%02d", second.toInt())

        return "$minute:$secondText"
    }
}
