/*
 * Holds one return record as Gson maps it from JSON, each field bound by its @SerializedName key
 * rather than by the Kotlin property name, and every field nullable.
 */
package com.bradenex.orderprocess.fragment.returnorder

import com.google.gson.annotations.SerializedName

data class ReturnOrder(
    @SerializedName("id")
    var id : Int?,
    @SerializedName("code")
    var code  : String?,
    @SerializedName("alias")
    var alias : String?,
    @SerializedName("status")
    var status : Int?,
    @SerializedName("approved_by")
    var approvedBy : String?,
    @SerializedName("approved_at")
    var approvedAt : Long?,
    @SerializedName("warehouse_id")
    var warehouseId : Int?,
    @SerializedName("warehouse_name")
    var warehouseName : String?,
    @SerializedName("count_packages_refunded")
    var countPackagesRefunded : Int?,
    @SerializedName("count_packages")
    var countPackages : Int?,
)
