/*
 * Holds a user's delivery-service selection for an order and classifies it. GServiceModel carries
 * mutable state: transport type, option type, pick and deliver time models, loading and display
 * flags, weight and shop-delivery flags. The top-level extensions read transportOptionType and
 * transportType to map the selection to a ServiceType or to lowercase string codes. Most
 * predicates take a nullable receiver and return false when it is null, so callers need no null
 * check first.
 */
package com.bradenex.sendrequireorder.gorder.domain

import com.bradenex.orderprocess.neworderv3.constant.OrderError
import com.bradenex.orderprocess.`object`.TransportOptionType
import com.bradenex.sendrequireorder.createbbs.model.TypeVehicleWeight
import com.bradenex.sendrequireorder.gpackage.data.model.TransportType
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import com.bradenex.configservice.data.model.ServiceType
import com.bradenex.orderprocess.`object`.TransportOptionType.TYPE_BBS
import com.bradenex.orderprocess.`object`.TransportOptionType.TYPE_NORMAL
import com.bradenex.orderprocess.`object`.TransportOptionType.TYPE_ONLY_PICK_MONEY
import com.bradenex.sendrequireorder.gpackage.data.model.TransportType.BBS
import com.bradenex.sendrequireorder.gpackage.data.model.TransportType.BBS_GHEP_CHUYEN
import com.bradenex.sendrequireorder.gpackage.data.model.TransportType.BBS_NGUYEN_CHUYEN
import com.bradenex.sendrequireorder.gpackage.data.model.TransportType.FLY
import com.bradenex.sendrequireorder.gpackage.data.model.TransportType.ROAD
import com.bradenex.sendrequireorder.gpackage.data.model.TransportType.XFAST_6H
import com.bradenex.sendrequireorder.gpackage.data.model.TransportType.XFAST_NOI_DIEM
import com.bradenex.sendrequireorder.gpackage.data.model.TransportType.XFAST_NOW
import com.bradenex.sendrequireorder.gpackage.data.model.isBBS

data class GServiceModel(
    val uId: String? = null,
    var transportType: TransportType = TransportType.ROAD,
    var transportOptionType: TransportOptionType = TransportOptionType.TYPE_NORMAL,
    var xFastType: String? = null,
    var hasPkx: Boolean? = null,
    var mTimeModel: TimeSelectedModel? = null,
    val isDelayPickTime: Boolean? = null,
    var mDeliverTimeModel: TimeSelectedModel? = null,
    var isLoadingPickTime: Boolean? = false,
    var isLoadingDeliverTime: Boolean? = false,
    var isShowAppointment: Boolean? = true,
    var isShowLoadingXFastNow: Boolean? = false,
    var weight: Double? = null,
    var vehicleWeight: Int = TypeVehicleWeight.BBS_1_KG.weight,
    var isChooseOptionReceiveAtPostOffice: Boolean = false,
    var isDeliverToShop: Boolean = false
) {
    /**
     * True only when isDeliverToShop is set and the type is not BBS_NGUYEN_CHUYEN, XFAST_NOI_DIEM
     * or XFAST_NOW. That is the same exclusion list isShowBtnPickForShop uses.
     */
    fun isPickForShop() =
        isDeliverToShop && transportType != TransportType.BBS_NGUYEN_CHUYEN && transportType != TransportType.XFAST_NOI_DIEM
                && transportType != TransportType.XFAST_NOW

    fun isShowBtnPickForShop() =
        transportType != TransportType.BBS_NGUYEN_CHUYEN && transportType != TransportType.XFAST_NOI_DIEM
                && transportType != TransportType.XFAST_NOW

    // Returns the collected error messages; empty when both pick and deliver times are set.
    fun isValid(): String {
        return StringBuilder().apply {
            // The elvis operator runs append only when the time model is null. If both times are
            // missing, both messages are joined with no separator.
            mTimeModel ?: append(OrderError.fromException(OrderError.ERROR_PICK_TIME))
            mDeliverTimeModel
                ?: append(OrderError.fromException(OrderError.ERROR_DELIVER_TIME))
        }.toString()
    }
}

