/*
 * Turns a Gson-parsed shipping-fee response into a FeeShipModel and replaces each missing number
 * with zero. toModel copies the top-level totals, reads the promotion's event message, converts
 * every package entry through its own toModel, and then derives two totals from that converted
 * list. A failure while reading the promotion only prints the stack trace and leaves
 * promotionEventMsg unset.
 */
package com.bradenex.orderprocess.neworderv3.connectpoint

import com.bradenex.orderprocess.neworderv3.connectpoint.model.FeeShipModel
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class FeeShipDTO(
    @SerializedName("package")
    val jsonMemberPackage: List<JsonMemberPackageItem>? = null,
    @SerializedName("total_distance")
    val totalDistance: Double? = null,
    @SerializedName("total_only_ship_fee")
    val totalOnlyShipFee: Long? = null,
    @SerializedName("original_total_only_ship_fee")
    val original_total_only_ship_fee: Long? = null,
    @SerializedName("promotion")
    val promotion: Any? = null,
    @SerializedName("total_pkg")
    val totalPkg: Int? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("total_weight")
    val total_weight: Int? = null
) {
    fun toModel(): FeeShipModel{
        return FeeShipModel().apply {
            totalOnlyShipFee = this@FeeShipDTO.totalOnlyShipFee ?: 0
            totalPkg = this@FeeShipDTO.totalPkg ?: 0
            totalDistance = this@FeeShipDTO.totalDistance ?: 0.0
            originalTotalOnlyShipFee = this@FeeShipDTO.original_total_only_ship_fee ?: 0
            // The promotion arrives as an untyped JSON value; re-parse it to read the event message.
            try {
                promotionEventMsg = Gson().fromJson(Gson().toJson(this@FeeShipDTO.promotion),Promotion::class.java)?.event_msg
            }catch (ex:Exception){
                ex.printStackTrace()
            }
            // This must come before the two sums below, which read the list just assigned; a null
            // package list becomes empty, so both sums fall to zero.
            listPackage = this@FeeShipDTO.jsonMemberPackage?.map{it.toModel()}?.toMutableList() ?: arrayListOf()
            // Adds each package's value, so packages worth 100 and 250 give 350.
            totalPickMoney = if(listPackage.isNullOrEmpty()) 0 else listPackage.sumOf { it.value }
            // Sums, per package, the total fee minus the ship-only fee; packages of (30, 20) and
            // (15, 15) give 10 + 0 = 10.
            totalFeeService = if(listPackage.isNullOrEmpty()) 0 else listPackage.sumOf { it.totalFee - it.onlyShipFee }
        }
    }
}
