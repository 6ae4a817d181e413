/*
 * Wraps one JSON "value" number, which stays null when the key is absent.
 */
package vn.obtenia.ghtk_pro.Fragments.shopinfov2.data

import com.google.gson.annotations.SerializedName

data class ChangeReturnAddFee(

	@field:SerializedName("value")
	val value: Double? = null
)
