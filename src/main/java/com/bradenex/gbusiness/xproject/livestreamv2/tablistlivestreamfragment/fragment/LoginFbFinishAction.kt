/*
 * Suspends the calling coroutine for one second, then calls the view model's isHasFacebookPages
 * check.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.fragment

import kotlinx.coroutines.delay

class LoginFbFinishAction(private val viewModel: ListLiveStreamViewModel) {

    suspend fun run() {
        delay(1000)
        viewModel.isHasFacebookPages()
    }
}
