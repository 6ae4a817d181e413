/*
 * Carries the JSON body for a shift check, with Gson writing each property under the key named in
 * its @SerializedName annotation.
 */
package com.bradenex.sendrequireorder.gpackage.data.remote.request.shift

import com.google.gson.annotations.SerializedName

/**
 * All properties default to null; default Gson settings omit null ones from the output.
 */
data class CheckShiftXRequest(
    @SerializedName("shop_available_pick_dates")
    var shopAvailablePickDates: List<ShopAvailablePickDatesItem>? = null,
    @SerializedName("deliver_address")
    var deliverAddress: DeliverAddress? = null,
    @SerializedName("batch_id")
    var batchId: String? = null,
    @SerializedName("date_to_pick_info")
    var dateToPickInfo: DateToPickInfo? = null,
    @SerializedName("pick_address")
    var pickAddress: PickAddress? = null,
    @SerializedName("pkg_type")
    var pkgType: Int? = null,
    @SerializedName("package_type")
    var packageType: String? = null
)
