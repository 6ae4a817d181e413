/*
 * Shared stream of OrderMoneyAction events; tryEmit returns false while a collector has not yet
 * taken the single buffered event.
 */
@file:JvmName("GOrderDeliverMoneyStateKt")

package com.bradenex.sendrequireorder.gorder.presentation.action

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

val actionOrderMoneyState = MutableSharedFlow<OrderMoneyAction>(
    extraBufferCapacity = 1,
    onBufferOverflow = BufferOverflow.SUSPEND
)
