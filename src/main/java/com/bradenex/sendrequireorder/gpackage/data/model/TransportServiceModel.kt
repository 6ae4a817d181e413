/*
 * Holds an order's transport choices and turns them into service codes and text labels.
 * TransportServiceModel carries the option type, the selected transport type, the lists of offered
 * types and the pick and deliver time selections. The extension functions read these fields to
 * classify the order as normal, BBS, OPM or one of the XFast variants. Precedence differs between
 * functions: getServiceType checks the option type before the transport type, and
 * getTransportTypeText puts BBS ahead of XFast while getTransportText does the reverse.
 * Int.isSupportTag filters tag ids by transport type and by a shared-preference flag.
 */
package com.bradenex.sendrequireorder.gpackage.data.model

import com.bradenex.orderprocess.neworderv3.constant.OrderError
import com.bradenex.orderprocess.neworderv3.model.TagOrder
import com.bradenex.orderprocess.`object`.TransportOptionType
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import com.bradenex.configservice.data.model.ServiceType
import com.bradenex.orderprocess.common.SharedPrefOrder

/**
 * A new instance defaults to the normal option with ROAD selected and ROAD and FLY offered, with
 * no XFast types offered and no times chosen.
 */
data class TransportServiceModel(val uId: String? = null,
                                 var transportOptionType: TransportOptionType = TransportOptionType.TYPE_NORMAL,
                                 var listTransport: List<TransportType> = mutableListOf(TransportType.ROAD, TransportType.FLY),
                                 var listTransportXFast: List<TransportType> = arrayListOf(),
                                 var transportType: TransportType = TransportType.ROAD,
                                 var xFastType: String? = null,
                                 var hasPkx: Boolean? = null,
                                 var mTimeModel: TimeSelectedModel? = null,
                                 val isDelayPickTime: Boolean? = null,
                                 var mDeliverTimeModel: TimeSelectedModel? = null,
                                 var isLoadingPickTime : Boolean? = false,
                                 var isLoadingDeliverTime : Boolean? = false,
                                 var isShowAppointment : Boolean? = true,
                                 var isShowLoadingXFastNow : Boolean? = false,
                                 var isChooseOptionReceiveAtPostOffice: Boolean = false){
    /**
     * Returns an empty string when both times are set; otherwise it appends
     * OrderError.fromException for each missing time, pick before deliver, so both errors can
     * appear together.
     */
    fun isValid() : String{
        var error = StringBuilder()
        if(mTimeModel == null){
            error = error.append(OrderError.fromException(OrderError.ERROR_PICK_TIME))
        }
        if(mDeliverTimeModel == null){
            error = error.append(OrderError.fromException(OrderError.ERROR_DELIVER_TIME))
        }
        return error.toString()
    }
}

fun TransportServiceModel.getServiceType() : ServiceType {
    // The option type wins, so TYPE_BBS with transportType XFAST_6H still gives BBS; the transport
    // type decides only for other option types, where ROAD, FLY and the BBS types all fall through
    // to EXPRESS.
    return when (transportOptionType) {
        TransportOptionType.TYPE_BBS -> ServiceType.BBS
        TransportOptionType.TYPE_ONLY_PICK_MONEY -> ServiceType.OPM
        else -> when (transportType) {
            TransportType.XFAST_6H -> ServiceType.XFAST_6H
            TransportType.XFAST_NOW -> ServiceType.XFAST_NOW
            TransportType.XFAST_NOI_DIEM -> ServiceType.XFAST_POINT
            else -> ServiceType.EXPRESS
        }
    }
}

fun TransportServiceModel.isXfast6h(): Boolean {
    return transportType == TransportType.XFAST_6H
}

fun TransportServiceModel.isXfastNow(): Boolean {
    return transportType == TransportType.XFAST_NOW
}

fun TransportServiceModel.isXFastNormal(): Boolean {
    return isXfast6h() || isXfastNow()
}

fun TransportServiceModel.isXfastNoiDiem(): Boolean {
    return transportType == TransportType.XFAST_NOI_DIEM
}

/**
 * A null model gives false, because the null-safe read yields null and null never equals ROAD.
 */
fun TransportServiceModel?.isRoad(): Boolean {
    return this?.transportType == TransportType.ROAD
}

fun TransportServiceModel?.isFly(): Boolean {
    return this?.transportType == TransportType.FLY
}

fun TransportServiceModel?.isNguyenChuyen() : Boolean {
    return this?.transportType == TransportType.BBS_NGUYEN_CHUYEN
}
fun TransportServiceModel?.isGhepChuyen() : Boolean {
    return this?.transportType == TransportType.BBS_GHEP_CHUYEN
}

