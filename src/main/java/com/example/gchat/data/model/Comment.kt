/*
 * Holds one post comment with its replies, attachments, stickers, mentions and reactions, plus
 * screen-state fields declared outside the constructor. Helpers read the current user's reaction,
 * whether the comment is top level, and a short reaction preview.
 */
package com.example.gchat.data.model

import com.bradenex.shopservice.data.model.campaign.Author

import android.text.SpannableStringBuilder
import kotlin.math.min

class Comment(
    var id: String? = null,
    var attachmentList: List<Attachment>? = null,
    var author: Author? = null,
    var commentList: List<Comment>? = null,
    var content: String? = null,
    var created: String? = null,
    var hasLike: Boolean = false,
    var parentId: String? = null,
    var totalComment: Int? = 0,
    var totalLike: Int? = 0,

    var stickerList: List<Sticker>? = null,
    var reactionList: ArrayList<Reaction>? = null,

    var mentionList: List<Author>? = null,
    var postId: String? = null,
    var anonymous: Int? = null,
    var isPin: Int? = null,//ghim bình luận
) {


    var contentBuilderSpannable: SpannableStringBuilder?= null

    var isBlockComment: Int? = null

    var moreComment: Int = 0

    var typeComment: CommentType = CommentType.PARENT

    var isSelected: Boolean = false

    /**
     * Scans reactionList in order and returns the first entry flagged isMeReaction, or null when
     * there is none or the list is null.
     */
    fun getMeReaction(): Reaction? {
        var reaction: Reaction? = null
        reactionList?.apply {
            for (itr in this) {
                if (itr.isMeReaction == true) {
                    reaction = itr
                    break
                }
            }
        }
        return reaction
    }

    /**
     * Top level means parentId equals postId; two nulls also compare equal.
     */
    fun isParentComment(): Boolean {
        return postId == parentId
    }

    // At most the first two reactions
    fun getTopReactionList(): List<Reaction>? {
        return if (reactionList.isNullOrEmpty())
            null
        else
            reactionList?.subList( 0, min( reactionList!!.count(), 2))
    }

}
