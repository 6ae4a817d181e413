/*
 * Binds a bookmark document into a horizontal preview strip that can end in a "+N" tile. The
 * shared CountMoreBookmark holds the total bookmark count. When that count exceeds five, position
 * 4 shows an overlay with the remaining number, and clicking it runs gotoBookmarkScreen instead of
 * the item callback. A thumbnail, when present, replaces the icon and hides the file name;
 * otherwise the type icon and the name are shown. A payload bind with "UPDATE_COUNT_BOOKMARK"
 * refreshes only the counter.
 */
package com.example.gchat.internalchat.channeldetailv2.adapter.viewholders

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.example.gchat.R
import com.example.gchat.data.model.BookMark
import com.example.gchat.databinding.ItemBookmarkDocumentHorizontalBinding
import com.example.gchat.extension.show
import com.example.gchat.internalchat.channeldetailv2.adapter.bookmarkv2.CountMoreBookmark
import com.example.gchat.internalchat.channeldetailv2.adapter.bookmarkv2.getDefaultIcon
import com.example.gchat.utils.GlideHelper
import com.bradenex.base.adapter.FastAdapter
import com.bradenex.base.adapter.ext.ViewHolder
import com.bradenex.common.ext.dpToPx

class BookmarkDocumentHorizontalVH(
    private val itemBinding: ItemBookmarkDocumentHorizontalBinding,
    private var count: CountMoreBookmark,
    onClickItem: ((BookMark?) -> Unit)? = null,
    gotoBookmarkScreen: (() -> Unit)? = null
) : ViewHolder<BookMark>(itemBinding) {

    /**
     * count is read on each call, so later changes to the shared object take effect; with a count
     * of 9, position 4 is the show-more tile.
     */
    fun isItemShowMore(position: Int) = count.count > 5 && position == 4

    init {
        itemBinding.root.setOnClickListener {
            // layoutPosition is read at click time, so the tile decision follows the holder's
            // current position rather than the one it was bound at.
            if (isItemShowMore(layoutPosition))
                gotoBookmarkScreen?.invoke()
            else if (onClickItem != null) {
                @Suppress("UNCHECKED_CAST")
                onClickItem.invoke((adapter as FastAdapter<BookMark>).getItemFromPosition(layoutPosition))
            }
        }
    }

    override fun bindData(data: BookMark, position: Int) {
        data.attachment?.let {
            val iconDefault = it.getDefaultIcon()
            itemBinding.apply {
                if (!it.thumbnail.isNullOrEmpty()) {
                    ivBookmarkDocumentHorizontalFileName.show(false)
                    setMarginTop(view = ivBookmarkDocumentHorizontal, 0)
                    ivBookmarkDocumentHorizontal.scaleType = ImageView.ScaleType.FIT_XY
                    GlideHelper.loadUrl(
                        it.thumbnail ?: "", ivBookmarkDocumentHorizontal, R.drawable.placeholder
                    )
                } else {
                    ivBookmarkDocumentHorizontalFileName.show(true)
                    setMarginTop(view = ivBookmarkDocumentHorizontal, 3)
                    ivBookmarkDocumentHorizontal.scaleType = ImageView.ScaleType.CENTER_INSIDE
                    ivBookmarkDocumentHorizontal.setImageResource(iconDefault)
                    ivBookmarkDocumentHorizontalFileName.text = it.name
                }
            }
        } ?: run {
            itemBinding.ivBookmarkDocumentHorizontal.setImageDrawable(null)
            itemBinding.ivBookmarkDocumentHorizontalFileName.text = ""
        }

        // The overlay is set or hidden on every bind because holders are recycled. A count of 9
        // gives "+5" (9 - 4), which counts the item under the tile itself.
        if (isItemShowMore(position)) {
            itemBinding.tvBookmarkDocumentHorizontalNumber.show(true)
            itemBinding.tvBookmarkDocumentHorizontalNumber.text = "+${count.count - 4}"
        } else
            itemBinding.tvBookmarkDocumentHorizontalNumber.show(false)
    }

    override fun bindData(data: BookMark, payload: Any) {
        super.bindData(data, payload)
        // This path checks only the count, not the position, and leaves the image and name as last
        // bound.
        if (payload == "UPDATE_COUNT_BOOKMARK") {
            if (count.count > 5) {
                itemBinding.tvBookmarkDocumentHorizontalNumber.show(true)
                itemBinding.tvBookmarkDocumentHorizontalNumber.text = "+${count.count - 4}"
            } else {
                itemBinding.tvBookmarkDocumentHorizontalNumber.show(false)
            }
        }
    }

    fun setMarginTop(view: View, dp: Int) {
        // Same margin helper as in the grid holder: it needs RelativeLayout params and sets the
        // other margins to 0.
        val params = view.layoutParams as RelativeLayout.LayoutParams
        params.setMargins(0, view.dpToPx(dp), 0, 0)
        view.layoutParams = params
    }
}
