/*
 * Binds a bookmarked text message into one cell of a horizontal strip. The background, quote icon
 * and text are coloured by whether the current user sent the message, and the fifth cell shows a
 * "+N" badge when there are more than five bookmarks. The shared count object is read on each bind
 * and each tap, so the badge and the click routing follow its current value. Tapping the badge
 * cell opens the bookmark screen, and other taps pass the adapter item at that position to the
 * callback. A payload bind carrying the count-update marker refreshes only the badge.
 */
package com.example.gchat.internalchat.channeldetailv2.adapter.viewholders

import android.text.SpannableStringBuilder
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.example.gchat.R
import com.example.gchat.data.model.BookMark
import com.example.gchat.databinding.ItemTextBookmarkHorizontalBinding
import com.example.gchat.extension.show
import com.example.gchat.internalchat.channeldetailv2.adapter.bookmarkv2.CountMoreBookmark
import com.bradenex.base.adapter.FastAdapter
import com.bradenex.base.adapter.ext.ViewHolder

internal class BookmarkMessageHorizontalVH(
    private val itemBinding: ItemTextBookmarkHorizontalBinding,
    private var count: CountMoreBookmark,
    onClickItem: ((bookmark: BookMark?) -> Unit)? = null,
    gotoBookmarkScreen: (() -> Unit)? = null
) : ViewHolder<BookMark>(itemBinding) {

    init {
        itemBinding.root.setOnClickListener {
            if (isItemShowMore(layoutPosition)) {
                gotoBookmarkScreen?.invoke()
            } else {
                onClickItem?.invoke((adapter as FastAdapter<BookMark>).getItemFromPosition(layoutPosition))
            }
        }
    }

    override fun bindData(data: BookMark, position: Int) {
        val isCurrentUser = data.message?.isCurrentUser == true
        itemBinding.flBookmarkHorizontalContainer.setBackgroundResource(
            if (isCurrentUser)
                R.drawable.round_green_background_5dp else R.drawable.round_gray_background_5dp
        )
        itemBinding.flBookmarkHorizontalContainer.setBackgroundResource(
            if (isCurrentUser)
                R.drawable.round_green_background_5dp else R.drawable.round_gray_background_5dp
        )
        // mutate() gives this view its own drawable state, so the tint does not carry over to
        // other views that share the same drawable resource.
        DrawableCompat.setTint(
            itemBinding.quoteIc.drawable.mutate(),
            ContextCompat.getColor(
                itemView.context,
                if (isCurrentUser)
                    R.color.white else R.color.black
            )
        )
        itemBinding.tvTextBookmarkHorizontalItmContent.text = getContent(data, isCurrentUser)
        itemBinding.tvTextBookmarkHorizontalItmContent.setTextColor(
            itemView.resources.getColor(
                if (isCurrentUser)
                    R.color.white else R.color.black
            )
        )
        if (isItemShowMore(position)) {
            itemBinding.tvTextBookmarkHorizontalItmNumber.show(true)
            // With 8 bookmarks this shows "+4".
            itemBinding.tvTextBookmarkHorizontalItmNumber.text = "+${count.count - 4}"
        } else {
            itemBinding.tvTextBookmarkHorizontalItmNumber.show(false)
        }
    }

    private fun isItemShowMore(position: Int): Boolean {
        // Only the fifth cell (index 4) becomes the badge, and only once there are six or more
        // bookmarks; with exactly five, all cells show normally.
        return count.count > 5 && position == 4
    }

    private fun getContent(data: BookMark, isCurrentUser: Boolean): SpannableStringBuilder {
        // A message with no text of its own but with a quote shows the quote's description, and a
        // missing description becomes an empty builder rather than null.
        return if (data.message?.content.isNullOrEmpty() && data.message?.messageQuote != null) {
            data.message?.messageQuote?.getContentDesc(isCurrentUser)
                ?: SpannableStringBuilder()

        } else {
            data.message?.getContentDesc(isCurrentUser) ?: SpannableStringBuilder()

        }

    }

    override fun bindData(data: BookMark, payload: Any) {
        super.bindData(data, payload)
        if (payload == "UPDATE_COUNT_BOOKMARK") {
            // The position isn't checked here, so any cell bound with this payload shows the badge
            // when the count is above five.
            if (count.count > 5) {
                itemBinding.tvTextBookmarkHorizontalItmNumber.show(true)
                itemBinding.tvTextBookmarkHorizontalItmNumber.text = "+${count.count - 4}"
            } else {
                itemBinding.tvTextBookmarkHorizontalItmNumber.show(false)
            }
        }
    }
}
