/*
 * Gson model for the detailed business-efficiency breakdown, with one nested section for each fee
 * or rate. Each JSON key maps to a nullable field that defaults to null, so a section the response
 * leaves out is simply null.
 */
package vn.obtenia.ghtk_pro.Fragments.shopinfov2.data

import com.google.gson.annotations.SerializedName

data class BusinessEfficiencyDetailsDTO(
    @SerializedName("revenue_fee")
    val revenueFee: RevenueFee? = null,
    @SerializedName("store_fee")
    val storeFee: StoreFee? = null,
    @SerializedName("return_rate")
    val returnRate: ReturnRate? = null,
    @SerializedName("re_delivery_fee")
    val reDeliveryFee: ReDeliveryFee? = null,
    @SerializedName("extra")
    val extra: Extra? = null,
    @SerializedName("deliver_fee")
    val deliverFee: DeliverFee? = null,
    @SerializedName("profit_fee")
    val profitFee: ProfitFee? = null,
    @SerializedName("return_fee")
    val returnFee: ReturnFee? = null,
    @SerializedName("incurred_fee")
    val incurredFee: IncurredFee? = null
)
