/*
 * Wraps a FastAdapter of BookMark items that shows bookmarks either as a capped horizontal strip
 * or as a full grid, fixed once by the constructor state. At construction it registers one
 * view-holder factory per view type plus a sameness check, and conditionViewType then picks each
 * item's type from its message text and attachment kind. Horizontal holders share the count object
 * and can call gotoBookmarkScreen, while every holder forwards taps on a bookmark that has a
 * message to onGotoMessage. Callers set the callbacks and then feed lists through submitData.
 */
package com.example.gchat.internalchat.channeldetailv2.adapter.bookmarkv2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.example.gchat.R
import com.example.gchat.data.model.BookMark
import com.example.gchat.databinding.ItemBookmarkDocumentGridBinding
import com.example.gchat.databinding.ItemBookmarkDocumentHorizontalBinding
import com.example.gchat.databinding.ItemBookmarkMediaGridBinding
import com.example.gchat.databinding.ItemBookmarkMediaHorizontalBinding
import com.example.gchat.databinding.ItemTextBookmarkGridBinding
import com.example.gchat.databinding.ItemTextBookmarkHorizontalBinding
import com.example.gchat.gbase.inflaterView
import com.example.gchat.internalchat.channeldetailv2.adapter.viewholders.BookmarkDocumentGridVH
import com.example.gchat.internalchat.channeldetailv2.adapter.viewholders.BookmarkDocumentHorizontalVH
import com.example.gchat.internalchat.channeldetailv2.adapter.viewholders.BookmarkMediaGridVH
import com.example.gchat.internalchat.channeldetailv2.adapter.viewholders.BookmarkMediaHorizontalVH
import com.example.gchat.internalchat.channeldetailv2.adapter.viewholders.BookmarkMessageGridVH
import com.example.gchat.internalchat.channeldetailv2.adapter.viewholders.BookmarkMessageHorizontalVH
import com.example.gchat.internalchat.internalchatmodels.TextMessage
import com.bradenex.base.adapter.FastAdapter
import com.bradenex.base.adapter.ext.ViewHolder

/**
 * Only STATE_GRID selects grid layouts; any other value, even an unknown string, gets horizontal
 * layouts, but the five-item cap in submitData applies only when state equals STATE_HORIZONTAL.
 */
class BookmarkAdapterV2(private val state: String) {

    companion object {
        const val STATE_HORIZONTAL = "STATE_HORIZONTAL"
        const val STATE_GRID = "STATE_GRID"

        const val UPDATE_COUNT_BOOKMARK = "UPDATE_COUNT_BOOKMARK"

        const val VIEW_TYPE_BOOKMARK = 0
        const val VIEW_TYPE_BOOKMARK_MESSAGE_HORIZONTAL = 1
        const val VIEW_TYPE_BOOKMARK_MESSAGE_GRID = 2
        const val VIEW_TYPE_BOOKMARK_MEDIA_MESSAGE_HORIZONTAL = 3
        const val VIEW_TYPE_BOOKMARK_MEDIA_MESSAGE_GRID = 4
        const val VIEW_TYPE_BOOKMARK_DOCUMENT_MESSAGE_HORIZONTAL = 5
        const val VIEW_TYPE_BOOKMARK_DOCUMENT_MESSAGE_GRID = 6
    }

    /**
     * Called only by horizontal holders; it is read when the holder fires, not when the holder is
     * built, so setting it after construction still takes effect.
     */
    var gotoBookmarkScreen: (() -> Unit)? = null

    /**
     * Read when a tap happens, so it can be set or replaced after the adapter exists; while it is
     * null, taps do nothing.
     */
    var onGotoMessage: ((TextMessage) -> Unit)? = null

    /**
     * Each horizontal factory reads this property when it builds a holder, so all horizontal
     * holders share the current instance, and reassigning it affects only holders created
     * afterwards.
     */
    var count : CountMoreBookmark = CountMoreBookmark()

    var adapter : FastAdapter<BookMark>

    init {
        // The third argument treats two bookmarks as the same item when their ids match, with null
        // read as 0, and their attachment ids match, with null read as an empty string; so one id
        // with two different attachments gives two distinct rows.
        adapter = FastAdapter(
            getViewTypeList(),
            ::conditionViewType,
            { a, b -> (a.id ?: 0L) == (b.id ?: 0L) && ((a.attachment?.id ?: "") == (b.attachment?.id ?: "")) })
    }

