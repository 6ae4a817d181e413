/*
 * Binds one image or video thumbnail, loads it through GlideImageLoader with a progress bar and a
 * fallback image, and forwards delete and open taps to the adapter's callbacks. In type 1 it
 * builds a four-cell preview and uses the list size it got from the adapter to decide whether the
 * fourth cell carries a count overlay. Type and list are set once, when the adapter creates the
 * holder.
 */
package com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.comment.quickreply.adapter

import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.example.basemedia.R
import com.example.basemedia.glide.GlideImageLoader
import com.bradenex.gbusiness.databinding.ItemImageVideoLivestreamV3Binding
import com.bradenex.shopservice.data.model.campaign.ImageItemModel

class ImageVideoMessageVH(
    val itemBinding: ItemImageVideoLivestreamV3Binding,
    parent: ViewGroup, layoutId: Int, adapterProduct: ImageVideoMessageAdapter
) :
    GBaseVH<ImageItemModel, ImageVideoMessageAdapter>(
        itemBinding, parent, layoutId,
        adapterProduct
    ) {


    var mType: Int = 0
    var list: ArrayList<ImageItemModel> = ArrayList()
    fun setListData(mlist: List<ImageItemModel>) {
        // Holds the adapter's list by reference, so the cast needs an ArrayList, and later
        // in-place edits change list.size here.
        list = mlist as ArrayList<ImageItemModel>
    }

    fun setType(type: Int) {
        mType = type
    }

    init {
        // The item is looked up from layoutPosition at tap time, so a tap follows the holder's
        // current place after inserts or removals.
        itemBinding.ivDelete.setOnClickListener {
            adapter.onViewClick?.invoke(
                adapter.getItemPosition(layoutPosition),
                layoutPosition
            )
        }
        itemBinding.productImage.setOnClickListener {
            adapter.onOpenActionClick?.invoke(
                adapter.getItemPosition(layoutPosition),
                layoutPosition
            )
        }
    }


    override fun bindData(data: ImageItemModel?) {
        data?.let { it ->
            if (it.type.equals("video")) {
                itemBinding.viewImageVideo.visibility = View.VISIBLE
            } else {
                itemBinding.viewImageVideo.visibility = View.GONE
            }
            val options1 = RequestOptions()
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.bg_default)
                .error(R.drawable.placeholder)

            val loader = GlideImageLoader(itemBinding.productImage, itemBinding.progressBar)
            loader.setOnCallbackLoadImg(object : GlideImageLoader.onCallbackLoadImg {
                override fun onConnecting() {
                }

                override fun onFinnished() {
                    itemBinding.progressBar.visibility = View.GONE
                }

                override fun onFailded() {
                    // A failed load shows the shared placeholder and hides the spinner, just as a
                    // finished load hides it.
                    itemBinding.productImage.setImageResource(com.bradenex.shopbase.R.drawable.placeholder_image)
                    itemBinding.progressBar.visibility = View.GONE
                }

            })
            loader.load(it.url, options1)


            // In type 1 only the first four items are shown; the fourth carries the "+N" overlay
            if (mType == 1) {
                // With 6 items, cell 3 shows "+2"; with exactly 4 items it shows the overlay with
                // empty text.
                if (list.size > 3 && layoutPosition == 3) {
                    itemBinding.rlCount.visibility = View.VISIBLE
                    if (list.size > 4) {
                        itemBinding.tvCount.text = "+" + (list.size - 4)
                    } else {
                        itemBinding.tvCount.text = ""
                    }
                    itemBinding.cardView.visibility = View.VISIBLE
                } else {
                    // Hiding the card instead of removing the item keeps later positions in the
                    // adapter count.
                    if (layoutPosition > 3) {
                        itemBinding.cardView.visibility = View.GONE
                    } else {
                        itemBinding.cardView.visibility = View.VISIBLE
                    }
                    itemBinding.rlCount.visibility = View.GONE
                }
            } else {
                // Other types never show the count, which also clears it on a recycled holder.
                itemBinding.rlCount.visibility = View.GONE
            }

        }
    }
}
