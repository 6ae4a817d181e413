/*
 * Holds one app-wide event stream for search-order pillar states.
 */
@file:JvmName("SearchOrderPillarStateKt")

package com.bradenex.sendrequireorder.pillar.data

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * With replay 0 and a buffer of 1, late collectors miss earlier events, and a second pending emit
 * suspends.
 */
val actionSearchOrderPillar =
    MutableSharedFlow<SearchOrderPillarState>(
        0,
        1,
        onBufferOverflow = BufferOverflow.SUSPEND
    )
