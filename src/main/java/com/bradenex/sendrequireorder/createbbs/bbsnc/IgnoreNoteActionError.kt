/*
 * Handles a NoteActionState flow error by discarding the throwable without emitting any state.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import com.bradenex.sendrequireorder.gpackage.data.model.NoteActionState
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<NoteActionState>.ignoreNoteActionError(e: Throwable) {}
