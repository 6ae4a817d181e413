/*
 * Extends the base post row with a product card. The card's views are bound once from
 * layoutPostProductItm when the holder is built, with a horizontal, page-snapping image list fed
 * by an ImageProductAdapter. Each bindData runs the base binding first, then fills the card from
 * the post's productDetail. A post without productDetail leaves the card showing whatever it held
 * before.
 */
package com.bradenex.ghtk1001.ui.postlist.adapters

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.PagerSnapHelper
import com.bradenex.ghtk1001.R
import com.bradenex.ghtk1001.databinding.LayoutProductDetail1001Binding
import com.bradenex.shopservice.data.utils.formatMoney
import com.example.gchat.data.model.Post
import com.example.gchat.data.model.ProductDetail
import com.example.gchat.internalchat.previewimage.HorizontalLayoutManager
import com.belmerel.fbreaction.TdhReactionLayout

/**
 * A post that shares a product: the product's images (paged), name, price, shop and numbers, as
 * the create screen shows them, under the post's header and above its bottom bar.
 */
open class PostBaseProductVH(
    view: View,
    tdh: TdhReactionLayout?,
    callback: PostCallback?,
    mode: PostModeViewAdapter = PostModeViewAdapter.POST
) : PostBaseVH(view, tdh, callback, mode) {

    private val imageAdapter = ImageProductAdapter()
    /**
     * This is null when the row has no layoutPostProductItm, and bindProduct then returns at once.
     */
    private val productBinding: LayoutProductDetail1001Binding? =
        itemView.findViewById<View>(R.id.layoutPostProductItm)?.let {
            DataBindingUtil.bind<LayoutProductDetail1001Binding>(it)
        }?.also {
            it.rcProductDetail1001.layoutManager = HorizontalLayoutManager(itemView.context)
            PagerSnapHelper().attachToRecyclerView(it.rcProductDetail1001)
            it.rcProductDetail1001.adapter = imageAdapter.adapter
        }

    override fun bindData(data: Any, position: Int) {
        super.bindData(data, position)
        if (data is Post) {
            data.productDetail?.let { bindProduct(it) }
        }
    }

    private fun bindProduct(detail: ProductDetail) {
        val binding = productBinding ?: return
        val product = detail.product
        val images = product?.imageUrls ?: emptyList()
        imageAdapter.submitList(images)
        // The counter shows only for two or more images. For example, currentIndex 0 with 3 images
        // gives the format arguments 1 and 3.
        binding.tvProductDetail1001NumberImage.visibility = if (images.size > 1) View.VISIBLE else View.GONE
        binding.tvProductDetail1001NumberImage.text = itemView.resources.getString(
            R.string._1001_format_index_image, (product?.currentIndex ?: 0) + 1, images.size
        )
        val price = product?.retailPrices
        // A null price and a zero price both show the fixed placeholder text instead of a
        // formatted amount.
        binding.tvProductDetail1001Price.text =
            if (price != null && price != 0L) price.formatMoney() else "Chưa cập nhật"
        binding.tvProductDetail1001Name.text = product?.productName ?: ""
        binding.avProductDetail1001Shop.setAvatar(detail.shop?.avatar, detail.shop?.name ?: "")
        binding.tvProductDetail1001ShopName.text = detail.shop?.name ?: ""
        // Missing metrics show as 0.
        binding.tvProductDetailNumberView.text = (detail.metric?.viewing ?: 0).toString()
        binding.tvProductDetail1001NumberSell.text = (detail.metric?.numberCustomer ?: 0).toString()
    }
}
