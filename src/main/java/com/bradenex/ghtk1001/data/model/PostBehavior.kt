/*
 * Extension functions that change a Post in place: they keep the reaction list, like total and
 * latest-reactor fields in step when the user reacts or withdraws, test attachments by mime type,
 * and prepare posts for display. Preparation builds link-and-phone spannable text, sorts polls,
 * parses the JSON in desc into a typed field chosen by post type, recurses into child items and
 * lifts their first attachments onto the parent. Comment flattening appends the latest comment and
 * its first reply to flatCommentList, and copyFrom carries display and interaction state from one
 * Post to another.
 */
package com.bradenex.ghtk1001.data.model

import com.bradenex.shopservice.data.model.campaign.Author
import com.example.gchat.data.model.Comment
import com.example.gchat.data.model.CommentType
import com.example.gchat.data.model.Post
import com.example.gchat.data.model.PostType
import com.example.gchat.data.model.Reaction
import com.example.gchat.data.model.ReactionUser
import com.example.gchat.data.model.sortOptionPoll
import com.example.gchat.data.remote.dto.AffiliateShareLinkDTO
import com.example.gchat.data.remote.dto.ProductDetailDto
import com.example.gchat.data.remote.dto._1001.PostShareLinkDTO
import com.bradenex.ghtk1001.data.remote.mappers.Mappers
import com.bradenex.ghtk1001.utils.Utils
import com.belmerel.fbreaction.ReactType

import gchat.ghtk.gservice.service.v2.ServiceUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Moves the current user's reaction to type: the old entry loses one count and is dropped at zero,
 * and the target entry gains one or is created. For example, LIKE with count 3 switched to an
 * absent LOVE leaves LIKE at 2 and adds LOVE, with totalLike unchanged.
 */
fun Post.updateReaction(type: ReactType) {
    // Reaction held before this update; decides whether the like total grows
    val currentReaction = this.getMeReaction()
    currentReaction?.apply {
        // This return leaves updateReaction itself, because apply is inline, so lastReaction and
        // hasLike stay as they are when the type is unchanged.
        if (this.type == type) return
        isMeReaction = false
        count--
        if (count <= 0) {
            reactionList?.remove(this)
        }
    }
    var react = reactionList?.firstOrNull {
        it.type == type
    }
    react?.apply {
        count++
        isMeReaction = true

    }
    if (react == null) {
        react = Reaction().apply {
            count++
            this.type = type
            isMeReaction = true
        }
        // The list is created on demand so that a post with no reactions yet can hold the new
        // entry.
        if (reactionList == null) {
            reactionList = ArrayList()
        }
        reactionList?.add(react)
    }
    // Only fullname is set, so the latest reactor shows as the current user with no other author
    // data.
    lastReaction = ReactionUser(
        Author(
            fullname = "Bạn"
        )
    )
    // Only a first reaction raises totalLike; switching from one type to another keeps the total.
    if (currentReaction == null) {
        totalLike = (totalLike ?: 0) + 1
    }
    hasLike = true
}

/**
 * True only for exactly one attachment whose mime contains "video".
 */
fun Post.isOnlyVideo(): Boolean = when {
    attachments?.firstOrNull()?.mime?.contains("video") == true && attachments?.size == 1 == true -> true
    else -> false
}

/**
 * Same test as isOnlyVideo, so a video among several attachments gives false.
 */
fun Post.isContainVideo(): Boolean = when {
    attachments?.firstOrNull()?.mime?.contains("video") == true && attachments?.size == 1 == true -> true
    else -> false
}

/**
 * True if any attachment's mime contains "image", or several attachments hold a video (the image
 * grid plays them); a null list gives false.
 */
fun Post.isContainImage(): Boolean = when {
    attachments?.any { it.mime?.contains("image") == true } == true -> true
    (attachments?.size ?: 0) > 1 && attachments?.any { it.mime?.contains("video") == true } == true -> true
    else -> false
}

/**
 * Withdraws one reaction of type: an entry with count 1 is removed, otherwise it is decremented
 * and unmarked. totalLike drops by one even if no entry matched, and a null total counts as 0,
 * giving -1.
 */
fun Post.unReaction(type: ReactType) {
    val react = reactionList?.firstOrNull {
        it.type == type
    }
    react?.apply {
        if (count == 1) {
            reactionList?.remove(react)
        } else {
            isMeReaction = false
            count--
        }

    }
    totalLike = (totalLike ?: 0) - 1
    hasLike = false
    lastReaction = null
}

/**
 * Text longer than 200 characters keeps its first 200 and gets a suffix appended; text of exactly
 * 200 is returned whole.
 */
