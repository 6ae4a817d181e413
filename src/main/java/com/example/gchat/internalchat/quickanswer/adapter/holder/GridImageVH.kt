/*
 * Binds one image attachment into a grid cell of GridMediaAdapter: it sizes the cell, loads the
 * picture, marks one cell with a count of hidden images, and wires open and delete taps back to
 * the adapter. The cell size and the count badge both depend on the adapter's current item count
 * and attachment lists, so they are worked out again on every bind.
 */
package com.example.gchat.internalchat.quickanswer.adapter.holder

import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.example.gchat.R
import com.example.gchat.data.model.Attachment
import com.example.gchat.databinding.InternalItemGridImageBinding
import com.example.gchat.internalchat.quickanswer.adapter.GridMediaAdapter
import com.example.gchat.utils.GlideHelper

import kotlin.math.roundToInt

class GridImageVH(val binding: InternalItemGridImageBinding, val adapter: GridMediaAdapter) :
        RecyclerView.ViewHolder(binding.root) {

    fun bindData(galleryDTO: Attachment) {
        binding.apply {
            // Cells are square at 140dp unless the adapter holds exactly one item.
            var defValueSize = itemView.resources.getDimensionPixelSize(R.dimen.dp_140)
            var defSize = ConstraintLayout.LayoutParams(defValueSize, defValueSize)
            if (adapter.itemCount == 1) {
                // A single image is shown larger, keeping its aspect ratio when the height is known
                defValueSize = itemView.resources.getDimensionPixelSize(R.dimen.dp_280)
                // The height follows the image's proportions: for a 1000x500 image it becomes half
                // of the 280dp width. A missing or non-positive height keeps the cell square, and
                // a missing width is treated as 1.
                defSize = ConstraintLayout.LayoutParams(defValueSize, (galleryDTO.height ?: 0).takeIf { it > 0 }?.let {
                    (defValueSize * 1f * (galleryDTO.height
                            ?: 0) / (galleryDTO.width ?: 1)).roundToInt()
                } ?: run {
                    defValueSize
                })
            }

            // The same size is written to the image and to the count overlay so that the overlay
            // matches the picture.
            itemImage.layoutParams.width = defSize.width
            itemImage.layoutParams.height = defSize.height
            countContainerRl.layoutParams.width = defSize.width
            countContainerRl.layoutParams.height = defSize.height

            // Glide is asked for a square of defValueSize even when the cell height differs from
            // its width.
            GlideHelper.loadUrl(galleryDTO.url.orEmpty(), itemImage, defValueSize, defValueSize)

            // The last visible cell shows how many more images are hidden
            if (adapter.videoAttachments.isNotEmpty()) {
                // With a video present, position 1 carries the badge once there are more than two
                // images; for example, five images show "+3", and that cell hides its delete
                // button.
                if (adapter.imageAttachments.size > 2) {
                    if (layoutPosition == 1) {
                        binding.countMoreTv.visibility = View.VISIBLE
                        binding.countMoreTv.text = String.format("+%d", adapter.imageAttachments.size - 2)
                        binding.ivImageDelete.visibility = View.GONE
                    } else {
                        binding.countMoreTv.visibility = View.GONE
                        binding.ivImageDelete.visibility = View.VISIBLE
                    }
                } else {
                    binding.countMoreTv.visibility = View.GONE
                    binding.ivImageDelete.visibility = View.VISIBLE
                }
            } else {
                // Without videos, position 3 carries the badge once there are more than four
                // images; for example, seven images show "+4".
                if (adapter.imageAttachments.size > 4) {
                    if (layoutPosition == 3) {
                        binding.countMoreTv.visibility = View.VISIBLE
                        binding.ivImageDelete.visibility = View.GONE
                        binding.countMoreTv.text = String.format("+%d", adapter.imageAttachments.size - 4)
                    } else {
                        binding.countMoreTv.visibility = View.GONE
                        binding.ivImageDelete.visibility = View.VISIBLE
                    }
                } else {
                    binding.countMoreTv.visibility = View.GONE
                    binding.ivImageDelete.visibility = View.VISIBLE
                }
            }
            // Listeners are set again on each bind and read layoutPosition when tapped, so they
            // report the holder's position at click time rather than at bind time.
            itemView.setOnClickListener {
                adapter.onGalleryItemEventListener?.onShowItemDetails(galleryDTO, layoutPosition)
            }
            ivImageDelete.setOnClickListener {
                adapter.removeItem(layoutPosition, galleryDTO)
            }
            executePendingBindings()
        }
    }
}
