/*
 * Error handler for NoteActionState flows; the throwable goes unused and no state is emitted.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

import com.bradenex.sendrequireorder.gpackage.data.model.NoteActionState

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<NoteActionState>.handleNoteActionError(e: Throwable) {
  // Errors are ignored
}
