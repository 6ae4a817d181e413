/*
 * Binds a bookmark that points to a media message: a grid of attachment previews, an optional note
 * and an "author, date" subtitle. The constructor builds the preview adapter, the five-column
 * grid, its spacing and the click listeners once. After that, bindData only refills that same
 * adapter and resets the subtitle's top margin for each bookmark it is given. A click on the row
 * or on the grid looks up the bookmark at the holder's current layout position through the owning
 * adapter, cast to FastAdapter, and passes it to onClickItem.
 */
package com.example.gchat.internalchat.channeldetailv2.adapter.bookmark

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.GridLayoutManager
import com.example.gchat.R
import com.example.gchat.data.model.BookMark
import com.example.gchat.databinding.ItemBookmarkMessageMediaBinding
import com.example.gchat.extension.show
import com.example.gchat.gbase.ItemDecorationGridRC
import com.example.gchat.internalchat.channeldetails.dto.GalleryDTO
import com.example.gchat.internalchat.channeldetailv2.adapter.GalleryHorizontalAdapter
import com.bradenex.base.adapter.FastAdapter
import com.bradenex.base.adapter.ext.ViewHolder
import com.bradenex.utils.TimeUtils

class BookmarkMediaMessageVH(private val itemBinding: ItemBookmarkMessageMediaBinding, onClickItem: ((BookMark?) -> Unit)? = null) :
    ViewHolder<BookMark>(itemBinding) {
    /**
     * Pixel sizes of the _4sdp and _6sdp dimens, resolved once in init and used as the subtitle's
     * top margin in bindData.
     */
    private val margin4: Int
    private val margin6: Int
    /**
     * Created once in init and reused on every rebind; bindData skips all gallery work while it is
     * null.
     */
    private var galleryAdapter: GalleryHorizontalAdapter? = null
    override fun bindData(data: BookMark, position: Int) {
        if (galleryAdapter != null) {
            // Total attachment count, or 0 when the message or its media list is missing; with 8
            // attachments moreCount becomes 8 even though at most five previews are built below.
            val size = if (data.message?.mediaList?.size == null) 0 else data.message?.mediaList?.size
            galleryAdapter?.moreCount = size!!
        }
        if (galleryAdapter != null) {
            var listGallery: List<GalleryDTO>? = null
            // At most five previews, never more than the attachments available
            listGallery = data.message?.mediaList?.subList(0, minOf(5, galleryAdapter?.moreCount ?: 0))?.map {
                // Only id, url and thumbnail are copied into each preview item.
                GalleryDTO().apply {
                    this.id = it.id
                    this.url = it.url
                    this.thumbnail = it.thumbnail
                }
            }
            galleryAdapter?.resetData(listGallery)
        }
        // The note view is hidden when the note is null or empty; its text is still assigned.
        itemBinding.tvBookmarkMessageMediaItmNote.show(!data.note.isNullOrEmpty())
        itemBinding.tvBookmarkMessageMediaItmNote.text = data.note
        // With no author the name part is empty, giving ", " followed by the formatted date.
        itemBinding.tvBookmarkMessageMediaItmSubtitle.text = "${data.author?.lastName ?: ""}, ${
            TimeUtils.formatDateBookmark(
                data.created
            )
        }"
        // 3 = ConstraintSet.TOP
        if (data.note.isNullOrEmpty()) {
            // A recycled holder keeps the previous bookmark's constraints, so the margin is set
            // again on every bind: 6sdp above the subtitle when there is no note, otherwise 4sdp.
            val constraintSet = ConstraintSet()
            constraintSet.clone(itemBinding.root as ConstraintLayout)
            constraintSet.setMargin(itemBinding.tvBookmarkMessageMediaItmSubtitle.id, 3, margin6)
            constraintSet.applyTo(itemBinding.root as ConstraintLayout)
        } else {
            val constraintSet = ConstraintSet()
            constraintSet.clone(itemBinding.root as ConstraintLayout)
            constraintSet.setMargin(itemBinding.tvBookmarkMessageMediaItmSubtitle.id, 3, margin4)
            constraintSet.setMargin(itemBinding.tvBookmarkMessageMediaItmSubtitle.id, 3, margin4)
            constraintSet.applyTo(itemBinding.root as ConstraintLayout)
        }
    }

    init {
        margin4 = itemBinding.root.context.resources.getDimensionPixelSize(R.dimen._4sdp)
        margin6 = itemBinding.root.context.resources.getDimensionPixelSize(R.dimen._6sdp)
        if (galleryAdapter == null) {
            galleryAdapter = GalleryHorizontalAdapter()
        }
        // Five columns match the five-preview cap, so the previews fit on a single row.
        itemBinding.rcBookmarkMessageMediaItm.layoutManager = GridLayoutManager(itemView.context, 5)
        itemBinding.rcBookmarkMessageMediaItm.addItemDecoration(
            ItemDecorationGridRC(itemView.context.resources.getDimensionPixelSize(R.dimen.dp_4))
        )
        itemBinding.rcBookmarkMessageMediaItm.adapter = galleryAdapter
        // Stops the inner grid from taking part in nested scrolling with the enclosing list.
        itemBinding.rcBookmarkMessageMediaItm.isNestedScrollingEnabled = false
        // layoutPosition is read when the click happens, so the bookmark reported is the one bound
        // now, not the one bound when the listener was set.
        itemBinding.root.setOnClickListener {
            onClickItem?.invoke(
                (adapter as FastAdapter<BookMark>).getItemFromPosition(
                    layoutPosition
                )
            )
        }
        // The grid forwards the same bookmark as the row click.
        itemBinding.rcBookmarkMessageMediaItm.setOnClickListener {
            onClickItem?.invoke(
                (adapter as FastAdapter<BookMark>).getItemFromPosition(
                    layoutPosition
                )
            )
        }
    }
}