/**
 * The option type is checked first. For example, TYPE_BBS with XFAST_6H gives ServiceType.BBS, not
 * XFAST_6H. With any other option type, ROAD, FLY and the BBS transport types all fall through to
 * EXPRESS.
 */
fun GServiceModel.getServiceType() = when (transportOptionType) {
    TYPE_BBS -> ServiceType.BBS
    TYPE_ONLY_PICK_MONEY -> ServiceType.OPM
    else -> when (transportType) {
        XFAST_6H -> ServiceType.XFAST_6H
        XFAST_NOW -> ServiceType.XFAST_NOW
        XFAST_NOI_DIEM -> ServiceType.XFAST_POINT
        else -> ServiceType.EXPRESS
    }
}

fun GServiceModel.isXfast6h() = transportType == XFAST_6H

fun GServiceModel.isXfastNow() = transportType == XFAST_NOW

/**
 * Covers only XFAST_6H and XFAST_NOW; XFAST_NOI_DIEM is excluded.
 */
fun GServiceModel.isXFastNormal() = isXfast6h() || isXfastNow()

fun GServiceModel.isXfastNoiDiem() = transportType == XFAST_NOI_DIEM

fun GServiceModel?.isRoad() = this?.transportType == ROAD

fun GServiceModel?.isFly() = this?.transportType == FLY

fun GServiceModel?.isNguyenChuyen() = this?.transportType == BBS_NGUYEN_CHUYEN

fun GServiceModel?.isGhepChuyen() = this?.transportType == BBS_GHEP_CHUYEN

fun GServiceModel?.isExpress() = this?.transportOptionType == TYPE_NORMAL

/**
 * Either source is enough. TYPE_NORMAL with BBS_GHEP_CHUYEN still counts as BBS, as does TYPE_BBS
 * with ROAD.
 */
fun GServiceModel?.isBBS() = this?.transportOptionType == TYPE_BBS || this?.transportType.isBBS()

/**
 * A null receiver falls to the else branch and returns false.
 */
fun TransportType?.isBBS(): Boolean = when (this) {
    BBS_GHEP_CHUYEN, BBS, BBS_NGUYEN_CHUYEN -> true
    else -> false
}

fun GServiceModel?.isOPM() = this?.transportOptionType == TYPE_ONLY_PICK_MONEY

fun GServiceModel?.isOptionExpressNormal() = this?.transportType == FLY || this?.transportType == ROAD

/**
 * Same three values as TransportType?.isBBS, but the receiver is non-null.
 */
fun TransportType.isOptionBBS() = this == BBS || this == BBS_GHEP_CHUYEN || this == BBS_NGUYEN_CHUYEN

fun TransportType.isOptionNormal() = this == FLY || this == ROAD

fun GServiceModel.isXFast() = isXfast6h() || isXfastNow() || isXfastNoiDiem()

fun GServiceModel.isOptionXFast() = isXFast()

/**
 * BBS is checked before XFast. TYPE_BBS with XFAST_NOI_DIEM yields "bigsize", not "noi_diem".
 */
fun GServiceModel.getTransportTypeText(): String = when {
    this.isBBS() -> "bigsize"
    this.isXfastNoiDiem() -> "noi_diem"
    this.isXFastNormal() -> "xfast"
    else -> "express"
}

/**
 * BBS wins over OPM. TYPE_ONLY_PICK_MONEY combined with a BBS transport type yields "bbs", not
 * "opm".
 */
fun GServiceModel.getTransportService(): String = when {
    isBBS() -> "bbs"
    isOPM() -> "opm"
    else -> "express"
}

/**
 * Every type other than FLY, including the BBS and XFast types, yields "road".
 */
fun GServiceModel.getTransportType() = if (isFly()) "fly" else "road"

/**
 * XFast is checked before BBS here, the reverse of getTransportTypeText. TYPE_BBS with XFAST_6H
 * gives "xfast" here but "bigsize" there.
 */
fun GServiceModel.getTransportText() = when {
    this.isXFast() -> "xfast"
    isBBS() -> "bbs"
    else -> "express"
}
