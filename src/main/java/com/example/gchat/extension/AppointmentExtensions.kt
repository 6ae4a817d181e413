package com.example.gchat.extension

import com.example.gchat.internalchat.actionpackage.dto.AppointmentPickTimeDTO
import com.example.gchat.internalchat.actionpackage.dto.DeliverItem
import com.example.gchat.internalchat.actionpackage.model.AppointmentPickTimeModel
import com.example.gchat.internalchat.actionpackage.model.AppointmentTimeModel

/** A deliver option of the server with its dates; absent values keep the model's defaults. */
fun DeliverItem.toModel(): AppointmentTimeModel = AppointmentTimeModel().also { model ->
    model.type = type ?: ""
    date?.forEach { item ->
        model.listTime.add(AppointmentTimeModel.TimeModel().apply {
            date = item.date ?: ""
            timeTo = item.timeTo
            name = item.name
            id = item.id
            text = item.text
            time = item.time
        })
    }
}

/** A pick time slot of the server; absent values keep the model's defaults. */
fun AppointmentPickTimeDTO.toModel(): AppointmentPickTimeModel = AppointmentPickTimeModel().also { model ->
    model.date = date ?: ""
    model.isFullSlot = isFullSlot ?: false
    model.startTime = startTime ?: ""
    model.tmpId = tmpId ?: ""
    model.userId = userId ?: -1
    model.workShift = workShift ?: -1
    model.endTime = endTime ?: ""
}
