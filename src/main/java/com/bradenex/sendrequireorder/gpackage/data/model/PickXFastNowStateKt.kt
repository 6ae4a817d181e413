/*
 * Holds one top-level shared stream of PickXFastNowState events.
 */
@file:JvmName("PickXFastNowStateKt")

package com.bradenex.sendrequireorder.gpackage.data.model

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * With no replay, only collectors active at emission see an event; one extra buffer slot absorbs a
 * slow collector, after which emit suspends.
 */
val actionPickXFastNow = MutableSharedFlow<PickXFastNowState>(
    replay = 0,
    extraBufferCapacity = 1,
    onBufferOverflow = BufferOverflow.SUSPEND,
)
