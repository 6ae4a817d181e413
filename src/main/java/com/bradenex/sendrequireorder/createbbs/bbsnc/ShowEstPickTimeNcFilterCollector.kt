package com.bradenex.sendrequireorder.createbbs.bbsnc

import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeModel

import kotlinx.coroutines.flow.FlowCollector

/**
 * Chỉ phát tiếp danh sách [TimeModel] khi danh sách không rỗng
 */
class ShowEstPickTimeNcFilterCollector<T : Any>(
    private val unsafeFlow: FlowCollector<T>
) : FlowCollector<T> {

    /**
     * The value must be a List, or the cast throws. Empty lists are dropped without emitting
     * anything.
     */
    override suspend fun emit(value: T) {
        (value as List<*>).takeIf { x ->
            x.isEmpty().not()
        }?.let {
            unsafeFlow.emit(value)
        }
    }

}
