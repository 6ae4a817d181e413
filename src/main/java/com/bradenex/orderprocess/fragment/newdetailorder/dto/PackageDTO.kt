/*
 * Extension functions and properties on PackageDTO that turn its numeric status fields, type id,
 * property strings and tags into booleans and display text for an order detail map. The status
 * predicates combine packageStatusId with tmpPickingStatus, tmpDeliveringStatus or returnStatus,
 * and the arrive-point checks also search a timeline log list for a matching action. The tooltip
 * builders and driverStatusText call those predicates in a fixed order, so the first matching
 * branch decides the text. The address properties mask the customer or pick address unless
 * isShowFull is true, and no function keeps state of its own.
 */
package com.bradenex.orderprocess.fragment.newdetailorder.dto

import com.bradenex.orderprocess.fragment.newdetailorder.newmapdetail.getTooltipSuccessTime
import com.bradenex.orderprocess.fragment.newdetailorder.newmapdetail.toMarkPointDate
import com.bradenex.orderprocess.fragment.packageTrackingDetail.TimelineOrderData
import com.bradenex.orderprocess.`object`.TransportOptionType
import com.bradenex.ui.Utils.StringUtils
import com.bradenex.utils.DateTimeUtils

import gchat.ghtk.gservice.utils.Utils

/**
 * Any typeId other than 4 or 6 falls back to TYPE_NORMAL; isBBS and isOPM treat the same two ids
 * as their own type.
 */
fun PackageDTO.getTransportOptionType(): TransportOptionType {
    return when (typeId) {
        4 -> TransportOptionType.TYPE_BBS
        6 -> TransportOptionType.TYPE_ONLY_PICK_MONEY
        else -> TransportOptionType.TYPE_NORMAL
    }
}

/**
 * True when either property string equals "opm" or typeId is 6, so a package can count as OPM even
 * when getTransportOptionType returns TYPE_NORMAL.
 */
fun PackageDTO.isOPM(): Boolean {
    return property.equals("opm") || properties.equals("opm") || typeId == 6
}

/**
 * Branches are tried top to bottom. Statuses 3, 5, 6, 9, 10 and 13 are picked outright. Status 12
 * needs tmpPickingStatus "1" or "4", compared as a String. Status 4 counts for tmpDeliveringStatus
 * 0 through 12, so a value of 13 or null gives false.
 */
fun PackageDTO.isPicked() = when {
    packageStatusId == 12 && (tmpPickingStatus == "1" || tmpPickingStatus == "4") -> true
    packageStatusId == 3 -> true
    packageStatusId == 4 && tmpDeliveringStatus == 0 -> true
    packageStatusId == 4 && (tmpDeliveringStatus == 1 || tmpDeliveringStatus == 5) -> true
    packageStatusId == 5 || packageStatusId == 6 -> true
    packageStatusId == 4 && (tmpDeliveringStatus == 3 || tmpDeliveringStatus == 7) -> true
    packageStatusId == 4 && (tmpDeliveringStatus == 4 || tmpDeliveringStatus == 8) -> true
    packageStatusId in listOf(9, 10, 13) -> true
    packageStatusId == 4 && tmpDeliveringStatus in listOf(2, 6, 9, 10, 11, 12) -> true
    else -> false
}

/**
 * True only for status 12 with tmpPickingStatus "0" and at least one log whose action is
 * "ArrivePickingPoint"; a null or empty list gives false, and only the presence of a match
 * matters.
 */
fun PackageDTO.arrivePickingPoint(listLog: List<TimelineOrderData>?): Boolean {
    if (packageStatusId == 12 && tmpPickingStatus == "0") {
        if (listLog?.isNotEmpty() == true) {
            val arrivePickingLog = listLog.find {
                it.action == "ArrivePickingPoint"
            }
            arrivePickingLog?.let {
                return true
            }
        }
    }
    return false
}

/**
 * Same pattern as arrivePickingPoint, but it needs status 4 with tmpDeliveringStatus 0 and an
 * "ArriveDeliveringPoint" log.
 */
