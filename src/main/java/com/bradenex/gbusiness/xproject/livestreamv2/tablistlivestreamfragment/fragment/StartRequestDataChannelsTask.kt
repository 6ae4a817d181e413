/*
 * Suspends the calling coroutine for two seconds, then runs the wrapped task once.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.fragment

import kotlinx.coroutines.delay

class StartRequestDataChannelsTask(private val task: () -> Unit) {

    suspend fun run() {
        delay(2000)
        task()
    }
}
