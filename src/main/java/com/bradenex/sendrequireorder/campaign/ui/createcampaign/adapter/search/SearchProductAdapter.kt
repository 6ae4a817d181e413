/*
 * Shows product suggestions as rows bound by VH. getViewHolder hands each new holder the callback
 * as it is at that moment, so a callback set later reaches only rows created after that.
 */
package com.bradenex.sendrequireorder.campaign.ui.createcampaign.adapter.search

import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.databinding.ItemSuggestionProductBinding
import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.ProductModel
import com.bradenex.orderprocess.utils.GlideHelper
import com.bradenex.sendrequireorder.campaign.base.BaseAdapter
import com.bradenex.sendrequireorder.campaign.base.BaseVH
import com.bradenex.sendrequireorder.campaign.base.inflaterView
import gchat.ghtk.gservice.utils.Utils

class SearchProductAdapter : BaseAdapter<ProductModel>(){

    var callback:IProductCallBack? = null
    override fun getViewHolder(v: ViewDataBinding, viewType: Int): BaseVH<ProductModel> {
        return VH(v as ItemSuggestionProductBinding,callback)
    }

    override fun getDataBinding(viewGroup: ViewGroup, viewType: Int): ViewDataBinding {
        return ItemSuggestionProductBinding.bind(viewGroup.inflaterView(R.layout.item_suggestion_product))
    }

    /**
     * Looks up the row's model directly in data by index.
     */
    override fun getItemPosition(pos: Int): ProductModel {
        return data[pos]
    }

    /**
     * One suggested product: its name, price and first image, the tick when it is already picked;
     * a tap hands it to the callback.
     */
    class VH(val binding: ItemSuggestionProductBinding, val callback: IProductCallBack?) :
        BaseVH<ProductModel>(binding.root) {

        override fun bindData(data: ProductModel?, position: Int) {
            // A null item leaves the row as it was, with its old content and click listener.
            data ?: return
            binding.tvName.text = data.productName
            // INVISIBLE rather than GONE keeps the row's layout the same whether or not the tick
            // shows.
            binding.tvSelected.visibility = if (data.isSelected) View.VISIBLE else View.INVISIBLE
            binding.tvSubTitile.text = String.format("Giá %s đ", Utils.formatMoney(data.money))
            // With no images, a bundled placeholder drawable is shown instead.
            if (data.images.isNotEmpty()) {
                GlideHelper.loadUrl(data.images[0], binding.avatar)
            } else {
                GlideHelper.loadUrl(R.drawable.ic_add_image_vector, binding.avatar)
            }
            // The listener captures this row's model and is replaced on every bind, so a recycled
            // row reports its new item.
            binding.root.setOnClickListener { callback?.onSelect(data) }
        }
    }

}