fun PackageDTO.arriveDeliveringPoint(listLog: List<TimelineOrderData>?): Boolean {
    if (packageStatusId == 4 && tmpDeliveringStatus == 0) {
        if (listLog?.isNotEmpty() == true) {
            val arriveReturningLog = listLog.find {
                it.action == "ArriveDeliveringPoint"
            }
            arriveReturningLog?.let {
                return true
            }
        }
    }
    return false
}

/**
 * Needs status 9 or 11, returnStatus 1 and an "ArriveReturningPoint" log; without the log the
 * package is only heading back, which driverStatusText reports separately.
 */
fun PackageDTO.arriveReturningPoint(listLog: List<TimelineOrderData>?): Boolean {
    if (packageStatusId in listOf(9, 11)) {
        if (returnStatus == 1) {
            if (listLog?.isNotEmpty() == true) {
                val arriveReturningLog = listLog.find {
                    it.action == "ArriveReturningPoint"
                }
                arriveReturningLog?.let {
                    return true
                }
            }
        }
    }
    return false
}

/**
 * Uses the same status and returnStatus test as arriveReturningPoint, but needs no log entry.
 */
fun PackageDTO.isPreventClick(): Boolean {
    if (packageStatusId == 9 || packageStatusId == 11) {
        return returnStatus == 1
    }
    return false
}

/**
 * Every case here also makes isPicked true, so a delivered package always counts as picked.
 */
fun PackageDTO.isDelivered(): Boolean {
    return when {
        packageStatusId == 4 && tmpDeliveringStatus == 1 -> true
        packageStatusId == 4 && tmpDeliveringStatus == 5 -> true
        packageStatusId == 5 || packageStatusId == 6 -> true
        else -> false
    }
}

/**
 * Checked in order: arrived at pick point, arrived at return point, picked, then the scheduled
 * pick text. A package that has arrived at the pick point is still at status 12 with "0", so
 * isPicked is false for it and the order does not hide that case.
 */
fun PackageDTO.toMapPickTooltipsText(
    pickedLog: LogNewDTO?,
    listLog: List<TimelineOrderData>?
): String {
    if (arrivePickingPoint(listLog)) {
        // The log is searched again because arrivePickingPoint returns only a boolean; the first
        // matching entry's created time is formatted, and an empty result adds no trailing space.
        return "Đã đến điểm lấy" + listLog?.find {
            it.action == "ArrivePickingPoint"
        }?.created?.getTooltipSuccessTime().orEmpty().let {
            if (it.isNotEmpty()) " $it" else it
        }
    }

    if (arriveReturningPoint(listLog)) {
        return "Đã đến điểm trả" + listLog?.find {
            it.action == "ArriveReturningPoint"
        }?.created?.getTooltipSuccessTime().orEmpty().let {
            if (it.isNotEmpty()) " $it" else it
        }
    }

    if (isPicked()) {
        return "Đã lấy" + pickedLog?.created?.getTooltipSuccessTime().orEmpty().let {
            if (it.isNotEmpty()) " $it" else it
        }
    }

    // When pickTimeSlot is null or empty this stays "", giving "Lấy " plus the date; with a slot s
    // it gives "Lấy s " plus the date. A null dateToDelayPick leaves a trailing space.
    var purpleText: String? = ""
    pickTimeSlot.takeIf { !it.isNullOrEmpty() }?.let {
        purpleText = " $it"
    }

    return "Lấy${purpleText} " + dateToDelayPick?.toMarkPointDate().orEmpty()

}


/**
 * Order is arrived at delivery point, delivered, then scheduled delivery; unlike the pick tooltip,
 * it has no return-point branch.
 */
