/*
 * Global hot flow that broadcasts note events to the collectors active when they are emitted.
 */
@file:JvmName("XfastNoteActionStateKt")

package com.bradenex.sendrequireorder.createordernew.presentation.action

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Replays nothing and buffers one event before emit suspends.
 */
val actionXfastNoteState =  MutableSharedFlow<XfastNoteActionState>(
    replay = 0,
    extraBufferCapacity = 1,
    onBufferOverflow = BufferOverflow.SUSPEND
)
