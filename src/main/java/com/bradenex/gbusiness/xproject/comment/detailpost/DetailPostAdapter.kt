/*
 * Renders a post-detail screen as one RecyclerView list in which the post itself (in media or text
 * form) and its comments and replies share a single list of DetailPostModel. getItemViewType maps
 * each model's ItemType to one of three view holders. Full binds read dataList by position, while
 * partial updates arrive as string payloads through notifyItemChanged and touch only the affected
 * views of the model the holder stored. User actions in every holder go to one OnActionCallback,
 * and a few state changes (selection highlight, printing spinner) are applied locally before the
 * callback runs. The constructor flags isPersonal, isLivestream and typePost, plus a
 * chat-optimization preference read at bind time, decide which controls show and whether they are
 * enabled.
 */
package com.bradenex.gbusiness.xproject.comment.detailpost

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bradenex.gbusiness.R
import com.bradenex.gbusiness.databinding.GItemCommentDetailPostBinding
import com.bradenex.gbusiness.databinding.GMediaDetailPostBinding
import com.bradenex.gbusiness.databinding.GTextDetailPostBinding
import com.bradenex.gbusiness.utils.GlideHelper
import com.bradenex.gbusiness.utils.TimeUtils
import com.bradenex.gbusiness.xproject.comment.newcomment.adapter.diffutils.PostDiffCallBack
import com.bradenex.gbusiness.xproject.model.PageChannelDTO
import com.bradenex.gbusiness.xproject.model.newcomment.DetailPostModel
import com.bradenex.gbusiness.xproject.model.newcomment.ItemType
import com.bradenex.gbusiness.xproject.model.newcomment.LevelType
import com.bradenex.model.remote.local.ActionLogModel
import com.bradenex.shopservice.data.model.campaign.ImageItemModel
import com.bradenex.utils.DateTimeUtils

import gchat.ghtk.gservice.pref.SharedPrefGChat

import java.util.concurrent.Executors

import vn.bradenex.repository.local.auth.callbacks.LogUserUtils

/**
 * The adapter extends ListAdapter with a diff callback and its own single-thread executor for
 * background diffing. Item count, view type and full binds all read the mutable dataList passed
 * in, so that list is the one changes must be made to. isPersonal dims comment actions and turns
 * reply, inbox, like and shop-reply taps into no-ops. isLivestream hides the image counter.
 * typePost hides the commenter name when it equals one specific value.
 */
