/*
 * Two global hot flows carry delivery actions and text edits from the views that emit them to
 * their collectors.
 */
@file:JvmName("XfastDeliverActionStateKt")

package com.bradenex.sendrequireorder.createordernew.presentation.action

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Nothing is replayed, and after one buffered event, emit suspends until the slowest collector
 * catches up.
 */
val xfastDeliverActionState =  MutableSharedFlow<XfastDeliverActionState>(
    replay = 0,
    extraBufferCapacity = 1,
    onBufferOverflow = BufferOverflow.SUSPEND
)

/**
 * Uses the same buffer rules, carrying XfastEdtChangeState edits.
 */
val actionXfastEdtChangeState =  MutableSharedFlow<XfastEdtChangeState>(
    replay = 0,
    extraBufferCapacity = 1,
    onBufferOverflow = BufferOverflow.SUSPEND
)
