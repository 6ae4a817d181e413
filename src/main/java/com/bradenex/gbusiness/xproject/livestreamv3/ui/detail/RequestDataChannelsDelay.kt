/*
 * Waits two seconds in the calling coroutine, then runs the given task.
 */
package com.bradenex.gbusiness.xproject.livestreamv3.ui.detail

import kotlinx.coroutines.delay

suspend fun requestDataChannelsAfterDelay(task: () -> Unit) {
    delay(2000)
    task.invoke()
}
