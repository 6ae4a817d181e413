/*
 * A process-wide bus for package-type events with no replay and one buffer slot. Emit suspends
 * when the slot is full, and events emitted while nothing collects are dropped.
 */
@file:JvmName("BbsPackageTypectionStateKt")

package com.bradenex.sendrequireorder.createbbs.bbs.action

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

val actionBbsPackageTypeState: MutableSharedFlow<BbsPackageTypeActionState> = MutableSharedFlow(
    extraBufferCapacity = 1,
    onBufferOverflow = BufferOverflow.SUSPEND
)
