package com.example.gchat.data.model

/** The package (or session) that a shipment confirmation is about. */
data class PackageInfo(
    var id: String? = null,
    var type: Int? = null,
    var stationId: String? = null,
    var shopId: String? = null,
    var alias: String? = null,
    var provinceId: String? = null,
    var districtId: String? = null,
    var session: String? = null
)
