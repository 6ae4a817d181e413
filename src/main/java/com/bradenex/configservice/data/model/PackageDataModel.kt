package com.bradenex.configservice.data.model

/**
 * Holds three mutable, nullable strings that all default to null.
 */
data class PackageDataModel(
    var alias: String? = null,
    var packageId: String? = null,
    var shopId: String? = null
)