fun PackageDTO.toMapDeliveryTooltipsText(
    deliveredLog: LogNewDTO?,
    listLog: List<TimelineOrderData>?
): String {
    if (arriveDeliveringPoint(listLog)) {
        return "Đã đến điểm giao" + listLog?.find {
            it.action == "ArriveDeliveringPoint"
        }?.created?.getTooltipSuccessTime().orEmpty().let {
            if (it.isNotEmpty()) " $it" else it
        }
    }

    if (isDelivered()) {
        return "Đã giao" + deliveredLog?.created?.getTooltipSuccessTime().orEmpty().let {
            if (it.isNotEmpty()) " $it" else it
        }
    }
    var purpleText: String? = ""
    deliverTimeSlot.takeIf { !it.isNullOrEmpty() }?.let {
        purpleText = " $it"
    }

    return "Giao${purpleText} ${dateToDelayDeliver?.toMarkPointDate().orEmpty()}"
}

fun PackageDTO.isBBS(): Boolean {
    return property.equals("bigsize") || properties.equals("bigsize") || typeId == 4
}

/**
 * Takes a nullable receiver; on null both checks fail, so the result is false.
 */
fun PackageDTO?.isXFastNoiDiem(): Boolean {
    return this?.typeId == 11 || this?.property.equals("xfast_point")
}

/**
 * Property "xfast_now" counts here but not in isCheckXfast, while typeId 8 and isXfast 1 count
 * only there.
 */
fun PackageDTO.isCheckXfastNow(): Boolean {
    return property == "xfast" || property == "xfast_now" || typeId == 2
}

fun PackageDTO.isCheckXfast(): Boolean {
    return property == "xfast" || isXfast == 1 || typeId == 2 || typeId == 8
}

fun PackageDTO.isCheckXfastNox(): Boolean {
    return property == "xfast_no_x" || typeId == 9
}

/**
 * Returns false when tags is null. Tags 1, 7, 20 or 22 always print black. With tag 2, value or
 * pickMoney must reach the threshold, with null read as 0. Otherwise both a weight below 2 and
 * value or pickMoney above 5,000,000 are needed.
 */
fun PackageDTO.isPrintBlack(isB2C: Boolean): Boolean {
    if (tags == null) {
        return false
    }
    val filterTags = tags.orEmpty()
    when {
        filterTags.contains(1)
                || filterTags.contains(7)
                || filterTags.contains(20)
                || filterTags.contains(22) -> {
            return true
        }
        filterTags.contains(2) -> {
            // 30e5 is the Double 3,000,000 and 10e5 is 1,000,000. Example: isB2C true, value
            // 2,500,000 and pickMoney 3,000,000 give true, because the check is inclusive.
            val minValue = if (isB2C) 30e5 else 10e5
            return (value ?: 0L) >= minValue || (pickMoney ?: 0L) >= minValue
        }
        else -> {
            return (weight ?: 0.0) < 2 && ((value ?: 0L) > 5_000_000L || (pickMoney ?: 0L) > 5_000_000L)
        }
    }
}

/**
 * Gives "..." for null or empty details. Otherwise each detail becomes its note, two spaces, the
 * date reformatted from yyyy-MM-dd HH:mm:ss to dd-MM-yyyy, a colon, the formatted money and " đ".
 * Entries are joined by "<br/>", with none before the first.
 */
val PackageDTO.productOnlyMoney: String
    get() {
        return StringBuilder().also { resultString ->
            if (details.isNullOrEmpty()) {
                resultString.append("...")
                // return@also leaves only the lambda, so toString still runs and yields "...".
                return@also
            }

            details?.indices!!.forEach { position ->
                val detail = details?.get(position)!!
                resultString
                    .append(if (position == 0) "" else "<br/>")
                    .append(detail.note)
                    .append("  ")
                    .append(
                        DateTimeUtils.convertDateStringToDateString(
                            detail.date,
                            "yyyy-MM-dd HH:mm:ss",
                            "dd-MM-yyyy"
                        )
                    )
                    .append(": ")
                    .append(Utils.formatMoney(detail.value))
                    .append(" đ")
            }
        }.toString()
    }

