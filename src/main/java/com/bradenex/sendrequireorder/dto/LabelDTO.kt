/*
 * Gson fills tagId and tagName by reflection; private setters keep them read-only to Kotlin
 * callers.
 */
package com.bradenex.sendrequireorder.dto

import com.google.gson.annotations.SerializedName

/**
 * Nhãn đơn hàng
 */
class LabelDTO {

	@SerializedName("tag_id")
	var tagId : String? = null
		private set

	@SerializedName("tag_name")
	var tagName : String? = null
		private set
}
