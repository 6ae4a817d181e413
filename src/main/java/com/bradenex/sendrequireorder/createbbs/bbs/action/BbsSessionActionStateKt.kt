/*
 * Four process-wide event buses, each a MutableSharedFlow with no replay and one extra buffer
 * slot. Once that slot is full, emit suspends until collectors catch up, and tryEmit returns
 * false.
 */
@file:JvmName("BbsSessionActionStateKt")

package com.bradenex.sendrequireorder.createbbs.bbs.action

import com.bradenex.sendrequireorder.gpackage.data.model.NoteActionState
import com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.action.PolicyActionState
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Its type is the sealed class BbsSessionActionState, so collectors can match CLICK and ERROR
 * exhaustively.
 */
val actionBbsSession = MutableSharedFlow<BbsSessionActionState>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.SUSPEND)
val actionEdtChangeState = MutableSharedFlow<BbsSessionEdtChangeState>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.SUSPEND)
val actionBbsNote = MutableSharedFlow<NoteActionState>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.SUSPEND)
val actionPolicyState =MutableSharedFlow<PolicyActionState>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.SUSPEND)
