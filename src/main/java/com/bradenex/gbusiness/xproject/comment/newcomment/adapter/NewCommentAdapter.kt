/*
 * Shows a list of comments in a RecyclerView, each row with time, avatar, text, first attached
 * media, a deal toggle, a print button and a nested list of replies. Rows are drawn from the
 * mutable `list` field, which `setData` and `insertData` replace or extend, rather than from the
 * list held by the ListAdapter differ. A full bind fills every view and wires the click listeners,
 * while string payloads redraw only one part of an already bound row. Clicks are passed to the
 * host through `mOnClickCommentEvent` with the position the row had when it was bound, and the
 * host is expected to change the model and post the matching payload back.
 */
package com.bradenex.gbusiness.xproject.comment.newcomment.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bradenex.gbusiness.R
import com.bradenex.gbusiness.databinding.ItemCommentNewBinding
import com.bradenex.gbusiness.utils.GlideHelper
import com.bradenex.gbusiness.utils.TimeUtils
import com.bradenex.gbusiness.xproject.comment.newcomment.adapter.diffutils.PostDiffCallBack
import com.bradenex.gbusiness.xproject.model.newcomment.CommentNewModel
import com.bradenex.model.remote.local.ActionLogModel
import com.bradenex.shopservice.data.model.campaign.ImageItemModel
import com.bradenex.utils.RecyclerViewUtils
import java.util.concurrent.Executors
import vn.bradenex.repository.local.auth.callbacks.LogUserUtils

/**
 * `avatar` is one image URL loaded into every row, and `isPersonal` switches the reply and
 * private-send actions off for all rows at once.
 */
