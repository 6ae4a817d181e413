/*
 * Binds one comment of a post list into its row view and forwards each gesture on that row to a
 * CommentCallback. Listeners are attached once in init and read the current item through
 * getData(), which looks it up in the FastAdapter by layoutPosition, so they keep working as the
 * holder is recycled. bindData with a position does a full bind, while the payload overload
 * refreshes only reactions, the selection highlight or the more-replies row. Comment text passes
 * through bindContentText, which swaps each URLSpan for a ClickableSpan that routes taps to
 * mention, hashtag, web-link or phone handlers.
 */
package com.bradenex.ghtk1001.ui.postlist.adapters

import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bradenex.shopservice.data.model.campaign.Author
import com.example.gchat.data.model.Comment
import com.bradenex.shopservice.data.model.campaign.Property
import com.example.gchat.data.model.getName
import com.example.gchat.data.remote.mapper.GMappers
import com.example.gchat.extension.show
import com.example.gchat.utils.GlideHelper
import com.bradenex.orderprocess.view.AvatarView
import com.example.gchat.widgets.FullNameView
import com.example.gchat.widgets.StickerImageView
import com.bradenex.base.adapter.FastAdapter
import com.bradenex.base.adapter.ext.ViewHolder
import com.bradenex.ghtk1001.R
import com.bradenex.ghtk1001.utils.Configure1001
import com.bradenex.ghtk1001.utils.TimeUtils
import com.bradenex.ghtk1001.utils.Utils
import com.bradenex.ghtk1001.widgets.FeedbackLike
import com.bradenex.model.remote.local.ActionLogModel
import com.bradenex.ui.views.GhtkTextView
import com.belmerel.fbreaction.ReactType
import com.belmerel.fbreaction.TdhReactionLayout

import gchat.ghtk.gservice.pref.SharedPrefGChat

import org.json.JSONObject

import vn.bradenex.repository.local.auth.callbacks.LogUserUtils

/**
 * The class is open so subclasses can override makeLinkClickShowDetail; a null tdh gives a plain
 * tap-only reaction button, and a null commentCallback makes every gesture do nothing.
 */
