/*
 * Shows a scrolling list of posts, each with a comment and deal count line, a preview of its first
 * image and the post's comments. Item data lives in listPost, which refreshData replaces and which
 * getItemCount and the full bind read; the ListAdapter differ is configured, but those methods do
 * not read its list. A full bind draws lightweight preview rows for the comments, and
 * VH.setUpAdapter later swaps them for a nested NewCommentAdapter whose events are forwarded to
 * onClickListener together with the post's row position. Partial updates arrive as payload
 * strings, several of which act on the comment index in mPositionComment, so
 * setPositionClickComment must run before those payloads are sent.
 */
package com.bradenex.gbusiness.xproject.comment.newcomment.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bradenex.gbusiness.R
import com.bradenex.gbusiness.databinding.ItemPostCommentNewBinding
import com.bradenex.gbusiness.databinding.ShimmerContentCommentFacebookBinding
import com.bradenex.gbusiness.utils.GlideHelper
import com.bradenex.gbusiness.utils.TimeUtils
import com.bradenex.gbusiness.xproject.comment.newcomment.adapter.diffutils.PostDiffCallBack
import com.bradenex.gbusiness.xproject.model.newcomment.CommentNewModel
import com.bradenex.gbusiness.xproject.model.newcomment.PayloadPrintModel
import com.bradenex.gbusiness.xproject.model.newcomment.PostCommentNewModel
import com.bradenex.model.remote.local.ActionLogModel
import com.bradenex.shopservice.data.model.campaign.ImageItemModel
import com.bradenex.utils.DateTimeUtils
import com.bradenex.utils.RecyclerViewUtils
import java.util.concurrent.Executors
import vn.bradenex.repository.local.auth.callbacks.LogUserUtils

/**
 * The differ's diffing runs on a single background thread from an executor created for each
 * adapter instance.
 */
