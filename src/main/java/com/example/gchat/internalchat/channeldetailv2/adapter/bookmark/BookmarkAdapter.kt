/*
 * Shows bookmarks in a FastAdapter, choosing one of three row layouts per bookmark. A bookmark
 * with no message gets the plain bookmark row; a message with content gets the message row; a
 * message whose content is null or empty gets the media row. Each row factory inflates its layout,
 * casts the binding to that layout's type and wires a click that forwards the bookmark's message
 * to onGotoMessage, skipping bookmarks without a message. Callers use the public adapter property,
 * and onGotoMessage is read at click time, so it may be set after construction.
 */
package com.example.gchat.internalchat.channeldetailv2.adapter.bookmark

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.example.gchat.R
import com.example.gchat.data.model.BookMark
import com.example.gchat.databinding.ItemBookmarkBinding
import com.example.gchat.databinding.ItemBookmarkMessageBinding
import com.example.gchat.databinding.ItemBookmarkMessageMediaBinding
import com.example.gchat.gbase.inflaterView
import com.example.gchat.internalchat.internalchatmodels.TextMessage
import com.bradenex.base.adapter.FastAdapter
import com.bradenex.base.adapter.ext.ViewHolder

class BookmarkAdapter {

    companion object {
        const val VIEW_TYPE_BOOKMARK = 0
        const val VIEW_TYPE_BOOKMARK_MESSAGE = 1
        const val VIEW_TYPE_BOOKMARK_MEDIA_MESSAGE = 2
    }

    /**
     * Receives the bookmarked message when any row is tapped; while it is null, taps do nothing.
     */
    var onGotoMessage: ((TextMessage) -> Unit)? = null

    /**
     * Maps each view type to a row factory, and the keys must match the values conditionViewType
     * returns. The inflater and attach flag that FastAdapter passes are ignored; each factory
     * inflates through inflaterView on the parent instead.
     */
    private fun getViewTypeList() =
        HashMap<Int, (layoutInflater: LayoutInflater, parent: ViewGroup, attachToRoot: Boolean) -> ViewHolder<BookMark>>().apply {

            this[VIEW_TYPE_BOOKMARK] = { _, parent, _ ->
                BookmarkVH(
                    (DataBindingUtil.bind<ViewDataBinding>(
                        parent.inflaterView(
                            R.layout.item_bookmark
                        )
                    ) as ItemBookmarkBinding)

                ) {
                    it?.message?.let { it1 -> onGotoMessage?.invoke(it1) }
                }
            }
            this[VIEW_TYPE_BOOKMARK_MESSAGE] = { _, parent, _ ->
                BookmarkMessageVH(
                    (DataBindingUtil.bind<ViewDataBinding>(
                        parent.inflaterView(
                            R.layout.item_bookmark_message
                        )
                    ) as ItemBookmarkMessageBinding)

                ) {
                    it?.message?.let { it1 -> onGotoMessage?.invoke(it1) }
                }
            }
            this[VIEW_TYPE_BOOKMARK_MEDIA_MESSAGE] = { _, parent, _ ->
                BookmarkMediaMessageVH(
                    (DataBindingUtil.bind<ViewDataBinding>(
                        parent.inflaterView(
                            R.layout.item_bookmark_message_media
                        )
                    ) as ItemBookmarkMessageMediaBinding)

                ) {
                    it?.message?.let { it1 -> onGotoMessage?.invoke(it1) }
                }
            }
        }

    /**
     * Items count as the same only when the bookmarks themselves are equal, so different bookmarks
     * by one author, or without an author, stay distinct.
     */
    var adapter: FastAdapter<BookMark> = FastAdapter(
        getViewTypeList(),
        { conditionViewType(it) },
        { o, n -> o == n })

    /**
     * Example: a bookmark whose message content is "hi" yields VIEW_TYPE_BOOKMARK_MESSAGE, and one
     * whose message content is empty yields VIEW_TYPE_BOOKMARK_MEDIA_MESSAGE. A null bookmark, or
     * one without a message, yields VIEW_TYPE_BOOKMARK.
     */
    private fun conditionViewType(bookMark: BookMark?): Int {
        var viewType = VIEW_TYPE_BOOKMARK
        if (bookMark?.message != null) {
            // True when the content is null or empty, which sends the row to the media layout.
            val isTextMessage = bookMark.message?.content.isNullOrEmpty()
            if (!isTextMessage) {
                viewType = VIEW_TYPE_BOOKMARK_MESSAGE
            } else {
                viewType = VIEW_TYPE_BOOKMARK_MEDIA_MESSAGE

            }
        }
        return viewType
    }


}
