package com.bradenex.sendrequireorder.gorder.domain

import com.bradenex.orderprocess.neworderv3.constant.OrderError
import com.bradenex.orderprocess.neworderv3.constant.TransportOptionType
import com.bradenex.sendrequireorder.createbbs.model.TypeVehicleWeight
import com.bradenex.sendrequireorder.gpackage.data.model.TransportType
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel

/**
 * Most fields are var, so equals and hashCode change after mutation.
 */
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
     * Excludes the same three transport types as isShowBtnPickForShop and also requires
     * isDeliverToShop; keep both lists in step so the flag never applies where the button is
     * hidden.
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
            // The elvis form appends only when the model is null; if both are missing, the two
            // errors are joined with no separator between them.
            mTimeModel ?: append(OrderError.fromException(OrderError.ERROR_PICK_TIME))
            mDeliverTimeModel
                ?: append(OrderError.fromException(OrderError.ERROR_DELIVER_TIME))
        }.toString()
    }
}
