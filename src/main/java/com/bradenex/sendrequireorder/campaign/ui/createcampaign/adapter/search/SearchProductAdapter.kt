package com.bradenex.sendrequireorder.campaign.ui.createcampaign.adapter.search

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.databinding.ItemSuggestionProductBinding
import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.ProductModel
import com.bradenex.sendrequireorder.campaign.base.BaseAdapter
import com.bradenex.sendrequireorder.campaign.base.BaseVH
import com.bradenex.sendrequireorder.campaign.base.inflaterView

class SearchProductAdapter : BaseAdapter<ProductModel>(){

    var callback:IProductCallBack? = null
    /**
     * The callback is read when a holder is created, so set it before rows are shown; later
     * changes never reach holders that already exist.
     */
    override fun getViewHolder(v: ViewDataBinding, viewType: Int): BaseVH<ProductModel> {
        // The cast holds because getDataBinding builds this binding for every viewType.
        return VH(v as ItemSuggestionProductBinding,callback)
    }

    override fun getDataBinding(viewGroup: ViewGroup, viewType: Int): ViewDataBinding {
        val binding = ItemSuggestionProductBinding.bind(viewGroup.inflaterView(R.layout.item_suggestion_product))
        return binding
    }

    /**
     * pos must be within data, or the list lookup throws.
     */
    override fun getItemPosition(pos: Int): ProductModel {
        return data[pos]
    }

}
