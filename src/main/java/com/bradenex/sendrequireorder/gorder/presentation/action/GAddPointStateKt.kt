/*
 * Shared stream of add-point events with one buffer slot; events emitted while no collector is
 * active are lost.
 */
@file:JvmName("GAddPointStateKt")

package com.bradenex.sendrequireorder.gorder.presentation.action

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

val actionGAddPointState = MutableSharedFlow<GAddPointState>(
    extraBufferCapacity = 1,
    onBufferOverflow = BufferOverflow.SUSPEND
)
