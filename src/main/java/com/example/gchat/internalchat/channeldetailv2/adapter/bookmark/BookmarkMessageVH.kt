/*
 * Binds a bookmark of a text message: a title taken from the message's content description, an
 * optional note, and an "author, date" subtitle. Its top margins are set on each bind through a
 * cloned ConstraintSet. The file also defines Author.lastName, which builds the subtitle in each
 * bookmark holder here.
 */
package com.example.gchat.internalchat.channeldetailv2.adapter.bookmark

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.example.gchat.R
import com.bradenex.shopservice.data.model.campaign.Author
import com.example.gchat.data.model.BookMark
import com.example.gchat.databinding.ItemBookmarkMessageBinding
import com.example.gchat.extension.show
import com.bradenex.base.adapter.FastAdapter
import com.bradenex.base.adapter.ext.ViewHolder
import com.bradenex.utils.TimeUtils

/**
 * A row click reports the bookmark at the holder's current layout position, or does nothing when
 * onClickItem is null.
 */
class BookmarkMessageVH(private val itemBinding: ItemBookmarkMessageBinding, onClickItem: ((BookMark?) -> Unit)? = null) :ViewHolder<BookMark>(itemBinding) {
    private val margin4: Int
    private val margin6: Int
    override fun bindData(data: BookMark, position: Int) {
        itemBinding.tvBookmarkMessageItmTitle.text = data.message?.getContentDesc(false)
        itemBinding.tvBookmarkMessageItmNote.show(!data.note.isNullOrEmpty())
        itemBinding.tvBookmarkMessageItmNote.text = data.note
        // A missing author leaves the name empty, so the subtitle starts with ", ".
        itemBinding.tvBookmarkMessageItmSubtitle.text = "${data.author?.lastName ?: ""}, ${TimeUtils.formatDateBookmark(data.created)}"
        // 3 = ConstraintSet.TOP
        if (data.note.isNullOrEmpty()){
            // Without a note only the subtitle gets the 6sdp top margin. With a note, both the
            // note and the subtitle get 4sdp. The margins are reapplied on every bind because
            // recycled holders keep the last constraints.
            val constraintSet = ConstraintSet()
            constraintSet.clone(itemBinding.root as ConstraintLayout)
            constraintSet.setMargin(itemBinding.tvBookmarkMessageItmSubtitle.id,3,margin6)
            constraintSet.applyTo(itemBinding.root as ConstraintLayout)
        }else{
            val constraintSet = ConstraintSet()
            constraintSet.clone(itemBinding.root as ConstraintLayout)
            constraintSet.setMargin(itemBinding.tvBookmarkMessageItmSubtitle.id,3,margin4)
            constraintSet.setMargin(itemBinding.tvBookmarkMessageItmNote.id,3,margin4)
            constraintSet.applyTo(itemBinding.root as ConstraintLayout)
        }
    }

    init {
        // Resolved once per holder so bindData does no resource lookups.
        margin4 = itemBinding.root.context.resources.getDimensionPixelSize(R.dimen._4sdp)
        margin6 = itemBinding.root.context.resources.getDimensionPixelSize(R.dimen._6sdp)
        itemBinding.root.setOnClickListener { onClickItem?.invoke((adapter as FastAdapter<BookMark>).getItemFromPosition(layoutPosition)) }
    }
}

// Last word of the full name, or the full name itself when it cannot be split
val Author.lastName: String?
    get() = fullname?.split(" ")?.lastOrNull() ?: fullname
