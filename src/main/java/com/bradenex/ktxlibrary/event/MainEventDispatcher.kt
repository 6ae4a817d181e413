package com.bradenex.ktxlibrary.event

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * App-wide events for the screens that are collecting at the time (nothing is replayed).
 */
object MainEventDispatcher {

    private val events = MutableSharedFlow<GEvent>(extraBufferCapacity = 64)

    val listener: SharedFlow<GEvent> = events.asSharedFlow()

    suspend fun dispatchEvent(event: GEvent) {
        events.emit(event)
    }

    suspend fun dispatch(event: GEvent) {
        events.emit(event)
    }
}