private fun getMinString(content: String): String {
    return if (content.length > 200) {
        StringBuilder().append(content.substring(0, 200)).append(" ...Xem thêm").toString()

    } else {
        content
    }
}

/**
 * Reads desc as JSON shaped by type and stores the mapped result in productDetail,
 * affiliateShareLink or postShareLink. A parse or mapping exception is swallowed, leaving those
 * fields as they were.
 */
fun Post.formatDescData() {
    try {
        if (desc.isNullOrEmpty()) return
        when (type) {
            PostType.PRODUCT -> {
                val product = ServiceUtils.gson.fromJson(desc, ProductDetailDto::class.java)
                productDetail = Mappers.convertProductDetailDtoToProductDetail(product)
            }
            PostType.SHARE_GAME_V2 -> {
                this.parseAwardWithShareGameV2()
            }
            PostType.AFFILIATE -> {
                val data = ServiceUtils.gson.fromJson(desc, AffiliateShareLinkDTO::class.java)
                affiliateShareLink = Mappers.convertAffiliateShareLinkDtoToAffiliateShareLink(data)
            }
            PostType.SHARE_LINK -> {
                val data = ServiceUtils.gson.fromJson(desc, PostShareLinkDTO::class.java)
                postShareLink = Mappers.convertPostShareLinkDtoToPostShareLink(data)
            }
            else -> {
            }
        }
    } catch (e: Exception) {
    }
}

/**
 * With isCollapse the text is cut before formatting, so contentBuilderSpannableLength measures the
 * shortened text; empty content leaves the spannable fields untouched.
 */
fun Post.detectLinkAndPhone(isCollapse: Boolean = false) {
    (if (isCollapse) getMinString(content.orEmpty()) else content.orEmpty()).let {
        if (it.isNotEmpty()) {
            val result = Utils.formatStringWithLinkAndPhone(it, mentionList)
            contentBuilderSpannable = result.first
            contentBuilderSpannableLength = result.second.length
        }
    }
    pollList?.sortOptionPoll()
    this.formatDescData()

    itemList?.forEach {
        it.detectLinkAndPhone(isCollapse)
    }

    // Each child contributes its first attachment, and children without one are skipped: three
    // children, one bare, give two attachments.
    if (!itemList.isNullOrEmpty()) {
        attachments = itemList?.mapNotNull {
            it.attachments?.firstOrNull()
        }
    }

}

/**
 * Prepares every post on Dispatchers.IO and suspends until all are done; an empty list returns
 * without switching dispatcher.
 */
suspend fun List<Post>.formatData(isCollapse: Boolean = false) {
    if (this.isEmpty()) return
    withContext(Dispatchers.IO) {
        this@formatData.forEach { post ->
            post.detectLinkAndPhone(isCollapse)
            post.formatDescData()
            post.pollList?.sortOptionPoll()
        }
    }
}

/**
 * Assignments share the source's lists and objects rather than copying them, and fields not
 * listed, such as content and type, keep this post's values.
 */
fun Post.copyFrom(from: Post) {
    pollList = from.pollList
    lastReaction = from.lastReaction
    lastComment = from.lastComment
    flatCommentList = from.flatCommentList
    reactionList = from.reactionList
    totalComment = from.totalComment
    totalLike = from.totalLike
    contentBuilderSpannable = from.contentBuilderSpannable
    contentBuilderSpannableLength = from.contentBuilderSpannableLength
    attachments = from.attachments
    hasLike = from.hasLike
    mentionList = from.mentionList
    this.block = from.block
}

/**
 * Appends lastComment and its first reply, marked SUB, to flatCommentList after formatting their
 * text. moreComment becomes totalComment minus 1, so 5 gives 4. flatCommentList must be an
 * ArrayList at runtime for the casts to succeed.
 */
fun Post.flatComment(): List<Comment>? {
    if (!lastComment?.content.isNullOrEmpty()) {

        lastComment?.contentBuilderSpannable = Utils.formatStringWithLinkAndPhone(
            lastComment?.content!!, lastComment?.mentionList
        ).first
    }
    lastComment?.let {
        (flatCommentList as ArrayList).add(it)
    }
    lastComment?.commentList?.firstOrNull()?.apply {
        typeComment = CommentType.SUB
        if (!content.isNullOrEmpty()) contentBuilderSpannable =
            Utils.formatStringWithLinkAndPhone(content!!, mentionList).first
        (flatCommentList as ArrayList).add(this)
        lastComment?.moreComment = (lastComment?.totalComment ?: 0) - 1
    }
    return flatCommentList
}

/**
 * Flattens comments on each post in place and returns the same list.
 */
fun List<Post>.flatCommentList(): List<Post> {
    if (isEmpty()) {
        return this
    }
    return this.onEach {
        it.flatComment()
    }
}
