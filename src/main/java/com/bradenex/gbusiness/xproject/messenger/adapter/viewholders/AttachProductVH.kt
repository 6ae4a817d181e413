/*
 * Turns every attachment of a message into product cards shown in a nested vertical list. Each
 * attachment title is first read as a JSON list of products, and a title that does not parse
 * becomes one card built from the attachment's own fields. The nested adapter is created on the
 * first bind and only refreshed afterwards. Its click callbacks read the bound fields, so they
 * report the latest message and position.
 */
package com.bradenex.gbusiness.xproject.messenger.adapter.viewholders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.example.basemedia.model.AttachmentsItem
import com.bradenex.gbusiness.databinding.GItemPreviewAttachProductMessagerBinding
import com.bradenex.gbusiness.xproject.messenger.adapter.ChannelMessageAdapter
import com.bradenex.gbusiness.xproject.messenger.adapter.PreviewAttachProductAdapter
import com.bradenex.gbusiness.xproject.model.MessageDTO
import com.bradenex.gbusiness.xproject.model.ViewButtonProduct
import com.bradenex.gbusiness.xproject.model.ViewProductMessage
import com.bradenex.utils.RecyclerViewUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import gchat.ghtk.gservice.pref.SharedPrefGChat

class AttachProductVH(val binding: GItemPreviewAttachProductMessagerBinding) : RecyclerView.ViewHolder(binding.root) {
	/**
	 * Set on every bind and read by the long-lived pin callback, which is created only once per
	 * holder.
	 */
	private lateinit var boundMessage: MessageDTO
	private var boundPosition: Int = RecyclerView.NO_POSITION

	fun bindItem(message: MessageDTO, position: Int, onActionListener: ChannelMessageAdapter.OnActionListener?) {
		boundMessage = message
		boundPosition = position
		// A null attachments list leaves this empty, so refresh shows no cards.
		val viewProducts: MutableList<ViewProductMessage> = ArrayList()
		message.attachments?.forEach { attachment ->
			viewProducts.addAll(parseViewProduct(attachment))
		}
		val adapter = binding.listPreviewAttachProduct.adapter
		// The adapter is null only on this holder's first bind; the listener object made here is
		// then kept for every later bind.
		if (adapter == null) {
			val previewAttachProductAdapter = PreviewAttachProductAdapter(viewProducts, object : PreviewAttachProductAdapter.OnclickListener {
				override fun showDetailProduct(viewProductMessage: ViewProductMessage?) {
					// Null products are ignored rather than passed on.
					if (viewProductMessage != null) onActionListener?.showDetailProduct(viewProductMessage)
				}

				override fun onPin(view: View) {
					// The pin action is offered only while the optimize-chat preference is on.
					if (SharedPrefGChat.getValueOptimizeChat())
						onActionListener?.showMessageAction(view, boundPosition, boundMessage, false, false)
				}
			})
			// The layout manager is set up before the adapter is attached.
			RecyclerViewUtils.setupVerticalRecyclerView(binding.root.context, binding.listPreviewAttachProduct)
			binding.listPreviewAttachProduct.adapter = previewAttachProductAdapter
		} else {
			(adapter as PreviewAttachProductAdapter).refresh(viewProducts)
		}
	}

	private fun parseViewProduct(attachment: AttachmentsItem): List<ViewProductMessage> {
		val viewProducts: MutableList<ViewProductMessage> = ArrayList()
		try {
			// The title may hold a JSON list of products; otherwise it is a single product
			val productList = Gson().fromJson<MutableList<ViewProductMessage>>(attachment.title, object : TypeToken<List<ViewProductMessage>>() {}.type)
			viewProducts.addAll(productList)
		} catch (e: Exception) {
			val viewProductMessage = ViewProductMessage()
			viewProductMessage.productId = attachment.productId
			viewProductMessage.title = attachment.title
			viewProductMessage.image_url = attachment.imageUrl
			// The subtitle is taken from the duration field.
			viewProductMessage.subtitle = attachment.duration
			viewProductMessage.buttons = parseButton(attachment.url)
			viewProducts.add(viewProductMessage)
		}
		return viewProducts
	}

	/**
	 * Always returns exactly one button with a fixed label and an empty second argument; the url,
	 * possibly null, is its target.
	 */
	private fun parseButton(url: String?): List<ViewButtonProduct> {
		val buttons: MutableList<ViewButtonProduct> = ArrayList()
		val buttonProduct = ViewButtonProduct("Xem chi tiết", "", url)
		buttons.add(buttonProduct)
		return buttons
	}
}