class DetailPostAdapter(
    val dataList: MutableList<DetailPostModel>,
    val mPageChannelDTO: PageChannelDTO? = null,
    val isPersonal: Boolean = false,
    val isLivestream: Boolean = false,
    val typePost: String?,
    var mCallback: OnActionCallback? = null
) : ListAdapter<DetailPostModel, RecyclerView.ViewHolder>(
    AsyncDifferConfig.Builder(PostDiffCallBack<DetailPostModel>())
        .setBackgroundThreadExecutor(Executors.newSingleThreadExecutor()).build()
) {

    /**
     * Replaces the listener for every holder. Holders read mCallback when a click happens, so rows
     * that are already bound use the new callback without a rebind.
     */
    fun setCallback(callback: OnActionCallback) {
        mCallback = callback
    }

    /**
     * Inserts into dataList and notifies that single slot directly, without going through the
     * differ. position must be between 0 and the current size, or the add throws
     * IndexOutOfBoundsException.
     */
    fun insertItem(position: Int, model: DetailPostModel) {
        dataList.add(position, model)
        notifyItemInserted(position)
    }

    /**
     * Inserts a block at position and notifies a range of models.size rows. For example, three
     * models inserted at position 1 move the old row 1 to row 4. An empty list notifies a
     * zero-length range.
     */
    fun insertItems(position: Int, models: List<DetailPostModel>) {
        dataList.addAll(position, models)
        notifyItemRangeInserted(position, models.size)
    }

    /**
     * getItemViewType returns one of the three view-type ints. The payload strings are passed to
     * notifyItemChanged to ask for a partial refresh instead of a full rebind.
     */
    companion object {
        const val MEDIA_POST_TYPE = 0
        const val TEXT_POST_TYPE = 1
        const val COMMENT_TYPE = 2
        const val PAYLOAD_SHOW_LOAD_REPLY_BOTTOM = "PAYLOAD_SHOW_LOAD_REPLY_BOTTOM"
        const val PAYLOAD_SHOW_LOAD_COMMENT_TOP = "PAYLOAD_SHOW_LOAD_COMMENT_TOP"
        const val PAYLOAD_SENDING_ACTION = "PAYLOAD_SENDING_ACTION"
        const val PAYLOAD_CHANGE_BACKGROUND_ACTION = "PAYLOAD_CHANGE_BACKGROUND_ACTION"

        const val PAYLOAD_DEAL_ACTION = "PAYLOAD_DEAL_ACTION"
        const val PAYLOAD_PRINT_ACTION = "PAYLOAD_PRINT_ACTION"
        const val PAYLOAD_LIKE_ACTION = "PAYLOAD_LIKE_ACTION"
        const val PAYLOAD_CHANGE_DEAL_AND_COMMENT_COUNT =
            "PAYLOAD_CHANGE_DEAL_AND_COMMENT_COUNT"
    }

    /**
     * Inflates the layout for the view type through data binding without attaching it to parent,
     * since RecyclerView attaches it itself. Any type other than the two post types, including
     * COMMENT_TYPE, gets the comment layout.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            MEDIA_POST_TYPE -> {
                val binding: GMediaDetailPostBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.gmedia_detail_post,
                    parent,
                    false
                )
                MediaPostVH(binding)

            }
            TEXT_POST_TYPE -> {
                val binding: GTextDetailPostBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.g_text_detail_post,
                    parent,
                    false
                )
                TextPostVH(binding)

            }
            else -> {
                val binding: GItemCommentDetailPostBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.gitem_comment_detail_post,
                    parent,
                    false
                )
                CommentVH(binding)
            }
        }
    }

    /**
     * Deal, print, like, sending, background and reply-button payloads act only on comment
     * holders. The load-more and count payloads act only on the two post holders, so a payload
     * sent to the wrong kind of row does nothing.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // With no payload the base class routes to the two-argument onBindViewHolder, which does a
        // full rebind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // The partial updaters read the model stored on the holder by its last full bind, not
            // dataList[position]. The caller must therefore change that same model object before
            // notifying with a payload. A payload not named below falls back to a full rebind,
            // once for each such payload in the list.
            payloads.forEach { payload ->
                when (payload) {
                    PAYLOAD_DEAL_ACTION -> {
                        if (holder is CommentVH) holder.updateDealAction()
                    }
                    PAYLOAD_PRINT_ACTION -> {
                        if (holder is CommentVH) holder.updatePrintAction()
                    }
                    PAYLOAD_LIKE_ACTION -> {
                        if (holder is CommentVH) holder.updateLikeAction()
                    }
                    PAYLOAD_SENDING_ACTION -> {
                        if (holder is CommentVH) holder.updateSendingReply()
                    }
                    PAYLOAD_CHANGE_BACKGROUND_ACTION -> {
                        if (holder is CommentVH) holder.updateBackground()
                    }
                    PAYLOAD_SHOW_LOAD_REPLY_BOTTOM -> {
                        if (holder is CommentVH) holder.updateShowLoadReplyBottom()
                    }
                    PAYLOAD_SHOW_LOAD_COMMENT_TOP -> {
                        if (holder is MediaPostVH) holder.updateShowLoadMoreComment()
                        else if (holder is TextPostVH) holder.updateShowLoadMoreComment()
                    }
                    PAYLOAD_CHANGE_DEAL_AND_COMMENT_COUNT -> {
                        if (holder is MediaPostVH) holder.updateDealAndCommentCount()
                        else if (holder is TextPostVH) holder.updateDealAndCommentCount()
                    }
                    else -> super.onBindViewHolder(holder, position, payloads)
                }
            }
        }
    }

    /**
     * A full bind hands the model at this position to the holder, which keeps it for later payload
     * updates.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is MediaPostVH -> holder.bindData(dataList[position], position)
            is TextPostVH -> holder.bindData(dataList[position], position)
            is CommentVH -> holder.bindData(dataList[position], position)
        }
    }

    /**
     * Only MEDIA_POST and TEXT_POST get their own view types; every other ItemType value is drawn
     * with the comment layout.
     */
    override fun getItemViewType(position: Int): Int {
        return when (dataList[position].type) {
            ItemType.MEDIA_POST -> MEDIA_POST_TYPE
            ItemType.TEXT_POST -> TEXT_POST_TYPE
            else -> COMMENT_TYPE
        }
    }

    /**
     * Counts dataList rather than the differ's current list, which keeps the count in step with
     * insertItem, insertItems and the reads in the bind methods.
     */
    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Holder for a post with images. It keeps the bound model in data for payload updates and
     * shows only the first image.
     */
    inner class MediaPostVH(var binding: GMediaDetailPostBinding) :
        RecyclerView.ViewHolder(binding.root) {
        lateinit var data: DetailPostModel
        fun bindData(data: DetailPostModel, position: Int) {
            this.data = data
            // Null or empty content shows a fixed fallback text instead.
            binding.tvContent.text = if (data.post?.content.isNullOrEmpty())
                "Bài viết chưa có nội dung"
            else data.post?.content
            // A missing creation time is passed to getDateCreateAt as an empty string; a parse
            // exception there yields empty text.
            binding.tvDateTime.text = getDateCreateAt(data.post?.createdAt ?: "")
            updateDealAndCommentCount()

            // A missing post type is treated as 0, which getDrawableType maps to the regular post
            // icon.
            binding.ivType.setImageDrawable(getDrawableType(binding.root.context, data.post?.type ?: 0 ) )
            // Only the first image's URL is loaded. With no images, an empty URL is passed to
            // GlideHelper.
            GlideHelper.loadUrl(
                data.post?.images?.getOrNull(0)?.url ?: ""
                , binding.ivPost
            )
            updateShowLoadMoreComment()
            // The counter shows only with two or more images outside livestream mode. For example,
            // 3 images give "1/3", while a single image or a livestream hides it. The numerator is
            // always 1 because only the first image is shown.
            if ((data.post?.images?.size ?: 0) >= 2 && !isLivestream) {
                binding.tvTotalImage.text = "1/" + data.post?.images?.size
                binding.tvTotalImage.visibility = View.VISIBLE
            } else {
                binding.tvTotalImage.visibility = View.GONE
            }
            // Listeners are set again on every full bind. Each closure reads the holder's data
            // field, so it acts on the model bound at click time.
            initEvent()
        }

        /**
         * Runs from a full bind and from PAYLOAD_SHOW_LOAD_COMMENT_TOP. bindData must have set
         * data first, or the lateinit access throws.
         */
        fun updateShowLoadMoreComment() {
            binding.tvLoadMore.setVisibility(
                if (data.isShowLoadCommentTop) View.VISIBLE
                else View.GONE
            )
        }

        /**
         * If hideCountComment is true the line is hidden; if it is false or null, the comment and
         * deal totals are shown in one string. This also runs for
         * PAYLOAD_CHANGE_DEAL_AND_COMMENT_COUNT.
         */
        fun updateDealAndCommentCount() {
            if (data.post?.hideCountComment == true){
                binding.tvInfor.setVisibility(View.GONE)
            }else{
                binding.tvInfor.setVisibility(View.VISIBLE)
                binding.tvInfor.text = "${data.post?.totalComment} bình luận ${data.post?.totalDeal} chốt"
            }
        }

        fun initEvent() {
            // Opens the viewer with the full image list and its first entry as the starting image.
            binding.ivPost.setOnClickListener {
                data.post?.images?.let { list ->
                    mCallback?.showImage(list, list[0])
                }
            }
            binding.tvLoadMore.setOnClickListener {
                mCallback?.onLoadMoreAction()
            }
            // Logs through the callback on each touch event. It then stops the parent from
            // intercepting the gesture, so the text can scroll inside the list. Returning false
            // lets the TextView keep handling the event.
            binding.tvContent.setOnTouchListener { view, _ ->
                mCallback?.logAction()
                view.parent.requestDisallowInterceptTouchEvent(true)
                false
            }

            // A tap elsewhere on the row asks the callback to hide the quote; TextPostVH and
            // CommentVH do the same.
            binding.root.setOnClickListener {
                mCallback?.onHideQuote()
            }
            // Lets long content scroll inside the TextView; the touch listener above keeps the
            // parent list from taking over those gestures.
            binding.tvContent.movementMethod = ScrollingMovementMethod()
        }

    }

    /**
     * Holder for a text-only post. It uses the same date, count, type-icon, fallback-content and
     * load-more logic as MediaPostVH, without image, counter or content-scroll handling.
     */
    inner class TextPostVH(var binding: GTextDetailPostBinding) :
        RecyclerView.ViewHolder(binding.root) {
        lateinit var data: DetailPostModel
        fun bindData(data: DetailPostModel, position: Int) {
            this.data = data
            binding.tvDateTime.text = getDateCreateAt(data.post?.createdAt ?: "")
            updateDealAndCommentCount()
            binding.ivType.setImageDrawable(getDrawableType(binding.root.context, data.post?.type ?: 0))
            binding.tvContent.text = if (data.post?.content.isNullOrEmpty())
                "Bài viết chưa có nội dung"
            else data.post?.content

            // Unlike MediaPostVH, the listeners are set inline in bindData, but they are likewise
            // set again on every full bind.
            updateShowLoadMoreComment()
            binding.tvLoadMore.setOnClickListener {
                mCallback?.onLoadMoreAction()
            }
            binding.root.setOnClickListener {
                mCallback?.onHideQuote()
            }
        }

        /**
         * Also requires data to be set by bindData before a PAYLOAD_SHOW_LOAD_COMMENT_TOP update
         * arrives.
         */
        fun updateShowLoadMoreComment() {
            binding.tvLoadMore.setVisibility(
                if (data.isShowLoadCommentTop) View.VISIBLE
                else View.GONE
            )
        }

        fun updateDealAndCommentCount() {
            if (data.post?.hideCountComment == true){
                binding.tvInfor.setVisibility(View.GONE)
            }else{
                binding.tvInfor.setVisibility(View.VISIBLE)
                binding.tvInfor.text = "${data.post?.totalComment} bình luận ${data.post?.totalDeal} chốt"
            }
        }

    }

    /**
     * Holder for both comments and replies. The level decides the layout, and the sending status
     * together with the chat-optimization preference decides which action bar shows and whether
     * actions are enabled.
     */
    inner class CommentVH(var binding: GItemCommentDetailPostBinding) :
        RecyclerView.ViewHolder(binding.root) {
        lateinit var data: DetailPostModel
        /**
         * The steps run in order, and later ones can overwrite earlier ones. updateContentMessage
         * shows the reply button for LevelType.ONE items, then updateShowLoadReplyBottom sets it
         * from isShowLoadReplyButton. updateSendingReply can override the action-bar visibility
         * chosen earlier.
         */
        fun bindData(data: DetailPostModel, position: Int) {
            try {
                this.data = data
                updateContentMessage()
                updateShowLoadReplyBottom()
                updateDealAction()
                updatePrintAction()
                updateLikeAction()
                updateBackground()
                updateSendingReply()
                initEvent()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun updateContentMessage() {
            binding.tvPostTime.text =
                TimeUtils.covertTimeToTextDayComment(data.comment?.time)
            val avatar = data.comment?.avatar ?: ""

            // Both avatar views load the same URL; the level check below makes only one of them
            // visible.
            GlideHelper.loadAvatar(avatar, binding.imgAvatar)
            GlideHelper.loadAvatar(avatar, binding.imgAvatarLv2)

            // LevelType.ONE items use the main avatar and the reply button; every other level gets
            // the indented layout with the level-two avatar.
            if (data.levelItem == LevelType.ONE) {
                binding.tvLoadReplyMore.visibility = View.VISIBLE
                binding.marginViewLevel2.visibility = View.GONE
                binding.imgAvatarLv2.visibility = View.GONE
                binding.imgAvatar.visibility = View.VISIBLE
            } else {
                binding.tvLoadReplyMore.visibility = View.GONE
                binding.marginViewLevel2.visibility = View.VISIBLE
                binding.imgAvatarLv2.visibility = View.VISIBLE
                binding.imgAvatar.visibility = View.GONE
            }

            // Personal mode greys the action labels with color_AE. This matches the click handlers
            // in initEvent, which ignore those taps when isPersonal is true.
            if (isPersonal) {
                binding.tvReply.setTextColor(
                    ContextCompat.getColor(
                        binding.tvReply.context,
                        R.color.color_AE
                    )
                )
                binding.tvSendPrivate.setTextColor(
                    ContextCompat.getColor(
                        binding.tvSendPrivate.context,
                        R.color.color_AE
                    )
                )
                binding.tvLike.setTextColor(
                    ContextCompat.getColor(
                        binding.tvSendPrivate.context,
                        R.color.color_AE
                    )
                )
                binding.tvReplyShop.setTextColor(
                    ContextCompat.getColor(
                        binding.tvSendPrivate.context,
                        R.color.color_AE
                    )
                )
            } else {
                binding.tvReply.setTextColor(
                    ContextCompat.getColor(
                        binding.tvReply.context,
                        R.color.color_5C5C5C
                    )
                )
                binding.tvSendPrivate.setTextColor(
                    ContextCompat.getColor(
                        binding.tvSendPrivate.context,
                        R.color.color_5C5C5C
                    )
                )
                binding.tvLike.setTextColor(
                    ContextCompat.getColor(
                        binding.tvSendPrivate.context,
                        R.color.color_5C5C5C
                    )
                )
                binding.tvReplyShop.setTextColor(
                    ContextCompat.getColor(
                        binding.tvSendPrivate.context,
                        R.color.color_5C5C5C
                    )
                )
            }
            // Only this exact typePost value hides the commenter name.
            if (typePost == "VALUE_LOAD_USER_COMMENT_POST") {
                binding.tvChannelName.visibility = View.GONE
            } else {
                binding.tvChannelName.visibility = View.VISIBLE
                // An empty name shows "Unknown"; a null comment or name leaves the text null, so
                // it shows blank.
                binding.tvChannelName.text = data.comment?.name?.ifEmpty {
                    "Unknown"
                }
            }

            // checkMess resets the text colours, then shows the message text and the first
            // attachment.
            checkMess()
            // With no comment, the action bars keep whatever visibility the recycled view had.
            if (data.comment != null) {
                // sending status -2 / -1: sending failed
                if (data.comment?.sendingStatus == -2
                    || data.comment?.sendingStatus == -1
                ) {
                    // Failed sends show the error bar only when the optimization flag is on, and
                    // the early return skips the isEcho choice below. With the flag off, a failed
                    // comment falls through to the normal bars.
                    if (SharedPrefGChat.getValueOptimizeChat()) {
                        binding.viewActionMore.visibility = View.GONE
                        binding.viewActionShop.visibility = View.GONE
                        binding.viewActionError.visibility = View.VISIBLE
                        return
                    }
                }
                binding.viewActionError.visibility = View.GONE
                // isEcho 0 shows the general more-actions bar; any other value, including null,
                // shows the shop bar.
                if (data.comment?.isEcho == 0) {
                    binding.viewActionMore.visibility = View.VISIBLE
                    binding.viewActionShop.visibility = View.GONE
                } else {
                    binding.viewActionMore.visibility = View.GONE
                    binding.viewActionShop.visibility = View.VISIBLE
                }
            }


        }

        /**
         * Resets the colours on each call, because updateSendingReply greys them for pending
         * comments and the view may be recycled.
         */
        fun checkMess() {
            binding.tvPostTime.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.color_5C5C5C
                )
            )
            binding.tvPostName.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.colorBlack
                )
            )
            if (data.comment?.text.isNullOrEmpty()) {
                binding.tvPostName.visibility = View.GONE
            } else {
                binding.tvPostName.visibility = View.VISIBLE
                binding.tvPostName.text = data.comment?.text
            }
            // Only the first attachment is previewed; a type of "video" adds the video overlay on
            // its thumbnail.
            if (data.comment?.images.isNullOrEmpty()) {
                binding.container.visibility = View.GONE
            } else {
                binding.container.visibility = View.VISIBLE
                GlideHelper.loadUrl(
                    data.comment?.images?.getOrNull(0)?.url ?: "",
                    binding.ivImageComment
                )
                if (data.comment?.images?.getOrNull(0)?.type == "video") {
                    binding.viewImageVideo.visibility = View.VISIBLE
                } else {
                    binding.viewImageVideo.visibility = View.GONE

                }
            }
        }

        /**
         * A null comment leaves the button as it was. This runs from a full bind and from
         * PAYLOAD_SHOW_LOAD_REPLY_BOTTOM.
         */
        fun updateShowLoadReplyBottom() {
            data.comment?.let { comment ->
                if (comment.isShowLoadReplyButton) {
                    binding.tvLoadReplyMore.visibility = View.VISIBLE
                } else {
                    binding.tvLoadReplyMore.visibility = View.GONE
                }
            }
        }

        /**
         * A null hasDeal is shown as not dealt. This runs from a full bind and from
         * PAYLOAD_DEAL_ACTION.
         */
        fun updateDealAction() {
            if (data.comment?.hasDeal == true) {
                binding.imgSelected.visibility = View.VISIBLE
                binding.tvSelect.text = "Đã chốt"
                binding.tvSelect.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.colorPrimary
                    )
                )
            } else {
                binding.imgSelected.visibility = View.GONE
                binding.tvSelect.text = "Chốt"
                binding.tvSelect.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.color_5C5C5C
                    )
                )
            }
        }

        /**
         * isPrinting true shows the spinner; false or null restores the label. The print count
         * stays hidden in both cases.
         */
        fun updatePrintAction() {
            if (data.comment?.isPrinting == true) {
                binding.pbLoadingPrint.visibility = View.VISIBLE
                binding.tvPrintCount.visibility = View.GONE
                binding.tvPrint.text = "Đang in"
                binding.tvPrint.setTextColor(
                    ContextCompat.getColor(
                        binding.tvPrint.context,
                        R.color.color_A8A4A4
                    )
                )
            } else {
                binding.pbLoadingPrint.visibility = View.GONE
                binding.tvPrintCount.visibility = View.GONE
                binding.tvPrint.text = "  In  "
                binding.tvPrint.setTextColor(
                    ContextCompat.getColor(
                        binding.tvPrint.context,
                        R.color.color_5C5C5C
                    )
                )
            }
        }

        /**
         * In personal mode only the colour is set, and the label text is left as it was.
         */
        fun updateLikeAction() {
            if (isPersonal) {
                binding.tvLike.setTextColor(
                    ContextCompat.getColor(
                        binding.tvSendPrivate.context,
                        R.color.color_AE
                    )
                )
            } else {
                // like true shows the unlike label in the primary colour; false or null shows the
                // like label.
                if (data.comment?.like == true) {
                    binding.tvLike.text = "Bỏ thích"
                    binding.tvLike.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.colorPrimary
                        )
                    )
                } else {
                    binding.tvLike.text = "Thích"
                    binding.tvLike.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.color_5C5C5C
                        )
                    )
                }
            }

        }

        /**
         * A null comment changes nothing, and a status outside -2..2 leaves the views as they
         * were.
         */
        fun updateSendingReply() {
            data.comment?.apply {
                // -2 / -1: failed, 0: sending, 1 and 2: sent
                when (this.sendingStatus) {
                    -2, -1 -> {
                        binding.flSendingState.visibility = View.VISIBLE
                        binding.imgLoading.visibility = View.GONE
                        binding.imgFail.visibility = View.VISIBLE
                        // With optimization on, a failure shows the error bar and hides the shop
                        // bar. checkMess restores the normal colours that status 0 may have
                        // greyed.
                        if (SharedPrefGChat.getValueOptimizeChat()) {
                            checkMess()
                            binding.viewActionShop.visibility = View.GONE
                            binding.viewActionError.visibility = View.VISIBLE
                        } else {
                            binding.viewActionError.visibility = View.GONE
                        }
                        // All six action areas are disabled while a comment is failed or sending.
                        updateEnableAction(false)
                    }
                    0 -> {
                        binding.flSendingState.visibility = View.VISIBLE
                        binding.imgLoading.visibility = View.VISIBLE
                        binding.imgFail.visibility = View.GONE
                        // Greys the name and time to mark the comment as pending.
                        if (SharedPrefGChat.getValueOptimizeChat()) {
                            binding.viewActionShop.visibility = View.GONE
                            binding.viewActionError.visibility = View.GONE
                            binding.tvPostName.setTextColor(
                                ContextCompat.getColor(
                                    binding.root.context,
                                    R.color.color_7A7A7A
                                )
                            )
                            binding.tvPostTime.setTextColor(
                                ContextCompat.getColor(
                                    binding.root.context,
                                    R.color.color_B7B7B7
                                )
                            )
                        } else {
                            binding.viewActionError.visibility = View.GONE
                        }

                        updateEnableAction(false)
                    }
                    1 -> {
                        binding.flSendingState.visibility = View.GONE
                        if (SharedPrefGChat.getValueOptimizeChat()) {
                            checkMess()
                            binding.viewActionShop.visibility = View.GONE
                            binding.viewActionError.visibility = View.GONE
                            binding.tvPostName.text = data.comment?.text
                        } else {
                            if (data.comment?.isEcho == 0) {
                                binding.viewActionShop.visibility = View.GONE
                            } else {
                                binding.viewActionShop.visibility = View.VISIBLE
                            }
                            binding.viewActionError.visibility = View.GONE
                        }
                        // Status 1 leaves actions enabled only with optimization off. A true flag
                        // gives updateEnableAction(false), and a false flag gives true.
                        updateEnableAction(!SharedPrefGChat.getValueOptimizeChat())
                    }
                    2 -> {
                        binding.flSendingState.visibility = View.GONE
                        // Status 2 with optimization on repeats the isEcho rule from
                        // updateContentMessage. This replaces an error bar that an earlier failed
                        // status may have shown on this row.
                        if (SharedPrefGChat.getValueOptimizeChat()) {
                            checkMess()
                            binding.viewActionError.visibility = View.GONE
                            if (data.comment?.isEcho == 0) {
                                binding.viewActionMore.visibility = View.VISIBLE
                                binding.viewActionShop.visibility = View.GONE
                            } else {
                                binding.viewActionMore.visibility = View.GONE
                                binding.viewActionShop.visibility = View.VISIBLE
                            }
                        } else {
                            binding.viewActionError.visibility = View.GONE
                        }
                        updateEnableAction(true)
                    }
                }
            }

        }

        /**
         * Enables or disables the six action areas; a disabled view does not deliver its click
         * listener, so their handlers in initEvent stay silent.
         */
        fun updateEnableAction(isEnable: Boolean) {
            binding.rlSelected.isEnabled = isEnable
            binding.rlPrint.isEnabled = isEnable
            binding.rlReply.isEnabled = isEnable
            binding.rlSendPrivate.isEnabled = isEnable
            binding.rlLike.isEnabled = isEnable
            binding.rlReplyShop.isEnabled = isEnable
        }

        /**
         * isSelected chooses the darker rounded background. This runs from a full bind, from
         * PAYLOAD_CHANGE_BACKGROUND_ACTION and from reply taps.
         */
        fun updateBackground() {
            if (data.isSelected) {
                binding.llContentMessage.background =
                    ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.bg_gray_background_round_radius_8dp_d6d6d6
                    )
            } else {
                binding.llContentMessage.background =
                    ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.bg_gray_background_round_radius_8dp_f4f4f4
                    )
            }
        }

        /**
         * Clears the flag on every selected model in dataList and refreshes each with the
         * background payload, including this holder's own row if it was selected.
         */
        fun resetSelectedComment() {
            dataList.forEachIndexed { index, comment ->
                if (comment.isSelected) {
                    comment.isSelected = false
                    notifyItemChanged(index, PAYLOAD_CHANGE_BACKGROUND_ACTION)
                }
            }
        }

        /**
         * Each handler passes layoutPosition, the row's position as currently laid out.
         */
        fun initEvent() {
            binding.rlSelected.setOnClickListener {
                mCallback?.onDealAction(data, layoutPosition)
            }
            // Marks the comment as printing and shows the spinner before the callback runs;
            // nothing in this adapter sets isPrinting back to false.
            binding.rlPrint.setOnClickListener {
                data.comment?.isPrinting = true
                updatePrintAction()
                mCallback?.onPrintAction(data, layoutPosition)
            }
            // resetSelectedComment must run before isSelected is set, or its loop would clear the
            // new selection. This row's background is then updated directly.
            binding.rlReply.setOnClickListener {
                if (!isPersonal) {
                    resetSelectedComment()
                    data.isSelected = true
                    updateBackground()
                    mCallback?.onReplyAction(data, layoutPosition)
                }
            }
            // Clears any selection but does not select this row.
            binding.rlSendPrivate.setOnClickListener {
                if (!isPersonal) {
                    resetSelectedComment()
                    mCallback?.onInboxAction(data, layoutPosition)
                }
            }
            binding.tvLoadReplyMore.setOnClickListener {
                mCallback?.onLoadMoreReply(data, layoutPosition)
            }
            binding.rlMore.setOnClickListener {
                mCallback?.onShowMoreAction(data, layoutPosition)
            }
            binding.rlLike.setOnClickListener {
                if (!isPersonal) {
                    mCallback?.onLikeReplyAction(data, layoutPosition)
                }
            }
            binding.rlReplyShop.setOnClickListener {
                if (!isPersonal) {
                    resetSelectedComment()
                    data.isSelected = true
                    updateBackground()
                    mCallback?.onReplyAction(data, layoutPosition)
                }
            }
            // Always logs the tap. With optimization off, a comment with status -1 opens no menu,
            // while -2 and all other statuses still do.
            binding.rlMoreShop.setOnClickListener {
                LogUserUtils.setLog(
                    ActionLogModel(
                        "cmt_fb_in_chats",
                        "",
                        "Màn bình luận",
                        "more_action_shop"
                    ), it
                )
                if (SharedPrefGChat.getValueOptimizeChat()) {
                    mCallback?.onShowMoreAction(data, layoutPosition)
                } else {
                    if (data.comment?.sendingStatus != -1) {
                        mCallback?.onShowMoreAction(data, layoutPosition)
                    }
                }
            }
            // The resend and delete buttons sit in the error bar, which updateContentMessage and
            // updateSendingReply show only for failed comments with optimization on.
            binding.rlSendError.setOnClickListener {
                mCallback?.reSend(data, layoutPosition)
            }
            binding.rlDeleteError.setOnClickListener {
                mCallback?.delete(data, layoutPosition)
            }
            binding.imgFail.setOnClickListener {
                mCallback?.showError(data, layoutPosition)
            }
            // The image and its video overlay both open the viewer at the first attachment; with
            // no images the tap does nothing.
            binding.ivImageComment.setOnClickListener {
                data.comment?.images?.let { images ->
                    images.getOrNull(0)?.let { image ->
                        mCallback?.showImage(images, image)
                    }
                }
            }
            binding.viewImageVideo.setOnClickListener {
                data.comment?.images?.let { images ->
                    images.getOrNull(0)?.let { image ->
                        mCallback?.showImage(images, image)
                    }
                }
            }
            binding.root.setOnClickListener {
                mCallback?.onHideQuote()
            }


        }
    }

    /**
     * Parses the "yyyy-MM-dd HH:mm:ss" pattern and reformats it as time, then day/month/year,
     * followed by a trailing space. Any exception gives an empty string.
     */
    private fun getDateCreateAt(createAt: String): String {
        return try {
            DateTimeUtils.convertDateStringToDateString(
                createAt,
                "yyyy-MM-dd HH:mm:ss",
                "HH:mm dd/MM/yyyy "
            )
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
    }

    /**
     * Type 0 gives the regular post icon; any other value, including a negative one, gives the
     * livestream icon.
     */
    private fun getDrawableType(context: Context, type:Int): Drawable?{
        return if (type == 0) ContextCompat.getDrawable(context, R.drawable.ic_post_type)
        else ContextCompat.getDrawable(context, R.drawable.ic_livestream_type)
    }

    /**
     * One listener serves all rows. Methods that take a model get the tapped row's model and
     * layout position, and showImage gets the image list and the starting image.
     */
    interface OnActionCallback {
        fun onPrintAction(model: DetailPostModel, position: Int)
        fun onLoadMoreReply(model: DetailPostModel, position: Int)
        fun onReplyAction(model: DetailPostModel, position: Int)
        fun onInboxAction(model: DetailPostModel, position: Int)
        fun showError(model: DetailPostModel, position: Int)
        fun onShowMoreAction(model: DetailPostModel, position: Int)
        fun onLikeReplyAction(model: DetailPostModel, position: Int)
        fun onLoadMoreAction()
        fun onHideQuote()
        fun onDealAction(model: DetailPostModel, position: Int)
        fun reSend(model: DetailPostModel, position: Int)
        fun delete(model: DetailPostModel, position: Int)
        fun showImage(images: ArrayList<ImageItemModel>, image: ImageItemModel)
        fun logAction()
    }

}
