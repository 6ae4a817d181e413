/*
 * One process-wide shared flow of pickup actions. It has no replay, so emissions made while
 * nothing collects are lost.
 */
@file:JvmName("BbsPickupActionStateKt")

package com.bradenex.sendrequireorder.createbbs.bbs.action

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

val bbsPickupActionState = MutableSharedFlow<BbsPickupActionState>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.SUSPEND)
