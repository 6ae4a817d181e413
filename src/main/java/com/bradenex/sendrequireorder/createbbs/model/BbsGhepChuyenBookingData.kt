/*
 * Groups four nullable string ids, all null by default, as one mutable value.
 */
package com.bradenex.sendrequireorder.createbbs.model

data class BbsGhepChuyenBookingData (var bbsBookingId : String? = null, var pkgUniqueId: String? = null,var keyId : String? = null, var oldId : String? = null)
