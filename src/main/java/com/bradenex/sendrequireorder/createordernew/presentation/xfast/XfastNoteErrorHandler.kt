package com.bradenex.sendrequireorder.createordernew.presentation.xfast

import kotlinx.coroutines.flow.FlowCollector

internal class XfastNoteErrorHandler {
    /**
     * Errors end the note flow silently; the collector receives nothing.
     */
    suspend fun handle(collector: FlowCollector<Boolean>, e: Throwable) {
        // Errors are swallowed; nothing is emitted.
    }
}
