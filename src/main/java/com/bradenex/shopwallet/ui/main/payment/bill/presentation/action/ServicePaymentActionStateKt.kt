/*
 * Shared flow of fee-service row events with one extra buffer slot; a tryEmit made while that slot
 * is full is dropped.
 */
@file:JvmName("ServicePaymentActionStateKt")

package com.bradenex.shopwallet.ui.main.payment.bill.presentation.action

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

val actionServicePaymentState = MutableSharedFlow<ServicePaymentActionState>(
    extraBufferCapacity = 1,
    onBufferOverflow = BufferOverflow.SUSPEND
)
