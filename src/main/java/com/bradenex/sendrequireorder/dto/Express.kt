/*
 * Gson model with a single nullable block flag, null when the key is absent or null.
 */
package com.bradenex.sendrequireorder.dto

import com.google.gson.annotations.SerializedName

data class Express(

	@field:SerializedName("is_block")
	val isBlock: Boolean? = null
)
