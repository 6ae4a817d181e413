/*
 * Holds one shared hot flow of pickup actions; with no replay, only collectors subscribed at emit
 * time receive an action.
 */
@file:JvmName("XfastPickupActionStateKt")

package com.bradenex.sendrequireorder.createordernew.presentation.action

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

val xfastPickupActionState = MutableSharedFlow<XfastPickupActionState>(
    replay = 0,
    extraBufferCapacity = 1,
    onBufferOverflow = BufferOverflow.SUSPEND
)
