package com.bradenex.sendrequireorder.gpackage.presentation.ui.address

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.databinding.ItemAddressBinding
import com.bradenex.sendrequireorder.gpackage.data.model.AddressSelectionModel
import com.bradenex.sendrequireorder.utils.BaseAdapter
import com.bradenex.sendrequireorder.utils.BaseVH
import com.bradenex.sendrequireorder.utils.inflaterView

/**
 * The address levels (province, district, ward, street, hamlet) of AddressDialogFragment. Rows are
 * the same item when id matches; taps go through AddressHolder to the shared pick-address stream.
 */
class AddressSelectionAdapter : BaseAdapter<AddressSelectionModel>({ oldItem, newItem ->
    oldItem.id == newItem.id
},
    compareContentTheSame = { oldItem, newItem -> oldItem == newItem }) {
    override fun getViewHolder(v: ViewDataBinding, viewType: Int): BaseVH<AddressSelectionModel> {
        return AddressHolder(v as ItemAddressBinding)
    }

    override fun getDataBinding(viewGroup: ViewGroup, viewType: Int): ViewDataBinding {
        return ItemAddressBinding.bind(
            viewGroup.inflaterView(R.layout.item_address)
        )
    }

    override fun getItemPosition(pos: Int): AddressSelectionModel {
        return getItem(pos) as AddressSelectionModel
    }
}
