/*
 * Plain holder of delivery inputs, plus a check that needs only a province id.
 */
package com.bradenex.sendrequireorder.createbbs.bbs.data.request

data class DeliveryParams(
    var provinceId: String ?=null,
    var pkgValue : Long ?=null,
    var weightProduct : Double?=null
)
/**
 * Only provinceId counts: null or "" gives false, while pkgValue and weightProduct may stay null.
 */
fun DeliveryParams.isValid(): Boolean {
    return !provinceId.isNullOrEmpty()
}
