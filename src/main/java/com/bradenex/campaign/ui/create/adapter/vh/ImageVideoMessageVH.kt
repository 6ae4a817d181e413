/*
 * Holder for one image or video entry in a message list. Its init wires two clicks that pass the
 * current item and its layout position to the adapter's onViewClick (delete icon) and
 * onOpenActionClick (image) callbacks. Both callbacks are read at click time, so they may be set
 * after the holder exists. bindData shows a marker overlay only for type "video" and loads the url
 * into the image through GlideImageLoader, whose callbacks hide the progress bar once loading
 * ends.
 */
package com.bradenex.campaign.ui.create.adapter.vh

import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.example.basemedia.R
import com.example.basemedia.glide.GlideImageLoader
import com.bradenex.campaign.databinding.CampItemImageVideoMessageBinding
import com.bradenex.campaign.ui.create.GBaseVH
import com.bradenex.campaign.ui.create.adapter.ImageVideoMessageAdapter
import com.bradenex.shopservice.data.model.campaign.ImageItemModel

class ImageVideoMessageVH(parent: ViewGroup, layoutId: Int, adapterProduct: ImageVideoMessageAdapter) : GBaseVH<ImageItemModel, ImageVideoMessageAdapter>(parent, layoutId, adapterProduct) {

    private var itemBinding : CampItemImageVideoMessageBinding? = CampItemImageVideoMessageBinding.bind(itemView.rootView)

    init {
        itemBinding?.run {
            ivDelete.apply {
                setOnClickListener {
                    // layoutPosition is read when the click happens, not captured at construction,
                    // so a recycled holder reports the row it currently shows.
                    adapterProduct.onViewClick?.invoke(adapterProduct.getItemPosition(layoutPosition), layoutPosition)
                }
            }

            productImage.setOnClickListener {
                adapterProduct.onOpenActionClick?.invoke(adapterProduct.getItemPosition(layoutPosition), layoutPosition)
            }
        }
    }

    override fun bindData(data: ImageItemModel?) {
        itemBinding?.run {data?.let {
            // Exact, case-sensitive match; any other type, including null, hides the overlay.
            if(data.type == "video"){
                viewImageVideo.visibility = View.VISIBLE
            }else{
                viewImageVideo.visibility = View.GONE
            }

            val options = RequestOptions()
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.bg_default)
                .error(R.drawable.placeholder)
            GlideImageLoader(productImage, progressBar).apply {
                setOnCallbackLoadImg(object : GlideImageLoader.onCallbackLoadImg {
                    override fun onConnecting() {
                    }
                    override fun onFinnished() {
                        progressBar.visibility = View.GONE
                    }

                    // On failure a fixed placeholder resource is set directly on the image and the
                    // progress bar is hidden, as on finish.
                    override fun onFailded() {
                        productImage.setImageResource(com.bradenex.shopbase.R.drawable.placeholder_image)
                        progressBar.visibility = View.GONE
                    }
                })
                load(data.url, options)
            }
        } }
    }
}
