/*
 * Shows a list of reply comments, each row with optional text, an optional wrapping grid of images
 * or videos, and an icon for the send status. Rows are read from listReply by position, and
 * getItemCount uses listReply's size, so listReply decides what rows show. A full bind sets up the
 * row and creates the nested media adapter once per view holder. A bind with a PAYLOAD_ADD_REPLY
 * payload only refreshes the text and media.
 */
package com.bradenex.gbusiness.xproject.comment.newcomment.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bradenex.gbusiness.R
import com.bradenex.gbusiness.databinding.ItemReplyCommentNewBinding
import com.bradenex.gbusiness.xproject.comment.newcomment.adapter.diffutils.PostDiffCallBack
import com.bradenex.gbusiness.xproject.model.newcomment.ReplyCommentModel
import com.bradenex.shopservice.data.model.campaign.ImageItemModel
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import java.util.concurrent.Executors

/**
 * Suppresses the lint warning for the notifyDataSetChanged call on the nested media adapter in
 * updateLoadReply.
 */
@SuppressLint("NotifyDataSetChanged")
class ReplyNewCommentAdapter(var listReply: List<ReplyCommentModel>) :
    ListAdapter<ReplyCommentModel, ReplyNewCommentAdapter.VH>(
        AsyncDifferConfig.Builder(
            PostDiffCallBack<ReplyCommentModel>()
        ).setBackgroundThreadExecutor(Executors.newSingleThreadExecutor())
            .build()
    ) {
    /**
     * Optional host callbacks; while it is null, the error and media-preview taps do nothing.
     */
    var onClickListener: SetOnclickListener? = null

    companion object {
        /**
         * Of these payload keys, only PAYLOAD_ADD_REPLY is acted on in this adapter; any other
         * payload is ignored without a rebind.
         */
        const val PAYLOAD_ACTION = "PAYLOAD_ACTION"
        const val PAYLOAD_IMAGE = "PAYLOAD_IMAGE"
        const val PAYLOAD_TYPE_COMMENT = "PAYLOAD_TYPE_COMMENT"
        const val PAYLOAD_ADD_REPLY = "PAYLOAD_ADD_REPLY"
    }

    class VH(var binding: ItemReplyCommentNewBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Of these callbacks, only showError and showImageVideo are called from this adapter.
     */
    interface SetOnclickListener {
        fun showError(msg: String)
        fun showKeyboard()
        fun hideKeyboard()
        fun showImageVideo(imageModel: ArrayList<ImageItemModel>, item: ImageItemModel)
        fun openImage(position: Int)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return VH(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_reply_comment_new,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: VH, position: Int, payloads: MutableList<Any>) {
        when {
            // With no payloads, the base implementation forwards to the two-argument
            // onBindViewHolder, which does a full bind.
            payloads.isEmpty() -> {
                super.onBindViewHolder(holder, position, payloads)
            }
            else -> {
                for (data in payloads) {
                    if (data == PAYLOAD_ADD_REPLY) {
                        updateLoadReply(position, holder)
                    }
                }
            }

        }
    }

    /**
     * Partial refresh: it hides the text when it is empty and shows the media list only if there
     * are images. The nested adapter is notified only if one is already attached; it is not
     * created here.
     */
    fun updateLoadReply(position: Int, holder: VH) {
        val data = listReply[position]
        if (data.text.isEmpty()) {
            holder.binding.tvContentReply.isVisible = false
        } else {
            holder.binding.tvContentReply.isVisible = true
            holder.binding.tvContentReply.text = data.text
        }
        holder.binding.rvImageVideo.isVisible = data.images.isNotEmpty()
        holder.binding.rvImageVideo.adapter?.notifyDataSetChanged()

    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val data = listReply[position]
        // With no images, the text view is always shown, even when the text is empty. With images,
        // empty text is hidden.
        if (data.images.isEmpty()) {
            holder.binding.tvContentReply.isVisible = true
            holder.binding.tvContentReply.text = data.text
            holder.binding.rvImageVideo.isVisible = false
        } else {
            if (data.text.isEmpty()) {
                holder.binding.tvContentReply.isVisible = false
            } else {
                holder.binding.tvContentReply.isVisible = true
                holder.binding.tvContentReply.text = data.text
            }

            holder.binding.rvImageVideo.isVisible = true
            var adapterMedia = holder.binding.rvImageVideo.adapter
            // The nested adapter, the flexbox layout and the click lambdas are set up only the
            // first time a holder is bound. A recycled holder takes the else branch and just loads
            // the new images.
            if (adapterMedia == null) {
                adapterMedia = ImageVideoMessageAdapter()
                val flexboxLayoutManager =
                    FlexboxLayoutManager(holder.binding.rvImageVideo.context)
                flexboxLayoutManager.flexWrap = FlexWrap.WRAP
                flexboxLayoutManager.flexDirection = FlexDirection.ROW
                holder.binding.rvImageVideo.layoutManager = flexboxLayoutManager
                (adapterMedia as ImageVideoMessageAdapter).resetData(data.images)
                holder.binding.rvImageVideo.adapter = adapterMedia

                // The row is looked up through holder.adapterPosition at click time instead of
                // capturing data. The lambda lives as long as the holder, so a captured item would
                // be wrong after the holder is reused.
                adapterMedia.onViewClick = { item, pos ->
                    val current = listReply.getOrNull(holder.adapterPosition)
                    if (current != null && current.images.isNotEmpty()) {
                        // Removes the media item from the model's list as well as from the nested
                        // adapter, so a later rebind does not show it again. requestLayout then
                        // lets the flexbox wrap the items again.
                        current.images.remove(item)
                    }
                    (adapterMedia as ImageVideoMessageAdapter).removeItem(pos)
                    holder.binding.rvImageVideo.requestLayout()
                }

                adapterMedia.onOpenActionClick = { item, position ->
                    listReply.getOrNull(holder.adapterPosition)?.let {
                        onClickListener?.showImageVideo(it.images, item)
                    }
                }
            } else {
                (adapterMedia as ImageVideoMessageAdapter).setType(1)
                (adapterMedia as ImageVideoMessageAdapter).resetData(data.images)
            }
        }
        // -1: failed, 0: sending, 1: sent
        when (data.sendingStatus) {
            -1 -> {
                // Failed send: shows the danger icon, and tapping it passes this row's
                // sendingResultMessage to showError.
                holder.binding.imgReply.isVisible = true
                holder.binding.imgReply.setImageDrawable(
                    ContextCompat.getDrawable(
                        holder.itemView.context,
                        R.drawable.ic_danger
                    )
                )
                // INVISIBLE keeps the view's space, so the row does not shift when the status
                // changes.
                holder.binding.pbLoading.visibility = View.INVISIBLE
                holder.binding.imgReply.setOnClickListener {
                    onClickListener?.showError(data.sendingResultMessage)
                }
            }
            // Sending: the progress bar takes the icon's place. Any status other than -1, 0 or 1
            // leaves both views as they were.
            0 -> {
                holder.binding.imgReply.visibility = View.INVISIBLE
                holder.binding.pbLoading.visibility = View.VISIBLE
            }
            1 -> {
                holder.binding.imgReply.isVisible = true
                holder.binding.pbLoading.visibility = View.INVISIBLE
            }

        }
    }

    override fun getItemCount(): Int {
        return listReply.size
    }
}
