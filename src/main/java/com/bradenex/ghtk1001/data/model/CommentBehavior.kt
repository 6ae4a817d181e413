/*
 * Mutates Comment objects in place. updateReaction and unReaction keep the per-type reaction
 * counts, the current user's marker, hasLike and totalLike in step. flatCommentList and
 * formatComment prepare comments for display: they build the linkified content, tag each comment
 * as parent or sub, and flatten each parent and its loaded children into one list.
 */
package com.bradenex.ghtk1001.data.model

import android.text.SpannableStringBuilder
import com.bradenex.shopservice.data.model.campaign.Author
import com.example.gchat.data.model.Comment
import com.example.gchat.data.model.CommentType
import com.example.gchat.data.model.Reaction
import com.bradenex.ghtk1001.utils.Utils
import com.belmerel.fbreaction.ReactType

/**
 * Moves the user's reaction to the given type. The old reaction loses one count and is dropped at
 * zero. Then the matching entry gains one, or a new entry with count 1 is appended. Picking the
 * same type again returns early with nothing changed.
 */
fun Comment.updateReaction(type: ReactType) {
    // reactionType old
    val reactionOld = getMeReaction()
    if (reactionOld != null) {
        // like same
        if (reactionOld.type == type) return
        // remove reaction old
        reactionOld.apply {
            isMeReaction = false
            count -= 1
            if (count <= 0) reactionList?.remove(this)
        }
    }

    // reaction new
    val reactionNew = reactionList?.firstOrNull { it.type == type }
    // exist reaction new
    if (reactionNew != null) {
        reactionNew.apply {
            count += 1
            isMeReaction = true
        }
    }

    // new reaction
    if (reactionNew == null) {
        val reaction = Reaction().apply {
            count = 1
            this.type = type
            isMeReaction = true
        }
        if (reactionList == null) reactionList = arrayListOf()
        reactionList?.add(reaction)
    }

    // Switching from one type to another leaves totalLike unchanged; only a first reaction adds
    // one, so null becomes 1.
    hasLike = true

    // someone reaction of someone or someone unReaction
    if (reactionOld == null) totalLike = (totalLike ?: 0) + 1
}

/**
 * Removes the entry when its count is exactly 1; otherwise it clears isMeReaction and decrements
 * the count. totalLike is decremented in either case, with null treated as 0.
 */
fun Comment.unReaction(type: ReactType) {
    // reaction exist
    val reaction = reactionList?.firstOrNull { it.type == type }
    if (reaction != null) {
        if (reaction.count == 1) reactionList?.remove(reaction)
        else {
            reaction.apply {
                isMeReaction = false
                count -= 1
            }
        }
    }
    hasLike = false
    totalLike = (totalLike ?: 0) - 1
}

/**
 * Returns each parent followed by its loaded children, formatting every comment on the way.
 */
fun List<Comment>.flatCommentList(): List<Comment> {
    val result = mutableListOf<Comment>()
    if (this.isEmpty()) return result

    forEach { parentComment ->
        parentComment.formatComment()
        // empty commentList
        if (parentComment.commentList.isNullOrEmpty() && (parentComment.totalComment ?: 0) > 0) {
            // A parent with no loaded children but a totalComment above zero records all of those
            // replies as still to load.
            parentComment.moreComment = parentComment.totalComment ?: 0
        }

        // add parentComment
        result.add(parentComment)
        // add childrenComment

        parentComment.commentList?.map {
            it.formatComment()
            // Each child stores how many replies remain unloaded; totalComment 5 with 2 loaded
            // gives 3 on both children.
            it.moreComment = (parentComment.totalComment ?: 0) - parentComment.commentList!!.size
            it
        }?.let { result.addAll(it) }
    }

    return result
}

fun Comment.formatComment() {
    content?.let { content ->
        if (content.isNotEmpty()) {
            // Null or empty content leaves contentBuilderSpannable unchanged.
            this.contentBuilderSpannable = detectPhoneAndLinkString(content, mentionList)
        }
    }

    // A comment whose parentId equals postId is top-level; anything else is a reply.
    typeComment = if (postId == parentId) CommentType.PARENT else CommentType.SUB
}

private fun detectPhoneAndLinkString(
    content: String, mentionList:
    List<Author>?
): SpannableStringBuilder {
    // Only the first element of the pair returned by Utils is used.
    val builder = Utils.formatStringWithLinkAndPhone(content, mentionList)
    return builder.first
}
