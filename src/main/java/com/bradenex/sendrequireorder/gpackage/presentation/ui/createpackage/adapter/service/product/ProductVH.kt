/*
 * Shows one product row whose title depends on the current transport option. Tapping the row emits
 * a request to show the product dialog on a shared action flow.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.adapter.service.product

import com.bradenex.sendrequireorder.databinding.GpackageItemProductLayoutBinding
import com.bradenex.sendrequireorder.gpackage.data.model.ProductServiceModel
import com.bradenex.sendrequireorder.gpackage.data.model.TransportServiceModel
import com.bradenex.sendrequireorder.gpackage.data.model.getProductText
import com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.action.CreatePkgActionShareFlow
import com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.action.PickProductState
import com.bradenex.sendrequireorder.utils.BaseVH

class ProductVH(
    val binding: GpackageItemProductLayoutBinding,
    private val productAdapter: ProductAdapter
): BaseVH<ProductServiceModel>(binding.root) {

    init {
        // The listener is set once per holder and not in bindData, so the emitted request never
        // depends on which item is bound.
        binding.root.setOnClickListener {
            CreatePkgActionShareFlow.actionPickProductShareFlow.tryEmit(
                PickProductState.OnActionShowProductDialog(context)
            )

        }
    }

    override fun bindData(data: ProductServiceModel, position: Int) {
        super.bindData(data, position)
        data?.apply {
            // The title is worked out from the flow's value at bind time, so it stays stale until
            // the adapter's notifyItemChanged(0) re-binds the row.
            binding.gpackageTvProductTitle.text = getProductText(productAdapter.transportServiceStateFlow.value.transportOptionType)

        }
    }


}
