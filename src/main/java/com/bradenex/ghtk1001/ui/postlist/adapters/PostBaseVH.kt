/*
 * Shows one post in a feed list and turns taps on it into callback calls. Construction inflates
 * the header stub and then one bottom layout chosen by the mode, and wires every listener a single
 * time. Listeners fetch the current post through the data property when tapped, so they follow
 * rebinding without being set again. bindData fills every view from a Post. The payload path
 * refreshes only the parts named by string payloads. Bindings for layouts that were not inflated
 * stay null, and each call on them is skipped by safe calls.
 */
package com.bradenex.ghtk1001.ui.postlist.adapters

import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import android.view.View
import android.view.ViewStub
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bradenex.shopservice.data.model.campaign.Author
import com.example.gchat.data.model.Post
import com.example.gchat.data.model.PostStatus
import com.example.gchat.data.model.PostType
import com.bradenex.shopservice.data.model.campaign.Property
import com.example.gchat.data.model.getName
import com.example.gchat.data.remote.mapper.GMappers
import com.example.gchat.extension.getWidthScreen
import com.example.gchat.extension.show
import com.example.gchat.gbase.ItemDecorationRC
import com.example.gchat.internalchat.assigntagv2.AssignTagAdapterV2
import com.example.gchat.widgets.FullNameView
import com.bradenex.base.adapter.FastAdapter
import com.bradenex.base.adapter.ext.ViewHolder
import com.bradenex.ghtk1001.R
import com.bradenex.ghtk1001.data.model.getInfoString
import com.bradenex.ghtk1001.databinding.ItemPostHeaderBinding
import com.bradenex.ghtk1001.databinding.LayoutBottomPostAdminBinding
import com.bradenex.ghtk1001.databinding.LayoutBottomPostBinding
import com.bradenex.ghtk1001.databinding.LayoutBottomPostManageBinding
import com.bradenex.ghtk1001.utils.Configure1001.isSocial
import com.bradenex.ghtk1001.utils.TimeUtils
import com.bradenex.ghtk1001.utils.Utils
import com.bradenex.ghtk1001.widgets.FeedbackLike
import com.bradenex.model.remote.local.ActionLogModel
import com.bradenex.ui.views.GhtkTextView
import com.bradenex.ui.views.GhtkTextViewWrapWithSpannable
import com.bradenex.utils.RecyclerViewUtils
import com.belmerel.fbreaction.ReactType
import com.belmerel.fbreaction.TdhReactionLayout

import gchat.ghtk.gservice.model.GchatFeedsConfig
import gchat.ghtk.gservice.pref.SharedPrefGChat

import org.json.JSONObject

import vn.bradenex.repository.local.auth.callbacks.LogUserUtils

/**
 * tdh may be null, and then the reaction button gets no touch listener. mode is fixed for the
 * holder's lifetime and decides which bottom layout exists.
 */
