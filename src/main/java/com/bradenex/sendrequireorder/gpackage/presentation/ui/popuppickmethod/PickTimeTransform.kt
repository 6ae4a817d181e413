package com.bradenex.sendrequireorder.gpackage.presentation.ui.popuppickmethod

import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeDTO

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PickTimeTransform(private val transform: Flow<Any?>, private val time: TimeDTO?) {

    suspend operator fun invoke(
        collector: FlowCollector<TimeDTO?>
    ) {
        transform.collect {
            // Shadows the constructor's time, so this.time below is the fallback. A non-TimeDTO
            // value throws here.
            val time = it as TimeDTO?

            // Falls back to the given time when the emitted one has no time models
            if (!time?.timeModels.isNullOrEmpty()) {
                collector.emit(time)
            } else {
                // The fallback may itself be null.
                collector.emit(this.time)
            }
        }
    }
}