/**
 * Masking by length: over 13 keeps the first 5 and last 5 characters. Length 4 keeps the first and
 * last character. Lengths 5 to 13 keep (length-3)/2 at each end, so length 9 keeps 3 and 3. Length
 * 3 or less becomes "*** ".
 */
val PackageDTO.detailAddressSecurity: String
    get() {
        var fullAddress = customerFirstAddress.orEmpty()
        if (isShowFull == true) {
            return fullAddress
        }
        fullAddress = when {
            fullAddress.length > 3 -> {
                if (fullAddress.length > 13) {
                    val phoneStart = fullAddress.substring(0, 5)
                    val phoneEnd = fullAddress.substring(fullAddress.length - 5)
                    "$phoneStart***$phoneEnd"
                } else if (fullAddress.length == 4) {
                    val phoneStart = fullAddress.substring(0, 1)
                    val phoneEnd = fullAddress.substring(fullAddress.length - 1)
                    "$phoneStart***$phoneEnd"
                } else {
                    val phoneStart = fullAddress.substring(0, (fullAddress.length - 3) / 2)
                    val phoneEnd = fullAddress.substring(fullAddress.length - (fullAddress.length - 3) / 2)
                    "$phoneStart***$phoneEnd"
                }
            }
            else -> {
                "*** "
            }
        }

        return fullAddress
    }

/**
 * Applies the same masking rule as detailAddressSecurity, here to pickFirstAddress.
 */
val PackageDTO.detailPickAddressSecurity: String
    get() {
        var fullAddress = pickFirstAddress.orEmpty()
        if (isShowFull == true) {
            return fullAddress
        }
        fullAddress = when {
            fullAddress.length > 3 -> {
                if (fullAddress.length > 13) {
                    val phoneStart = fullAddress.substring(0, 5)
                    val phoneEnd = fullAddress.substring(fullAddress.length - 5)
                    "$phoneStart***$phoneEnd"
                } else if (fullAddress.length == 4) {
                    val phoneStart = fullAddress.substring(0, 1)
                    val phoneEnd = fullAddress.substring(fullAddress.length - 1)
                    "$phoneStart***$phoneEnd"
                } else {
                    val phoneStart = fullAddress.substring(0, (fullAddress.length - 3) / 2)
                    val phoneEnd = fullAddress.substring(fullAddress.length - (fullAddress.length - 3) / 2)
                    "$phoneStart***$phoneEnd"
                }
            }
            else -> {
                "*** "
            }
        }

        return fullAddress
    }

/**
 * Returns an empty string when pickProvince is null or empty, whatever the other parts hold. The
 * parts are joined as hamlet, then street or else ward, then district, then province, with street
 * taking precedence over ward.
 */
fun PackageDTO.get4LvPickAddress(): String {
    var fullPickAddress = ""

    if (!pickProvince.isNullOrEmpty()) {
        if (!StringUtils.isEmpty(fullPickAddress)) {
            fullPickAddress += ", "
        }

        if (!pickHamlet.isNullOrEmpty()) {
            fullPickAddress += "$pickHamlet, "
        }

        if (!pickStreet.isNullOrEmpty()) {
            fullPickAddress += "$pickStreet, "
        } else if (!pickWard.isNullOrEmpty()) {
            fullPickAddress += "$pickWard, "
        }

        if (!pickDistrict.isNullOrEmpty()) {
            fullPickAddress += "$pickDistrict, "
        }

        fullPickAddress += pickProvince
    }

    return fullPickAddress
}


fun PackageDTO.isShowCodPick(): Boolean {
    return packageStatusId == 2 || packageStatusId == 3 || packageStatusId == 8 || packageStatusId == 12

}

/**
 * For statuses 9 and 11, this and isShowCodReturn split on returnStatus. Null or 0 shows the
 * delivery COD and 1 to 5 shows the return COD, while any other value shows neither.
 */
fun PackageDTO.isShowCodDeliver(): Boolean {
    if (packageStatusId == 4 || packageStatusId == 5 || packageStatusId == 6) {
        return true
    } else if (packageStatusId == 9 || packageStatusId == 11) {
        return returnStatus == null || returnStatus == 0
    }
    return false
}

