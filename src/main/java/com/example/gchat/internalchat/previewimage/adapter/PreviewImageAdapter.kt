/*
 * Recycler adapter that shows each GalleryDTO as a zoomable image loaded from its URL, with a
 * placeholder while loading. The adapter holds three optional touch callbacks, and each view
 * holder copies them onto its ZoomImageView once, when the holder is created. These callbacks must
 * therefore be set before the list builds its holders.
 */
package com.example.gchat.internalchat.previewimage.adapter

import android.view.ViewGroup

import com.example.gchat.R
import com.example.gchat.gbase.GBaseAdapter
import com.example.gchat.gbase.GBaseVH
import com.example.gchat.internalchat.channeldetails.dto.GalleryDTO
import com.example.gchat.widgets.ZoomImageView

import gcall.ghtk.vn.GlideHelper

class PreviewImageAdapter : GBaseAdapter<GalleryDTO, PreviewImageAdapter>() {
    override fun getItemPosition(pos: Int): GalleryDTO {
        return data[pos]
    }

    /**
     * Read only in the view holder's init, so assigning a new callback later does not reach
     * holders that already exist.
     */
    var onStartTouchListener: (() -> Unit)? = null
    var onStopTouchListener: (() -> Unit)? = null
    var onTouchListener: ((isScaleOut: Boolean) -> Unit)? = null

    override fun getViewHolder(parent: ViewGroup, viewType: Int): GBaseVH<GalleryDTO, PreviewImageAdapter> {
        return PreviewImageVH(parent, getLayoutResourceId(viewType), this)
    }

    override fun getLayoutResourceId(viewType: Int): Int {
        return R.layout.internal_item_image_mess
    }

    class PreviewImageVH(viewGroup: ViewGroup, layoutRes: Int, adapter: PreviewImageAdapter) :
        GBaseVH<GalleryDTO, PreviewImageAdapter>(viewGroup, layoutRes, adapter) {

        /**
         * Copies the adapter's current callback references, which may still be null.
         */
        init {
            itemView.findViewById<ZoomImageView>(R.id.image_iv).onStopTouchListener = adapter.onStopTouchListener
            itemView.findViewById<ZoomImageView>(R.id.image_iv).onStartTouchListener = adapter.onStartTouchListener
            itemView.findViewById<ZoomImageView>(R.id.image_iv).onTouchListener = adapter.onTouchListener
        }

        override fun bindData(data: GalleryDTO?) {
            // For a null item nothing is loaded, so the ImageView keeps whatever it showed before.
            if (data != null) {
                GlideHelper.loadUrl(
                    data.url, this.itemView.findViewById<ZoomImageView>(R.id.image_iv),
                    R.drawable.internal_ic_placeholder
                )
            }
        }
    }
}
