/*
 * Shows a capped grid preview of image and video attachments. setData splits the input into images
 * and videos and fills galleries, the only list the adapter displays. Each cell becomes a
 * GridImageVH or a GridVideoVH from its attachment type. Removal and detail events are forwarded
 * to onGalleryItemEventListener, and this adapter never edits galleries itself.
 */
package com.example.gchat.internalchat.quickanswer.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.example.gchat.R
import com.example.gchat.data.model.Attachment
import com.example.gchat.databinding.InternalItemGridImageBinding
import com.example.gchat.databinding.InternalItemGridVideoBinding
import com.example.gchat.internalchat.quickanswer.adapter.holder.GridImageVH
import com.example.gchat.internalchat.quickanswer.adapter.holder.GridVideoVH

class GridMediaAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        private const val IMAGE_TYPE = 1
        private const val VIDEO_TYPE = 2
    }

    /**
     * The displayed cells; unlike imageAttachments and videoAttachments, which keep every filtered
     * item, this list is capped by setData.
     */
    val galleries: MutableList<Attachment> = mutableListOf()
    var imageAttachments: List<Attachment> = arrayListOf()
    var videoAttachments: List<Attachment> = arrayListOf()

    var onGalleryItemEventListener: OnGalleryItemEventListener? = null

    /**
     * Does not notify, so the caller must refresh the adapter afterwards. Attachments that are
     * neither image nor video are dropped.
     */
    fun setData(data: List<Attachment>) {
        galleries.clear()

        imageAttachments = data.filter {
            it.isImage
        }
        videoAttachments = data.filter {
            it.isVideo
        }

        // With no videos up to 4 images are shown, otherwise only the first 2, and all videos
        // follow. Example: 5 images and 1 video give 2 images plus 1 video, 3 cells.
        if (videoAttachments.isEmpty()) {
            if (imageAttachments.size > 4) {
                galleries.addAll(imageAttachments.subList(0, 4))
            } else {
                galleries.addAll(imageAttachments)
            }
        } else {
            if (imageAttachments.size > 2) {
                galleries.addAll(imageAttachments.subList(0, 2))
            } else {
                galleries.addAll(imageAttachments)
            }
        }

        galleries.addAll(videoAttachments)
    }

    override fun getItemViewType(position: Int): Int {
        val attachment = galleries[position]

        // Anything not flagged as an image is drawn with the video layout.
        return (if (attachment.isImage) {
            IMAGE_TYPE
        } else {
            VIDEO_TYPE
        })
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            VIDEO_TYPE -> {
                val video = DataBindingUtil.inflate<InternalItemGridVideoBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.internal_item_grid_video, parent, false
                )
                GridVideoVH(video, this)
            }

            else -> {
                val image =
                    DataBindingUtil.inflate<InternalItemGridImageBinding>(
                        LayoutInflater.from(parent.context),
                        R.layout.internal_item_grid_image, parent, false
                    )
                GridImageVH(image, this)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other class are left unbound.
        when (holder) {
            is GridImageVH -> {
                holder.bindData(galleries[position])
            }
            is GridVideoVH -> {
                holder.bindData(galleries[position])
            }
        }
    }

    override fun getItemCount(): Int = galleries.size

    /**
     * Only notifies the listener; the caller must remove the item from the data and refresh.
     */
    fun removeItem(layoutPosition: Int, galleryDTO: Attachment) {
        onGalleryItemEventListener?.onRemoveItem(galleryDTO, layoutPosition)
    }

    interface OnGalleryItemEventListener {
        fun onRemoveItem(galleryDTO: Attachment, position: Int)

        fun onShowItemDetails(galleryDTO: Attachment, position: Int)
    }
}
