/*
 * Copies each OfficeRequest location id into a new RequestParam, under a key named like its
 * property, and returns that RequestParam.
 */
@file:JvmName("OfficeRequestKt")

package com.bradenex.sendrequireorder.gpackage.data.remote.request.postoffice

import gchat.ghtk.gservice.model.RequestParam

fun OfficeRequest.params(): RequestParam = RequestParam().also {
    it.addParam("provinceId", provinceId)
    it.addParam("districtId", districtId)
    it.addParam("wardId", wardId)
    it.addParam("streetId", streetId)
}
