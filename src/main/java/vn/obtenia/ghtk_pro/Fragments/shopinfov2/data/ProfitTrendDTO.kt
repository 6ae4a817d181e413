/*
 * Gson-mapped record pairing a day string with revenue, total cost and profit; each field stays
 * null when its key is absent.
 */
package vn.obtenia.ghtk_pro.Fragments.shopinfov2.data

import com.google.gson.annotations.SerializedName

data class ProfitTrendDTO(
    @SerializedName("revenue")
    val revenue :Double? = null,
    @SerializedName("total_cost")
    val totalCost :Double? = null,
    @SerializedName("day")
    val day : String? = null,
    @SerializedName("profit")
    val profit :Double? = null
) {
}