class PostNewCommentAdapter(
    var isPersonal: Boolean = false, var avatar: String
) : ListAdapter<PostCommentNewModel, PostNewCommentAdapter.VH>(AsyncDifferConfig.Builder(
    PostDiffCallBack<PostCommentNewModel>())
    .setBackgroundThreadExecutor(Executors.newSingleThreadExecutor())
    .build()) {
    /**
     * Captured from the parent in onCreateViewHolder; bindData and addViewShimmer read colors and
     * drawables through it and skip that styling while it is still null.
     */
    var context: Context? = null
    var onClickListener: OnClickPostNewEvent? = null
    /**
     * Source for the item count and for every bind; payload handlers also change totalComment and
     * totalDeal on its items in place, so the caller's list objects see those counts.
     */
    var listPost: List<PostCommentNewModel> = emptyList()
    var mIsFull: Boolean = false
    /**
     * Kept only so refreshData can compare the new list's size with the previous one.
     */
    var tempList = mutableListOf<PostCommentNewModel>()
    /**
     * Index of a comment inside the post's nested list, used by PAYLOAD_ACTION,
     * PAYLOAD_ACTION_DEAL and PAYLOAD_ACTION_REFRESH_REPLY_COMMENT; -1 means none has been set.
     */
    var mPositionComment = -1
    /**
     * Pushed into the nested NewCommentAdapter by refreshReplyComment.
     */
    var mPositionCommentReply: Int = -1

    /**
     * Replaces the data and chooses the notification: with an old size of 10, a new size of 15 and
     * direction "0", it reports 5 rows inserted at position 0, so existing rows shift down; any
     * other direction redraws every row.
     */
    fun refreshData(
        list: List<PostCommentNewModel>,
        direction: String,
    ) {
        // Read before the clear; afterwards tempList would already hold the new list and the
        // inserted count would be wrong.
        val sizeTemp = tempList.size
        tempList.clear()
        tempList.addAll(list)
        listPost = list
        // Direction "0": the new items were added at the top of the list
        if (direction == "0") {
            notifyItemRangeInserted(0, list.size - sizeTemp)
        } else {
            notifyDataSetChanged()
        }
    }

    /**
     * Call before sending any payload that relies on mPositionComment.
     */
    fun setPositionClickComment(positionComment: Int) {
        mPositionComment = positionComment
    }

    fun setFull(isFullComment: Boolean) {
        mIsFull = isFullComment
    }

    /**
     * Implemented by the host screen; position pairs are the post's row position and the comment's
     * index inside that post.
     */
    interface OnClickPostNewEvent {
        fun actionReplyCallback(positionPost: Int, positionComment: Int)
        fun actionSendPrivateCallback(positionPost: Int, positionComment: Int)

        fun actionPrintCallback(
            data: CommentNewModel,
            positionComment: Int,
            dataPost: PostCommentNewModel,
            positionPost: Int, )

        fun actionDealCallback(positionPost: Int, positionComment: Int)
        fun actionShowImageCallback(list: ArrayList<ImageItemModel>, image: ImageItemModel)
        fun actionShowErrorCallback(msg: String)
        fun actionShowImageCommentCallback(list: ArrayList<ImageItemModel>, image: ImageItemModel)
        fun actionShowImagePostCallback(list: ArrayList<ImageItemModel>, image: ImageItemModel)
        fun actionMoreCallback(positionPost: Int, positionComment: Int, commentId: String)
        fun showActionMoreCallback(data: CommentNewModel, positionComment: Int, positionPost: Int)
        fun actionAddListReplyCallback(positionPost: Int, positionComment: Int)
        fun actionLoadMore(position: Int, isFull: Boolean)
        fun hideQuote()
        fun actionShowAll(type: String, position: Int)
    }

    /**
     * The context stored here is the one bindData later uses for resources.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        this.context = parent.context
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context),
            R.layout.item_post_comment_new,
            parent,
            false) as ItemPostCommentNewBinding
        return VH(binding)
    }

    /**
     * Each payload in the batch is handled in order, and a payload that matches no branch changes
     * nothing.
     */
    override fun onBindViewHolder(
        holder: PostNewCommentAdapter.VH, position: Int, payloads: MutableList<Any>, ) {
        if (payloads.isEmpty()) {
            // An empty payload list means a full rebind, which the base class routes to the
            // two-argument onBindViewHolder.
            super.onBindViewHolder(holder, position, payloads)
        } else {
            for (it in payloads) {
                when (it) {
                    // Matched so it is consumed without any view change.
                    PAYLOAD_COMMENT -> {
                    }
                    PAYLOAD_ACTION -> {
                        updateAction(position, holder)
                    }
                    PAYLOAD_ACTION_DEAL -> {
                        updateActionDeal(position, holder)
                    }
                    PAYLOAD_ACTION_REPLY -> {
                        updateReply(holder)
                    }
                    PAYLOAD_DELETE_COMMENT -> {
                        deleteComment(holder = holder, position = position)
                    }
                    PAYLOAD_ACTION_REPLY_COMMENT -> {
                        replyComment(holder = holder)
                    }
                    PAYLOAD_ACTION_REFRESH_REPLY_COMMENT -> {
                        refreshReplyComment(holder = holder)
                    }
                    PAYLOAD_REFRESH_COMMENT_DEAL_COUNT -> {
                        refreshDealCommentCount(holder = holder, position = position)
                    }

                    is PayloadPrintModel -> {
                        updatePrintComment(holder, it.positionComment)
                    }
                }
            }
        }
    }

    /**
     * Rewrites the count line from the item's current totals and hands the post's comments to the
     * nested adapter.
     */
    fun refreshDealCommentCount(holder: VH, position: Int, ) {
        holder.binding.tvCountCommemt.text =
            "${listPost[position].totalComment} bình luận ${listPost[position].totalDeal} chốt"
        if (holder.binding.rcvComment.adapter != null) {
            (holder.binding.rcvComment.adapter as NewCommentAdapter).setData(listPost[position].comment
                ?: arrayListOf())
        }
    }

    fun updatePrintComment(
        holder: PostNewCommentAdapter.VH,
        positionComment: Int, ) {
        // A negative index means there is no comment to refresh; otherwise only that nested row is
        // rebound with PAYLOAD_PRINT_COMMENT.
        if (positionComment >= 0) {
            holder.binding.rcvComment.adapter?.notifyItemChanged(positionComment,
                PAYLOAD_PRINT_COMMENT)
        }
    }

    /**
     * Builds the nested adapter whether or not the preview rows are still showing, unlike
     * setDataList.
     */
    fun replyComment(holder: PostNewCommentAdapter.VH) {
        holder.setUpAdapter()
    }

    /**
     * Only acts once a comment index has been set; the reply index is copied in first so the
     * nested row sees it when it rebinds.
     */
    fun refreshReplyComment(holder: PostNewCommentAdapter.VH) {
        if (mPositionComment >= 0) {
            (holder.binding.rcvComment.adapter as? NewCommentAdapter)?.mPositionCommentReply =
                this.mPositionCommentReply

            holder.binding.rcvComment.adapter?.notifyItemChanged(mPositionComment,
                PAYLOAD_ACTION_REFRESH_REPLY_COMMENT)
        }
    }

    /**
     * Only the counter is reduced here, so 5 comments and 2 deals become "4 bình luận 2 chốt"; the
     * nested list is then redrawn from whatever its adapter holds.
     */
    fun deleteComment(holder: PostNewCommentAdapter.VH, position: Int) {
        listPost[position].totalComment = listPost[position].totalComment - 1
        holder.binding.tvCountCommemt.text =
            "${listPost[position].totalComment} bình luận ${listPost[position].totalDeal} chốt"

        holder.binding.rcvComment.adapter?.notifyDataSetChanged()
    }

    /**
     * Full bind reads listPost, not the differ's list.
     */
    override fun onBindViewHolder(holder: VH, position: Int) {
        val currentItem = listPost[position]
        currentItem.let {
            holder.bindData(currentItem, position)
        }
    }

    /**
     * Fully rebinds just the nested comment at mPositionComment.
     */
    private fun updateAction(position: Int, holder: PostNewCommentAdapter.VH) {
        holder.binding.rcvComment.adapter?.notifyItemChanged(mPositionComment)
    }

    /**
     * Reads the comment's hasDeal after it has changed: totalDeal 3 becomes 4 if it is now a deal
     * and 2 if not. A null comment list counts as not a deal, but mPositionComment must be a valid
     * index, or get throws.
     */
    private fun updateActionDeal(position: Int, holder: PostNewCommentAdapter.VH) {
        val isDeal = listPost[position].comment?.get(mPositionComment)?.hasDeal == true
        if (isDeal) {
            listPost[position].totalDeal += 1
        } else {
            listPost[position].totalDeal -= 1
        }

        holder.binding.tvCountCommemt.text =
            "${listPost[position].totalComment} bình luận ${listPost[position].totalDeal} chốt"
        holder.binding.rcvComment.adapter?.notifyItemChanged(mPositionComment,
            PAYLOAD_ACTION_DEAL)
    }

    /**
     * Redraws the whole nested comment list.
     */
    fun updateReply(holder: PostNewCommentAdapter.VH) {
        holder.binding.rcvComment.adapter?.notifyDataSetChanged()
    }


    override fun getItemCount(): Int {
        return listPost.size
    }

    /**
     * Each row owns its nested comment RecyclerView; the adapter for it is only created in
     * setUpAdapter.
     */
    inner class VH(var binding: ItemPostCommentNewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Assigned in bindData and read by setUpAdapter, so setUpAdapter must not run before the
         * row has been bound.
         */
        lateinit var data: PostCommentNewModel

        /**
         * Resets every view it touches in both branches, because recycled rows keep values from
         * their previous post.
         */
        fun bindData(data: PostCommentNewModel, position: Int, ) {
            this.data = data
            if (data.hideCountComment) {
                binding.tvCountCommemt.visibility = View.GONE
            } else {
                binding.tvCountCommemt.visibility = View.VISIBLE
            }

            if (data.content.isNullOrEmpty()) {
                binding.tvNamePost.text = "Bài viết chưa có nội dung"
                context?.resources?.getColor(R.color.color_9A9A9A)
                    ?.let { binding.tvNamePost.setTextColor(it) }
            } else {
                context?.resources?.getColor(R.color.color_black)
                    ?.let { binding.tvNamePost.setTextColor(it) }
                binding.tvNamePost.text = data.content
            }

            // Converts the server format "yyyy-MM-dd HH:mm:ss" to "HH:mm dd/MM/yyyy ".
            binding.tvTimePost.text = DateTimeUtils.convertDateStringToDateString(data.createdAt,
                "yyyy-MM-dd HH:mm:ss",
                "HH:mm dd/MM/yyyy ")

            // Only the first image is shown; the badge counts the rest, so 4 images give "+3".
            if (data.images.isNotEmpty()) {
                if (data.images.size > 1) {
                    binding.rlCount.visibility = View.VISIBLE
                    binding.tvCount.text = "+" + "${data.images.size - 1}"
                } else {
                    binding.rlCount.visibility = View.GONE
                }
                // The video marker depends only on the first image's type.
                if (data.images[0].type == "VIDEO") {
                    binding.viewImageVideo.visibility = View.VISIBLE
                } else {
                    binding.viewImageVideo.visibility = View.GONE
                }

                // URLs ending in ".gif" use the GIF loader; others load as still images with a
                // default placeholder.
                if (data.images[0].url.endsWith(".gif")) {
                    GlideHelper.loadGif(data.images[0].url, binding.imgPost)
                } else {
                    GlideHelper.loadUrl(data.images[0].url,
                        binding.imgPost,
                        R.drawable.ic_default_image_post)
                }
                binding.rlImagePost.visibility = View.VISIBLE
            } else {
                binding.rlImagePost.visibility = View.GONE
                // Loads the default image even though the container is hidden, so a recycled row
                // does not keep the previous post's picture.
                GlideHelper.loadUrl(R.drawable.ic_default_image_post, binding.imgPost)
                binding.rlCount.visibility = View.GONE
                binding.viewImageVideo.visibility = View.GONE
            }

            // Type 0 shows the post icon; every other value shows the livestream icon.
            if (data.type == 0) {
                binding.imgLive.setImageDrawable(context?.resources?.getDrawable(R.drawable.ic_post_type))
            } else {
                binding.imgLive.setImageDrawable(context?.resources?.getDrawable(R.drawable.ic_livestream_type))
            }

            binding.tvCountCommemt.text =
                "${data.totalComment} bình luận ${data.totalDeal} chốt"

            // Each bind returns to preview mode: the real list is hidden and one preview row per
            // comment is rebuilt from scratch.
            binding.rcvComment.visibility = View.GONE
            binding.flShimmer.visibility = View.VISIBLE
            binding.llShimmer.removeAllViews()
            // The flag is true for every row but the last, so 3 comments give true, true, false.
            data.comment?.forEachIndexed { index, i ->
                addViewShimmer(i, index != (data.comment?.size ?: 0) - 1)
            }

            // Lambdas read data and layoutPosition when clicked, so they follow the row's current
            // post and position.
            binding.imgPost.setOnClickListener {
                if (data.images.isNotEmpty()) {
                    onClickListener?.actionShowImagePostCallback(data.images, data.images[0])
                }
            }

            binding.root.setOnClickListener {
                onClickListener?.hideQuote()

            }

            binding.rlPost.setOnClickListener {
                // The first argument selects which comments the host loads for this post.
                onClickListener?.actionShowAll("VALUE_LOAD_ALL_COMMENT_POST", layoutPosition)
                LogUserUtils.setLog(ActionLogModel("cmt_fb_in_chats",
                    "",
                    "Màn bình luận",
                    "cmt_tab_post_all_cmt"), it)
            }

            binding.tvShowAll.setOnClickListener {
                onClickListener?.actionShowAll("VALUE_LOAD_USER_COMMENT_POST", layoutPosition)
                LogUserUtils.setLog(ActionLogModel("cmt_fb_in_chats",
                    "",
                    "Màn bình luận",
                    "cmt_tab_post_cus_cmt"), it)
            }
        }

        /**
         * Builds one static preview row for a comment and appends it to llShimmer.
         */
        private fun addViewShimmer(
            model: CommentNewModel,
            isVisibleLine: Boolean, ) {
            val bindingShimmer = ShimmerContentCommentFacebookBinding.inflate(
                LayoutInflater.from(itemView.context), null, false)
            // An empty comment text is replaced with a fixed placeholder.
            bindingShimmer.tvPostName.text = model.text.ifEmpty { "Đã gửi 1 tin nhắn" }
            bindingShimmer.tvDate.text =
                TimeUtils.covertTimeToTextDayComment(model.time)

            bindingShimmer.ivPost.visibility =
                if (model.images.isNotEmpty()) View.VISIBLE else View.GONE

            if (model.images.isNotEmpty()) {
                GlideHelper.loadUrl(model.images[0].url, bindingShimmer.ivPost)
            }

            // INVISIBLE rather than GONE keeps the text's space in the layout when an image is
            // shown.
            bindingShimmer.tvPostName.visibility =
                if (model.images.isNotEmpty()) View.INVISIBLE else View.VISIBLE

            // Every preview row uses the adapter-wide avatar, not a per-comment one.
            GlideHelper.loadAvatar(avatar, bindingShimmer.imgAvatar)
            if (model.hasDeal) {
                bindingShimmer.imgSelected.visibility = View.VISIBLE
                // Deal state sets the label text, its color and the check icon together.
                bindingShimmer.tvSelect.text = "Đã chốt"
                context?.resources?.getColor(R.color.colorPrimary)
                    ?.let { bindingShimmer.tvSelect.setTextColor(it) }
            } else {
                bindingShimmer.imgSelected.visibility = View.GONE
                bindingShimmer.tvSelect.text = "Chốt"
                context?.resources?.getColor(R.color.color_5C5C5C)
                    ?.let { bindingShimmer.tvSelect.setTextColor(it) }
            }
            binding.llShimmer.addView(bindingShimmer.root)
        }

        /**
         * Builds the real list only while the preview is still visible, so repeated calls do not
         * rebuild an adapter that is already in place.
         */
        fun setDataList() {
            val visible = binding.flShimmer.visibility == View.VISIBLE
            if (visible) {
                setUpAdapter()
            }
        }

        /**
         * Replaces the preview with a NewCommentAdapter over the post's comments and wires its
         * events to the outer listener.
         */
        @SuppressLint("NotifyDataSetChanged")
        fun setUpAdapter() {
            RecyclerViewUtils.setupVerticalRecyclerView(binding.root.context, binding.rcvComment)
            // A null comment list yields a null adapter, which clears the RecyclerView's adapter
            // below.
            val adapter = data.comment?.let {
                NewCommentAdapter(it,
                    isPersonal,
                    data.hideCountComment,
                    avatar)
            }
            adapter?.mOnClickCommentEvent = object :
                NewCommentAdapter.OnClickCommentEvent {
                // Has no effect; the copy action below is what reaches actionMoreCallback.
                override fun actionMore(positionComment: Int) {
                }

                override fun actionReply(positionComment: Int) {
                    // Nested callbacks add the post's current layoutPosition so the host can find
                    // both the post and the comment.
                    onClickListener?.actionReplyCallback(layoutPosition, positionComment)
                }

                override fun actionSendPrivate(positionComment: Int) {
                    onClickListener?.actionSendPrivateCallback(layoutPosition, positionComment)
                }

                override fun actionPrint(dataComment: CommentNewModel, positionComment: Int, ) {
                    onClickListener?.actionPrintCallback(
                        dataComment,
                        positionComment,
                        data,
                        layoutPosition

                    )
                }

                override fun actionDeal(positionComment: Int) {
                    onClickListener?.actionDealCallback(layoutPosition, positionComment)
                }

                override fun actionShowImage(list: ArrayList<ImageItemModel>, image: ImageItemModel) {
                    onClickListener?.actionShowImageCallback(list, image)
                }

                override fun actionShowError(msg: String) {
                    onClickListener?.actionShowErrorCallback(msg)
                }

                override fun actionShowImageComment(list: ArrayList<ImageItemModel>, image: ImageItemModel) {
                    onClickListener?.actionShowImageCommentCallback(list, image)
                }

                override fun actionCopy(positionComment: Int, commentId: String) {
                    onClickListener?.actionMoreCallback(layoutPosition, positionComment, commentId)
                }

                override fun actionAddListReply(positionComment: Int) {
                    onClickListener?.actionAddListReplyCallback(layoutPosition, positionComment)
                }

                override fun showActionMore(dataComment: CommentNewModel, positionComment: Int) {
                    onClickListener?.showActionMoreCallback(dataComment,
                        positionComment,
                        layoutPosition)
                }

            }
            binding.rcvComment.adapter = adapter
            binding.flShimmer.visibility = View.GONE

            // Visibility changes only if the list was hidden: an empty comment list keeps it
            // hidden, and a non-empty or null list shows it.
            if (binding.rcvComment.visibility == View.GONE) {
                if (data.comment?.isEmpty() == true) {
                    binding.rcvComment.visibility = View.GONE
                } else {
                    binding.rcvComment.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Payload keys are matched by string equality in onBindViewHolder; PAYLOAD_PRINT_COMMENT is
     * only passed on to the nested adapter.
     */
    companion object {
        const val PAYLOAD_COMMENT = "PAYLOAD_COMMENT"
        const val PAYLOAD_ACTION = "PAYLOAD_ACTION"
        const val PAYLOAD_ACTION_DEAL = "PAYLOAD_ACTION_DEAL"
        const val PAYLOAD_ACTION_REPLY = "PAYLOAD_ACTION_REPLY"
        const val PAYLOAD_PRINT_COMMENT = "PAYLOAD_PRINT_COMMENT"
        const val PAYLOAD_ACTION_REPLY_COMMENT = "PAYLOAD_ACTION_REPLY_COMMENT"
        const val PAYLOAD_ACTION_REFRESH_REPLY_COMMENT =
            "PAYLOAD_ACTION_REFRESH_REPLY_COMMENT"
        const val PAYLOAD_ADD_COMMENT = "PAYLOAD_ADD_COMMENT"
        const val PAYLOAD_DELETE_COMMENT = "PAYLOAD_DELETE_COMMENT"
        const val PAYLOAD_REFRESH_COMMENT_DEAL_COUNT =
            "PAYLOAD_REFRESH_COMMENT_DEAL_COUNT"
    }
}
