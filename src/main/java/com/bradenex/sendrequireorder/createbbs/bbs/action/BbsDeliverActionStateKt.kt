/*
 * A process-wide bus for delivery events with no replay and one buffer slot. Events emitted while
 * nothing collects are dropped, and emit suspends once the slot is full.
 */
@file:JvmName("BbsDeliverActionStateKt")

package com.bradenex.sendrequireorder.createbbs.bbs.action

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

val bbsDeliverActionState: MutableSharedFlow<BbsDeliverActionState> = MutableSharedFlow(
    extraBufferCapacity = 1,
    onBufferOverflow = BufferOverflow.SUSPEND
)
