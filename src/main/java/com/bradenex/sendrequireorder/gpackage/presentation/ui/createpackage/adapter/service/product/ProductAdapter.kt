/*
 * Supplies the product row in a RecyclerView and refreshes it when the transport option type
 * changes. The init block collects the shared transport StateFlow in the owner's lifecycleScope
 * and asks for the first row to be re-bound. ProductVH then reads the flow's current value while
 * binding, so the adapter and its holders share that one flow.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.adapter.service.product

import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.databinding.GpackageItemProductLayoutBinding
import com.bradenex.sendrequireorder.gpackage.data.model.ProductServiceModel
import com.bradenex.sendrequireorder.gpackage.data.model.TransportServiceModel
import com.bradenex.sendrequireorder.utils.BaseAdapter
import com.bradenex.sendrequireorder.utils.BaseVH
import com.bradenex.sendrequireorder.utils.inflaterView

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ProductAdapter(
    val lifecycle: LifecycleOwner,
    val transportServiceStateFlow: StateFlow<TransportServiceModel>
): BaseAdapter<ProductServiceModel>() {

    init {
        // distinctUntilChangedBy lets only a change of transportOptionType through, so edits to
        // other transport fields cause no refresh. A StateFlow also hands its current value to a
        // new collector, so this pipeline fires once as soon as collection starts.
        transportServiceStateFlow
            .distinctUntilChangedBy { transportModel->
                transportModel.transportOptionType
            }
            .onEach {
                // Notifying position 0 of an empty list would point at a row that does not exist,
                // so the refresh happens only when there is at least one item. Only the first row
                // is re-bound, even when the list holds more items.
                if(itemCount > 0) {
                    notifyItemChanged(0)
                }
            }
            .launchIn(lifecycle.lifecycleScope)
    }

    override fun getViewHolder(
        v: ViewDataBinding,
        viewType: Int
    ): BaseVH<ProductServiceModel> {
        // The cast holds only because getDataBinding below always inflates this binding type. The
        // adapter is passed along so the holder can read transportServiceStateFlow while binding.
        return ProductVH(v as GpackageItemProductLayoutBinding, this)
    }

    override fun getDataBinding(
        viewGroup: ViewGroup,
        viewType: Int,
    ): ViewDataBinding {
        return GpackageItemProductLayoutBinding.bind(
            viewGroup.inflaterView(R.layout.gpackage_item_product_layout)
        )
    }

    override fun getItemPosition(pos: Int): ProductServiceModel {
        return getItem(pos)
    }

}
