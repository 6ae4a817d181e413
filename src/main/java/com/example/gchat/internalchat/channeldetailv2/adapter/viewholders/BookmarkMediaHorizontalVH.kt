/*
 * Binds a bookmarked image or video attachment into one cell of a horizontal strip, showing a
 * thumbnail, a duration label for videos and, on the fifth cell, a "+N" badge for the remaining
 * bookmarks. The shared count object is read on every bind and every tap, so the badge and the
 * click routing follow its current value. A tap on the badge cell opens the full bookmark screen;
 * any other tap passes the adapter item at the tapped position to the item callback. A payload
 * bind can refresh the badge alone without reloading the image.
 */
package com.example.gchat.internalchat.channeldetailv2.adapter.viewholders

import com.example.gchat.R
import com.example.gchat.data.model.BookMark
import com.example.gchat.databinding.ItemBookmarkMediaHorizontalBinding
import com.example.gchat.extension.show
import com.example.gchat.internalchat.channeldetailv2.adapter.bookmarkv2.CountMoreBookmark
import com.example.gchat.utils.GlideHelper
import com.bradenex.base.adapter.FastAdapter
import com.bradenex.base.adapter.ext.ViewHolder

internal class BookmarkMediaHorizontalVH(
    private val itemBinding: ItemBookmarkMediaHorizontalBinding,
    private var count: CountMoreBookmark,
    onClickItem: ((bookmark: BookMark?) -> Unit)? = null,
    gotoBookmarkScreen: (() -> Unit)? = null
) : ViewHolder<BookMark>(itemBinding) {

    init {
        itemBinding.root.setOnClickListener {
            // layoutPosition is read at tap time, so the check uses the cell's current place in
            // the list after any inserts or removals.
            if (isItemShowMore(layoutPosition)) {
                gotoBookmarkScreen?.invoke()
            } else {
                onClickItem?.invoke((adapter as FastAdapter<BookMark>).getItemFromPosition(layoutPosition))
            }
        }
    }

    override fun bindData(data: BookMark, position: Int) {
        // An empty or null thumbnail falls back to the attachment URL; with no attachment the
        // image view is left untouched.
        data.attachment?.let { type ->
            val thumbnail = type.thumbnail.takeIf { !it.isNullOrEmpty() } ?: type.url
            GlideHelper.loadUrl(
                thumbnail.orEmpty(),
                itemBinding.ivBookmarkMediaHorizontal,
                R.drawable.placeholder
            )
        }

        itemBinding.tvBookmarkMediaHorizontalVideoDuration.show(data.attachment?.isVideo == true)
        itemBinding.tvBookmarkMediaHorizontalVideoDuration.text =
            convertSecondToTime(data.attachment?.duration)
        if (isItemShowMore(position)) {
            itemBinding.tvBookmarkMediaHorizontalNumber.show(true)
            // Counts every bookmark from the badge cell onward, so 9 bookmarks give "+5".
            itemBinding.tvBookmarkMediaHorizontalNumber.text = "+${count.count - 4}"
        } else {
            itemBinding.tvBookmarkMediaHorizontalNumber.show(false)
        }
    }

    override fun bindData(data: BookMark, payload: Any) {
        super.bindData(data, payload)
        if (payload == "UPDATE_COUNT_BOOKMARK") {
            if (count.count > 5) {
                itemBinding.tvBookmarkMediaHorizontalNumber.show(true)
                itemBinding.tvBookmarkMediaHorizontalNumber.text = "+${count.count - 4}"
            } else {
                itemBinding.tvBookmarkMediaHorizontalNumber.show(false)
            }
        }
    }

    fun isItemShowMore(position: Int): Boolean {
        return count.count > 5 && position == 4
    }

    private fun convertSecondToTime(duration: Double?): CharSequence {
        if (duration == null) {
            return "00:03"
        }
        var duration = duration

        // Example: 125 seconds gives 2 minutes, padded to "02"; the remainder step below gives 5,
        // so the result is "02:05". The %02d format only pads, so 6000 seconds yields "100:00".
        var minutesString = ((duration / 60).toInt()).toString()
        minutesString = String.format("%02d", minutesString.toInt())

        duration %= 60.0

        // Keep the remainder in the same sign as the divisor
        if (duration != 0.0 && java.lang.Math.signum(duration) != Math.signum(60.0)) {
            duration += 60.0
        }

        var secondsString = duration.toInt().toString()
        secondsString = String.format("%02d", secondsString.toInt())

        return "$minutesString:$secondsString"
    }
}
