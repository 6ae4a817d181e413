/*
 * Bundles the values handed in for choosing a pick method: candidate post offices, hubs and times,
 * each next to its current selection, plus an anchor point, customer, weight, two flow flags and
 * batch and booking identifiers.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.popuppickmethod

import com.bradenex.orderprocess.neworderv3.model.Point
import com.bradenex.orderprocess.model.PickOptionType
import com.bradenex.sendrequireorder.gorder.domain.GOrderDeliver
import com.bradenex.sendrequireorder.gpackage.data.model.TransportType
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import com.bradenex.sendrequireorder.gpackage.data.model.postoffice.PostOfficeModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel

/**
 * anchorPoint, hubsList, timeSelectedModel, timesList and customerModel have no defaults, so every
 * call must pass them, even as null; the rest fall back to COD, FLY, null or false, and copy()
 * shares the same list objects.
 */
data class PickMethodInput(
    var pickOptionType: PickOptionType? = PickOptionType.COD,
    var transportType: TransportType? = TransportType.FLY,
    var anchorPoint: Point,
    var selectedPostOfficeId: String? = null,
    var postOfficesList: List<PostOfficeModel>? = null,
    var selectedHubCode: String? = null,
    var hubsList: List<PickAddressModel>?,
    var timeSelectedModel: TimeSelectedModel?,
    var timesList: List<TimeModel>?,
    var customerModel: GOrderDeliver?,
    var weight: String? = null,
    var isFlowShiftNew: Boolean = false,
    var isFlowCallPickTimeV3: Boolean = false,
    var batchId: String? = null,
    var xfastPointBookingId: String? = null
)