fun PackageDTO.isShowCodReturn(): Boolean {
    if (packageStatusId == 9 || packageStatusId == 11) {
        return returnStatus == 1 || returnStatus == 2 || returnStatus == 3 || returnStatus == 4 || returnStatus == 5
    }
    return false
}

/**
 * The arrive checks come first and return an empty string, so an arrived package gets no driver
 * status text. For example, status 9 with returnStatus 1 and an arrival log yields "" rather than
 * the heading-back text.
 */
fun PackageDTO.driverStatusText(listLog: List<TimelineOrderData>?): String {
    return when {
        arriveReturningPoint(listLog) -> ""
        arrivePickingPoint(listLog) -> ""
        arriveDeliveringPoint(listLog) -> ""

        packageStatusId == 2 -> {
            "Chuẩn bị lấy hàng"
        }

        packageStatusId == 12 && tmpPickingStatus == "0" -> {
            "Đang tới lấy hàng"
        }

        packageStatusId == 12 && (tmpPickingStatus == "1" || tmpPickingStatus == "4") -> {
            "Lấy hàng thành công"
        }

        packageStatusId == 12 && (tmpPickingStatus == "2" || tmpPickingStatus == "5") -> {
            "Không lấy được hàng"
        }

        packageStatusId == 12 && (tmpPickingStatus == "3" || tmpPickingStatus == "6") -> {
            "Hẹn lấy hàng"
        }

        packageStatusId == 9 || packageStatusId == 11 -> if (returnStatus == 1) {
            "Đang tới trả hàng"
        } else {
            ""
        }

        packageStatusId == 3 -> {
            "Chuẩn bị giao hàng"
        }

        packageStatusId == 4 && tmpDeliveringStatus == 0 -> {
            "Đang tới giao hàng"
        }

        packageStatusId == 4 && (tmpDeliveringStatus == 1 || tmpDeliveringStatus == 5) -> {
            "Giao hàng thành công"
        }

        packageStatusId == 4 && (tmpDeliveringStatus == 7 || tmpDeliveringStatus == 3) -> {
            "Không giao được hàng"
        }

        packageStatusId == 4 && (tmpDeliveringStatus == 4 || tmpDeliveringStatus == 8) -> {
            "Hẹn giao hàng"
        }

        else -> ""
    }
}

fun PackageDTO.isMapFocusShopWhenXfastLinkPoint(): Boolean {
    return packageStatusId == 12 || packageStatusId == 3
}

fun PackageDTO.isMapFocusCustomerWhenXfastLinkPoint(): Boolean {
    return packageStatusId == 4
}


/**
 * The whole when result is ANDed with returnStatus != 1, so any package with returnStatus 1 keeps
 * its location shown. Statuses 7 and 8 hide it even though isPicked is false for them.
 */
fun PackageDTO.isHideCodLocationOnMap(): Boolean {
    return when {
        // Pick fail
        packageStatusId == 12 && (tmpPickingStatus == "2" || tmpPickingStatus == "5") -> true
        // Pick hold
        packageStatusId == 12 && (tmpPickingStatus == "3" || tmpPickingStatus == "6") -> true

        // Deliver ok
        packageStatusId == 4 && (tmpDeliveringStatus == 1 || tmpDeliveringStatus == 5) -> true
        packageStatusId == 5 || packageStatusId == 6 -> true

        // Deliver fail
        packageStatusId == 4 && (tmpDeliveringStatus == 3 || tmpDeliveringStatus == 7) -> true

        // Deliver hold
        packageStatusId == 4 && (tmpDeliveringStatus == 4 || tmpDeliveringStatus == 8) -> true

        packageStatusId in listOf(7, 8, 9, 10, 13) -> true

        packageStatusId == 4 && tmpDeliveringStatus in listOf(2, 6, 9, 10, 11, 12) -> true

        else -> false
    } && returnStatus != 1
}
