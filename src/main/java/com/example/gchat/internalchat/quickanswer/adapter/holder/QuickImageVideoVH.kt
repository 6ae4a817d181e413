/*
 * Binds a GalleryDTO into a quick-answer preview cell, treating it as an image when its type
 * contains "image", "png" or "jpg" and as a video otherwise. Click handlers are attached once,
 * when the holder is created, and fetch the current item from the adapter on each tap. bindData
 * loads the url or the thumbnail and sets the play and delete icons.
 */
package com.example.gchat.internalchat.quickanswer.adapter.holder

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.example.gchat.R
import com.example.gchat.gbase.GBaseVH
import com.example.gchat.internalchat.channeldetails.dto.GalleryDTO
import com.example.gchat.internalchat.quickanswer.adapter.QuickImageVideoAdapter
import com.example.gchat.utils.FrescoHelper
import com.facebook.drawee.view.SimpleDraweeView

import kotlin.math.roundToInt

class QuickImageVideoVH(
        parent: ViewGroup,
        layoutId: Int,
        adapter: QuickImageVideoAdapter
) : GBaseVH<GalleryDTO, QuickImageVideoAdapter>(parent, layoutId, adapter) {

    init {
        itemView.findViewById<ImageView>(R.id.ivImageVideoDelete).setOnClickListener {
            // Passes both the item and its position to onRemovedAction; nothing happens when the
            // callback is null.
            adapter.onRemovedAction?.invoke(adapter.getItemPosition(layoutPosition), layoutPosition)
        }
        itemView.setOnClickListener {
            val data = adapter.getItemPosition(layoutPosition)
            if (data.type.contains("image") || data.type.contains("png") || data.type.contains("jpg"))
                adapter.onViewImageAction?.invoke(data)
            else adapter.onViewVideoAction?.invoke(data)
        }
    }

    override fun bindData(data: GalleryDTO?) {
        // 1.2f rounds to 1, so 1f is passed as the ratio.
        val ratio = 1.2f
        // A null data throws here because of the non-null assertion.
        if (data!!.type.contains("image") || data.type.contains("png") || data.type.contains("jpg")) {
            FrescoHelper.loadUrlNotCropV2(
                    data.url ?: "",
                    itemView.findViewById<SimpleDraweeView>(R.id.ivImageVideo),
                    ratio.roundToInt().toFloat(),
                    itemView.resources.getDimensionPixelSize(R.dimen.dp_180),
                    itemView.resources.getDimensionPixelSize(R.dimen.dp_5)
            )
            itemView.findViewById<ImageView>(R.id.iv_play_vid).visibility = View.GONE
        } else {
            FrescoHelper.loadUrlNotCropV2(
                    data.thumbnail ?: "",
                    itemView.findViewById<SimpleDraweeView>(R.id.ivImageVideo),
                    ratio.roundToInt().toFloat(),
                    itemView.resources.getDimensionPixelSize(R.dimen.dp_180),
                    itemView.resources.getDimensionPixelSize(R.dimen.dp_5)
            )
            itemView.findViewById<ImageView>(R.id.iv_play_vid).visibility = View.VISIBLE
        }
        // A typeId of 1 hides the delete button and 0 shows it; any other value leaves the
        // visibility that a recycled view already had.
        if (adapter.typeId == 1) {
            itemView.findViewById<ImageView>(R.id.ivImageVideoDelete).visibility = View.GONE
        } else if (adapter.typeId == 0) {
            itemView.findViewById<ImageView>(R.id.ivImageVideoDelete).visibility = View.VISIBLE
        }
    }
}
