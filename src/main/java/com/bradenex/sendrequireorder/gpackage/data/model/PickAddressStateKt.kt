/*
 * Holds a single shared flow that carries PickAddressState events from emitters to collectors.
 */
@file:JvmName("PickAddressStateKt")

package com.bradenex.sendrequireorder.gpackage.data.model

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * With no replay, an event emitted while nothing collects is lost; one buffer slot holds an event
 * for slow collectors, and emit suspends once it is full.
 */
val actionPickAddress: MutableSharedFlow<PickAddressState> = MutableSharedFlow(
    replay = 0,
    extraBufferCapacity = 1,
    onBufferOverflow = BufferOverflow.SUSPEND
)
