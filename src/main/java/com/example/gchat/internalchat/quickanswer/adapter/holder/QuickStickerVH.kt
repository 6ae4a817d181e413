/*
 * Binds one sticker into a list row by loading its image with Glide and showing or hiding a delete
 * icon according to the parent QuickStickerAdapter's typeId. Taps on the delete icon and on the
 * row go to that adapter's removal and preview callbacks, together with the sticker looked up at
 * the row's layout position.
 */
package com.example.gchat.internalchat.quickanswer.adapter.holder

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.example.gchat.R
import com.example.gchat.data.model.Sticker
import com.example.gchat.gbase.GBaseVH
import com.example.gchat.internalchat.quickanswer.adapter.QuickStickerAdapter
import com.example.gchat.widgets.StickerImageView

class QuickStickerVH(parent: ViewGroup, layoutId: Int, adapter: QuickStickerAdapter) : GBaseVH<Sticker, QuickStickerAdapter>(parent, layoutId, adapter) {


    init {
        itemView.findViewById<ImageView>(R.id.ivStickerDelete).setOnClickListener {
            adapter.onStickerRemovedAction?.invoke(adapter.getItemPosition(layoutPosition), layoutPosition)
        }

        itemView.setOnClickListener {
            adapter.onStickerPreviewAction?.invoke(adapter.getItemPosition(layoutPosition))
        }
    }

    override fun bindData(data: Sticker?) {
        // A missing resource is replaced by an empty string. RESOURCE disk caching stores the
        // decoded image rather than the original download.
        Glide.with(itemView.context).load(data?.resource ?: "").diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(itemView.findViewById<StickerImageView>(R.id.ivStickerImage))

        // typeId 1 hides the delete icon and 0 shows it; any other value leaves it as a previous
        // bind set it.
        if (adapter.typeId == 1) {
            itemView.findViewById<ImageView>(R.id.ivStickerDelete).visibility = View.GONE
        } else if (adapter.typeId == 0) {
            itemView.findViewById<ImageView>(R.id.ivStickerDelete).visibility = View.VISIBLE
        }
    }
}
