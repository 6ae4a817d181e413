package com.bradenex.sendrequireorder.gpackage.data.model

import com.bradenex.orderprocess.neworderv3.constant.OrderError
import com.bradenex.orderprocess.`object`.TransportOptionType
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel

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
     * Returns an empty string when both pick and deliver times are set; otherwise the error texts,
     * pick time first, joined with no separator.
     */
    fun isValid() : String{
        var error = StringBuilder()
        if(mTimeModel == null){
            // append changes and returns this same builder, so the reassignment keeps the same
            // object.
            error = error.append(OrderError.fromException(OrderError.ERROR_PICK_TIME))
        }
        // Checked separately, so both errors come back when both times are missing.
        if(mDeliverTimeModel == null){
            error = error.append(OrderError.fromException(OrderError.ERROR_DELIVER_TIME))
        }
        return error.toString()
    }
}
