/*
 * Gson-mapped metadata: strings default to empty, while latest stays null when its key is absent.
 */
package com.bradenex.sendrequireorder.dto

import com.google.gson.annotations.SerializedName

data class Metadata(

	@SerializedName("action_type")
	var actionType: String? = "",

	@SerializedName("estimate_name")
	var estimateName: String? = "",

	@SerializedName("latest")
	var latest: Boolean? = null
)
