/*
 * Binds one address row: it shows the entry's name and, on tap, pushes a pick event onto the
 * shared actionPickAddress flow, which AddressViewModel.initViewModel turns into the selected
 * address.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.address

import com.bradenex.sendrequireorder.databinding.ItemAddressBinding
import com.bradenex.sendrequireorder.gpackage.data.model.AddressSelectionModel
import com.bradenex.sendrequireorder.gpackage.data.model.PickAddressState
import com.bradenex.sendrequireorder.gpackage.data.model.PickAddressType
import com.bradenex.sendrequireorder.gpackage.data.model.actionPickAddress
import com.bradenex.sendrequireorder.utils.BaseVH

class AddressHolder(val binding: ItemAddressBinding) : BaseVH<AddressSelectionModel>(binding.root) {
    override fun bindData(data: AddressSelectionModel, position: Int) {
        super.bindData(data, position)
        binding.addressNameTv.text = data?.name
        binding.root.setOnClickListener {
            // The lambda captures this bind's data, and each rebind replaces the listener, so a
            // click reports the item the row currently shows.
            actionPickAddress.tryEmit(PickAddressState.CLICK(data, action = PickAddressType.PICK_ADDRESS))
        }
    }
}
