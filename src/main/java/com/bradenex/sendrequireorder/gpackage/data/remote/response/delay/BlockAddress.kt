/*
 * Wraps a reply's addresses list, which stays null when the key is missing.
 */
package com.bradenex.sendrequireorder.gpackage.data.remote.response.delay

import com.google.gson.annotations.SerializedName

data class BlockAddress(

	@field:SerializedName("addresses")
	val addresses: List<AddressesItem>? = null
)
