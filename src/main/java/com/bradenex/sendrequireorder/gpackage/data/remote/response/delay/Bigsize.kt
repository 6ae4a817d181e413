/*
 * Holds only the is_block flag of an address's bigsize entry, null when the key is absent.
 */
package com.bradenex.sendrequireorder.gpackage.data.remote.response.delay

import com.google.gson.annotations.SerializedName

data class Bigsize(

	@field:SerializedName("is_block")
	val isBlock: Boolean? = null
)
