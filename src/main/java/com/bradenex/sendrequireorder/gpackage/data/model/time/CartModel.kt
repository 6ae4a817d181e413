/*
 * Mutable cart record in which every field is a nullable String defaulting to null, so any subset
 * may be set.
 */
package com.bradenex.sendrequireorder.gpackage.data.model.time

data class CartModel(
    var id: String? = null,
    var alias: String? = null,
    var type: String? = null,
    var firstCodId: String? = null,
    var secondCodId: String? = null,
    var stationId: String? = null,
    var isVisible: String? = null,
    var workShift: String? = null,
    var created: String? = null
)
