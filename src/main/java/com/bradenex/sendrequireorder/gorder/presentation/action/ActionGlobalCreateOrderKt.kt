/*
 * Holds three process-wide event streams, for order-creation, expand-policy and transport events,
 * all configured alike.
 */
@file:JvmName("ActionGlobalCreateOrderKt")

package com.bradenex.sendrequireorder.gorder.presentation.action

import com.bradenex.sendrequireorder.gpackage.data.model.TransportModel

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Replay is zero, so late collectors miss earlier events; one slot holds an unread event, and emit
 * suspends while that slot is full.
 */
val actionGlobalCreateOrderState = MutableSharedFlow<ActionGlobalCreateOrder>(
    extraBufferCapacity = 1,
    onBufferOverflow = BufferOverflow.SUSPEND
)

val actionExpandPolicyState = MutableSharedFlow<ActionExpandPolicy>(
    extraBufferCapacity = 1,
    onBufferOverflow = BufferOverflow.SUSPEND
)

val sTransportState = MutableSharedFlow<TransportModel>(
    extraBufferCapacity = 1,
    onBufferOverflow = BufferOverflow.SUSPEND
)
