/*
 * Two global hot flows deliver money actions and package-value input to their collectors.
 */
@file:JvmName("XfastMoneyActionStateKt")

package com.bradenex.sendrequireorder.createordernew.presentation.action

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Without replay, missed events are lost; a single buffered slot precedes a suspending emit.
 */
val actionXfastMoneyState =  MutableSharedFlow<XfastMoneyActionState>(
    replay = 0,
    extraBufferCapacity = 1,
    onBufferOverflow = BufferOverflow.SUSPEND
)

/**
 * Follows the same buffering rules, carrying XfastPackageValueActionState.
 */
val actionXfastPackageValueState =  MutableSharedFlow<XfastPackageValueActionState>(
    replay = 0,
    extraBufferCapacity = 1,
    onBufferOverflow = BufferOverflow.SUSPEND
)