class NewCommentAdapter (
            var list : ArrayList<CommentNewModel>,
            var isPersonal: Boolean = false,
            var isHideCountComment: Boolean = false,
            var avatar : String
        ) :
    ListAdapter<CommentNewModel, NewCommentAdapter.VH>(
        AsyncDifferConfig.Builder<CommentNewModel>(PostDiffCallBack())
            .setBackgroundThreadExecutor(Executors.newSingleThreadExecutor())
            .build()
    ) {
    /**
     * Set from the parent in `onCreateViewHolder`, so it stays null until the first holder is
     * created; the deal label colour is applied only when it is non-null.
     */
    var context: Context? = null

    class VH(var binding: ItemCommentNewBinding) :
        RecyclerView.ViewHolder(binding.root)

    var mOnClickCommentEvent: OnClickCommentEvent? = null
    /**
     * Index inside the nested reply list of the one reply row to redraw on the next refresh
     * payload; -1 means there is nothing to refresh.
     */
    var mPositionCommentReply = -1

    /**
     * Swaps in the caller's list object itself and redraws every row, with no diffing.
     */
    fun setData(data : ArrayList<CommentNewModel>){
        list = data
        notifyDataSetChanged()
    }

    /**
     * Payloads are compared as strings, and one notify can carry several, each handled in turn. An
     * empty payload list, or any unknown value, falls back to the base call, which runs the full
     * two-argument bind.
     */
    override fun onBindViewHolder(holder: VH, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            for (item in payloads) {
                // Redraws the reply area, the deal label and the media, and also tells the
                // existing nested adapter to reload, because `updateReply` passes true.
                if (item == "PAYLOAD_ACTION_REPLY") {
                    updateReply(position, holder)
                } else if (item == "PAYLOAD_ACTION_DEAL") {
                    updateStatusDeal(position, holder)
                } else if (item == "PAYLOAD_ACTION_REPLY_COMMENT") {
                    addReplyComment(holder)
                } else if (item == "PAYLOAD_ACTION_REFRESH_REPLY_COMMENT") {
                    refreshReplyComment(holder)
                } else if (item == "PAYLOAD_PRINT_COMMENT") {
                    updateStatusPrint(position, holder)
                } else {
                    super.onBindViewHolder(holder, position, payloads)
                }
            }
        }
    }

    /**
     * Only updates the deal icon and its label, giving the label the primary colour when `hasDeal`
     * is set and the grey colour otherwise.
     */
    fun updateStatusDeal(position: Int, holder: VH) {
        val dataPost = list[position]
        if (dataPost.hasDeal) {
            holder.binding.imgSelected.visibility = View.VISIBLE
            holder.binding.tvSelect.text = "Đã chốt"
            context?.resources?.let {
                holder.binding.tvSelect.setTextColor(it.getColor(R.color.colorPrimary))
            }
        } else {
            holder.binding.imgSelected.visibility = View.GONE
            holder.binding.tvSelect.text = "Chốt"
            context?.resources?.let {
                holder.binding.tvSelect.setTextColor(it.getColor(R.color.color_5C5C5C))
            }
        }
    }

    fun updateStatusPrint(position: Int, holder: VH) {
        val dataPost = list[position]
        setPrintStatus(holder, dataPost)
    }

    /**
     * Redraws one reply row in the nested list and then resets the index. For example, with the
     * index at 2, row 2 is redrawn and the index becomes -1, so a second refresh payload does
     * nothing until the index is set again.
     */
    fun refreshReplyComment(holder: VH) {
        if (mPositionCommentReply >= 0) {
            holder.binding.rcvReplyComment.adapter?.notifyItemChanged(mPositionCommentReply)
            mPositionCommentReply = -1
        }
    }

    /**
     * Shows the nested list and reloads all of its rows, because the number of replies may have
     * changed.
     */
    fun addReplyComment(holder: VH) {
        holder.binding.rcvReplyComment.visibility = View.VISIBLE
        holder.binding.rcvReplyComment.adapter?.notifyDataSetChanged()
    }

    fun updateReply(position: Int, holder: VH) {
        val data = list[position]
        updateDeal(data, holder, true)
    }

    /**
     * Appends to whichever list object `list` refers to at the time, which may be the one the
     * caller passed in, then redraws every row.
     */
    fun insertData(listData : ArrayList<CommentNewModel>){
        list.addAll(listData)
        notifyDataSetChanged()
    }

    /**
     * The print label can be in one of two states. While `isPrinting` is true, the spinner is
     * shown and the label is greyed; otherwise the spinner is hidden and the normal label is
     * shown. The count view is hidden in both cases.
     */
    fun setPrintStatus(
        holder: VH,
        channel: CommentNewModel,
    ) {
        when {
            channel.isPrinting -> {
                holder.binding.pbLoadingPrint.visibility = View.VISIBLE
                holder.binding.tvPrintCount.visibility = View.GONE
                holder.binding.tvPrint.text = "Đang in"
                holder.binding.tvPrint
                    .setTextColor(
                        ContextCompat.getColor(
                            holder.binding.tvPrint.context, R.color.color_A8A4A4
                        )
                    )
            }

            else -> {
                holder.binding.pbLoadingPrint.visibility = View.GONE
                holder.binding.tvPrintCount.visibility = View.GONE

                holder.binding.tvPrint.text = "  In  "

                holder.binding.tvPrint
                    .setTextColor(
                        ContextCompat.getColor(
                            holder.binding.tvPrint.context, R.color.color_5C5C5C
                        )
                    )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        context = parent.context
        val binding: ItemCommentNewBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.item_comment_new, parent, false
        )
        return VH(binding)
    }

    /**
     * In personal mode both action labels use the lighter colour, which matches the click handlers
     * that ignore taps on these actions in that mode.
     */
    fun setupPersonal(holder: VH) {
        if (isPersonal){
            holder.binding.tvReply
                .setTextColor(
                    ContextCompat.getColor(
                        holder.binding.tvReply.context, R.color.color_AE
                    )
                )
            holder.binding.tvSendPrivate
                .setTextColor(
                    ContextCompat.getColor(
                        holder.binding.tvSendPrivate.context, R.color.color_AE
                    )
                )
        }else{
            holder.binding.tvReply
                .setTextColor(
                    ContextCompat.getColor(
                        holder.binding.tvReply.context, R.color.color_5C5C5C
                    )
                )
            holder.binding.tvSendPrivate
                .setTextColor(
                    ContextCompat.getColor(
                        holder.binding.tvSendPrivate.context, R.color.color_5C5C5C
                    )
                )
        }
    }

    /**
     * When `isNotyReply` is true, the nested adapter that is already attached is told to reload.
     * The full bind passes false because it attaches a new reply adapter straight afterwards.
     */
    fun updateDeal(data : CommentNewModel, holder: VH, isNotyReply : Boolean) {
        data.showAction?.let {
            if (it) {
                // With the action area open and no replies loaded, the row shows only the text of
                // the last reply as a one-line preview, if there is one; once replies exist, the
                // preview is hidden and the full nested list is shown.
                if (data.reply.isNullOrEmpty()) {
                    if (data.lastCommentReply.isNullOrEmpty()) {
                        holder.binding.rlFirstReply.visibility = View.GONE
                    } else {
                        holder.binding.rlFirstReply.visibility = View.VISIBLE
                        holder.binding.tvContentReply.text = data.lastCommentReply
                    }
                    holder.binding.rcvReplyComment.visibility = View.GONE
                } else {
                    holder.binding.rlFirstReply.visibility = View.GONE
                    holder.binding.rcvReplyComment.visibility = View.VISIBLE
                    if (isNotyReply) {
                        holder.binding.rcvReplyComment.adapter?.notifyDataSetChanged()
                    }
                }

                holder.binding.tvHasDeal.visibility = View.GONE
                holder.binding.tvPostName.text = data.text

            } else {
                // With the action area closed, the nested list is always hidden and only the
                // last-reply preview can appear.
                if (data.lastCommentReply.isNullOrEmpty()) {
                    holder.binding.rlFirstReply.visibility = View.GONE
                } else {
                    holder.binding.rlFirstReply.visibility = View.VISIBLE
                    holder.binding.tvContentReply.text = data.lastCommentReply
                }
                holder.binding.rcvReplyComment.visibility = View.GONE
                if (data.hasDeal) {
                    // If the text is one of the two fixed media placeholder strings, or is blank,
                    // and the comment has images, the text view is not rewritten here. It keeps
                    // whatever it held before, and the media block further down decides whether it
                    // is visible.
                    if ((data.text.trim() == "Đã gửi 1 ảnh") || (data.text.trim() == "Đã gửi 1 video")) {
                        if (data.images.isEmpty()) {
                            holder.binding.tvHasDeal.visibility = View.GONE
                            setTextDeal(data, holder)
                        } else {
                            holder.binding.tvHasDeal.visibility = View.GONE
                        }
                    } else if (data.text.trim().toString().isEmpty()) {
                        if (data.images.isEmpty()) {
                            holder.binding.tvHasDeal.visibility = View.GONE
                            setTextDeal(data, holder)
                        } else {
                            holder.binding.tvHasDeal.visibility = View.GONE
                        }
                    } else {
                        holder.binding.tvHasDeal.visibility = View.GONE
                        setTextDeal(data, holder)

                    }

                } else {
                    holder.binding.tvHasDeal.visibility = View.GONE
                    holder.binding.tvPostName.text = data.text
                }
            }
        }

        // Repeats the deal label logic of `updateStatusDeal`, so a reply payload also refreshes
        // the deal state.
        if (data.hasDeal) {
            holder.binding.imgSelected.visibility = View.VISIBLE
            holder.binding.tvSelect.text = "Đã chốt"
            context?.resources?.let {
                holder.binding.tvSelect.setTextColor(it.getColor(R.color.colorPrimary))
            }
        } else {
            holder.binding.imgSelected.visibility = View.GONE
            holder.binding.tvSelect.text = "Chốt"
            context?.resources?.let {
                holder.binding.tvSelect.setTextColor(it.getColor(R.color.color_5C5C5C))
            }
        }

        // Only the first image is displayed. For a sticker, the video overlay is hidden, and the
        // text is hidden when it is the sticker placeholder or blank. For a video, the overlay is
        // shown; for any other type, it is hidden, and the text is hidden when it is the matching
        // placeholder or blank.
        if (data.images.isNotEmpty()) {
            holder.binding.tvPostName.visibility = View.VISIBLE
            if (data.images[0].type == "sticker") {
                holder.binding.container.visibility = View.VISIBLE
                GlideHelper.loadUrl(data.images[0].url, holder.binding.imageComment)

                holder.binding.viewImageVideo.visibility = View.GONE

                if (data.text.trim() == "Đã gửi 1 sticker" || data.text.trim().isEmpty()) {
                    holder.binding.tvPostName.visibility = View.GONE
                } else {
                    holder.binding.tvPostName.visibility = View.VISIBLE
                    setTextDeal(data, holder)
                }
            } else {
                holder.binding.container.visibility = View.VISIBLE
                GlideHelper.loadUrl(data.images[0].url, holder.binding.imageComment)
                if (data.images[0].type == "video") {
                    if (data.text.trim() == "Đã gửi 1 video" || data.text.trim().isEmpty()) {
                        holder.binding.tvPostName.visibility = View.GONE
                    }
                    holder.binding.viewImageVideo.visibility = View.VISIBLE
                } else {
                    if (data.text.trim() == "Đã gửi 1 ảnh" || data.text.trim().isEmpty()) {
                        holder.binding.tvPostName.visibility = View.GONE
                    }
                    holder.binding.viewImageVideo.visibility = View.GONE
                }
            }
        } else {
            // Without images the media container is hidden and the text is always shown, which
            // also undoes any hiding left from an earlier item when the holder is reused.
            holder.binding.container.visibility = View.GONE
            holder.binding.tvPostName.visibility = View.VISIBLE
        }
    }

    fun setTextDeal(data: CommentNewModel, holder: VH){
        holder.binding.tvPostName.text  = data.text
    }

    /**
     * Sets every view of the row and replaces all its click listeners, so nothing from an earlier
     * item bound to a recycled holder stays active.
     */
    override fun onBindViewHolder(holder: VH, position: Int) {
        val data = list[position]

        //time
        try {
            // If conversion fails, the exception is printed and the time text is cleared.
            holder.binding.tvPostTime.text = TimeUtils.covertTimeToTextDayComment(data.time)
        } catch (e: Exception) {
            e.printStackTrace()
            holder.binding.tvPostTime.text = ""
        }

        //print
        setPrintStatus(holder, data)

        //avatar
        GlideHelper.loadAvatar(avatar, holder.binding.imgAvatar)

        //show deal
        updateDeal(data, holder, false)

        //status deal
        if (data.hasDeal) {
            holder.binding.imgSelected.visibility = View.VISIBLE
            holder.binding.tvSelect.text = "Đã chốt"
            context?.resources?.let {
                holder.binding.tvSelect.setTextColor(it.getColor(R.color.colorPrimary))
            }
        } else {
            holder.binding.imgSelected.visibility = View.GONE
            holder.binding.tvSelect.text = "Chốt"
            context?.resources?.let {
                holder.binding.tvSelect.setTextColor(it.getColor(R.color.color_5C5C5C))
            }
        }

        //setup personal
        setupPersonal(holder)

        //set reply
        if (data.totalReply > 0 && !isHideCountComment) {
            holder.binding.tvReply.text = "${data.totalReply} Trả lời"
        } else {
            holder.binding.tvReply.text = "Trả lời"
        }

        //reply comments
        RecyclerViewUtils.setupVerticalRecyclerView(context, holder.binding.rcvReplyComment)

        val replyAdapter = ReplyNewCommentAdapter(data.reply)

        replyAdapter.onClickListener = object : ReplyNewCommentAdapter.SetOnclickListener {
            override fun openImage(index: Int) {
            }

            override fun showKeyboard() {
            }

            override fun hideKeyboard() {
            }

            override fun showImageVideo(
                imageModel: ArrayList<ImageItemModel>,
                item: ImageItemModel
            ) {
                mOnClickCommentEvent?.actionShowImage(imageModel, item)
            }

            override fun showError(msg: String) {
                mOnClickCommentEvent?.actionShowError(msg)
            }
        }
        holder.binding.rcvReplyComment.adapter = replyAdapter

        // Toggles the tapped comment's action area. When it opens, every other open comment is
        // closed and redrawn, so at most one row is open at a time. The tapped row itself is not
        // redrawn here, because the host gets `actionAddListReply` to load replies and redraw it.
        holder.binding.llItemComment.setOnClickListener {
            data.showAction = !data.showAction
            if (data.showAction) {
                list.forEachIndexed { index, commentNewModel ->
                    if (index != position) {
                        if (commentNewModel.showAction) {
                            list[index].showAction = false
                            notifyItemChanged(index)
                        }
                    }
                }
            }
            mOnClickCommentEvent?.actionAddListReply(position)
        }

        // Ignored in personal mode, like the reply action below.
        holder.binding.rlSendPrivate.setOnClickListener {
            if (isPersonal) return@setOnClickListener
            mOnClickCommentEvent?.actionSendPrivate(position)
        }

        // Reads the first image without a check; this view is only visible when `updateDeal` found
        // at least one image.
        holder.binding.imageComment.setOnClickListener {
            mOnClickCommentEvent?.actionShowImageComment(
                data.images, data.images[0]
            )
        }

        // Marks the comment as printing and redraws the print label at once, before the host is
        // told. The flag stays set until something clears it and posts the print payload, which
        // redraws the label from the flag.
        holder.binding.rlPrint.setOnClickListener {
            data.isPrinting = true
            setPrintStatus(holder, data)
            mOnClickCommentEvent?.actionPrint(data, position)
        }
        holder.binding.rlReply.setOnClickListener {
            if (isPersonal) return@setOnClickListener
            mOnClickCommentEvent?.actionReply(position)
        }
        holder.binding.rlSelected.setOnClickListener {
            mOnClickCommentEvent?.actionDeal(position)
        }
        // Logs the tap as a user action tagged for the comment screen before the host shows the
        // extra actions for this comment.
        holder.binding.rlMore.setOnClickListener {
            LogUserUtils.setLog(ActionLogModel("cmt_fb_in_chats", "", "Màn bình luận", "more_action_cus"),it)

            mOnClickCommentEvent?.showActionMore(data,position)
        }
    }

    /**
     * The count comes from `list`, the same list the binds read from, and not from the differ's
     * submitted list.
     */
    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Implemented by the host to act on taps. Methods that take `positionComment` receive the row
     * position that was captured when the row was bound.
     */
    interface OnClickCommentEvent {
        fun actionPrint(dataComment: CommentNewModel, positionComment: Int)
        fun actionSendPrivate(positionComment: Int)
        fun actionReply(positionComment: Int)
        fun actionDeal(positionComment: Int)
        fun actionAddListReply(positionComment: Int)
        fun actionCopy(positionComment: Int, id: String)
        fun actionShowImageComment(listImage: ArrayList<ImageItemModel>, image: ImageItemModel)
        fun actionMore(positionComment: Int)
        fun actionShowImage(listImage: ArrayList<ImageItemModel>, image: ImageItemModel)
        fun actionShowError(msg: String)
        fun showActionMore(dataComment: CommentNewModel, positionComment: Int)
    }
}
