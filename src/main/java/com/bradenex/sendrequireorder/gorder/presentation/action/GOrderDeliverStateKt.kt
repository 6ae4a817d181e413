/*
 * Shared stream of DeliverOrderAction events that buffers one unread event and replays none to new
 * collectors.
 */
@file:JvmName("GOrderDeliverStateKt")

package com.bradenex.sendrequireorder.gorder.presentation.action

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

val actionDeliverOrderState = MutableSharedFlow<DeliverOrderAction>(
    extraBufferCapacity = 1,
    onBufferOverflow = BufferOverflow.SUSPEND
)
