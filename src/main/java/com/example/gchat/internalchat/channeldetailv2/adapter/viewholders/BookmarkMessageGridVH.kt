/*
 * Binds a bookmarked text message into a grid cell, with background and text colour chosen by
 * whether the current user sent it and the text prefixed by a tinted quote icon. The content is
 * set only after layout, so the line limit can be fitted to the cell's measured height before the
 * text is ellipsized at the end. When the message has no text of its own but quotes another
 * message, the quoted message's description is shown instead. A tap passes the adapter item at the
 * tapped position to the callback.
 */
package com.example.gchat.internalchat.channeldetailv2.adapter.viewholders

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import androidx.appcompat.content.res.AppCompatResources
import com.example.gchat.R
import com.example.gchat.data.model.BookMark
import com.example.gchat.databinding.ItemTextBookmarkGridBinding
import com.bradenex.base.adapter.FastAdapter
import com.bradenex.base.adapter.ext.ViewHolder
import com.bradenex.ui.views.setCustomColorFilter

internal class BookmarkMessageGridVH(
    private val itemBinding: ItemTextBookmarkGridBinding,
    onClickItem: ((bookmark: BookMark?) -> Unit)? = null
) : ViewHolder<BookMark>(itemBinding) {

    init {
        itemBinding.root.setOnClickListener {
            onClickItem?.invoke((adapter as FastAdapter<BookMark>).getItemFromPosition(layoutPosition))
        }
    }

    override fun bindData(data: BookMark, position: Int) {
        val isCurrentUser = data.message?.isCurrentUser == true
        itemBinding.flBookmarkHorizontalContainer.setBackgroundResource(
            if (isCurrentUser)
                R.color.colorPrimary else R.color.lightGray
        )
        itemBinding.tvTextBookmarkGridContent.setTextColor(
            itemView.resources.getColor(
                if (isCurrentUser)
                    R.color.white else R.color.black
            )
        )
        // Posting waits until the text view has been measured, since its height is 0 before
        // layout. The integer division floors, so a 130px height over a 40px line height allows 3
        // lines.
        itemBinding.tvTextBookmarkGridContent.post {
            val maxLine =
                itemBinding.tvTextBookmarkGridContent.height / itemBinding.tvTextBookmarkGridContent.lineHeight
            itemBinding.tvTextBookmarkGridContent.text = getContent(data, isCurrentUser)
            itemBinding.tvTextBookmarkGridContent.maxLines = maxLine
            itemBinding.tvTextBookmarkGridContent.ellipsize = TextUtils.TruncateAt.END
        }
    }


    private fun getContent(data: BookMark, isCurrentUser: Boolean): SpannableStringBuilder {
        val drawable = AppCompatResources.getDrawable(
            itemView.context,
            R.drawable.internal_ic_quote_left
        )
        val size = itemView.resources.getDimensionPixelSize(R.dimen._11ssp)
        drawable?.setBounds(0, 0, size, size)
        // Tinting with the text colour already set in bindData keeps the icon white or black to
        // match the text.
        drawable?.setCustomColorFilter(itemBinding.tvTextBookmarkGridContent.currentTextColor)
        val imageSpan = drawable?.let { ImageSpan(it, DynamicDrawableSpan.ALIGN_BASELINE) }
        // The first character is replaced by the quote icon span
        val spannableStringBuilder = SpannableStringBuilder("N")
        if (data.message?.content.isNullOrEmpty() && data.message?.messageQuote != null) {
            spannableStringBuilder.append(data.message?.messageQuote?.getContentDesc(isCurrentUser))
            // The span covers index 0 to 1, which is only the placeholder character, so the
            // message text after it is drawn unchanged.
            spannableStringBuilder.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            return spannableStringBuilder
        }

        spannableStringBuilder.append(data.message?.getContentDesc(isCurrentUser))
        spannableStringBuilder.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableStringBuilder
    }

}