open class CommentVH(
    v: View, tdh: TdhReactionLayout?,
    val commentCallback: CommentCallback?
) : ViewHolder<Any>(null, v) {

    /**
     * Parsed once per holder from shared preferences at construction; this author is the signed-in
     * user, not the author of the bound comment.
     */
    private val author: Author? = GMappers.convertJsonToAuthor(SharedPrefGChat.getCurrentUserInfor())
    private val feedConfig = GMappers.convertJsonToGchatConfig(SharedPrefGChat.getConfigGchat())?.feedsConfig
    /**
     * Each flag is true only when the config value equals 1, and false when the config or
     * feedsConfig is null.
     */
    private var isAdminNew = feedConfig?.adminNews == 1
    private var isAdmin1001 = feedConfig?.admin1001 == 1

    init {
        // LinkMovementMethod is what lets the ClickableSpans installed by makeLinkClickShowDetail
        // receive taps.
        itemView.findViewById<GhtkTextView>(R.id.tvCommentItmContent).movementMethod = LinkMovementMethod.getInstance()
        // Returning true consumes the long press so the same touch does not go on to fire a span
        // click.
        itemView.findViewById<GhtkTextView>(R.id.tvCommentItmContent).setOnLongClickListener {
            commentCallback?.onLongClickComment(getData(), layoutPosition)
            true
        }

        // Logs an analytics action before opening the profile; the extra info holds the signed-in
        // user's userType as JSON, and a failure while building it is caught so the profile still
        // opens.
        itemView.findViewById<AvatarView>(R.id.avCommentItmAvatar).setOnClickListener { view ->
            val model = ActionLogModel(
                "1001", "1001_comment_avatar",
                "Màn 1001", "1001_comment_avatar"
            )
            try {
                author?.userType?.let {
                    val jsonObject = JSONObject(mapOf("user_type" to it))
                    model.extraInfo = jsonObject.toString()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            LogUserUtils.setLog(model, view)
            commentCallback?.openProfile(getData()?.author)
        }
        itemView.findViewById<FullNameView>(R.id.fnvCommentItmName).onTextClick = {
            commentCallback?.openProfile(getData()?.author)
        }

        // Taps on a property icon in the name view pass that property together with the comment's
        // author.
        itemView.findViewById<FullNameView>(R.id.fnvCommentItmName).onClick = object : FullNameView.IconClickListener {
            override fun onClickIcon(v: View, property: Property) {
                commentCallback?.onProperty(getData()?.author, property)
            }
        }
        itemView.findViewById<GhtkTextView>(R.id.tvCommentItmReply).setOnClickListener {
            commentCallback?.onReply(getData(), layoutPosition)
        }
        itemView.findViewById<FeedbackLike>(R.id.fblCommentItmReaction).setOnClickListener {
            commentCallback?.openReactionList(getData())
        }
        // Only the first attachment decides: a video with a url plays, a video without a url does
        // nothing, and anything else opens the image viewer with the whole attachment list.
        itemView.findViewById<ImageView>(R.id.ivCommentItmImage).setOnClickListener {
            val attachment = getData()?.attachmentList?.firstOrNull()
            if (attachment != null && attachment.isVideo) {
                attachment.url?.let { url ->
                    commentCallback?.playVideo(url)
                }
            } else {
                commentCallback?.openImage(getData()?.author, getData()?.attachmentList)
            }
        }

        // With a reaction layout, a plain tap sends LOVE with the last argument true, while
        // picking from the picker maps the index through Utils.convertReactionType and passes
        // false; without one, only the tap path exists.
        if (tdh != null) {
            itemView.findViewById<GhtkTextView>(R.id.tvCommentItmReaction).setOnTouchListener(tdh.initTouchListener(object :
                TdhReactionLayout.OnReactionSelectListener {
                override fun onClick() {
                    commentCallback?.onReaction(getData(), layoutPosition, ReactType.LOVE, true)
                }

                override fun onReactionSelect(index: Int) {
                    commentCallback?.onReaction(
                        getData(), layoutPosition, Utils.convertReactionType(index), false
                    )
                }

                override fun onDismissReaction() {}
            }))
        } else {
            itemView.findViewById<GhtkTextView>(R.id.tvCommentItmReaction).setOnClickListener {
                commentCallback?.onReaction(getData(), layoutPosition, ReactType.LOVE, true)
            }
        }

        // Zeroing moreComment on the model and hiding the row before asking for more keeps a
        // rebind from showing the row again while replies load.
        itemView.findViewById<GhtkTextView>(R.id.tvCommentItmNumberRep).setOnClickListener {
            getData()?.let {
                it.moreComment = 0
            }
            updateMoreComment(0)
            commentCallback?.moreComment(getData())
        }
        // Long presses on the container, image and sticker all reach the same onLongClickComment
        // as the text view.
        itemView.findViewById<LinearLayout>(R.id.rlCommentItmContent).setOnLongClickListener {
            commentCallback?.onLongClickComment(getData(), layoutPosition)
            true
        }

        itemView.findViewById<ImageView>(R.id.ivCommentItmImage).setOnLongClickListener {
            commentCallback?.onLongClickComment(getData(), layoutPosition)
            true
        }

        itemView.findViewById<StickerImageView>(R.id.sivCommentItmSticker).setOnLongClickListener {
            commentCallback?.onLongClickComment(getData(), layoutPosition)
            true
        }
    }

    /**
     * The item is read from the adapter at layoutPosition instead of being kept from bindData; the
     * result is null when the holder has no FastAdapter, and the item at that position must be a
     * Comment or null for the cast.
     */
    protected fun getData(): Comment? {
        return (adapter as? FastAdapter?)?.getItemFromPosition(layoutPosition) as Comment?
    }

    /**
     * Full bind; data that is not a Comment leaves the views untouched.
     */
    override fun bindData(data: Any, position: Int) {
        if (data is Comment) {
            itemView.findViewById<AvatarView>(R.id.avCommentItmAvatar).setAvatar(data.author?.avatar, data.author?.fullname ?: "")
            itemView.findViewById<FullNameView>(R.id.fnvCommentItmName).bindData(data.author?.fullname, data.author?.propertyList)
            itemView.findViewById<GhtkTextView>(R.id.tvCommentItmContent).show(data.content != null && data.content?.isNotEmpty() == true)
            val attachmentData = data.attachmentList?.firstOrNull()
            itemView.findViewById<ImageView>(R.id.ivCommentItmImage).show(attachmentData != null)
            // A video shows its thumbnail and an image its url, with an empty string passed to
            // GlideHelper when that value is null.
            attachmentData?.let {
                if (it.isVideo) {
                    GlideHelper.loadThumbnailUrl(
                        it.thumbnail ?: "",
                        itemView.findViewById<ImageView>(R.id.ivCommentItmImage)
                    )
                } else {
                    GlideHelper.loadThumbnailUrl(it.url ?: "", itemView.findViewById<ImageView>(R.id.ivCommentItmImage))
                }
            }
            val sticker = data.stickerList?.firstOrNull()
            itemView.findViewById<StickerImageView>(R.id.sivCommentItmSticker).show(sticker != null)
            // A sticker hides the text even when content exists; timeFrame is scaled by 1000 into
            // timeDuration, so 2 becomes 2000L.
            if (sticker != null) {
                itemView.findViewById<GhtkTextView>(R.id.tvCommentItmContent).show(false)
                itemView.findViewById<StickerImageView>(R.id.sivCommentItmSticker).timeDuration = (sticker.timeFrame * 1000).toLong()
                Glide.with(itemView.context).load(sticker.sticker ?: "")
                    .diskCacheStrategy(
                        DiskCacheStrategy.RESOURCE
                    )
                    .into(itemView.findViewById<StickerImageView>(R.id.sivCommentItmSticker))
            } else {
                itemView.findViewById<GhtkTextView>(R.id.tvCommentItmContent).show(true)
                // The bound Comment is stored as a tag so span clicks can read it from the view,
                // with getData() as fallback.
                itemView.findViewById<GhtkTextView>(R.id.tvCommentItmContent).setTag(R.id.tvCommentItmContent, data)
                bindContentText(data.contentBuilderSpannable, data.content)
            }
            itemView.findViewById<GhtkTextView>(R.id.tvCommentItmTime).text = TimeUtils.getTimeEventFuncion(data.created)
            updateReaction(data)
            focusComment(data.isSelected)
            updateMoreComment(data.moreComment)
            // The pin icon shows only when isPin is 1 and the comment is a parent comment.
            itemView.findViewById<ImageView>(R.id.ivCommentItmPin).show(data.isPin == 1 && data.isParentComment())

            val isBlockedReply = data.isBlockComment ?: 0 == 1

            // A blocked reply greys the Reply label and disables it, so its click listener no
            // longer fires.
            itemView.findViewById<GhtkTextView>(R.id.tvCommentItmReply).setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    if (isBlockedReply) R.color._1001_color_bfbfbf else R.color._1001_color_707070
                )
            )
            itemView.findViewById<GhtkTextView>(R.id.tvCommentItmReply).isEnabled = !isBlockedReply

        }
    }

    /**
     * Partial bind for item-change payloads; the payload must equal one of these strings exactly,
     * and any other payload changes nothing.
     */
    override fun bindData(data: Any, payload: Any) {
        if (data is Comment) {
            when (payload) {
                "PAYLOAD_UPDATE_REACTION" -> {
                    updateReaction(data)
                }
                "PAYLOAD_UPDATE_SELECT_COMMENT" -> {
                    focusComment(data.isSelected)
                }
                "PAYLOAD_UPDATE_MORE_COMMENT" -> {
                    updateMoreComment(data.moreComment)
                }
            }
        }
    }

    /**
     * The selected comment gets the darker rounded background, every other comment the lighter
     * one.
     */
    private fun focusComment(isFocus: Boolean) {
        if (isFocus)
            itemView.findViewById<LinearLayout>(R.id.rlCommentItmContent).setBackgroundResource(R.drawable.bg_dark_gray_corner_10)
        else
            itemView.findViewById<LinearLayout>(R.id.rlCommentItmContent).setBackgroundResource(R.drawable.bg_gray_corner_10)
    }

    /**
     * The count and top-reaction strip show only when totalLike is above 0, with a null comment or
     * null count treated as 0; for example, 3 likes shows "3" and the strip, 0 hides both.
     */
    private fun updateReaction(comment: Comment?) {
        if ((comment?.totalLike ?: 0) > 0) {
            itemView.findViewById<GhtkTextView>(R.id.tvCommentItmCountReaction).visibility = View.VISIBLE
            itemView.findViewById<GhtkTextView>(R.id.tvCommentItmCountReaction).text = comment!!.totalLike.toString()
            itemView.findViewById<FeedbackLike>(R.id.fblCommentItmReaction).visibility = View.VISIBLE
            itemView.findViewById<FeedbackLike>(R.id.fblCommentItmReaction).setLikes(comment.getTopReactionList() ?: arrayListOf())
        } else {
            itemView.findViewById<GhtkTextView>(R.id.tvCommentItmCountReaction).visibility = View.GONE
            itemView.findViewById<FeedbackLike>(R.id.fblCommentItmReaction).visibility = View.GONE
        }
        // When the user has reacted, the label shows that reaction's name and colour, and its type
        // must be non-null; otherwise it shows the default love string in gray.
        val currentReaction = comment?.getMeReaction()
        if (currentReaction != null) {
            itemView.findViewById<GhtkTextView>(R.id.tvCommentItmReaction).text = currentReaction.getName()
            updateColor(itemView.findViewById<GhtkTextView>(R.id.tvCommentItmReaction), currentReaction.type!!)
        } else {
            itemView.findViewById<GhtkTextView>(R.id.tvCommentItmReaction).text =
                itemView.context.resources.getString(R.string.reaction_love)
            itemView.findViewById<GhtkTextView>(R.id.tvCommentItmReaction).setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.gray_bold
                )
            )
        }
    }

    /**
     * The colour depends on Configure1001.isSocial(): social mode colours ANGRY with the like
     * colour, non-social mode colours LOVE with red_90, and every other pair uses colorPrimary, so
     * social plus LOVE gets colorPrimary.
     */
    private fun updateColor(textView: TextView, type: ReactType) {
        if (Configure1001.isSocial() && type == ReactType.ANGRY) {
            textView.setTextColor(ContextCompat.getColor(textView.context, R.color.like))
        } else if (!Configure1001.isSocial() && type == ReactType.LOVE) {
            textView.setTextColor(ContextCompat.getColor(textView.context, R.color.red_90))
        } else {
            textView.setTextColor(ContextCompat.getColor(textView.context, R.color.colorPrimary))
        }
    }

    /**
     * Null or empty text hides the view; otherwise an empty spannable falls back to the plain
     * string, and a non-empty one has every URLSpan rewritten in place before it is set.
     */
    private fun bindContentText(spannable: SpannableStringBuilder?, text: String?) {
        if (text.isNullOrEmpty()) {
            itemView.findViewById<GhtkTextView>(R.id.tvCommentItmContent).show(false)
        } else {
            itemView.findViewById<GhtkTextView>(R.id.tvCommentItmContent).show(true)
            if (spannable.isNullOrEmpty()) {
                itemView.findViewById<GhtkTextView>(R.id.tvCommentItmContent).text = text
            } else {
                // If span handling throws IndexOutOfBoundsException, the exception is swallowed
                // and the view keeps whatever text it had before.
                try {
                    val click = spannable.getSpans(0, spannable.length, URLSpan::class.java)
                    for (span in click) {
                        makeLinkClickShowDetail(spannable, span)
                    }
                    itemView.findViewById<GhtkTextView>(R.id.tvCommentItmContent).text = spannable
                } catch (exception: IndexOutOfBoundsException) {
                }
            }
        }
    }

    /**
     * Replaces one URLSpan with a ClickableSpan plus a ForegroundColorSpan over the same range and
     * flags, then removes the original span.
     */
    protected open fun makeLinkClickShowDetail(strBuilder: SpannableStringBuilder, span: URLSpan) {
        val start = strBuilder.getSpanStart(span)
        val end = strBuilder.getSpanEnd(span)
        // A span no longer attached to the builder reports -1 for its bounds and is skipped.
        if (start >= 0 && end >= 0) {
            val flags = strBuilder.getSpanFlags(span)
            val clickable: ClickableSpan = object : ClickableSpan() {
                override fun onClick(view: View) {
                    val url: String = span.url
                    // The tag set in bindData gives the comment the text belongs to, and getData()
                    // is used when no tag is present.
                    val comment = view.getTag(R.id.tvCommentItmContent) as? Comment ?: getData()
                    if (commentCallback != null) {
                        // The first matching pattern wins: mention and hashtag are tested on the
                        // url wrapped in angle brackets, web link and phone on the raw url, and a
                        // url matching none does nothing.
                        if (Utils.patternMention.matcher("<$url>").find()) {
                            // The mentioned user is looked up by the url with "@" removed, so
                            // "@42" matches mention id "42"; with no match, openProfile receives
                            // null.
                            val author =
                                comment?.mentionList?.firstOrNull { author ->
                                    url.replace("@", "") == author.id
                                }
                            try {
                                val model = ActionLogModel(
                                    "1001", "1001_comment_tag_profile",
                                    "Màn 1001", "1001_comment_tag_profile"
                                )
                                // This log records the userType of the comment's author, whereas
                                // the avatar log uses the signed-in user.
                                comment?.author?.userType?.let {
                                    val jsonObject = JSONObject(mapOf("user_type" to it))
                                    model.extraInfo = jsonObject.toString()
                                }

                                LogUserUtils.setLog(model, view)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            commentCallback.openProfile(author)
                        } else if (Utils.patternHashTag.matcher("<$url>").find()) {
                            commentCallback.searchPostByHashTag(url)
                        } else if (Utils.patternLinkWebV2.matcher(url).find()) {
                            commentCallback.detectLink(view, url)
                        } else if (Utils.patternPhoneNumberV2.matcher(url).find()) {
                            commentCallback.detectPhoneNumber(view, url)
                        }
                    }
                }

                // Mentions and hashtags are drawn without underline while links and phone numbers
                // keep it, and all of them use colorPrimary.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText =
                        !Utils.patternMention.matcher("<${span.url}>").find() && !Utils.patternHashTag.matcher(
                            "<${span.url}>"
                        ).find()
                    ds.color = ContextCompat.getColor(itemView.context, R.color.colorPrimary)
                }
            }
            strBuilder.setSpan(clickable, start, end, flags)
            strBuilder.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.colorPrimary
                    )
                ), start, end, flags
            )
            strBuilder.removeSpan(span)
        }
    }

    /**
     * A positive count shows the label with that number, for example 3 gives the text with 3 in
     * it, while 0 or less hides the row.
     */
    private fun updateMoreComment(more: Int) {
        if (more > 0) {
            itemView.findViewById<GhtkTextView>(R.id.tvCommentItmNumberRep).visibility = View.VISIBLE
            itemView.findViewById<GhtkTextView>(R.id.tvCommentItmNumberRep).text = "Xem thêm $more câu trả lời"
        } else {
            itemView.findViewById<GhtkTextView>(R.id.tvCommentItmNumberRep).visibility = View.GONE
        }
    }
}
