/*
 * Feeds the media grid and is the hub its holders read from: setData splits the attachments into
 * image and video lists and builds the shown list, and each holder reads those lists plus hasQuote
 * while binding. User actions come back through OnGalleryItemEventListener, which the owner sets.
 */
package com.example.gchat.internalchat.conversationdetails.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.example.gchat.R
import com.example.gchat.databinding.InternalItemGridImageBinding
import com.example.gchat.internalchat.channeldetails.dto.GalleryDTO

class GridMediaAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var onGalleryItemEventListener: OnGalleryItemEventListener? = null
    val galleries: MutableList<GalleryDTO> = mutableListOf()
    var enableRemove = true
    var hasQuote = true
    var imageAttachments: List<GalleryDTO> = listOf()
    var videoAttachments: List<GalleryDTO> = listOf()

    /**
     * Rebuilds the shown list as the capped images followed by every video. Example: six images
     * and one video give two images plus the video, while imageAttachments keeps all six for the
     * "+4" badge. Items that are neither images nor videos are dropped.
     */
    fun setData(data: List<GalleryDTO>) {
        this.galleries.clear()
        this.imageAttachments = data.filter { it.isImageFile() }
        this.videoAttachments = data.filter { it.isVideoFile() }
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

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<InternalItemGridImageBinding>(
            LayoutInflater.from(parent.context),
            R.layout.internal_item_grid_image,
            parent,
            false
        )
        return GridImageVH(binding, this)
    }

    /**
     * Picks the bind method by the holder's runtime type; both kinds take the item at the same
     * position in galleries.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is GridImageVH) {
            holder.bindData(galleries[position])
        } else if (holder is GridVideoVH) {
            holder.bindData(galleries[position])
        }
    }

    override fun getItemCount() = galleries.size

    override fun getItemViewType(position: Int): Int = IMAGE_TYPE

    /**
     * Only forwards the request; galleries is left unchanged here.
     */
    fun removeItem(layoutPosition: Int, galleryDTO: GalleryDTO) {
        onGalleryItemEventListener?.onRemoveItem(galleryDTO, layoutPosition)
    }

    /**
     * Events raised by the grid holders; onShowImageDetails receives the full image list,
     * including images hidden behind the badge.
     */
    interface OnGalleryItemEventListener {
        fun onShowImageDetails(imageAttachments: List<GalleryDTO>, layoutPosition: Int)
        fun onShowItemDetails(galleryDTO: GalleryDTO, position: Int)
        fun onRemoveItem(galleryDTO: GalleryDTO, position: Int)
        fun onItemLongClicked()
    }

    companion object {
        private const val IMAGE_TYPE = 1
        private const val VIDEO_TYPE = 2
    }
}