/**Phải là thường và có chọn cho cấu hình đi máy bay*/
fun TransportServiceModel?.isSupportFly() : Boolean {
    // True only when FLY is offered in listTransport and the option type is TYPE_NORMAL; a null
    // model gives false.
    return if (this != null && listTransport != null) {
        listTransport?.contains(TransportType.FLY) == true && this.transportOptionType == TransportOptionType.TYPE_NORMAL
    } else {
        false
    }
}

fun TransportServiceModel?.isExpress() : Boolean {
    return this?.transportOptionType == TransportOptionType.TYPE_NORMAL
}

fun TransportServiceModel?.isBBS() : Boolean {
    // Either source counts, so a TYPE_NORMAL model whose transportType is BBS_GHEP_CHUYEN is still
    // BBS.
    return this?.transportOptionType == TransportOptionType.TYPE_BBS || this?.transportType.isBBS()
}

fun TransportType?.isBBS(): Boolean {
    return this == TransportType.BBS || this == TransportType.BBS_GHEP_CHUYEN || this == TransportType.BBS_NGUYEN_CHUYEN
}


fun TransportServiceModel?.isOPM() : Boolean {
    return this?.transportOptionType == TransportOptionType.TYPE_ONLY_PICK_MONEY
}

fun TransportType.isOptionXFast(): Boolean {
    return this == TransportType.XFAST_6H || this == TransportType.XFAST_NOI_DIEM || this == TransportType.XFAST_NOW
}

fun TransportType.isOptionBBS(): Boolean {
    return this == TransportType.BBS || this == TransportType.BBS_GHEP_CHUYEN || this == TransportType.BBS_NGUYEN_CHUYEN
}

fun TransportType.isOptionNormal(): Boolean {
    return this == TransportType.FLY || this == TransportType.ROAD
}

fun TransportServiceModel.isXFast(): Boolean {
    return isXfast6h() || isXfastNow() || isXfastNoiDiem()
}


/**
 * True when XFast types are offered under the normal option, even if ROAD is currently selected,
 * or whenever an XFast type is already selected.
 */
fun TransportServiceModel.isOptionXFast(): Boolean {
    return (listTransportXFast.isNotEmpty() && transportOptionType == TransportOptionType.TYPE_NORMAL) ||
            isXFast()
}

fun TransportServiceModel.isActiveXFastNow(): Boolean {
    return listTransportXFast.isNotEmpty() && listTransportXFast.any { it == TransportType.XFAST_NOW }
}

fun TransportServiceModel.getTransportTypeText(): String {
    // BBS is checked first, so a BBS model with XFAST_6H selected gives "bigsize"; XFAST_NOI_DIEM
    // is checked before the 6h/now pair.
    return if (isBBS()) {
        "bigsize"
    } else {
        if (isXfastNoiDiem()) {
            "noi_diem"
        } else if (isXFastNormal()) {
            "xfast"
        } else {
            "express"
        }
    }
}

fun TransportServiceModel.getTransportService(): String {
    // OPM is reported only when the model is not BBS, and every XFast selection falls into
    // "express".
    return if (isBBS()) {
        "bbs"
    } else if (isOPM()) {
        "opm"
    } else {
        "express"
    }
}

fun TransportServiceModel.getTransportType(): String {
    // Any type other than FLY, including the XFast and BBS types, gives "road".
    return if (isFly()) {
        "fly"
    } else {
        "road"
    }
}

fun TransportServiceModel.getTransportText(): String {
    // XFast is checked before BBS here, so a TYPE_BBS model with XFAST_NOW selected gives "xfast"
    // here but "bigsize" from getTransportTypeText.
    return if (isXfast6h() || isXfastNow() || isXfastNoiDiem()) {
        "xfast"
    } else if (isBBS()) {
        "bbs"
    } else {
        "express"
    }
}

// Tag 7 needs the agricultural-tag flag, tag 40 is not allowed for BBS, tags 50-52 are only allowed for BBS
fun Int.isSupportTag(transportType: TransportType): Boolean {
    val listTypeBBS = listOf(TransportType.BBS, TransportType.BBS_GHEP_CHUYEN, TransportType.BBS_NGUYEN_CHUYEN)
    // The flag is read on every call, so a change to the stored setting applies to the next check.
    val isActiveTagNongSan = SharedPrefOrder.isActiveTagNongSan()
    // Each clause rules out one case, and the tag is supported only if none applies. For example,
    // tag 51 with BBS_NGUYEN_CHUYEN passes the last clause, and tag 51 with FLY fails it.
    return !(this == TagOrder.THUC_PHAM.id && isActiveTagNongSan == false) &&
            !(this == TagOrder.HANG_NHO.id && listTypeBBS.contains(transportType)) &&
            !(listOf(52, 50, 51).contains(this) && !listTypeBBS.contains(transportType))
}
