/*
 * Bundles the selectable TimeModel entries with the booking identifiers, package flags and delay
 * information as one value; the var fields can be set by holders after construction, and every
 * field has a default.
 */
package com.bradenex.sendrequireorder.gpackage.data.model.time

import com.bradenex.orderprocess.neworderv3.model.CompareTimeModel
import com.bradenex.sendrequireorder.gpackage.data.remote.response.time.delivertime.PickCod

data class TimeDTO (
    val timeModels: List<TimeModel> = arrayListOf(),
    var hasPkx: Boolean? = null,
    var pickCod: PickCod? = null,
    val delayMessage:String?=null,
    val isDelay:Boolean?=null,
    var packageType:Int?=null,
    val bookingId: String? = null,
    // BBS
    val bbsBookingId: String? = null,
    val pkgUniqueId: String? = null,
    val xfastLinkPointBookingId: String? = null,

    var tmpRoutingId: String? = null,
    var compareData: CompareTimeModel? = null
)
