/*
 * Mutable record of nullable fields, all null by default.
 */
package com.bradenex.sendrequireorder.gpackage.data.model.time

/**
 * Unlike the data classes here, equality is by reference and no copy exists.
 */
class NodeModel(
    var pickCodId: String? = null,
    var tmpId: String? = null,
    var userId: String? = null,
    var tmpNodeId: String? = null,
    var pickDate: String? = null,
    var pickAddressId: String? = null,
    var date: String? = null,
    var arrivalTime: String? = null,
    var slotId: Int? = null,
    var departureTime: String? = null
)
