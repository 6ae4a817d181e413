package com.bradenex.sendrequireorder.gpackage.data.model

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Late collectors see no past events. One event can buffer, so tryEmit succeeds once while
 * collectors lag. With no collectors, events are dropped.
 */
val actionProduct = MutableSharedFlow<ProductActionState>(
    replay = 0,
    extraBufferCapacity = 1,
    onBufferOverflow = BufferOverflow.SUSPEND
)
