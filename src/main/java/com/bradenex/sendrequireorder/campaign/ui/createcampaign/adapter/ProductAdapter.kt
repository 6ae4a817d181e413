/*
 * Recycler adapter for campaign product rows: it inflates the product row layout, builds ProductVH
 * holders that report to callback, and checks each item's validity against transportType.
 */
package com.bradenex.sendrequireorder.campaign.ui.createcampaign.adapter

import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.databinding.RowNewOrderProductV2Binding
import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.ProductModel
import com.bradenex.orderprocess.fragment.CreateOrderNew.product.OrderProductAdapter
import com.bradenex.orderprocess.`object`.TransportOptionType
import com.bradenex.sendrequireorder.campaign.base.BaseAdapter
import com.bradenex.sendrequireorder.campaign.base.BaseVH
import com.bradenex.sendrequireorder.campaign.base.inflaterView

class ProductAdapter : BaseAdapter<ProductModel>() {
    companion object {
        const val PAYLOAD_UPDATE_LOADING_SEARCH = "PAYLOAD_UPDATE_LOADING_SEARCH"
    }

    /**
     * The adapter reads this when it creates a holder, so set it before the list binds, because
     * holders made earlier keep the old value.
     */
    var callback: IProductCallBack? = null
    /**
     * If this is null or any type other than TYPE_BBS, items are validated in non-BBS mode.
     */
    var transportType: TransportOptionType? = null

    override fun getDataBinding(viewGroup: ViewGroup, viewType: Int): ViewDataBinding {
        val binding =
            viewGroup.inflaterView(R.layout.row_new_order_product_v2)
        return RowNewOrderProductV2Binding.bind(binding)
    }

    override fun getViewHolder(v: ViewDataBinding, viewType: Int): BaseVH<ProductModel> {
        return ProductVH(v as RowNewOrderProductV2Binding, this, callback)
    }

    override fun getItemPosition(pos: Int): ProductModel {
        return data!![pos] as ProductModel
    }

    /**
     * The loop does not stop at the first failure: each invalid row gets showError and a
     * SHOW_ERROR partial refresh. An empty list returns true, and a null list or a null item
     * throws.
     */
    fun validProduct(): Boolean {
        var valid = true
        for ((index, data) in data!!.withIndex()) {
            if (!data!!.valid(transportType === TransportOptionType.TYPE_BBS)) {
                valid = false
                data.showError = true
                notifyItemChanged(index, OrderProductAdapter.PAYLOADS.SHOW_ERROR)
            }
        }
        return valid
    }
}
