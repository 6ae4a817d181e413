/*
 * Gson model for business-efficiency data: every field is nullable and defaults to null, so a
 * missing JSON key leaves that field null.
 */
package vn.obtenia.ghtk_pro.Fragments.shopinfov2.data

import com.google.gson.annotations.SerializedName

data class BusinessEfficiencyDTO(
    @SerializedName("revenue")
    val revenue: Revenue? = null,
    @SerializedName("is_ods_alive")
    val isOdsAlive: Boolean? = null,
    @SerializedName("enable_shop_kpi")
    val enableShopKpi: Boolean? = null,
    @SerializedName("profit")
    val profit: Profit? = null
)
