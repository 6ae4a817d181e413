/*
 * Fills the horizontal row of product cards inside a product preview bubble, each showing the
 * name, a grey price and weight line, and the first image. updateData replaces the whole list and
 * redraws it; the outer adapter calls it on a newly created instance at each product bind.
 * onCreateViewHolder inflates a single layout, and onBindViewHolder reads the product at the given
 * position.
 */
package com.bradenex.campaign.ui.preview.previewmess.productadapter

import android.graphics.Color
import android.text.SpannableString
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bradenex.campaign.R
import com.bradenex.gbusiness.databinding.ItemProductImagePreviewBinding
import com.bradenex.campaign.utils.NumberUtils
import com.bradenex.product.utils.GlideHelper
import com.bradenex.shopservice.data.remote.response.campaign.ProductDTO
import com.bradenex.view.recylerview.CachedInflater
import gchat.ghtk.gservice.utils.Utils

class ProductAdapter : RecyclerView.Adapter<ProductAdapter.ProductVH>() {

    /**
     * Starts non-null, and updateData only assigns non-null lists, which getItemCount relies on
     * with !!.
     */
    var list: List<ProductDTO>? = arrayListOf()
    fun updateData(listProd: List<ProductDTO>){
        this.list = listProd
        notifyDataSetChanged()
    }
    class ProductVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding : ItemProductImagePreviewBinding? = ItemProductImagePreviewBinding.bind(itemView)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ProductVH {
        val view = CachedInflater.from(parent.context).inflate(R.layout.item_product_image_preview, parent, false)
        return ProductVH(view)
    }

    override fun onBindViewHolder(holder: ProductVH, position: Int) {
        val item = list?.get(position)

        holder.binding!!.tvNameProduct.text = item?.productName

        // Built as the price, then " đ | ", then the weight and " kg". With retailPrices null the
        // price part is empty, so the text begins with " đ".
        val info = "${item?.retailPrices?.let { NumberUtils.formatMoneyOrder(it.toLong()) } ?: ""} đ | ${item?.weight} kg"
        val priceCutAndProvince = item?.retailPrices?.let { NumberUtils.formatMoneyOrder(it.toLong()) } ?: ""
        val spannableString = SpannableString(info)

        // Uses the same formatting as the start of info, so it matches that substring exactly for
        // colouring.
        val price = "$priceCutAndProvince đ"

        // Grey out both the price part and the weight part of the info text
        val colorProduct = Color.parseColor("#828282")
        // The inner call colours the price on spannableString, and its result becomes the base for
        // the outer call that colours the weight part.
        val product = Utils.changeColorOfString(info, " | ${item?.weight} kg",
            Utils.changeColorOfString(info, price, spannableString, colorProduct), colorProduct)

        holder.binding!!.tvInfoProduct.text = product

        // Only the first image is loaded. With no images, imgProduct is cleared.
        if (!item?.imageUrls.isNullOrEmpty()){
            item?.imageUrls?.get(0)?.let { GlideHelper.loadUrl(it, holder.binding!!.imgProduct) }
        } else {
            // Needed because holders are recycled; without it, an earlier product's image would
            // stay on this card.
            holder.binding!!.imgProduct.setImageDrawable(null)
        }
    }

    override fun getItemCount(): Int {
        return list!!.size
    }
}