open class PostBaseVH(
    view: View,
    protected val tdh: TdhReactionLayout?,
    val callback: PostCallback?,
    protected val mode: PostModeViewAdapter = PostModeViewAdapter.POST
) : ViewHolder<Any>(view = view) {

    /**
     * Bound from the header stub in init. Most header work goes through this binding.
     */
    private var topHeader: ItemPostHeaderBinding? = null
    /**
     * Only one of the three bottom bindings is inflated, chosen by mode. The other two stay null,
     * so their updates silently do nothing.
     */
    private var bottomPostBinding: LayoutBottomPostBinding? = null
    private var managerPostBinding: LayoutBottomPostManageBinding? = null

    private var bottomPostAdminBinding: LayoutBottomPostAdminBinding? = null
    private var tagAdapter: AssignTagAdapterV2? = null
    /**
     * Stays null until a subclass calls initCommentAdapter. Before that, bindCommentList and the
     * comment payloads have no effect.
     */
    protected var commentAdapter: CommentAdapterV2? = null
    /**
     * Holds the signed-in user, parsed from preferences once per holder. A change to the stored
     * user after construction is not seen here.
     */
    private val author: Author? =
        GMappers.convertJsonToAuthor(
            SharedPrefGChat.getCurrentUserInfor()
        )
    /**
     * Read once at construction. Its admin flags are copied into isAdminNew and isAdmin1001 in
     * init.
     */
    private val feedConfig: GchatFeedsConfig? =
        GMappers.convertJsonToGchatConfig(SharedPrefGChat.getConfigGchat())?.feedsConfig
    /**
     * The default is replaced in init. The value is only used to size the card in PIN mode.
     */
    private var widthScreen = 500
    private var isAdminNew = false
    private var isAdmin1001 = false
    /**
     * Set to true by a link tap in the content. Nothing in this class resets it, so readers must
     * clear it themselves.
     */
    var isClickLink = false
    /**
     * Index of a comment row waiting for a payload update, or -1 when there is none.
     * bindPayloadCommentPostList consumes it and resets it.
     */
    var posChildSelected = -1

    /**
     * Order matters here. The header must exist before inflateModeViewPost, which recolours and
     * hides header views, and before eventTopPost attaches header listeners.
     */
    init {
        isAdminNew = feedConfig?.adminNews == 1
        isAdmin1001 = feedConfig?.admin1001 == 1
        widthScreen = view.context.getWidthScreen()
        inflateHeaderTop()
        inflateModeViewPost()
        eventTopPost()
    }

    /**
     * Items that are not a Post are ignored. SUB_POST items hide both the header and the content
     * text.
     */
    override fun bindData(data: Any, position: Int) {
        if (data !is Post) return
        if (data.type != PostType.SUB_POST) {
            topHeader?.root?.show(true)
        } else {
            topHeader?.root?.show(false)
        }
        bindFullNameUserPost(data)
        topHeader?.tvTopPostItmTime?.text = TimeUtils.getTimePost(data.created)
        // Passing false as isShow for sub-posts makes bindContentText hide the content view.
        bindContentText(
            data.contentBuilderSpannable, data.contentBuilderSpannableLength, data.content,
            itemView.findViewById(R.id.tvTopPostItmContent), data.type != PostType.SUB_POST
        )
        // For rejected posts, the bottom section is hidden. Reactions and comment count are not
        // rebound.
        if (data.status == PostStatus.REJECTED) {
            bottomPostBinding?.root?.show(false)
            topHeader?.ivTopPostItmPin?.show(data.isPin && isSocial())
            bindMoreAction(data)
        } else {
            bottomPostBinding?.root?.show(true)
            topHeader?.ivTopPostItmPin?.show(data.isPin && isSocial())
            bindMoreAction(data)
            bindBottomPost(data)

        }
        // These run whatever the status is, so rejected posts still show their title, tags, author
        // info, selection and favourite state.
        bindTitlePost(data)
        bindTag(data)
        bindInfoAuthor(data.author)
        bindSelection(data.isSelected)
        bindFavorite(data.isFavorite ?: false)
    }

    /**
     * Payloads are applied in list order. Unknown payload values fall through the when and change
     * nothing.
     */
    override fun bindData(data: Any, payloads: List<Any>) {
        payloads.forEach { payload ->
            bindPayloadData(data, payload)
        }
    }

    /**
     * Each branch checks the type again before casting. PAYLOAD_BIND_DATA runs a full rebind at
     * the current layoutPosition.
     */
    protected open fun bindPayloadData(data: Any, payload: Any) {
        when (payload) {
            "PAYLOAD_UPDATE_REACTION" -> {
                if (data !is Post) return
                updateLike(data)
            }
            "PAYLOAD_UPDATE_TOTAL_COMMENT" -> {
                if (data !is Post) return
                bindTotalComment(data, bottomPostBinding?.tvBottomPostItmNumberComment)
            }
            "PAYLOAD_BIND_DATA" -> {
                if (data !is Post) return
                bindData(data, layoutPosition)
            }
            "PAYLOAD_PIN_POST" -> {
                if (data !is Post) return
                topHeader?.ivTopPostItmPin?.show(data.isPin && isSocial())
            }
            "PAYLOAD_UPDATE_COMMENT" -> {
                if (data !is Post) return
                bindCommentList(data)
            }
            "PAYLOAD_UPDATE_FAVORITE" -> {
                if (data !is Post) return
                bindFavorite(data.isFavorite ?: false)
            }
            "PAYLOAD_UPDATE_SELECTION" -> {
                if (data !is Post) return
                bindSelection(data.isSelected)
            }
        }
    }

    /**
     * Falls back to plain text when there is no spannable. For example, a null text or isShow set
     * to false hides the view, whatever the spannable holds.
     */
    protected fun bindContentText(
        spannable: SpannableStringBuilder?,
        spannableLength: Int,
        text: String?,
        viewContent: TextView,
        isShow: Boolean = true
    ) {
        if (text.isNullOrEmpty() || !isShow) {
            viewContent.show(false)
            return
        }
        viewContent.show(true)
        if (spannable == null) {
            viewContent.text = text
            return
        }

        // This changes the caller's builder in place. URLSpans are removed as they are replaced,
        // so a later bind of the same builder finds none to wrap again.
        spannable.getSpans(0, spannableLength, URLSpan::class.java).forEach {
            makeLinkClickShowDetail(spannable, it)
        }
        viewContent.text = spannable
    }


    /**
     * Copies the span's range and flags onto a new clickable span and a colour span. The clickable
     * span marks isClickLink and then delegates to the original span's onClick.
     */
    protected open fun makeLinkClickShowDetail(strBuilder: SpannableStringBuilder, span: URLSpan) {
        val start: Int = strBuilder.getSpanStart(span)
        val end: Int = strBuilder.getSpanEnd(span)
        val flags: Int = strBuilder.getSpanFlags(span)
        val clickable: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                isClickLink = true
                span.onClick(widget)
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
        // Removing the original leaves only the new clickable span to handle the tap.
        strBuilder.removeSpan(span)
    }

    /**
     * More is shown when the viewer owns the post, is either kind of admin, or (in social mode)
     * the author's userType is not "user". The post must also be ACCEPTED, and mode must not be
     * PIN. For example, a REJECTED post by the viewer hides the button.
     */
    private fun bindMoreAction(data: Post?) {
        val isShow =
                // check author or admin
                ((data?.author?.id == author?.id ||
                        isAdminNew ||
                        isAdmin1001 ||
                        (isSocial() && data?.author?.userType != "user")) &&
                        // only accepted posts, never in pin mode
                        data?.status == PostStatus.ACCEPTED && mode != PostModeViewAdapter.PIN)
        topHeader?.ivTopPostItmMore?.show(isShow)
    }

    /**
     * VIEW mode only fills the counts in the manager layout. Other modes update the full
     * interactive bottom bar.
     */
    private fun bindBottomPost(data: Post) {
        when (mode) {
            PostModeViewAdapter.VIEW -> {
                managerPostBinding.apply {
                    bindTotalComment(data, this?.tvBottomPostItmNumberComment)
                    bindTotalReaction(
                        data,
                        this?.fblBottomPostItmReaction,
                        this?.tvBottomPostItmCountReaction
                    )
                }
            }
            else -> {
                // A null isBlockComment counts as 0, which leaves commenting enabled. Only the
                // value 1 disables it.
                enableComment((data.isBlockComment ?: 0) != 1)
                bottomPostBinding?.root?.show(true)
                updateLike(data)
                // Chat is offered only when the viewer is not admin1001, the author's userType is
                // not "user", and the author is someone else.
                bottomPostBinding?.groupBottomPostItmChat?.show(
                    !SharedPrefGChat.getIsAdmin1001() &&
                            data.author?.userType != "user" && author?.id != data.author?.id
                )
                bindTotalComment(data, bottomPostBinding?.tvBottomPostItmNumberComment)
            }
        }
    }


    /**
     * Shows the viewer's own reaction (icon, name and colour), or the gray default when there is
     * none. The totals are refreshed in both cases.
     */
    private fun updateLike(data: Post?) {
        val like = data?.getMeReaction()
        if (like != null) {
            bottomPostBinding?.ivBottomPostItmActionReaction.apply {
                this?.setImageResource(
                    like.getIconResource(isSocial())
                )
            }
            bottomPostBinding?.tvBottomPostItmActionReaction
                ?.apply {
                    text = like.getName(isSocial())
                    updateColor(this, like.type ?: ReactType.LIKE)
                }
        } else {
            bottomPostBinding?.tvBottomPostItmActionReaction?.text =
                itemView.context.getString(R.string.reaction_love)
            bottomPostBinding?.ivBottomPostItmActionReaction?.setImageResource(R.drawable.ic_love_gray)
            bottomPostBinding?.tvBottomPostItmActionReaction?.setTextColor(
                ContextCompat.getColor(itemView.context, R.color.mediumGray)
            )
        }
        bindTotalReaction(
            data,
            bottomPostBinding?.fblBottomPostItmReaction,
            bottomPostBinding?.tvBottomPostItmCountReaction
        )
    }


    /**
     * The icons and the count are hidden when reactionList is null or empty. Even then the count
     * text below is still set.
     */
    private fun bindTotalReaction(
        data: Post?,
        fbReaction: FeedbackLike?,
        tvCountReaction: TextView?
    ) {
        if (data?.reactionList.isNullOrEmpty()) {
            fbReaction?.show(false)
            tvCountReaction?.show(false)
        } else {
            tvCountReaction?.show(true)
            fbReaction?.show(true)
            data?.getTopReactionList()?.let {
                fbReaction?.setLikes(it)
            }
        }

        // With totalLike of 0, 1 or null, the text is the last reactor's name when one exists.
        // Otherwise it is the count, and a null totalLike shows 1.
        if ((data?.totalLike ?: 0) <= 1) {
            tvCountReaction?.text =
                data?.lastReaction?.let { data.lastReaction?.author?.fullname.toString() }
                    ?: ("${data?.totalLike ?: 1} người khác")

        } else {

            // For totalLike 3 with the last reaction by the viewer, the text becomes "Bạn và 2
            // người khác". Otherwise it uses the reactor's fullname.
            if (data?.lastReaction == null) {
                tvCountReaction?.text =
                    ("${data?.totalLike ?: 1} người khác")
            } else {
                tvCountReaction?.let {
                    val name =
                        if (data.lastReaction?.author?.id == author?.id) "Bạn"
                        else data.lastReaction?.author?.fullname
                    it.text =
                        "$name và ${(data.totalLike ?: 1) - 1} người khác"
                }
            }

        }

    }

    /**
     * In social mode ANGRY gets the like colour. Outside social mode LOVE gets red_90. Every other
     * case uses colorPrimary.
     */
    private fun updateColor(textView: TextView, type: ReactType) {
        if (isSocial() && type == ReactType.ANGRY) {
            textView.setTextColor(ContextCompat.getColor(textView.context, R.color.like))
        } else if (!isSocial() && type == ReactType.LOVE) {
            textView.setTextColor(ContextCompat.getColor(textView.context, R.color.red_90))
        } else {
            textView.setTextColor(ContextCompat.getColor(textView.context, R.color.colorPrimary))
        }
    }

    /**
     * A null totalComment counts as 0 and hides the view. A count of 5 shows "5 bình luận".
     */
    private fun bindTotalComment(data: Post, tvTotalComment: TextView?) {
        if (data.totalComment ?: 0 == 0) tvTotalComment?.show(false)
        else {
            tvTotalComment?.show(true)
            tvTotalComment?.text = "${data.totalComment ?: 0} bình luận"
        }
    }

    /**
     * The title view is shown only for a non-empty category name. Taps on it are handled in
     * eventTopPost.
     */
    private fun bindTitlePost(data: Post) {
        itemView.findViewById<GhtkTextView>(R.id.tvTopPostItmTitle)
            .show(!data.category?.name.isNullOrEmpty())
        itemView.findViewById<GhtkTextView>(R.id.tvTopPostItmTitle).text =
            data.category?.name ?: ""
    }


    /**
     * The adapter is created only on the first call. The layout manager, an item decoration and
     * the adapter are applied to the comment list on every call.
     */
    protected fun initCommentAdapter(
        tdh: TdhReactionLayout?,
        callbackComment: CommentCallback
    ) {
        if (commentAdapter == null)
            commentAdapter = CommentAdapterV2()
        commentAdapter?.setTdhReaction(tdh)
        // The delegating object forwards each CommentCallback method to callbackComment.
        commentAdapter?.setCallbackComment(
            object : CommentCallback by callbackComment {
            }
        )
        bottomPostBinding?.rcBottomPostItmComment?.layoutManager =
            LinearLayoutManager(itemView.context, RecyclerView.VERTICAL, false)
        bottomPostBinding?.rcBottomPostItmComment?.addItemDecoration(
            ItemDecorationRC(
                itemView.context.resources.getDimensionPixelSize(R.dimen._2sdp)
            )
        )
        bottomPostBinding?.rcBottomPostItmComment?.adapter = commentAdapter?.adapter
    }

    /**
     * The two comment payloads act only while posChildSelected is set, and then reset it to -1.
     * Any other payload is passed to anyThingElse.
     */
    protected fun bindPayloadCommentPostList(payload: Any, anyThingElse: () -> Unit) {
        when (payload) {
            "PAYLOAD_UPDATE_REACTION_COMMENT" -> {
                if (posChildSelected != -1) {
                    commentAdapter?.adapter
                        ?.notifyItemChanged(posChildSelected, "PAYLOAD_UPDATE_REACTION")
                    posChildSelected = -1
                }
            }
            "PAYLOAD_REMOVE_COMMENT" -> {
                if (posChildSelected != -1) {
                    // An empty list is submitted, not a single row removed. The divider's
                    // visibility then follows whatever the adapter reports as its current list.
                    commentAdapter?.adapter
                        ?.submitList(arrayListOf<Any>())
                    bottomPostBinding?.vBottomPostItmLineComments
                        ?.show(commentAdapter?.adapter?.currentList.isNullOrEmpty().not())
                    posChildSelected = -1
                }
            }
            else -> anyThingElse.invoke()
        }
    }

    /**
     * The list and the divider are shown together or hidden together, depending on
     * flatCommentList.
     */
    protected fun bindCommentList(data: Post) {
        commentAdapter?.adapter?.submitList(data.flatCommentList)
        if (data.flatCommentList.isEmpty()) {
            bottomPostBinding?.rcBottomPostItmComment?.show(false)
            bottomPostBinding?.vBottomPostItmLineComments?.show(false)
        } else {
            bottomPostBinding?.rcBottomPostItmComment?.show(true)
            bottomPostBinding?.vBottomPostItmLineComments?.show(true)
        }
    }

    /**
     * A null totalComment is not equal to 0, so the divider is shown in that case.
     */
    protected fun showLineComment(data: Post) {
        bottomPostBinding?.vBottomPostItmLineComments?.show(data.totalComment != 0)
    }

    /**
     * A ViewStub can be inflated only once. The null checks together with the single fixed mode
     * keep each stub from being inflated a second time.
     */
    private fun inflateModeViewPost() {
        when (mode) {
            PostModeViewAdapter.POST, PostModeViewAdapter.POST_DETAIL -> {
                if (bottomPostBinding == null) {
                    itemView.findViewById<ViewStub>(R.id.constBottomPostContent)
                        .apply { layoutResource = R.layout.layout_bottom_post }
                    bottomPostBinding =
                        DataBindingUtil.bind(
                            itemView.findViewById<ViewStub>(R.id.constBottomPostContent).inflate()
                        )
                    // The bottom listeners are wired right after binding, because they need
                    // bottomPostBinding to be non-null.
                    eventBottomPost()
                }
            }
            PostModeViewAdapter.ADMIN -> {
                if (bottomPostAdminBinding == null) {
                    itemView.findViewById<ViewStub>(R.id.constBottomPostContent)
                        .apply { layoutResource = R.layout.layout_bottom_post_admin }
                    bottomPostAdminBinding =
                        DataBindingUtil.bind(
                            itemView.findViewById<ViewStub>(R.id.constBottomPostContent).inflate()
                        )

                    eventBottomReviewPost()
                }
            }
            PostModeViewAdapter.VIEW -> {
                if (managerPostBinding == null) {
                    itemView.findViewById<ViewStub>(R.id.constBottomPostContent)
                        .apply { layoutResource = R.layout.layout_bottom_post_manage }
                    managerPostBinding =
                        DataBindingUtil.bind(
                            itemView.findViewById<ViewStub>(R.id.constBottomPostContent).inflate()
                        )
                    // VIEW mode shows the extra username text in black.
                    topHeader?.tvTopPostItmUserNameExt?.setTextColor(
                        ContextCompat.getColor(itemView.context, R.color.black)
                    )
                }
            }
            // The card's size is derived from the screen width. For 1080 px, the width is 702 and
            // the height is 810.
            PostModeViewAdapter.PIN -> {
                itemView.setBackgroundResource(R.drawable._1001_stroke_bfbfbf_radius_10)
                // Pinned content is cut to 4 lines and ends with gray trailing text.
                itemView.findViewById<GhtkTextViewWrapWithSpannable>(R.id.tvTopPostItmContent).apply {
                    setEllipsize(TextUtils.TruncateAt.END)
                    setEllipseText(
                        "Xem thêm",
                        ContextCompat.getColor(itemView.context, R.color._1001_color_bfbfbf)
                    )
                    setMaxLines(4)
                }
                // The root view's layout params are resized and then set on itemView.
                itemView.layoutParams = itemView.rootView.layoutParams.apply {
                    width = (widthScreen * 0.65).toInt()
                    height = (widthScreen * 0.75).toInt()
                }

            }
            else -> {}
        }
        // The detail screen hides the divider and the inline comment list.
        if (mode == PostModeViewAdapter.POST_DETAIL) {
            bottomPostBinding?.vBottomPostItmDivider?.show(false)
            bottomPostBinding?.rcBottomPostItmComment?.show(false)
        }
        // Author info and the selection box appear only in ADMIN mode. Favourite appears outside
        // social mode, except in ADMIN.
        topHeader?.tvTopPostItmInforAuthor?.show(mode == PostModeViewAdapter.ADMIN)
        topHeader?.ivTopPostItmFavorite?.show(!isSocial() && mode != PostModeViewAdapter.ADMIN)
        topHeader?.ivTopPostItmSelection?.show(mode == PostModeViewAdapter.ADMIN)
    }

    /**
     * Each listener reads data when tapped, not when wired.
     */
    private fun eventTopPost() {
        itemView.findViewById<GhtkTextViewWrapWithSpannable>(R.id.tvTopPostItmContent).apply {
            // LinkMovementMethod is what lets the ClickableSpans in the content receive taps.
            movementMethod = LinkMovementMethod.getInstance()
        }
        topHeader?.ivTopPostItmMore?.setOnClickListener {
            callback?.moreAction(layoutPosition, it)
        }

        topHeader?.avTopPostItmUserAvatar?.setOnClickListener {
            val model =
                ActionLogModel("1001", "1001_post_avatar", "Màn 1001", "1001_post_avatar")
            // The logged user_type belongs to the signed-in user, not the post's author. A JSON
            // failure is only printed, and logging and profile opening still go ahead.
            try {
                author?.userType?.let { userType ->
                    model.extraInfo = JSONObject(hashMapOf("user_type" to userType)).toString()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            LogUserUtils.setLog(model, it)
            callback?.openProfile(data?.author)
        }

        // A tap on the name logs the same event as a tap on the avatar and opens the same profile.
        topHeader?.fnvTopPostItmUserName?.onTextClick = {
            val model =
                ActionLogModel("1001", "1001_post_avatar", "Màn 1001", "1001_post_avatar")
            try {
                author?.userType?.let { userType ->
                    model.extraInfo = JSONObject(hashMapOf("user_type" to userType)).toString()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            topHeader?.fnvTopPostItmUserName?.let { LogUserUtils.setLog(model, it) }

            callback?.openProfile(data?.author)
        }

        // A tap on an icon inside the name view forwards that icon's property together with the
        // post's author.
        topHeader?.fnvTopPostItmUserName?.onClick = object : FullNameView.IconClickListener {
            override fun onClickIcon(v: View, property: Property) {
                callback?.openProperty(data?.author, property)
            }
        }

        topHeader?.ivTopPostItmFavorite?.setOnClickListener {
            callback?.addFavorite(data)
        }

        // The selection flag on the model is flipped here. The box is redrawn before the callback
        // is told.
        topHeader?.ivTopPostItmSelection?.setOnClickListener {
            data?.let { post ->
                post.isSelected = !post.isSelected
                bindSelection(post.isSelected)
                callback?.selectedPost(post)
            }
        }
        itemView.findViewById<GhtkTextView>(R.id.tvTopPostItmTitle).setOnClickListener {
            data?.category?.let { it1 -> callback?.onClickCategoryPost(it1) }
        }
    }

    /**
     * Runs only for POST and POST_DETAIL, because only those modes call it.
     */
    private fun eventBottomPost() {
        bottomPostBinding?.fblBottomPostItmReaction?.setOnClickListener {
            callback?.openReactionList(data)
        }
        bottomPostBinding?.tvBottomPostItmCountReaction?.setOnClickListener {
            callback?.openReactionList(data)
        }
        bottomPostBinding?.vBottomPostItmActionReaction?.setOnClickListener {  }
        bottomPostBinding?.tvBottomPostItmNumberComment?.setOnClickListener {
            callback?.openComment(data)
        }
        bottomPostBinding?.vBottomPostItmActionComment?.setOnClickListener {
            callback?.openComment(data)
        }
        bottomPostBinding?.vBottomPostItmActionChat?.setOnClickListener {
            callback?.openChat(data?.author)
        }
        // A quick tap sends LOVE with true. A reaction picked from the layout sends
        // Utils.convertReactionType(index) with false.
        tdh?.let {
            bottomPostBinding?.vBottomPostItmActionReaction?.setOnTouchListener(
                it.initTouchListener(object : TdhReactionLayout.OnReactionSelectListener {
                    override fun onDismissReaction() {
                    }

                    override fun onClick() {
                        callback?.actionReactionPost(
                            data,
                            layoutPosition,
                            ReactType.LOVE,
                            true
                        )
                    }

                    override fun onReactionSelect(index: Int) {
                        callback?.actionReactionPost(
                            data,
                            layoutPosition,
                            Utils.convertReactionType(index),
                            false
                        )
                    }

                })
            )
        }
        // Because of this placement, the tag adapter exists only in POST and POST_DETAIL modes. In
        // the other modes bindTag only toggles the list's visibility.
        initTagAdapter()
    }

    /**
     * Each admin action is ignored when the current item cannot be resolved to a Post.
     */
    private fun eventBottomReviewPost() {
        bottomPostAdminBinding?.tvBottomPostAdminItmApprove?.setOnClickListener {
            data?.let { it1 -> callback?.approvePost(it1) }
        }
        bottomPostAdminBinding?.tvBottomPostAdminItmReject?.setOnClickListener {
            data?.let { it1 -> callback?.rejectPost(it1) }
        }
        bottomPostAdminBinding?.ivBottomPostAdminItmMore?.setOnClickListener {
            data?.let { it1 -> callback?.morePostReview(it1) }
        }
    }

    /**
     * The horizontal LinearLayoutManager set afterwards replaces any layout manager that
     * setupFlexboxRecyclerView assigned.
     */
    private fun initTagAdapter() {
        RecyclerViewUtils.setupFlexboxRecyclerView(
            itemView.context,
            itemView.findViewById(R.id.rcTopPostItmTag)
        )
        itemView.findViewById<RecyclerView>(R.id.rcTopPostItmTag).layoutManager =
            LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
        tagAdapter = AssignTagAdapterV2()
        tagAdapter?.mode = AssignTagAdapterV2.MODE_TAG_1001
        itemView.findViewById<RecyclerView>(R.id.rcTopPostItmTag).adapter = tagAdapter
        // A tap on a tag is forwarded as onClickTag.
        tagAdapter?.insertTag = {
            callback?.onClickTag(it)
        }
    }

    /**
     * A null tagList hides the list and resets the adapter with an empty list.
     */
    private fun bindTag(data: Post?) {
        itemView.findViewById<RecyclerView>(R.id.rcTopPostItmTag)
            .show(!data?.tagList.isNullOrEmpty())
        tagAdapter?.resetData(
            data?.tagList
                ?: ArrayList()
        )
    }

    /**
     * Author info text is produced only in ADMIN mode and only for a non-null author. Otherwise
     * the view is hidden.
     */
    private fun bindInfoAuthor(author: Author?) {
        val text =
            if (mode == PostModeViewAdapter.ADMIN && author != null) author.getInfoString()
            else null
        topHeader?.tvTopPostItmInforAuthor?.show(!text.isNullOrEmpty())
        topHeader?.tvTopPostItmInforAuthor?.text = text

    }

    /**
     * In ADMIN mode, a selected post hides its own approve and reject action group.
     */
    private fun bindSelection(isSelected: Boolean) {
        topHeader?.ivTopPostItmSelection?.setImageResource(
            if (isSelected) R.drawable.ic_check_box_black_checked
            else R.drawable.ic_check_box_black_unchecked
        )
        bottomPostAdminBinding?.groupBottomPostItmAction?.show(!isSelected)
    }

    /**
     * Shows the filled star for a favourite and the gray star otherwise.
     */
    private fun bindFavorite(isFavorite: Boolean) {
        topHeader?.ivTopPostItmFavorite?.setImageResource(
            if (isFavorite) R.drawable.ic_1001_star
            else R.drawable.ic_1001_star_gray
        )
    }

    /**
     * The guard keeps the header stub from being inflated twice.
     */
    private fun inflateHeaderTop() {
        if (topHeader == null) {
            topHeader = DataBindingUtil.bind(
                itemView.findViewById<ViewStub>(R.id.stubTopPostContentHeader).inflate()
            )
        }
    }

    /**
     * A null fullname is passed to the avatar as an empty string.
     */
    private fun bindFullNameUserPost(data: Post) {
        topHeader?.avTopPostItmUserAvatar?.setAvatar(
            data.author?.avatar,
            data.author?.fullname ?: ""
        )
        topHeader?.fnvTopPostItmUserName?.bindData(
            data.author?.fullname,
            data.author?.propertyList
        )

        topHeader?.tvTopPostItmUserNameExt?.show(mode == PostModeViewAdapter.VIEW)
        // VIEW mode always shows a fixed suffix after the name. Other modes show a suffix only for
        // the SHARE_GAME type.
        if (mode == PostModeViewAdapter.VIEW) {
            topHeader?.tvTopPostItmUserNameExt?.text = "đã đăng trên 1001"
        } else {
            val isReactionType = !data.type.value.isNullOrEmpty() && data.type.value == "SHARE_GAME"
            topHeader?.tvTopPostItmUserNameExt?.show(isReactionType)
            if (isReactionType) {
                topHeader?.tvTopPostItmUserNameExt?.text = "đã chia sẻ một kết quả"
            }

        }
    }

    /**
     * Forwards to the callback unless the user's userType is "user". A null user has a null
     * userType, so it is forwarded.
     */
    private fun openProfile(user: Author?) {
        if (user?.userType != "user") {
            callback?.openProfile(user)
        }
    }

    /**
     * Disabling stops taps on the comment action and turns its label and icon gray.
     */
    private fun enableComment(isEnable: Boolean) {
        bottomPostBinding?.vBottomPostItmActionComment?.isEnabled = isEnable
        bottomPostBinding?.tvBottomPostItmActionComment?.setTextColor(
            ContextCompat.getColor(
                itemView.context,
                if (isEnable) R.color._1001_color_707070 else R.color._1001_color_bfbfbf
            )
        )
        bottomPostBinding?.ivBottomPostItmActionComment?.setColorFilter(
            ContextCompat.getColor(
                itemView.context,
                if (isEnable) R.color._1001_color_707070 else R.color._1001_color_bfbfbf
            )
        )
    }

    /**
     * Looked up from the bound FastAdapter at layoutPosition on every access. It is null when the
     * adapter is not a FastAdapter or the item is not a Post.
     */
    val data: Post?
        get() = (adapter as? FastAdapter<*>)?.getItemFromPosition(layoutPosition) as? Post

}
