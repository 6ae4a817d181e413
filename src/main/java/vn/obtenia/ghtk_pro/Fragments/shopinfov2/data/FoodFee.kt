/*
 * Holds one JSON "value" number, which stays null when that key is absent.
 */
package vn.obtenia.ghtk_pro.Fragments.shopinfov2.data

import com.google.gson.annotations.SerializedName

data class FoodFee(

	@field:SerializedName("value")
	val value: Double? = null
)
