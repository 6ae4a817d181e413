/*
 * Shows a list of PickModel rows, each bound through a PickAddressVH. When two items are being
 * compared, the getPayload lambda works out which parts changed. It adds PAYLOAD_UPDATE_TITLE when
 * the full pick address text differs, and PAYLOAD_UPDATE_LOCATION when the location validity or
 * location permission differs. If nothing changed, it returns null instead of an empty list. The
 * view holder reads this adapter's lifecycle, currentList and permissionLocationEnable.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.adapter.pickaddress

import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner

import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.databinding.GpackageItemPickAddressBinding
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickModel
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.getTextFullPickAddress
import com.bradenex.sendrequireorder.utils.BaseAdapter
import com.bradenex.sendrequireorder.utils.BaseVH
import com.bradenex.sendrequireorder.utils.inflaterView

class PickAddressAdapter(val lifecycle: LifecycleOwner) : BaseAdapter<PickModel >(
    compareTheSame = { oldItem: PickModel, newItem: PickModel -> oldItem == newItem },
    getPayload = { oldItem, newItem ->
        val diff = mutableListOf<String>()
        if (oldItem.getTextFullPickAddress() != newItem.getTextFullPickAddress()) {
            // For example, when only isValidLocation changes from false to true, the list holds
            // just PAYLOAD_UPDATE_LOCATION.
            diff.add(PAYLOAD_UPDATE_TITLE)
        }
        if(oldItem.isValidLocation!=newItem.isValidLocation
            || oldItem.permissionLocationEnable!=newItem.permissionLocationEnable){
            diff.add(PAYLOAD_UPDATE_LOCATION)
        }
        diff.takeIf { it.isNotEmpty() }
    }) {

    companion object{
        const val PAYLOAD_UPDATE_TITLE ="PAYLOAD_UPDATE_TITLE"
        const val PAYLOAD_UPDATE_LOCATION ="PAYLOAD_UPDATE_LOCATION"
        /**
         * getPayload never adds this key; PickAddressVH handles it by collapsing the row.
         */
        const val PAYLOAD_COLLAPSE = "PAYLOAD_COLLAPSE"
    }

    override fun getViewHolder(v: ViewDataBinding, viewType: Int): BaseVH<PickModel> {
        // The cast depends on getDataBinding below producing this binding type; any other binding
        // throws ClassCastException.
        return PickAddressVH(binding = v as GpackageItemPickAddressBinding, pickAdapter = this)
    }

    override fun getDataBinding(
        viewGroup: ViewGroup,
        viewType: Int
    ): ViewDataBinding {
        return GpackageItemPickAddressBinding.bind(viewGroup.inflaterView(R.layout.gpackage_item_pick_address))
    }

    override fun getItemPosition(pos: Int): PickModel{
        return getItem(pos)
    }

    // Read at bind time to choose the green or red location styling, so set it before rows are
    // bound.
    var permissionLocationEnable:Boolean = false

}
