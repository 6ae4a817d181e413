/*
 * Adapts a list of GServiceModel items into add-point rows, each inflated from g_add_point_item
 * and bound by a GAddCustomerVH. The adapter's two diff lambdas drive rebinding, so a change to
 * isDeliverToShop alone can refresh just the row's buttons.
 */
package com.bradenex.sendrequireorder.gorder.presentation.adapter.deliver

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.databinding.GAddPointItemBinding
import com.bradenex.sendrequireorder.gorder.domain.GServiceModel
import com.bradenex.sendrequireorder.gpackage.data.model.PackageModel
import com.bradenex.sendrequireorder.utils.BaseAdapter
import com.bradenex.sendrequireorder.utils.BaseVH
import com.bradenex.sendrequireorder.utils.inflaterView

/**
 * Items count as having the same content only when they are equal. When they differ, the payload
 * lambda returns [UPDATE_DELIVER_TO_SHOP] only if isDeliverToShop changed, and null otherwise.
 */
class GAddCustomerAdapter : BaseAdapter<GServiceModel>(getPayload = { old, new ->
    // Payloads for a partial rebind; null means no partial change
    val listDiff = arrayListOf<String>()
    if (old.isDeliverToShop != new.isDeliverToShop) listDiff.add(UPDATE_DELIVER_TO_SHOP)
    listDiff.ifEmpty { null }
}, compareContentTheSame = { oldItem, newItem ->
    oldItem == newItem
}) {


    companion object {
        /**
         * Payload key that GAddCustomerVH matches to refresh only its deliver-to-shop and add
         * buttons.
         */
        const val UPDATE_DELIVER_TO_SHOP = "UPDATE_DELIVER_TO_SHOP"
    }

    var pkgOldSuggest:List<PackageModel> = arrayListOf()

    override fun getViewHolder(v: ViewDataBinding, viewType: Int): BaseVH<GServiceModel> {
        return GAddCustomerVH(v as GAddPointItemBinding)
    }

    override fun getDataBinding(viewGroup: ViewGroup, viewType: Int): ViewDataBinding {
        return GAddPointItemBinding.bind(viewGroup.inflaterView(R.layout.g_add_point_item))
    }

    override fun getItemPosition(pos: Int): GServiceModel {
        return getItem(pos)
    }

}
