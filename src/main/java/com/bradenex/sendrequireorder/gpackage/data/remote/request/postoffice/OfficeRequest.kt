/*
 * Mutable holder of four nullable location ids that params() turns into request parameters.
 */
package com.bradenex.sendrequireorder.gpackage.data.remote.request.postoffice

data class OfficeRequest(
    var provinceId: String? = null,
    var districtId: String? = null,
    var wardId: String? = null,
    var streetId: String? = null
)
