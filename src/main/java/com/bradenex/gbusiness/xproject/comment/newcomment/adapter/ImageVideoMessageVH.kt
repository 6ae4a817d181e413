/*
 * Binds one image or video attachment into a grid cell, loading it through GlideImageLoader and
 * showing the video overlay view only for items of type "video". The holder keeps the adapter's
 * list to decide the overflow badge. Cells past position 4 are hidden, and the cell at position 4
 * shows a "+N" count of the remaining items. Taps on the image are forwarded to the adapter's
 * onOpenActionClick.
 */
package com.bradenex.gbusiness.xproject.comment.newcomment.adapter

import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.example.basemedia.R
import com.example.basemedia.glide.GlideImageLoader
import com.bradenex.gbusiness.databinding.ItemImageVideoNewCommentBinding
import com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.comment.quickreply.adapter.GBaseVH
import com.bradenex.shopservice.data.model.campaign.ImageItemModel

class ImageVideoMessageVH(
    parent: ViewGroup,
    layoutId: Int,
    adapterProduct: ImageVideoMessageAdapter,
    private val itemBinding: ItemImageVideoNewCommentBinding
) :
    GBaseVH<ImageItemModel, ImageVideoMessageAdapter>(
        itemBinding, parent, layoutId, adapterProduct
    ) {


    var mType:Int = 0
    var list: ArrayList<ImageItemModel> = ArrayList()
    fun setListData(mlist: List<ImageItemModel>){
        // The cast requires the passed list to be an ArrayList at runtime; any other List
        // implementation throws ClassCastException.
        this.list = mlist as ArrayList<ImageItemModel>
    }
    fun setType(type:Int){
        this.mType = type
    }

    init {

        // The item is looked up by layoutPosition at click time, so the callback gets the row that
        // is currently shown.
        itemBinding.productImage.setOnClickListener {
            adapterProduct.onOpenActionClick?.invoke(
                adapterProduct.getItemPosition(layoutPosition),
                layoutPosition
            )

        }
    }

    private fun initImageLoader(): RequestOptions? {

        return  RequestOptions()
            .centerCrop()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(com.example.basemedia.R.drawable.bg_default)
            .error(com.example.basemedia.R.drawable.placeholder)
    }

    override fun bindData(data: ImageItemModel?) {
        if (data == null) return
        if (data.type == "video") itemBinding.viewImageVideo.visibility = View.VISIBLE else itemBinding.viewImageVideo.visibility = View.GONE
        val glideImage = GlideImageLoader(itemBinding.productImage, itemBinding.progressBar)
       glideImage.setOnCallbackLoadImg(object : GlideImageLoader.onCallbackLoadImg {
            override fun onConnecting() {

            }

            // The progress bar hides when loading finishes or fails, and a failure also swaps in
            // the placeholder image.
            override fun onFinnished() {
                itemBinding.progressBar.visibility = View.GONE
            }

            override fun onFailded() {
                itemBinding.productImage.setImageResource(com.bradenex.shopbase.R.drawable.placeholder_image)
                itemBinding.progressBar.visibility = View.GONE
            }
        })

        glideImage.load(data.url,initImageLoader())
        // With 7 items, position 4 shows "+2" over its image. With exactly 5 items, the badge
        // layout appears with empty text.
        if (list.size > 4 && layoutPosition == 4) {
            itemBinding.rlCount.visibility = View.VISIBLE
            if (list.size > 5){
                itemBinding.tvCount.text = "+${list.size - 5}"
            } else {
                itemBinding.tvCount.text = ""
            }
            itemBinding.cardView.visibility = View.VISIBLE
        }else {
            // Both branches set cardView visibility because holders are recycled; positions above
            // 4 stay hidden.
            if (layoutPosition > 4 ){
                itemBinding.cardView.visibility = View.GONE
            }else {
                itemBinding.cardView.visibility = View.VISIBLE
            }
            itemBinding.rlCount.visibility = View.GONE
        }

    }

}
