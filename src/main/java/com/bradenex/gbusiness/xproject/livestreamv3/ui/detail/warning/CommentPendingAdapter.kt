/*
 * Shows the pending comments of one channel, each row with the comment text and its sent time.
 * onBindViewHolder passes each CommentDTO to setData, which tries to parse sentTime in the
 * "yyyy-MM-dd HH:mm:ss" pattern and shows it through DateTimeUtils.getTimeLiveV2, falling back to
 * the raw string when it does not match.
 */
package com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.warning

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bradenex.gbusiness.R
import com.bradenex.gbusiness.databinding.ItemPendingCommentBinding
import com.bradenex.gbusiness.utils.DateTimeUtils
import com.bradenex.gbusiness.xproject.model.CommentDTO

/**
 * list is read-only here; to show new comments, assign a new list to it and then notify the
 * adapter.
 */
class CommentPendingAdapter(
    var list: List<CommentDTO>,
    ) :
    RecyclerView.Adapter<CommentPendingAdapter.PendingCommentViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PendingCommentViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate( R.layout.item_pending_comment, parent, false)
        return PendingCommentViewHolder(view)
    }

    override fun onBindViewHolder(holder: PendingCommentViewHolder, position: Int) {
        holder.setData(list.get(position), position)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class PendingCommentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private var model: CommentDTO? = null
        /**
         * model and mPosition are stored on each bind but not read anywhere in this adapter.
         */
        private var mPosition = 0
        var binding: ItemPendingCommentBinding? = null

        init {
            binding = DataBindingUtil.bind(itemView)
        }

        fun setData(model: CommentDTO, position: Int) {
            this.model = model
            mPosition = position
            binding?.tvComment?.setText(model.text)
            // Checking validity first keeps a sentTime in another pattern from reaching
            // convertStringToDate; such a value is shown unchanged.
            if(DateTimeUtils.isValidDate(model.sentTime,"yyyy-MM-dd HH:mm:ss")) {
                binding?.tvTime?.setText(DateTimeUtils.getTimeLiveV2(DateTimeUtils.convertStringToDate(model.sentTime,"yyyy-MM-dd HH:mm:ss")))
            }else{
                binding?.tvTime?.setText(model.sentTime)

            }

        }


    }

}
