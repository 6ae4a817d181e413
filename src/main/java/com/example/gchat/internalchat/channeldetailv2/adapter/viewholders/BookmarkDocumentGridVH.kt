/*
 * Binds a bookmark's document attachment into a grid cell. The cell shows the thumbnail loaded by
 * URL when there is one, and otherwise the type icon from getDefaultIcon; a file-name view also
 * shows that icon, the extension and the full name. A click looks up the item at the holder's
 * current layout position through the owning FastAdapter and passes it to the optional callback. A
 * bookmark without an attachment clears the image and both texts.
 */
package com.example.gchat.internalchat.channeldetailv2.adapter.viewholders

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.example.gchat.R
import com.example.gchat.data.model.BookMark
import com.example.gchat.databinding.ItemBookmarkDocumentGridBinding
import com.example.gchat.internalchat.channeldetailv2.adapter.bookmarkv2.getDefaultIcon
import com.example.gchat.utils.GlideHelper
import com.bradenex.base.adapter.FastAdapter
import com.bradenex.base.adapter.ext.ViewHolder
import com.bradenex.common.ext.dpToPx

class BookmarkDocumentGridVH(private val itemBinding: ItemBookmarkDocumentGridBinding,
                             onClickItem: ((BookMark?) -> Unit)? = null
) : ViewHolder<BookMark>(itemBinding) {

    init {
        itemBinding.root.setOnClickListener {
            // With no callback the click is ignored; the item is read from the adapter at click
            // time, not captured during bindData.
            onClickItem ?: return@setOnClickListener
            @Suppress("UNCHECKED_CAST")
            onClickItem.invoke((adapter as FastAdapter<BookMark>).getItemFromPosition(layoutPosition))
        }
    }

    override fun bindData(data: BookMark, position: Int) {
        data.attachment?.let {
            val iconDefault = it.getDefaultIcon()
            itemBinding.apply {
                // Reset before branching so a recycled holder does not keep the icon layout of a
                // previous item.
                ivBookmarkDocumentGrid.scaleType = ImageView.ScaleType.FIT_XY
                setMarginTop(view = ivBookmarkDocumentGrid, 0)

                if (!it.thumbnail.isNullOrEmpty()) {
                    GlideHelper.loadUrl(it.thumbnail ?: "", ivBookmarkDocumentGrid, R.drawable.placeholder)
                } else {
                    ivBookmarkDocumentGrid.scaleType = ImageView.ScaleType.CENTER_INSIDE
                    setMarginTop(view = ivBookmarkDocumentGrid, 3)
                    ivBookmarkDocumentGrid.setImageResource(iconDefault)
                }

                // name
                ivBookmarkDocumentGridFileName.setStartIconId(iconDefault)
                ivBookmarkDocumentGridFileName.setAlignIcon(0)
                if (it.name != null) {
                    // Text after the last dot: "report.pdf" gives "pdf"; with no dot, lastIndexOf
                    // is -1, so the index is 0 and the whole name is used.
                    ivBookmarkDocumentGridFileName.setEllipseText(it.name!!.substring(it.name!!.lastIndexOf(".") + 1).trim())
                    ivBookmarkDocumentGridFileName.setText(it.name)
                }
            }
        } ?: run {
            itemBinding.ivBookmarkDocumentGrid.setImageDrawable(null)
            itemBinding.ivBookmarkDocumentGridFileName.setEllipseText("")
            itemBinding.ivBookmarkDocumentGridFileName.setText("")
        }
    }

    private fun setMarginTop(view: View, dp: Int) {
        // Works only when the view sits in a RelativeLayout; the left, right and bottom margins
        // are set to 0 and the dp value is converted to pixels.
        val params = view.layoutParams as RelativeLayout.LayoutParams
        params.setMargins(0, view.dpToPx(dp), 0, 0)
        view.layoutParams = params
    }
}
