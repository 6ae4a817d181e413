/*
 * Shows a message's post previews in a nested list separated by white dividers. The nested adapter
 * and its divider are set up on the first bind, and later binds only refresh the post list. A tap
 * opens the post details. A long press opens the message action menu when the optimize-chat
 * preference is on.
 */
package com.bradenex.gbusiness.xproject.messenger.adapter.viewholders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.bradenex.gbusiness.R
import com.bradenex.gbusiness.databinding.GItemPostMessagerBinding
import com.bradenex.gbusiness.xproject.chatinput.data.model.PostInputModel
import com.bradenex.gbusiness.xproject.messenger.adapter.ChannelMessageAdapter
import com.bradenex.gbusiness.xproject.messenger.adapter.PreviewPostAdapter
import com.bradenex.gbusiness.xproject.model.MessageDTO
import com.bradenex.utils.VerticalDividerItemDecoration

import gchat.ghtk.gservice.pref.SharedPrefGChat

class PostVH(val binding: GItemPostMessagerBinding) : RecyclerView.ViewHolder(binding.root) {
	private lateinit var boundMessage: MessageDTO
	/**
	 * Read by the long-click callback, which is created once per holder.
	 */
	private var boundPosition: Int = 0

	fun bindItem(message: MessageDTO, position: Int, onActionListener: ChannelMessageAdapter.OnActionListener?) {
		boundMessage = message
		boundPosition = position
		val adapter = binding.listPreviewPost.adapter
		if (adapter == null) {
			// The adapter starts with the first bound message's posts; later messages arrive
			// through refresh.
			val previewPostAdapter = PreviewPostAdapter(message.postInputModels, object : PreviewPostAdapter.OnClickListener {
				override fun onClickPost(postInputModel: PostInputModel) {
					onActionListener?.showDetailPost(postInputModel)
				}

				override fun onLongClick(view: View) {
					if (SharedPrefGChat.getValueOptimizeChat())
						onActionListener?.showMessageAction(view, boundPosition, boundMessage, false, false)
				}
			})
			// Clears every existing decoration first so that exactly one divider decoration is
			// attached.
			while (binding.listPreviewPost.itemDecorationCount > 0) {
				binding.listPreviewPost.removeItemDecorationAt(0)
			}
			binding.listPreviewPost.addItemDecoration(VerticalDividerItemDecoration(binding.root.context, R.drawable.line_divider_white))
			binding.listPreviewPost.adapter = previewPostAdapter
		} else {
			(adapter as PreviewPostAdapter).refresh(message.postInputModels)
		}
	}
}
