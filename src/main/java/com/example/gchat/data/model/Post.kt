/*
 * Holds one feed post: the fields read from the server, plus client-side view state such as the
 * cached spannable content and the selection flag. copyDataFromOtherModel refreshes an existing
 * instance in place from a newer copy of the same post. Where this post already holds a list, that
 * method reuses the list, so code holding that list sees the new contents.
 * parseAwardWithShareGameV2 and parseShareGGoldAcademy each build a derived object from the JSON
 * in desc, so desc must be set before either is called.
 */
package com.example.gchat.data.model

import com.bradenex.shopservice.data.model.campaign.Author

import android.text.SpannableStringBuilder
import com.example.gchat.data.model.donate.Donate
import com.example.gchat.data.model.social.Category1001
import com.example.gchat.data.model.social.PostShareLink
import com.example.gchat.internalchat.ListConversation.model.Tag
import gchat.ghtk.gservice.utils.JSONUtils
import org.json.JSONException
import org.json.JSONObject

/**
 * Every property has a default, so Post() builds an empty post of type POST with status ACCEPTED
 * that a parser can fill field by field.
 */
class Post(
    var attachments: List<Attachment>? = null,
    var author: Author? = null,
    var content: String? = null,
    var created: String? = null,
    var hasLike: Boolean = false,
    var isPin: Boolean = false,
    var lastComment: Comment? = null,
    var postId: String? = null,
    var score: Long? = 0,
    var totalComment: Int? = 0,
    var totalLike: Int? = 0,
    var reactionList: ArrayList<Reaction>? = null,
    var lastReaction: ReactionUser? = null,
    var mentionList: List<Author>? = null,
    var desc: String? = null,
    var isHashTagHeader: Boolean = false,
    var hashTag: String? = null,
    var type: PostType = PostType.POST,
    var msg: String? = null,
    var status: PostStatus? = PostStatus.ACCEPTED,
    var pollList: ArrayList<Poll>? = null,
    var award: Award? = null,
    var donate: Donate? = null,
    var tagList: List<Tag>? = null,
    var isFavorite: Boolean? = null,
    var category: Category1001? = null,
    var anonymous: String? = null,
    var block: String? = null,
    var itemList: List<Post>? = null,
    var isBlockComment: Int? = null
) {
    /**
     * Starts as a mutable ArrayList; copyDataFromOtherModel clears and refills it only while it is
     * still an ArrayList, so assigning another List type here stops that refresh.
     */
    var flatCommentList: List<Comment> = ArrayList()
    /**
     * Kept together with contentBuilderSpannableLength; copyDataFromOtherModel copies both from
     * the newer post.
     */
    var contentBuilderSpannable: SpannableStringBuilder? = null
    var contentBuilderSpannableLength: Int = 0
    var productDetail: ProductDetail? = null
    var award_v2: AwardV2? = null
    var gGoldAcademy: ShareGGoldAcademy? = null
    var affiliateShareLink: AffiliateShareLink? = null
    var postShareLink: PostShareLink? = null
    var isSelected = false
    /** Set on a post whose upload or load failed (the feed's select-all skips such posts). */
    var exception: Exception? = null

    /**
     * Returns at most the first two reactions in list order: three reactions give the first two,
     * one gives that one, and null or empty gives null, not an empty list. The result is a subList
     * view over reactionList, so hold it only until reactionList next changes.
     */
    fun getTopReactionList(): List<Reaction>? {
        val reactions = this.reactionList
        return if (reactions.isNullOrEmpty()) {
            null
        } else {
            reactions.subList(0, reactions.size.coerceAtMost(2))
        }
    }

    /**
     * Returns the first reaction flagged as the current user's, or null when there is none or the
     * list is null.
     */
    fun getMeReaction(): Reaction? {
        return this.reactionList?.find { it.isMeReaction }
    }

    /**
     * From the author, only the follow flag is taken, and only when this post already has an
     * author. postId, created, type and status are left unchanged.
     */
    fun copyDataFromOtherModel(other: Post) {
        this.author?.let {
            it.follow = other.author?.follow
        }
        this.content = other.content
        this.contentBuilderSpannable = other.contentBuilderSpannable
        this.contentBuilderSpannableLength = other.contentBuilderSpannableLength

        this.hasLike = other.hasLike
        this.isPin = other.isPin

        this.lastComment = other.lastComment
        this.lastReaction = other.lastReaction

        this.mentionList = other.mentionList
        this.desc = other.desc
        this.hashTag = other.hashTag

        // Polls are refilled only into an existing list; when this.pollList is null, the other
        // post's polls are not taken.
        this.pollList?.clear()
        other.pollList?.let { this.pollList?.addAll(it) }

        // Afterwards the flat comment list holds just the other post's lastComment, or nothing if
        // that is null.
        when (flatCommentList) {
            is ArrayList<Comment> -> {
                (flatCommentList as ArrayList<Comment>).clear()

                other.lastComment?.let { (flatCommentList as ArrayList<Comment>).add(it) }
            }
        }

        // When there is no list yet, the other post's list is adopted by reference. Otherwise its
        // contents are copied into the existing list, so holders of that list see the new
        // reactions.
        if (this.reactionList == null) {
            this.reactionList = other.reactionList
        } else {
            this.reactionList?.clear()
            other.reactionList?.let {
                this.reactionList?.addAll(it)
            }
        }

        this.productDetail = other.productDetail

        this.block = other.block
        this.totalLike = other.totalLike
        this.totalComment = other.totalComment
    }

    /**
     * Builds award_v2 from the "game" → "desc" object and the "gift" object in desc; a missing
     * part leaves its values null. A null or empty desc leaves award_v2 unchanged, and malformed
     * JSON throws JSONException.
     */
    @Throws(JSONException::class)
    fun parseAwardWithShareGameV2() {
        if (!desc.isNullOrEmpty()) {
            val descJsonObject = JSONObject(desc ?: "")

            // Game
            val gameJsonObject = JSONUtils.getJSONFromJSON("game", descJsonObject)
            var bgShareGame: String? = null
            var bannerGame: String? = null
            if (gameJsonObject != null) {
                val descGameJsonObject = JSONUtils.getJSONFromJSON("desc", gameJsonObject)

                bannerGame = JSONUtils.getStringFromJSON("background_share_post", descGameJsonObject)

                bgShareGame = JSONUtils.getStringFromJSON("banner", descGameJsonObject)
            }

            // Gift
            var gift: String? = null
            var textShareAward: String? = null
            val giftJsonObject = JSONUtils.getJSONFromJSON("gift", descJsonObject)
            if (giftJsonObject != null) {
                gift = JSONUtils.getStringFromJSON("background", giftJsonObject)
                textShareAward = JSONUtils.getStringFromJSON("content", giftJsonObject)
            }

            // award_v2 is replaced even when neither game nor gift is present; it then holds four
            // nulls.
            award_v2 = AwardV2(bannerGame, bgShareGame, gift, textShareAward)
        }
    }


    /**
     * Builds gGoldAcademy from the "image" and "ggold" keys. A missing or null image gives an
     * empty background, and a missing or null ggold gives 0. For example, {"ggold":5} yields
     * background "" and ggold 5.
     */
    @Throws(JSONException::class)
    fun parseShareGGoldAcademy() {
        if (desc.isNullOrEmpty()) return
        val desJsonObject = JSONObject(desc.orEmpty())
        val backgroundShareAcademy =
            if (desJsonObject.has("image") && !desJsonObject.isNull("image")) {
                desJsonObject.getString("image")
            } else {
                null
            }

        // Get GGold Academy
        val gGold = if (desJsonObject.has("ggold") && !desJsonObject.isNull("ggold")) {
            desJsonObject.getLong("ggold")
        } else {
            0L
        }
        gGoldAcademy = ShareGGoldAcademy().apply {
            this.background = backgroundShareAcademy.orEmpty()
            this.ggold = gGold
        }
    }
}
