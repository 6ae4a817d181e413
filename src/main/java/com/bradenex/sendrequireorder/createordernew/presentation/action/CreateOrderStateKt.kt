/*
 * Process-wide hot flow that broadcasts CreateOrderState events to whoever is collecting at that
 * moment.
 */
@file:JvmName("CreateOrderStateKt")

package com.bradenex.sendrequireorder.createordernew.presentation.action

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * With replay 0, a late collector never sees earlier events; one extra slot lets an emit return at
 * once before further emits suspend.
 */
val actionCreateOrderState =  MutableSharedFlow<CreateOrderState>(
    replay = 0,
    extraBufferCapacity = 1,
    onBufferOverflow = BufferOverflow.SUSPEND
)
