/*
 * Holds a Gson-parsed address response with nullable delayAddress and blockAddress parts, and
 * turns the block part into a BlockAddressModel.
 */
package com.bradenex.sendrequireorder.dto

import com.bradenex.sendrequireorder.model.BlockAddressModel
import com.google.gson.annotations.SerializedName

data class BlockAddressDTO(

	@field:SerializedName("delayAddress")
	val delayAddress: DelayAddress? = null,

	@field:SerializedName("blockAddress")
	val blockAddress: BlockAddress? = null
) {
	fun convertToBlockAddressModel(): BlockAddressModel {
		return BlockAddressModel().apply {
			// Only the first address entry is read; if the list is null or empty, the model keeps
			// its own defaults. Missing fields become false, -1 or "".
			blockAddress?.addresses?.takeIf { it.isNotEmpty() }?.first()?.let {
				this.receiveAtOffice = it.receiveAtOffice ?: false
				this.addressId = it.addressId ?: -1
				this.addressName = it.addressName ?: ""
				this.message = it.message ?: ""
			}
		}
	}
}
