/*
 * Shared stream of DeliverOrderEdtAction events; one slot holds an unread event, and emit suspends
 * while that slot is full.
 */
@file:JvmName("GOrderDeliverEdtStateKt")

package com.bradenex.sendrequireorder.gorder.presentation.action

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

val actionDeliverOrderEdtState = MutableSharedFlow<DeliverOrderEdtAction>(
    extraBufferCapacity = 1,
    onBufferOverflow = BufferOverflow.SUSPEND
)
