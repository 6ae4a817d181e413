/*
 * Gathers the images of all of a message's attachments into one horizontal list. The nested
 * adapter is built on the first bind and refreshed on later binds. Taps report the image together
 * with the latest bound position.
 */
package com.bradenex.gbusiness.xproject.messenger.adapter.viewholders

import androidx.recyclerview.widget.RecyclerView

import com.example.basemedia.model.ImageAttached
import com.bradenex.gbusiness.databinding.GItemSentImagePopularQuestionLayoutBinding
import com.bradenex.gbusiness.xproject.messenger.adapter.ChannelMessageAdapter
import com.bradenex.gbusiness.xproject.messenger.adapter.ImageInResponsePopularQuestionAdapter
import com.bradenex.gbusiness.xproject.model.MessageDTO
import com.bradenex.utils.RecyclerUtils

class ImagesAttachedVH(val binding: GItemSentImagePopularQuestionLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
	/**
	 * Read by the click handler, which is registered once, so it must be updated on each bind.
	 */
	private var boundPosition: Int = RecyclerView.NO_POSITION

	fun bindItem(message: MessageDTO, position: Int, onActionListener: ChannelMessageAdapter.OnActionListener?) {
		boundPosition = position
		val listImage: ArrayList<ImageAttached> = ArrayList()
		// Attachments holding 2 and 3 images give 5 items, kept in attachment order.
		message.attachments.forEach {
			listImage.addAll(it.listImageAttached)
		}
		if (binding.listImageRv.adapter == null) {
			val adapter = ImageInResponsePopularQuestionAdapter(listImage)
			// The horizontal layout manager is set before the adapter is attached.
			RecyclerUtils.setupHorizontalRecyclerView(binding.root.context, binding.listImageRv)

			binding.listImageRv.adapter = adapter
			adapter.setOnActionListener { image ->
				onActionListener?.showImageAttached(image, boundPosition)
			}
		} else {
			(binding.listImageRv.adapter as ImageInResponsePopularQuestionAdapter).refresh(listImage)
		}
	}
}
