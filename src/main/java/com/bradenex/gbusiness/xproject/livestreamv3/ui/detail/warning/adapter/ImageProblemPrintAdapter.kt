/*
 * Lays out the picked images and videos as at most three photo tiles followed by one add-image
 * tile. getItemCount and getItemViewType split the positions so that the photo tiles always come
 * first and map directly to indexes in listImage. The last slot is always the add tile. When more
 * than three items are picked, the third tile gets a "+N" overlay and loses its delete button.
 * Taps are reported to the host through the nullable callbacks, using the adapter position.
 */
package com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.warning.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bradenex.gbusiness.R
import com.bradenex.gbusiness.databinding.ItemAddImageChatCskhBinding
import com.bradenex.gbusiness.databinding.ItemImageViewCskhBinding
import com.bradenex.gbusiness.utils.GlideHelper
import com.bradenex.shopservice.data.model.campaign.ImageItemModel

/**
 * Adapter for picked images and videos, followed by an add-image item
 */
class ImageProblemPrintAdapter() :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The host assigns these callbacks; while one is null, taps on that element do nothing.
     */
    var addImageClick: (() -> Unit)? = null
    var openImage: ((position: Int) -> Unit)? = null
    var removeImage: ((position: Int) -> Unit)? = null
    var listImage: ArrayList<ImageItemModel> = ArrayList()
    val MAX_IMAGE_SIZE = 4
    val MAX_IMAGE_SELECT = 3

    /**
     * Keeps the caller's list by reference and redraws every tile.
     */
    fun addImageQuickRepone(mUriImages: ArrayList<ImageItemModel>) {
        this.listImage = mUriImages
        notifyDataSetChanged()
    }

    /**
     * With 2 items, positions 0–1 are photos and position 2 is the add tile. With 5 items, the
     * size is not below 4, so only positions 0–2 are photos and position 3 is the add tile.
     */
    override fun getItemViewType(position: Int): Int {
        val isPhotoView =
            if (listImage.size < MAX_IMAGE_SIZE) position < listImage.size else position < MAX_IMAGE_SELECT
        return if (isPhotoView) 0 else 1
    }

    /**
     * View type 0 is a photo tile; every other type gets the add tile.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 0) {
            val binding: ItemImageViewCskhBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_image_view_cskh, parent,
                    false
                )
            return ImageVH(binding)
        } else {
            val addBinding: ItemAddImageChatCskhBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_add_image_chat_cskh,
                    parent,
                    false
                )
            return AddImageVH(addBinding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ImageVH) {
            val currentItem = listImage[position]
            // Only the exact type "video" shows the video marker; any other value hides it.
            if (currentItem.type == "video") {
                holder.imageBinding.viewImageVideo.visibility = View.VISIBLE
            } else {
                holder.imageBinding.viewImageVideo.visibility = View.GONE
            }
            GlideHelper.loadUrl(
                currentItem.url,
                holder.imageBinding.imageIv
            )

            //render more image
            if (listImage.size > 3 && position == 2) {
                holder.imageBinding.rlBackground.visibility = View.VISIBLE
                holder.imageBinding.tvCount.text = "+${listImage.size - 3}"
                holder.imageBinding.actionDeleteIv.visibility = View.GONE
            } else {
                holder.imageBinding.rlBackground.visibility = View.GONE
                holder.imageBinding.actionDeleteIv.visibility = View.VISIBLE
            }
            // The position equals the item's index in listImage, because photo tiles fill the
            // first slots.
            holder.imageBinding.actionDeleteIv.setOnClickListener {
                removeImage?.invoke(position)
            }

            holder.itemView.setOnClickListener {
                openImage?.invoke(position)
            }
        } else if (holder is AddImageVH) {
            holder.itemView.setOnClickListener {
                addImageClick?.invoke()
            }
        }
    }

    /**
     * 0 items gives 1 tile (add only), 2 items gives 3 tiles, and 3 or more items always give 4
     * tiles.
     */
    override fun getItemCount(): Int {
        return if (listImage.size < MAX_IMAGE_SELECT) {
            listImage.size + 1
        } else {
            MAX_IMAGE_SELECT + 1
        }
    }

    class ImageVH(binding: ItemImageViewCskhBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var imageBinding: ItemImageViewCskhBinding = binding
    }

    class AddImageVH(binding: ItemAddImageChatCskhBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var addBinding: ItemAddImageChatCskhBinding = binding
    }

}
