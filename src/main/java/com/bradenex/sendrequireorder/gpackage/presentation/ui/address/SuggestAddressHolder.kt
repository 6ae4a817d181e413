/*
 * Binds one address suggestion row by showing its fullName. On tap, it emits a CLICK state with
 * the suggestion and PICK_SUGGEST_DATA into the shared actionPickAddress flow for whoever collects
 * it.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.address

import com.bradenex.sendrequireorder.databinding.ItemAddressBinding
import com.bradenex.sendrequireorder.gpackage.data.model.PickAddressState
import com.bradenex.sendrequireorder.gpackage.data.model.PickAddressType
import com.bradenex.sendrequireorder.gpackage.data.model.actionPickAddress
import com.bradenex.sendrequireorder.gpackage.data.remote.response.pickaddress.SuggestionAddressDTO
import com.bradenex.sendrequireorder.utils.BaseVH

class SuggestAddressHolder(private val binding: ItemAddressBinding) : BaseVH<SuggestionAddressDTO>(binding.root){
    override fun bindData(data: SuggestionAddressDTO, position: Int) {
        super.bindData(data, position)
        binding.addressNameTv.text = data?.fullName
        binding.root.setOnClickListener {
            // tryEmit returns without suspending, and its Boolean result is ignored here.
            actionPickAddress.tryEmit(PickAddressState.CLICK(null,data,PickAddressType.PICK_SUGGEST_DATA))
        }
    }
}