    /**
     * Every factory ignores the inflater and attachToRoot it is given, inflating through
     * parent.inflaterView and binding with DataBindingUtil, and the !! throws if bind returns null
     * for the inflated view.
     */
    private fun getViewTypeList(): HashMap<Int, (inflater: LayoutInflater, parent: ViewGroup, attachToRoot: Boolean) -> ViewHolder<BookMark>> {
        val viewTypeMap: HashMap<Int, (inflater: LayoutInflater, parent: ViewGroup, attachToRoot: Boolean) -> ViewHolder<BookMark>> =
            hashMapOf()

        viewTypeMap[VIEW_TYPE_BOOKMARK_MESSAGE_GRID] = { _, parent, _ ->
            val binding = DataBindingUtil.bind<ItemTextBookmarkGridBinding>(parent.inflaterView(R.layout.item_text_bookmark_grid))!!
            BookmarkMessageGridVH(binding){
                // Forwards only when the tapped bookmark carries a message and a listener is set;
                // otherwise the tap is dropped.
                if (it?.message != null && onGotoMessage != null) {
                    onGotoMessage?.invoke(it.message!!)
                }
            }
        }

        viewTypeMap[VIEW_TYPE_BOOKMARK_MESSAGE_HORIZONTAL] = { _, parent, _ ->
            val binding =
                DataBindingUtil.bind<ItemTextBookmarkHorizontalBinding>(parent.inflaterView(R.layout.item_text_bookmark_horizontal))!!
            BookmarkMessageHorizontalVH(binding, count, {
                if (it?.message != null && onGotoMessage != null) {
                    onGotoMessage?.invoke(it.message!!)
                }
            }, {gotoBookmarkScreen?.invoke() })
        }

        viewTypeMap[VIEW_TYPE_BOOKMARK_MEDIA_MESSAGE_GRID] = { _, parent, _ ->
            val binding = DataBindingUtil.bind<ItemBookmarkMediaGridBinding>(parent.inflaterView(R.layout.item_bookmark_media_grid))!!
            BookmarkMediaGridVH(binding){
                if (it?.message != null && onGotoMessage != null) {
                    onGotoMessage?.invoke(it.message!!)
                }
            }
        }

        viewTypeMap[VIEW_TYPE_BOOKMARK_MEDIA_MESSAGE_HORIZONTAL] = { _, parent, _ ->
            val binding = DataBindingUtil.bind<ItemBookmarkMediaHorizontalBinding>(parent.inflaterView(R.layout.item_bookmark_media_horizontal))!!
            BookmarkMediaHorizontalVH(binding, count, {
                if (it?.message != null && onGotoMessage != null) {
                    onGotoMessage?.invoke(it.message!!)
                }
            }, {gotoBookmarkScreen?.invoke() })
        }

        viewTypeMap[VIEW_TYPE_BOOKMARK_DOCUMENT_MESSAGE_GRID] = { _, parent, _ ->
            val binding = DataBindingUtil.bind<ItemBookmarkDocumentGridBinding>(parent.inflaterView(R.layout.item_bookmark_document_grid))!!
            BookmarkDocumentGridVH(binding){
                if (it?.message != null && onGotoMessage != null) {
                    onGotoMessage?.invoke(it.message!!)
                }
            }
        }

        viewTypeMap[VIEW_TYPE_BOOKMARK_DOCUMENT_MESSAGE_HORIZONTAL] = { _, parent, _ ->
            val binding = DataBindingUtil.bind<ItemBookmarkDocumentHorizontalBinding>(parent.inflaterView(R.layout.item_bookmark_document_horizontal))!!
            BookmarkDocumentHorizontalVH(binding, count, {
                if (it?.message != null && onGotoMessage != null) {
                    onGotoMessage?.invoke(it.message!!)
                }
            }, {gotoBookmarkScreen?.invoke() })
        }


        return viewTypeMap
    }


    // Text content wins over attachments; audio and unknown attachments use the document layout.
    private fun conditionViewType(bookmark: BookMark?) : Int {
        // Example: a grid bookmark with empty content, quote text "hi" and an image attachment
        // gets VIEW_TYPE_BOOKMARK_MESSAGE_GRID (2), because the text test runs before any
        // attachment test; a null bookmark, or one without a message, also falls to a text layout.
        return if (bookmark?.message != null) {
            if (!bookmark.message?.content.isNullOrEmpty() || !bookmark.message?.messageQuote?.content.isNullOrEmpty()) {
                if (state == STATE_GRID)  VIEW_TYPE_BOOKMARK_MESSAGE_GRID
                else VIEW_TYPE_BOOKMARK_MESSAGE_HORIZONTAL
            } else if (bookmark.attachment?.isDocument() == true || bookmark.attachment?.isAudio() == true) {
                if (state == STATE_GRID)  VIEW_TYPE_BOOKMARK_DOCUMENT_MESSAGE_GRID
                else VIEW_TYPE_BOOKMARK_DOCUMENT_MESSAGE_HORIZONTAL
            }
            else if (bookmark.attachment?.isMedia() == true) {
                if (state == STATE_GRID)  VIEW_TYPE_BOOKMARK_MEDIA_MESSAGE_GRID
                else VIEW_TYPE_BOOKMARK_MEDIA_MESSAGE_HORIZONTAL
            }
            else if (state == STATE_GRID)  VIEW_TYPE_BOOKMARK_DOCUMENT_MESSAGE_GRID
            else VIEW_TYPE_BOOKMARK_DOCUMENT_MESSAGE_HORIZONTAL
        } else if (state == STATE_GRID)  VIEW_TYPE_BOOKMARK_MESSAGE_GRID
        else VIEW_TYPE_BOOKMARK_MESSAGE_HORIZONTAL
    }


    // The horizontal strip shows at most the first five bookmarks.
    fun submitData(list: List<BookMark>, onSubmit : (() -> Unit)? = null) {
        // Example: 8 bookmarks in STATE_HORIZONTAL submit only indices 0 to 4, while 8 bookmarks
        // in STATE_GRID submit all 8; in both cases onSubmit runs from the callback passed to
        // submitList.
        if (state == STATE_HORIZONTAL && list.size > 5) {
            adapter.submitList(list.subList(0,5)){
                onSubmit?.invoke()
            }
        } else adapter.submitList(list){
            onSubmit?.invoke()
        }
    }

}
