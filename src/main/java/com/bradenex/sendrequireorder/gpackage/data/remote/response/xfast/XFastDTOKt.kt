/*
 * Extension functions turn an XFastDTO into display text and delete-request parameters. Both text
 * builders read only the first xteam entry's pick time and its first delivery time, reformat each
 * from yyyy-MM-dd HH:mm:ss, and pass an empty string when either is missing.
 */
package com.bradenex.sendrequireorder.gpackage.data.remote.response.xfast

import com.bradenex.utils.DateTimeUtils

import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.pref.SharedPrefGChat

fun XFastDTO.getTextPickAndDelivery(): String {
    var txt = "" // Lấy 14:20 giao 16:20 02/05
    val pickDate = xTeamObj?.getOrNull(0)?.dateToDelayPick ?: ""
    val dateStrFormat1 = DateTimeUtils.convertDateStringToDateString(pickDate, "yyyy-MM-dd HH:mm:ss", "HH:mm")
    val deliveryDate = xTeamObj?.getOrNull(0)?.dateToDelayDeliver?.getOrNull(0) ?: ""
    val dateStrFormat2 = DateTimeUtils.convertDateStringToDateString(deliveryDate, "yyyy-MM-dd HH:mm:ss", "HH:mm dd/MM")
    txt = "Lấy $dateStrFormat1 giao $dateStrFormat2"
    return txt
}

fun XFastDTO.getTextHourPickAndDelivery(): String {
    val pickDate = xTeamObj?.getOrNull(0)?.dateToDelayPick ?: ""
    val dateStrFormat1 =
        DateTimeUtils.convertDateStringToDateString(pickDate, "yyyy-MM-dd HH:mm:ss", "HH'h'mm")
    val deliveryDate = xTeamObj?.getOrNull(0)?.dateToDelayDeliver?.getOrNull(0) ?: ""
    val dateStrFormat2 =
        DateTimeUtils.convertDateStringToDateString(deliveryDate, "yyyy-MM-dd HH:mm:ss", "HH'h'mm")

    // Yields e.g. 14h20-16h20, with no day part.
    return "$dateStrFormat1-$dateStrFormat2"
}

fun XFastDTO.getParamDeleteBooking(): RequestParam {
    val param = RequestParam()
    val bookingId = bookingId
    // A null, empty or "0" id returns the param with nothing added.
    if (bookingId.isNullOrEmpty() || bookingId == "0") return param
    // Shop accounts get a one-element list under booking_ids, and others get the plain id under
    // booking_id.
    if (SharedPrefGChat.isShopType()) {
        val listBooking = arrayListOf<String>().apply { add(bookingId) }
        param.addParam("booking_ids", listBooking)
    } else {
        param.addParam("booking_id", bookingId)
    }
    return param
}
