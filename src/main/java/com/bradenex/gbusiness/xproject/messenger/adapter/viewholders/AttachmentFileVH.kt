/*
 * Shows the first attachment of a message as a file row with its filename, its mine value and a
 * type icon. The same logic serves both incoming and outgoing layouts. Subclasses only choose the
 * binding class, and bindItem branches on that class at runtime. A tap hands the attachment to the
 * listener's openDocument. A long press is wired only for outgoing rows.
 */
package com.bradenex.gbusiness.xproject.messenger.adapter.viewholders

import android.view.View
import android.widget.ImageView

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.example.basemedia.model.AttachmentsItem
import com.bradenex.gbusiness.R
import com.bradenex.gbusiness.databinding.ItemInMsgAttachmentBinding
import com.bradenex.gbusiness.databinding.ItemOutMsgAttachmentBinding
import com.bradenex.gbusiness.xproject.messenger.adapter.ChannelMessageAdapter
import com.bradenex.gbusiness.xproject.model.MessageDTO
import com.bradenex.gbusiness.xproject.view.SingleClickListener

import gchat.ghtk.gservice.pref.SharedPrefGChat

open class AttachmentFileVH(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bindItem(message: MessageDTO, position: Int, onActionListener: ChannelMessageAdapter.OnActionListener?) {
        // With no attachments, this returns before any listener, text or icon is set.
        if (message.attachments.size <= 0) return

        // Only the first attachment is shown; any others are ignored.
        val item = message.attachments[0]

        val onItemClickListener = object : SingleClickListener() {
            override fun onSingleClick(v: View?) {
                onActionListener?.openDocument(item)
            }
        }

        // Captures this bind's position and message, so the action menu refers to the row as it
        // was bound.
        val onLongClickListener: View.OnLongClickListener = View.OnLongClickListener { v ->
            onActionListener?.showMessageAction(v, position, message, false, false)
            // Returning true reports the long press as consumed.
            true
        }

        // A binding of any other class matches neither branch, and nothing is set.
        when(binding) {
            is ItemOutMsgAttachmentBinding -> {
                // Only outgoing rows get a long-press handler, and only while the optimize-chat
                // preference is on.
                if (SharedPrefGChat.getValueOptimizeChat())
                    binding.content.setOnLongClickListener(onLongClickListener)
                // set click listener
                binding.content.setOnClickListener(onItemClickListener)
                // set data
                binding.tvMsgAttachmentItmName.text = item.filename
                binding.tvMsgAttachmentItmExtension.text = item.mine
                val icon = binding.ivMsgAttachmentItm
                bindFileIcon(icon, item)
            }
            is ItemInMsgAttachmentBinding -> {
                // set click listener
                binding.content.setOnClickListener(onItemClickListener)
                // set data
                binding.tvMsgAttachmentItmName.text = item.filename
                binding.tvMsgAttachmentItmExtension.text = item.mine
                val icon = binding.ivMsgAttachmentItm
                bindFileIcon(icon, item)
            }
        }
    }

    private fun bindFileIcon(imageView: ImageView, data: AttachmentsItem) {
        // Checks run in order, and the first predicate that matches picks the icon. An attachment
        // matching none of them gets the generic file icon.
        when {
            data.isDoc() -> imageView.setImageResource(R.drawable.ic_docx_v2)
            data.isExcel() -> imageView.setImageResource(R.drawable.ic_xlxs_v2)
            data.isPowerPoint() -> imageView.setImageResource(R.drawable.ic_ppt)
            data.isText() -> imageView.setImageResource(R.drawable.ic_txt)
            data.isCSV() -> imageView.setImageResource(R.drawable.ic_csv)
            data.isPdf() -> imageView.setImageResource(R.drawable.ic_pdf)
            else -> imageView.setImageResource(R.drawable.ic_common_file)
        }
    }


}
