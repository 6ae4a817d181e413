/*
 * Binds a video attachment into a fixed 140dp square grid cell, showing its thumbnail and sending
 * open and delete taps to GridMediaAdapter.
 */
package com.example.gchat.internalchat.quickanswer.adapter.holder

import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import com.example.gchat.R
import com.example.gchat.data.model.Attachment
import com.example.gchat.databinding.InternalItemGridVideoBinding
import com.example.gchat.internalchat.quickanswer.adapter.GridMediaAdapter
import com.example.gchat.utils.GlideHelper

class GridVideoVH(val binding: InternalItemGridVideoBinding, val adapter: GridMediaAdapter) : RecyclerView.ViewHolder(binding.root) {
    fun bindData(galleryDTO: Attachment) {
        binding.apply {
            val defSize = RelativeLayout.LayoutParams(itemView.resources.getDimensionPixelSize(R.dimen.dp_140), itemView.resources.getDimensionPixelSize(R.dimen.dp_140))
            // A new RelativeLayout.LayoutParams replaces the view's existing params, so any layout
            // rules from the XML params are dropped in favour of the plain 140dp size.
            videoPreviewIv.layoutParams = defSize
            GlideHelper.loadUrl(galleryDTO.thumbnail.orEmpty(), videoPreviewIv, defSize.width, defSize.height)
            // The position is read when the button is tapped, so removal targets the holder's
            // current position.
            ivImageDelete.setOnClickListener {
                adapter.removeItem(layoutPosition, galleryDTO)
            }
            itemView.setOnClickListener {
                adapter.onGalleryItemEventListener?.onShowItemDetails(galleryDTO, layoutPosition)
            }
            executePendingBindings()
        }
    }
}
