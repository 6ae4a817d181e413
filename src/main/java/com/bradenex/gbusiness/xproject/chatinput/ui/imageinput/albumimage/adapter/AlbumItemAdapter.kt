/*
 * Shows album images in a RecyclerView, each row with the image, a selection mark and a play icon
 * for videos. A tap toggles the model's isSelected flag in place, redraws the mark and reports the
 * model and position through onClickImage. If the model may not be selected, showSelectedError
 * gets a warning naming Constant.MAX_IMAGE. The adapter works on the list it was given, so addItem
 * and refreshAll also change the caller's list.
 */
package com.bradenex.gbusiness.xproject.chatinput.ui.imageinput.albumimage.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bradenex.gbusiness.R
import com.bradenex.gbusiness.databinding.LayoutAlbumItemBinding
import com.bradenex.gbusiness.utils.GlideHelper
import com.bradenex.gbusiness.xproject.chatinput.data.model.ImageModel
import com.bradenex.gbusiness.xproject.chatinput.utils.Constant
import com.bradenex.model.remote.local.ActionLogModel
import vn.bradenex.repository.local.auth.callbacks.LogUserUtils

class AlbumItemAdapter(var dataList: MutableList<ImageModel>) :
	RecyclerView.Adapter<AlbumItemAdapter.ItemAlbumViewHolder>() {
	var onClickImage: ((ImageModel, Int) -> Unit)? = null
	var showSelectedError: ((String) -> Unit)? = null

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemAlbumViewHolder {
		val view =
			LayoutInflater.from(parent.context).inflate(R.layout.layout_album_item, parent, false)
		return ItemAlbumViewHolder(view)
	}

	override fun onBindViewHolder(holder: ItemAlbumViewHolder, position: Int) {
		holder.setData(dataList[position])
	}

	override fun getItemCount(): Int {
		return dataList.size
	}

	/**
	 * position must be between 0 and the current size, or add throws.
	 */
	fun addItem(newData: ImageModel, position: Int) {
		dataList.add(position, newData)
		notifyItemInserted(position)
	}

	/**
	 * Replaces the contents in place and redraws every row rather than computing a diff.
	 */
	fun refreshAll(newData: List<ImageModel>) {
		dataList.clear()
		dataList.addAll(newData)
		notifyDataSetChanged()
	}

	inner class ItemAlbumViewHolder(val itemLayoutView: View) :
		RecyclerView.ViewHolder(itemLayoutView) {
		/**
		 * bind can return null, and the ?. calls below then skip all view updates.
		 */
		var binding: LayoutAlbumItemBinding? = DataBindingUtil.bind(itemView)
		lateinit var model: ImageModel
		fun setData(model: ImageModel) {
			this.model = model
			binding?.apply {
				ivImageAlbum.apply {
					GlideHelper.loadUrl(model.imageLink, this)
				}
				ivSelection.apply {
					setImageDrawable(
						if (model.isSelected) ContextCompat.getDrawable(
							itemLayoutView.context,
							R.drawable.ic_radio_image_tick
						) else ContextCompat.getDrawable(
							itemLayoutView.context,
							R.drawable.g_bg_circle_border_light_gray
						)
					)
				}
				ivPlayVideo.visibility = if (model.type == Constant.MediaType.TYPE_VIDEO.value) View.VISIBLE else View.GONE
			}

			itemLayoutView.setOnClickListener {
				// Logs on every tap, whether or not the selection then changes.
				LogUserUtils.setLog(ActionLogModel(
					"chat_details",
					"add_photo_album_shop",
					"M\u00e0n chats details",
					"Ch\u1ecdn \u1ea3nh t\u1eeb album shop"
				),it)
				// This reduces to isSelected || isEnableSelected: a selected image can always be
				// deselected, while an unselected one is selected only when isEnableSelected is
				// true.
				if ((!model.isSelected && model.isEnableSelected) || model.isSelected) {
					model.isSelected = !model.isSelected
					binding?.ivSelection?.apply {
						setImageDrawable(
							if (model.isSelected) ContextCompat.getDrawable(
								itemLayoutView.context,
								R.drawable.ic_radio_image_tick
							) else ContextCompat.getDrawable(
								itemLayoutView.context,
								R.drawable.g_bg_circle_border_light_gray
							)
						)
					}
					// layoutPosition is the row's current position, not the position it was bound
					// at.
					onClickImage?.invoke(model,layoutPosition)
				} else {
					// Reached only for an unselected, non-selectable image, and the message fills
					// in the MAX_IMAGE limit.
					showSelectedError?.invoke(String.format(itemLayoutView.context.getString(R.string.warning_select_image,
						Constant.MAX_IMAGE.toString()
					)))
				}

			}
		}

	}

}
