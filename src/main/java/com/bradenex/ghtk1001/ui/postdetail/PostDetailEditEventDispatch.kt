/*
 * Holds one local event, and when dispatch is called from a coroutine, sends that event through
 * MainEventDispatcher.
 */
package com.bradenex.ghtk1001.ui.postdetail

import com.bradenex.ktxlibrary.event.GEvent
import com.bradenex.ktxlibrary.event.MainEventDispatcher

internal class PostDetailEditEventDispatch(private val gEvent: GEvent.LocalEvent) {
    suspend fun dispatch() {
        MainEventDispatcher.dispatchEvent(gEvent)
    }
}
