/*
 * Shared stream of DeliverCustomerAction events; with no replay, a collector only sees events
 * emitted after it subscribes.
 */
@file:JvmName("GOrderDeliverCustomerStateKt")

package com.bradenex.sendrequireorder.gorder.presentation.action

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

val actionDeliverCustomerState = MutableSharedFlow<DeliverCustomerAction>(
    extraBufferCapacity = 1,
    onBufferOverflow = BufferOverflow.SUSPEND
)
