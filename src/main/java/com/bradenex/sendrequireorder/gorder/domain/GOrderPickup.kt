/*
 * Holds a pickup's chosen address and time together with the candidate lists they are picked from,
 * plus transport and routing state. Each new instance gets its own empty lists, but the data class
 * copy() shares those same lists, so changing a list through a copy also changes the original's
 * list.
 */
package com.bradenex.sendrequireorder.gorder.domain

import com.bradenex.orderprocess.neworderv3.model.CompareTimeModel
import com.bradenex.sendrequireorder.gorder.presentation.constant.AvailableKey
import com.bradenex.sendrequireorder.gpackage.data.model.TransportType
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel

/**
 * blockDelayPickFailure starts as a non-null Triple(null, false, null) rather than null, and type
 * starts as XFAST_6H, so code that reads them before any assignment gets these values.
 */
data class GOrderPickup(
    var pickAddress: PickAddressModel = PickAddressModel(),
    var pickTime: TimeSelectedModel = TimeSelectedModel(),
    var isExpand: Boolean = false,
    var listPickAddress: MutableList<PickAddressModel> = mutableListOf(),
    var listPickTime: MutableList<TimeModel> = mutableListOf(),
    var blockDelayPickFailure: Triple<AvailableKey?, Boolean, String?>? = Triple(
        null,
        false,
        null
    ),
    var compareData: CompareTimeModel? = null,
    var tmpRoutingId: String? = null,

    var xfastLinkPointBookingId: String? = null,
    var type: TransportType? = TransportType.XFAST_6H,
    var isPickForShop: Boolean = false
)
